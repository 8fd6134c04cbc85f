/*
 * Gson-mapped response that pairs a list of PDFNotesDynamicDataModel entries with the server's
 * message and integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicResponseModel(
    @SerializedName("data")
    val `data`: List<PDFNotesDynamicDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
