/*
 * Gson target reading the "data" array into a list of NewBlogsDataModel entries, which is null if
 * the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NewBlogsResponseModel {
    @SerializedName("data")
    @Expose
    private List<NewBlogsDataModel> data;

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
