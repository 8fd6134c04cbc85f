/*
 * Gson-mapped description of one progressive video rendition, covering its url, cdn, origin, mime,
 * profile, quality, fps and frame size.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String var, so width, height and fps must be parsed before any arithmetic.
 */
data class Progressive(
    @SerializedName("cdn")
    var cdn: String,
    @SerializedName("fps")
    var fps: String,
    @SerializedName("height")
    var height: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("mime")
    var mime: String,
    @SerializedName("origin")
    var origin: String,
    @SerializedName("profile")
    var profile: String,
    @SerializedName("quality")
    var quality: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("width")
    var width: String
)
