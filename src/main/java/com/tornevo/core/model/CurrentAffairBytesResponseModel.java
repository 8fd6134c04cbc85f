/*
 * Wraps the list under a long JSON key. The annotation string must match the response key exactly,
 * or Gson leaves the list null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CurrentAffairBytesResponseModel {
    @SerializedName("current_affair_bytes_model_array_list")
    @Expose
    private List<CurrentAffairBytesModel> currentAffairBytesModelArrayList;

    public List<CurrentAffairBytesModel> getCurrentAffairBytesModelArrayList() {
        return currentAffairBytesModelArrayList;
    }
}
