/*
 * Carries discount details, either read by Gson from five JSON keys or built from a
 * FeaturedDiscountDataModel. Every value is a string and must be parsed before any price
 * calculation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountModel {
    @SerializedName("coupon_message")
    @Expose
    private String couponMessage;

    @SerializedName("flat_price")
    @Expose
    private String flatPrice;

    @SerializedName("max_discount")
    @Expose
    private String maxDiscount;

    @SerializedName("percent_off")
    @Expose
    private String percentOff;

    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    /**
     * Only percentOff and flatPrice are copied, so couponMessage, maxDiscount and couponCode stay
     * null on objects built here. The argument is dereferenced at once, so passing null throws
     * NullPointerException.
     */
    public DiscountModel(FeaturedDiscountDataModel selectedDiscountModel) {
        this.percentOff = selectedDiscountModel.getPercentOff();
        this.flatPrice = selectedDiscountModel.getFlatPrice();
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
