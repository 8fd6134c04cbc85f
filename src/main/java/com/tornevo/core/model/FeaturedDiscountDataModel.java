/*
 * One discount offer read from JSON, holding percent_off, flat_price, coupon_code and expiry_date.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturedDiscountDataModel {
    /**
     * Amounts and the date all stay raw text here; callers must parse them, and an absent key
     * yields null, not zero.
     */
    @SerializedName("percent_off")
    @Expose
    private String percentOff;

    @SerializedName("flat_price")
    @Expose
    private String flatPrice;

    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    public String getPercentOff() {
        return percentOff;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
