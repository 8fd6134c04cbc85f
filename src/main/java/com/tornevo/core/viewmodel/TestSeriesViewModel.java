/*
 * Fetches test-series lists, test titles, subjects, attempt checks and payment orders over
 * Retrofit, then reports results to listener callbacks and keeps copies in SharedPreferences as
 * Gson JSON. Each network method picks the study-pass API when AppUtils.isStudyPassActive() is
 * true and the default API otherwise; in the list fetchers, mainly the default branches write the
 * cache and mark an ApiVersionPrefs key as synced. A later fetch can then serve that cache without
 * a request. The getters read the same preference keys back and substitute empty lists or models
 * when nothing is stored. Test papers go through saveTestPaper, which also rebuilds the shortened
 * copy that the attempt checks scan.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import logging.LogLines;
import android.widget.Toast;

import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import app.ui.fragments.ApiUrlHelper;

import app.auth.ApiVersionPrefs;
import app.auth.FirebaseCacheCleaner;

import app.interfaces.QuizTestTitleView;
import listeners.CourseTestSeriesListener;
import listener.TestSeriesListener;
import app.interfaces.TestSeriesSubjectListener;
import listeners.TestSeriesListener2;
import listeners.OfflineTestListener;
import listeners.TestAttemptListener;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

import retrofit2.Callback;
import com.google.gson.reflect.TypeToken;
/**
 * Relies on the inherited getApi, getStudyPassApi, getSharedPreferences, getLoginManager,
 * handleError and handleErrorAuth. Every fetch method returns at once; its result arrives later
 * through the listener passed in. The public setters near the end of the class write the keys that
 * the getters and fetch methods read back.
 */
public class TestSeriesViewModel extends CustomViewModel {
    private static final String TAG = "TestSeriesViewModel";
    /**
     * Scratch Gson Type shared by the getters. Each getter assigns it just before its fromJson
     * call, so no value is carried from one call to the next.
     */
    private Type type;
    /**
     * Separate preference file opened in the constructor. Only the three-argument
     * fetchTestSeriesById reads it, for the "isdeeplink" flag.
     */
    private final SharedPreferences deepLinkSharedPrefs;

    /**
     * Builds a topic list from the series whose getIsPaid() equals "0" and stores it under
     * FIREBASE_ALL_TEST_SERIES as a JSON array. For example, slugs "a" (isPaid "0") and "b"
     * (isPaid "1") store ["org.example.testapp-np-a"]. fetchAllTestSeries passes that key to
     * FirebaseCacheCleaner right after this call.
     */
    private void resetAllTestSeriesSlugs(List<TestSeriesModel> testSeries) {
        // The key is cleared first and then rewritten below. An input with no matching series
        // therefore leaves "[]" stored rather than the previous list.
        getSharedPreferences().edit().remove("FIREBASE_ALL_TEST_SERIES").apply();
        List<String> testSeriesSluds = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeries) {
            if (testSeriesModel.getIsPaid().equals("0")) {
                testSeriesSluds.add("org.example.testapp-np-"+testSeriesModel.getTestSeriesSlug());
            }
        }
        getSharedPreferences().edit().putString("FIREBASE_ALL_TEST_SERIES", new Gson().toJson(testSeriesSluds)).apply();
    }

    /**
     * Same as resetAllTestSeriesSlugs but with no paid filter: every series gets the shorter
     * prefix, and the list goes to FIREBASE_MY_TEST_SERIES for fetchMyTestSeries to subscribe.
     */
    private void resetMyTestSeriesSlugs(List<TestSeriesModel> testSeries) {
        getSharedPreferences().edit().remove("FIREBASE_MY_TEST_SERIES").apply();
        List<String> testSeriesSluds = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeries) {
            testSeriesSluds.add("org.example.testapp-"+testSeriesModel.getTestSeriesSlug());
        }
        getSharedPreferences().edit().putString("FIREBASE_MY_TEST_SERIES", new Gson().toJson(testSeriesSluds)).apply();
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The deep-link file is opened once here and kept for the life
     * of the view model.
     */
    public TestSeriesViewModel(Application application2) {
        super(application2);
        deepLinkSharedPrefs = application2.getSharedPreferences("IS_DEEP_LINK", 0);
    }

    /**
     * Starts a payment record, then either creates an order (status 0) or reports success directly
     * (status 1). Any other status, an unsuccessful response or no network leads to no listener
     * callback at all. The user id goes through Integer.parseInt, so a non-numeric id throws
     * before any request is made.
     */
    public void callPaymentApi(final TestSeriesListener testSeriesListener, final int courseId, final int purchaseTypeTestSeries, final String courseName, final String amount, final int status) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                // The study-pass branch sends the same request as the default one below; only the
                // client differs, built from the study pass's own API URL. The fixed "0", "0" and
                // "-1" arguments are the same in both.
                getStudyPassApi(AppUtils.getStudyPass().getApiUrl()).initiatePayment(Integer.parseInt(getLoginManager().getUserId()), courseId, "0", purchaseTypeTestSeries, amount, "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // The status captured from the caller decides the follow-up only after the
                        // server accepts the initiation, so the order is never created for a
                        // rejected initiation.
                        if (response.isSuccessful()) {
                            if (status == 0) {
                                createRazorPayApi(testSeriesListener, courseId, purchaseTypeTestSeries, courseName, amount);
                            } else if (status == 1) {
                                testSeriesListener.onPaymentSucceeded(courseId, amount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        // A network failure only shows a toast and logs; the listener is not told,
                        // so the caller must not wait on a callback here.
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.transaction_initiation_failed, getApplication(), 1);
                        Timber.d("onFailure : callPaymentApi");
                    }
                });
            } else {
                // Default-API variant of the request above, with the same arguments and the same
                // response handling.
                getApi().initiatePayment(Integer.parseInt(getLoginManager().getUserId()), courseId, "0", purchaseTypeTestSeries, amount, "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        if (response.isSuccessful()) {
                            if (status == 0) {
                                createRazorPayApi(testSeriesListener, courseId, purchaseTypeTestSeries, courseName, amount);
                            } else if (status == 1) {
                                testSeriesListener.onPaymentSucceeded(courseId, amount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.transaction_initiation_failed, getApplication(), 1);
                        Timber.d("onFailure : callPaymentApi");
                    }
                });
            }
        }
    }

    /**
     * Requests a payment order and, on success, saves its id under RAZORPAY_ORDER_ID before
     * calling onRazorPayOrderCreated with the caller's values unchanged. The coupon code comes
     * from getDiscount(), or "" when no DISCOUNT_MODEL is stored.
     */
    public void createRazorPayApi(final TestSeriesListener testSeriesListener, final int courseId, final int purchaseTypeTestSeries, final String courseName, final String finalAmount) {
        // Blanking the stored order id first means that after a failed or unsuccessful call the
        // key holds "" rather than an id from an earlier order.
        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", "").apply();
        if (AppUtils.isStudyPassActive()) {
            // In this branch the study pass is active, so the last argument carries its id. The
            // ten values in between are fixed and are also sent by the default branch.
            getStudyPassApi(AppUtils.getStudyPass().getApiUrl()).createRazorPayOrder(getLoginManager().getUserId(), courseId, purchaseTypeTestSeries, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceId(getSharedPreferences()), "0", "0", "", "", "", "-1", AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "").enqueue(new Callback<RazorPayOrderModel>() {
                @Override
                public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                    Timber.d("createRazorPayOrder onResponse " + response.code());
                    if (response.isSuccessful()) {
                        Timber.d("Body : " + response.body().toString());
                        // The order id is written before the listener runs, so the listener can
                        // read RAZORPAY_ORDER_ID from preferences straight away.
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", response.body().getOrderId()).apply();
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                        testSeriesListener.onRazorPayOrderCreated(courseId, purchaseTypeTestSeries, courseName, finalAmount);
                    }
                }

                @Override
                public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                    Timber.d(utils.ToastLogUtils.appendMessage(t, new StringBuilder("createRazorPayOrder onFailure ")));
                    // Unlike the other failure paths, this shows the exception's own message in a
                    // long Toast instead of a string resource. The listener gets no call.
                    Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // This branch runs only when isStudyPassActive() returned false, so the trailing
            // ternary sends "" unless that state changes between the two checks.
            getApi().createRazorPayOrder(getLoginManager().getUserId(), courseId, purchaseTypeTestSeries, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceId(getSharedPreferences()), "0", "0", "", "", "", "-1", AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "").enqueue(new Callback<RazorPayOrderModel>() {
                @Override
                public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                    Timber.d("createRazorPayOrder onResponse " + response.code());
                    if (response.isSuccessful()) {
                        Timber.d("Body : " + response.body().toString());
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", response.body().getOrderId()).apply();
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                        testSeriesListener.onRazorPayOrderCreated(courseId, purchaseTypeTestSeries, courseName, finalAmount);
                    }
                }

                @Override
                public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                    Timber.d(utils.ToastLogUtils.appendMessage(t, new StringBuilder("createRazorPayOrder onFailure ")));
                    Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Loads the paid list. When ApiVersionPrefs reports no new version for
     * PAID_TEST_SERIES_API_VERSION and TEST_SERIES_LIST holds entries, the cached list is
     * delivered with no request. Otherwise one of the two APIs is called. The cache check runs
     * only when the network is up; offline always ends in onFailed and a toast.
     */
    public void fetchAllTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            // Both conditions must hold to skip the request. An empty or missing cache forces a
            // fetch even when the version is unchanged.
            if (!apiVersionPrefs.isVersionUpdated("PAID_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getAllTestSeries())) {
                QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                if (quizTestTitleView != null) {
                    quizTestTitleView.setTestSeries(getAllTestSeries());
                }
            } else if (AppUtils.isStudyPassActive()) {
                // The study-pass request neither writes TEST_SERIES_LIST nor marks the version
                // synced, so the cache shortcut above only ever serves lists from the default
                // branch.
                getApi().getTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_series"), -1, AppUtils.getStudyPass().getId()).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        // Any status at or above 300 is routed to handleErrorAuth with the
                        // listener. A successful response with a null body falls through both
                        // branches and calls nothing.
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        } else if (response.body() != null) {
                            Timber.d("Number of Test Series : %s", response.body().getData().size());
                            ArrayList<TestSeriesModel> testSeries = new ArrayList<>();
                            // Keeps series with a positive price or the -3 price marker
                            for (TestSeriesModel testSeriesModel : response.body().getData()) {
                                try {
                                    // Example: price "199.00" gives 199 and is kept, "0" is
                                    // dropped, and "abc" throws NumberFormatException, which the
                                    // catch logs so the loop goes on with the next series.
                                    if (Double.parseDouble(testSeriesModel.getPrice()) > 0 || Double.parseDouble(testSeriesModel.getPrice()) == -3) {
                                        testSeries.add(testSeriesModel);
                                    }
                                } catch (NumberFormatException e) {
                                    Timber.d(e.toString());
                                }
                            }
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                Timber.d("setTestSeries 4");
                                quizTestTitleView.setTestSeries(testSeries);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().fetchTestSeriesList(-1).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        } else if (response.body() != null) {
                            Timber.d("Number of Test Series : %s", response.body().getData().size());
                            // Topics are rebuilt from the full unfiltered response before the
                            // price filter runs, so free series still reach
                            // resetAllTestSeriesSlugs.
                            resetAllTestSeriesSlugs(response.body().getData());
                            new FirebaseCacheCleaner(getApplication()).subscribeToTopics("FIREBASE_ALL_TEST_SERIES");
                            ArrayList<TestSeriesModel> testSeries = new ArrayList<>();
                            for (TestSeriesModel testSeriesModel : response.body().getData()) {
                                try {
                                    // The null check here skips series with no price before
                                    // parsing; the price rule is otherwise the same as in the
                                    // study-pass branch.
                                    if (testSeriesModel.getPrice() != null && (Double.parseDouble(testSeriesModel.getPrice()) > 0 || Double.parseDouble(testSeriesModel.getPrice()) == -3)) {
                                        testSeries.add(testSeriesModel);
                                    }
                                } catch (NumberFormatException e) {
                                    Timber.d(e.toString());
                                }
                            }
                            // Marks the version synced and caches only the filtered list, so the
                            // next cache hit in this method delivers exactly what the view
                            // receives now.
                            apiVersionPrefs.markVersionSynced("PAID_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("TEST_SERIES_LIST", new Gson().toJson(testSeries)).apply();
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                Timber.d("setTestSeries 4");
                                quizTestTitleView.setTestSeries(testSeries);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Same cache-first pattern as fetchAllTestSeries, but for PREVIOUS_YEAR_TEST_LIST under
     * FREE_TEST_SERIES_API_VERSION, with no price filter: the whole response list is delivered.
     * Here both API branches write the cache and mark the version synced.
     */
    public void fetchFreeTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            if (!apiVersionPrefs.isVersionUpdated("FREE_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getFreeTestSeries())) {
                QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                if (quizTestTitleView != null) {
                    quizTestTitleView.setTestSeries(getFreeTestSeries());
                }
            } else if (AppUtils.isStudyPassActive()) {
                // The study-pass URL is built by appending the path to the pass's API URL, not
                // through ApiUrlHelper as the paid-list request does.
                getApi().getFreeTestSeries(AppUtils.getStudyPass().getApiUrl() + "get/test_series_free", -1).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                            // Returning here keeps an error response from marking the version
                            // synced or overwriting the cached list.
                            return;
                        }
                        if (response.body() != null) {
                            Timber.d("Number of Free Test Series :%s", response.body().getData().size());
                            Timber.d("Free Test Series :%s", response.body().getData().toString());
                        }
                        // The version is marked synced before the cache write and the view update,
                        // in the same order as in the study-pass branch.
                        apiVersionPrefs.markVersionSynced("FREE_TEST_SERIES_API_VERSION");
                        getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new Gson().toJson(response.body().getData())).apply();
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            Timber.d("setTestSeries 4");
                            quizTestTitleView.setTestSeries(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getFreeTestSeriesDefault(-1).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                            return;
                        }
                        if (response.body() != null) {
                            Timber.d("Number of Free Test Series :%s", response.body().getData().size());
                            Timber.d("Free Test Series :%s", response.body().getData().toString());
                        }
                        apiVersionPrefs.markVersionSynced("FREE_TEST_SERIES_API_VERSION");
                        getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new Gson().toJson(response.body().getData())).apply();
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            Timber.d("setTestSeries 4");
                            quizTestTitleView.setTestSeries(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d("fetchTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Live-list variant of the cache-first loader, keyed by LIVE_TEST_SERIES_API_VERSION and
     * LIVE_TEST_SERIES_LIST. It passes 0 where the other list fetchers pass -1. On an error status
     * it calls onFailed before handleErrorAuth, and a null body also ends in onFailed, so the view
     * is told on every outcome.
     */
    public void fetchLiveTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            if (!apiVersionPrefs.isVersionUpdated("LIVE_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getLiveTestSeries())) {
                QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                if (quizTestTitleView != null) {
                    quizTestTitleView.setTestSeries(getLiveTestSeries());
                }
            } else if (AppUtils.isStudyPassActive()) {
                // Study-pass results go to the view only; they are neither cached nor marked
                // synced, so isLiveTestSeriesPresent reflects only default-branch fetches.
                getApi().getLiveTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_series_live"), 0, AppUtils.getStudyPass().getId()).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        Timber.d("fetchLiveTestSeries : %s", response.code());
                        if (!response.isSuccessful() || response.code() >= 300) {
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                quizTestTitleView.onFailed();
                            }
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        } else if (response.body() != null) {
                            Timber.d("fetchLiveTestSeries Number of Live Test Series :%s", response.body().getData().size());
                            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
                            if (quizTestTitleView2 != null) {
                                Timber.d("fetchLiveTestSeries ");
                                quizTestTitleView2.setTestSeries(response.body().getData());
                            }
                        } else {
                            QuizTestTitleView quizTestTitleView3 = testSeriesFragmentListener2;
                            if (quizTestTitleView3 != null) {
                                quizTestTitleView3.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchLiveTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getLiveTestSeriesDefault(0).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        Timber.d("fetchLiveTestSeries : %s", response.code());
                        if (!response.isSuccessful() || response.code() >= 300) {
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                quizTestTitleView.onFailed();
                            }
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        } else if (response.body() != null) {
                            Timber.d("fetchLiveTestSeries Number of Live Test Series :%s", response.body().getData().size());
                            // Only this branch records the live list, which both the cache
                            // shortcut above and isLiveTestSeriesPresent read.
                            apiVersionPrefs.markVersionSynced("LIVE_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("LIVE_TEST_SERIES_LIST", new Gson().toJson(response.body().getData())).apply();
                            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
                            if (quizTestTitleView2 != null) {
                                Timber.d("fetchLiveTestSeries ");
                                quizTestTitleView2.setTestSeries(response.body().getData());
                            }
                        } else {
                            QuizTestTitleView quizTestTitleView3 = testSeriesFragmentListener2;
                            if (quizTestTitleView3 != null) {
                                quizTestTitleView3.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d("fetchLiveTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchMyTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Loads the current user's series. There is no cache-first check, so a request is made every
     * time the network is up. The user id is parsed once before branching, so a non-numeric id
     * throws here.
     */
    public void fetchMyTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            int userId = Integer.parseInt(getLoginManager().getUserId());
            if (AppUtils.isStudyPassActive()) {
                // The study-pass branch delivers the list without caching it or updating topic
                // subscriptions.
                getApi().getPurchasedTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/purchasedtest_series"), userId, AppUtils.getStudyPass().getId()).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        } else if (response.body() != null) {
                            Timber.d("Number of My Test Series :%s", response.body().getData().size());
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                Timber.d("setTestSeries 3");
                                quizTestTitleView.setTestSeries(response.body().getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d("fetchMyTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getMyTestSeriesDefault(userId).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        } else if (response.body() != null) {
                            Timber.d("Number of My Test Series :%s", response.body().getData().size());
                            // MY_TEST_SERIES_LIST is written before delivery, so getMyTestSeries
                            // and isMyTestSeriesPresent already see the new list while the view
                            // handles it.
                            getSharedPreferences().edit().putString("MY_TEST_SERIES_LIST", new Gson().toJson(response.body().getData())).apply();
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                Timber.d("setTestSeries 3");
                                quizTestTitleView.setTestSeries(response.body().getData());
                            }
                            // Topics are refreshed only after the view has the list; every series
                            // in the response gets a topic entry.
                            resetMyTestSeriesSlugs(response.body().getData());
                            new FirebaseCacheCleaner(getApplication()).subscribeToTopics("FIREBASE_MY_TEST_SERIES");
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        Timber.d("fetchMyTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchMyTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Quiz-series variant of the cache-first loader, keyed by QUIZ_TEST_SERIES_API_VERSION and
     * QUIZ_TEST_SERIES, delivering through setQuizTestSeries instead of setTestSeries. Only the
     * default branch caches and marks the version synced.
     */
    public void fetchQuizTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            if (!apiVersionPrefs.isVersionUpdated("QUIZ_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getCachedQuizTestSeries())) {
                // getCachedQuizTestSeries is called twice here; each call deserializes the stored
                // JSON again and returns a separate list.
                testSeriesFragmentListener2.setQuizTestSeries(getCachedQuizTestSeries());
            } else if (AppUtils.isStudyPassActive()) {
                getApi().getQuizTestSeries(AppUtils.getStudyPass().getApiUrl() + "get/quiz_test_series", -1).enqueue(new Callback<QuizTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizTestSeriesResponseModel> call, Response<QuizTestSeriesResponseModel> response) {
                        // The status test is the inverse of the one used in the other fetchers:
                        // success requires isSuccessful() and a code below 300.
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                testSeriesFragmentListener2.setQuizTestSeries(response.body().getData());
                            }
                        } else {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizTestSeriesResponseModel> call, Throwable t) {
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getQuizTestSeriesDefault(-1).enqueue(new Callback<QuizTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizTestSeriesResponseModel> call, Response<QuizTestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                // Marked synced only when a body is present, so a successful
                                // empty-body response leaves the next call still fetching.
                                apiVersionPrefs.markVersionSynced("QUIZ_TEST_SERIES_API_VERSION");
                                getSharedPreferences().edit().putString("QUIZ_TEST_SERIES", new Gson().toJson(response.body().getData())).apply();
                                testSeriesFragmentListener2.setQuizTestSeries(response.body().getData());
                            }
                        } else {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizTestSeriesResponseModel> call, Throwable t) {
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
            if (quizTestTitleView != null) {
                quizTestTitleView.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Loads the titles of one series and subject, both given as numeric strings. Integer.parseInt
     * runs on them and on the user id before the request, so any non-numeric value throws at once.
     * On success both the title list and the whole response are cached.
     */
    public void fetchQuizTestTitles(final TestSeriesListener2 testTitleFragmentListener, String testSeriesID, String selectedSubjectID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                getApi().getTestTitlesV2(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_titleV2"), -1, Integer.parseInt(testSeriesID), Integer.parseInt(getLoginManager().getUserId()), Integer.parseInt(selectedSubjectID), AppUtils.getStudyPass().getId()).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (response.body() != null) {
                            Timber.d("Number of Test Title :%s", response.body().getTestTitleModelList().size());
                            Timber.d("Checking Now :%s", response.body().getTestPdfModelList() == null ? 0 : response.body().getTestPdfModelList().size());
                            // TEST_TITLE_LIST keeps only the titles, while TEST_TITLE_RESPONSE
                            // keeps the full body that getTestTitles, getTestPDF and
                            // getTestSubjective read later.
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(response.body().getTestTitleModelList())).apply();
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body())).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                // Null or empty PDF and subjective lists are swapped for new empty
                                // lists, so this listener never receives null for those two
                                // arguments.
                                testSeriesListener2.onTestTitlesLoaded(response.body().getTestTitleModelList(), AppUtils.isNullOrEmpty(response.body().getTestPdfModelList()) ? new ArrayList<>() : response.body().getTestPdfModelList(), AppUtils.isNullOrEmpty(response.body().getTestSubjectiveList()) ? new ArrayList<>() : response.body().getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        Timber.d("fetchTestTitle Failure : %s", t.toString());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestTitles(-1, Integer.parseInt(testSeriesID), Integer.parseInt(getLoginManager().getUserId()), Integer.parseInt(selectedSubjectID)).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (response.body() != null) {
                            Timber.d("Number of Test Title :%s", response.body().getTestTitleModelList().size());
                            Timber.d("Checking Now :%s", response.body().getTestPdfModelList() == null ? 0 : response.body().getTestPdfModelList().size());
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(response.body().getTestTitleModelList())).apply();
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body())).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                testSeriesListener2.onTestTitlesLoaded(response.body().getTestTitleModelList(), AppUtils.isNullOrEmpty(response.body().getTestPdfModelList()) ? new ArrayList<>() : response.body().getTestPdfModelList(), AppUtils.isNullOrEmpty(response.body().getTestSubjectiveList()) ? new ArrayList<>() : response.body().getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        Timber.d("fetchTestTitle Failure : %s", t.toString());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchTestTitle No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Reports whether a test is completed. A paper already saved locally answers from its own
     * isCompleted() with no request. Otherwise the server decides, and a non-2xx code, a null
     * body, a missing result or a network failure all report false. Offline, the listener is never
     * called.
     */
    public void fetchTestAttemptWithUrl(final TestAttemptListener testAttemptListener, final TestTitleModel testTitleModel) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (isTestAttemptPresent(testTitleModel)) {
                // getShortenTestPaperList is scanned twice on this path, once by the presence
                // check and once by this lookup, so the same id match decides both.
                testAttemptListener.onAttemptChecked(getTestAttemptPresent(testTitleModel).isCompleted(), testTitleModel);
            } else if (AppUtils.isStudyPassActive()) {
                getApi().checkTestAttemptWithUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/test_attempt_with_urls"), testTitleModel.getId(), getLoginManager().getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null && response.body().getTestResultResponseModel() != null) {
                            // Only the exact string "1" counts as completed. For example, "0" or a
                            // null value both report false.
                            testAttemptListener.onAttemptChecked("1".equals(response.body().getTestResultResponseModel().getTestAttempt().isCompleted()), testTitleModel);
                        } else {
                            testAttemptListener.onAttemptChecked(false, testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        testAttemptListener.onAttemptChecked(false, testTitleModel);
                    }
                });
            } else {
                getApi().checkTestAttemptWithUrlDefault(testTitleModel.getId(), getLoginManager().getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null && response.body().getTestResultResponseModel() != null) {
                            testAttemptListener.onAttemptChecked("1".equals(response.body().getTestResultResponseModel().getTestAttempt().isCompleted()), testTitleModel);
                        } else {
                            testAttemptListener.onAttemptChecked(false, testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        testAttemptListener.onAttemptChecked(false, testTitleModel);
                    }
                });
            }
        }
    }

    /**
     * Loads the series for one course and passes the list through unchanged, with no caching.
     * showPaidAndFree is sent as "1" or "0". This listener is called with no null check on every
     * path.
     */
    public void fetchTestSeriesByCourseID(final CourseTestSeriesListener courseTestSeriesListener, final String courseId, boolean showPaidAndFree) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                getApi().getCourseTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_seriesbycourseid"), -1, getLoginManager().getUserId(), courseId, showPaidAndFree ? "1" : "0").enqueue(new Callback<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseTestSeriesResponseModel> call, Response<CourseTestSeriesResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(courseTestSeriesListener, response.code());
                        } else if (response.body() != null) {
                            courseTestSeriesListener.setCourseTestSeries(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseTestSeriesResponseModel> call, Throwable t) {
                        Timber.d("Failure : %s", t.toString());
                        courseTestSeriesListener.onFailed();
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getCourseTestSeriesDefault(-1, getLoginManager().getUserId(), courseId, showPaidAndFree ? "1" : "0").enqueue(new Callback<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseTestSeriesResponseModel> call, Response<CourseTestSeriesResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(courseTestSeriesListener, response.code());
                        } else if (response.body() != null) {
                            courseTestSeriesListener.setCourseTestSeries(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseTestSeriesResponseModel> call, Throwable t) {
                        Timber.d("Failure : %s", t.toString());
                        courseTestSeriesListener.onFailed();
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("No Network");
            courseTestSeriesListener.onFailed();
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Loads one series, saves it as SELECTED_TEST_SERIES and notifies testTitleFragmentListener
     * when it is non-null. When the deep-link file's "isdeeplink" value equals "true" in any case,
     * the series' paid status also goes to testSeriesListener. Error statuses go to
     * testSeriesListener, while network failures and offline go to testTitleFragmentListener.
     */
    public void fetchTestSeriesById(final TestSeriesListener2 testTitleFragmentListener, int testSeriesID, final TestSeriesListener testSeriesListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                // The tiles flag from the tiles preference file is sent as "1" or "0" and decides
                // nothing on the client side.
                getApi().getTestSeriesById(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/test_series_by_id"), testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0", AppUtils.getStudyPass().getId()).enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesListener, response.code());
                            return;
                        }
                        // Saving before the listener call lets getSelectedTestSeries return this
                        // series from inside onTestSeriesLoaded.
                        setSelectedTestSeries(response.body().getTestSeriesModel());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onTestSeriesLoaded(response.body().getTestSeriesModel());
                        }
                        // A missing key defaults to "false", so without a stored deep-link flag
                        // the paid-status callback is skipped.
                        if ("true".equalsIgnoreCase(deepLinkSharedPrefs.getString("isdeeplink", "false"))) {
                            setSelectedTestSeries(response.body().getTestSeriesModel());
                            testSeriesListener.onTestSeriesPaidStatus(response.body().getTestSeriesModel().isPaid());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestSeriesByIdDefault(testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesListener, response.code());
                            return;
                        }
                        setSelectedTestSeries(response.body().getTestSeriesModel());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onTestSeriesLoaded(response.body().getTestSeriesModel());
                        }
                        if ("true".equalsIgnoreCase(deepLinkSharedPrefs.getString("isdeeplink", "false"))) {
                            setSelectedTestSeries(response.body().getTestSeriesModel());
                            testSeriesListener.onTestSeriesPaidStatus(response.body().getTestSeriesModel().isPaid());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchTestSeriesById No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Loads the subjects of a series, showing the loader before the request. hideLoading runs
     * first in both callbacks, so it closes on every network outcome. Offline, showLoading is
     * never called and the error goes straight to handleError. These paths use handleError rather
     * than handleErrorAuth.
     */
    public void fetchTestSeriesSubject(final TestSeriesSubjectListener testSeriesSubjectListener, String testSeriesID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            testSeriesSubjectListener.showLoading();
            if (AppUtils.isStudyPassActive()) {
                getApi().getTestSeriesSubjects(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/testseries_subjects"), testSeriesID, AppUtils.getStudyPass().getId()).enqueue(new Callback<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesSubjectResponseModel> call, Response<TestSeriesSubjectResponseModel> response) {
                        testSeriesSubjectListener.hideLoading();
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleError(testSeriesSubjectListener, response.code());
                        } else if (response.body() != null) {
                            // Cached so that getTestSeriesSubject can return this list later
                            // without a request.
                            getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new Gson().toJson(response.body().getData())).apply();
                            testSeriesSubjectListener.setSubjects(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesSubjectResponseModel> call, Throwable t) {
                        testSeriesSubjectListener.hideLoading();
                        // A network failure is reported with the fixed code 500 rather than a real
                        // response status.
                        TestSeriesViewModel.this.handleError(testSeriesSubjectListener, 500);
                    }
                });
            } else {
                getApi().getTestSeriesSubjectsDefault(testSeriesID).enqueue(new Callback<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesSubjectResponseModel> call, Response<TestSeriesSubjectResponseModel> response) {
                        testSeriesSubjectListener.hideLoading();
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleError(testSeriesSubjectListener, response.code());
                        } else if (response.body() != null) {
                            getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new Gson().toJson(response.body().getData())).apply();
                            testSeriesSubjectListener.setSubjects(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesSubjectResponseModel> call, Throwable t) {
                        testSeriesSubjectListener.hideLoading();
                        TestSeriesViewModel.this.handleError(testSeriesSubjectListener, 500);
                    }
                });
            }
        } else {
            // The offline case passes the fixed code 1001 to handleError, the same value
            // postOfflineTestData uses when there is no connection.
            handleError(testSeriesSubjectListener, 1001);
        }
    }

    /**
     * Loads titles for one series and subject, optionally wrapping the request in setLoading(true)
     * and setLoading(false). The closing call runs after both the error and success branches and
     * after a failure. The offline path never opens the loader, so it needs no close. Only
     * TEST_TITLE_RESPONSE is cached here; TEST_TITLE_LIST is left as it was.
     */
    public void fetchTestTitle(final TestSeriesListener2 testTitleFragmentListener, TestSeriesModel testSeriesModel, final boolean showPrgDialog, int testSeriesSubjectID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (showPrgDialog) {
                testTitleFragmentListener.setLoading(true);
            }
            if (AppUtils.isStudyPassActive()) {
                // The series id comes from the model as a string and is parsed here, while the
                // subject id already arrives as an int.
                getApi().getTestTitlesV2(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_titleV2"), -1, Integer.parseInt(testSeriesModel.getId()), Integer.parseInt(getLoginManager().getUserId()), testSeriesSubjectID, AppUtils.getStudyPass().getId()).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (response.body() != null) {
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body())).apply();
                            testTitleFragmentListener.onTestTitlesLoaded(response.body().getTestTitleModelList(), AppUtils.isNullOrEmpty(response.body().getTestPdfModelList()) ? new ArrayList<>() : response.body().getTestPdfModelList(), AppUtils.isNullOrEmpty(response.body().getTestSubjectiveList()) ? new ArrayList<>() : response.body().getTestSubjectiveList());
                        }
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        Timber.d("fetchTestTitle Failure : %s", t.toString());
                        // Unlike the offline path, this failure path calls the listener without a
                        // null check, the same as the success branch.
                        testTitleFragmentListener.onFailed();
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }
                });
            } else {
                getApi().getTestTitles(-1, Integer.parseInt(testSeriesModel.getId()), Integer.parseInt(getLoginManager().getUserId()), testSeriesSubjectID).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (response.body() != null) {
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body())).apply();
                            testTitleFragmentListener.onTestTitlesLoaded(response.body().getTestTitleModelList(), AppUtils.isNullOrEmpty(response.body().getTestPdfModelList()) ? new ArrayList<>() : response.body().getTestPdfModelList(), AppUtils.isNullOrEmpty(response.body().getTestSubjectiveList()) ? new ArrayList<>() : response.body().getTestSubjectiveList());
                        }
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        Timber.d("fetchTestTitle Failure : %s", t.toString());
                        testTitleFragmentListener.onFailed();
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }
                });
            }
        } else {
            Timber.d("fetchTestTitle No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Loads all titles for a course. Empty PDF and subjective lists are passed as null rather than
     * as empty lists, unlike the other title fetchers, so the listener must accept null. Only
     * TEST_TITLE_LIST is written, so getTestTitles, getTestPDF and getTestSubjective keep
     * returning the last TEST_TITLE_RESPONSE data.
     */
    public void fetchTestTitleNew(final TestSeriesListener2 testTitleFragmentListener, int courseID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                getApi().getTestTitlesByCourseV2(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_titlebycourseidv2"), -1, courseID, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (response.body() != null) {
                            Timber.d(LogLines.logAndStartLine(new StringBuilder("Number of Test Title :").append(response.body().getTestTitleModelList().size()).toString(), new Object[0], "Checking Now :").append(response.body().getTestPdfModelList() == null ? 0 : response.body().getTestPdfModelList().size()).toString());
                            // Logs each title model one by one; nothing in the loop changes the
                            // list before it is stored.
                            for (TestTitleModel testTitleModel : response.body().getTestTitleModelList()) {
                                Timber.d(testTitleModel.toString());
                            }
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(response.body().getTestTitleModelList())).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                testSeriesListener2.onTestTitlesLoaded(response.body().getTestTitleModelList(), AppUtils.isNullOrEmpty(response.body().getTestPdfModelList()) ? null : response.body().getTestPdfModelList(), AppUtils.isNullOrEmpty(response.body().getTestSubjectiveList()) ? null : response.body().getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestTitle Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestTitlesByCourse(-1, courseID, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (response.body() != null) {
                            Timber.d(LogLines.logAndStartLine(new StringBuilder("Number of Test Title :").append(response.body().getTestTitleModelList().size()).toString(), new Object[0], "Checking Now :").append(response.body().getTestPdfModelList() == null ? 0 : response.body().getTestPdfModelList().size()).toString());
                            for (TestTitleModel testTitleModel : response.body().getTestTitleModelList()) {
                                Timber.d(testTitleModel.toString());
                            }
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(response.body().getTestTitleModelList())).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                testSeriesListener2.onTestTitlesLoaded(response.body().getTestTitleModelList(), AppUtils.isNullOrEmpty(response.body().getTestPdfModelList()) ? null : response.body().getTestPdfModelList(), AppUtils.isNullOrEmpty(response.body().getTestSubjectiveList()) ? null : response.body().getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestTitle Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchTestTitle No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Reads the paid list written by fetchAllTestSeries. Gson returns null for a missing (null)
     * string, which becomes an empty list, so callers never get null. Each call deserializes new
     * objects, so changes to them are not saved.
     */
    public List<TestSeriesModel> getAllTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    /**
     * Unlike the other list getters, both a null and an empty stored list become a new empty list
     * here, which is what the isNullOrEmpty cache check in fetchQuizTestSeries expects.
     */
    public List<QuizTestSeriesDataModel> getCachedQuizTestSeries() {
        Type type2 = new TypeToken<List<QuizTestSeriesDataModel>>() {
        }.getType();
        List<QuizTestSeriesDataModel> mModel2 = (List) new Gson().fromJson(getSharedPreferences().getString("QUIZ_TEST_SERIES", null), type2);
        if (!AppUtils.isNullOrEmpty(mModel2)) {
            return mModel2;
        }
        return new ArrayList<>();
    }

    /**
     * Returns null when DISCOUNT_MODEL is absent. createRazorPayApi checks for that null before
     * reading the coupon code.
     */
    @Override
    public DiscountModel getDiscount() {
        this.type = new TypeToken<DiscountModel>() {
        }.getType();
        return (DiscountModel) new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_MODEL", null), this.type);
    }

    /**
     * Reads the free list cached by fetchFreeTestSeries under PREVIOUS_YEAR_TEST_LIST, giving an
     * empty list when nothing is stored.
     */
    public List<TestSeriesModel> getFreeTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new Gson().fromJson(getSharedPreferences().getString("PREVIOUS_YEAR_TEST_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    /**
     * Reads the live list that only the default branch of fetchLiveTestSeries writes.
     */
    public List<TestSeriesModel> getLiveTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new Gson().fromJson(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    /**
     * Reads the user's list that only the default branch of fetchMyTestSeries writes.
     */
    public List<TestSeriesModel> getMyTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new Gson().fromJson(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    /**
     * Unlike getSelectedTestSeries, no default is substituted here, so the result is null when
     * setOfflineTestSeries has never stored a model.
     */
    public TestSeriesModel getOfflineTestSeries() {
        return (TestSeriesModel) new Gson().fromJson(getSharedPreferences().getString("OFFLINE_TEST_SERIES", null), new TypeToken<TestSeriesModel>() {
        }.getType());
    }

    /**
     * Hands the stored quiz series to the listener rather than returning it. When nothing is
     * parsed, a new empty QuizTestSeriesDataModel is passed, so the listener never gets null.
     */
    public void getSelectedQuizTestSeries(TestSeriesListener2 testTitleFragmentListener) {
        QuizTestSeriesDataModel testSeries;
        this.type = new TypeToken<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel testSeries2 = (QuizTestSeriesDataModel) new Gson().fromJson(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), this.type);
        if (testSeries2 == null) {
            testSeries = new QuizTestSeriesDataModel();
        } else {
            testSeries = testSeries2;
        }
        testTitleFragmentListener.onQuizDataLoaded(testSeries);
    }

    /**
     * Returns the series last saved under SELECTED_TEST_SERIES, or a new empty TestSeriesModel, so
     * callers never get null. The key may hold JSON from setSelectedCourseTestSeries, in which
     * case Gson fills only the fields whose names match.
     */
    public TestSeriesModel getSelectedTestSeries() {
        TestSeriesModel testSeries;
        this.type = new TypeToken<TestSeriesModel>() {
        }.getType();
        TestSeriesModel testSeries2 = (TestSeriesModel) new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), this.type);
        if (testSeries2 == null) {
            testSeries = new TestSeriesModel();
        } else {
            testSeries = testSeries2;
        }
        return testSeries;
    }

    /**
     * Prefers the stored shortened list. When that is missing, it rebuilds one from the full
     * TEST_PAPER_LIST through shortenTestPaperList, which also saves it, so the next call reads it
     * directly. With no papers stored at all, the rebuild saves "[]" and an empty list is
     * returned.
     */
    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        ArrayList<TestPaperModel> sList;
        this.type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> sList2 = (ArrayList) new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null), this.type);
        if (sList2 == null) {
            if (getTestPaperList() != null) {
                sList = shortenTestPaperList(getTestPaperList());
            } else {
                sList = null;
            }
            if (sList == null) {
                return new ArrayList<>();
            }
            return sList;
        }
        return sList2;
    }

    /**
     * Opens a test with no network call. Mode 3 is set on the listener before openTest, so the
     * mode is already in place when the test opens.
     */
    public void getTestAttempt(TestSeriesListener2 testTitleFragmentListener, TestTitleModel testTitleModel) {
        testTitleFragmentListener.setTestMode(3);
        testTitleFragmentListener.openTest(testTitleModel);
    }

    /**
     * Linear scan by string id over the shortened papers; the first match wins, and null means the
     * test has no saved paper. saveTestPaper keeps ids unique, so in practice at most one entry
     * matches.
     */
    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return testPaperModel;
            }
        }
        return null;
    }

    /**
     * Checks whether another attempt is allowed. Only an unsuccessful response or a null body
     * counts as refusal, and the body's fields are never read. A network failure is treated as
     * allowed. Offline, no callback runs at all.
     */
    public void getTestAttemptsCount(final TestSeriesListener2 testTitleFragmentListener, final TestTitleModel testTitleModel, final boolean isReattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                getApi().checkTestAttempts(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/check_test_attempts"), Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        Timber.d("OnResponse : %s", response.code());
                        if (!response.isSuccessful() || response.body() == null) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                            // On refusal, a reattempt only shows the limit toast, while a first
                            // attempt is sent to onAttemptLimitReached. Either way handleErrorAuth
                            // has already run.
                            if (isReattempt) {
                                utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.test_series_count_limit, getApplication(), 0);
                            } else {
                                testTitleFragmentListener.onAttemptLimitReached(testTitleModel);
                            }
                        } else {
                            testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                    }
                });
                // The return stands in for an else, so the default-API request below runs only
                // when the study pass is inactive.
                return;
            }
            getApi().checkTestAttemptsDefault(Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).enqueue(new Callback<AttemptTestModel>() {
                @Override
                public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                    Timber.d("OnResponse : %s", response.code());
                    if (!response.isSuccessful() || response.body() == null) {
                        TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        if (isReattempt) {
                            utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.test_series_count_limit, getApplication(), 0);
                        } else {
                            testTitleFragmentListener.onAttemptLimitReached(testTitleModel);
                        }
                    } else {
                        testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                    }
                }

                @Override
                public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                    testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                }
            });
        }
    }

    /**
     * Reads PDFs from the full title response cached by fetchQuizTestTitles or fetchTestTitle. A
     * missing response or an empty list both give a new empty list.
     */
    public List<TestPdfModel> getTestPDF() {
        this.type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testList = (TestTitleResponseModel) new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), this.type);
        if (testList != null) {
            if (AppUtils.isNullOrEmpty(testList.getTestPdfModelList())) {
                return new ArrayList();
            }
            return testList.getTestPdfModelList();
        }
        return new ArrayList();
    }

    /**
     * Full saved papers, including their sections. saveTestPaper is the only writer shown, and an
     * empty list is returned when nothing is stored.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        ArrayList<TestPaperModel> mList;
        this.type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> mList2 = (ArrayList) new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null), this.type);
        if (mList2 == null) {
            mList = new ArrayList<>();
        } else {
            mList = mList2;
        }
        return mList;
    }

    /**
     * Reads the subjects cached by fetchTestSeriesSubject, or an empty list when nothing is
     * parsed.
     */
    public List<TestSeriesSubjectDataModel> getTestSeriesSubject() {
        List<TestSeriesSubjectDataModel> mList;
        this.type = new TypeToken<List<TestSeriesSubjectDataModel>>() {
        }.getType();
        List<TestSeriesSubjectDataModel> mList2 = (List) new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_SUBJECT", ""), this.type);
        if (mList2 == null) {
            mList = new ArrayList<>();
        } else {
            mList = mList2;
        }
        return mList;
    }

    /**
     * Same read as getTestPDF, but for the subjective list of the cached title response.
     */
    public List<TestSubjectiveModel> getTestSubjective() {
        this.type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testList = (TestTitleResponseModel) new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), this.type);
        if (testList != null) {
            if (AppUtils.isNullOrEmpty(testList.getTestSubjectiveList())) {
                return new ArrayList();
            }
            return testList.getTestSubjectiveList();
        }
        return new ArrayList();
    }

    /**
     * Titles from the cached full response, not from TEST_TITLE_LIST. fetchTestTitleNew therefore
     * does not change what this returns.
     */
    public List<TestTitleModel> getTestTitles() {
        this.type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testList = (TestTitleResponseModel) new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), this.type);
        if (testList != null) {
            if (AppUtils.isNullOrEmpty(testList.getTestTitleModelList())) {
                return new ArrayList();
            }
            return testList.getTestTitleModelList();
        }
        return new ArrayList();
    }

    /**
     * True only when the stored live list has at least one entry. A missing key counts as empty.
     */
    public boolean isLiveTestSeriesPresent() {
        List<TestSeriesModel> mLiveSeries;
        this.type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mLiveSeries2 = (List) new Gson().fromJson(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), this.type);
        if (mLiveSeries2 == null) {
            mLiveSeries = new ArrayList<>();
        } else {
            mLiveSeries = mLiveSeries2;
        }
        if (mLiveSeries.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Same check as isLiveTestSeriesPresent, against MY_TEST_SERIES_LIST.
     */
    public boolean isMyTestSeriesPresent() {
        List<TestSeriesModel> mModel;
        this.type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new Gson().fromJson(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        if (mModel.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same id rule as getTestAttemptPresent but returns only whether a match exists. Each
     * call deserializes the shortened list again.
     */
    public boolean isTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the offline-test form as 15 named fields. enrolled_in_course becomes "1" only when
     * getEnrolled() equals "yes" in any case, and "0" for any other value. Only a response code of
     * exactly 200 counts as submitted, so for example a 201 goes to handleError. There is no
     * study-pass branch.
     */
    public void postOfflineTestData(OfflineTestFormModel offlineTestFormModel, final OfflineTestListener offlineTestListener) {
        // Uses the inherited isOnline() instead of AppUtils.isNetworkAvailable. When offline, it
        // falls through to handleError with 1001 below.
        if (isOnline()) {
            final androidx.collection.ArrayMap<String, String> fMap = new androidx.collection.ArrayMap<>();
            fMap.put("test_series_id", offlineTestFormModel.getTestSeriesID());
            fMap.put("name", offlineTestFormModel.getFullName());
            fMap.put("phone", offlineTestFormModel.getMobile());
            fMap.put("email", offlineTestFormModel.getEmail());
            fMap.put("father_name", offlineTestFormModel.getCareOf());
            fMap.put("dob", offlineTestFormModel.getDob());
            fMap.put("exam", offlineTestFormModel.getSelectedExam());
            fMap.put("language_1", offlineTestFormModel.getLanguage1());
            fMap.put("language_2", offlineTestFormModel.getLanguage2());
            fMap.put("exam_center_city", offlineTestFormModel.getExamCenterCity());
            fMap.put("city", offlineTestFormModel.getDistrict());
            fMap.put("address", offlineTestFormModel.getAddress());
            fMap.put("tahsil", offlineTestFormModel.getTehsil());
            fMap.put("enrolled_in_course", offlineTestFormModel.getEnrolled().equalsIgnoreCase("yes") ? "1" : "0");
            fMap.put("reason", offlineTestFormModel.getSelectedOption());
            getApi().postOfflineTestData(fMap).enqueue(new Callback<GenericModel>() {
                @Override
                public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                    if (!response.isSuccessful() || response.code() != 200) {
                        TestSeriesViewModel.this.handleError(offlineTestListener, response.code());
                    } else {
                        offlineTestListener.onSubmitted();
                    }
                }

                @Override
                public void onFailure(Call<GenericModel> call, Throwable t) {
                    // A network failure is reported to the listener with the fixed code 500, the
                    // same as in fetchTestSeriesSubject.
                    TestSeriesViewModel.this.handleError(offlineTestListener, 500);
                }
            });
            return;
        }
        handleError(offlineTestListener, 1001);
    }

    /**
     * Asks the server to reset an attempt, then opens the test in mode 1. The request model is
     * built before the network check, and offline nothing else happens. Only codes of 400 and
     * above are treated as errors, so any 2xx or 3xx response opens the test.
     */
    public void reattemptTest(final TestTitleModel testTitleModel, final TestSeriesListener2 testTitleFragmentListener) {
        final ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(), getLoginManager().getUserId());
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                getApi().reattemptTestWithUrl(AppUtils.getStudyPass().getApiUrl() + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        Timber.d("Reattempt Test Submitted");
                        int code = response.code();
                        if (code >= 400) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, code);
                            return;
                        }
                        // The mode is set before openTest so the test opens in reattempt mode 1
                        // rather than in the review mode 3 that getTestAttempt sets.
                        testTitleFragmentListener.setTestMode(1);
                        testTitleFragmentListener.openTest(testTitleModel);
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("Reattempt Test Failed : ")));
                        // A failure only logs and shows a toast. The listener is not told and the
                        // test does not open.
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().reattemptTest(reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        Timber.d("Reattempt Test Submitted");
                        int code = response.code();
                        if (code >= 400) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, code);
                            return;
                        }
                        testTitleFragmentListener.setTestMode(1);
                        testTitleFragmentListener.openTest(testTitleModel);
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("Reattempt Test Failed : ")));
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        }
    }

    /**
     * Marks the paper completed and stores it, replacing any earlier paper with the same id. For
     * example, [A(id 5), B(id 7)] saved with a new id-5 paper becomes [B, A'], because the old
     * entry is removed and the new one is appended. Any exception is printed and swallowed, so the
     * caller cannot tell whether the write happened.
     */
    public void saveTestPaper(TestPaperModel testPaperModel) {
        try {
            testPaperModel.setCompleted(true);
            ArrayList<TestPaperModel> testPaperList = getTestPaperList();
            TestPaperModel testPaperModelDuplicate = null;
            for (TestPaperModel testPaperModel2 : testPaperList) {
                // The loop does not stop at the first hit; with duplicate ids, only the last match
                // is removed.
                if (testPaperModel.getId().equals(testPaperModel2.getId())) {
                    testPaperModelDuplicate = testPaperModel2;
                }
            }
            if (testPaperModelDuplicate != null) {
                testPaperList.remove(testPaperModelDuplicate);
            }
            testPaperList.add(testPaperModel);
            getSharedPreferences().edit().putString("TEST_PAPER_LIST", new Gson().toJson(testPaperList)).apply();
            // Re-reading from preferences gives shortenTestPaperList fresh deserialized objects.
            // Its section-clearing then does not touch the testPaperModel the caller still holds.
            shortenTestPaperList(getTestPaperList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the section list on each element of the list passed in, changing those objects in
     * place. It then saves and returns them as TEST_PAPER_LIST_SHORTENED. The full copy under
     * TEST_PAPER_LIST is not changed.
     */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPaperModelArrayList) {
        ArrayList<TestPaperModel> mList = new ArrayList<>();
        Iterator<TestPaperModel> it = testPaperModelArrayList.iterator();
        while (it.hasNext()) {
            TestPaperModel testPaperModel = it.next();
            testPaperModel.setTestSectionModelArrayList(new ArrayList());
            mList.add(testPaperModel);
        }
        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(mList)).apply();
        return mList;
    }

    /**
     * Overload that hands the stored series to the listener, substituting a new empty
     * TestSeriesModel when nothing is parsed.
     */
    public void getSelectedTestSeries(TestSeriesListener2 testTitleFragmentListener2) {
        this.type = new TypeToken<TestSeriesModel>() {
        }.getType();
        TestSeriesModel testSeries = (TestSeriesModel) new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), this.type);
        testTitleFragmentListener2.onTestSeriesLoaded(testSeries == null ? new TestSeriesModel() : testSeries);
    }

    /**
     * Returning form of the quiz-series read, with the same empty-model default as the listener
     * overload.
     */
    public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
        this.type = new TypeToken<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel testSeries = (QuizTestSeriesDataModel) new Gson().fromJson(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), this.type);
        if (testSeries == null) {
            return new QuizTestSeriesDataModel();
        }
        return testSeries;
    }

    /**
     * Two-argument fetchTestSeriesById: it only passes the loaded series to the listener. It
     * neither saves SELECTED_TEST_SERIES nor checks the deep-link flag, and errors go to this same
     * listener.
     */
    public void fetchTestSeriesById(final TestSeriesListener2 testTitleFragmentListener, int testSeriesID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                getApi().getTestSeriesById(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/test_series_by_id"), testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0", AppUtils.getStudyPass().getId()).enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.onTestSeriesLoaded(response.body().getTestSeriesModel());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestSeriesByIdDefault(testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.code());
                        } else if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.onTestSeriesLoaded(response.body().getTestSeriesModel());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        utils.ToastLogUtils.showToast(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            Timber.d("fetchTestSeriesById No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            utils.ToastLogUtils.showToast(this, R.string.no_connection, getApplication(), 0);
        }
    }

    /**
     * Loads a series through the default API, whether or not a study pass is active and with no
     * network check, then chains into fetchTestSeriesSubject. The id string is parsed first and
     * throws if it is not numeric. An unsuccessful response does nothing and a failure only logs,
     * so the subject listener hears nothing in those cases.
     */
    public void fetchTestSeriesSlider(final TestSeriesSubjectListener testSeriesSubjectListener, String testSeriesID) {
        getApi().getTestSeriesByIdDefault(Integer.parseInt(testSeriesID), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    // Saving the series before the chained subject fetch means
                    // getSelectedTestSeries already returns it while the subjects load.
                    setSelectedTestSeries(response.body().getTestSeriesModel());
                    fetchTestSeriesSubject(testSeriesSubjectListener, testSeriesID);
                }
            }

            @Override
            public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                Timber.d(utils.ToastLogUtils.appendLocalizedMessage(t, new StringBuilder("fetchTestSeriesById Failure : ")));
            }
        });
    }

    /**
     * Defaults to false when setHideSolution has never been called.
     */
    public boolean getHideSolution() {
        return getSharedPreferences().getBoolean("HIDE_TEST_SOLUTION", false);
    }

    /**
     * Defaults to 1 when setTestMode has never stored a value.
     */
    public int getTestMode() {
        return getSharedPreferences().getInt("SHOW_RESULT", 1);
    }

    /**
     * Flag written by setMyTestSeries; it is false until set.
     */
    public boolean isMyTestSeries() {
        return getSharedPreferences().getBoolean("IS_MY_TEST_SERIES", false);
    }

    /**
     * Writing null with SharedPreferences.Editor.putString removes the key, so later reads of
     * LAST_PURCHASE_MODEL see it as absent.
     */
    public void resetPurchaseModel() {
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", null).apply();
    }

    /**
     * Stores the purchase as JSON under LAST_PURCHASE_MODEL; resetPurchaseModel removes it again.
     */
    public void savePurchaseModel(PurchaseModel purchaseModel) {
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel)).apply();
    }

    public void setHideSolution(boolean isHideSolution) {
        getSharedPreferences().edit().putBoolean("HIDE_TEST_SOLUTION", isHideSolution).apply();
    }

    public void setMyTestSeries(boolean isMyTestSeries) {
        getSharedPreferences().edit().putBoolean("IS_MY_TEST_SERIES", isMyTestSeries).apply();
    }

    public void setOfflineTestSeries(TestSeriesModel testSeriesModel) {
        getSharedPreferences().edit().putString("OFFLINE_TEST_SERIES", new Gson().toJson(testSeriesModel)).apply();
    }

    /**
     * Writes a course-series model under the same SELECTED_TEST_SERIES key that
     * getSelectedTestSeries reads as a TestSeriesModel. Only the fields whose names match carry
     * over.
     */
    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeriesDataModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new Gson().toJson(courseTestSeriesDataModel)).apply();
    }

    /**
     * Writes the key that both getSelectedQuizTestSeries overloads read.
     */
    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel courseTestSeriesDataModel) {
        getSharedPreferences().edit().putString("SELECTED_QUIZ_TEST_SERIES", new Gson().toJson(courseTestSeriesDataModel)).apply();
    }

    /**
     * Also called internally by fetchTestSeriesById and fetchTestSeriesSlider whenever a series
     * loads, so a caller's earlier selection can be overwritten.
     */
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new Gson().toJson(testSeriesModel)).apply();
    }

    /**
     * Stores the chosen subjective test under its own key.
     */
    public void setSelectedTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL", new Gson().toJson(testSubjectiveModel)).apply();
    }

    /**
     * Stores the chosen title under SELECTED_TEST_TITLE.
     */
    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_TITLE", new Gson().toJson(testTitleModel)).apply();
    }

    /**
     * Stores the mode under SHOW_RESULT, the key getTestMode reads. This is separate from the
     * setTestMode calls this class makes on listeners.
     */
    public void setTestMode(int testMode) {
        getSharedPreferences().edit().putInt("SHOW_RESULT", testMode).apply();
    }
}
