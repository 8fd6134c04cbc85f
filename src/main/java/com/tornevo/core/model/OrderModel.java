/*
 * Holds one order as read from the server: item type and id as ints, a transaction id, a price, an
 * item name and a free-form item payload. Gson fills it, and it exposes getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderModel {
    @SerializedName("item_type")
    @Expose
    private int itemType;

    @SerializedName("item_id")
    @Expose
    private int itemId;

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("study_material_selected")
    @Expose
    private String studyMaterialSelected;

    @SerializedName("book_selected")
    @Expose
    private String bookSelected;

    /**
     * Declared as Object, so Gson parses whatever JSON arrives into generic maps, lists, strings,
     * numbers or booleans, and callers must cast or convert it.
     */
    @SerializedName("item")
    @Expose
    private Object item;

    @SerializedName("item_name")
    @Expose
    private String itemName;

    public int getItemType() {
        return itemType;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPrice() {
        return price;
    }

    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String isBookSelected() {
        return bookSelected;
    }

    public Object getItem() {
        return item;
    }

    public String getItemName() {
        return itemName;
    }
}
