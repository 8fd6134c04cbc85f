/*
 * Wraps JobNotification entries under data; null when the key is missing, empty for an empty
 * array.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class JobNotificationResponse {
    @SerializedName("data")
    @Expose
    private List<JobNotification> data;

    public List<JobNotification> getData() {
        return data;
    }
}
