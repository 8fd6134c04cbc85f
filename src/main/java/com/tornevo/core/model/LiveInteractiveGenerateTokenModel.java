/*
 * The constructor sets name and recording_schedule; token has no setter and is filled only when
 * JSON is parsed into the object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveInteractiveGenerateTokenModel {
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("recording_schedule")
    @Expose
    private String recordingSchedule;

    /**
     * Leaves token null, and Gson's default settings leave null fields out when serializing.
     */
    public LiveInteractiveGenerateTokenModel(String name, String recordingSchedule) {
        this.name = name;
        this.recordingSchedule = recordingSchedule;
    }

    public String getToken() {
        return token;
    }
}
