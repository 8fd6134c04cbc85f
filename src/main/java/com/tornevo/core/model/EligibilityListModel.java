/*
 * Holds one eligibility list entry built through the constructor, with JSON names for
 * serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibilityListModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * eligibility_name has no getter, so it is reachable only through serialization.
     */
    @SerializedName("eligibility_name")
    @Expose
    private String eligibility_name;

    /**
     * Parameters run id, type, eligibility_name, url, title. The three trailing Strings can be
     * swapped without a compile error; type is an int, so a misplaced string there fails to
     * compile.
     */
    public EligibilityListModel(String id, int type, String eligibility_name, String url, String title) {
        this.id = id;
        this.type = type;
        this.eligibility_name = eligibility_name;
        this.url = url;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
