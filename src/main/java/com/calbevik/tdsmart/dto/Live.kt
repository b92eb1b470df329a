/*
 * Holds three JSON string fields and writes them to a Parcel in a fixed order, which CREATOR reads
 * back unchanged.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Live
(

        @SerializedName("number") val number: String,
        @SerializedName("set") val set: String,
        @SerializedName("value") val value: String

): Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        // The strings are written as number, set and value, with no markers. Any change to this
        // order needs the same change in createFromParcel.
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(number)
                out.writeString(set)
                out.writeString(value)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Live> = object : Parcelable.Creator<Live> {
                        override fun createFromParcel(parcel: Parcel): Live {
                                // Each !! assumes its string was written non-null, and a null read
                                // would throw.
                                return Live(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Live?> {
                                return arrayOfNulls(size)
                        }
                }
        }


}
