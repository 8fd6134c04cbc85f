/*
 * Pairs a String key with an ArrayList of CourseModel entries, set through the constructor or by
 * Gson. getValue returns the stored list itself, so a change a caller makes alters this object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class MyCourseModel {
    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private ArrayList<CourseModel> value;

    public MyCourseModel(String key, ArrayList<CourseModel> value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<CourseModel> getValue() {
        return value;
    }
}
