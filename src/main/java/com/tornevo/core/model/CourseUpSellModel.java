/*
 * Holds one up-sell entry read by Gson. It implements Serializable, so an instance can also go
 * through Java object serialization; every field is a String, which is itself serializable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CourseUpSellModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The JSON key discount_price maps onto the camel-case field, so the annotation value, not the
     * field name, must match the server output.
     */
    @SerializedName("discount_price")
    @Expose
    private String discountPrice;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("price")
    @Expose
    private String price;

    public String getId() {
        return id;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
