/*
 * Records a marketing notification for a purchasable item: its title, id, image, price and mrp,
 * the owning user, a PurchaseType, when to notify, an expiry and display flags. Instances come
 * from the constructor or from Gson. Afterwards only notifyWhen, notified and noOfNotifications
 * can change, through their setters; every other field keeps the value it was given.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MarketingNotification implements Serializable {
    @SerializedName("type")
    @Expose
    private PurchaseType type;

    /**
     * expiryOn is a boxed Integer and may be null, unlike the primitive long notifyWhen, which
     * defaults to 0.
     */
    @SerializedName("expiry_on")
    @Expose
    private Integer expiryOn;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("notify_when")
    @Expose
    private long notifyWhen;

    /**
     * userId and shown have no getters. They are set by the constructor and read back only through
     * serialization.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("shown")
    @Expose
    private boolean shown;

    @SerializedName("notified")
    @Expose
    private boolean notified;

    @SerializedName("no_of_notifications")
    @Expose
    private int noOfNotifications;

    /**
     * The constructor sets neither notified nor noOfNotifications, so they start at false and 0
     * until their setters change them.
     */
    public MarketingNotification(String title, String id, String image, String price, String mrp, String userId, PurchaseType type, long notifyWhen, Integer expiryOn, boolean shown) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.userId = userId;
        this.type = type;
        this.notifyWhen = notifyWhen;
        this.expiryOn = expiryOn;
        this.shown = shown;
    }

    public PurchaseType getType() {
        return type;
    }

    public Integer getExpiryOn() {
        return expiryOn;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    public void setNoOfNotifications(int noOfNotifications) {
        this.noOfNotifications = noOfNotifications;
    }
}
