/*
 * Carries a user's response PDF link and remark for one test, serialized by Gson under the
 * snake_case keys shown.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSubjectivePostRequestModel(
    @SerializedName(value = "userid")
    var userid: String,
    @SerializedName(value = "test_id")
    var testId: String,
    @SerializedName(value = "response_pdf_link")
    var responsePdfLink : String,
    @SerializedName(value = "remark")
    var remark : String,
)
