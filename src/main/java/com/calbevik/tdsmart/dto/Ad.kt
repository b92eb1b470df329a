/*
 * An ad entry that Gson parses from JSON and that is passed between Android components as a
 * Parcelable.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Ad constructor(
    /**
     * Title text.
     */
    @SerializedName("title") val title: String,

    /**
     * Target url.
     */
    @SerializedName("target_url") val targetUrl: String,

    /**
     * Image url.
     */
    @SerializedName("image_url") val imageUrl: String
): Parcelable{

    /**
     * Fields are written in constructor order, and createFromParcel must read them in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(targetUrl)
        parcel.writeString(imageUrl)
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            // Each read is asserted non-null, so a string that reads back null throws here.
            return Ad(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

}
