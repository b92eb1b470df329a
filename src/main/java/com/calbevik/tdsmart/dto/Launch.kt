/*
 * Holds one JSON result with a timestamp, a live flag and two optional nested results, and
 * flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order: date, then the flag, then each nullable child behind an int marker.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Launch
(

        @SerializedName("date") val date: Long,
        @SerializedName("is_live") val is_live: Boolean,
        @SerializedName("live") val live: Live?,
        @SerializedName("two_d") val two_d: TwoD?

): Parcelable{

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(date)
                // The boolean is stored as an int, with true as 1 and false as 0.
                out.writeInt(if (is_live) 1 else 0)
                // A 0 marker means null, and a 1 marker means the child's own fields follow. The
                // marker lets the reader know whether to parse the child.
                if (live == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        live.writeToParcel(out, flags)
                }
                if (two_d == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        two_d.writeToParcel(out, flags)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Launch> = object : Parcelable.Creator<Launch> {
                        override fun createFromParcel(parcel: Parcel): Launch {
                                // Arguments are evaluated left to right, which matches the write
                                // order. The two markers are tested as ==0 and !=0, but both
                                // checks mean the same thing.
                                return Launch(
                                        parcel.readLong(),
                                        parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else Live.CREATOR.createFromParcel(parcel),
                                        if (parcel.readInt() != 0) TwoD.CREATOR.createFromParcel(parcel) else null)
                        }

                        override fun newArray(size: Int): Array<Launch?> {
                                return arrayOfNulls(size)
                        }
                }
        }


}
