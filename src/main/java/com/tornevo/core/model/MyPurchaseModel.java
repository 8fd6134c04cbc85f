/*
 * Describes one purchase record read by Gson. It holds an invoice URL, an item type id, a download
 * link, end and purchase date strings and a certificate URL, plus separate lists for test series,
 * courses, orders, products, notes and study material. Each list comes only from its own key and
 * stays null when that key is absent, so callers must null-check every list getter rather than
 * only test for emptiness. There are no setters, so values are read-only after parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyPurchaseModel {
    @SerializedName("invoice_url")
    @Expose
    private String invoiceURL;

    @SerializedName("testseries")
    @Expose
    private List<PurchasedTestSeriesModel> testseries;

    @SerializedName("itemtypeid")
    @Expose
    private String itemtypeid;

    @SerializedName("course")
    @Expose
    private List<PurchasedCourseModel> course;

    @SerializedName("download_link")
    @Expose
    private String downloadLink;

    /**
     * enddatetime and date_time are kept as raw strings; nothing here parses a date or handles
     * time zones.
     */
    @SerializedName("enddatetime")
    @Expose
    private String enddatetime;

    @SerializedName("certificate_url")
    @Expose
    private String certificateUrl;

    @SerializedName("date_time")
    @Expose
    private String dateTime;

    @SerializedName("orders")
    @Expose
    private List<PurchasedOrderModel> orders;

    @SerializedName("products")
    @Expose
    private List<ProductDataItem> products;

    @SerializedName("notes")
    @Expose
    private List<PurchasedPDFDynamicNotesModel> notes;

    @SerializedName("studymaterial")
    @Expose
    private List<StudyModel> studymaterial;

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public List<ProductDataItem> getProducts() {
        return products;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<StudyModel> getStudymaterial() {
        return studymaterial;
    }
}
