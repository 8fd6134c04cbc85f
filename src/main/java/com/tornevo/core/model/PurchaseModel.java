/*
 * Carries one purchase record, meaning who bought which item, under which transaction and for what
 * amount, to be serialized under user_id, item_id, transaction_id, item_type and amount. All
 * values are set in the constructor and only read afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseModel {
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("item_id")
    @Expose
    private int itemId;

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    @SerializedName("item_type")
    @Expose
    private int itemType;

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * userId, itemId and itemType are all ints, so passing them in the wrong order still compiles.
     */
    public PurchaseModel(int userId, int itemId, String transactionId, int itemType, String amount) {
        this.userId = userId;
        this.itemId = itemId;
        this.transactionId = transactionId;
        this.itemType = itemType;
        this.amount = amount;
    }

    public int getUserId() {
        return userId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getAmount() {
        return amount;
    }
}
