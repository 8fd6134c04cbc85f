/*
 * Wraps a list of pop-up entries with a total that arrives as a string; the list is null, not
 * empty, when its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class PopUpResponseModel {
    @SerializedName("pop_up_model_array_list")
    @Expose
    private ArrayList<PopUpModel> popUpModelArrayList;

    @SerializedName("total")
    @Expose
    private String total;

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }

    public String getTotal() {
        return total;
    }
}
