/*
 * Carries one ranked product's rating data through an Android Parcel. writeToParcel writes the
 * twelve fields in declaration order, and CREATOR's createFromParcel reads them back in that same
 * order, so the two must change together. The nullable Doubles size and price each get an Int flag
 * first, while the nullable strings use the Parcel's own null handling.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductRatingsRankingItem(
        val barcode: String,
        val overall: Double,
        val brand: String?,
        val category: String?,
        val flavour: String?,
        val format: String?,
        val unit: String?,
        val size: Double?,
        val photo: String?,
        val countComments: Int,
        val price: Double?,
        val currency: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductRatingsRankingItem> = object : Parcelable.Creator<ProductRatingsRankingItem> {
            // Reads each value in the order writeToParcel wrote it. Barcode is forced non-null,
            // and a 0 flag before size or price gives null without reading a Double.
            override fun createFromParcel(source: Parcel): ProductRatingsRankingItem = ProductRatingsRankingItem(
                source.readString()!!,
                source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ProductRatingsRankingItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run { 
            writeString(barcode)
            writeDouble(overall)
            writeString(brand)
            writeString(category)
            writeString(flavour)
            writeString(format)
            writeString(unit)
            // A lone 0 marks a null size; otherwise 1 is followed by the value, e.g. size 0.5
            // writes 1 then 0.5.
            if (size == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(size)
            }
            writeString(photo)
            writeInt(countComments)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            writeString(currency)
         }
    }
}
