/*
 * Holds the results of one search, split by content kind into separate lists that Gson fills from
 * the matching JSON keys. Each list has its own item type, and status is kept as a String. Any key
 * missing from the response leaves its list null, so a caller must check each list before
 * iterating. Field names do not always echo the keys, so the annotations are the reference when
 * mapping a key to a getter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponseModel {

    /**
     * paid_records fills paidRecordsList with AllRecordModel items, while free_records below uses
     * a different type, AllRecordYoutubeClassModel.
     */
    @SerializedName("paid_records")
    private List<AllRecordModel> paidRecordsList;

    /**
     * Status is a String here, unlike the int status in QuizTestSeriesResponseModel and
     * RankResponse, so it is compared as text.
     */
    @SerializedName("status")
    private String status;

    /**
     * The key notes2 fills paidNotesList and the key notes fills freeNotesList, each with a
     * different item type. In the JSON the two are told apart only by the digit in the key, not by
     * the field name.
     */
    @SerializedName("notes2")
    private List<PDFNotesDynamicListDataModel> paidNotesList;

    /**
     * quiz_series reuses QuizTestSeriesDataModel, the same entry type used in
     * QuizTestSeriesResponseModel.
     */
    @SerializedName("quiz_series")
    private List<QuizTestSeriesDataModel> quizSeriesList;

    @SerializedName("free_records")
    private List<AllRecordYoutubeClassModel> freeRecordsList;

    /**
     * courses_with_folder and courses both hold CourseModel items, but they arrive under separate
     * keys and are kept in separate lists.
     */
    @SerializedName("courses_with_folder")
    private List<CourseModel> courseWithFolderList;

    @SerializedName("products")
    private List<ProductDataItem> productsList;

    @SerializedName("courses")
    private List<CourseModel> courseList;

    @SerializedName("notes")
    private List<StudyModel> freeNotesList;

    @SerializedName("test_series")
    private List<TestSeriesModel> testSeriesList;

    public List<CourseModel> getCourseList() {
        return courseList;
    }

    public List<CourseModel> getCourseWithFolderList() {
        return courseWithFolderList;
    }

    public List<StudyModel> getFreeNotesList() {
        return freeNotesList;
    }

    public List<AllRecordYoutubeClassModel> getFreeRecordsList() {
        return freeRecordsList;
    }

    public List<PDFNotesDynamicListDataModel> getPaidNotesList() {
        return paidNotesList;
    }

    public List<AllRecordModel> getPaidRecordsList() {
        return paidRecordsList;
    }

    public List<ProductDataItem> getProductsList() {
        return productsList;
    }

    public List<QuizTestSeriesDataModel> getQuizSeriesList() {
        return quizSeriesList;
    }

    public String getStatus() {
        return status;
    }

    public List<TestSeriesModel> getTestSeriesList() {
        return testSeriesList;
    }

    public void setCourseList(List<CourseModel> courseList) {
        this.courseList = courseList;
    }

    public void setCourseWithFolderList(List<CourseModel> courseWithFolderList) {
        this.courseWithFolderList = courseWithFolderList;
    }

    public void setFreeNotesList(List<StudyModel> freeNotesList) {
        this.freeNotesList = freeNotesList;
    }

    public void setFreeRecordsList(List<AllRecordYoutubeClassModel> freeRecordsList) {
        this.freeRecordsList = freeRecordsList;
    }

    public void setPaidNotesList(List<PDFNotesDynamicListDataModel> paidNotesList) {
        this.paidNotesList = paidNotesList;
    }

    public void setPaidRecordsList(List<AllRecordModel> paidRecordsList) {
        this.paidRecordsList = paidRecordsList;
    }

    public void setProductsList(List<ProductDataItem> productsList) {
        this.productsList = productsList;
    }

    public void setQuizSeriesList(List<QuizTestSeriesDataModel> quizSeriesList) {
        this.quizSeriesList = quizSeriesList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestSeriesList(List<TestSeriesModel> testSeriesList) {
        this.testSeriesList = testSeriesList;
    }

    @Override
    public String toString() {
        return "SearchResponseModel{" +
                "status='" + status + '\'' +
                ", courseList=" + courseList +
                ", testSeriesList=" + testSeriesList +
                ", paidRecordsList=" + paidRecordsList +
                ", freeRecordsList=" + freeRecordsList +
                ", productsList=" + productsList +
                ", courseWithFolderList=" + courseWithFolderList +
                '}';
    }
}
