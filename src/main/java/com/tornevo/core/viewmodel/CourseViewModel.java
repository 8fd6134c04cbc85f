/*
 * Loads course lists, categories, sub-categories and single courses through the Retrofit
 * ApiService, stores them as Gson JSON under SharedPreferences keys, and passes them to screens
 * through listener callbacks and LiveData fields. The cache readers parse those keys back; most
 * fall back to empty objects until a fetch has written them, and a few return null. It also runs
 * demo-request and OTP calls and the paid flows, where a checksum request comes before order
 * creation and the order id is committed before the caller is notified. Most writes share one
 * Editor field, and the parsers share the mutable type field.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.BuyNowClickListener;
import app.ui.fragments.CourseListFragment2;
import app.ui.fragments.CourseTabsFragment2;
import app.ui.fragments.DemoVerificationClickListener;
import app.ui.fragments.DismissDialogClickListener;
import app.ui.fragments.GoogleDriveCourseDetailFragment;
import app.ui.fragments.InstructorCoursesFragment;
import app.ui.fragments.MyCourseFragment;

import app.auth.ApiResetTask;
import app.auth.ApiVersionPrefs;
import app.auth.FirebaseCacheCleaner;

import app.listeners.BaseActivity;
import listeners.BaseClickListener;
import listeners.CategorizedCourseListener;
import callbacks.CloseClickListener;
import app.interfaces.CourseDetailListener;
import callbacks.CourseListener;
import listeners.GoogleDriveCourseListener;
import listeners.CoursePaymentListener;
import listeners.GoogleDriveListener;
import app.interfaces.HomeView;
import listeners.ItemAccessListener;
import listeners.RecordVideoListener;
import app.interfaces.SearchView;
import listener.TeacherCourseView;
import listeners.TestSeriesPaymentListener;
import listeners.TeacherCourseDetailListener;
import listeners.FeaturedNormalCoursesListener;

import api.ApiClient;
import api.ApiService;

import utils.AppUtils;
import utils.LoginManager;

import in.aabhasjindal.otptextview.OtpTextView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.CancelAndFinishListener;
import app.listeners.DialogCancelListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.navigation.FragmentNavigator;
import timber.log.Timber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CourseViewModel extends CustomViewModel {

    private static final String TAG = "CourseViewModel";
    /**
     * Latest full course list, posted by fetchAllCourses (from network or cache) and by
     * fetchCategoryCourses; getSubCategorizedList filters its current value, so it produces
     * nothing until one of those has posted.
     */
    public MutableLiveData<List<CourseModel>> allCourses = new MutableLiveData<>();
    public MutableLiveData<GoogleDriveCourseListResponse> allGDCourses = new MutableLiveData<>();
    public MutableLiveData<CourseResponseModel> myCourses = new MutableLiveData<>();
    /**
     * Gson target type reused by nearly every cache reader: each one reassigns it right before
     * parsing, so its value only reflects the most recent read and means nothing between calls.
     */
    public Type type;
    public MutableLiveData<TeacherPaidCourseResponseModel> allTeacherCourses = new MutableLiveData<>();
    public MutableLiveData<GoogleDriveCourseListResponse> allTeacherGDCourses = new MutableLiveData<>();
    /**
     * Sub-category response for the category last asked for through getCategory; getSubCategory
     * posts network results here, and getCategory posts null before switching categories.
     */
    public MutableLiveData<CourseSubCategoryResponse> subTypes = new MutableLiveData<>();
    public MutableLiveData<List<CourseModel>> categorizedList = new MutableLiveData<>();
    /**
     * Per-category cache of sub-category responses, filled by getSubCategory on each non-null 2xx
     * reply and checked by getCategory to skip the network when the category key is present; it
     * lives only as long as this view model.
     */
    private HashMap<String, CourseSubCategoryResponse> subCatResponseList = new HashMap<>();
    /**
     * Per-category course lists built by getSubCategorizedList from allCourses; the entry for a
     * category is replaced each time that method runs for it.
     */
    public HashMap<String, List<CourseModel>> subCategorizedList = new HashMap<>();
    /**
     * The gd-prefixed fields mirror the four above for GoogleDriveCourseModel data:
     * getGDSubCategory fills gdSubTypes and gdSubCatResponseList, getGDCategory reads them, and
     * getGDSubCategorizedList fills the two list holders from allGDCourses.
     */
    public MutableLiveData<CourseSubCategoryResponse> gdSubTypes = new MutableLiveData<>();
    public MutableLiveData<List<GoogleDriveCourseModel>> gdCategorizedList = new MutableLiveData<>();
    private HashMap<String, CourseSubCategoryResponse> gdSubCatResponseList = new HashMap<>();
    public HashMap<String, List<GoogleDriveCourseModel>> gdSubCategorizedList = new HashMap<>();

    private ApiService api;
    /**
     * sharedpreferences holds most keys read and written here; deepLinkSharePrefs is a separate
     * private file, read only for its isdeeplink flag in the two fetchCourseById overloads.
     */
    private SharedPreferences sharedpreferences, deepLinkSharePrefs;
    /**
     * Editor created once and shared by most writers; a value put on it stays pending until the
     * next commit or apply on this same editor, which also persists anything else staged on it
     * meanwhile. A few methods open their own editors instead.
     */
    private SharedPreferences.Editor editor;
    private LoginManager loginManager;

    /**
     * Builds the API client and both preference handles once per view model; LoginManager supplies
     * the token and the user id that the authenticated calls send.
     */
    public CourseViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        deepLinkSharePrefs = application.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    /**
     * Rebuilds the stored slug list for unpaid courses: the old value is removed, slugs of courses
     * whose isPaid is exactly the string "0" are collected, and the JSON array is stored back
     * under the same key. For isPaid values "0", "1", "0" with slugs a, b, c the stored value is
     * ["a","c"]. A null slug becomes the text "null" through the string concatenation.
     */
    private void resetAllCourseSlugs(List<CourseModel> courseModelList) {
        sharedpreferences.edit().remove("FIREBASE_ALL_COURSES").apply();

        ArrayList<String> slugs = new ArrayList<>();

        for (CourseModel model: courseModelList) {
            if(model.getIsPaid().equals("0"))
                slugs.add(model.getCourseSlug() + "");
        }

        sharedpreferences.edit().putString("FIREBASE_ALL_COURSES", new Gson().toJson(slugs)).apply();
    }

    /**
     * Same rebuild as resetAllCourseSlugs but keeps every course, paid or not, under the key given
     * in constants; each caller passes that same key to FirebaseCacheCleaner.subscribeToTopics
     * right after.
     */
    private void resetCourseSlugs(List<CourseModel> courseModelList, String constants) {
        sharedpreferences.edit().remove(constants).apply();

        ArrayList<String> slugs = new ArrayList<>();

        for (CourseModel model: courseModelList) {
            slugs.add(model.getCourseSlug() + "");
        }

        sharedpreferences.edit().putString(constants, new Gson().toJson(slugs)).apply();
    }

    /**
     * Claims a course at no charge. Offline it toasts and returns before any dialog opens;
     * otherwise progress is shown, and both the response and the failure path dismiss it before
     * reporting. Success needs a 2xx code below 300 and calls onPaymentSuccess2; other codes go to
     * handleErrorAuth.
     */
    public void buyCourseForFree(final BaseClickListener listener, String courseId) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        listener.showProgressDialog();

        // Sends the PurchaseType.Course key as a string, the course id, and "1" or "0" depending
        // on whether tiles are enabled in the tiles preferences.
        api.purchaseCourseFree(String.valueOf(PurchaseType.Course.getKey()), courseId, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0")
                .enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                        listener.dismissProgressDialog();
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.onPaymentSuccess2();
                        } else {
                            handleErrorAuth(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable error) {
                        listener.dismissProgressDialog();
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
    }

    /**
     * Requests a payment checksum for a normal course and then branches on mode. Offline nothing
     * happens at all and an unsuccessful response is ignored without a message; only a transport
     * failure toasts. The amount is the discounted total from getTotalPriceInDouble, multiplied by
     * 100 and truncated by the int cast.
     */
    public void callPaymentApi(CourseDetailListener listener, CourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("Amount : %s", String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100)));
            // Example: a total of 800.0 is sent as "80000". The item type argument is fixed at 1,
            // the price-plan id defaults to "-1" when COURSE_SELECTED_PRICE_PLAN_ID is unset, and
            // Integer.parseInt throws if the course id is not numeric.
            api.getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), Integer.parseInt(courseModel.getId()), "0", 1,
                            String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            // Mode 0 continues to order creation for the same course, mode 1 hands
                            // over to the listener's checksum payment, and any other mode ends
                            // here.
                            if (response.isSuccessful()) {
                                if (mode == 0)
                                    createRazorPayOrder(listener, courseModel.getId(), isStudyMaterialSelected, isBookSelected);
                                else if (mode == 1)
                                    listener.startChecksumPayment();
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable error) {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                            Timber.d("onFailure : callPaymentApi");

                        }
                    });
        }
    }

    /**
     * Stores an empty string rather than removing the key; getSelectedBookUserModel then parses it
     * to null and falls back to a new StoreOrderModel.
     */
    public void clearBookUserModel() {
        sharedpreferences.edit().putString("SELECTED_BOOK_USER_MODEL", "").apply();
    }

    /**
     * Creates a payment order for any item type and, on success, commits the returned order id and
     * calls listener.startPurchase with the original arguments. The study-pass API built from the
     * pass's URL is used when a pass is active, the default API otherwise; both calls send the
     * same arguments. Failures toast the exception message, and an unsuccessful response does
     * nothing.
     */
    public void createRazorPayApi(CoursePaymentListener listener, int itemId, int itemType, String desc, String amount, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amount);
        // This blank id is only staged on the shared editor; it is persisted by whichever commit
        // on that editor comes next, such as the one on the success path, which first overwrites
        // it with the new id.
        editor.putString("RAZORPAY_ORDER_ID", "");

        String upsellItems = sharedpreferences.getString("COURSE_UPSELL_ITEMS", null);

        // Upsell choices are stored as a JSON object of string pairs; with nothing stored Gson
        // returns null, and both upsell arguments below are chosen by AppUtils.isMapEmpty on this
        // map.
        Map<String, String> upsells = new Gson().fromJson(upsellItems, new TypeToken<Map<String, String>>() {
        }.getType());

        String courseInstallmentData = sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null);
        // The installment model is parsed only to test whether one is stored; the details sent
        // come from AppUtils.getInstallmentDetails, and an empty string is sent when nothing is
        // stored.
        CourseModel courseInstallmentModel = new Gson().fromJson(courseInstallmentData, CourseModel.class);
        Timber.d("", loginManager.getToken(), itemId, itemType, (getDiscount() == null ? "" : getDiscount().getCouponCode()));
        // With an active study pass the order goes to getStudyPassApi for that pass's own URL, and
        // the pass id fills the last argument.
        if (AppUtils.isStudyPassActive()) {
            getStudyPassApi(AppUtils.getStudyPass().getApiUrl())
                    .createOrder(loginManager.getToken(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                            AppUtils.getDeviceId(sharedpreferences), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected),
                            AppUtils.isMapEmpty(upsells) ? "" : AppUtils.getUpsellItems(upsells),
                            AppUtils.isMapEmpty(upsells) ? "" : new Gson().toJson(upsells),
                            courseInstallmentModel == null ? "" : AppUtils.getInstallmentDetails(), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "")
                    .enqueue(new Callback<RazorPayOrderModel>() {
                        @Override
                        public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                            Timber.d("createRazorPayOrder onResponse %s", response.code());
                            if (response.isSuccessful()) {
                                Timber.d("Body : %s", response.body().toString());

                                // commit writes synchronously, so the new id is stored before the
                                // toast and startPurchase run and anything those trigger reads it.
                                editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                                editor.commit();

                                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                                listener.startPurchase(itemId, itemType, desc, amount, isStudyMaterialSelected, isBookSelected);
                            }
                        }

                        @Override
                        public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                            Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                            Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        } else
            api.createOrder(loginManager.getToken(), itemId, itemType, (getDiscount() == null ? "" : getDiscount().getCouponCode()),
                            AppUtils.getDeviceId(sharedpreferences), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected),
                            AppUtils.isMapEmpty(upsells) ? "" : AppUtils.getUpsellItems(upsells),
                            AppUtils.isMapEmpty(upsells) ? "" : new Gson().toJson(upsells),
                            courseInstallmentModel == null ? "" : AppUtils.getInstallmentDetails(), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "")
                    .enqueue(new Callback<RazorPayOrderModel>() {
                        @Override
                        public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                            Timber.d("createRazorPayOrder onResponse %s", response.code());
                            if (response.isSuccessful()) {
                                Timber.d("Body : %s", response.body().toString());

                                editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                                editor.commit();

                                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                                listener.startPurchase(itemId, itemType, desc, amount, isStudyMaterialSelected, isBookSelected);
                            }
                        }

                        @Override
                        public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                            Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                            Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
    }

    /**
     * Creates an order with item type 1 once callPaymentApi's checksum has succeeded, then calls
     * onRazorPayOrderCreated. Unlike createRazorPayApi it commits the blank id right away and has
     * no study-pass branch, though the pass id is still appended when a pass is active.
     */
    public void createRazorPayOrder(CourseDetailListener listener, String courseId, int isStudyMaterialSelected, int isBookSelected) {
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();

        String upsellItems = sharedpreferences.getString("COURSE_UPSELL_ITEMS", null);

        Map<String, String> upsells = new Gson().fromJson(upsellItems, new TypeToken<Map<String, String>>() {
        }.getType());

        String courseInstallmentData = sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null);
        CourseModel courseInstallmentModel = new Gson().fromJson(courseInstallmentData, CourseModel.class);

        // Integer.parseInt throws NumberFormatException for a non-numeric courseId before any
        // request is made; the coupon code is sent only when getDiscount finds a stored
        // DiscountModel, otherwise an empty string.
        api.createOrder(loginManager.getToken(), Integer.parseInt(courseId), 1, (getDiscount() == null ? "" : getDiscount().getCouponCode()),
                        AppUtils.getDeviceId(sharedpreferences), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), AppUtils.isMapEmpty(upsells) ? "" : AppUtils.getUpsellItems(upsells),
                        AppUtils.isMapEmpty(upsells) ? "" : new Gson().toJson(upsells),
                        courseInstallmentModel == null ? "" : AppUtils.getInstallmentDetails(), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());

                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();

                            utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                            listener.onRazorPayOrderCreated();
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                        Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                        Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Order creation for the study-pass path of callPaymentApi: it calls createStudyPassOrder with
     * the caller's itemType and sends neither the device id nor a study-pass id; success commits
     * the order id and calls onRazorPayOrderCreated.
     */
    public void createRazorPayOrderForStudyPass(CourseDetailListener listener, String courseId, int isStudyMaterialSelected, int isBookSelected, int itemType) {
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();

        String upsellItems = sharedpreferences.getString("COURSE_UPSELL_ITEMS", null);

        Map<String, String> upsells = new Gson().fromJson(upsellItems, new TypeToken<Map<String, String>>() {
        }.getType());

        String courseInstallmentData = sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null);
        CourseModel courseInstallmentModel = new Gson().fromJson(courseInstallmentData, CourseModel.class);

        api.createStudyPassOrder(loginManager.getToken(), Integer.parseInt(courseId), itemType, (getDiscount() == null ? "" : getDiscount().getCouponCode()),
                        String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), (AppUtils.isMapEmpty(upsells) ? "" : AppUtils.getUpsellItems(upsells)),
                        AppUtils.isMapEmpty(upsells) ? "" : new Gson().toJson(upsells),
                        courseInstallmentModel != null ? AppUtils.getInstallmentDetails() : "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());

                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();

                            utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                            listener.onRazorPayOrderCreated();
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                        Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                        Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Loads the full course list. Offline, a listener hides loading and shows the network error,
     * and the method returns without consulting the cache. Online, the cached list is served while
     * NORMAL_COURSE_LIST_API_VERSION is unchanged and the cache is non-empty; otherwise the list
     * is fetched, cached and posted to allCourses.
     */
    public void fetchAllCourses(CourseListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchAllCourses No Network");
            if (listener != null) {
                listener.hideLoading();
                listener.showNetworkError();
            }

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
        // Both conditions must hold to skip the request: a version change or an empty
        // ALL_COURSE_LIST cache sends the network call. getAllCourse parses the cache on each
        // call, up to three times on this path.
        if (!apiVersionPrefs.isVersionUpdated("NORMAL_COURSE_LIST_API_VERSION") && !AppUtils.isNullOrEmpty(getAllCourse())) {
            if (listener != null)
                listener.setCourses(getAllCourse());

            allCourses.postValue(getAllCourse());

            return;
        }

        api.getAllCourses().enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    // The version is marked synced before the body is used, so the next call takes
                    // the cache path once ALL_COURSE_LIST has been written below.
                    apiVersionPrefs.markVersionSynced("NORMAL_COURSE_LIST_API_VERSION");
                    if (response.body() != null)
                        Timber.d("Number of Course :%s", response.body().getData().size());

                    // Slugs are written first and subscribeToTopics is then given the key they
                    // were written under; after that the list is committed and delivered to both
                    // the listener and allCourses.
                    resetAllCourseSlugs(response.body().getData());
                    new FirebaseCacheCleaner(getApplication()).subscribeToTopics("FIREBASE_ALL_COURSES");

                    editor.putString("ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                    editor.commit();

                    if (listener != null)
                        listener.setCourses(response.body().getData());
                    allCourses.postValue(response.body().getData());
                } else {
                    // Error codes go to handleErrorAuth without hiding loading, touching the cache
                    // or posting to allCourses.
                    handleErrorAuth(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                Timber.d("fetchAllCourses Failure : %s", error.toString());
                if (listener != null) {
                    listener.showNetworkError();
                    listener.hideLoading();
                }
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
            }
        });
    }

    /**
     * Class-filtered course list: nothing is cached or posted to LiveData, so the results reach
     * only the listener, and a null listener receives nothing.
     */
    public void fetchAllCoursesByClass(int classId, CourseListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchAllCourses No Network");
            if (listener != null) {
                listener.hideLoading();
                listener.showNetworkError();
            }

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getCoursesByClass(classId).enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :%s", response.body().getData().size());

                            if (listener != null)
                                listener.setCourses(response.body().getData());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchAllCourses Failure : %s", error.toString());
                        if (listener != null) {
                            listener.showNetworkError();
                            listener.hideLoading();
                        }
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Courses matching a query parameter, delivered as teacher-course models through showCourses;
     * offline and failure both show the network error.
     */
    public void fetchAllCoursesByParam(TeacherCourseView listener, String param) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchAllCourses No Network");
            if (listener != null)
                listener.showNetworkError();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getCoursesByParam(param).enqueue(new Callback<TeacherPaidCourseResponseModel>() {
                    @Override
                    public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :" + response.body().getData().size());

                            // This writes the ALL_COURSE_LIST key that fetchAllCourses and
                            // getAllCourse also use, so whichever of the two fetches succeeds last
                            // decides what that key holds.
                            editor.putString("ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();

                            if (listener != null)
                                listener.showCourses(response.body().getData());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchAllCourses Failure : ")));
                        if (listener != null) {
                            listener.showNetworkError();
                        }
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * A teacher's courses: cached under TEACHER_ALL_COURSE_LIST for getAllTeacherPaidCourse, shown
     * through the listener, and the whole response posted to allTeacherCourses.
     */
    public void fetchAllCoursesByTeacherId(TeacherCourseView listener, String id) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchAllTeacherCourses No Network");
            if (listener != null)
                listener.showNetworkError();
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getTeacherCourses(id).enqueue(new Callback<TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null)
                        Timber.d("Number of Teacher Course :" + response.body().getData().size());

                    editor.putString("TEACHER_ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                    editor.commit();

                    if (listener != null)
                        listener.showCourses(response.body().getData());

                    allTeacherCourses.postValue(response.body());
                } else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchAllTeacherCourses Failure : ")));
                if (listener != null) {
                    listener.showNetworkError();
                }
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
            }
        });
    }

    /**
     * GD course list: cached under GOOGLE_DRIVE_COURSE_LIST, which getAllGDCourse and
     * getCategoryGoogleDriveCourses read back; the full response is posted to allGDCourses, the
     * source getGDSubCategorizedList filters.
     */
    public void fetchAllGDCourses(GoogleDriveCourseListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchGDCourses No Network");
            if (listener != null)
                listener.showNoNetwork();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getGoogleDriveCourses().enqueue(new Callback<GoogleDriveCourseListResponse>() {
                    @Override
                    public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :" + response.body().getData().size());

                            editor.putString("GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();

                            if (listener != null)
                                listener.showCourses(response.body().getData());

                            allGDCourses.postValue(response.body());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchAllCourses Failure : ")));
                        if (listener != null) {
                            listener.showNoNetwork();
                        }
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Teacher-specific GD course list, cached under TEACHER_GOOGLE_DRIVE_COURSE_LIST and posted to
     * allTeacherGDCourses. stopRefreshing is called here on a null body, on an error code and on
     * failure; on the success path with a body it is not called here.
     */
    public void fetchAllGDCoursesbyTeacherId(GoogleDriveCourseListener listener, String id) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchGDCourses No Network");
            if (listener != null)
                listener.showNoNetwork();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getTeacherGoogleDriveCourses(id).enqueue(new Callback<GoogleDriveCourseListResponse>() {
                    @Override
                    public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :" + response.body().getData().size());
                            else {
                                if(listener != null) {
                                    listener.stopRefreshing();
                                }
                            }
                            editor.putString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();

                            if (listener != null)
                                listener.showCourses(response.body().getData());

                            allTeacherGDCourses.postValue(response.body());
                        } else {
                            handleErrorAuth(listener, response.code());
                            if(listener != null) {
                                listener.stopRefreshing();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchAllCourses Failure : ")));
                        if (listener != null) {
                            listener.showNoNetwork();
                            listener.stopRefreshing();
                        }
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Refreshes the category cache with no listener. It returns early when offline, when
     * NORMAL_COURSE_CATEGORY_API_VERSION is unchanged and cached categories exist, or when the
     * reply is not 2xx; a transport failure toasts.
     */
    public void fetchCategories() {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCategories No Network");
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
        if (!apiVersionPrefs.isVersionUpdated("NORMAL_COURSE_CATEGORY_API_VERSION") && !AppUtils.isNullOrEmpty(getCourseCategoriesFromCache()))
            return;

        api.getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                if (!(response.isSuccessful() && response.code() < 300))
                    return;

                if (response.body() != null)
                    Timber.d("Number of fetchCategories :%s", response.body().getData().size());

                // The version is marked synced only after a 2xx reply, so a failed request is not
                // recorded as synced and the next call asks again.
                apiVersionPrefs.markVersionSynced("NORMAL_COURSE_CATEGORY_API_VERSION");

                editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                editor.commit();
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                Timber.d("fetchAllCourses Failure : %s", error.toString());
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
            }
        });
    }

    /**
     * Fetches categorized courses into ALL_CATEGORIZED_COURSE_LIST and then calls
     * showCategorizedCourses; offline and transport failure only toast.
     */
    public void fetchCategorizedCourseList(CategorizedCourseListener listener) {
        Timber.d("fetchCategorizedCourseList");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCategories No Network");
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        // On success the listener is cast to CourseListFragment2, so any other
        // CategorizedCourseListener implementation throws ClassCastException in the callback;
        // error codes never reach the listener.
        api.getCategorizedCourses().enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :" + response.body().getData().size());

                            editor.putString("ALL_CATEGORIZED_COURSE_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();

                            ((CourseListFragment2) listener).showCategorizedCourses();
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchAllCourses Failure : ")));
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Fetches one course by id for CourseActivity; all three exits dismiss the activity's progress
     * dialog. The result is cached under CURRENT_COURSE_BY_ID as a JSON list, and when the
     * deep-link flag is "true" the first course also becomes the selected course and the detail
     * screen opens.
     */
    public void fetchCourseById(CourseListener listener, String id, CourseActivity context) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCourseById No Network");
            context.dismissProgressDialog();
            if (listener != null)
                listener.showNetworkError();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getCourseById(id).enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        // The link's "Please wait" (CourseActivity's showLoadingDialog) closes once the course is fetched.
                        context.dismissProgressDialog();
                        // A 2xx reply with an empty data list falls to handleErrorAuth with its
                        // success code, just like an HTTP error.
                        if (response.isSuccessful() && response.code() < 300 && !AppUtils.isNullOrEmpty(response.body().getData())) {
                            if (response.body() != null)
                                Timber.d(logging.LogLines.logAndStartLine("Number of Course :" + response.body().getData().size(), new Object[0], "IsPaid:")
                                        .append(response.body().getData().get(0).getIsPaid()).toString());

                            // apply on the shared editor also persists anything else staged on it;
                            // the in-memory value is visible at once while the disk write happens
                            // later.
                            editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(response.body().getData())).apply();

                            // The flag is a string compared with "true"; setSelectedCourse commits
                            // before openCourseDetail runs, so the detail screen finds
                            // SELECTED_COURSE already stored.
                            if (deepLinkSharePrefs.getString("isdeeplink", "false").equals("true")) {
                                setSelectedCourse(response.body().getData().get(0));
                                context.openCourseDetail();
                            }
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchCourseById Failure : ")));
                        context.dismissProgressDialog();
                        if (listener != null) {
                            listener.showNetworkError();
                        }
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Calls getCategorizedCourses and stores the reply under ALL_CATEGORIES_LIST, the key
     * getCourseCategoriesFromCache reads; no API version is marked, and error codes are ignored.
     */
    public void fetchCourseCategoriesById() {
        Timber.d("fetchCourseCategoriesById");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCourseCategoriesById No Network");
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getCategorizedCourses().enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :" + response.body().getData().size());

                            editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchAllCourses Failure : ")));
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );

    }

    /**
     * Stores the token holder's demo requests under DEMO_COURSES for getDemoCourseList. Offline it
     * toasts; unsuccessful or body-less replies and transport failures are dropped without a
     * message.
     */
    public void fetchDemoCourses() {

        if (!AppUtils.isNetworkAvailable(getApplication())) {
            utils.ToastLogUtils.showToast(this, R.string.no_internet_, getApplication(), 0);
            return;
        }

        api.getDemoCourses(loginManager.getToken()).enqueue(new Callback<DemoRequestResponseModel>() {
            @Override
            public void onResponse(Call<DemoRequestResponseModel> call, Response<DemoRequestResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null)
                    return;

                Timber.d("fetchDemoCourses: " + response.body().getData().toString());

                editor.putString("DEMO_COURSES", new Gson().toJson(response.body().getData()));
                editor.commit();
            }

            @Override
            public void onFailure(Call<DemoRequestResponseModel> call, Throwable throwable) {

            }
        });
    }

    /**
     * Free courses: slugs of every returned course go under FIREBASE_FREE_COURSES and the list
     * goes to the listener; the list itself is not cached.
     */
    public void fetchFreeCourseList(CourseListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchMyCourses No Network");
            if (listener != null)
                listener.showNetworkError();
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getFreeCourses().enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of My Course :%s", response.body().getData().size());

                            resetCourseSlugs(response.body().getData(), "FIREBASE_FREE_COURSES");
                            new FirebaseCacheCleaner(getApplication()).subscribeToTopics("FIREBASE_FREE_COURSES");

                            if (listener != null)
                                listener.setCourses(response.body().getData());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchMyCourses Failure : %s", error.toString());
                        if (listener != null) {
                            listener.showNetworkError();
                        }

                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * GD categories, cached under ALL_GD_CATEGORIES_LIST; error codes are ignored, while offline
     * and transport failure toast.
     */
    public void fetchGDCategories() {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCategories No Network");
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getGdCategories().enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :" + response.body().getData().size());

                            editor.putString("ALL_GD_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchAllCourses Failure : ")));
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Uses the normal getCourseCategories endpoint but caches the reply under
     * GOOGLE_DRIVE_CATEGORIES_LIST; error codes go to handleErrorAuth with commonListener.
     */
    public void fetchGoogleDriveCategories(BaseClickListener commonListener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCategories No Network");
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :" + response.body().getData().size());

                            editor.putString("GOOGLE_DRIVE_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                        } else
                            handleErrorAuth(commonListener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchGDCourses Failure : ")));
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Loads categories from getMultipleCategories into ALL_CATEGORIES_LIST and the listener,
     * without consulting or marking the category API version; offline and transport failure both
     * hide the listener's loading.
     */
    public void fetchMultipleCategories(HomeView listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchMultipleCategories No Network");
            if (listener != null)
                listener.hideLoading();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getMultipleCategories().enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                Timber.d("Number of Course :" + response.body().getData().size());
                                Timber.d(response.body().toString());
                            }

                            editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();

                            if (listener != null)
                                listener.onCategoriesLoaded(response.body().getData());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchMultipleCategories Failure : ")));
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                        if (listener != null)
                            listener.hideLoading();
                    }
                }
        );
    }

    /**
     * Loads the token holder's purchased courses: hands them to the listener, schedules an
     * API-version reset at the earliest future expiry, rebuilds the FIREBASE_MY_COURSES slugs, and
     * caches the list under MY_COURSE_LIST for getMyCourse and isMyCoursePresent.
     */
    public void fetchMyCourses(CourseListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchMyCourses No Network");
            if (listener != null)
                listener.showNetworkError();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getMyCourses(loginManager.getToken()).enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of My Course :%s", response.body().getData().size());

                            if (listener != null)
                                listener.setCourses(response.body().getData());
                            ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
                            List<CourseModel> myCourses = response.body().getData();
                            if (!AppUtils.isNullOrEmpty(myCourses)) {
                                // Expiry strings are parsed with the pattern yyyy-MM-dd HH:mm:ss
                                // z; courses whose expiry is null or empty are skipped.
                                ArrayList<Long> expiryDates = new ArrayList<>();
                                for (CourseModel model : myCourses) {
                                    if (!AppUtils.isNullOrEmpty(model.getExpiryDate()) && !"".equals(model.getExpiryDate()))
                                        expiryDates.add(AppUtils.parseDate(model.getExpiryDate() + "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")));
                                }

                                // Schedule an API version reset at the earliest upcoming expiry
                                if (!AppUtils.isNullOrEmpty(expiryDates)) {
                                    // Sorting ascending puts the earliest expiry first; a single
                                    // date needs no sort.
                                    if (expiryDates.size() > 1)
                                        Collections.sort(expiryDates);
                                    long nextExpiry = expiryDates.get(0);

                                    // Only the earliest expiry is considered. Example: expiries 2
                                    // and 9 days ahead schedule one reset 2 days ahead; if the
                                    // earliest is already past, nothing is scheduled even though
                                    // the later one is still ahead.
                                    if (System.currentTimeMillis() < nextExpiry) {
                                        // java.util.Timer runs ApiResetTask on its own background
                                        // thread at that wall-clock Date.
                                        new Timer().schedule(new ApiResetTask(apiVersionPrefs), new Date(nextExpiry));
                                        Timber.d("Scheduled for api reset at %s", nextExpiry);
                                    }
                                }
                            }
                            // Slugs and the cache are written after the listener has the list, so
                            // a listener that reads MY_COURSE_LIST during setCourses still sees
                            // the previous value.
                            resetCourseSlugs(response.body().getData(), "FIREBASE_MY_COURSES");
                            new FirebaseCacheCleaner(getApplication()).subscribeToTopics("FIREBASE_MY_COURSES");

                            editor.putString("MY_COURSE_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchMyCourses Failure : %s", error.toString());
                        if (listener != null) {
                            listener.showNetworkError();
                        }

                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);

                    }
                }
        );
    }

    /**
     * Class-filtered purchased courses: slugs go under FIREBASE_MY_COURSES_BY_CLASS before the
     * listener gets the list; the list is not cached and no expiry reset is scheduled.
     */
    public void fetchMyCoursesByClass(int classId, CourseListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchMyCourses No Network");
            if (listener != null)
                listener.showNetworkError();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getMyCoursesByClass(loginManager.getToken(), classId).enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of My Course :%s", response.body().getData().size());
                            resetCourseSlugs(response.body().getData(), "FIREBASE_MY_COURSES_BY_CLASS");
                            new FirebaseCacheCleaner(getApplication()).subscribeToTopics("FIREBASE_MY_COURSES_BY_CLASS");
                            if (listener != null)
                                listener.setCourses(response.body().getData());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchMyCourses Failure : %s", error.toString());
                        if (listener != null) {
                            listener.showNetworkError();
                        }

                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);

                    }
                }
        );
    }

    /**
     * Loads categories from a server whose base URL is given; a 2xx result goes straight to the
     * listener, which is used without a null test, and error codes are ignored.
     */
    public void fetchStackedCategories(String url, RecordVideoListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchStackedCategories No Network");
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        // Path joining: "base" and "base/" both become "base/get/coursecategories", so callers may
        // pass either form.
        if (!url.endsWith("/"))
            url += "/";
        url += "get/coursecategories";

        api.getStackedCategories(url).enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code() < 300)
                            listener.onStackedCategoriesLoaded(response.body().getData());
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                        Timber.d("fetchStackedCategories Failure : %s", error.toString());
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Course list from a server at the given base URL, joined the same way with get/courselist.
     * The list is cached under STUDY_PASS_COURSE_LIST for getStudyPassAllCourses and
     * getStudyPassCategoryCourses; the listener is used without null tests on every path.
     */
    public void fetchStackedCourses(CourseListener listener, String url, String id) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchAllCourses No Network");
            listener.hideLoading();
            listener.showNetworkError();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        if (!url.endsWith("/"))
            url += "/";
        url += "get/courselist";

        api.getStackedCourses(url, id).enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            // apply updates the in-memory preferences at once, so
                            // getStudyPassAllCourses sees the new list immediately while the disk
                            // write happens later.
                            sharedpreferences.edit().putString("STUDY_PASS_COURSE_LIST", new Gson().toJson(response.body().getData())).apply();
                            listener.setCourses(response.body().getData());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchAllCourses Failure : %s", error.toString());
                        listener.showNetworkError();
                        listener.hideLoading();
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /** All courses again, kept as ALL_COURSE_LIST; the listener gets those of the category. */
    public void fetchCategoryCourses(CourseListener listener, String category) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCategoryCourses No Network");
            if (listener != null) {
                listener.hideLoading();
                listener.showNetworkError();
            }

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getAllCourses().enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            // The unpaid-course slugs are rebuilt here too, but no
                            // subscribeToTopics call and no version mark follow, unlike
                            // fetchAllCourses.
                            resetAllCourseSlugs(response.body().getData());
                            editor.putString("ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();

                            // The filter reads ALL_COURSE_LIST back through getAllCourse, which is
                            // why the commit above has to come first; allCourses still receives
                            // the unfiltered list.
                            if (listener != null)
                                listener.setCourses(getCategoryCourses(category));
                            allCourses.postValue(response.body().getData());
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchCategoryCourses Failure : %s", error.toString());
                        if (listener != null) {
                            listener.showNetworkError();
                            listener.hideLoading();
                        }
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Subscription courses; isFolder selects "1" or "0" on the request. Only the non-folder result
     * is cached, under ALL_COURSE_SUB_LIST, which getSubscriptionCourses and
     * getSubcriptionCategoryCourses read; both variants reach onSubscriptionCourses.
     */
    public void fetchSubscriptionCourses(CourseListener listener, boolean isFolder) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchSubscriptionCourses No Network");
            if (listener != null) {
                listener.hideLoading();
                listener.showNetworkError();
            }

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getSubscriptionCourses(isFolder ? "1" : "0").enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null)
                                Timber.d("Number of Course :%s", response.body().getData().size());

                            if (!isFolder) {
                                editor.putString("ALL_COURSE_SUB_LIST", new Gson().toJson(response.body().getData()));
                                editor.commit();
                            }

                            if (listener != null)
                                listener.onSubscriptionCourses(response.body().getData());

                        } else {
                            // Error codes first show the listener's network error and then go to
                            // handleErrorAuth; loading is not hidden on this path.
                            listener.showNetworkError();
                            handleErrorAuth(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchSubscriptionCourses Failure : %s", error.toString());
                        if (listener != null) {
                            listener.showNetworkError();
                            listener.hideLoading();
                        }

                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);

                    }
                }
        );
    }

    /**
     * Reads ALL_COURSE_LIST; when nothing is stored Gson returns null and an empty ArrayList is
     * returned instead, so callers never receive null.
     */
    public List<CourseModel> getAllCourse() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> ret = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_LIST", ""), type);

        if (ret == null)
            ret = new ArrayList<>();

        return ret;
    }

    /**
     * Returns allCourses and starts fetchAllCourses without a listener when isRefresh is set and
     * again when the LiveData has no value, so a refresh while it is still empty starts two
     * fetches. The value arrives later through postValue.
     */
    public LiveData<List<CourseModel>> getAllCourses(boolean isRefresh) {
        if (isRefresh)
            fetchAllCourses(null);

        if (allCourses.getValue() == null)
            fetchAllCourses(null);

        return allCourses;
    }

    /**
     * Reads GOOGLE_DRIVE_COURSE_LIST written by fetchAllGDCourses, with the same null-to-empty
     * fallback as getAllCourse.
     */
    public List<GoogleDriveCourseModel> getAllGDCourse() {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> ret = new Gson().fromJson(sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), type);

        if (ret == null)
            ret = new ArrayList<>();

        return ret;
    }

    /**
     * Same trigger rules as getAllCourses, applied to allGDCourses and fetchAllGDCourses.
     */
    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean isRefresh) {
        if (isRefresh)
            fetchAllGDCourses(null);

        if (allGDCourses.getValue() == null)
            fetchAllGDCourses(null);

        return allGDCourses;
    }

    /**
     * Reads TEACHER_GOOGLE_DRIVE_COURSE_LIST written by fetchAllGDCoursesbyTeacherId, empty when
     * nothing is stored.
     */
    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> ret = new Gson().fromJson(sharedpreferences.getString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", ""), type);

        if (ret == null)
            ret = new ArrayList<>();

        return ret;
    }

    /**
     * Reads TEACHER_ALL_COURSE_LIST written by fetchAllCoursesByTeacherId, empty when nothing is
     * stored.
     */
    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        type = new TypeToken<List<TeacherPaidCourseModel>>() {
        }.getType();
        List<TeacherPaidCourseModel> ret = new Gson().fromJson(sharedpreferences.getString("TEACHER_ALL_COURSE_LIST", ""), type);

        if (ret == null)
            ret = new ArrayList<>();

        return ret;
    }

    /**
     * Publishes the sub-categories of cat through subTypes. On first use it fetches; for a
     * category missing from subCatResponseList it clears subTypes and fetches; for a cached
     * category it clears subTypes and re-posts the cached response from an RxJava io thread. The
     * LiveData is returned at once and filled later.
     */
    public LiveData<CourseSubCategoryResponse> getCategory(String cat) {
        if (subTypes.getValue() == null) {
            getSubCategory(cat);
        } else if (subTypes.getValue() != null && !subCatResponseList.containsKey(cat)) {
            subTypes.postValue(null);
            getSubCategory(cat);
        } else {
            subTypes.postValue(null);
            // Both the null and the cached value go through postValue; if both are still pending
            // together, LiveData dispatches only the later one.
            io.reactivex.Single.fromCallable(() -> {
                subTypes.postValue(subCatResponseList.get(cat));
                return "";
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }
        return subTypes;
    }

    /**
     * Filters the cached full list with AppUtils.isSameCategory on each course's exam category,
     * keeping cache order; the result is empty when nothing is cached.
     */
    public List<CourseModel> getCategoryCourses(String category) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();

        List<CourseModel> allCourses = getAllCourse();
        List<CourseModel> tempCourseList = new ArrayList<>();

        for (int i = 0; i < allCourses.size(); i++) {
            if (AppUtils.isSameCategory(allCourses.get(i).getExamCategory(), category))
                tempCourseList.add(allCourses.get(i));
        }

        return tempCourseList;
    }

    /**
     * Reads the cached GD list and keeps courses whose exam category equals selectedCategory
     * ignoring case: "Math" matches "math", "Maths" does not.
     */
    public List<GoogleDriveCourseModel> getCategoryGoogleDriveCourses(String selectedCategory) {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> googleDriveCourseList = new Gson().fromJson(sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), type);

        if (googleDriveCourseList == null)
            googleDriveCourseList = new ArrayList<>();

        List<GoogleDriveCourseModel> tempList = new ArrayList<>();
        for (int i = 0; i < googleDriveCourseList.size(); i++) {
            if (googleDriveCourseList.get(i).getExamCategory().equalsIgnoreCase(selectedCategory))
                tempList.add(googleDriveCourseList.get(i));
        }

        return tempList;
    }

    /**
     * Parses CURRENT_COURSE_BY_ID as a single CourseModel and returns a new empty one when nothing
     * is stored.
     */
    public CourseModel getCourseById() {
        type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("CURRENT_COURSE_BY_ID", ""), type);
        if (course == null)
            course = new CourseModel();

        return course;
    }

    /**
     * Returns the cached ALL_CATEGORIES_LIST, substituting a new empty list when parsing gives
     * null or an empty list; both fetchCategories overloads use that emptiness to decide whether
     * to call the network.
     */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        type = new TypeToken<List<CourseCategoryItem>>() {
        }.getType();
        List<CourseCategoryItem> skillModelList = new Gson().fromJson(sharedpreferences.getString("ALL_CATEGORIES_LIST", ""), type);
        if (AppUtils.isNullOrEmpty(skillModelList))
            skillModelList = new ArrayList<>();

        return skillModelList;
    }

    /**
     * Splits each stored demo request's comma-separated course id string into separate ids:
     * "12,15" and "20" give 12, 15 and 20. The ids are written to the log and the method returns
     * nothing.
     */
    public void getDemoCourseList() {
        type = new TypeToken<List<DemoRequestResponseDataModel>>() {
        }.getType();
        List<String> demoCourseIds = new ArrayList<>();
        List<DemoRequestResponseDataModel> demoCourseList = new Gson().fromJson(sharedpreferences.getString("DEMO_COURSES", null), type);
        if (demoCourseList == null)
            demoCourseList = new ArrayList<>();

        Timber.d("DEMO COURSE: " + demoCourseList.toString());
        if (!demoCourseList.isEmpty()) {
            for (DemoRequestResponseDataModel model : demoCourseList) {
                StringTokenizer tokenizer = new StringTokenizer(model.getCourseId(), ",");
                while (tokenizer.hasMoreTokens())
                    demoCourseIds.add(tokenizer.nextToken());
            }
        }

        Timber.d("demoCourseIds : " + demoCourseIds);
    }

    /**
     * Returns the stored DiscountModel, or null when none is stored; callers here test for null
     * before reading the coupon code or percentage.
     */
    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return new Gson().fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * Loads featured courses with the argument "-1", caches them under FEATURED_NORMAL_COURSES for
     * the no-argument overload, and delivers them. Offline it passes code 1001 and on transport
     * failure code 500 to handleError, keeping the two cases apart from HTTP codes.
     */
    public void getFeaturedNormalCourses(FeaturedNormalCoursesListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        api.getFeaturedCourses("-1").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.isSuccessful())
                {
                    // Any successful code is accepted here, without the below-300 test most
                    // fetches add.
                    getSharedPreferences().edit().putString("FEATURED_NORMAL_COURSES", new Gson().toJson(response.body().getData())).apply();
                    listener.onFeaturedCoursesLoaded(response.body().getData());
                } else
                    handleError(listener, response.code());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                handleError(listener, 500);
            }
        });
    }

    /**
     * Selects cached courses for a category item. A course with a non-empty categories list
     * matches when that list contains the item's id or its exam category equals the item's,
     * ignoring case; a course with no categories matches on exam category alone. A course listing
     * the item's id matches even when the exam categories differ.
     */
    public List<CourseModel> getFitAppCategoryCourses(CourseCategoryItem courseCategoryItem) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> courseList = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_LIST", ""), type);
        if (courseList == null)
            courseList = new ArrayList<>();

        List<CourseModel> tempList = new ArrayList<>();
        for (CourseModel courseModel : courseList) {
            if (!courseModel.getCategories().isEmpty()) {
                if (courseModel.getCategories().contains(courseCategoryItem.getId()) || courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory()))
                    tempList.add(courseModel);
            }
            else if (courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory()))
                tempList.add(courseModel);
        }

        return tempList;
    }

    /**
     * Undiscounted price shown to the buyer. Study material takes precedence over the book: with
     * both flags 1, only the study material's discount price is added. Example: price "500" with
     * study material at "200" gives AppUtils.formatAmount(700.0); with neither flag the course
     * price string comes back unchanged.
     */
    public String getFullPrice(CourseModel courseModel, int isStudyMaterialSelected, int isBookSelected) {
        String fullPrice;
        // Flags are compared with 1; any other value counts as not selected.
        if (isStudyMaterialSelected == 1) {
            double coursePrice = Double.parseDouble(courseModel.getPrice());
            double spAmount = Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice());
            fullPrice = AppUtils.formatAmount(coursePrice + spAmount);
        } else if (isBookSelected == 1) {
            double coursePrice = Double.parseDouble(courseModel.getPrice());
            double bookAmount = Double.parseDouble(courseModel.getBookModel().getPrice());
            fullPrice = AppUtils.formatAmount(coursePrice + bookAmount);
        } else
            fullPrice = courseModel.getPrice();

        return fullPrice;
    }

    /**
     * GD counterpart of getCategory, using gdSubTypes, gdSubCatResponseList and getGDSubCategory
     * with the same three branches.
     */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String cat) {
        if (gdSubTypes.getValue() == null) {
            getGDSubCategory(cat);
        } else if (gdSubTypes.getValue() != null && !gdSubCatResponseList.containsKey(cat)) {
            gdSubTypes.postValue(null);
            getGDSubCategory(cat);
        } else {
            gdSubTypes.postValue(null);
            io.reactivex.Single.fromCallable(() -> {
                gdSubTypes.postValue(gdSubCatResponseList.get(cat));
                return "";
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }
        return gdSubTypes;
    }

    /**
     * Filters allGDCourses on an io thread by exact, case-sensitive exam category, stores the list
     * under subCategory in gdSubCategorizedList and posts it after an initial null. When
     * allGDCourses has no value only the null is posted.
     */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String subCategory) {
        io.reactivex.Single.fromCallable(() -> {
            ArrayList<GoogleDriveCourseModel> list = new ArrayList<>();
            gdCategorizedList.postValue(null);
            if (allGDCourses.getValue() != null) {
                for (GoogleDriveCourseModel course : allGDCourses.getValue().getData()) {
                    if (course.getExamCategory().equals(subCategory))
                        list.add(course);
                }
                gdSubCategorizedList.put(subCategory, list);
                gdCategorizedList.postValue(gdSubCategorizedList.get(subCategory));
            }
            return list;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        return gdCategorizedList;
    }

    /**
     * Fetches GD sub-categories for cat; a non-null 2xx body is cached under cat before being
     * posted, so getGDCategory can serve it from memory next time. Error codes are ignored and
     * failures toast.
     */
    public void getGDSubCategory(String cat) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getGdSubCategories(cat).enqueue(new Callback<CourseSubCategoryResponse>() {
            @Override
            public void onResponse(Call<CourseSubCategoryResponse> call, Response<CourseSubCategoryResponse> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null) {
                        gdSubCatResponseList.put(cat, response.body());
                        gdSubTypes.postValue(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseSubCategoryResponse> call, Throwable error) {
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
            }
        });
    }

    /**
     * Reads MY_COURSE_LIST written by fetchMyCourses, empty when nothing is stored.
     */
    public List<CourseModel> getMyCourse() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> myCourse = new Gson().fromJson(sharedpreferences.getString("MY_COURSE_LIST", ""), type);
        if (myCourse == null)
            myCourse = new ArrayList<>();

        return myCourse;
    }

    /**
     * Returns null when no app category has been stored; there is no empty fallback here, unlike
     * most readers.
     */
    public AppCategoryDataModel getSelectedAppCategoryModel() {
        type = new TypeToken<AppCategoryDataModel>() {
        }.getType();
        return new Gson().fromJson(sharedpreferences.getString("SELECTED_APP_CATEGORY_MODEL", ""), type);
    }

    /**
     * Reads SELECTED_BOOK_USER_MODEL; after clearBookUserModel, resetBookCourseModel or a
     * successful submitOrder a new empty StoreOrderModel is returned instead.
     */
    public StoreOrderModel getSelectedBookUserModel() {
        type = new TypeToken<StoreOrderModel>() {
        }.getType();
        StoreOrderModel model = new Gson().fromJson(sharedpreferences.getString("SELECTED_BOOK_USER_MODEL", ""), type);
        if (model == null)
            model = new StoreOrderModel();

        return model;
    }

    /**
     * Returns a new empty CourseModel when nothing is selected, while getSelectedCourseModel below
     * returns null, which lets callers tell the two cases apart.
     */
    public CourseModel getSelectedCourse() {
        type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel model = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", ""), type);
        if (model == null)
            model = new CourseModel();

        return model;
    }

    public CourseModel getSelectedCourseModel() {
        type = new TypeToken<CourseModel>() {
        }.getType();
        return new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", null), type);
    }

    /**
     * Reads the selected GD course from SELECTED_GOOGLE_DRIVE_COURSE and writes it straight into
     * the fragment's public fields and views: model, demo handler, title, HTML description, price,
     * teacher image and name. Those views are used without checks, so they must already be bound
     * when this runs.
     */
    public void getSelectedGDCourse(GoogleDriveCourseDetailFragment listener) {
        type = new TypeToken<GoogleDriveCourseModel>() {
        }.getType();
        GoogleDriveCourseModel courseData = new Gson().fromJson(sharedpreferences.getString("SELECTED_GOOGLE_DRIVE_COURSE", ""), type);
        if (null == courseData)
            courseData = new GoogleDriveCourseModel();
        GoogleDriveCourseDetailFragment googleDriveCourseListener = ((GoogleDriveCourseDetailFragment) listener);
        googleDriveCourseListener.courseModel = courseData;

        // Video id is taken after the last "=" or, failing that, after the last "/"
        String videoId = courseData.getDemoVideo().substring(courseData.getDemoVideo().lastIndexOf("=") + 1);
        // Example: a value ending in "v=abc" yields "abc"; with no "=", lastIndexOf returns -1,
        // the substring is the whole string, and "x/abc" then falls back to "abc".
        if (videoId.length() == courseData.getDemoVideo().length() || videoId.isEmpty()) {
            videoId = courseData.getDemoVideo().substring(courseData.getDemoVideo().lastIndexOf("/") + 1);
        }
        // An empty id hides the player layout and shows the thumbnail instead; the player is still
        // initialised below, with the empty id.
        if (videoId == null || videoId.isEmpty()) {
            googleDriveCourseListener.ytViewLayout.setVisibility(View.GONE);
            googleDriveCourseListener.thumbnail.setVisibility(View.VISIBLE);
            Glide.with(googleDriveCourseListener.getContext()).load(courseData.getThumbnail()).into(googleDriveCourseListener.thumbnail);
        }

        // The handler built with the id is stored on the fragment before initialize, which takes
        // it as its callback.
        googleDriveCourseListener.demoRequestHandler = new BuyNowClickListener(googleDriveCourseListener, videoId);
        googleDriveCourseListener.youtubePlayer.initialize(utils.YouTubeConfig.API_KEY, googleDriveCourseListener.demoRequestHandler);
        Timber.d("" + courseData.getDemoVideo());
        googleDriveCourseListener.nameText.setText(courseData.getTitle());
        FragmentNavigator.setHtmlText(courseData.getDescription(), googleDriveCourseListener.description);

        googleDriveCourseListener.price.setText(String.format("", googleDriveCourseListener.getActivity().getResources().getString(R.string.rs), courseData.getPrice()));
        (Glide.with(googleDriveCourseListener.getActivity())
                .load(courseData.getTeacherImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(googleDriveCourseListener.teacherImage);
        googleDriveCourseListener.teacherName.setText(courseData.getTeacherName());
    }

    /**
     * Fills InstructorCoursesFragment from SELECTED_INSTRUCTOR, written by setSelectedInstructor;
     * the listener must be that fragment or the cast throws. Name and picture are set, with the
     * app logo as placeholder, and the description and details views are hidden.
     */
    public void getSelectedInstructor(SearchView listener) {
        type = new TypeToken<InstructorDataItem>() {
        }.getType();
        InstructorDataItem instructor = new Gson().fromJson(sharedpreferences.getString("SELECTED_INSTRUCTOR", ""), type);
        if (null == instructor)
            instructor = new InstructorDataItem();
        InstructorCoursesFragment instructorCoursesFragment = ((InstructorCoursesFragment) listener);
        instructorCoursesFragment.nameText.setText(instructor.getName());
        ((Glide.with(instructorCoursesFragment.getActivity()).load(instructor.getPicture())).placeholder(R.drawable.app_logo)).into(instructorCoursesFragment.instructorImage);
        instructorCoursesFragment.descriptionText.setVisibility(View.GONE);
        instructorCoursesFragment.detailsLayout.setVisibility(View.GONE);

        // The length test uses whatever text the description view already holds, since this method
        // sets none; beyond 200 characters it goes to AppUtils.setTruncatedText with the
        // view-full-description label.
        if (instructorCoursesFragment.descriptionText.length() > 200) {
            AppUtils.setTruncatedText(instructorCoursesFragment.descriptionText, 3, instructorCoursesFragment.getString(R.string.view_full_description), true);
        }
    }

    /**
     * Reads SELECTED_OFFLINE_COURSE written by setSelectedOfflineCourse, or a new empty model.
     */
    public OfflineCenterCourseModel getSelectedOfflineCourse() {
        type = new TypeToken<OfflineCenterCourseModel>() {
        }.getType();
        OfflineCenterCourseModel model = new Gson().fromJson(sharedpreferences.getString("SELECTED_OFFLINE_COURSE", ""), type);
        if (model == null)
            model = new OfflineCenterCourseModel();
        return model;
    }

    /**
     * Reads SELECTED_TEACHER_COURSE and hands that model, or a new empty one, to
     * onTeacherCourseLoaded synchronously.
     */
    public void getSelectedTeacherCourse(TeacherCourseDetailListener listener) {
        type = new TypeToken<TeacherPaidCourseModel>() {
        }.getType();
        TeacherPaidCourseModel model = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEACHER_COURSE", ""), type);
        if (model == null)
            model = new TeacherPaidCourseModel();

        listener.onTeacherCourseLoaded(model);
    }

    /**
     * Reads STUDY_PASS_COURSE_LIST, which fetchStackedCourses writes; empty when nothing is
     * stored.
     */
    public List<CourseModel> getStudyPassAllCourses() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> ret = new Gson().fromJson(sharedpreferences.getString("STUDY_PASS_COURSE_LIST", ""), type);

        if (ret == null)
            ret = new ArrayList<>();

        return ret;
    }

    /**
     * Same isSameCategory filter as getCategoryCourses, applied to the study-pass cache.
     */
    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();

        List<CourseModel> allCourses = getStudyPassAllCourses();
        List<CourseModel> tempCourseList = new ArrayList<>();

        for (int i = 0; i < allCourses.size(); i++) {
            if (AppUtils.isSameCategory(allCourses.get(i).getExamCategory(), category))
                tempCourseList.add(allCourses.get(i));
        }

        return tempCourseList;
    }

    /**
     * Filters allCourses on an RxJava io thread by exact, case-sensitive exam category: null is
     * posted first, then the new list, which also replaces the entry for cat in
     * subCategorizedList. Without an allCourses value only the null is posted. The LiveData is
     * returned before filtering finishes.
     */
    public LiveData<List<CourseModel>> getSubCategorizedList(String cat) {
        io.reactivex.Single.fromCallable(() -> {
            ArrayList<CourseModel> list = new ArrayList<>();
            categorizedList.postValue(null);
            if (allCourses.getValue() != null) {
                for (CourseModel course : allCourses.getValue()) {
                    if (course.getExamCategory().equals(cat))
                        list.add(course);
                }
                subCategorizedList.put(cat, list);
                categorizedList.postValue(subCategorizedList.get(cat));
            }
            return list;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        return categorizedList;
    }

    /**
     * Fetches sub-categories for cat; a non-null 2xx body is cached in subCatResponseList before
     * it is posted, so getCategory serves it from memory next time. Error codes are ignored and
     * failures toast.
     */
    public void getSubCategory(String cat) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getSubCategories(cat).enqueue(new Callback<CourseSubCategoryResponse>() {
            @Override
            public void onResponse(Call<CourseSubCategoryResponse> call, Response<CourseSubCategoryResponse> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null) {
                        subCatResponseList.put(cat, response.body());
                        subTypes.postValue(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseSubCategoryResponse> call, Throwable error) {
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
            }
        });
    }

    /**
     * Case-insensitive exam-category filter over ALL_COURSE_SUB_LIST, which only the non-folder
     * fetchSubscriptionCourses writes.
     */
    public List<CourseModel> getSubcriptionCategoryCourses(String selectedCategory) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> subcriptionList = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), type);

        if (subcriptionList == null)
            subcriptionList = new ArrayList<>();

        List<CourseModel> tempList = new ArrayList<>();
        for (int i = 0; i < subcriptionList.size(); i++) {
            if (subcriptionList.get(i).getExamCategory().equalsIgnoreCase(selectedCategory))
                tempList.add(subcriptionList.get(i));
        }

        return tempList;
    }

    /**
     * Returns the cached subscription list, or an empty one when nothing is stored.
     */
    public List<CourseModel> getSubscriptionCourses() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> subCoursesList = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), type);

        if (subCoursesList == null)
            subCoursesList = new ArrayList<>();

        return subCoursesList;
    }

    /**
     * Discounted checkout price: the same add-on choice as getFullPrice, then getTransactionPrice
     * applies any stored percentage. Example: price "500" with the book at "100" and 10 percent
     * off: formatAmount(600.0) is discounted to 540.0.
     */
    public String getTotalPrice(CourseModel courseModel, int isStudyMaterialSelected, int isBookSelected) {
        String totalPrice;
        if (isStudyMaterialSelected == 1) {
            double coursePrice = Double.parseDouble(courseModel.getPrice());
            double spAmount = Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice());
            totalPrice = getTransactionPrice(AppUtils.formatAmount(coursePrice + spAmount));
        } else if (isBookSelected == 1) {
            double coursePrice = Double.parseDouble(courseModel.getPrice());
            double bookAmount = Double.parseDouble(courseModel.getBookModel().getPrice());
            totalPrice = getTransactionPrice(AppUtils.formatAmount(coursePrice + bookAmount));
        } else
            totalPrice = getTransactionPrice(courseModel.getPrice());

        return totalPrice;
    }

    /**
     * Applies the stored percentage discount; without a DiscountModel the input string is returned
     * untouched. The percentage must be an integer string and the price a decimal string, or
     * parsing throws NumberFormatException.
     */
    public String getTransactionPrice(String price) {
        DiscountModel discount = getDiscount();
        if (discount != null) {
            int percentOff = Integer.parseInt(discount.getPercentOff());
            Double amount = Double.parseDouble(price);

            // Example: "1000" at 20 percent gives 1000 - 1000*20/100 = 800.0, returned as "800.0";
            // Double arithmetic keeps fractions, so "999" at 15 percent gives about 849.15.
            amount -= (amount * percentOff / 100);
            price = String.valueOf(amount);
        }
        return price;
    }

    /**
     * True when MY_COURSE_LIST holds at least one course; false when it is absent or empty.
     */
    public boolean isMyCoursePresent() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();

        List<CourseModel> myCourse = new Gson().fromJson(sharedpreferences.getString("MY_COURSE_LIST", ""), type);

        if (myCourse == null)
            myCourse = new ArrayList<>();

        return myCourse.size() > 0;
    }

    /**
     * Asks for access to a course. The progress dialog opens before the network check, so the
     * offline branch closes it again; every exit closes it first. Success closes the screen and
     * then toasts; error codes go to handleErrorAuth.
     */
    public void itemAccessRequests(final ItemAccessListener listener, CourseModel model) {
        ItemAccessRequestModel requestModel = new ItemAccessRequestModel("1", model.getId());

        listener.showProgressDialog();

        if (!AppUtils.isNetworkAvailable(getApplication())) {
            listener.dismissProgressDialog();
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.submitItemAccessRequest(requestModel).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                listener.dismissProgressDialog();
                if (!(response.isSuccessful() && response.code() < 300)) {
                    handleErrorAuth(listener, response.code());
                    return;
                }
                listener.closeScreen();
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.item_access_success_message, getApplication(), 0);
                Timber.d("Item Access Request Submitted Successfully ");
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                listener.dismissProgressDialog();
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder().append("Item Access Request Failure : ")));
            }
        });

    }

    /**
     * Requests a demo for a GD course with type argument "6"; on HTTP 200 it builds a
     * non-cancelable OTP dialog as the fragment's secondaryDialog. A message in the body is
     * toasted before the code is examined; other 2xx codes stop there, the rest go to
     * handleErrorAuth. requestDemoVerification for this fragment dismisses the dialog created
     * here.
     */
    public void requestDemo(GoogleDriveCourseDetailFragment listener, String courseId, String countryCode) {
        Timber.d(loginManager.getToken() + " " + courseId + " 1 " + countryCode);
        api.requestDemo(loginManager.getToken(), courseId, "6", countryCode).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestDemo onResponse " + response.code());
                if (response.body() != null && response.body().getMessage() != null)
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                if (response.isSuccessful() && response.code() < 300) {
                    // Only exactly 200 opens the dialog; any other 2xx code returns without UI.
                    if (response.code() == 200) {
                        GoogleDriveCourseDetailFragment fragment = (GoogleDriveCourseDetailFragment) listener;
                        fragment.secondaryDialog = new Dialog(fragment.driveActivity);
                        // Window feature 1 is Window.FEATURE_NO_TITLE, which Android requires
                        // before setContentView; ColorDrawable(0) makes the window background
                        // transparent.
                        fragment.secondaryDialog.requestWindowFeature(1);
                        fragment.secondaryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        fragment.secondaryDialog.setContentView(R.layout.dialog_otp_check);
                        fragment.secondaryDialog.setCancelable(false);
                        TextView otpSubmitText = (TextView) fragment.secondaryDialog.findViewById(R.id.otp_submit);
                        // otpView is kept on the fragment, which is the object the submit handler
                        // receives.
                        fragment.otpView = (OtpTextView) fragment.secondaryDialog.findViewById(R.id.otp_view);
                        TextView cancelText = (TextView) fragment.secondaryDialog.findViewById(R.id.cancel);
                        ((TextView) fragment.secondaryDialog.findViewById(R.id.txt_otp_number))
                                .setText(fragment.getResources().getString(R.string.otp_message));
                        fragment.secondaryDialog.show();
                        // Handlers are attached after show; both receive the fragment, which owns
                        // secondaryDialog and otpView.
                        otpSubmitText.setOnClickListener(new DemoVerificationClickListener(fragment));
                        cancelText.setOnClickListener(new DismissDialogClickListener(fragment));
                    }
                    return;
                }
                handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestDemo onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Verifies a demo OTP with type argument "1". The body's message is toasted when present,
     * otherwise invalid_code is toasted, even on success; only HTTP 200 calls onOtpVerified, other
     * codes go to handleErrorAuth.
     */
    public void requestDemoVerification(CourseDetailListener listener, String courseId, String otp) {
        Timber.d(loginManager.getToken() + " " + courseId + " 1 " + otp);
        api.verifyDemo(loginManager.getToken(), courseId, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                if (response.body() != null && response.body().getMessage() != null)
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                else
                    utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.invalid_code, getApplication(), 0);
                if (response.isSuccessful() && response.code() == 200) {
                    listener.onOtpVerified();
                } else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestDemoVerification onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Submits an EMI request and answers with dialogs on the calling EmiActivity, to which
     * listener is cast. A 2xx reply shows the success dialog only when the code is 200 and a
     * message is present; 400 shows the failure dialog; other codes go to handleErrorAuth;
     * failures toast the exception message.
     */
    public void requestEmi(CloseClickListener listener, String amount, String name, String number, String email) {
        Timber.d(loginManager.getToken() + " " + amount + " 1 " + number);
        api.requestEmi(loginManager.getToken(), amount, "1", name, number, email).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestEMI onResponse " + response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.code() == 200 && response.body() != null && response.body().getMessage() != null) {
                        EmiActivity activity = (EmiActivity) listener;
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setContentView(R.layout.dialog_emi_success);
                        dialog.setCancelable(false);
                        dialog.findViewById(R.id.ok).setOnClickListener(new CancelAndFinishListener(activity, dialog));
                        dialog.show();
                    }
                    return;
                }
                // 400 is checked before handleErrorAuth so that it gets its own failure dialog.
                if (response.code() == 400) {
                    EmiActivity activity = (EmiActivity) listener;
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_emi_failure);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(false);
                    dialog.findViewById(R.id.ok).setOnClickListener(new DialogCancelListener(activity, dialog));
                    dialog.show();
                } else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestEMI onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Putting null removes the key in SharedPreferences, so later reads fall back to their
     * defaults.
     */
    public void resetBookCourseModel() {
        editor.putString("SELECTED_BOOK_USER_MODEL", null);
        editor.commit();
    }

    /**
     * Removes LAST_PURCHASE_MODEL the same way; savePurchaseModel below stores the model as JSON
     * under that key with a synchronous commit.
     */
    public void resetPurchaseModel() {
        editor.putString("LAST_PURCHASE_MODEL", null);
        editor.commit();
    }

    public void savePurchaseModel(PurchaseModel model) {
        editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Walks the courses in a response and calls notifyDataSetChanged on the static
     * CourseTabsFragment2.pagerAdapter once for each course whose exam category is not the for_all
     * string, ignoring case, plus once more when MY_COURSE_LIST is empty. The static adapter must
     * be set before this runs.
     */
    public void setCategories(Response<CourseResponseModel> response) {
        for (int i = 0; i < response.body().getData().size(); i++) {
            String categories = response.body().getData().get(i).getExamCategory();
            if (!categories.equalsIgnoreCase(getApplication().getResources().getString(R.string.for_all))) {
                CourseTabsFragment2.pagerAdapter.notifyDataSetChanged();
                Log.d(TAG, categories);
            }
        }
        if (!isMyCoursePresent())
            CourseTabsFragment2.pagerAdapter.notifyDataSetChanged();
    }

    public void setSelectedAppCategoryModel(AppCategoryDataModel model) {
        editor.putString("SELECTED_APP_CATEGORY_MODEL", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * The setters here serialise the model with Gson and commit synchronously, so a read right
     * after sees the new value; setSelectedCourse is also what both fetchCourseById overloads call
     * for deep links.
     */
    public void setSelectedCourse(CourseModel selectedCourse) {
        editor.putString("SELECTED_COURSE", new Gson().toJson(selectedCourse));
        editor.commit();
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel googleDriveCourseModel) {
        editor.putString("SELECTED_GOOGLE_DRIVE_COURSE", new Gson().toJson(googleDriveCourseModel));
        editor.commit();
    }

    public void setSelectedInstructor(InstructorDataItem selectedInstructor) {
        editor.putString("SELECTED_INSTRUCTOR", new Gson().toJson(selectedInstructor));
        editor.commit();
    }

    public void setSelectedOfflineCourse(OfflineCenterCourseModel selectedCourse) {
        editor.putString("SELECTED_OFFLINE_COURSE", new Gson().toJson(selectedCourse));
        editor.commit();
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel selectedTeacherCourse) {
        editor.putString("SELECTED_TEACHER_COURSE", new Gson().toJson(selectedTeacherCourse));
        editor.commit();
    }

    /**
     * Sends each field of the book order as a separate argument; offline it toasts and returns. A
     * successful reply with a body clears SELECTED_BOOK_USER_MODEL, error codes go to
     * handleErrorAuth, and failures are only logged.
     */
    public void submitOrder(BaseClickListener listener, StoreOrderModel book) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            utils.ToastLogUtils.showToast(this, R.string.no_internet_connection, getApplication(), 0);
            return;
        }

        Timber.d("submitOrder: " + book.toString());

        api.submitOrder(book.getPurchaseId(), book.getUserId(), book.getProductId(), book.getEmail(), book.getPhone(),
                book.getCity(), book.getLandmark(), book.getState(), book.getAddress(), book.getPinCode(), book.getColor(),
                book.getSize(), book.getQuantity(), book.getPhone2(), book.getCareOf(), book.getPost()).enqueue(new Callback<SubmitOrderResponse>() {
            @Override
            public void onResponse(Call<SubmitOrderResponse> call, Response<SubmitOrderResponse> response) {
                Timber.d("onResponse: Code - " + response.code());
                if (response.isSuccessful() && response.body() != null) {
                    Timber.d("onResponse: submitOrder");
                    resetBookCourseModel();
                } else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<SubmitOrderResponse> call, Throwable error) {
                Timber.d("onFailure: " + error);
            }
        });

    }

    /**
     * Demo request for a teacher course with type argument "1": a message in the body is toasted
     * first, 200 asks the listener for its OTP dialog, other 2xx codes stop, and the rest go to
     * handleErrorAuth.
     */
    public void requestDemo(TeacherCourseDetailListener listener, String courseId, String countryCode) {
        Timber.d(loginManager.getToken() + " " + courseId + " 1 " + countryCode);
        api.requestDemo(loginManager.getToken(), courseId, "1", countryCode).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestDemo onResponse " + response.code());
                if (response.body() != null && response.body().getMessage() != null)
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.code() == 200)
                        listener.showOtpDialog();
                    return;
                }
                handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestDemo onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Verifies the demo OTP for a GD course with type argument "6". On HTTP 200 it dismisses
     * secondaryDialog, which requestDemo for this fragment created, and finishes the host
     * activity, so that request must have succeeded first.
     */
    public void requestDemoVerification(GoogleDriveCourseDetailFragment listener, String courseId, String otp) {
        Timber.d(loginManager.getToken() + " " + courseId + " 1 " + otp);
        api.verifyDemo(loginManager.getToken(), courseId, "6", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                if (response.body() != null && response.body().getMessage() != null)
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                else
                    utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.invalid_code, getApplication(), 0);
                if (response.isSuccessful() && response.code() == 200) {
                    GoogleDriveCourseDetailFragment fragment = (GoogleDriveCourseDetailFragment) listener;
                    fragment.secondaryDialog.dismiss();
                    fragment.getActivity().finish();
                } else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestDemoVerification onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reads FEATURED_NORMAL_COURSES written by getFeaturedNormalCourses(listener); it uses a local
     * Type rather than the shared field and returns a new empty list for a missing or empty cache.
     */
    public List<CourseModel> getFeaturedNormalCourses() {
        Type type = new TypeToken<List<CourseModel>>() {
        }.getType();

        List<CourseModel> featuredCourses = new Gson().fromJson(getSharedPreferences().getString("FEATURED_NORMAL_COURSES", ""), type);

        if (!AppUtils.isNullOrEmpty(featuredCourses))
            return featuredCourses;

        return new ArrayList<>();
    }

    /**
     * Hands SELECTED_COURSE, or a new empty CourseModel, to onCourseUpdated synchronously.
     */
    public void getSelectedCourse(CourseDetailListener listener) {
        type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", ""), type);
        if (course == null)
            course = new CourseModel();

        listener.onCourseUpdated(course);
    }

    /**
     * Demo request from the course detail screen, type argument "1". Here the message is toasted
     * only on HTTP 200, right before showOtpDialog; 400 shows demo_course_already_activated; other
     * error codes go to handleErrorAuth.
     */
    public void requestDemo(CourseDetailListener listener, String courseId, String countryCode) {
        Timber.d(loginManager.getToken() + " " + courseId + " 1 " + countryCode);
        api.requestDemo(loginManager.getToken(), courseId, "1", countryCode).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestDemo onResponse " + response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getMessage() != null)
                            Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        listener.showOtpDialog();
                    }
                    return;
                }
                if (response.code() == 400)
                    utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.demo_course_already_activated, getApplication(), 0);
                else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestDemo onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Teacher-course OTP verification with the same rules as the CourseDetailListener variant:
     * message or invalid_code toast, onOtpVerified only on 200.
     */
    public void requestDemoVerification(TeacherCourseDetailListener listener, String courseId, String otp) {
        Timber.d(loginManager.getToken() + " " + courseId + " 1 " + otp);
        api.verifyDemo(loginManager.getToken(), courseId, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                if (response.body() != null && response.body().getMessage() != null)
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                else
                    utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.invalid_code, getApplication(), 0);
                if (response.isSuccessful() && response.code() == 200) {
                    listener.onOtpVerified();
                } else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestDemoVerification onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Verifies a demo OTP; when the reply carries a message it toasts it, refreshes DEMO_COURSES
     * and swaps MyCourseFragment into the host activity. The swap is tied to the message, while
     * onOtpVerified is tied separately to HTTP 200 below.
     */
    public void requestDemoVerification(CourseDetailListener listener, String courseId, String otp, Activity activity) {
        Timber.d(loginManager.getToken() + " " + courseId + " 1 " + otp);
        api.verifyDemo(loginManager.getToken(), courseId, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                if (response.body() != null && response.body().getMessage() != null) {
                    Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    fetchDemoCourses();
                    // The container depends on the activity type: R.id.layout for CourseActivity
                    // and for the last branch's activity, R.id.fragmentLayout for
                    // SliderCourseActivity; any other activity gets no fragment.
                    if (activity instanceof CourseActivity) {
                        FragmentManager fragmentManager = ((CourseActivity) activity).getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.layout, new MyCourseFragment(), "MyCourseFragment");
                        // commitAllowingStateLoss lets the transaction run even if the activity
                        // has saved its state by the time the reply arrives, where commit would
                        // throw IllegalStateException.
                        transaction.commitAllowingStateLoss();
                    } else if (activity instanceof SliderCourseActivity) {
                        // The slider screen keeps its main content in a separate layout, so that
                        // layout is hidden and the fragment container shown before the replace.
                        activity.findViewById(R.id.mainLayout).setVisibility(View.GONE);
                        activity.findViewById(R.id.fragmentLayout).setVisibility(View.VISIBLE);
                        FragmentManager fragmentManager = ((SliderCourseActivity) activity).getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentLayout, new MyCourseFragment(), "MyCourseFragment");
                        transaction.commitAllowingStateLoss();
                    } else if (activity instanceof ExampurStyleCourseActivity) {
                        FragmentManager fragmentManager = ((ExampurStyleCourseActivity) activity).getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.layout, new MyCourseFragment(), "MyCourseFragment");
                        transaction.commitAllowingStateLoss();
                    }
                } else
                    utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.invalid_code, getApplication(), 0);
                // This status test is independent of the message test above, so a 200 reply
                // without a message toasts invalid_code and still calls onOtpVerified.
                if (response.isSuccessful() && response.code() == 200) {
                    listener.onOtpVerified();
                } else {
                    handleErrorAuth(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable error) {
                Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("requestDemoVerification onFailure ")));
                Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Variant of fetchCourseById for the other course activity: no progress dialog is touched, and
     * a deep link calls openCourseScreen instead of openCourseDetail.
     */
    public void fetchCourseById(CourseListener listener, String id, ExampurStyleCourseActivity context) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCourseById No Network");
            if (listener != null)
                listener.showNetworkError();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        api.getCourseById(id).enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300 && !AppUtils.isNullOrEmpty(response.body().getData())) {
                            if (response.body() != null)
                                Timber.d(logging.LogLines.logAndStartLine("Number of Course :" + response.body().getData().size(), new Object[0], "IsPaid:")
                                        .append(response.body().getData().get(0).getIsPaid()).toString());

                            editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(response.body().getData())).apply();

                            if (deepLinkSharePrefs.getString("isdeeplink", "false").equals("true")) {
                                setSelectedCourse(response.body().getData().get(0));
                                context.openCourseScreen();
                            }
                        } else
                            handleErrorAuth(listener, response.code());
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(error, new StringBuilder("fetchCourseById Failure : ")));
                        if (listener != null) {
                            listener.showNetworkError();
                        }
                        utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                }
        );
    }

    /**
     * Categories for the home screen. Offline it hides loading; with
     * NORMAL_COURSE_CATEGORY_API_VERSION unchanged and a non-empty cache it delivers the cache
     * without a request; otherwise it fetches, marks the version synced, caches
     * ALL_CATEGORIES_LIST and delivers the list. Failures hide loading; error codes go to
     * handleErrorAuth.
     */
    public void fetchCategories(HomeView listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("fetchCategories No Network");
            if (listener != null)
                listener.hideLoading();

            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
            return;
        }

        ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
        if (!apiVersionPrefs.isVersionUpdated("NORMAL_COURSE_CATEGORY_API_VERSION") && !AppUtils.isNullOrEmpty(getCourseCategoriesFromCache())) {
            if (listener != null)
                listener.onCategoriesLoaded(getCourseCategoriesFromCache());
            return;
        }

        api.getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null) {
                        Timber.d("Number of Course :%s", response.body().getData().size());
                        Timber.d(response.body().toString());
                    }

                    apiVersionPrefs.markVersionSynced("NORMAL_COURSE_CATEGORY_API_VERSION");

                    editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                    editor.commit();

                    if (listener != null)
                        listener.onCategoriesLoaded(response.body().getData());
                } else
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable error) {
                utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.server_error, getApplication(), 0);
                if (listener != null)
                    listener.hideLoading();
            }
        });
    }

    /**
     * Checksum request for an arbitrary item id and type. Afterwards mode 0 creates a study-pass
     * order when isStudyPass is set and a normal course order otherwise, both keyed by
     * courseModel's id rather than itemId; mode 1 starts the checksum payment.
     */
    public void callPaymentApi(CourseDetailListener listener, CourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected, int itemId, int itemType, boolean isStudyPass) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("Amount : %s", String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100)));
            api.getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), itemId, "0", itemType,
                            String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            if (response.isSuccessful()) {
                                if (mode == 0) {
                                    if (isStudyPass) {
                                        createRazorPayOrderForStudyPass(listener, courseModel.getId(), isStudyMaterialSelected, isBookSelected, itemType);
                                    } else {
                                        createRazorPayOrder(listener, courseModel.getId(), isStudyMaterialSelected, isBookSelected);
                                    }
                                } else if (mode == 1)
                                    listener.startChecksumPayment();
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable error) {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                            Timber.d("onFailure : callPaymentApi");

                        }
                    });
        }
    }

    /**
     * Creates an order for a GD course with item type 6 and empty upsell and installment
     * arguments. On success it commits the order id and starts the purchase with the price from
     * the fragment's paymentViewModel.getTransactionPrice: through driveActivity when
     * isTeacherScreen is false, through teacherActivity otherwise.
     */
    public void createRazorPayOrder(GoogleDriveCourseDetailFragment listener, int amountInPaise, int courseId, int isStudyMaterialSelected, int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amountInPaise);
        editor.putString("RAZORPAY_ORDER_ID", "");
        api.createOrder(loginManager.getToken(), courseId, 6, (getDiscount() == null ? "" : getDiscount().getCouponCode()),
                        AppUtils.getDeviceId(sharedpreferences), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("ItemType: 6");
                            Timber.d("Body : %s", response.body().toString());

                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();

                            utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                            GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = (GoogleDriveCourseDetailFragment) listener;
                            if (!googleDriveCourseDetailFragment.isTeacherScreen)
                                googleDriveCourseDetailFragment.driveActivity.startCoursePurchase(Integer.parseInt(googleDriveCourseDetailFragment.courseModel.getId()), 6, googleDriveCourseDetailFragment.courseModel.getTitle(), googleDriveCourseDetailFragment.paymentViewModel.getTransactionPrice(googleDriveCourseDetailFragment.courseModel.getPrice()), googleDriveCourseDetailFragment.getActivity());
                            else {
                                TeacherDetailsActivity teacherDetailsActivity = googleDriveCourseDetailFragment.teacherActivity;
                                teacherDetailsActivity.startPurchase(Integer.parseInt(googleDriveCourseDetailFragment.courseModel.getId()), 6,
                                        googleDriveCourseDetailFragment.courseModel.getTitle(), (googleDriveCourseDetailFragment.paymentViewModel.getTransactionPrice(googleDriveCourseDetailFragment.courseModel.getPrice())), 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                        Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                        Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Teacher-course order with item type 1 and empty upsell and installment arguments; success
     * commits the order id and calls onRazorPayOrderCreated.
     */
    public void createRazorPayOrder(TeacherCourseDetailListener listener, int amountInPaise, int courseId, int isStudyMaterialSelected, int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amountInPaise);
        editor.putString("RAZORPAY_ORDER_ID", "");
        api.createOrder(loginManager.getToken(), courseId, 1, (getDiscount() == null ? "" : getDiscount().getCouponCode()),
                        AppUtils.getDeviceId(sharedpreferences), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());
                            Timber.d("Item Type:1 ");
                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();

                            utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                            listener.onRazorPayOrderCreated();
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                        Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                        Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Checksum and order for a teacher course. Without a discount the plain price is charged; with
     * one, the MRP is discounted instead. Example: MRP "1000", price "900", 20 percent off gives
     * 800.0, sent as 80000; without a discount 900 is sent as 90000.
     */
    public void callPaymentApi(TeacherCourseDetailListener listener, TeacherPaidCourseModel teacherCourse, int mode, int isStudyMaterialSelected, int isBookSelected) {
        Timber.d("Detail Fragment ItemType: 1");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("Amount : %s", String.valueOf((int) (Double.parseDouble(getTransactionPrice(teacherCourse.getPrice())) * 100)));
            String price =  getDiscount() == null ? teacherCourse.getPrice() : teacherCourse.getMrp();
            api.getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), Integer.parseInt(teacherCourse.getId()), "0", 1,
                            String.valueOf((int) (Double.parseDouble(getTransactionPrice(price)) * 100)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            if (response.isSuccessful()) {
                                if (mode == 0)
                                    createRazorPayOrder(listener, (int) (Double.parseDouble(getTransactionPrice(price)) * 100), Integer.parseInt(teacherCourse.getId()), isStudyMaterialSelected, isBookSelected);
                                else if (mode == 1)
                                    listener.startChecksumPayment();
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable error) {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                            Timber.d("onFailure : callPaymentApi");

                        }
                    });
        }
    }

    /**
     * Order creation through createPaymentOrder for BaseActivity screens, with the extra fixed
     * argument "1" and no upsell data; success commits the order id and calls onPaymentReady.
     */
    public void createRazorPayApi(BaseActivity listener, int itemId, int itemType, String desc, String amount, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amount);
        editor.putString("RAZORPAY_ORDER_ID", "");
        Timber.d("", loginManager.getToken(), itemId, itemType, (getDiscount() == null ? "" : getDiscount().getCouponCode()));
        // The coupon code comes from getDiscount when present, and the price-plan id falls back to
        // "-1" as in the other order calls.
        api.createPaymentOrder(loginManager.getToken(), itemId, itemType, (getDiscount() != null ? getDiscount().getCouponCode() : ""),
                        AppUtils.getDeviceId(sharedpreferences), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "1", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());

                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();

                            utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                            listener.onPaymentReady(itemId, itemType, desc, amount);
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                        Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                        Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Order creation for GD lists: on success listener is cast to GoogleDriveCourseActivity, so it
     * must be that activity or the callback throws ClassCastException.
     */
    public void createRazorPayApi(GoogleDriveListener listener, int itemId, int itemType, String desc, String amount, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amount);
        editor.putString("RAZORPAY_ORDER_ID", "");
        api.createOrder(loginManager.getToken(), itemId, itemType, (getDiscount() == null ? "" : getDiscount().getCouponCode()),
                        AppUtils.getDeviceId(sharedpreferences), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());

                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();

                            utils.ToastLogUtils.showToast(CourseViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                            ((GoogleDriveCourseActivity) listener).startCoursePurchase(itemId, itemType, desc, amount, activity);
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable error) {
                        Timber.d("createRazorPayOrder onFailure %s", error.getMessage());
                        Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Checksum then order for a generic item whose amount string is sent as given, with no
     * multiplication here. The study-pass API is used when a pass is active. Mode 0 continues to
     * createRazorPayApi, mode 1 reports through onPaymentOptionChanged; an unsuccessful reply or a
     * failure toasts.
     */
    public void callPaymentApi(CoursePaymentListener listener, int itemId, int itemType, String desc, String amount, Activity activity, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication()))
            return;

        if (AppUtils.isStudyPassActive()) {
            getStudyPassApi(AppUtils.getStudyPass().getApiUrl()).getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), itemId, "0", itemType, amount,
                            String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            if (response.isSuccessful()) {
                                if (mode == 0) {
                                    createRazorPayApi(listener, itemId, itemType, desc, amount, activity, isStudyMaterialSelected, isBookSelected);
                                } else if (mode == 1)
                                    listener.onPaymentOptionChanged(itemId, amount, 0, isStudyMaterialSelected, isBookSelected);
                            } else
                                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable error) {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                            Timber.d("onFailure : callPaymentApi");

                        }
                    });
        } else
            api.getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), itemId, "0", itemType, amount,
                            String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            if (response.isSuccessful()) {
                                if (mode == 0) {
                                    createRazorPayApi(listener, itemId, itemType, desc, amount, activity, isStudyMaterialSelected, isBookSelected);
                                } else if (mode == 1)
                                    listener.onPaymentOptionChanged(itemId, amount, 0, isStudyMaterialSelected, isBookSelected);
                            } else
                                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable error) {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                            Timber.d("onFailure : callPaymentApi");

                        }
                    });
    }

    /**
     * Same as the previous overload without the study-pass branch, except that the checksum uses
     * item type 1 while the order uses the itemType passed in, and mode 1 reports to
     * commonListener rather than listener.
     */
    public void callPaymentApi(BaseActivity listener, BaseClickListener commonListener,int itemId, int itemType, String desc, String amount, Activity activity, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication()))
            return;

        api.getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), itemId, "0", 1, amount,
                        String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        if (response.isSuccessful()) {
                            if (mode == 0) {
                                createRazorPayApi(listener, itemId, itemType, desc, amount, activity, isStudyMaterialSelected, isBookSelected);
                            } else if (mode == 1)
                                commonListener.onPaymentOptionChanged(itemId, amount, 0, isStudyMaterialSelected, isBookSelected);
                        } else
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable error) {
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                        Timber.d("onFailure : callPaymentApi");

                    }
                });
    }

    /**
     * GD variant: the checksum is requested with item type 6; mode 0 creates the order, mode 1
     * casts listener to GoogleDriveCourseActivity and calls generateChecksum with its testId.
     * Error codes do nothing.
     */
    public void callPaymentApi(GoogleDriveListener listener, int itemId, int itemType, String desc, String amount, Activity activity, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication()))
            return;

        api.getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), itemId, "0", 6, amount,
                        String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        if (response.isSuccessful()) {
                            Timber.d("Item Type: %s", itemType);
                            if (mode == 0) {

                                createRazorPayApi(listener, itemId, itemType, desc, amount, activity, isStudyMaterialSelected, isBookSelected);
                            } else if (mode == 1)
                                ((GoogleDriveCourseActivity) listener).paymentViewModel.generateChecksum(((GoogleDriveCourseActivity) listener), ((GoogleDriveCourseActivity) listener), amount, itemId, ((GoogleDriveCourseActivity) listener).testId, 0, 0,0);
                        }

                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable error) {
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                        Timber.d("onFailure : callPaymentApi");

                    }
                });
    }

    /**
     * Checksum and order for one GD course, with the discounted price times 100 as the amount; the
     * checksum uses PurchaseType.GoogleDriveCourse's key. Mode 1 casts the fragment's activity to
     * TestSeriesPaymentListener, so the host activity must implement it.
     */
    public void callPaymentApi(GoogleDriveCourseDetailFragment listener, GoogleDriveCourseModel googleDriveCourse, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("Amount : %s", String.valueOf((int) (Double.parseDouble(getTransactionPrice(googleDriveCourse.getPrice())) * 100)));
            Timber.d("Detail Fragment ItemType: 6");
            String price =  getDiscount() == null ? googleDriveCourse.getPrice() : googleDriveCourse.getPrice();
            // Integer.parseInt on the course id throws for a non-numeric id before the request
            // starts.
            api.getPaymentChecksum(utils.UserIdUtils.parseUserId(loginManager), Integer.parseInt(googleDriveCourse.getId()), "0", PurchaseType.GoogleDriveCourse.getKey(),
                            String.valueOf((int) (Double.parseDouble(getTransactionPrice(price)) * 100)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            if (response.isSuccessful()) {
                                if (mode == 0) {
                                    createRazorPayOrder(listener, (int) (Double.parseDouble(getTransactionPrice(price)) * 100), Integer.parseInt(googleDriveCourse.getId()), isStudyMaterialSelected, isBookSelected);
                                } else if (mode == 1) {

                                    ((GoogleDriveCourseDetailFragment) listener).paymentViewModel.generateChecksum(((GoogleDriveCourseDetailFragment) listener).getActivity(), (TestSeriesPaymentListener) ((GoogleDriveCourseDetailFragment) listener).getActivity(), (((GoogleDriveCourseDetailFragment) listener).paymentViewModel.getTransactionPrice(((GoogleDriveCourseDetailFragment) listener).courseModel.getPrice())), Integer.parseInt(((GoogleDriveCourseDetailFragment) listener).courseModel.getId()), 6, 0, 0,0);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable error) {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                            Timber.d("onFailure : callPaymentApi");

                        }
                    });
        }
    }

    /**
     * getTotalPrice parsed to Double; it throws NumberFormatException if that string is not
     * numeric, and callPaymentApi multiplies it by 100 for the amount.
     */
    public Double getTotalPriceInDouble(CourseModel courseModel, int isStudyMaterialSelected, int isBookSelected) {
        return Double.parseDouble(getTotalPrice(courseModel, isStudyMaterialSelected, isBookSelected));
    }

    /**
     * Instructor courses with no network check: any non-null body goes to setCourses, codes of 400
     * and above go to handleErrorAuth, and failures are only logged.
     */
    public void getInstructorCourses(CourseListener listener, String id) {
        api.getInstructorCourses(id).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.body() != null) {
                    Timber.d("onResponse: " + response.body().getData().toString());
                    listener.setCourses(response.body().getData());
                }
                if (response.code() >= 400)
                    handleErrorAuth(listener, response.code());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable error) {
                Timber.d("onFailure: " + error.getLocalizedMessage());
            }
        });
    }
}
