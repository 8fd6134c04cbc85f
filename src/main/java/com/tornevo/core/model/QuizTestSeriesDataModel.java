/*
 * Holds one test-series entry as Gson reads it from JSON. Each field is bound to a JSON key by its
 * @SerializedName annotation, so the key, not the field name, decides what gets filled. Every
 * value, including prices, counts and the paid flag, is kept as a String, so callers must parse
 * numbers themselves. The class has only getters and setters with no checks, and an absent key
 * leaves its field null. SearchResponseModel and QuizTestSeriesResponseModel both carry lists of
 * these entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class QuizTestSeriesDataModel {

    /**
     * The annotation string is the wire key. Renaming the Java field is harmless, but changing
     * this string stops existing responses from filling the field, and the same holds for every
     * field below.
     */
    @SerializedName("freetest")
    private String freetest;

    /**
     * The three feature fields are read from feature_3, feature_2 and feature_1. Each getter maps
     * to its own numbered key, so reordering these declarations changes nothing.
     */
    @SerializedName("feature_3")
    private String feature3;

    @SerializedName("feature_2")
    private String feature2;

    @SerializedName("feature_1")
    private String feature1;

    @SerializedName("title")
    private String title;

    /**
     * offer_price and price are separate text values, and nothing here compares them or checks
     * that either parses as a number.
     */
    @SerializedName("offer_price")
    private String offerPrice;

    @SerializedName("totaltestpdf")
    private String totaltestpdf;

    @SerializedName("exam")
    private String exam;

    @SerializedName("paidtestpdf")
    private String paidtestpdf;

    @SerializedName("freetestpdf")
    private String freetestpdf;

    @SerializedName("examname")
    private String examname;

    @SerializedName("price")
    private String price;

    @SerializedName("logo")
    private String logo;

    @SerializedName("paidtest")
    private String paidtest;

    @SerializedName("id")
    private String id;

    /**
     * is_paid is kept as raw text, not a boolean, so a caller must compare the string itself to
     * decide the paid state.
     */
    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("totaltesttitle")
    private String totaltesttitle;

    @SerializedName("testseries_slug")
    private String testSeriesSlug;

    @SerializedName("eligibility_name")
    private String eligibility_name;

    /**
     * The field name and the JSON key differ here: the value under bharat_emi_price lands in
     * installmentAmount and is read back by getInstallmentAmount.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    @SerializedName("price_kicker")
    private String priceKicker;

    /**
     * price_without_gst is one more text price beside price and offer_price, and like them it is
     * stored as received.
     */
    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    /**
     * The underscore in this getter matches the field eligibility_name, which is read from the
     * JSON key of the same name.
     */
    public String getEligibility_name() {
        return eligibility_name;
    }

    public String getExam() {
        return exam;
    }

    public String getExamname() {
        return examname;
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

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the value Gson read from the bharat_emi_price key, or null if the response had no
     * such key.
     */
    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPaidtest() {
        return paidtest;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTestSeriesSlug() {
        return testSeriesSlug;
    }

    public String getTitle() {
        return title;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    /**
     * Setters only overwrite the field. None of them validates, trims or converts, so any string,
     * including null, is accepted.
     */
    public void setEligibility_name(String eligibility_name) {
        this.eligibility_name = eligibility_name;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setExamname(String examname) {
        this.examname = examname;
    }

    public void setFeature1(String feature1) {
        this.feature1 = feature1;
    }

    public void setFeature2(String feature2) {
        this.feature2 = feature2;
    }

    public void setFeature3(String feature3) {
        this.feature3 = feature3;
    }

    public void setFreetest(String freetest) {
        this.freetest = freetest;
    }

    public void setFreetestpdf(String freetestpdf) {
        this.freetestpdf = freetestpdf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setPaidtest(String paidtest) {
        this.paidtest = paidtest;
    }

    public void setPaidtestpdf(String paidtestpdf) {
        this.paidtestpdf = paidtestpdf;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public void setTestSeriesSlug(String testSeriesSlug) {
        this.testSeriesSlug = testSeriesSlug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotaltestpdf(String totaltestpdf) {
        this.totaltestpdf = totaltestpdf;
    }

    public void setTotaltesttitle(String totaltesttitle) {
        this.totaltesttitle = totaltesttitle;
    }

    @Override
    public String toString() {
        // Builds a debug string with each listed field quoted. A null field prints as null inside
        // the quotes, because string concatenation turns null into that text.
        return "QuizTestSeriesDataModel{" +
                "freetest='" + freetest + '\'' +
                ", feature3='" + feature3 + '\'' +
                ", feature2='" + feature2 + '\'' +
                ", feature1='" + feature1 + '\'' +
                ", title='" + title + '\'' +
                ", offerPrice='" + offerPrice + '\'' +
                ", totaltestpdf='" + totaltestpdf + '\'' +
                ", exam='" + exam + '\'' +
                ", paidtestpdf='" + paidtestpdf + '\'' +
                ", freetestpdf='" + freetestpdf + '\'' +
                ", examname='" + examname + '\'' +
                ", price='" + price + '\'' +
                ", logo='" + logo + '\'' +
                ", paidtest='" + paidtest + '\'' +
                ", id='" + id + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", totaltesttitle='" + totaltesttitle + '\'' +
                ", testSeriesSlug='" + testSeriesSlug + '\'' +
                ", eligibility_name='" + eligibility_name + '\'' +
                ", installmentAmount='" + installmentAmount + '\'' +
                ", priceKicker='" + priceKicker + '\'' +
                '}';
    }
}
