/*
 * A Gson response wrapper with a list of strings, an optional message and a status flag.
 */
package com.calbevik.tdsmart.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftsModule(
    @SerializedName("data")val data:ArrayList<String> = arrayListOf(),
    @SerializedName("message")val message: String?,
    @SerializedName("status")val status: Boolean
)
