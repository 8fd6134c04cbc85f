/*
 * Describes one PDF note as listed by the server, with title, image, prices, a demo PDF, the full
 * PDF link and status flags. Every value, prices and flags included, arrives as a string, so
 * callers parse or compare text, and absent keys leave a field null. Gson fills the fields, and
 * the class offers getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDFNotesDynamicListDataModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Free and purchased status are separate strings, so a caller must check both rather than read
     * a single state.
     */
    @SerializedName("free_status")
    @Expose
    private String freeStatus;

    @SerializedName("purchased_status")
    @Expose
    private String purchasedStatus;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("demo_pdf")
    @Expose
    private String demoPdf;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("installment_amount")
    @Expose
    private String installmentAmount;

    @SerializedName("pdf_link")
    @Expose
    private String pdfLink;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
