/*
 * Announcement holds an announcement's text, id and counters, compares and hashes by all seven
 * fields, and is Parcelable so it can be passed in a Parcel. writeToParcel and CREATOR must keep
 * the same field order, with feedback stored as a presence flag followed by its value only when
 * present.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

class Announcement(
    val title: String,
    val content: String,
    val id: Int,
    var feedback: Int?,
    var totalLikes: Int,
    val totalComments: Int,
    val deactivateComments: Boolean
) : Parcelable {
    /**
     * Mutable feedback and totalLikes take part in equality and hashing, so changing them while
     * the object sits in a hash-based set or map changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Announcement) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (id != other.id) return false
        if (feedback != other.feedback) return false
        if (totalLikes != other.totalLikes) return false
        if (totalComments != other.totalComments) return false
        return deactivateComments == other.deactivateComments
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + id
        // A null feedback contributes 0 to the hash.
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + totalLikes
        result = 31 * result + totalComments
        result = 31 * result + (if (deactivateComments) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Announcement(title=$title, content=$content, id=$id, feedback=$feedback, totalLikes=$totalLikes, totalComments=$totalComments, deactivateComments=$deactivateComments)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here must match read order in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(title)
            it.writeString(content)
            it.writeInt(id)
            // A leading 1 marks a present feedback value, a single 0 marks null
            val feedback = this.feedback
            if (feedback == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(feedback)
            }
            it.writeInt(totalLikes)
            it.writeInt(totalComments)
            it.writeInt(if (deactivateComments) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            return parcel.let {
                // Example: ints 1, 5 read as feedback 5; a single 0 reads as null and the next int
                // is totalLikes. A null title or content string makes the !! throw.
                Announcement(
                    it.readString()!!,
                    it.readString()!!,
                    it.readInt(),
                    if (it.readInt() == 0) null else it.readInt(),
                    it.readInt(),
                    it.readInt(),
                    it.readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }
}
