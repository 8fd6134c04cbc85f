/*
 * Holds one purchased test series read from JSON. Each field is filled from the key named in its
 * annotation and stays null when that key is absent. There are only getters, so values come solely
 * from parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasedTestSeriesModel {
    @SerializedName("exam")
    @Expose
    private String exam;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Filled from the feature1 key and kept as a raw string with no parsing here.
     */
    @SerializedName("feature1")
    @Expose
    private String feature1;

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }
}
