/*
 * One item read by Gson with title, id, pdf_link and type, all as Strings. There are only getters,
 * so the values come from the JSON alone, and a key that is missing yields null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("pdf_link")
    @Expose
    private String pdfLink;

    @SerializedName("type")
    @Expose
    private String type;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getType() {
        return type;
    }
}
