/*
 * Holds a product's attributes, the flags for attributes that must still be supplied, its price
 * and a blacklist flag, and carries them through an Android Parcel. writeToParcel and
 * Creator.createFromParcel share one fixed field order, so they must change together.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductRatingsDetails(
        val brand: String?,
        val category: String?,
        val flavour: String?,
        val format: String?,
        val unit: String?,
        val size: Double?,
        val photoUrl: String?,
        val brandRequired: Boolean,
        val categoryRequired: Boolean,
        val formatRequired: Boolean,
        val unitRequired: Boolean,
        val sizeRequired: Boolean,
        val photoRequired: Boolean,
        val priceRequired: Boolean,
        val price: Double?,
        val currency: String?,
        val blackListed: Boolean) : Parcelable {

    /**
     * True when at least one of the nine nullable values is set; the boolean flags play no part,
     * so an object whose nullable values are all null gives false.
     */
    fun areFieldsPresent(): Boolean =
            flavour != null ||
                    size != null ||
                    unit != null ||
                    photoUrl != null ||
                    brand != null ||
                    category != null ||
                    format != null ||
                    price != null ||
                    currency != null

    /**
     * True if any of these six flags is set; photoRequired is not among them, so photoRequired
     * alone yields false.
     */
    fun areRequiredFieldsPresent(): Boolean =
            priceRequired ||
                    sizeRequired ||
                    unitRequired ||
                    formatRequired ||
                    brandRequired ||
                    categoryRequired

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brand)
        out.writeString(category)
        out.writeString(flavour)
        out.writeString(format)
        out.writeString(unit)
        // A nullable double gets a 0/1 marker first: a null size writes just 0, and a size of
        // 500.0 writes 1 then 500.0.
        out.writeInt(if (size == null) 0 else 1)
        size?.let {
            out.writeDouble(size)
        }
        out.writeString(photoUrl)
        // Booleans are written as 1 or 0 ints, and the reader treats any non-zero int as true.
        out.writeInt(if (brandRequired) 1 else 0)
        out.writeInt(if (categoryRequired) 1 else 0)
        out.writeInt(if (formatRequired) 1 else 0)
        out.writeInt(if (unitRequired) 1 else 0)
        out.writeInt(if (sizeRequired) 1 else 0)
        out.writeInt(if (photoRequired) 1 else 0)
        out.writeInt(if (priceRequired) 1 else 0)
        out.writeInt(if (price == null) 0 else 1)
        price?.let {
            out.writeDouble(price)
        }
        out.writeString(currency)
        out.writeInt(if (blackListed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductRatingsDetails> {
        override fun createFromParcel(`in`: Parcel): ProductRatingsDetails {
            // Each read mirrors one write in order; the size check tests == 0 and the price check
            // tests != 0, but in both cases a marker of 1 means a double follows.
            return ProductRatingsDetails(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readDouble(),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    if (`in`.readInt() != 0) `in`.readDouble() else null,
                    `in`.readString(),
                    `in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProductRatingsDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRatingsDetails> = Creator()
    }
}
