/*
 * Wraps the list of video doubt records under the JSON key data, null when that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VideoDoubtUserResponseModel {
    @SerializedName("data")
    @Expose
    private List<VideoDoubtUserDataModel> data;

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
