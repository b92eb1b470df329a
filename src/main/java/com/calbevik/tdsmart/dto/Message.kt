/*
 * Holds a named message with a creation time, an identifier and a body, and copies it through a
 * Parcel. Every property has a default, so Message() on its own builds an empty message stamped
 * with the current time.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Message
(

        @SerializedName("name") val name: String = "",
        @SerializedName("created") val created: Long = System.currentTimeMillis(),
        @SerializedName("uuid") val uuid:String = "",
        @SerializedName("body") val body: String = ""

): Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        // The write order is name, created, uuid, body. createFromParcel reads in exactly this
        // order, so the long must stay in second place.
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeLong(created)
                out.writeString(uuid)
                out.writeString(body)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
                        override fun createFromParcel(parcel: Parcel): Message {
                                // All four values are passed explicitly, so the created default is
                                // not applied again and the original timestamp survives the round
                                // trip.
                                return Message(
                                        parcel.readString()!!,
                                        parcel.readLong(),
                                        parcel.readString()!!,
                                        parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Message?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
