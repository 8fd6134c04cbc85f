/*
 * Holds one pricing plan as Gson reads it from JSON. With no constructor or setters, the four
 * string fields are filled only by deserialization, and any missing key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoursePricingPlansModel {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * price and mrp stay raw strings, so callers must parse them before any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("validity")
    @Expose
    private String validity;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }

    public String getMrp() {
        return mrp;
    }
}
