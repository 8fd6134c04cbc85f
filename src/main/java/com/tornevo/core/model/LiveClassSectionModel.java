/*
 * Groups ModelLiveClassesData items under a section title, built either by the constructor or by
 * parsing JSON.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class LiveClassSectionModel {
    @SerializedName("section_title")
    @Expose
    private String sectionTitle;

    @SerializedName("video_list")
    @Expose
    private ArrayList<ModelLiveClassesData> videoList;

    /**
     * Not set by the constructor, so it stays null unless parsed.
     */
    @SerializedName("exam")
    @Expose
    private String exam;

    public LiveClassSectionModel(String sectionTitle, ArrayList<ModelLiveClassesData> videoList) {
        this.sectionTitle = sectionTitle;
        this.videoList = videoList;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * Returns the same list object that was passed in, so a change made through either reference
     * shows in both.
     */
    public ArrayList<ModelLiveClassesData> getVideoList() {
        return videoList;
    }
}
