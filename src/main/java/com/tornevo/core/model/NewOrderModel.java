/*
 * Describes one cart order line. It holds an id, a title, an image, a PurchaseType item type,
 * price strings including a price kicker and a price without GST, and two selection values for
 * study material and books. Values are set once, through the constructor or by Gson, and read back
 * through getters; nothing changes afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewOrderModel {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("item_type")
    @Expose
    private PurchaseType itemType;

    @SerializedName("discount_price")
    @Expose
    private String discountPrice;

    /**
     * study_material_selected and book_selected are ints, not booleans, even though their getters
     * are named isStudyMaterialSelected and isBookSelected. Callers must compare them to numbers,
     * and Gson rejects a JSON true or false in these keys.
     */
    @SerializedName("study_material_selected")
    @Expose
    private int studyMaterialSelected;

    @SerializedName("book_selected")
    @Expose
    private int bookSelected;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price_kicker")
    @Expose
    private String priceKicker;

    /**
     * Every price is a String, so this class does no arithmetic or rounding; any total must be
     * computed by parsing the strings.
     */
    @SerializedName("price_without_gst")
    @Expose
    private String priceWithoutGst;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * price is the price before the discount ("0" when there is none: the cart then shows no
     * discount), discountPrice what is paid, as the course screens pass them (mrp, price).
     */
    public NewOrderModel(String id, String title, String image, String price, String discountPrice, String priceKicker, String priceWithoutGst, PurchaseType itemType, int studyMaterialSelected, int bookSelected) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.discountPrice = discountPrice;
        this.price = price;
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.itemType = itemType;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
    }

    public String getId() {
        return id;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public int isBookSelected() {
        return bookSelected;
    }

    public String getTitle() {
        return title;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
