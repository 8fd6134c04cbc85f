/*
 * Wraps a TestSubjectiveResultModel under the JSON key result for Gson parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSubjectiveResponseResultModel(
    @SerializedName(value = "result")
    var result: TestSubjectiveResultModel
)
