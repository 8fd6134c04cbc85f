/*
 * Gson target for a search reply: the "product_records" JSON array becomes a list of
 * ProductDataItem, read back unchanged through its getter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StoreSearchResponseModel {
    @SerializedName("product_records")
    @Expose
    private List<ProductDataItem> productRecords;

    public List<ProductDataItem> getProductRecords() {
        return productRecords;
    }
}
