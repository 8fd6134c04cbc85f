/*
 * Builds a discount request from four strings supplied to the constructor, each tagged with its
 * JSON name for serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountRequestModel {
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("item_type")
    @Expose
    private String itemType;

    @SerializedName("item_id")
    @Expose
    private String itemId;

    /**
     * There are no getters or setters, so after construction the values are reachable only through
     * reflection-based serialization such as Gson's.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
