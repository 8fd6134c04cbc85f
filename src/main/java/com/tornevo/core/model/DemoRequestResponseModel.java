/*
 * Wraps the list under the JSON key data; getData returns null when that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DemoRequestResponseModel {
    @SerializedName("data")
    @Expose
    private List<DemoRequestResponseDataModel> data;

    public List<DemoRequestResponseDataModel> getData() {
        return data;
    }
}
