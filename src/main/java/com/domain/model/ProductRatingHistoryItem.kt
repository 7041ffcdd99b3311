/*
 * Holds one product's rating-history entry and writes it field by field into an Android Parcel.
 * The nested Creator rebuilds the entry by reading the same fields in the same order, and CREATOR
 * exposes that Creator to the platform.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ProductRatingHistoryItem(val barcode: String,
                                    val myVote: Double,
                                    val averageScore: Double,
                                    val photoUrl: String?,
                                    val lastScan: Date,
                                    val countComments: Int,
                                    val price: Double?,
                                    val currency: String?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barcode)
        out.writeDouble(myVote)
        out.writeDouble(averageScore)
        out.writeString(photoUrl)
        out.writeSerializable(lastScan)
        out.writeInt(countComments)
        // Writes a 0/1 presence marker before the optional price so the reader knows whether a
        // double follows; a null price writes only 0, and a price of 2.5 writes 1 then 2.5.
        out.writeInt(if (price == null) 0 else 1)
        price?.let {
            out.writeDouble(price)
        }
        out.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductRatingHistoryItem> {
        override fun createFromParcel(`in`: Parcel): ProductRatingHistoryItem {
            // Reads must match writeToParcel's order exactly, or every later field is shifted;
            // barcode is asserted non-null.
            return ProductRatingHistoryItem(
                    `in`.readString()!!,
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readString(),
                    `in`.readSerializable() as Date,
                    `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readDouble(),
                    `in`.readString())
        }

        override fun newArray(size: Int): Array<ProductRatingHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRatingHistoryItem> = Creator()
    }
}
