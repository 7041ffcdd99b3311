/*
 * Holds a geographic point with altitude and accuracy. It implements Parcelable by writing and
 * reading its four doubles in one fixed order.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GeoPointAnswer(
  val latitude: Double,
  val longitude: Double,
  val altitude: Double,
  val accuracy: Double
):Parcelable
{
  constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readDouble()
  ) {
  }

  // The order latitude, longitude, altitude, accuracy must match the Parcel constructor, which
  // reads the doubles back by position.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(latitude)
    parcel.writeDouble(longitude)
    parcel.writeDouble(altitude)
    parcel.writeDouble(accuracy)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GeoPointAnswer> {
    override fun createFromParcel(parcel: Parcel): GeoPointAnswer {
      return GeoPointAnswer(parcel)
    }

    override fun newArray(size: Int): Array<GeoPointAnswer?> {
      return arrayOfNulls(size)
    }
  }

}
