/*
 * Wraps the discount offers under data; a missing key leaves the list null, and an empty array
 * gives an empty list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FeaturedDiscountsResponseModel {
    @SerializedName("data")
    @Expose
    private List<FeaturedDiscountDataModel> data;

    public List<FeaturedDiscountDataModel> getData() {
        return data;
    }
}
