/*
 * Carries five settings (captions, hd, quality, scaling and volume), each read by Gson as a String
 * under its serialized key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Cookie(
    @SerializedName("captions")
    var captions: String,
    @SerializedName("hd")
    var hd: String,
    @SerializedName("quality")
    var quality: String,
    @SerializedName("scaling")
    var scaling: String,
    @SerializedName("volume")
    var volume: String
)
