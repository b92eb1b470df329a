/*
 * Holds two JSON string fields, num and date_data, and copies them through a Parcel in a fixed
 * order.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThreeD
(

        @SerializedName("num") val num: String,
        @SerializedName("date_data") val date_data: String

): Parcelable {

        // Returns 0 because no file descriptors are written into the Parcel.
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(num)
                out.writeString(date_data)

        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ThreeD> = object : Parcelable.Creator<ThreeD> {
                        override fun createFromParcel(parcel: Parcel): ThreeD {
                                // Reads num and then date_data, mirroring writeToParcel. Each !!
                                // throws if its string was written as null.
                                return ThreeD(
                                        parcel.readString()!!,
                                        parcel.readString()!!)
                        }

                        // Returns an all-null array of the requested size, as the
                        // Parcelable.Creator contract requires for typed arrays.
                        override fun newArray(size: Int): Array<ThreeD?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
