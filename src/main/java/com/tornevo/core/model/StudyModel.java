/*
 * Gson model for one study item: eleven JSON keys, each mapped to a String field and returned
 * unchanged by its getter, with no setters. Values such as price, mrp and installment_amount stay
 * text, so a caller doing arithmetic must parse them and handle null when a key is missing. The
 * flag fields (save_flag, free_status, purchased_status) are likewise raw strings whose meaning
 * the class does not define.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyModel {
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * pdf_link and demo_pdf are separate keys, so the two links are read independently and either
     * may be null.
     */
    @SerializedName("pdf_link")
    @Expose
    private String pdfLink;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("demo_pdf")
    @Expose
    private String demoPdf;

    @SerializedName("free_status")
    @Expose
    private String freeStatus;

    @SerializedName("purchased_status")
    @Expose
    private String purchasedStatus;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("installment_amount")
    @Expose
    private String installmentAmount;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getMrp() {
        return mrp;
    }
}
