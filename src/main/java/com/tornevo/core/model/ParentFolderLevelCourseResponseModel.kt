/*
 * Gson-mapped course listing response: CourseModel entries with the parent_id they come under, a
 * total value, and the server's message and status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ParentFolderLevelCourseResponseModel(
    @SerializedName("data")
    val `data`: List<CourseModel>,
    @SerializedName("message") 
    val message: String,
    @SerializedName("parent_id")
    val parentId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total")
    val total: Int
)
