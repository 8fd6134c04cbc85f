/*
 * Request body set in full by its eight-argument constructor, read back through getters, and
 * written out by Gson under amount, email, name, phone_number, item_type, item_id, teacher_id and
 * coupon_code.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatXBodyModel {
    /**
     * amount is a long and the two item fields are ints, so Gson writes them as JSON numbers while
     * the rest go out as strings; by default Gson drops a null couponCode or teacherId from the
     * output instead of writing null.
     */
    @SerializedName("amount")
    @Expose
    private long amount;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("item_type")
    @Expose
    private int itemType;

    @SerializedName("item_id")
    @Expose
    private int itemId;

    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    /**
     * The parameters must come in this order: amount, email, name, phone number, item type, item
     * id, teacher id, coupon code. Swapping the two int arguments or two neighbouring String
     * arguments still compiles and silently sends the wrong values.
     */
    public BharatXBodyModel(long amount, String email, String name, String phoneNumber, int itemType, int itemId, String teacherId, String couponCode) {
        this.amount = amount;
        this.email = email;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.itemType = itemType;
        this.itemId = itemId;
        this.teacherId = teacherId;
        this.couponCode = couponCode;
    }

    public long getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getItemType() {
        return itemType;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
