/*
 * Gson wrapper that maps the data array to CounsellingDataModel entries; getData is null when data
 * is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CounsellingResponseModel {
    @SerializedName("data")
    @Expose
    private List<CounsellingDataModel> data;

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
