/*
 * Holds an in-app notification and implements Parcelable by hand, with writeToParcel and the
 * Parcel constructor mirroring each other field by field. Nullable numbers get a flag int before
 * the value. Nullable strings and dates go straight through writeString and writeSerializable.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class InAppNotification(
  val notificationId: Int,
  val subject: String,
  val content: String,
  val read: Date?,
  val timestamp: Date,
  val extId: Long?,
  val extType: String?,
  val commentId: Int?
): Parcelable {

  companion object CREATOR : Parcelable.Creator<InAppNotification> {
    override fun createFromParcel(parcel: Parcel): InAppNotification {
      return InAppNotification(parcel)
    }

    override fun newArray(size: Int): Array<InAppNotification?> {
      return arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date,
    if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(notificationId)
    parcel.writeString(subject)
    parcel.writeString(content)
    parcel.writeSerializable(read)
    parcel.writeSerializable(timestamp)
    // For null, only a 0 is written, and the constructor reads the Long only when the flag is
    // non-zero. For example, extId 42 writes 1 and then 42.
    if (extId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(extId)
    }
    parcel.writeString(extType)
    if (commentId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(commentId)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
