/*
 * Response wrapper holding a status flag, an optional message and a Live payload that may be
 * absent.
 */
package com.calbevik.tdsmart.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveModule
(

        @SerializedName("data") val data: Live?,
        @SerializedName("message") val message: String?,
        @SerializedName("status") val status: Boolean


)
