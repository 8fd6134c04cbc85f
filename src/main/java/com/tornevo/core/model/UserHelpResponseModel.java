/*
 * Wraps the list of help entries under the JSON key data; the list is null when that key is
 * missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserHelpResponseModel {
    @SerializedName("data")
    @Expose
    private List<UserHelpDataModel> data;

    public List<UserHelpDataModel> getData() {
        return data;
    }
}
