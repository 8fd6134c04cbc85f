package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A push notification as the messaging service builds it from its data and stores it in the
 * saved notification list, and as the splash screen rebuilds it from a launch intent.
 */
public class NotificationModel {
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("notification_id")
    @Expose
    public int notificationId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("notification_title")
    @Expose
    public String notificationTitle;

    @SerializedName("body")
    @Expose
    public String body;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("item_type")
    @Expose
    public String itemType;

    @SerializedName("item_id")
    @Expose
    public String itemId;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("tile_type")
    @Expose
    public String tileType;

    @SerializedName("topic_url")
    @Expose
    public String topicUrl;

    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;

    @SerializedName("ongoing")
    @Expose
    public boolean ongoing;

    @SerializedName("show_buy")
    @Expose
    public boolean showBuy;

    @SerializedName("dismiss_after")
    @Expose
    public long dismissAfter;

    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @SerializedName("date")
    @Expose
    public String date;
}
