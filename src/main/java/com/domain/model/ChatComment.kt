/*
 * Holds one chat comment and implements Parcelable by hand so it can travel in an Android Parcel.
 * A Parcel carries no field names, so writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same encodings. The CREATOR companion hands reading over
 * to that constructor.
 */
package com.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ChatComment(
  val commentId: Int,
  val timestamp: Date,
  val comment: String,
  val name: String,
  var likesCount: Int,
  var userLike: Boolean?,
  val parentComments: Int,
  val verifiedUser: Boolean,
  val nickname: String?,
  val countryId: String?,
  val userId: Int
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<ChatComment> {
    override fun createFromParcel(parcel: Parcel): ChatComment {
      return ChatComment(parcel)
    }

    override fun newArray(size: Int): Array<ChatComment?> {
      return arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readSerializable() as Date,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    when {
      // The first readInt consumes the presence flag and the second consumes the stored value.
      // That matches writeToParcel: 0 gives null, 1 then 1 gives true, and 1 then 0 gives false.
      parcel.readInt() == 0 -> null
      parcel.readInt() != 0 -> true
      else -> false
    },
    parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(commentId)
    parcel.writeSerializable(timestamp)
    parcel.writeString(comment)
    parcel.writeString(name)
    parcel.writeInt(likesCount)
    if (userLike == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (userLike == true) 1 else 0)
    }
    parcel.writeInt(parentComments)
    parcel.writeInt(if (verifiedUser) 1 else 0)
    parcel.writeString(nickname)
    parcel.writeString(countryId)
    parcel.writeInt(userId)
  }

  override fun describeContents(): Int {
    return 0
  }

}
