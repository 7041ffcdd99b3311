/*
 * Describes a nearby outlet with its location, distance, rating data and four required-field
 * flags, and carries it through Android Parcels. writeToParcel and Creator.createFromParcel walk
 * the fields in the same order. Nullable numbers get a leading 0 or 1 int that marks presence,
 * while strings rely on Parcel's own null handling. equals and hashCode compare every field.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable

class NearbyOutlet(

	val outletId: String,

	val outletName: String,

	val latitude: Double,

	val longitude: Double,

	val distance: Double,

	val outletType: String?,

	val photoUrl: String,

	val avgScore: Double?,

	val countComments: Int,

	val userRating: Int?,

	val outsidePhotoRequired: Boolean,

	val nameRequired: Boolean,

	val outletTypeRequired: Boolean,

	val categoryRequired: Boolean

) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NearbyOutlet) return false
		if (outletId != other.outletId) return false
		if (outletName != other.outletName) return false
		// compareTo on the doubles follows a total order, so NaN equals NaN and 0.0 differs from
		// -0.0, which is consistent with the bit-based Double hashCode used below.
		if (latitude.compareTo(other.latitude) != 0) return false
		if (longitude.compareTo(other.longitude) != 0) return false
		if (distance.compareTo(other.distance) != 0) return false
		if (outletType != other.outletType) return false
		if (photoUrl != other.photoUrl) return false
		// avgScore and userRating are boxed here, so != calls equals, and two nulls count as
		// equal.
		if (avgScore != other.avgScore) return false
		if (countComments != other.countComments) return false
		if (userRating != other.userRating) return false
		if (outsidePhotoRequired != other.outsidePhotoRequired) return false
		if (nameRequired != other.nameRequired) return false
		if (outletTypeRequired != other.outletTypeRequired) return false
		if (categoryRequired != other.categoryRequired) return false
		return true
	}

	override fun hashCode(): Int {
		var result = outletId.hashCode()
		result = 31 * result + outletName.hashCode()
		result = 31 * result + latitude.hashCode()
		result = 31 * result + longitude.hashCode()
		result = 31 * result + distance.hashCode()
		result = 31 * result + (outletType?.hashCode() ?: 0)
		result = 31 * result + photoUrl.hashCode()
		result = 31 * result + (avgScore?.hashCode() ?: 0)
		result = 31 * result + countComments
		result = 31 * result + (userRating?.hashCode() ?: 0)
		result = 31 * result + (if (outsidePhotoRequired) 1 else 0)
		result = 31 * result + (if (nameRequired) 1 else 0)
		result = 31 * result + (if (outletTypeRequired) 1 else 0)
		result = 31 * result + (if (categoryRequired) 1 else 0)
		return result
	}

	override fun toString(): String {
		return "NearbyOutlet(" +
				"outletId=" + outletId +
				", outletName=" + outletName +
				", latitude=" + latitude +
				", longitude=" + longitude +
				", distance=" + distance +
				", outletType=" + outletType +
				", photoUrl=" + photoUrl +
				", avgScore=" + avgScore +
				", countComments=" + countComments +
				", userRating=" + userRating +
				", outsidePhotoRequired=" + outsidePhotoRequired +
				", nameRequired=" + nameRequired +
				", outletTypeRequired=" + outletTypeRequired +
				", categoryRequired=" + categoryRequired +
				")"
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Any change to this order, or to the count of ints per field, must be mirrored in
	 * createFromParcel, or every later field is read from the wrong position.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(outletId)

		out.writeString(outletName)

		out.writeDouble(latitude)

		out.writeDouble(longitude)

		out.writeDouble(distance)

		out.writeString(outletType)

		out.writeString(photoUrl)

		// A null avgScore writes only int 0; a value such as 4.5 writes int 1 followed by the
		// double 4.5.
		if (avgScore == null) out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeDouble(avgScore!!)
		}

		out.writeInt(countComments)

		if (userRating == null) out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(userRating!!)
		}

		// Each flag becomes one int, 1 for true and 0 for false; createFromParcel treats any
		// nonzero int as true.
		out.writeInt(if (outsidePhotoRequired == true) 1 else 0)

		out.writeInt(if (nameRequired == true) 1 else 0)

		out.writeInt(if (outletTypeRequired == true) 1 else 0)

		out.writeInt(if (categoryRequired == true) 1 else 0)

	}

	class Creator : Parcelable.Creator<NearbyOutlet> {

		/**
		 * Arguments are evaluated left to right, so each read consumes the next value in write
		 * order; the !! reads throw if a non-null string field comes back null.
		 */
		override fun createFromParcel(parcel: Parcel): NearbyOutlet {
			return NearbyOutlet(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
				parcel.readInt(),
				parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<NearbyOutlet?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR : Parcelable.Creator<NearbyOutlet> = Creator()
	}
}
