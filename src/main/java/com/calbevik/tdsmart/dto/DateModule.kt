/*
 * A Gson response wrapper carrying an optional TwoD payload, an optional message and a status
 * flag.
 */
package com.calbevik.tdsmart.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DateModule(
    @SerializedName("data")val data: TwoD?,
    @SerializedName("message")val message: String?,
    @SerializedName("status")val status: Boolean
)
