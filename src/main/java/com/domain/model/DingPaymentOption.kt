/*
 * Describes one payment option and implements Parcelable by hand so it can travel in a Parcel. The
 * constructor reads fields in exactly the order writeToParcel writes them: five nullable strings,
 * then dingType, amount, currency and points.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DingPaymentOption(
  val providerCode: String?,
  val logoUrl: String?,
  val name: String?,
  val skuCode: String?,
  val description: String?,
  val dingType: String,
  val amount: Int,
  val currency: String,
  val points: Int
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<DingPaymentOption> {
    override fun createFromParcel(parcel: Parcel): DingPaymentOption {
      return DingPaymentOption(parcel)
    }

    override fun newArray(size: Int): Array<DingPaymentOption?> {
      return arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readInt()
  )

  /**
   * dingType and currency are non-null, so the constructor asserts them with !! when reading.
   * Adding or reordering a field here needs the same change in the Parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(providerCode)
    parcel.writeString(logoUrl)
    parcel.writeString(name)
    parcel.writeString(skuCode)
    parcel.writeString(description)
    parcel.writeString(dingType)
    parcel.writeInt(amount)
    parcel.writeString(currency)
    parcel.writeInt(points)
  }

  override fun describeContents(): Int {
    return 0
  }
}
