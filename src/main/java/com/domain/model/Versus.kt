/*
 * Carries one pairing of two items, each with an id, name, category and photo URL, plus an
 * optional response and a comment count, and lets it travel between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must agree on field order and on the
 * flag-then-value encoding of response, so any added field has to be written and read at the same
 * position.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Versus(
    val versusId: Int,
    val item1id: Int,
    val item2id: Int,
    val item1name: String,
    val item2name: String,
    val item1Category: String,
    val item2Category: String,
    val item1PhotoUrl: String,
    val item2PhotoUrl: String,
    val response: Int?,
    val totalComments: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versusId)
        parcel.writeInt(item1id)
        parcel.writeInt(item2id)
        parcel.writeString(item1name)
        parcel.writeString(item2name)
        parcel.writeString(item1Category)
        parcel.writeString(item2Category)
        parcel.writeString(item1PhotoUrl)
        parcel.writeString(item2PhotoUrl)
        // Nullable response: presence flag followed by the value
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(response)
        }
        parcel.writeInt(totalComments)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Versus> {
        override fun createFromParcel(parcel: Parcel): Versus {
            // Reads in exactly the writeToParcel order and passes values positionally to the
            // constructor. For response, a leading 0 yields null and any other flag reads the next
            // int, e.g. flag 1 then 7 gives response 7.
            return Versus(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Versus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Versus> = Creator()
    }
}
