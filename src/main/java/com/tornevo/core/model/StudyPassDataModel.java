/*
 * Gson model for one pass entry with picture, name, api_url and id strings. Only apiUrl has a
 * setter, so after parsing a caller can replace the URL while the other three stay as read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyPassDataModel {
    @SerializedName("picture")
    @Expose
    private String picture;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("api_url")
    @Expose
    private String apiUrl;

    @SerializedName("id")
    @Expose
    private String id;

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getId() {
        return id;
    }
}
