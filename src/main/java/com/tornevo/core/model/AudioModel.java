/*
 * One audio item read by Gson, with the keys title, date_and_time, decrypted_download_link and id
 * mapped onto camel-case String fields. The date stays unparsed text, so any sorting or formatting
 * falls to callers. The class has only getters, and each returns null when its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("date_and_time")
    @Expose
    private String dateAndTime;

    @SerializedName("decrypted_download_link")
    @Expose
    private String decryptedDownloadLink;

    @SerializedName("id")
    @Expose
    private String id;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }

    public String getId() {
        return id;
    }
}
