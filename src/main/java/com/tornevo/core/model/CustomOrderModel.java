/*
 * Collects one order's details into a single object built through the constructor, with a JSON
 * name on each field so Gson can serialize it. No setters exist, so values are fixed after
 * construction, and the getters only read them back. The two selection flags are strings, not
 * booleans.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomOrderModel {
    /**
     * item_id and item_type are ints, unlike the other fields, so Gson writes them as JSON
     * numbers.
     */
    @SerializedName("item_id")
    @Expose
    private int itemId;

    @SerializedName("item_type")
    @Expose
    private int itemType;

    @SerializedName("study_material_selected")
    @Expose
    private String studyMaterialSelected;

    @SerializedName("book_selected")
    @Expose
    private String bookSelected;

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("item_name")
    @Expose
    private String itemName;

    /**
     * Arguments come in a different order from the field declarations: transactionId second,
     * itemType third, price fourth. The two selection strings and itemName share the String type,
     * so passing them in the wrong order compiles without error and silently swaps values.
     */
    public CustomOrderModel(int itemId, String transactionId, int itemType, String price, String studyMaterialSelected, String bookSelected, String itemName) {
        this.itemId = itemId;
        this.transactionId = transactionId;
        this.itemType = itemType;
        this.price = price;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    /** "1" when study material was chosen, else "0". */
    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    /** "1" when the book was chosen, else "0". */
    public String isBookSelected() {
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
