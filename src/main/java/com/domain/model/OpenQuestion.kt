/*
 * Represents a posted question with author details, like and comment counts and the viewer's
 * optional like, and transfers it through Android Parcels. writeToParcel and
 * Creator.createFromParcel must agree field by field on order and encoding. likesCount and
 * userLike are mutable and take part in equals and hashCode, so changing them alters an instance's
 * hash.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class OpenQuestion(

	val questionId: Int,

	val timestamp: Date,

	val question: String,

	val starred: Boolean,

	var likesCount: Int,

	var userLike: Boolean?,

	val commentsCount: Int,

	val name: String,

	val verifiedUser: Boolean,

	val nickname: String?,

	val countryId: String?,

	val userId: Int

) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OpenQuestion) return false
		if (questionId != other.questionId) return false
		if (timestamp != other.timestamp) return false
		if (question != other.question) return false
		if (starred != other.starred) return false
		if (likesCount != other.likesCount) return false
		if (userLike != other.userLike) return false
		if (commentsCount != other.commentsCount) return false
		if (name != other.name) return false
		if (verifiedUser != other.verifiedUser) return false
		if (nickname != other.nickname) return false
		if (countryId != other.countryId) return false
		if (userId != other.userId) return false
		return true
	}

	override fun hashCode(): Int {
		var result = questionId
		result = 31 * result + timestamp.hashCode()
		result = 31 * result + question.hashCode()
		result = 31 * result + (if (starred) 1 else 0)
		result = 31 * result + likesCount
		result = 31 * result + (userLike?.hashCode() ?: 0)
		result = 31 * result + commentsCount
		result = 31 * result + name.hashCode()
		result = 31 * result + (if (verifiedUser) 1 else 0)
		result = 31 * result + (nickname?.hashCode() ?: 0)
		result = 31 * result + (countryId?.hashCode() ?: 0)
		result = 31 * result + userId
		return result
	}

	override fun toString(): String {
		return "OpenQuestion(" +
				"questionId=" + questionId +
				", timestamp=" + timestamp +
				", question=" + question +
				", starred=" + starred +
				", likesCount=" + likesCount +
				", userLike=" + userLike +
				", commentsCount=" + commentsCount +
				", name=" + name +
				", verifiedUser=" + verifiedUser +
				", nickname=" + nickname +
				", countryId=" + countryId +
				", userId=" + userId +
				")"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(questionId)

		// The Date goes in as a Serializable, and createFromParcel casts it back with as Date,
		// which throws if the value read is null or not a Date.
		out.writeSerializable(timestamp)
		out.writeString(question)

		out.writeInt(if (starred == true) 1 else 0)

		out.writeInt(likesCount)

		// userLike has three states: null writes [0], true writes [1, 1] and false writes [1, 0].
		if (userLike == null) out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(if (userLike == true) 1 else 0)
		}

		out.writeInt(commentsCount)
		out.writeString(name)

		out.writeInt(if (verifiedUser == true) 1 else 0)
		// nickname and countryId may be null; writeString accepts null, and the matching
		// readString calls keep it.
		out.writeString(nickname)
		out.writeString(countryId)

		out.writeInt(userId)

	}

	class Creator : Parcelable.Creator<OpenQuestion> {

		/**
		 * Reads follow write order because Kotlin evaluates arguments left to right; question and
		 * name use !!, so a null read for either throws.
		 */
		override fun createFromParcel(parcel: Parcel): OpenQuestion {
			return OpenQuestion(
				parcel.readInt(),
				parcel.readSerializable() as Date,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readInt()
			)
		}

		/**
		 * Called by the framework to size arrays of this type; every slot starts as null.
		 */
		override fun newArray(size: Int): Array<OpenQuestion?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR : Parcelable.Creator<OpenQuestion> = Creator()
	}
}
