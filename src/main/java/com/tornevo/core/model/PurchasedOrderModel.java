/*
 * Holds an order's tracking link and tracking id.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasedOrderModel {
    @SerializedName("tracking_link")
    @Expose
    private String tracking_link;

    @SerializedName("tracking_id")
    @Expose
    private String tracking_id;

    public String getTracking_link() {
        return tracking_link;
    }

    /**
     * Declared as CharSequence, so callers needing a String must convert it.
     */
    public CharSequence getTracking_id() {
        return tracking_id;
    }
}
