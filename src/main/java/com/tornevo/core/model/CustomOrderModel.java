package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomOrderModel {
    @SerializedName("item_id")
    @Expose
    private int itemId;

    @SerializedName("item_type")
    @Expose
    private int itemType;

    @SerializedName("study_material_selected")
    @Expose
    private boolean studyMaterialSelected;

    @SerializedName("book_selected")
    @Expose
    private boolean bookSelected;

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("item_name")
    @Expose
    private String itemName;

    public CustomOrderModel(int itemId, String transactionId, int itemType, String price, String studyMaterialSelected, String bookSelected, String itemName) {
        this.itemId = itemId;
        this.transactionId = transactionId;
        this.itemType = itemType;
        this.price = price;
        this.studyMaterialSelected = "1".equals(studyMaterialSelected) || Boolean.parseBoolean(studyMaterialSelected);
        this.bookSelected = "1".equals(bookSelected) || Boolean.parseBoolean(bookSelected);
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public boolean isBookSelected() {
        return bookSelected;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPrice() {
        return price;
    }

    public String getItemName() {
        return itemName;
    }
}
