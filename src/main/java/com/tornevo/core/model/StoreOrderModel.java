/*
 * Holds a store order: the buyer's contact details and postal address, the product with its color,
 * size and quantity, the price, and a purchase id. Every value is a String, so quantity, price and
 * pin code get no numeric checks, and callers convert them when they need numbers. There is no
 * constructor besides the default one, so a new order starts with every field null and each setter
 * fills one key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreOrderModel {
    /**
     * purchaseId has a getter but no setter. It is filled only when an order is parsed from JSON
     * and stays null on an order built with setters.
     */
    @SerializedName("purchase_id")
    @Expose
    private String purchaseId;

    /**
     * Each setter replaces one value and does nothing else. A key that is never set stays null
     * when the order is sent.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("pin_code")
    @Expose
    private String pinCode;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("size")
    @Expose
    private String size;

    /**
     * quantity and price are independent strings here, and no total is derived from them. For
     * example, quantity "2" with price "100" stores just those two texts.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("phone2")
    @Expose
    private String phone2;

    @SerializedName("care_of")
    @Expose
    private String careOf;

    @SerializedName("post")
    @Expose
    private String post;

    @SerializedName("price")
    @Expose
    private String price;

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
