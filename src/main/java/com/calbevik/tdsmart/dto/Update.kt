/*
 * Describes an update offer parsed from JSON by Gson, with download URL, forced flag, texts,
 * package name and version, and makes it Parcelable by hand, writing and reading fields in one
 * fixed sequence.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Update(
    @b_2("download_url")
    val downloadUrl: String,
    @b_2("force_update")
    val forceUpdate: Boolean,
    @b_2("message")
    val message: String,
    @b_2("package_name")
    val packageName: String,
    @b_2("title")
    val title: String,
    @b_2("version_code")
    val versionCode: Int,
    @b_2("version_name")
    val versionName: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadUrl)
        // The boolean is stored as an int, 1 for true and 0 for false; createFromParcel turns any
        // nonzero value back into true.
        parcel.writeInt(if (forceUpdate) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(packageName)
        parcel.writeString(title)
        // versionCode is the second int slot and the sixth field, so the reader must take ints and
        // strings in exactly this sequence.
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Update> {
        override fun createFromParcel(parcel: Parcel): Update {
            return Update(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Update?> {
            return arrayOfNulls(size)
        }
    }
}
