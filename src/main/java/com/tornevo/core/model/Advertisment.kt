/*
 * Holds seven string values that Gson maps from JSON keys spelled the same as the properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The field target puts each annotation on the backing field that Gson reads; a missing key can
 * leave a non-null property null.
 */
data class Advertisment(
    @field:SerializedName("AD_IN_RECORDED_VIDEO_PORTRAIT")
    var AD_IN_RECORDED_VIDEO_PORTRAIT: String,
    @field:SerializedName("AD_IN_RECORDED_VIDEO_LANDSCAPE")
    var AD_IN_RECORDED_VIDEO_LANDSCAPE: String,
    @field:SerializedName("AD_IN_DOWNLOADED_VIDEO_PORTRAIT")
    var AD_IN_DOWNLOADED_VIDEO_PORTRAIT: String,
    @field:SerializedName("AD_IN_DOWNLOADED_VIDEO_LANDSCAPE")
    var AD_IN_DOWNLOADED_VIDEO_LANDSCAPE: String,
    @field:SerializedName("AD_IN_TEST")
    var AD_IN_TEST: String,
    @field:SerializedName("AD_IN_QUIZ")
    var AD_IN_QUIZ: String,
    @field:SerializedName("AD_IN_PDF")
    var AD_IN_PDF: String
)
