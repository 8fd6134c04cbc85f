/*
 * Declares calls only: ApiClient turns the interface into a Retrofit service over its OkHttp
 * client, so each method returns an unsent Call that the caller runs synchronously with execute()
 * or asynchronously with enqueue(), whose callbacks ApiClient posts to the main thread. Replies go
 * through ApiClient's lenient Gson into the declared model, or stay raw for JsonObject,
 * JsonElement, Object and ResponseBody returns. Retrofit checks a method's annotations the first
 * time that method is invoked, not when the service is built, so a broken annotation shows up only
 * at that call. A Call runs once; running it again needs clone().
 */
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.*;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's backend, as its callers use it. Each call has its own path: the method's name in
 * snake case (getFAQs is "get_faqs"), relative to the base URL that {@link ApiClient} reads from
 * its setting. Reads are GET with query parameters; writes are POST with form fields, or with a
 * JSON body when the caller sends a model. A call whose first argument is a full URL (an API of
 * a study pass or a versioned path) takes it as {@code @Url}.
 */
public interface ApiService {

    /**
     * Object fields are turned into text by toString, so an Integer exam id of 12 goes out as
     * exam_id=12. A null argument, of any field type, is left out of the form rather than sent
     * empty: a doubt posted with image and audio both null carries no "image" or "audio" key at
     * all.
     */
    @FormUrlEncoded
    @POST("add_doubt")
    Call<CustomResponse> addDoubt(@Field("doubt") Object doubt, @Field("exam_id") Object examId, @Field("user_id") Object userId, @Field("user_name") Object userName, @Field("course_id") Object courseId, @Field("teacher_id") Object teacherId, @Field("image") Object image, @Field("teacher_name") Object teacherName, @Field("audio") Object audio, @Field("flag") String flag);

    /**
     * By the same null rule, a text-only comment that passes null for image and audio sends just
     * doubt_id, comment, user_id and user_name.
     */
    @FormUrlEncoded
    @POST("add_doubt_comment")
    Call<CustomResponse> addDoubtComment(@Field("doubt_id") Object doubtId, @Field("comment") Object comment, @Field("user_id") Object userId, @Field("user_name") Object userName, @Field("image") Object image, @Field("audio") Object audio);

    /**
     * item_id and item_type are primitive ints, so they are always in the form, 0 included, while
     * every other field drops out when null. The same eight keys are posted by initiatePayment,
     * insertPurchase, makePayment, postPurchase, purchaseCourse, purchaseTestSeries, savePurchase,
     * submitPayment, submitPurchase and updatePurchase; those calls differ in path and in which
     * arguments are int rather than Object or String.
     */
    @FormUrlEncoded
    @POST("add_purchase")
    Call<PaymentResponse> addPurchase(@Field("user_id") Object userId, @Field("item_id") int itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    /**
     * The Java name keeps its path's snake case instead of the camel case the other calls use.
     * course_id and test_id are both ints and always sent, so a lead about only one of them still
     * carries some number for the other.
     */
    @FormUrlEncoded
    @POST("add_leads")
    Call<PaymentResponse> add_leads(@Field("user_id") Object userId, @Field("course_id") int courseId, @Field("test_id") int testId, @Field("payload") String payload);

    /**
     * The new password and the otp travel together in the POST body; a null otp leaves that key
     * out rather than sending it blank.
     */
    @FormUrlEncoded
    @POST("change_password")
    Call<UpdateNameResponse> changePassword(@Field("email") String email, @Field("new_password") String newPassword, @Field("otp") String otp);

    @GET
    Call<TestAttemptServerResponseModel> checkTestAttemptWithUrl(@Url String url, @Query("test_title_id") Object testTitleId, @Query("user_id") String userId);

    /**
     * The fixed-path twin of checkTestAttemptWithUrl with the same two queries; test_title_id is
     * an Object, so passing null drops it.
     */
    @GET("check_test_attempt_with_url_default")
    Call<TestAttemptServerResponseModel> checkTestAttemptWithUrlDefault(@Query("test_title_id") Object testTitleId, @Query("user_id") String userId);

    @GET
    Call<AttemptTestModel> checkTestAttempts(@Url String url, @Query("test_title_id") int testTitleId, @Query("token") Object token);

    @GET("check_test_attempts_default")
    Call<AttemptTestModel> checkTestAttemptsDefault(@Query("test_title_id") int testTitleId, @Query("user_id") Object userId);

    /**
     * installmentDetails goes under the key "installment_no", so search by that key when matching
     * server fields. item_type is the only primitive and always present; every Object or String
     * field is left out when null, so an order without a coupon simply omits coupon_code.
     */
    @FormUrlEncoded
    @POST("create_order")
    Call<RazorPayOrderModel> createOrder(@Field("token") Object token, @Field("item_id") Object itemId, @Field("item_type") int itemType, @Field("coupon_code") Object couponCode, @Field("device_id") Object deviceId, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("map_empty") String mapEmpty, @Field("map_empty8") String mapEmpty8, @Field("installment_no") String installmentDetails, @Field("p10") Object p10, @Field("study_pass_active") Object studyPassActive);

    /**
     * item_id is an int here but an Object in createOrder, so a caller holding the id as text must
     * parse it before using this call; p7 and p8 drop out when null.
     */
    @FormUrlEncoded
    @POST("create_payment_order")
    Call<RazorPayOrderModel> createPaymentOrder(@Field("token") Object token, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("coupon_code") Object couponCode, @Field("device_id") Object deviceId, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("p7") String p7, @Field("p8") Object p8);

    /**
     * No field here is a primitive: user_id, item_id and item_type included, any null argument
     * leaves its key out, so this order request can reach the server without an item_type at all.
     */
    @FormUrlEncoded
    @POST("create_razor_pay_order")
    Call<RazorPayOrderModel> createRazorPayOrder(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("coupon_code") Object couponCode, @Field("device_id") Object deviceId, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("map_empty") String mapEmpty, @Field("map_empty8") String mapEmpty8, @Field("no_installment") String noInstallment, @Field("shared_preferences") String sharedPreferences, @Field("study_pass_active") Object studyPassActive);

    /**
     * Names the item "course_id" rather than "item_id" and sends it as an int; installmentDetails
     * again goes under "installment_no", and the Object fields map_empty and map_empty7 drop out
     * when null.
     */
    @FormUrlEncoded
    @POST("create_study_pass_order")
    Call<RazorPayOrderModel> createStudyPassOrder(@Field("token") String token, @Field("course_id") int courseId, @Field("item_type") int itemType, @Field("coupon_code") Object couponCode, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("map_empty") Object mapEmpty, @Field("map_empty7") Object mapEmpty7, @Field("installment_no") Object installmentDetails, @Field("p9") String p9);

    @FormUrlEncoded
    @POST("disable_account")
    Call<CustomResponse> disableAccount(@Field("user_id") String userId, @Field("token") String token);

    /** Disables the signed-in user's account. */
    default Call<CustomResponse> disableAccount() {
        // Reads the user id and token from the LoginManager singleton when this default method
        // runs, not when the Call executes, so the Call is bound to whoever was signed in at that
        // moment; a Call kept and enqueued after a change of user still posts the earlier
        // identity.
        return disableAccount(utils.LoginManager.getInstance().getUserId(), utils.LoginManager.getInstance().getToken());
    }

    @GET("fetch_course_details")
    Call<SliderCourseResponse> fetchCourseDetails(@QueryMap Map<String, String> param);

    @GET("fetch_popups")
    Call<PopUpResponseModel> fetchPopups(@Query("p0") int p0, @Query("user_id") String userId);

    @GET("fetch_quiz_exams")
    Call<QuizExamsResponse> fetchQuizExams();

    /**
     * Both queries are ints and always present; version 0 is still sent as version=0.
     */
    @GET("fetch_quiz_questions")
    Call<QuizQuestionsResponse> fetchQuizQuestions(@Query("quiz_id") int quizId, @Query("version") int version);

    /**
     * quiz_id, version and leaderboard_id are ints and so always present; only user_id, a String,
     * can drop out when null.
     */
    @GET("fetch_quiz_rank")
    Call<RankResponse> fetchQuizRank(@Query("quiz_id") int quizId, @Query("user_id") String userId, @Query("version") int version, @Query("leaderboard_id") int leaderboardId);

    @GET("fetch_quiz_titles")
    Call<QuizTitlesResponseModel> fetchQuizTitles(@Query("feed_id") int feedId, @Query("user_id") String userId, @Query("filter") String filter);

    @GET("fetch_quiz_top_scorers")
    Call<TopScorersResponseModel> fetchQuizTopScorers(@Query("quiz_id") int quizId);

    @GET("fetch_recorded_upcoming")
    Call<RecordedUpcomingResponseModel> fetchRecordedUpcoming(@Query("p0") String p0, @Query("order") String order);

    @GET
    Call<RecordedUpcomingResponseModel> fetchRecordedUpcomingV2(@Url String url, @Query("p1") String p1, @Query("order") String order);

    @GET("fetch_test_series_list")
    Call<TestSeriesResponseModel> fetchTestSeriesList(@Query("p0") int p0);

    /**
     * user_id is an int here, as in fetchUserProfile, getGeneralDetails and getUserDetails, while
     * most calls take it as a String; a caller holding the id as text parses it first.
     */
    @GET("fetch_user_details")
    Call<GeneralResponse> fetchUserDetails(@Query("user_id") int userId);

    @GET("fetch_user_profile")
    Call<GeneralResponse> fetchUserProfile(@Query("user_id") int userId);

    @POST("generate_live_token")
    Call<LiveInteractiveResponseModel> generateLiveToken(@Body LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel);

    /**
     * All eight arguments are Objects, so each is sent as its toString text and any null is left
     * out; the order id and amount reach the server exactly as the caller's objects print.
     */
    @FormUrlEncoded
    @POST("generate_paytm_checksum")
    Call<Checksum> generatePaytmChecksum(@Field("p0") Object p0, @Field("order_id") Object orderId, @Field("cust_id") Object custId, @Field("channel_id") Object channelId, @Field("txn_amount") Object txnAmount, @Field("website") Object website, @Field("call_back_url") Object callBackUrl, @Field("industry_type_id") Object industryTypeId);

    @GET("get_all_concepts")
    Call<AllConceptsResponse> getAllConcepts(@QueryMap Map<String, String> params);

    @GET
    Call<AllConceptsResponse> getAllConceptsByUrl(@Url String url, @Query("params") Object params);

    @GET("get_all_courses")
    Call<CourseResponseModel> getAllCourses();

    @GET("get_all_record_youtube_classes")
    Call<AllRecordYoutubeClassResponse> getAllRecordYoutubeClasses(@QueryMap Map<String, String> params);

    @GET("get_all_recorded")
    Call<AllRecordResponse> getAllRecorded(@QueryMap Map<String, String> hashMap);

    @GET
    Call<AllRecordResponse> getAllRecordedByUrl(@Url String url, @QueryMap Map<String, String> hashMap);

    @GET("get_all_topic_youtube_classes")
    Call<AllTopicYoutubeResponse> getAllTopicYoutubeClasses(@QueryMap Map<String, String> params);

    @GET("get_all_topics")
    Call<AllTopicResponse> getAllTopics(@QueryMap Map<String, String> hashMap);

    @GET
    Call<AllTopicResponse> getAllTopicsByUrl(@Url String url, @QueryMap Map<String, String> hashMap);

    @GET("get_app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("p0") int p0, @Query("user_id") String userId);

    /**
     * Returns the same model as checkTestAttempts, at a fixed path, with test_title_id as an int
     * and the user passed as token.
     */
    @GET("get_attempts_count_by_id")
    Call<AttemptTestModel> getAttemptsCountById(@Query("test_title_id") int testTitleId, @Query("token") Object token);

    @GET("get_audios")
    Call<AudioResponseModel> getAudios(@Query("p0") int p0);

    /**
     * The status URL is sent as a percent-encoded query value, so the backend receives the address
     * rather than the app fetching it; the reply stays a raw JsonObject, which fails to convert if
     * the body's top level is not a JSON object.
     */
    @GET("get_bharat_xstatus")
    Call<JsonObject> getBharatXStatus(@Query("status_url") String statusUrl, @Query("partner_id") String partnerId, @Query("transaction_id") String transactionId);

    @GET("get_blocked_apps")
    Call<BlockedAppResponse> getBlockedApps();

    @GET("get_categorized_books")
    Call<CategorizedBookResponseModel> getCategorizedBooks();

    @GET("get_categorized_courses")
    Call<CourseCategoriesModel> getCategorizedCourses();

    @GET("get_combo_list")
    Call<ComboResponseModel> getComboList(@Query("p0") int p0, @Query("user_id") String userId);

    @GET("get_configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    @GET("get_counselling_data")
    Call<CounsellingResponseModel> getCounsellingData();

    @GET("get_course_by_id")
    Call<CourseResponseModel> getCourseById(@QueryMap Map<String, String> params);

    /**
     * Overloads the map form at the same path: Java picks this one for a single String argument
     * and sends it as id, while a Map argument selects the other and becomes one parameter per
     * entry. Passing a bare null needs a cast, since the call is otherwise ambiguous between the
     * two.
     */
    @GET("get_course_by_id")
    Call<CourseResponseModel> getCourseById(@Query("id") String id);

    @GET("get_course_categories")
    Call<CourseCategoriesModel> getCourseCategories();

    @GET("get_course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@Query("params") Object params);

    @GET
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatusByUrl(@Url String url, @Query("params") Object params);

    @GET("get_course_quiz")
    Call<QuizTitlesResponseModel> getCourseQuiz(@Query("course_id") String courseId, @Query("user_id") String userId);

    @GET("get_course_subjects")
    Call<MyCourseStudyResponse> getCourseSubjects(@QueryMap Map<String, String> hashMapWithSingleValue);

    @GET
    Call<MyCourseStudyResponse> getCourseSubjectsByUrl(@Url String url, @QueryMap Map<String, String> hashMapWithSingleValue);

    @GET("get_course_teachers")
    Call<TeacherCourseResponseModel> getCourseTeachers(@Query("id") int id);

    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeries(@Url String url, @Query("p1") int p1, @Query("user_id") String userId, @Query("course_id") String courseId, @Query("show_paid_and_free") Object showPaidAndFree);

    @GET("get_course_test_series_default")
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesDefault(@Query("p0") int p0, @Query("user_id") String userId, @Query("course_id") String courseId, @Query("show_paid_and_free") Object showPaidAndFree);

    @GET("get_courses")
    Call<CourseResponseModel> getCourses(@Query("p0") String p0);

    @GET("get_courses_by_class")
    Call<CourseResponseModel> getCoursesByClass(@Query("class_id") int classId);

    @GET("get_courses_by_param")
    Call<TeacherPaidCourseResponseModel> getCoursesByParam(@Query("param") String param);

    @GET("get_current_affair_bytes")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("i") int i, @Query("shared_preferences") String sharedPreferences);

    @GET("get_current_affairs")
    Call<CaResponse> getCurrentAffairs(@Query("p0") String p0);

    @GET("get_dance_live_classes")
    Call<NavigationLiveClassModel> getDanceLiveClasses(@Query("index") int index, @Query("exam_id") String examId);

    @GET("get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    @GET("get_demo_courses")
    Call<DemoRequestResponseModel> getDemoCourses(@Query("token") String token);

    @GET("get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("p0") String p0, @Query("doubt_id") String doubtId);

    @GET("get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("p0") String p0);

    /**
     * Passing null for course_id leaves that query out, so the request carries only p0 and
     * user_id.
     */
    @GET("get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("p0") String p0, @Query("user_id") String userId, @Query("course_id") String courseId);

    @GET("get_dynamic_tiles")
    Call<DynamicTilesModel> getDynamicTiles();

    @GET("get_ep_special_videos")
    Call<EPSpecialResponse> getEpSpecialVideos(@Query("page") String page);

    @GET("get_faqs")
    Call<FAQResponseModel> getFAQs(@Query("params") Object params);

    @GET("get_faculties")
    Call<FacultyResponseModel> getFaculties(@Query("params") Object params);

    /**
     * A GET that carries the lookup in its query string: item_id and item_type are ints and always
     * present, while user_id and p3 are left out when null.
     */
    @GET("get_failed_payment_leads")
    Call<PaymentResponse> getFailedPaymentLeads(@Query("user_id") String userId, @Query("item_id") int itemId, @Query("item_type") int itemType, @Query("p3") String p3);

    @GET("get_featured_courses")
    Call<CourseResponseModel> getFeaturedCourses(@Query("p0") String p0);

    /**
     * Posts the request model as JSON, not as form fields; a reply that does not fit DiscountModel
     * fails conversion and reaches onFailure even when the HTTP status was a success.
     */
    @POST("get_discount")
    Call<DiscountModel> getDiscount(@Body DiscountRequestModel discountRequestModel);

    @GET("get_offline_centers")
    Call<JsonObject> getOfflineCenters();

    /**
     * The center's name is itself the query value and is percent-encoded, so names with spaces or
     * symbols need no escaping by the caller.
     */
    @GET("get_offline_center_courses")
    Call<JsonObject> getOfflineCenterCourses(@Query("offline_center") String centerName);

    @GET("get_pdf_notes_dynamic")
    Call<PDFNotesDynamicResponseModel> getPDFNotesDynamic();

    /**
     * start is an int and always sent, 0 included; list_id drops out when null.
     */
    @GET("get_pdf_notes_dynamic_list")
    Call<PDFNotesDynamicListResponseModel> getPDFNotesDynamicList(@Query("list_id") String listId, @Query("start") int start);

    @GET("get_note_categories")
    Call<JsonObject> getNoteCategories(@Query("user_id") String userId);

    @GET("get_featured_discounts")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String, String> params);

    @GET("get_featured_folder_courses")
    Call<FolderCourseResponseModel> getFeaturedFolderCourses();

    @GET
    Call<FeedResponseModel> getFeedByUrl(@Url String url, @Query("params") Object params);

    @GET("get_folder_contents_v2")
    Call<AllRecordResponse> getFolderContentsV2(@QueryMap Map<String, String> linkedHashMap);

    @GET("get_folder_course_by_id")
    Call<FolderCourseResponseModel> getFolderCourseById(@Query("id") String id);

    @GET("get_folder_courses")
    Call<FolderCourseResponseModel> getFolderCourses(@Query("res_id") String resId, @Query("shared_preferences") String sharedPreferences);

    @GET("get_folder_free_course")
    Call<CourseResponseModel> getFolderFreeCourse(@Query("start") String start);

    @GET("get_folder_level_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(@Query("parent_id") String parentId);

    @GET("get_free_content")
    Call<AllRecordResponse> getFreeContent(@QueryMap Map<String, String> hashMap);

    @GET
    Call<AllRecordResponse> getFreeContentByUrl(@Url String url, @QueryMap Map<String, String> hashMap);

    @GET("get_free_course_topics")
    Call<AllTopicYoutubeResponse> getFreeCourseTopics(@QueryMap Map<String, String> params);

    @GET("get_free_courses")
    Call<CourseResponseModel> getFreeCourses();

    @GET
    Call<TestSeriesResponseModel> getFreeTestSeries(@Url String url, @Query("p1") int p1);

    @GET("get_free_test_series_default")
    Call<TestSeriesResponseModel> getFreeTestSeriesDefault(@Query("p0") int p0);

    @GET("get_gd_categories")
    Call<CourseCategoriesModel> getGdCategories();

    @GET("get_gd_sub_categories")
    Call<CourseSubCategoryResponse> getGdSubCategories(@Query("cat") String cat);

    @GET("get_general_details")
    Call<GeneralResponse> getGeneralDetails(@Query("user_id") int userId);

    @GET("get_google_drive_courses")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    @GET("get_instructor_courses")
    Call<CourseResponseModel> getInstructorCourses(@Query("id") String id);

    @GET("get_instructors")
    Call<InstructorResponseModel> getInstructors(@Query("start") String start);

    @GET("get_job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("page") int page, @Query("category_id") int categoryId);

    @GET
    Call<AllRecordResponse> getLinkedFolderContentsV2(@Url String url, @QueryMap Map<String, String> linkedHashMap);

    @GET
    Call<FolderCourseContentsResponseModel> getLinkedParentFolderContents(@Url String url, @QueryMap Map<String, String> linkedHashMap);

    @GET("get_live_and_upcoming_videos")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveAndUpcomingVideos(@Query("params") Object params);

    @GET("get_live_classes")
    Call<ModelLiveClassesResponse> getLiveClasses();

    @GET("get_live_my_course")
    Call<LiveMyCourseResponse> getLiveMyCourse(@QueryMap Map<String, String> map);

    @GET("get_live_special_classes")
    Call<LiveUpcomingResponse> getLiveSpecialClasses(@QueryMap Map<String, String> params);

    /**
     * study_pass is an Object that drops out when null, so one call covers requests with and
     * without it; p1 is an int and always sent.
     */
    @GET
    Call<TestSeriesResponseModel> getLiveTestSeries(@Url String url, @Query("p1") int p1, @Query("study_pass") Object studyPass);

    @GET("get_live_test_series_default")
    Call<TestSeriesResponseModel> getLiveTestSeriesDefault(@Query("p0") int p0);

    @GET("get_live_upcoming_course_classes")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@Query("params") Object params);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClassesByUrl(@Url String url, @Query("params") Object params);

    @GET("get_materials")
    Call<MaterialResponse> getMaterials(@QueryMap Map<String, String> params);

    @GET("get_multiple_categories")
    Call<CourseCategoriesModel> getMultipleCategories();

    /**
     * The token is the only query, so a null token yields a bare get_my_courses request with no
     * query string at all.
     */
    @GET("get_my_courses")
    Call<CourseResponseModel> getMyCourses(@Query("token") String token);

    @GET("get_my_courses_by_class")
    Call<CourseResponseModel> getMyCoursesByClass(@Query("token") String token, @Query("class_id") int classId);

    @GET("get_my_test_series_default")
    Call<TestSeriesResponseModel> getMyTestSeriesDefault(@Query("user_id") int userId);

    @GET("get_navigation_live_classes")
    Call<NavigationLiveClassModel> getNavigationLiveClasses(@Query("index") int index);

    @GET("get_new_blogs")
    Call<NewBlogsResponseModel> getNewBlogs(@Query("p0") String p0);

    @GET("get_new_books")
    Call<NewBookResponseModel> getNewBooks(@Query("start_val") String startVal, @Query("end_val") String endVal);

    @GET("get_new_courses_contents")
    Call<FolderCourseContentsResponseModel> getNewCoursesContents(@QueryMap Map<String, String> linkedHashMap);

    /**
     * Takes the same first four queries as getYoutubeVideos, then a next-page token under its own
     * key and the int as p5 instead of p4; a null token leaves youtube_next_page_token out.
     */
    @GET("get_next_youtube_videos")
    Call<YoutubeDataApiModel> getNextYoutubeVideos(@Query("p0") String p0, @Query("youtube_api") String youtubeApi, @Query("p2") String p2, @Query("p3") String p3, @Query("youtube_next_page_token") Object youtubeNextPageToken, @Query("p5") int p5);

    /**
     * A GET, so the phone number and device id end up in the request URL rather than a body;
     * device_id is an Object and is left out when null.
     */
    @GET("get_otp")
    Call<StatusResponseModel> getOtp(@Query("phone_number") String phoneNumber, @Query("device_id") Object deviceId);

    @GET("get_parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> linkedHashMap);

    @GET("get_parent_folder_level_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderLevelCourses(@Query("parent_id") String parentId);

    /**
     * A GET that carries the payment details, amount included, in its query string; course_id and
     * item_type are ints and always present, the Strings and Objects drop out when null.
     */
    @GET("get_payment_checksum")
    Call<PaymentResponse> getPaymentChecksum(@Query("p0") Object p0, @Query("course_id") int courseId, @Query("p2") String p2, @Query("item_type") int itemType, @Query("amount") String amount, @Query("is_study_material_selected") String isStudyMaterialSelected, @Query("is_book_selected") String isBookSelected, @Query("p7") Object p7);

    @GET("get_pdf_materials")
    Call<MaterialResponse> getPdfMaterials(@QueryMap Map<String, String> params);

    /**
     * Sends the same p0 and user_id queries as fetchPopups, to get_pop_ups instead of
     * fetch_popups, and reads the same response model.
     */
    @GET("get_pop_ups")
    Call<PopUpResponseModel> getPopUps(@Query("p0") int p0, @Query("user_id") String userId);

    @GET("get_posts")
    Call<FeedResponseModel> getPosts(@Query("params") Object params);

    @GET("get_product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    @GET("get_products")
    Call<ProductResponse> getProducts(@Query("start") int start);

    @GET("get_products_by_teacher")
    Call<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);

    @GET("get_purchased_courses")
    Call<CourseResponseModel> getPurchasedCourses(@Query("user_id") String userId, @Query("teacher_id") String teacherId);

    @GET("get_purchased_teachers")
    Call<StudyPassResponse> getPurchasedTeachers(@Query("user_id") String userId);

    @GET
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Url String url, @Query("user_id") int userId, @Query("study_pass") Object studyPass);

    @GET("get_quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("offset") int offset);

    /**
     * Finds the quiz under the query key video_id, the same key getTestTitleById uses, with the
     * token beside it.
     */
    @GET("get_quiz_by_title_id")
    Call<QuizTitleByIdResponse> getQuizByTitleId(@Query("video_id") String videoId, @Query("token") String token);

    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Url String url, @Query("p1") int p1);

    @GET("get_quiz_test_series_default")
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesDefault(@Query("p0") int p0);

    @GET("get_recent_classes")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> hashMap);

    @GET("get_recorded_special_classes")
    Call<LiveUpcomingRecordedResponse> getRecordedSpecialClasses(@QueryMap Map<String, String> params);

    @GET("get_shorts")
    Call<ShortsResponseModel> getShorts(@Query("i2") String i2);

    @GET("get_sliders")
    Call<SliderResponse> getSliders(@Query("p0") String p0, @Query("user_id") int userId);

    /**
     * Call<JsonElement> accepts any top-level JSON value, object, array or primitive, so the
     * caller checks the shape before reading it. The url may be absolute, and it is still fetched
     * through ApiClient's OkHttp client with its 60-second timeouts.
     */
    @GET
    Call<JsonElement> getSocialLinksJson(@Url String url);

    @GET("get_social_links_url")
    Call<CustomResponse> getSocialLinksUrl();

    @GET
    Call<CourseCategoriesModel> getStackedCategories(@Url String url);

    @GET
    Call<CourseResponseModel> getStackedCourses(@Url String url, @Query("id") String id);

    @GET("get_study_materials")
    Call<MaterialResponse> getStudyMaterials(@QueryMap Map<String, String> params);

    /**
     * There are no query parameters, so whatever picks the pass must already be inside the url
     * string.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContentCount(@Url String url);

    @GET("get_study_pass_list")
    Call<StudyPassResponse> getStudyPassList(@Query("start") String start);

    @GET("get_study_pass_sliders")
    Call<SliderResponse> getStudyPassSliders(@Query("p0") String p0, @Query("user_id") int userId);

    @GET("get_sub_categories")
    Call<CourseSubCategoryResponse> getSubCategories(@Query("cat") String cat);

    @GET("get_sub_category_books")
    Call<SubCategoryResponseModel> getSubCategoryBooks(@Query("category_id") String categoryId);

    @GET("get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> map);

    @GET("get_subscription_courses")
    Call<CourseResponseModel> getSubscriptionCourses(@Query("is_folder") Object isFolder);

    @GET("get_teacher_courses")
    Call<TeacherPaidCourseResponseModel> getTeacherCourses(@Query("id") String id);

    @GET("get_teacher_google_drive_courses")
    Call<GoogleDriveCourseListResponse> getTeacherGoogleDriveCourses(@Query("id") String id);

    @GET("get_teachers")
    Call<TeacherCourseResponseModel> getTeachers(@Query("id") int id);

    @GET("get_telegram")
    Call<TelegramResponse> getTelegram(@Query("category_id") String categoryId, @Query("type") String type);

    @GET
    Call<TelegramResponse> getTelegramFromUrl(@Url String url, @Query("category_id") String categoryId, @Query("type") String type);

    @GET("get_test_attempt")
    Call<TestAttemptServerResponseModel> getTestAttempt(@Query("id") Object id, @Query("user_id") Object userId);

    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrl(@Url String url, @Query("id") Object id, @Query("user_id") Object userId);

    @GET
    Call<TestPaperModel> getTestPaper(@Url String url);

    /**
     * The reply's top level must be a JSON array, since Gson reads it straight into a List; an
     * object at the top fails conversion and reaches onFailure even though the HTTP status was a
     * success.
     */
    @GET
    Call<List<TestQuestionSolutionModel>> getTestQuestionsSolution(@Url String url);

    @GET("get_test_sections")
    Call<TestSectionResponseModel> getTestSections(@Query("id") int id);

    @GET
    Call<TestSectionResponseModel> getTestSectionsByUrl(@Url String url, @Query("id") int id);

    @GET
    Call<TestSeriesResponseModel> getTestSeries(@Url String url, @Query("p1") int p1, @Query("study_pass") Object studyPass);

    /**
     * tiles_enabled is a String here but an Object in getTestSeriesByIdDefault, and the default
     * form has no study_pass query; test_series_id is an int in both.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Url String url, @Query("test_series_id") int testSeriesId, @Query("tiles_enabled") String tilesEnabled, @Query("study_pass") Object studyPass);

    @GET("get_test_series_by_id_default")
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdDefault(@Query("test_series_id") int testSeriesId, @Query("tiles_enabled") Object tilesEnabled);

    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Url String url, @Query("test_series_id") String testSeriesId, @Query("study_pass") Object studyPass);

    @GET("get_test_series_subjects_default")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsDefault(@Query("test_series_id") String testSeriesId);

    @GET("get_test_subjective_attempt")
    Call<TestSubjectiveResponseResultModel> getTestSubjectiveAttempt(@Query("user_id") Object userId, @Query("id") Object id);

    @GET("get_test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@Query("video_id") String videoId, @Query("token") String token);

    /**
     * All four queries are ints and always sent, so a caller with no subject chosen must still
     * pass some number for selected_subject_id; getTestTitlesV2 adds an Object study_pass and
     * names p0 as p1.
     */
    @GET("get_test_titles")
    Call<TestTitleResponseModel> getTestTitles(@Query("p0") int p0, @Query("test_series_id") int testSeriesId, @Query("user_id") int userId, @Query("selected_subject_id") int selectedSubjectId);

    @GET("get_test_titles_by_course")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("p0") int p0, @Query("course_id") int courseId, @Query("user_id") int userId, @Query("tiles_enabled") Object tilesEnabled);

    @GET
    Call<TestTitleResponseModel> getTestTitlesByCourseV2(@Url String url, @Query("p1") int p1, @Query("course_id") int courseId, @Query("user_id") int userId, @Query("tiles_enabled") Object tilesEnabled);

    @GET
    Call<TestTitleResponseModel> getTestTitlesV2(@Url String url, @Query("p1") int p1, @Query("test_series_id") int testSeriesId, @Query("user_id") int userId, @Query("selected_subject_id") int selectedSubjectId, @Query("study_pass") Object studyPass);

    @GET("get_testimonials")
    Call<TestimonialsResponseModel> getTestimonials(@Query("p0") String p0);

    @GET("get_tiles")
    Call<TilesResponse> getTiles();

    @GET
    Call<JsonObject> getTilesConfig(@Url String url);

    @GET("get_time_table")
    Call<TimeTableResponse> getTimeTable(@QueryMap Map<String, String> map);

    @GET("get_user_details")
    Call<GeneralResponse> getUserDetails(@Query("user_id") int userId);

    @GET("get_user_helps")
    Call<UserHelpResponseModel> getUserHelps(@Query("p0") int p0, @Query("user_id") int userId);

    @GET("get_video_qualities")
    Call<QualityResponseModel> getVideoQualities(@Query("video_id") String videoId);

    @GET
    Call<QualityResponseModel> getVideoQualitiesLive(@Url String url, @Query("video_id") String videoId);

    /** {"status": true when the user may watch, "time_left": the watch time left, empty when unlimited}. */
    @GET("get_video_permission")
    Call<JsonObject> getVideoPermission(@Query("user_id") String userId, @Query("course_id") String courseId, @Query("video_id") String videoId, @Query("yt_flag") int ytFlag);

    /** {"data": [{"quality", "path"}...]}: the plain MPD links of a DRM video. */
    @GET("get_mpd_drm_links")
    Call<JsonObject> getMpdDrmLinks(@Query("video_id") String videoId);

    /** {"data": [{"url", "res"}...]}: the HLS link of each resolution of a media. */
    @GET("get_hls_links")
    Call<JsonObject> getHlsLinks(@Query("media_id") String mediaId);

    /**
     * Every query here is a String, yt_flag included, whereas getVideoPermission and
     * updateVideoViews take yt_flag as an int; null values drop out, so a call without
     * is_folder_wise_course omits that key.
     */
    @GET("get_video_details_by_id")
    Call<AllRecordResponse> getVideoDetailsById(@Query("user_id") String userId, @Query("course_id") String courseId, @Query("yt_flag") String ytFlag, @Query("video_id") String videoId, @Query("is_folder_wise_course") String isFolderWiseCourse);

    /**
     * yt_flag is an int and always in the form; this path differs from update_video_view, which
     * updateVideoView posts with a view id and times.
     */
    @FormUrlEncoded
    @POST("update_video_views")
    Call<CustomResponse> updateVideoViews(@Field("user_id") String userId, @Field("video_id") String videoId, @Field("yt_flag") int ytFlag);

    @GET("get_vimeo_video_request")
    Call<VimeoVideoRequestResponse> getVimeoVideoRequest();

    @GET("get_youtube_apis")
    Call<YoutubeApiModel> getYoutubeApis(@Query("p0") String p0);

    @GET("get_youtube_class_exam_list")
    Call<YoutubeClassExamListResponse> getYoutubeClassExamList();

    @GET("get_youtube_class_study")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@Query("params") Object params);

    @GET("get_youtube_classes")
    Call<YoutubeClassResponse> getYoutubeClasses(@QueryMap Map<String, String> map);

    @GET("get_youtube_records")
    Call<AllRecordYoutubeClassResponse> getYoutubeRecords(@QueryMap Map<String, String> params);

    @GET("get_youtube_videos")
    Call<YoutubeDataApiModel> getYoutubeVideos(@Query("p0") String p0, @Query("youtube_api") String youtubeApi, @Query("p2") String p2, @Query("p3") String p3, @Query("p4") int p4);

    @GET("get_zoom_records")
    Call<ZoomResponseModel> getZoomRecords(@Query("p0") int p0);

    /**
     * amount is a long and always sent, in plain decimal with no separators: 49900 goes as
     * amount=49900. phone_number, teacher_id and coupon_code are Objects and are left out when
     * null, so a payment without a coupon omits coupon_code.
     */
    @FormUrlEncoded
    @POST("initiate_bharat_x")
    Call<BharatXResponseModel> initiateBharatX(@Field("amount") long amount, @Field("email") String email, @Field("name") String name, @Field("phone_number") Object phoneNumber, @Field("item_type") int itemType, @Field("item_id") int itemId, @Field("teacher_id") Object teacherId, @Field("coupon_code") Object couponCode, @Field("p8") String p8);

    @FormUrlEncoded
    @POST("initiate_payment")
    Call<PaymentResponse> initiatePayment(@Field("user_id") Object userId, @Field("item_id") int itemId, @Field("transaction_id") String transactionId, @Field("item_type") Object itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    @FormUrlEncoded
    @POST("insert_lead")
    Call<PaymentResponse> insertLead(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("remarks") String remarks);

    @FormUrlEncoded
    @POST("insert_leads")
    Call<PaymentResponse> insertLeads(@Field("user_id") String userId, @Field("type") int type, @Field("is_paid") int isPaid, @Field("item_id") String itemId);

    @FormUrlEncoded
    @POST("insert_purchase")
    Call<PaymentResponse> insertPurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("transaction_id") String transactionId, @Field("item_type") Object itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    /**
     * Six form writes post the same four keys, user_id, item_id, item_type and reason: this one,
     * logPurchaseFailure, reportFailedPurchase, reportFailure, reportPurchaseFailure and
     * sendPaymentStatus. Here item_id and item_type are Objects and drop out when null; in the
     * other five they are ints and always sent.
     */
    @FormUrlEncoded
    @POST("log_failed_purchase")
    Call<PaymentResponse> logFailedPurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("item_type") Object itemType, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("log_purchase_failure")
    Call<PaymentResponse> logPurchaseFailure(@Field("user_id") Object userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("reason") String reason);

    /**
     * The password goes in the POST form body, not the URL; device_token and device_id are Objects
     * and are left out when null, so a sign-in without them still sends email and password.
     */
    @FormUrlEncoded
    @POST("login")
    Call<SignInResponse> login(@Field("email") String email, @Field("password") String password, @Field("device_token") Object deviceToken, @Field("device_id") Object deviceId);

    @FormUrlEncoded
    @POST("make_payment")
    Call<PaymentResponse> makePayment(@Field("user_id") int userId, @Field("item_id") int itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    @POST("post_cached_video_watch_time")
    Call<CustomResponse> postCachedVideoWatchTime(@Body JsonObject object);

    @FormUrlEncoded
    @POST("post_configuration")
    Call<StatusResponseModel> postConfiguration(@FieldMap Map<String, String> configurationData);

    @POST("post_demo_leads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject object);

    @FormUrlEncoded
    @POST("post_offline_test_data")
    Call<GenericModel> postOfflineTestData(@Field("f_map") Object fMap);

    @FormUrlEncoded
    @POST("post_purchase")
    Call<PaymentResponse> postPurchase(@Field("user_id") int userId, @Field("item_id") int itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    @POST("post_reattempt")
    Call<StatusResponseModel> postReattempt(@Body ReattemptTestModel reattemptTestModel);

    @POST
    Call<StatusResponseModel> postReattemptTest(@Url String url, @Body ReattemptTestModel reattemptTestModel);

    @POST("post_request_form")
    Call<GenericModel> postRequestForm(@Body RequestFormPostModel requestFormPostModel);

    @FormUrlEncoded
    @POST("post_session")
    Call<UserSessionModel> postSession(@Field("user_id") String userId, @Field("session_id") String sessionId);

    /**
     * rating is an int and always sent; the testimonial text is form-encoded in the body, so line
     * breaks and symbols need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("post_testimonial")
    Call<CustomResponse> postTestimonial(@Field("user_id") String userId, @Field("rating") int rating, @Field("testimonial") String testimonial);

    /**
     * live_class_id and elapsed_time are ints and always sent; user_id is an Object and drops out
     * when null.
     */
    @FormUrlEncoded
    @POST("post_time_remaining_live_class")
    Call<ModelPostTimeRemainingLiveClassResponse> postTimeRemainingLiveClass(@Field("user_id") Object userId, @Field("live_class_id") int liveClassId, @Field("elapsed_time") int elapsedTime);

    @FormUrlEncoded
    @POST("post_user_category")
    Call<AppCategoryPostResponseModel> postUserCategory(@Field("user_id") String userId, @Field("new_selected_user_category") String newSelectedUserCategory);

    /**
     * Watch time and its date are Strings, sent exactly as the caller formats them; only
     * is_folder_wise_course is an Object, and any null argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("post_video_watch_time")
    Call<CustomResponse> postVideoWatchTime(@Field("user_id") String userId, @Field("video_id") String videoId, @Field("course_id") String courseId, @Field("batch_id") String batchId, @Field("watchtime") String watchtime, @Field("watchtime_date") String watchtimeDate, @Field("is_folder_wise_course") Object isFolderWiseCourse);

    @FormUrlEncoded
    @POST("post_youtube_quota")
    Call<ApiQuotaModel> postYoutubeQuota(@Field("quota_type") String quotaType, @Field("quota_used") String quotaUsed);

    /**
     * Call<Object> lets Gson read any JSON into plain Java types: objects become maps, arrays
     * lists and every number a Double, so an id of 5 comes back as 5.0. The body is still read and
     * converted in full.
     */
    @GET
    Call<Object> preloadUrl(@Url String url);

    @FormUrlEncoded
    @POST("purchase_course")
    Call<PaymentResponse> purchaseCourse(@Field("user_id") int userId, @Field("item_id") int itemId, @Field("transaction_id") Object transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    /**
     * Posts a key and a course id as Strings; tiles_enabled is an Object and drops out when null.
     */
    @FormUrlEncoded
    @POST("purchase_course_free")
    Call<CustomResponse> purchaseCourseFree(@Field("key") String key, @Field("course_id") String courseId, @Field("tiles_enabled") Object tilesEnabled);

    @FormUrlEncoded
    @POST("purchase_test_series")
    Call<PaymentResponse> purchaseTestSeries(@Field("user_id") int userId, @Field("item_id") Object itemId, @Field("transaction_id") String transactionId, @Field("item_type") Object itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    /**
     * Posts the JsonObject as the body exactly as built; postTeacherRating also posts a
     * JsonObject, at its own path post_teacher_rating.
     */
    @POST("rate_teacher")
    Call<CustomResponse> rateTeacher(@Body JsonObject object);

    @POST("reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel reattemptTestModel);

    @POST
    Call<StatusResponseModel> reattemptTestWithUrl(@Url String url, @Body ReattemptTestModel reattemptTestModel);

    @FormUrlEncoded
    @POST("remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);

    @FormUrlEncoded
    @POST("remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("report_failed_purchase")
    Call<PaymentResponse> reportFailedPurchase(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("report_failure")
    Call<PaymentResponse> reportFailure(@Field("user_id") Object userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("report_purchase_failure")
    Call<PaymentResponse> reportPurchaseFailure(@Field("user_id") Object userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("reason") String reason);

    /**
     * country_code travels with the token, course_id and p2; verifyDemo uses the same token,
     * course_id and p2 keys plus otp, but as a GET query.
     */
    @FormUrlEncoded
    @POST("request_demo")
    Call<StatusResponseModel> requestDemo(@Field("token") String token, @Field("course_id") String courseId, @Field("p2") String p2, @Field("country_code") String countryCode);

    @FormUrlEncoded
    @POST("request_emi")
    Call<StatusResponseModel> requestEmi(@Field("token") String token, @Field("amount") String amount, @Field("p2") String p2, @Field("name") String name, @Field("number") String number, @Field("email") String email);

    /**
     * Unlike getOtp, which sends device_id in a GET query, this posts the phone number in a form
     * body alongside package_name.
     */
    @FormUrlEncoded
    @POST("resend_otp")
    Call<StatusResponseModel> resendOtp(@Field("phone_number") String phoneNumber, @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST("reset_password_verify_otp")
    Call<OTPSignInResponse> resetPasswordVerifyOtp(@Field("email") String email, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("save_purchase")
    Call<PaymentResponse> savePurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("transaction_id") Object transactionId, @Field("item_type") Object itemType, @Field("amount") Object amount, @Field("is_study_material_selected") Object isStudyMaterialSelected, @Field("is_book_selected") Object isBookSelected, @Field("price_plan_id") String pricePlanId);

    @FormUrlEncoded
    @POST("save_quiz_response")
    Call<QuizSolutionResponseModel> saveQuizResponse(@Field("user_id") String userId, @Field("quiz_id") String quizId, @Field("key") String key);

    /**
     * search and storeSearch post the same SearchRequestModel as JSON to different paths and read
     * different response models, while searchEligibility posts a different model and reads the
     * same SearchResponseModel as search.
     */
    @POST("search")
    Call<SearchResponseModel> search(@Body SearchRequestModel searchRequestModel);

    @POST("search_eligibility")
    Call<SearchResponseModel> searchEligibility(@Body EligibilityCalculatorModel model);

    @GET("search_instructors")
    Call<InstructorSearchResponseModel> searchInstructors(@Query("s") String s);

    @GET("search_stock_companies")
    Call<StockTrackerResponseModel> searchStockCompanies(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("send_payment_status")
    Call<PaymentResponse> sendPaymentStatus(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("reason") String reason);

    /**
     * Every sign-up field comes from the map, so the form holds exactly its entries; a null value
     * fails the request, as with postConfiguration.
     */
    @FormUrlEncoded
    @POST("sign_up")
    Call<SignUpResponse> signUp(@FieldMap Map<String, String> arrayMap);

    /**
     * device_id is the one Object argument and the rest are Strings; any null drops its key, so a
     * null phone_or_empty omits that field rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("social_sign_in")
    Call<SocialSignInResponse> socialSignIn(@Field("email") String email, @Field("name") String name, @Field("device_id") Object deviceId, @Field("device_token") String deviceToken, @Field("phone_or_empty") String phoneOrEmpty, @Field("social_id") String socialId);

    @POST("store_search")
    Call<StoreSearchResponseModel> storeSearch(@Body SearchRequestModel searchRequestModel);

    /**
     * The image goes as a text form field, not a multipart file, so the caller passes it as a
     * String like every other field here.
     */
    @FormUrlEncoded
    @POST("submit_help")
    Call<HelpResponseModel> submitHelp(@Field("email") String email, @Field("name") String name, @Field("contact") String contact, @Field("category") String category, @Field("message") String message, @Field("image") String image);

    @POST("submit_item_access_request")
    Call<StatusResponseModel> submitItemAccessRequest(@Body ItemAccessRequestModel requestModel);

    /**
     * Sixteen form fields: purchase_id, user_id, product_id, email and quantity are Objects, the
     * rest Strings, and any null is left out, so an order without a second phone or care-of name
     * omits phone2 and care_of.
     */
    @FormUrlEncoded
    @POST("submit_order")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") Object purchaseId, @Field("user_id") Object userId, @Field("product_id") Object productId, @Field("email") Object email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pin_code") String pinCode, @Field("color") String color, @Field("size") String size, @Field("quantity") Object quantity, @Field("phone2") String phone2, @Field("care_of") String careOf, @Field("post") String post);

    @FormUrlEncoded
    @POST("submit_payment")
    Call<PaymentResponse> submitPayment(@Field("user_id") Object userId, @Field("item_id") int itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") Object pricePlanId);

    @FormUrlEncoded
    @POST("submit_purchase")
    Call<PaymentResponse> submitPurchase(@Field("user_id") Object userId, @Field("item_id") Object itemId, @Field("transaction_id") String transactionId, @Field("item_type") Object itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") Object pricePlanId);

    /**
     * token is an Object and is left out when null, so a null token posts only user_id.
     */
    @FormUrlEncoded
    @POST("update_device_token")
    Call<DeviceTokenResponse> updateDeviceToken(@Field("user_id") String userId, @Field("token") Object token);

    /**
     * The new name travels under the field key "text", not "name".
     */
    @FormUrlEncoded
    @POST("update_name")
    Call<UpdateNameResponse> updateName(@Field("user_id") String userId, @Field("text") String text);

    /**
     * new_password and confirm_password are both sent as given; nothing in this call compares
     * them, and user_id is an Object that drops out when null.
     */
    @FormUrlEncoded
    @POST("update_password")
    Call<UpdateNameResponse> updatePassword(@Field("user_id") Object userId, @Field("old_password") String oldPassword, @Field("new_password") String newPassword, @Field("confirm_password") String confirmPassword);

    @FormUrlEncoded
    @POST("update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap Map<String, String> typeMap);

    @FormUrlEncoded
    @POST("update_purchase")
    Call<PaymentResponse> updatePurchase(@Field("user_id") Object userId, @Field("item_id") int itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("price_plan_id") String pricePlanId);

    @FormUrlEncoded
    @POST("update_user")
    Call<StatusResponseModel> updateUser(@FieldMap Map<String, String> params);

    @GET("get_answer_by_question_id")
    Call<InstantDoubtsAnswerResponse> getAnswerByQuestionId(@Query("parent_id") String parentId, @Query("question_id") String questionId);

    /**
     * Posts the image's URL as a form field rather than uploading the image, so the image must
     * already be reachable at that address.
     */
    @FormUrlEncoded
    @POST("get_similar_questions")
    Call<InstantDoubtsResponse> getSimilarQuestions(@Field("image_url") String imageUrl);

    /**
     * Distinct from updateVideoViews: this posts a view id with engage and video times, all
     * Strings, to update_video_view.
     */
    @FormUrlEncoded
    @POST("update_video_view")
    Call<InstantDoubtsUpdateViewResponseModel> updateVideoView(@Field("view_id") String viewId, @Field("engage_time") String engageTime, @Field("video_time") String videoTime);

    /**
     * The TestSubjectivePostRequestModel is posted as JSON, with its null fields omitted by
     * ApiClient's Gson.
     */
    @POST("upload_test_subjective")
    Call<StatusResponseModel> uploadTestSubjective(@Body TestSubjectivePostRequestModel model);

    /**
     * A GET, so the scanned code and user id travel in the URL's query string.
     */
    @GET("validate_qr_code")
    Call<StatusResponseModel> validateQrCode(@Query("user_id") String userId, @Query("code") String code);

    @GET("verify_demo")
    Call<StatusResponseModel> verifyDemo(@Query("token") String token, @Query("course_id") String courseId, @Query("p2") String p2, @Query("otp") String otp);

    /**
     * Only the email is sent, as a GET query; the reply uses the same UpdateNameResponse model as
     * changePassword.
     */
    @GET("verify_email_for_otp")
    Call<UpdateNameResponse> verifyEmailForOtp(@Query("email") String email);

    /**
     * A GET, so phone number and otp appear in the request URL; device_id and device_token are
     * Objects and drop out when null, leaving just phone_number and otp.
     */
    @GET("verify_otp")
    Call<OTPSignInResponse> verifyOtp(@Query("phone_number") String phoneNumber, @Query("otp") String otp, @Query("device_id") Object deviceId, @Query("device_token") Object deviceToken);

    /**
     * The pincode is a String, so leading zeros are kept as typed.
     */
    @GET("verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    // Live doubts and protected PDFs (the view models reach them through their own getters).

    @GET("get_live_doubt_exams")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExams();

    /**
     * Takes an exam_id, where getLiveDoubtTopics takes a subject_id; both ids are Strings and drop
     * out when null.
     */
    @GET("get_live_doubt_subjects")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    @GET("get_live_doubt_topics")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    @GET("get_user_video_doubts")
    Call<VideoDoubtUserResponseModel> getUserVideoDoubts(@Query("user_id") String userId);

    /**
     * postLiveDoubt, postLiveDoubtTimerEnd and postTeacherRating each post a caller-built
     * JsonObject; its members are sent as they are, with no model to check the keys.
     */
    @POST("post_live_doubt")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject body);

    @POST("post_live_doubt_timer_end")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject body);

    @POST("post_teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject body);

    /** The PDF at "link", protected with "password" (and decrypted first when "is_encrypted"). */
    @POST("get_password_protected_pdf")
    Call<okhttp3.ResponseBody> getPasswordProtectedPdf(@Body JsonObject body);

    // Notes of one category, and a test's top scorers, rank and question reports.

    @GET("get_notes")
    Call<MaterialResponse> getNotes(@Query("user_id") String userId, @Query("category") String category);

    /**
     * test_id is a String here, while fetchQuizTopScorers takes quiz_id as an int; both read
     * TopScorersResponseModel.
     */
    @GET("fetch_test_top_scorers")
    Call<TopScorersResponseModel> fetchTestTopScorers(@Query("test_id") String testId);

    /**
     * score is a double and sent by Double.toString, so 72.5 goes as score=72.5 and a whole 80 as
     * score=80.0.
     */
    @GET("fetch_test_rank")
    Call<RankResponse> fetchTestRank(@Query("test_id") String testId, @Query("user_id") String userId, @Query("score") double score);

    /**
     * Four String fields; a null description leaves that key out rather than posting it empty.
     */
    @FormUrlEncoded
    @POST("report_question")
    Call<CustomResponse> reportQuestion(@Field("user_id") String userId, @Field("question_id") String questionId, @Field("issue") String issue, @Field("description") String description);
}
