/*
 * Holds a flat set of app settings that Gson reads from JSON, with one String property per key.
 * Each @SerializedName key is spelled exactly like its property. The class does not interpret any
 * value: switches, delays, times, links and the hash key all arrive as text. Any code that needs a
 * number or a boolean therefore has to parse the string itself. Every property is a var, so a
 * parsed instance can be changed in place after deserialization, and every holder of that same
 * object sees the change.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson takes the JSON key from the annotation, not from the property name. A property can be
 * renamed in Kotlin without changing which key is read, but editing an annotation string does
 * change it. As a data class, its equals, hashCode, toString and copy all cover every constructor
 * property, so adding a field changes both equality and the printed form. No parameter has a
 * default, so building an instance in Kotlin needs every argument. Numeric-looking settings such
 * as SLIDER_DELAY stay strings: a value read as "5" is the string "5" until a caller converts it,
 * for example with toInt().
 */
data class Basic(


    @SerializedName("CONTINUOUS_POP_UPS")
    var CONTINUOUS_POP_UPS: String,
    @SerializedName("ENABLE_TRENDING")
    var ENABLE_TRENDING: String,
    @SerializedName("HIDE_TIME_FROM_FEED")
    var HIDE_TIME_FROM_FEED: String,
    @SerializedName("MY_COURSE_IN_MY_ZONE")
    var MY_COURSE_IN_MY_ZONE: String,
    @SerializedName("NOTES_CATEGORIZED")
    var NOTES_CATEGORIZED: String,
    @SerializedName("NOTES_TITLE_SCROLLABLE")
    var NOTES_TITLE_SCROLLABLE: String,
    @SerializedName("PDF_IN_DOWNLOADS")
    var PDF_IN_DOWNLOADS: String,
    @SerializedName("PDF_NOTES_CATEGORIZED")
    var PDF_NOTES_CATEGORIZED: String,
    @SerializedName("RECENT_CLASSES_IN_MY_ZONE")
    var RECENT_CLASSES_IN_MY_ZONE: String,
    @SerializedName("SEPARATE_PURCHASES_IN_MY_PURCHASES")
    var SEPARATE_PURCHASES_IN_MY_PURCHASES: String,
    @SerializedName("SHOW_EXPIRY_DATE_IN_MY_PURCHASES")
    var SHOW_EXPIRY_DATE_IN_MY_PURCHASES: String,
    @SerializedName("SHOW_PURCHASE_DATE_IN_MY_PURCHASES")
    var SHOW_PURCHASE_DATE_IN_MY_PURCHASES: String,
    @SerializedName("SLIDER_DELAY")
    var SLIDER_DELAY: String,
    @SerializedName("TIMETABLE_IN_MY_ZONE")
    var TIMETABLE_IN_MY_ZONE: String,
    @SerializedName("VIDEOS_IN_DOWNLOADS")
    var VIDEOS_IN_DOWNLOADS: String,
    @SerializedName("WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT")
    var WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT: String,
    @SerializedName("WATER_MARK_FOR_VIDEOS")
    var WATER_MARK_FOR_VIDEOS: String,
    @SerializedName("MARKETING_NOTIFICATIONS")
    var MARKETING_NOTIFICATIONS: String,
    @SerializedName("SIGNUP_NOTIFICATIONS")
    var SIGNUP_NOTIFICATIONS: String,
    @SerializedName("MARKETING_NOTIFICATIONS_DELAY_IN_MINS")
    var MARKETING_NOTIFICATIONS_DELAY_IN_MINS: String,
    @SerializedName("OFFLINE_DOWNLOAD_VIDEO_PLAY")
    var OFFLINE_DOWNLOAD_VIDEO_PLAY: String,
    @SerializedName("OTP_MANUAL_ENTRY_ENABLED")
    var OTP_MANUAL_ENTRY_ENABLED: String,
    @SerializedName("OTP_HASH_KEY")
    var OTP_HASH_KEY: String,
    @SerializedName("AUTO_READ_OTP")
    var AUTO_READ_OTP: String,
    @SerializedName("OFFLINE_PLAY_BUFFER")
    var OFFLINE_PLAY_BUFFER: String,
    @SerializedName("CARD_TYPE_SLIDER")
    var CARD_TYPE_SLIDER: String,
    @SerializedName("NEW_UI_IN_FOLDER_COURSES")
    var NEW_UI_IN_FOLDER_COURSES: String,
    @SerializedName("MARKETING_NOTIFICATIONS_FREQUENCY")
    var MARKETING_NOTIFICATIONS_FREQUENCY: String,
    @SerializedName("FEATURED_FOLDER_COURSES_IN_HOME")
    var FEATURED_FOLDER_COURSES_IN_HOME: String,
    @SerializedName("FEATURED_NORMAL_COURSES_IN_HOME")
    var FEATURED_NORMAL_COURSES_IN_HOME: String,
    @SerializedName("APP_LOGO_FOR_SHARING")
    var APP_LOGO_FOR_SHARING: String,
    @SerializedName("IN_APP_UPDATE")
    var IN_APP_UPDATE: String,
    @SerializedName("RANDOM_NOTIFICATION_TIME")
    var RANDOM_NOTIFICATION_TIME: String,
    @SerializedName("ENABLE_RANDOM_NOTIFICATION")
    var ENABLE_RANDOM_NOTIFICATION: String,
    @SerializedName("DYNAMIC_BOTTOM_MENU")
    var DYNAMIC_BOTTOM_MENU: String,
    @SerializedName("SHOW_TESTIMONIALS")
    var SHOW_TESTIMONIALS: String,
    @SerializedName("OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR")
    var OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR: String,
    @SerializedName("VIEW_PDF_IN_ON_PAUSE")
    var VIEW_PDF_IN_ON_PAUSE: String,
    @SerializedName("GOOGLE_PLAY_BILLING")
    var GOOGLE_PLAY_BILLING: String,
    @SerializedName("DISABLE_ONLINE_PAY")
    var DISABLE_ONLINE_PAY: String,
    @SerializedName("CODE_LAB_LINK")
    var CODE_LAB_LINK: String,
    @SerializedName("CODE_LAB_HELP")
    var CODE_LAB_HELP: String,
    @SerializedName("HIDE_UPDATE_PROFILE")
    var HIDE_UPDATE_PROFILE: String,
    @SerializedName("SHOW_SOCIALS_IN_HOME")
    var SHOW_SOCIALS_IN_HOME: String,
    @SerializedName("HELPLINE_IN_HOME")
    var HELPLINE_IN_HOME: String,
    @SerializedName("INFO_IN_HOME")
    var INFO_IN_HOME: String,
    @SerializedName("POWERED_BY_APPX")
    var POWERED_BY_APPX: String,
    @SerializedName("MAIN_TILE_IN_HOME")
    var MAIN_TILE_IN_HOME: String,
    @SerializedName("SHOW_PAYMENT_FORM")
    var SHOW_PAYMENT_FORM: String,
    @SerializedName("ADD_TO_CART")
    var ADD_TO_CART: String,
    @SerializedName("HIDE_SLIDER")
    var HIDE_SLIDER: String,
    @SerializedName("POPUP_DELAY")
    var POPUP_DELAY: String,
    @SerializedName("SHOW_FOLDER_DETAIL_TAB_ON_SLIDER")
    var SHOW_FOLDER_DETAIL_TAB_ON_SLIDER: String,
    @SerializedName("RATE_TEACHER")
    var RATE_TEACHER: String,
    @SerializedName("SHOW_UNPURCHASED_COURSES")
    var SHOW_UNPURCHASED_COURSES: String,
    @SerializedName("TESTIMONIAL_DISPLAY")
    var TESTIMONIAL_DISPLAY: String,
    @SerializedName("DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME")
    var DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME: String

)
