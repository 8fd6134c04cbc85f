/*
 * Holds two toolbar settings read from the TOOLBAR_NOTIFICATION and TOOLBAR_SEARCH keys as raw
 * strings. Callers interpret the text and must allow null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sections {
    @SerializedName("TOOLBAR_NOTIFICATION")
    @Expose
    private String TOOLBAR_NOTIFICATION;

    @SerializedName("TOOLBAR_SEARCH")
    @Expose
    private String TOOLBAR_SEARCH;

    public String getTOOLBAR_NOTIFICATION() {
        return TOOLBAR_NOTIFICATION;
    }

    public String getTOOLBAR_SEARCH() {
        return TOOLBAR_SEARCH;
    }
}
