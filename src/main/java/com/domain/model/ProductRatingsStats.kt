/*
 * Carries scan counts and an optional next badge value through an Android Parcel, with
 * writeToParcel and createFromParcel using the same field order.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductRatingsStats(
        val totalTodayScans: Int,
        val userScans: Int,
        val total24hScans: Int,
        val nextBadge: Int?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductRatingsStats> = object : Parcelable.Creator<ProductRatingsStats> {
            override fun createFromParcel(source: Parcel): ProductRatingsStats = ProductRatingsStats(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<ProductRatingsStats?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run { 
            writeInt(totalTodayScans)
            writeInt(userScans)
            writeInt(total24hScans)
            // nextBadge is written with a presence flag because a plain Int cannot carry null: 0
            // means null, while 5 writes 1 then 5.
            if (nextBadge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nextBadge)
            }
         }
    }
}
