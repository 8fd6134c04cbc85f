/*
 * Holds the parsed configuration document, with Gson filling each property from the JSON key named
 * in its @SerializedName: scalars for flags and versions, and nested objects for each feature
 * section.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The annotation string, not the property name, picks the JSON field, so a property can be renamed
 * freely while editing an annotation changes which field fills it; feature flags are typed
 * Boolean, Int or String field by field, so each is read with its own type.
 */
data class ConfigurationModel(
    @SerializedName("app_settings_version")
    var appSettingsVersion: String,
    @SerializedName("authentication")
    var authentication: Authentication,
    @SerializedName("basic")
    var basic: Basic,
    @SerializedName("advertisment")
    var advertisment: Advertisment,
    @SerializedName("configuration_updated")
    var configurationUpdated: String,
    @SerializedName("course")
    var course: Course,
    @SerializedName("current_affairs")
    var currentAffairs: CurrentAffairs,
    @SerializedName("discount_enabled")
    var discountEnabled: Boolean,
    @SerializedName("enable_check_video_limits")
    var enableCheckVideoLimits: String,
    @SerializedName("enable_recorded_doubts")
    var enableRecordedDoubts: Int,
    @SerializedName("enable_refer_earn")
    var enableReferEarn: String,
    @SerializedName("job_alerts")
    var jobAlerts: JobAlerts,
    @SerializedName("quiz")
    var quiz: Quiz,
    @SerializedName("redirect_livedoubts_to_doubtnut")
    var redirectLivedoubtsToDoubtnut: String,
    @SerializedName("sections")
    var sections: Sections,
    @SerializedName("social")
    var social: Social,
    @SerializedName("study_material")
    var studyMaterial: StudyMaterial,
    @SerializedName("api_versions")
    var apiVersions: ApiVersions,
    @SerializedName("test")
    var test: Test,
    @SerializedName("filter_key")
    var filterKey: FilterKey,
    @SerializedName("user_blocked")
    var userBlocked: Boolean
)
