package com.tornevo.core.model

import eg.b_2

/**
 * All 21 fields are non-null Strings with no defaults, so every one must be supplied on
 * construction, flags included. Each annotation string copies its property name exactly, spelling
 * APLHABETIC included, and stays unchanged if the property is renamed.
 */
data class Test(
    @b_2("APP_DETAILS_IN_RESULT")
    var APP_DETAILS_IN_RESULT: String,
    @b_2("COMBINED_IN_RESULT")
    var COMBINED_IN_RESULT: String,
    @b_2("ENABLE_MY_TEST_SERIES")
    var ENABLE_MY_TEST_SERIES: String,
    @b_2("PHOTO_IN_TOP_SCORERS")
    var PHOTO_IN_TOP_SCORERS: String,
    @b_2("PREVIOUS_YEAR_IN_TEST_SERIES")
    var PREVIOUS_YEAR_IN_TEST_SERIES: String,
    @b_2("SHOW_TEST_RESULT_SHARE")
    var SHOW_TEST_RESULT_SHARE: String,
    @b_2("TELEGRAM_IN_TEST_SERIES")
    var TELEGRAM_IN_TEST_SERIES: String,
    @b_2("TELEGRAM_IN_TEST_TITLE")
    var TELEGRAM_IN_TEST_TITLE: String,
    @b_2("TEST_READ_MORE_QUESTION")
    var TEST_READ_MORE_QUESTION: String,
    @b_2("TEST_TERMS_DIALOG")
    var TEST_TERMS_DIALOG: String,
    @b_2("TOP_SCORERS_ENABLED")
    var TOP_SCORERS_ENABLED: String,
    @b_2("GENERATE_SECTION_RESULT")
    var GENERATE_SECTION_RESULT: String,
    @b_2("PREVIOUS_YEAR_TAB_TITLE")
    var PREVIOUS_YEAR_TAB_TITLE: String,
    @b_2("MATHS_VIEW_ENABLED")
    var MATHS_VIEW_ENABLED: String,
    @b_2("WEBVIEW_WIDE_VIEWPORT")
    var WEBVIEW_WIDE_VIEWPORT: String,
    @b_2("SHOW_REPORT_IN_FULL_SOLUTION")
    var SHOW_REPORT_IN_FULL_SOLUTION: String,
    @b_2("APLHABETIC_TEST_OPTIONS")
    var APLHABETIC_TEST_OPTIONS: String,
    @b_2("HIDE_TEST_DURATION")
    var HIDE_TEST_DURATION: String,
    @b_2("SHOW_TEST_SERIES_PRICE")
    var SHOW_TEST_SERIES_PRICE: String,
    @b_2("HIDE_TEST_BUTTONS_ON_LOCK")
    var HIDE_TEST_BUTTONS_ON_LOCK: String,
    @b_2("TEST_SERIES_VIEW_DEMO")
    var TEST_SERIES_VIEW_DEMO: String
)
