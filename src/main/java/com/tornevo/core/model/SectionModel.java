/*
 * Groups a section label with a list of YoutubeClassExamListModel items, built either by the
 * constructor or by parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class SectionModel {
    @SerializedName("section_label")
    @Expose
    private String sectionLabel;

    @SerializedName("item_array_list")
    @Expose
    private ArrayList<YoutubeClassExamListModel> itemArrayList;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getItemArrayList.
     */
    public SectionModel(String sectionLabel, ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }
}
