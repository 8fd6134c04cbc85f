/*
 * Pairs the combo list from combo_model_array_list with a total kept as a String. Because the
 * field is declared as ArrayList, Gson builds that concrete list type directly.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class ComboResponseModel {
    @SerializedName("combo_model_array_list")
    @Expose
    private ArrayList<ComboModel> comboModelArrayList;

    @SerializedName("total")
    @Expose
    private String total;

    public ArrayList<ComboModel> getComboModelArrayList() {
        return comboModelArrayList;
    }

    public String getTotal() {
        return total;
    }
}
