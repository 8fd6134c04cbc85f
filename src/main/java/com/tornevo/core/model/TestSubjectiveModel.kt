/*
 * Holds one subjective test entry as Gson reads it from JSON. Each property is bound to its JSON
 * key by @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Counts, flags and times all arrive as strings except remainingTime, which is an Int. Some keys,
 * such as enddatetime and remainingtime, differ from the property names.
 */
data class TestSubjectiveModel(
    @SerializedName(value = "id")
    var id: String,
    @SerializedName(value = "title")
    var title: String,
    @SerializedName(value = "test_series_id")
    var testSeriesId: String,
    @SerializedName(value = "free_flag")
    var freeFlag: String,
    @SerializedName(value = "time")
    var time: String,
    @SerializedName(value = "questions")
    var questions: String,
    @SerializedName(value = "marks")
    var marks: String,
    @SerializedName(value = "pdf_url")
    var pdfUrl: String,
    @SerializedName(value = "save_flag")
    var saveFlag: String,
    @SerializedName(value = "date_time")
    var dateTime: String,
    @SerializedName(value = "upcoming_date_time")
    var upcomingDateTime: String,
    @SerializedName(value = "enddatetime")
    var endDateTime: String,
    @SerializedName(value = "remainingtime")
    var remainingTime: Int,
)
