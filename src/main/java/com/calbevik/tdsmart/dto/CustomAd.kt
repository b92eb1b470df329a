/*
 * A response holding a status flag and an optional Ad, parcelled as the status Int, then a
 * presence Int, then the Ad's own fields when an ad is present.
 */
package com.calbevik.tdsmart.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomAd constructor(

    @SerializedName("status")val status:Boolean,

    /**
     * An ad make up of [title],[targetUrl] and [imageUrl].
     */
    @SerializedName("ad")val ad: Ad?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 or 0.
        parcel.writeInt(if (status) 1 else 0)
        // A leading 0/1 marks whether an ad follows.
        if (ad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ad.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomAd> {
        override fun createFromParcel(parcel: Parcel): CustomAd {
            return CustomAd(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CustomAd?> {
            return arrayOfNulls(size)
        }
    }

}
