/*
 * Holds a set of text values read from JSON, one property per key. Being a data class, it gets
 * equals, hashCode, copy and toString built from all of these properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Test(
    @SerializedName("APP_DETAILS_IN_RESULT")
    var APP_DETAILS_IN_RESULT: String,
    @SerializedName("COMBINED_IN_RESULT")
    var COMBINED_IN_RESULT: String,
    @SerializedName("ENABLE_MY_TEST_SERIES")
    var ENABLE_MY_TEST_SERIES: String,
    @SerializedName("PHOTO_IN_TOP_SCORERS")
    var PHOTO_IN_TOP_SCORERS: String,
    @SerializedName("PREVIOUS_YEAR_IN_TEST_SERIES")
    var PREVIOUS_YEAR_IN_TEST_SERIES: String,
    @SerializedName("SHOW_TEST_RESULT_SHARE")
    var SHOW_TEST_RESULT_SHARE: String,
    @SerializedName("TELEGRAM_IN_TEST_SERIES")
    var TELEGRAM_IN_TEST_SERIES: String,
    @SerializedName("TELEGRAM_IN_TEST_TITLE")
    var TELEGRAM_IN_TEST_TITLE: String,
    @SerializedName("TEST_READ_MORE_QUESTION")
    var TEST_READ_MORE_QUESTION: String,
    @SerializedName("TEST_TERMS_DIALOG")
    var TEST_TERMS_DIALOG: String,
    @SerializedName("TOP_SCORERS_ENABLED")
    var TOP_SCORERS_ENABLED: String,
    @SerializedName("GENERATE_SECTION_RESULT")
    var GENERATE_SECTION_RESULT: String,
    @SerializedName("PREVIOUS_YEAR_TAB_TITLE")
    var PREVIOUS_YEAR_TAB_TITLE: String,
    @SerializedName("MATHS_VIEW_ENABLED")
    var MATHS_VIEW_ENABLED: String,
    @SerializedName("WEBVIEW_WIDE_VIEWPORT")
    var WEBVIEW_WIDE_VIEWPORT: String,
    @SerializedName("SHOW_REPORT_IN_FULL_SOLUTION")
    var SHOW_REPORT_IN_FULL_SOLUTION: String,
    @SerializedName("APLHABETIC_TEST_OPTIONS")
    var APLHABETIC_TEST_OPTIONS: String,
    @SerializedName("HIDE_TEST_DURATION")
    var HIDE_TEST_DURATION: String,
    @SerializedName("SHOW_TEST_SERIES_PRICE")
    var SHOW_TEST_SERIES_PRICE: String,
    @SerializedName("HIDE_TEST_BUTTONS_ON_LOCK")
    var HIDE_TEST_BUTTONS_ON_LOCK: String,
    @SerializedName("TEST_SERIES_VIEW_DEMO")
    var TEST_SERIES_VIEW_DEMO: String
)
