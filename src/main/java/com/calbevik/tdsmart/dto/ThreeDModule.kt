/*
 * Holds a Gson-mapped response: a list of ThreeD entries, an optional message and a status flag.
 */
package com.calbevik.tdsmart.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

@Keep
data class ThreeDModule(
    @b_2("data")
    val `data`: ArrayList<ThreeD> = arrayListOf(),
    @b_2("message")
    val message: String?,
    @b_2("status")
    val status: Boolean,
)
