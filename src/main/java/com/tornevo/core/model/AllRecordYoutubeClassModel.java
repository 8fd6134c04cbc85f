/*
 * Holds one class item of a YouTube listing as parsed by Gson. Its keys overlap those of
 * AllRecordModel, such as file_link, title and pdf_link, and add concept. All ten fields are
 * Strings with read-only getters, so a missing key reads as null. AllRecordModel's third
 * constructor takes only the title from it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllRecordYoutubeClassModel {
    @SerializedName("file_link")
    @Expose
    private String file_link;

    @SerializedName("download_link")
    @Expose
    private String download_link;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("material_type")
    @Expose
    private String material_type;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * AllRecordModel has no field for this key.
     */
    @SerializedName("concept")
    @Expose
    private String concept;

    @SerializedName("pdf_link")
    @Expose
    private String pdf_link;

    @SerializedName("pdf_link2")
    @Expose
    private String pdfLink2;

    /**
     * Kept as text; a JSON number or boolean arrives in its string form.
     */
    @SerializedName("save_flag")
    @Expose
    private String save_flag;

    @SerializedName("chat_status")
    @Expose
    private String chatStatus;

    public String getFile_link() {
        return file_link;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getTitle() {
        return title;
    }

    public String getConcept() {
        return concept;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
