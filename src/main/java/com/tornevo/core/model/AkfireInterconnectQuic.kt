/*
 * Gson maps the JSON keys origin and url onto these two strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AkfireInterconnectQuic(
    @field:SerializedName("origin")
    var origin: String,
    @field:SerializedName("url")
    var url: String
)
