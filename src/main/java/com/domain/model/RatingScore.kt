/*
 * Holds only the five score bands and makes them Parcelable, writing and reading the doubles in
 * one fixed order, from veryHighScore down to veryLowScore.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RatingScore(
    val veryHighScore: Double,
    val highScore: Double,
    val middleScore: Double,
    val lowScore: Double,
    val veryLowScore: Double
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes; a mismatch silently swaps score bands
     * instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(veryHighScore)
        parcel.writeDouble(highScore)
        parcel.writeDouble(middleScore)
        parcel.writeDouble(lowScore)
        parcel.writeDouble(veryLowScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingScore> {
        override fun createFromParcel(parcel: Parcel): RatingScore {
            return RatingScore(parcel)
        }

        override fun newArray(size: Int): Array<RatingScore?> {
            return arrayOfNulls(size)
        }
    }
}
