/*
 * Gson model for one test series, with twenty-one JSON keys mapped to String fields and getters.
 * An instance comes either from Gson or from the copy constructor, which takes fifteen values from
 * a QuizTestSeriesDataModel; the six fields it skips (free_test, total_test_title, free_testpdf,
 * paid_testpdf, offline_test, exam_name) stay null, so code reading those getters must handle null
 * for converted instances. isPaid is the only field with a setter, and both getIsPaid and isPaid
 * read it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestSeriesModel {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("is_paid")
    @Expose
    private String isPaid;

    /**
     * offer_price, price, price_without_gst and installment_amount are separate text values; the
     * class does not compute one from another, so each must be parsed by the caller if used as a
     * number.
     */
    @SerializedName("offer_price")
    @Expose
    private String offerPrice;

    @SerializedName("free_test")
    @Expose
    private String freeTest;

    @SerializedName("total_test_title")
    @Expose
    private String totalTestTitle;

    @SerializedName("free_testpdf")
    @Expose
    private String freeTestpdf;

    @SerializedName("paid_testpdf")
    @Expose
    private String paidTestpdf;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("price_without_gst")
    @Expose
    private String priceWithoutGst;

    @SerializedName("installment_amount")
    @Expose
    private String installmentAmount;

    @SerializedName("test_series_slug")
    @Expose
    private String testSeriesSlug;

    @SerializedName("price_kicker")
    @Expose
    private String priceKicker;

    /**
     * totaltestpdf is a different key from free_testpdf and paid_testpdf, and no method ties the
     * three together.
     */
    @SerializedName("totaltestpdf")
    @Expose
    private String totaltestpdf;

    @SerializedName("offline_test")
    @Expose
    private String offlineTest;

    @SerializedName("eligibility_name")
    @Expose
    private String eligibility_name;

    @SerializedName("feature1")
    @Expose
    private String feature1;

    @SerializedName("feature2")
    @Expose
    private String feature2;

    @SerializedName("feature3")
    @Expose
    private String feature3;

    @SerializedName("exam_name")
    @Expose
    private String examName;

    /**
     * Leaves every field null; Gson then fills those whose keys appear in the JSON.
     */
    public TestSeriesModel() {
    }

    /**
     * Assigns each value straight from the source's getter with no conversion; a null
     * quizTestSeries throws NullPointerException at the first call.
     */
    public TestSeriesModel(QuizTestSeriesDataModel quizTestSeries) {
        this.id = quizTestSeries.getId();
        this.title = quizTestSeries.getTitle();
        this.logo = quizTestSeries.getLogo();
        this.isPaid = quizTestSeries.getIsPaid();
        this.offerPrice = quizTestSeries.getOfferPrice();
        this.price = quizTestSeries.getPrice();
        this.priceWithoutGst = quizTestSeries.getPriceWithoutGst();
        this.installmentAmount = quizTestSeries.getInstallmentAmount();
        this.testSeriesSlug = quizTestSeries.getTestSeriesSlug();
        this.priceKicker = quizTestSeries.getPriceKicker();
        this.totaltestpdf = quizTestSeries.getTotaltestpdf();
        this.eligibility_name = quizTestSeries.getEligibility_name();
        this.feature1 = quizTestSeries.getFeature1();
        this.feature2 = quizTestSeries.getFeature2();
        this.feature3 = quizTestSeries.getFeature3();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getFreeTest() {
        return freeTest;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
    }

    public String getPaidTestpdf() {
        return paidTestpdf;
    }

    /** The same "is_paid" value as getIsPaid(): "1" when bought, else "0". */
    public String isPaid() {
        return isPaid;
    }

    /**
     * Changes the one field that both getIsPaid and isPaid return, so an update here is seen
     * through either getter.
     */
    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getTestSeriesSlug() {
        return testSeriesSlug;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getEligibility_name() {
        return eligibility_name;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getExamName() {
        return examName;
    }
}
