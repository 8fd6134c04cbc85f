/*
 * Holds one purchased PDF note: its link, title and a save flag, all strings read by Gson and
 * exposed through getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasedPDFDynamicNotesModel {
    @SerializedName("pdf_link")
    @Expose
    private String pdfLink;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
