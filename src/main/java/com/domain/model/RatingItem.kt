/*
 * Holds one rated item with its name, type, photo link and five score bands, and is Parcelable so
 * Android can pass it between components. The Parcel constructor and writeToParcel must use the
 * same field order, and CREATOR rebuilds instances when the system unparcels them.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RatingItem(
    val itemId: Int,
    val itemName: String?,
    val itemTypeId: Int,
    val itemType: String?,
    val photoUrl: String?,
    val veryHighScore: Double,
    val highScore: Double,
    val middleScore: Double,
    val lowScore: Double,
    val veryLowScore: Double
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemId)
        parcel.writeString(itemName)
        parcel.writeInt(itemTypeId)
        parcel.writeString(itemType)
        parcel.writeString(photoUrl)
        parcel.writeDouble(veryHighScore)
        parcel.writeDouble(highScore)
        parcel.writeDouble(middleScore)
        parcel.writeDouble(lowScore)
        parcel.writeDouble(veryLowScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Parcelable
     * contract looks for.
     */
    companion object CREATOR : Parcelable.Creator<RatingItem> {
        override fun createFromParcel(parcel: Parcel): RatingItem {
            return RatingItem(parcel)
        }

        override fun newArray(size: Int): Array<RatingItem?> {
            return arrayOfNulls(size)
        }
    }
}
