/*
 * Wraps one product under the "data" key; getData returns null when that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductByIdResponse {
    @SerializedName("data")
    @Expose
    private ProductDataItem data;

    public ProductDataItem getData() {
        return data;
    }
}
