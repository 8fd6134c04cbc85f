package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioModel {
    @SerializedName("title")
    @Expose
    private int title;

    @SerializedName("date_and_time")
    @Expose
    private int dateAndTime;

    @SerializedName("decrypted_download_link")
    @Expose
    private String decryptedDownloadLink;

    @SerializedName("id")
    @Expose
    private String id;

    public int getTitle() {
        return title;
    }

    public int getDateAndTime() {
        return dateAndTime;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }

    public String getId() {
        return id;
    }
}
