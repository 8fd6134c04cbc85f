/*
 * Gson target for one course entry: its price, id, name and five numbered feature lines, all
 * Strings, each with a getter and none with a setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelAllCourseData {
    /**
     * price is kept as a String, so any arithmetic or formatting means parsing it first; a missing
     * key leaves it null.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("course_name")
    @Expose
    private String course_name;

    /**
     * Features are fixed slots 1 to 5, not a list. A course with fewer features leaves the later
     * slots null, so display code must skip null or empty slots.
     */
    @SerializedName("course_feature_1")
    @Expose
    private String course_feature_1;

    @SerializedName("course_feature_2")
    @Expose
    private String course_feature_2;

    @SerializedName("course_feature_3")
    @Expose
    private String course_feature_3;

    @SerializedName("course_feature_4")
    @Expose
    private String course_feature_4;

    @SerializedName("course_feature_5")
    @Expose
    private String course_feature_5;

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_feature_1() {
        return course_feature_1;
    }

    public String getCourse_feature_2() {
        return course_feature_2;
    }

    public String getCourse_feature_3() {
        return course_feature_3;
    }

    public String getCourse_feature_4() {
        return course_feature_4;
    }

    public String getCourse_feature_5() {
        return course_feature_5;
    }
}
