/*
 * Carries the parameters for a Paytm transaction under the snake_case keys Gson uses, such as m_id
 * and txn_amount. The constructor sets six of the eight fields. orderId and custId have no setter
 * and stay null unless Gson fills them while parsing JSON.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paytm {
    @SerializedName("order_id")
    @Expose
    private String orderId;

    @SerializedName("cust_id")
    @Expose
    private String custId;

    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("txn_amount")
    @Expose
    private String txnAmount;

    @SerializedName("website")
    @Expose
    private String website;

    @SerializedName("call_back_url")
    @Expose
    private String callBackUrl;

    @SerializedName("industry_type_id")
    @Expose
    private String industryTypeId;

    @SerializedName("m_id")
    @Expose
    private String mId;

    /**
     * Parameter order differs from field order, and all six are strings, so a swapped argument
     * still compiles and is sent under the wrong key.
     */
    public Paytm(String mId, String channelId, String txnAmount, String website, String callBackUrl, String industryTypeId) {
        this.mId = mId;
        this.channelId = channelId;
        this.txnAmount = txnAmount;
        this.website = website;
        this.callBackUrl = callBackUrl;
        this.industryTypeId = industryTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getmId() {
        return mId;
    }
}
