/*
 * Response wrapper holding a status flag, an optional message and a Settings payload typed as
 * non-null.
 */
package com.calbevik.tdsmart.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SettingsModule(

    @SerializedName("data") val data: Settings,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: Boolean

)
