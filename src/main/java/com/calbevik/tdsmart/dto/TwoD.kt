/*
 * Carries six Gson-mapped strings of morning and evening values and makes them Parcelable by hand,
 * writing and reading the strings in one fixed order.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TwoD(
    @b_2("evening_internet")
    val evening_internet: String,
    @b_2("evening_modern")
    val evening_modern: String,
    @b_2("evening_number")
    val evening_number: String,
    @b_2("morning_internet")
    val morning_internet: String,
    @b_2("morning_modern")
    val morning_modern: String,
    @b_2("morning_number")
    val morning_number: String

):Parcelable{

    /**
     * Write order must match the read order in createFromParcel, because fields are matched by
     * position; reordering either side shifts every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(evening_internet)
        parcel.writeString(evening_modern)
        parcel.writeString(evening_number)
        parcel.writeString(morning_internet)
        parcel.writeString(morning_modern)
        parcel.writeString(morning_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwoD> {
        /**
         * Reads the six strings back in write order; each !! throws NullPointerException if that
         * slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): TwoD {
            return TwoD(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls that the platform fills in.
         */
        override fun newArray(size: Int): Array<TwoD?> {
            return arrayOfNulls(size)
        }
    }
}
