/*
 * Holds a chat user's name, creation time in milliseconds and uuid, with Gson field names bound
 * through the aliased annotation. Parcelable support writes the fields as name, created, uuid, and
 * ChatUserCreator must read them in that same order.
 */
package com.valtevik.app.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import f.d.d.n.l_2
import com.google.gson.annotations.SerializedName as b_2

@l_2
@Keep
data class ChatUser(
    @b_2("name") val name: String = "",
    @b_2("created") val created: Long = System.currentTimeMillis(),
    @b_2("uuid") val uuid: String = "",
) : Parcelable
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatUser> = ChatUserCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(created)
        parcel.writeString(uuid)
    }
}
