/*
 * Holds one offline centre name that Gson reads from the "offline_center" key, with no way to
 * change it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineCenterModel {
    @SerializedName("offline_center")
    @Expose
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
