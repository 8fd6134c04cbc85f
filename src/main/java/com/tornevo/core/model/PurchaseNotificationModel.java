/*
 * Holds what describes one purchasable item: id, title, image, price, mrp, a test id and its
 * PurchaseType. All fields are set in the constructor and never changed.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseNotificationModel {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Gson writes this enum by its constant name, such as TestSeries, not by the numeric key
     * PurchaseType holds.
     */
    @SerializedName("type")
    @Expose
    private PurchaseType type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("test_id")
    @Expose
    private String testId;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    /**
     * Title comes first and type last, unlike the field order; all but type are strings, so
     * misplaced arguments compile.
     */
    public PurchaseNotificationModel(String title, String id, String image, String price, String mrp, String testId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.testId = testId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public PurchaseType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTestId() {
        return testId;
    }

    public String getImage() {
        return image;
    }
}
