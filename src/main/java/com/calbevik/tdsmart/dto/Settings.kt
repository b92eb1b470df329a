/*
 * Holds a refresh rate and two nested settings objects, and parcels them by handing each child to
 * its own writer and CREATOR.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Settings
    (

        @SerializedName("refresh_rate") val refresh_rate: Int,
        @SerializedName("update") val update: Update,
        @SerializedName("app") val app: App


) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(refresh_rate)
        // The children are written with no null marker, so update and app must be non-null and
        // must be read back in this same order.
        update.writeToParcel(out,flags)
        app.writeToParcel(out,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = object : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                // readInt must come first because the rate was written before the children.
                return Settings(
                        parcel.readInt(),
                        Update.CREATOR.createFromParcel(parcel),
                        App.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }
    }


}
