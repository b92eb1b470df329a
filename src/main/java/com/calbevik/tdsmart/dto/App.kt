/*
 * App settings from a Gson response: an ad type, banner and interstitial ad ids, and header text,
 * made Parcelable so they can be passed between Android components.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class App constructor(
    /**
     * Ad type.
     */
    @SerializedName("ad_type") val adType:Int,

    /**
     * Banner ad id.
     */
    @SerializedName("banner") val banner:String,


    /**
     * The text that will appear on the header of the app.
     */
    @SerializedName("header_text") val headerText:String,

    /**
     * Interstitial ad id.
     */
    @SerializedName("interstitial") val interstitial:String

): Parcelable{

    /**
     * The Int is written first, then the three strings; createFromParcel reads them in this exact
     * order, so any change here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adType)
        parcel.writeString(banner)
        parcel.writeString(headerText)
        parcel.writeString(interstitial)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<App> {
        override fun createFromParcel(parcel: Parcel): App {
            // Each string read is asserted non-null and throws if it comes back null.
            return App(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<App?> {
            return arrayOfNulls(size)
        }
    }

}
