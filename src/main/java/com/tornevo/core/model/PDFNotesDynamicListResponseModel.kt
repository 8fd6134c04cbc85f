/*
 * Gson-mapped response that pairs a list of PDFNotesDynamicListDataModel entries with the server's
 * message and integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicListResponseModel(
    @SerializedName("data")
    val `data`: List<PDFNotesDynamicListDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
