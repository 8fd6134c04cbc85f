/*
 * Gson-mapped reply to posting a watched video, whose data is a single integer alongside message
 * and status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PostWatchVideoResponse(
    @SerializedName("data")
    val `data`: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
