/*
 * Holds a list of InAppNotification entries with a hasMore flag and two ints, limit and offset,
 * and lets Android pass the whole set through a Parcel. writeToParcel and Creator.createFromParcel
 * must use the same field order. The list is written as a count followed by each entry's own
 * parcel data.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

class InAppNotifications(

	val inAppNotifications: ArrayList<InAppNotification>,

	val hasMore: Boolean,

	val limit: Int,

	val offset: Int

) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InAppNotifications) return false
		if (inAppNotifications != other.inAppNotifications) return false
		if (hasMore != other.hasMore) return false
		if (limit != other.limit) return false
		if (offset != other.offset) return false
		return true
	}

	override fun hashCode(): Int {
		var result = inAppNotifications.hashCode()
		result = 31 * result + (if (hasMore) 1 else 0)
		result = 31 * result + limit
		result = 31 * result + offset
		return result
	}

	override fun toString(): String {
		return "InAppNotifications(" +
				"inAppNotifications=" + inAppNotifications +
				", hasMore=" + hasMore +
				", limit=" + limit +
				", offset=" + offset +
				")"
	}

	/**
	 * Layout is list size, each entry, hasMore as 1 or 0, limit, then offset; two entries give int
	 * 2 and then both entries, all before the flag.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(inAppNotifications.size)
		inAppNotifications.forEach { it -> 
			it.writeToParcel(out, flags)
		}

		out.writeInt(if (hasMore == true) 1 else 0)

		out.writeInt(limit)

		out.writeInt(offset)

	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<InAppNotifications> {

		override fun createFromParcel(parcel: Parcel): InAppNotifications {
			// Kotlin evaluates arguments left to right, so the list is read before the flag and
			// the two ints, which matches the write order.
			return InAppNotifications(
				parcel.let { parcel ->
					val arraySize = parcel.readInt()
					val array = ArrayList<InAppNotification>(arraySize)
					for(i in 0 until arraySize) {
						array.add(InAppNotification.CREATOR.createFromParcel(parcel))
					}
					array
				},
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<InAppNotifications?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR : Parcelable.Creator<InAppNotifications> = Creator()
	}
}
