/*
 * Rebuilds a ChatUser by reading name, created and uuid in the order writeToParcel wrote them.
 * newArray returns an array of nulls of the requested size.
 */
package com.valtevik.app.dto

import android.os.Parcel
import android.os.Parcelable

class ChatUserCreator : Parcelable.Creator<ChatUser> {
    override fun createFromParcel(parcel: Parcel) =
        ChatUser(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!
        )

    override fun newArray(size: Int): Array<ChatUser?> = arrayOfNulls(size)
}
