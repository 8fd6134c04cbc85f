/*
 * Describes one store product as the server returns it, with title, image, prices, a shipping
 * split, sizes, colors and status, all held as strings. It implements Serializable, so a whole
 * instance can go through Java serialization, which works while every field stays serializable, as
 * the String fields are. Gson fills it from JSON. Setters exist for id, colors, price, installment
 * amount, status and sizes, so those can change afterwards while the rest stay read-only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ProductDataItem implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("demo_pdf")
    @Expose
    private String demoPdf;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Colors and sizes are each a single string, not a list, so any splitting into options happens
     * outside this class.
     */
    @SerializedName("colors")
    @Expose
    private String colors;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("installment_amount")
    @Expose
    private String installmentAmount;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("sizes")
    @Expose
    private String sizes;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Price, price without shipping and shipping price are stored separately, and nothing here
     * keeps them consistent.
     */
    @SerializedName("price_without_shipping")
    @Expose
    private String priceWithoutShipping;

    @SerializedName("shipping_price")
    @Expose
    private String shippingPrice;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getMrp() {
        return mrp;
    }
}
