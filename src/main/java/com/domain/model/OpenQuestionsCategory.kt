/*
 * Models a category tree as a Parcelable, with value equality over id, name and child list.
 * writeToParcel and the Parcel constructor must stay in lockstep. Both handle the id, the name, a
 * presence flag, then a count and each child in turn, recursively. The flag keeps a null child
 * list apart from an empty one across the parcel round trip.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

class OpenQuestionsCategory(
    val categoryId: Int,
    val name: String,
    val subcategories: List<OpenQuestionsCategory>?
) : Parcelable {

    constructor(parcelIn: Parcel) : this(
        parcelIn.readInt(),
        parcelIn.readString()!!,
        if (parcelIn.readInt() == 0) null
        else {
            val subcategory = mutableListOf<OpenQuestionsCategory>()
            val subcategoryCount = parcelIn.readInt()
            for (i in 0 until subcategoryCount) {
                // Each child is rebuilt recursively through CREATOR, reading its fields in the
                // same order its own writeToParcel wrote them.
                subcategory.add(CREATOR.createFromParcel(parcelIn))
            }
            subcategory
        }
    )

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenQuestionsCategory) return false

        if (categoryId != other.categoryId) return false
        if (name != other.name) return false
        if (subcategories != other.subcategories) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId
        result = 31 * result + name.hashCode()
        result = 31 * result + (subcategories?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenQuestionsCategory(categoryId=$categoryId, name=$name, subcategories=$subcategories)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(name)
        if (subcategories == null) dest.writeInt(0)
        else {
            // Writes flag 1 and then the size. For example, two children write 1, then 2, then
            // each child's id, name and child data in turn.
            dest.writeInt(1)
            dest.writeInt(subcategories.size)
            for (i in subcategories) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OpenQuestionsCategory> {
        override fun createFromParcel(parcel: Parcel): OpenQuestionsCategory {
            return OpenQuestionsCategory(parcel)
        }

        override fun newArray(size: Int): Array<OpenQuestionsCategory?> {
            return arrayOfNulls(size)
        }
    }

}
