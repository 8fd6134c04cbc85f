/*
 * Wraps the "data" array as a Collection of NavigationLiveClassDataModel. The wildcard type lets
 * callers read elements but not add any.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Collection;

public class NavigationLiveClassModel {
    @SerializedName("data")
    @Expose
    private Collection<? extends NavigationLiveClassDataModel> data;

    public Collection<? extends NavigationLiveClassDataModel> getData() {
        return data;
    }
}
