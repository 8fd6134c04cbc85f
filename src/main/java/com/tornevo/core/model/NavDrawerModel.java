/*
 * One navigation drawer entry holding a position, title, type and URL, built through the
 * constructor or by Gson. Only position can change later, through setPosition.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavDrawerModel {
    @SerializedName("position")
    @Expose
    private int position;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * type is a plain String and is not checked against any enum here, so any text Gson reads is
     * stored as it is.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("url")
    @Expose
    private String url;

    public NavDrawerModel(int position, String title, String type, String url) {
        this.position = position;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
