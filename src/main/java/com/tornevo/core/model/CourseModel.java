/*
 * Describes one course as Gson reads it from JSON: identity and slug, pricing text, demo media,
 * five feature lines, counts, teacher and category data, plus nested up-sell items, pricing plans
 * and instalments. Almost every field is a String; only showEmiPay and isCombo are ints, so
 * numbers and flags need parsing by callers. Apart from setIsPaid, values change only through
 * deserialization or through the constructor that copies four fields from a PurchasedCourseModel.
 * equals and hashCode cover all fifty-six fields, so two instances match only when every value
 * matches, with nested objects compared by their own equals.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization of an instance also requires every nested up-sell and pricing-plan object it
 * holds to be serializable; CourseInstallationModel, held in installationModels, already
 * implements Serializable.
 */
public class CourseModel implements Serializable {
    /**
     * This is the only field with a setter. Because equals and hashCode include it, changing it on
     * an instance that already sits in a HashSet or serves as a HashMap key leaves the instance
     * filed under its old hash, where lookups no longer find it.
     */
    @SerializedName("is_paid")
    @Expose
    private String isPaid;

    @SerializedName("course_slug")
    @Expose
    private String courseSlug;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    @SerializedName("exam_category")
    @Expose
    private String examCategory;

    @SerializedName("categories")
    @Expose
    private String categories;

    /**
     * price, priceWithoutGst, mrp, installmentAmount and priceKicker are all Strings, so a JSON
     * number such as 1499 arrives as the text "1499" and must be parsed before any arithmetic or
     * comparison.
     */
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * studyMaterial and bookModel have the same CourseUpSellModel type as the entries of
     * upSellModelList; each of them is null when its key is missing, so callers must check before
     * use.
     */
    @SerializedName("study_material")
    @Expose
    private CourseUpSellModel studyMaterial;

    @SerializedName("book_model")
    @Expose
    private CourseUpSellModel bookModel;

    /**
     * This list, pricingPlans and installationModels stay null, not empty, when their keys are
     * missing, so iterating over them needs a null check first.
     */
    @SerializedName("up_sell_model_list")
    @Expose
    private List<CourseUpSellModel> upSellModelList;

    @SerializedName("study_material_compulsory")
    @Expose
    private String studyMaterialCompulsory;

    @SerializedName("price_kicker")
    @Expose
    private String priceKicker;

    @SerializedName("price_without_gst")
    @Expose
    private String priceWithoutGst;

    @SerializedName("course_thumbnail")
    @Expose
    private String courseThumbnail;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("book_compulsory")
    @Expose
    private String bookCompulsory;

    @SerializedName("installment_amount")
    @Expose
    private String installmentAmount;

    @SerializedName("book_id")
    @Expose
    private String bookId;

    @SerializedName("folder_wise_course")
    @Expose
    private String folderWiseCourse;

    @SerializedName("pricing_plans")
    @Expose
    private List<CoursePricingPlansModel> pricingPlans;

    @SerializedName("course_demo_video")
    @Expose
    private String courseDemoVideo;

    /**
     * Dates stay as raw strings, and nothing here parses them, so expiry or ordering checks belong
     * to callers that know the server's format; this applies to startDate, endDate and expiryDate
     * alike.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("course_demo_pdf")
    @Expose
    private String courseDemoPdf;

    /**
     * An int, so a missing show_emi_pay key leaves 0 rather than null. A quoted numeral such as
     * "1" is still parsed by Gson's int handling, but non-numeric text makes deserialization fail.
     */
    @SerializedName("show_emi_pay")
    @Expose
    private int showEmiPay;

    @SerializedName("course_description")
    @Expose
    private String courseDescription;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    @SerializedName("course_feature1")
    @Expose
    private String courseFeature1;

    @SerializedName("course_feature2")
    @Expose
    private String courseFeature2;

    @SerializedName("course_feature3")
    @Expose
    private String courseFeature3;

    @SerializedName("course_feature4")
    @Expose
    private String courseFeature4;

    @SerializedName("course_feature5")
    @Expose
    private String courseFeature5;

    /**
     * This field, small_course_logo and eligibility_name keep their snake_case Java names, so
     * their getters are getTest_series_id, getSmall_course_logo and getEligibility_name.
     */
    @SerializedName("test_series_id")
    @Expose
    private String test_series_id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("gifdisplay")
    @Expose
    private String gifdisplay;

    @SerializedName("exam_logo")
    @Expose
    private String examLogo;

    @SerializedName("live_class_count")
    @Expose
    private String liveClassCount;

    @SerializedName("sub_category")
    @Expose
    private String subCategory;

    @SerializedName("exam_name")
    @Expose
    private String examName;

    @SerializedName("small_course_logo")
    @Expose
    private String small_course_logo;

    /**
     * Its elements define value equality, so this list takes part in equals element by element and
     * in order. The same instalments in a different order make two courses unequal.
     */
    @SerializedName("installation_models")
    @Expose
    private List<CourseInstallationModel> installationModels;

    @SerializedName("linked_course_id")
    @Expose
    private String linkedCourseId;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    @SerializedName("is_aadhar_mandatory")
    @Expose
    private String isAadharMandatory;

    @SerializedName("teacher_image")
    @Expose
    private String teacherImage;

    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    @SerializedName("teacher_name")
    @Expose
    private String teacherName;

    @SerializedName("is_featured")
    @Expose
    private String isFeatured;

    /**
     * Like showEmiPay, this is an int that defaults to 0 when is_combo is absent, so an absent key
     * and an explicit 0 look the same.
     */
    @SerializedName("is_combo")
    @Expose
    private int isCombo;

    @SerializedName("vod_courses")
    @Expose
    private String vodCourses;

    @SerializedName("eligibility_name")
    @Expose
    private String eligibility_name;

    @SerializedName("video_count")
    @Expose
    private String videoCount;

    @SerializedName("pdf_count")
    @Expose
    private String pdfCount;

    @SerializedName("test_count")
    @Expose
    private String testCount;

    @SerializedName("demo_enabled")
    @Expose
    private String demoEnabled;

    @SerializedName("access_requested")
    @Expose
    private String accessRequested;

    /**
     * Leaves every field at its default, null or 0, for Gson to fill from the JSON.
     */
    public CourseModel() {
    }

    /**
     * Copies only id, courseName, courseThumbnail and showEmiPay from the purchased course, and
     * every other field stays null or 0, so prices, lists and flags aren't available on such an
     * instance. A null argument throws NullPointerException at the first getter call.
     */
    public CourseModel(PurchasedCourseModel purchasedCourseModel) {
        this.id = purchasedCourseModel.getId();
        this.courseName = purchasedCourseModel.getCourseName();
        this.courseThumbnail = purchasedCourseModel.getCourseThumbnail();
        this.showEmiPay = purchasedCourseModel.getShowEmiPay();
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getId() {
        return id;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getCategories() {
        return categories;
    }

    public String getPrice() {
        return price;
    }

    public CourseUpSellModel getStudyMaterial() {
        return studyMaterial;
    }

    public CourseUpSellModel getBookModel() {
        return bookModel;
    }

    /**
     * Getters hand back the stored list itself, so changing the list from getUpSellModelList,
     * getPricingPlans or getInstallationModels alters this course and its equals and hashCode
     * results.
     */
    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getBookId() {
        return bookId;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getMrp() {
        return mrp;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getType() {
        return type;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getExamName() {
        return examName;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public String getLinkedCourseId() {
        return linkedCourseId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getEligibility_name() {
        return eligibility_name;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getDemoEnabled() {
        return demoEnabled;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a plain CourseModel, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CourseModel that = (CourseModel) o;
        // Objects.equals treats two nulls as equal. So two courses built by the purchased-course
        // constructor with the same id, name, thumbnail and showEmiPay compare equal even though
        // everything else is unset. The int fields are boxed and compared by value.
        return Objects.equals(isPaid, that.isPaid)
                && Objects.equals(courseSlug, that.courseSlug)
                && Objects.equals(id, that.id)
                && Objects.equals(expiryDate, that.expiryDate)
                && Objects.equals(examCategory, that.examCategory)
                && Objects.equals(categories, that.categories)
                && Objects.equals(price, that.price)
                && Objects.equals(studyMaterial, that.studyMaterial)
                && Objects.equals(bookModel, that.bookModel)
                && Objects.equals(upSellModelList, that.upSellModelList)
                && Objects.equals(studyMaterialCompulsory, that.studyMaterialCompulsory)
                && Objects.equals(priceKicker, that.priceKicker)
                && Objects.equals(priceWithoutGst, that.priceWithoutGst)
                && Objects.equals(courseThumbnail, that.courseThumbnail)
                && Objects.equals(courseName, that.courseName)
                && Objects.equals(bookCompulsory, that.bookCompulsory)
                && Objects.equals(installmentAmount, that.installmentAmount)
                && Objects.equals(bookId, that.bookId)
                && Objects.equals(folderWiseCourse, that.folderWiseCourse)
                && Objects.equals(pricingPlans, that.pricingPlans)
                && Objects.equals(courseDemoVideo, that.courseDemoVideo)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(courseDemoPdf, that.courseDemoPdf)
                && Objects.equals(showEmiPay, that.showEmiPay)
                && Objects.equals(courseDescription, that.courseDescription)
                && Objects.equals(mrp, that.mrp)
                && Objects.equals(courseFeature1, that.courseFeature1)
                && Objects.equals(courseFeature2, that.courseFeature2)
                && Objects.equals(courseFeature3, that.courseFeature3)
                && Objects.equals(courseFeature4, that.courseFeature4)
                && Objects.equals(courseFeature5, that.courseFeature5)
                && Objects.equals(test_series_id, that.test_series_id)
                && Objects.equals(type, that.type)
                && Objects.equals(gifdisplay, that.gifdisplay)
                && Objects.equals(examLogo, that.examLogo)
                && Objects.equals(liveClassCount, that.liveClassCount)
                && Objects.equals(subCategory, that.subCategory)
                && Objects.equals(examName, that.examName)
                && Objects.equals(small_course_logo, that.small_course_logo)
                && Objects.equals(installationModels, that.installationModels)
                && Objects.equals(linkedCourseId, that.linkedCourseId)
                && Objects.equals(parentId, that.parentId)
                && Objects.equals(isAadharMandatory, that.isAadharMandatory)
                && Objects.equals(teacherImage, that.teacherImage)
                && Objects.equals(teacherId, that.teacherId)
                && Objects.equals(teacherName, that.teacherName)
                && Objects.equals(isFeatured, that.isFeatured)
                && Objects.equals(isCombo, that.isCombo)
                && Objects.equals(vodCourses, that.vodCourses)
                && Objects.equals(eligibility_name, that.eligibility_name)
                && Objects.equals(videoCount, that.videoCount)
                && Objects.equals(pdfCount, that.pdfCount)
                && Objects.equals(testCount, that.testCount)
                && Objects.equals(demoEnabled, that.demoEnabled)
                && Objects.equals(accessRequested, that.accessRequested);
    }

    /**
     * Hashes the same fifty-six fields as equals, so equal courses always hash alike. List fields
     * add their element-based hash, which depends on order, so reordering installationModels
     * changes the result.
     */
    @Override
    public int hashCode() {
        // A new field must be added here and to equals together. Adding it only to equals still
        // keeps the contract, but adding it only here lets two equal courses hash differently,
        // which breaks HashMap and HashSet lookups.
        return Objects.hash(isPaid, courseSlug, id, expiryDate, examCategory, categories, price, studyMaterial, bookModel, upSellModelList, studyMaterialCompulsory, priceKicker, priceWithoutGst, courseThumbnail, courseName, bookCompulsory, installmentAmount, bookId, folderWiseCourse, pricingPlans, courseDemoVideo, startDate, endDate, courseDemoPdf, showEmiPay, courseDescription, mrp, courseFeature1, courseFeature2, courseFeature3, courseFeature4, courseFeature5, test_series_id, type, gifdisplay, examLogo, liveClassCount, subCategory, examName, small_course_logo, installationModels, linkedCourseId, parentId, isAadharMandatory, teacherImage, teacherId, teacherName, isFeatured, isCombo, vodCourses, eligibility_name, videoCount, pdfCount, testCount, demoEnabled, accessRequested);
    }
}
