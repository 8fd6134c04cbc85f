package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.media.d_2;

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

import dg.j_2;

import app.ui.fragments.ApiUrlHelper;

import app.auth.ApiVersionPrefs;
import app.auth.FirebaseCacheCleaner;

import listeners.QuizTestTitleView;
import listeners.CourseTestSeriesListener;
import listeners.TestSeriesListener;
import listeners.TestSeriesSubjectListener;
import listeners.TestSeriesListener2;
import listeners.OfflineTestListener;
import listeners.TestAttemptListener;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import um.b_2;
import um.y_2;

import ym.a_2;

public class TestSeriesViewModel extends CustomViewModel {
    private static final String TAG = "TestSeriesViewModel";
    private Type type;
    private final SharedPreferences deepLinkSharedPrefs;

    private void resetAllTestSeriesSlugs(List<TestSeriesModel> testSeries) {
        getSharedPreferences().edit().remove("FIREBASE_ALL_TEST_SERIES").apply();
        List<String> testSeriesSluds = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeries) {
            if (testSeriesModel.getIsPaid().equals("0")) {
                testSeriesSluds.add("org.example.testapp-np-"+testSeriesModel.getTestSeriesSlug());
            }
        }
        getSharedPreferences().edit().putString("FIREBASE_ALL_TEST_SERIES", new j_2().h(testSeriesSluds)).apply();
    }

    private void resetMyTestSeriesSlugs(List<TestSeriesModel> testSeries) {
        getSharedPreferences().edit().remove("FIREBASE_MY_TEST_SERIES").apply();
        List<String> testSeriesSluds = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeries) {
            testSeriesSluds.add("org.example.testapp-"+testSeriesModel.getTestSeriesSlug());
        }
        getSharedPreferences().edit().putString("FIREBASE_MY_TEST_SERIES", new j_2().h(testSeriesSluds)).apply();
    }

    public TestSeriesViewModel(Application application2) {
        super(application2);
        deepLinkSharedPrefs = application2.getSharedPreferences("IS_DEEP_LINK", 0);
    }

    public void callPaymentApi(final TestSeriesListener testSeriesListener, final int courseId, final int purchaseTypeTestSeries, final String courseName, final String amount, final int status) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getStudyPassApi(AppUtils.getCurrentCourse().getApiUrl()).initiatePayment(Integer.parseInt(getLoginManager().getUserId()), courseId, "0", purchaseTypeTestSeries, amount, "0", "0", "-1").q0(new um.d_2<PaymentResponse>() {
                    @Override
                    public void onResponse(b_2<PaymentResponse> call, y_2<PaymentResponse> response) {
                        if (response.a()) {
                            if (status == 0) {
                                createRazorPayApi(testSeriesListener, courseId, purchaseTypeTestSeries, courseName, amount);
                            } else if (status == 1) {
                                testSeriesListener.onPaymentSucceeded(courseId, amount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<PaymentResponse> call, Throwable t) {
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.transaction_initiation_failed, getApplication(), 1);
                        a_2.b("onFailure : callPaymentApi");
                    }
                });
            } else {
                getApi().initiatePayment(Integer.parseInt(getLoginManager().getUserId()), courseId, "0", purchaseTypeTestSeries, amount, "0", "0", "-1").q0(new um.d_2<PaymentResponse>() {
                    @Override
                    public void onResponse(b_2<PaymentResponse> call, y_2<PaymentResponse> response) {
                        if (response.a()) {
                            if (status == 0) {
                                createRazorPayApi(testSeriesListener, courseId, purchaseTypeTestSeries, courseName, amount);
                            } else if (status == 1) {
                                testSeriesListener.onPaymentSucceeded(courseId, amount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<PaymentResponse> call, Throwable t) {
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.transaction_initiation_failed, getApplication(), 1);
                        a_2.b("onFailure : callPaymentApi");
                    }
                });
            }
        }
    }

    public void createRazorPayApi(final TestSeriesListener testSeriesListener, final int courseId, final int purchaseTypeTestSeries, final String courseName, final String finalAmount) {
        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", "").apply();
        if (AppUtils.isStudyPassEnabled()) {
            getStudyPassApi(AppUtils.getCurrentCourse().getApiUrl()).createRazorPayOrder(getLoginManager().getUserId(), courseId, purchaseTypeTestSeries, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getStoredToken(getSharedPreferences()), "0", "0", "", "", "", "-1", AppUtils.isStudyPassEnabled() ? AppUtils.getCurrentCourse().getId() : "").q0(new um.d_2<RazorPayOrderModel>() {
                @Override
                public void onResponse(b_2<RazorPayOrderModel> call, y_2<RazorPayOrderModel> response) {
                    a_2.b("createRazorPayOrder onResponse " + response.a.D);
                    if (response.a()) {
                        a_2.b("Body : " + response.b.toString());
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", response.b.getOrderId()).apply();
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                        testSeriesListener.onRazorPayOrderCreated(courseId, purchaseTypeTestSeries, courseName, finalAmount);
                    }
                }

                @Override
                public void onFailure(b_2<RazorPayOrderModel> call, Throwable t) {
                    a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.b(t, d_2.e("createRazorPayOrder onFailure ")));
                    android.support.v4.media.a_2.e(t, getApplication(), 1);
                }
            });
        } else {
            getApi().createRazorPayOrder(getLoginManager().getUserId(), courseId, purchaseTypeTestSeries, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getStoredToken(getSharedPreferences()), "0", "0", "", "", "", "-1", AppUtils.isStudyPassEnabled() ? AppUtils.getCurrentCourse().getId() : "").q0(new um.d_2<RazorPayOrderModel>() {
                @Override
                public void onResponse(b_2<RazorPayOrderModel> call, y_2<RazorPayOrderModel> response) {
                    a_2.b("createRazorPayOrder onResponse " + response.a.D);
                    if (response.a()) {
                        a_2.b("Body : " + response.b.toString());
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", response.b.getOrderId()).apply();
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.transaction_initiated, getApplication(), 1);
                        testSeriesListener.onRazorPayOrderCreated(courseId, purchaseTypeTestSeries, courseName, finalAmount);
                    }
                }

                @Override
                public void onFailure(b_2<RazorPayOrderModel> call, Throwable t) {
                    a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.b(t, d_2.e("createRazorPayOrder onFailure ")));
                    android.support.v4.media.a_2.e(t, getApplication(), 1);
                }
            });
        }
    }

    public void fetchAllTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            if (!apiVersionPrefs.isStale("PAID_TEST_SERIES_API_VERSION") && !AppUtils.isEmpty(getAllTestSeries())) {
                QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                if (quizTestTitleView != null) {
                    quizTestTitleView.setTestSeries(getAllTestSeries());
                }
            } else if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_series"), -1, AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("Number of Test Series : %s", response.b.getData().size());
                            ArrayList<TestSeriesModel> testSeries = new ArrayList<>();
                            // Keeps series with a positive price or the -3 price marker
                            for (TestSeriesModel testSeriesModel : response.b.getData()) {
                                if (Integer.parseInt(testSeriesModel.getPrice()) > 0 || Integer.parseInt(testSeriesModel.getPrice()) == -3) {
                                    testSeries.add(testSeriesModel);
                                }
                            }
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                a_2.b("setTestSeries 4");
                                quizTestTitleView.setTestSeries(testSeries);
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().fetchTestSeriesList(-1).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("Number of Test Series : %s", response.b.getData().size());
                            resetAllTestSeriesSlugs(response.b.getData());
                            new FirebaseCacheCleaner(getApplication()).clear("FIREBASE_ALL_TEST_SERIES");
                            ArrayList<TestSeriesModel> testSeries = new ArrayList<>();
                            for (TestSeriesModel testSeriesModel : response.b.getData()) {
                                try {
                                    if (Integer.parseInt(testSeriesModel.getPrice()) > 0 || Integer.parseInt(testSeriesModel.getPrice()) == -3) {
                                        testSeries.add(testSeriesModel);
                                    }
                                } catch (NumberFormatException e) {
                                    a_2.b(e.toString());
                                }
                            }
                            apiVersionPrefs.markUpdated("PAID_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("TEST_SERIES_LIST", new j_2().h(testSeries)).apply();
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                a_2.b("setTestSeries 4");
                                quizTestTitleView.setTestSeries(testSeries);
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchFreeTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            if (!apiVersionPrefs.isStale("FREE_TEST_SERIES_API_VERSION") && !AppUtils.isEmpty(getFreeTestSeries())) {
                QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                if (quizTestTitleView != null) {
                    quizTestTitleView.setTestSeries(getFreeTestSeries());
                }
            } else if (AppUtils.isStudyPassEnabled()) {
                getApi().getFreeTestSeries(AppUtils.getCurrentCourse().getApiUrl() + "get/test_series_free", -1).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                            return;
                        }
                        if (response.b != null) {
                            a_2.b("Number of Free Test Series :%s", response.b.getData().size());
                            a_2.b("Free Test Series :%s", response.b.getData().toString());
                        }
                        apiVersionPrefs.markUpdated("FREE_TEST_SERIES_API_VERSION");
                        getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new j_2().h(response.b.getData())).apply();
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            a_2.b("setTestSeries 4");
                            quizTestTitleView.setTestSeries(response.b.getData());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getFreeTestSeriesDefault(-1).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                            return;
                        }
                        if (response.b != null) {
                            a_2.b("Number of Free Test Series :%s", response.b.getData().size());
                            a_2.b("Free Test Series :%s", response.b.getData().toString());
                        }
                        apiVersionPrefs.markUpdated("FREE_TEST_SERIES_API_VERSION");
                        getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new j_2().h(response.b.getData())).apply();
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            a_2.b("setTestSeries 4");
                            quizTestTitleView.setTestSeries(response.b.getData());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b("fetchTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchLiveTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            if (!apiVersionPrefs.isStale("LIVE_TEST_SERIES_API_VERSION") && !AppUtils.isEmpty(getLiveTestSeries())) {
                QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                if (quizTestTitleView != null) {
                    quizTestTitleView.setTestSeries(getLiveTestSeries());
                }
            } else if (AppUtils.isStudyPassEnabled()) {
                getApi().getLiveTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_series_live"), 0, AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        a_2.b("fetchLiveTestSeries : %s", response.a.D);
                        if (!response.a() || response.a.D >= 300) {
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                quizTestTitleView.onFailed();
                            }
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("fetchLiveTestSeries Number of Live Test Series :%s", response.b.getData().size());
                            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
                            if (quizTestTitleView2 != null) {
                                a_2.b("fetchLiveTestSeries ");
                                quizTestTitleView2.setTestSeries(response.b.getData());
                            }
                        } else {
                            QuizTestTitleView quizTestTitleView3 = testSeriesFragmentListener2;
                            if (quizTestTitleView3 != null) {
                                quizTestTitleView3.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchLiveTestSeries Failure : ")));
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getLiveTestSeriesDefault(0).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        a_2.b("fetchLiveTestSeries : %s", response.a.D);
                        if (!response.a() || response.a.D >= 300) {
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                quizTestTitleView.onFailed();
                            }
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("fetchLiveTestSeries Number of Live Test Series :%s", response.b.getData().size());
                            apiVersionPrefs.markUpdated("LIVE_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("LIVE_TEST_SERIES_LIST", new j_2().h(response.b.getData())).apply();
                            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
                            if (quizTestTitleView2 != null) {
                                a_2.b("fetchLiveTestSeries ");
                                quizTestTitleView2.setTestSeries(response.b.getData());
                            }
                        } else {
                            QuizTestTitleView quizTestTitleView3 = testSeriesFragmentListener2;
                            if (quizTestTitleView3 != null) {
                                quizTestTitleView3.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b("fetchLiveTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchMyTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchMyTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            int userId = Integer.parseInt(getLoginManager().getUserId());
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getPurchasedTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/purchasedtest_series"), userId, AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("Number of My Test Series :%s", response.b.getData().size());
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                a_2.b("setTestSeries 3");
                                quizTestTitleView.setTestSeries(response.b.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b("fetchMyTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getMyTestSeriesDefault(userId).q0(new um.d_2<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesResponseModel> call, y_2<TestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("Number of My Test Series :%s", response.b.getData().size());
                            getSharedPreferences().edit().putString("MY_TEST_SERIES_LIST", new j_2().h(response.b.getData())).apply();
                            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                            if (quizTestTitleView != null) {
                                a_2.b("setTestSeries 3");
                                quizTestTitleView.setTestSeries(response.b.getData());
                            }
                            resetMyTestSeriesSlugs(response.b.getData());
                            new FirebaseCacheCleaner(getApplication()).clear("FIREBASE_MY_TEST_SERIES");
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesResponseModel> call, Throwable t) {
                        a_2.b("fetchMyTestSeries Failure : %s", t.toString());
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchMyTestSeries No Network");
            QuizTestTitleView quizTestTitleView2 = testSeriesFragmentListener2;
            if (quizTestTitleView2 != null) {
                quizTestTitleView2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchQuizTestSeries(final QuizTestTitleView testSeriesFragmentListener2) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            final ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            if (!apiVersionPrefs.isStale("QUIZ_TEST_SERIES_API_VERSION") && !AppUtils.isEmpty(getCachedQuizTestSeries())) {
                testSeriesFragmentListener2.setQuizTestSeries(getCachedQuizTestSeries());
            } else if (AppUtils.isStudyPassEnabled()) {
                getApi().getQuizTestSeries(AppUtils.getCurrentCourse().getApiUrl() + "get/quiz_test_series", -1).q0(new um.d_2<QuizTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<QuizTestSeriesResponseModel> call, y_2<QuizTestSeriesResponseModel> response) {
                        if (response.a() && response.a.D < 300) {
                            if (response.b != null) {
                                testSeriesFragmentListener2.setQuizTestSeries(response.b.getData());
                            }
                        } else {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        }
                    }

                    @Override
                    public void onFailure(b_2<QuizTestSeriesResponseModel> call, Throwable t) {
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getQuizTestSeriesDefault(-1).q0(new um.d_2<QuizTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<QuizTestSeriesResponseModel> call, y_2<QuizTestSeriesResponseModel> response) {
                        if (response.a() && response.a.D < 300) {
                            if (response.b != null) {
                                apiVersionPrefs.markUpdated("QUIZ_TEST_SERIES_API_VERSION");
                                getSharedPreferences().edit().putString("QUIZ_TEST_SERIES", new j_2().h(response.b.getData())).apply();
                                testSeriesFragmentListener2.setQuizTestSeries(response.b.getData());
                            }
                        } else {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesFragmentListener2, response.a.D);
                        }
                    }

                    @Override
                    public void onFailure(b_2<QuizTestSeriesResponseModel> call, Throwable t) {
                        QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
                        if (quizTestTitleView != null) {
                            quizTestTitleView.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            QuizTestTitleView quizTestTitleView = testSeriesFragmentListener2;
            if (quizTestTitleView != null) {
                quizTestTitleView.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchQuizTestTitles(final TestSeriesListener2 testTitleFragmentListener, String testSeriesID, String selectedSubjectID) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestTitlesV2(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_titleV2"), -1, Integer.parseInt(testSeriesID), Integer.parseInt(getLoginManager().getUserId()), Integer.parseInt(selectedSubjectID), AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestTitleResponseModel> call, y_2<TestTitleResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("Number of Test Title :%s", response.b.getTestTitleModelList().size());
                            a_2.b("Checking Now :%s", response.b.getTestPdfModelList().size());
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new j_2().h(response.b.getTestTitleModelList())).apply();
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new j_2().h(response.b)).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                testSeriesListener2.onTestTitlesLoaded(response.b.getTestTitleModelList(), AppUtils.isEmpty(response.b.getTestPdfModelList()) ? new ArrayList<>() : response.b.getTestPdfModelList(), AppUtils.isEmpty(response.b.getTestSubjectiveList()) ? new ArrayList<>() : response.b.getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestTitleResponseModel> call, Throwable t) {
                        a_2.b("fetchTestTitle Failure : %s", t.toString());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestTitles(-1, Integer.parseInt(testSeriesID), Integer.parseInt(getLoginManager().getUserId()), Integer.parseInt(selectedSubjectID)).q0(new um.d_2<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestTitleResponseModel> call, y_2<TestTitleResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (response.b != null) {
                            a_2.b("Number of Test Title :%s", response.b.getTestTitleModelList().size());
                            a_2.b("Checking Now :%s", response.b.getTestPdfModelList().size());
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new j_2().h(response.b.getTestTitleModelList())).apply();
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new j_2().h(response.b)).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                testSeriesListener2.onTestTitlesLoaded(response.b.getTestTitleModelList(), AppUtils.isEmpty(response.b.getTestPdfModelList()) ? new ArrayList<>() : response.b.getTestPdfModelList(), AppUtils.isEmpty(response.b.getTestSubjectiveList()) ? new ArrayList<>() : response.b.getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestTitleResponseModel> call, Throwable t) {
                        a_2.b("fetchTestTitle Failure : %s", t.toString());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchTestTitle No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchTestAttemptWithUrl(final TestAttemptListener testAttemptListener, final TestTitleModel testTitleModel) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (isTestAttemptPresent(testTitleModel)) {
                testAttemptListener.onAttemptChecked(getTestAttemptPresent(testTitleModel).isCompleted(), testTitleModel);
            } else if (AppUtils.isStudyPassEnabled()) {
                getApi().checkTestAttemptWithUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/test_attempt_with_urls"), testTitleModel.getId(), getLoginManager().getUserId()).q0(new um.d_2<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestAttemptServerResponseModel> call, y_2<TestAttemptServerResponseModel> response) {
                        if (response.a() && response.a.D < 300 && response.b != null && response.b.getTestResultResponseModel() != null) {
                            testAttemptListener.onAttemptChecked("1".equals(response.b.getTestResultResponseModel().getTestAttempt().isCompleted()), testTitleModel);
                        } else {
                            testAttemptListener.onAttemptChecked(false, testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestAttemptServerResponseModel> call, Throwable t) {
                        testAttemptListener.onAttemptChecked(false, testTitleModel);
                    }
                });
            } else {
                getApi().checkTestAttemptWithUrlDefault(testTitleModel.getId(), getLoginManager().getUserId()).q0(new um.d_2<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestAttemptServerResponseModel> call, y_2<TestAttemptServerResponseModel> response) {
                        if (response.a() && response.a.D < 300 && response.b != null && response.b.getTestResultResponseModel() != null) {
                            testAttemptListener.onAttemptChecked("1".equals(response.b.getTestResultResponseModel().getTestAttempt().isCompleted()), testTitleModel);
                        } else {
                            testAttemptListener.onAttemptChecked(false, testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestAttemptServerResponseModel> call, Throwable t) {
                        testAttemptListener.onAttemptChecked(false, testTitleModel);
                    }
                });
            }
        }
    }

    public void fetchTestSeriesByCourseID(final CourseTestSeriesListener courseTestSeriesListener, final String courseId, boolean showPaidAndFree) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getCourseTestSeries(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_seriesbycourseid"), -1, getLoginManager().getUserId(), courseId, showPaidAndFree ? "1" : "0").q0(new um.d_2<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<CourseTestSeriesResponseModel> call, y_2<CourseTestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(courseTestSeriesListener, response.a.D);
                        } else if (response.b != null) {
                            courseTestSeriesListener.setCourseTestSeries(response.b.getData());
                        }
                    }

                    @Override
                    public void onFailure(b_2<CourseTestSeriesResponseModel> call, Throwable t) {
                        a_2.b("Failure : %s", t.toString());
                        courseTestSeriesListener.onFailed();
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getCourseTestSeriesDefault(-1, getLoginManager().getUserId(), courseId, showPaidAndFree ? "1" : "0").q0(new um.d_2<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(b_2<CourseTestSeriesResponseModel> call, y_2<CourseTestSeriesResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(courseTestSeriesListener, response.a.D);
                        } else if (response.b != null) {
                            courseTestSeriesListener.setCourseTestSeries(response.b.getData());
                        }
                    }

                    @Override
                    public void onFailure(b_2<CourseTestSeriesResponseModel> call, Throwable t) {
                        a_2.b("Failure : %s", t.toString());
                        courseTestSeriesListener.onFailed();
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("No Network");
            courseTestSeriesListener.onFailed();
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchTestSeriesById(final TestSeriesListener2 testTitleFragmentListener, int testSeriesID, final TestSeriesListener testSeriesListener) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestSeriesById(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/test_series_by_id"), testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0", AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesByIdResponseModel> call, y_2<TestSeriesByIdResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesListener, response.a.D);
                            return;
                        }
                        setSelectedTestSeries(response.b.getTestSeriesModel());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onTestSeriesLoaded(response.b.getTestSeriesModel());
                        }
                        if ("true".equalsIgnoreCase(deepLinkSharedPrefs.getString("isdeeplink", "false"))) {
                            setSelectedTestSeries(response.b.getTestSeriesModel());
                            testSeriesListener.onDeepLinkSeriesOpened(response.b.getTestSeriesModel().isPaid());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesByIdResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestSeriesByIdDefault(testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").q0(new um.d_2<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesByIdResponseModel> call, y_2<TestSeriesByIdResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testSeriesListener, response.a.D);
                            return;
                        }
                        setSelectedTestSeries(response.b.getTestSeriesModel());
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onTestSeriesLoaded(response.b.getTestSeriesModel());
                        }
                        if ("true".equalsIgnoreCase(deepLinkSharedPrefs.getString("isdeeplink", "false"))) {
                            setSelectedTestSeries(response.b.getTestSeriesModel());
                            testSeriesListener.onDeepLinkSeriesOpened(response.b.getTestSeriesModel().isPaid());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesByIdResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchTestSeriesById No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchTestSeriesSubject(final TestSeriesSubjectListener testSeriesSubjectListener, String testSeriesID) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            testSeriesSubjectListener.showLoading();
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestSeriesSubjects(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/testseries_subjects"), testSeriesID, AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesSubjectResponseModel> call, y_2<TestSeriesSubjectResponseModel> response) {
                        testSeriesSubjectListener.hideLoading();
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleError(testSeriesSubjectListener, response.a.D);
                        } else if (response.b != null) {
                            getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new j_2().h(response.b.getData())).apply();
                            testSeriesSubjectListener.setSubjects(response.b.getData());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesSubjectResponseModel> call, Throwable t) {
                        testSeriesSubjectListener.hideLoading();
                        TestSeriesViewModel.this.handleError(testSeriesSubjectListener, 500);
                    }
                });
            } else {
                getApi().getTestSeriesSubjectsDefault(testSeriesID).q0(new um.d_2<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesSubjectResponseModel> call, y_2<TestSeriesSubjectResponseModel> response) {
                        testSeriesSubjectListener.hideLoading();
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleError(testSeriesSubjectListener, response.a.D);
                        } else if (response.b != null) {
                            getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new j_2().h(response.b.getData())).apply();
                            testSeriesSubjectListener.setSubjects(response.b.getData());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesSubjectResponseModel> call, Throwable t) {
                        testSeriesSubjectListener.hideLoading();
                        TestSeriesViewModel.this.handleError(testSeriesSubjectListener, 500);
                    }
                });
            }
        } else {
            handleError(testSeriesSubjectListener, 1001);
        }
    }

    public void fetchTestTitle(final TestSeriesListener2 testTitleFragmentListener, TestSeriesModel testSeriesModel, final boolean showPrgDialog, int testSeriesSubjectID) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (showPrgDialog) {
                testTitleFragmentListener.setLoading(true);
            }
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestTitlesV2(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_titleV2"), -1, Integer.parseInt(testSeriesModel.getId()), Integer.parseInt(getLoginManager().getUserId()), testSeriesSubjectID, AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestTitleResponseModel> call, y_2<TestTitleResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (response.b != null) {
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new j_2().h(response.b)).apply();
                            testTitleFragmentListener.onTestTitlesLoaded(response.b.getTestTitleModelList(), AppUtils.isEmpty(response.b.getTestPdfModelList()) ? new ArrayList<>() : response.b.getTestPdfModelList(), AppUtils.isEmpty(response.b.getTestSubjectiveList()) ? new ArrayList<>() : response.b.getTestSubjectiveList());
                        }
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestTitleResponseModel> call, Throwable t) {
                        a_2.b("fetchTestTitle Failure : %s", t.toString());
                        testTitleFragmentListener.onFailed();
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }
                });
            } else {
                getApi().getTestTitles(-1, Integer.parseInt(testSeriesModel.getId()), Integer.parseInt(getLoginManager().getUserId()), testSeriesSubjectID).q0(new um.d_2<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestTitleResponseModel> call, y_2<TestTitleResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (response.b != null) {
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new j_2().h(response.b)).apply();
                            testTitleFragmentListener.onTestTitlesLoaded(response.b.getTestTitleModelList(), AppUtils.isEmpty(response.b.getTestPdfModelList()) ? new ArrayList<>() : response.b.getTestPdfModelList(), AppUtils.isEmpty(response.b.getTestSubjectiveList()) ? new ArrayList<>() : response.b.getTestSubjectiveList());
                        }
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestTitleResponseModel> call, Throwable t) {
                        a_2.b("fetchTestTitle Failure : %s", t.toString());
                        testTitleFragmentListener.onFailed();
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                        if (showPrgDialog) {
                            testTitleFragmentListener.setLoading(false);
                        }
                    }
                });
            }
        } else {
            a_2.b("fetchTestTitle No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchTestTitleNew(final TestSeriesListener2 testTitleFragmentListener, int courseID) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestTitlesByCourseV2(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/test_titlebycourseidv2"), -1, courseID, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").q0(new um.d_2<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestTitleResponseModel> call, y_2<TestTitleResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (response.b != null) {
                            a_2.b(d_2.f(d_2.e("Number of Test Title :").append(response.b.getTestTitleModelList().size()).toString(), new Object[0], "Checking Now :").append(response.b.getTestPdfModelList().size()).toString());
                            for (TestTitleModel testTitleModel : response.b.getTestTitleModelList()) {
                                a_2.b(testTitleModel.toString());
                            }
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new j_2().h(response.b.getTestTitleModelList())).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                testSeriesListener2.onTestTitlesLoaded(response.b.getTestTitleModelList(), AppUtils.isEmpty(response.b.getTestPdfModelList()) ? null : response.b.getTestPdfModelList(), AppUtils.isEmpty(response.b.getTestSubjectiveList()) ? null : response.b.getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestTitleResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestTitle Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestTitlesByCourse(-1, courseID, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").q0(new um.d_2<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestTitleResponseModel> call, y_2<TestTitleResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (response.b != null) {
                            a_2.b(d_2.f(d_2.e("Number of Test Title :").append(response.b.getTestTitleModelList().size()).toString(), new Object[0], "Checking Now :").append(response.b.getTestPdfModelList().size()).toString());
                            for (TestTitleModel testTitleModel : response.b.getTestTitleModelList()) {
                                a_2.b(testTitleModel.toString());
                            }
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new j_2().h(response.b.getTestTitleModelList())).apply();
                            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                            if (testSeriesListener2 != null) {
                                testSeriesListener2.onTestTitlesLoaded(response.b.getTestTitleModelList(), AppUtils.isEmpty(response.b.getTestPdfModelList()) ? null : response.b.getTestPdfModelList(), AppUtils.isEmpty(response.b.getTestSubjectiveList()) ? null : response.b.getTestSubjectiveList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestTitleResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestTitle Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchTestTitle No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public List<TestSeriesModel> getAllTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new jg.a_2<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new j_2().c(getSharedPreferences().getString("TEST_SERIES_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    public List<QuizTestSeriesDataModel> getCachedQuizTestSeries() {
        Type type2 = new jg.a_2<List<QuizTestSeriesDataModel>>() {
        }.getType();
        List<QuizTestSeriesDataModel> mModel2 = (List) new j_2().c(getSharedPreferences().getString("QUIZ_TEST_SERIES", null), type2);
        if (!AppUtils.isEmpty(mModel2)) {
            return mModel2;
        }
        return new ArrayList<>();
    }

    @Override
    public DiscountModel getDiscount() {
        this.type = new jg.a_2<DiscountModel>() {
        }.getType();
        return (DiscountModel) new j_2().c(getSharedPreferences().getString("DISCOUNT_MODEL", null), this.type);
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new jg.a_2<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new j_2().c(getSharedPreferences().getString("PREVIOUS_YEAR_TEST_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new jg.a_2<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new j_2().c(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    public List<TestSeriesModel> getMyTestSeries() {
        List<TestSeriesModel> mModel;
        this.type = new jg.a_2<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new j_2().c(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), this.type);
        if (mModel2 == null) {
            mModel = new ArrayList<>();
        } else {
            mModel = mModel2;
        }
        return mModel;
    }

    public TestSeriesModel getOfflineTestSeries() {
        return (TestSeriesModel) new j_2().c(getSharedPreferences().getString("OFFLINE_TEST_SERIES", null), new jg.a_2<TestSeriesModel>() {
        }.getType());
    }

    public void getSelectedQuizTestSeries(TestSeriesListener2 testTitleFragmentListener) {
        QuizTestSeriesDataModel testSeries;
        this.type = new jg.a_2<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel testSeries2 = (QuizTestSeriesDataModel) new j_2().c(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), this.type);
        if (testSeries2 == null) {
            testSeries = new QuizTestSeriesDataModel();
        } else {
            testSeries = testSeries2;
        }
        testTitleFragmentListener.onQuizSelected(testSeries);
    }

    public TestSeriesModel getSelectedTestSeries() {
        TestSeriesModel testSeries;
        this.type = new jg.a_2<TestSeriesModel>() {
        }.getType();
        TestSeriesModel testSeries2 = (TestSeriesModel) new j_2().c(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), this.type);
        if (testSeries2 == null) {
            testSeries = new TestSeriesModel();
        } else {
            testSeries = testSeries2;
        }
        return testSeries;
    }

    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        ArrayList<TestPaperModel> sList;
        this.type = new jg.a_2<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> sList2 = (ArrayList) new j_2().c(getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null), this.type);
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

    public void getTestAttempt(TestSeriesListener2 testTitleFragmentListener, TestTitleModel testTitleModel) {
        testTitleFragmentListener.setTestMode(3);
        testTitleFragmentListener.openTest(testTitleModel);
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return testPaperModel;
            }
        }
        return null;
    }

    public void getTestAttemptsCount(final TestSeriesListener2 testTitleFragmentListener, final TestTitleModel testTitleModel, final boolean isReattempt) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().checkTestAttempts(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/check_test_attempts"), Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).q0(new um.d_2<AttemptTestModel>() {
                    @Override
                    public void onResponse(b_2<AttemptTestModel> call, y_2<AttemptTestModel> response) {
                        a_2.b("OnResponse : %s", response.a.D);
                        if (!response.a() || response.b == null) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                            if (isReattempt) {
                                android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.test_series_count_limit, getApplication(), 0);
                            } else {
                                testTitleFragmentListener.onAttemptLimitReached(testTitleModel);
                            }
                        } else {
                            testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                        }
                    }

                    @Override
                    public void onFailure(b_2<AttemptTestModel> call, Throwable t) {
                        testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                    }
                });
                return;
            }
            getApi().checkTestAttemptsDefault(Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).q0(new um.d_2<AttemptTestModel>() {
                @Override
                public void onResponse(b_2<AttemptTestModel> call, y_2<AttemptTestModel> response) {
                    a_2.b("OnResponse : %s", response.a.D);
                    if (!response.a() || response.b == null) {
                        TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        if (isReattempt) {
                            android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.test_series_count_limit, getApplication(), 0);
                        } else {
                            testTitleFragmentListener.onAttemptLimitReached(testTitleModel);
                        }
                    } else {
                        testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                    }
                }

                @Override
                public void onFailure(b_2<AttemptTestModel> call, Throwable t) {
                    testTitleFragmentListener.onAttemptCountOk(testTitleModel, isReattempt);
                }
            });
        }
    }

    public List<TestPdfModel> getTestPDF() {
        this.type = new jg.a_2<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testList = (TestTitleResponseModel) new j_2().c(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), this.type);
        if (testList != null) {
            if (AppUtils.isEmpty(testList.getTestPdfModelList())) {
                return new ArrayList();
            }
            return testList.getTestPdfModelList();
        }
        return new ArrayList();
    }

    public ArrayList<TestPaperModel> getTestPaperList() {
        ArrayList<TestPaperModel> mList;
        this.type = new jg.a_2<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> mList2 = (ArrayList) new j_2().c(getSharedPreferences().getString("TEST_PAPER_LIST", null), this.type);
        if (mList2 == null) {
            mList = new ArrayList<>();
        } else {
            mList = mList2;
        }
        return mList;
    }

    public List<TestSeriesSubjectDataModel> getTestSeriesSubject() {
        List<TestSeriesSubjectDataModel> mList;
        this.type = new jg.a_2<List<TestSeriesSubjectDataModel>>() {
        }.getType();
        List<TestSeriesSubjectDataModel> mList2 = (List) new j_2().c(getSharedPreferences().getString("TEST_SERIES_SUBJECT", ""), this.type);
        if (mList2 == null) {
            mList = new ArrayList<>();
        } else {
            mList = mList2;
        }
        return mList;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        this.type = new jg.a_2<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testList = (TestTitleResponseModel) new j_2().c(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), this.type);
        if (testList != null) {
            if (AppUtils.isEmpty(testList.getTestSubjectiveList())) {
                return new ArrayList();
            }
            return testList.getTestSubjectiveList();
        }
        return new ArrayList();
    }

    public List<TestTitleModel> getTestTitles() {
        this.type = new jg.a_2<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testList = (TestTitleResponseModel) new j_2().c(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), this.type);
        if (testList != null) {
            if (AppUtils.isEmpty(testList.getTestTitleModelList())) {
                return new ArrayList();
            }
            return testList.getTestTitleModelList();
        }
        return new ArrayList();
    }

    public boolean isLiveTestSeriesPresent() {
        List<TestSeriesModel> mLiveSeries;
        this.type = new jg.a_2<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mLiveSeries2 = (List) new j_2().c(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), this.type);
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

    public boolean isMyTestSeriesPresent() {
        List<TestSeriesModel> mModel;
        this.type = new jg.a_2<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> mModel2 = (List) new j_2().c(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), this.type);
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

    public boolean isTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return true;
            }
        }
        return false;
    }

    public void postOfflineTestData(OfflineTestFormModel offlineTestFormModel, final OfflineTestListener offlineTestListener) {
        if (isOnline()) {
            final s.a_2<String, String> fMap = new s.a_2<>();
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
            getApi().postOfflineTestData(fMap).q0(new um.d_2<GenericModel>() {
                @Override
                public void onResponse(b_2<GenericModel> call, y_2<GenericModel> response) {
                    if (!response.a() || response.a.D != 200) {
                        TestSeriesViewModel.this.handleError(offlineTestListener, response.a.D);
                    } else {
                        offlineTestListener.onSubmitted();
                    }
                }

                @Override
                public void onFailure(b_2<GenericModel> call, Throwable t) {
                    TestSeriesViewModel.this.handleError(offlineTestListener, 500);
                }
            });
            return;
        }
        handleError(offlineTestListener, 1001);
    }

    public void reattemptTest(final TestTitleModel testTitleModel, final TestSeriesListener2 testTitleFragmentListener) {
        final ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(), getLoginManager().getUserId());
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().reattemptTestWithUrl(AppUtils.getCurrentCourse().getApiUrl() + "Test_Series/reattempt_test", reattemptTestModel).q0(new um.d_2<StatusResponseModel>() {
                    @Override
                    public void onResponse(b_2<StatusResponseModel> call, y_2<StatusResponseModel> response) {
                        a_2.b("Reattempt Test Submitted");
                        testTitleFragmentListener.setTestMode(1);
                        testTitleFragmentListener.openTest(testTitleModel);
                        int code = response.a.D;
                        if (code >= 400) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, code);
                        }
                    }

                    @Override
                    public void onFailure(b_2<StatusResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("Reattempt Test Failed : ")));
                    }
                });
            } else {
                getApi().reattemptTest(reattemptTestModel).q0(new um.d_2<StatusResponseModel>() {
                    @Override
                    public void onResponse(b_2<StatusResponseModel> call, y_2<StatusResponseModel> response) {
                        a_2.b("Reattempt Test Submitted");
                        testTitleFragmentListener.setTestMode(1);
                        testTitleFragmentListener.openTest(testTitleModel);
                        int code = response.a.D;
                        if (code >= 400) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, code);
                        }
                    }

                    @Override
                    public void onFailure(b_2<StatusResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("Reattempt Test Failed : ")));
                    }
                });
            }
        }
    }

    public void saveTestPaper(TestPaperModel testPaperModel) {
        try {
            testPaperModel.setCompleted(true);
            ArrayList<TestPaperModel> testPaperList = getTestPaperList();
            TestPaperModel testPaperModelDuplicate = null;
            for (TestPaperModel testPaperModel2 : testPaperList) {
                if (testPaperModel.getId().equals(testPaperModel2.getId())) {
                    testPaperModelDuplicate = testPaperModel2;
                }
            }
            if (testPaperModelDuplicate != null) {
                testPaperList.remove(testPaperModelDuplicate);
            }
            testPaperList.add(testPaperModel);
            shortenTestPaperList(testPaperList);
            getSharedPreferences().edit().putString("TEST_PAPER_LIST", new j_2().h(testPaperList)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPaperModelArrayList) {
        ArrayList<TestPaperModel> mList = new ArrayList<>();
        Iterator<TestPaperModel> it = testPaperModelArrayList.iterator();
        while (it.hasNext()) {
            TestPaperModel testPaperModel = it.next();
            testPaperModel.setTestSectionModelArrayList(new ArrayList());
            mList.add(testPaperModel);
        }
        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", new j_2().h(mList)).apply();
        return mList;
    }

    public void getSelectedTestSeries(TestSeriesListener2 testTitleFragmentListener2) {
        this.type = new jg.a_2<TestSeriesModel>() {
        }.getType();
        TestSeriesModel testSeries = (TestSeriesModel) new j_2().c(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), this.type);
        testTitleFragmentListener2.onTestSeriesLoaded(testSeries == null ? new TestSeriesModel() : testSeries);
    }

    public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
        this.type = new jg.a_2<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel testSeries = (QuizTestSeriesDataModel) new j_2().c(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), this.type);
        if (testSeries == null) {
            return new QuizTestSeriesDataModel();
        }
        return testSeries;
    }

    public void fetchTestSeriesById(final TestSeriesListener2 testTitleFragmentListener, int testSeriesID) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestSeriesById(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/test_series_by_id"), testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0", AppUtils.getCurrentCourse().getId()).q0(new um.d_2<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesByIdResponseModel> call, y_2<TestSeriesByIdResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.onTestSeriesLoaded(response.b.getTestSeriesModel());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesByIdResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestSeriesByIdDefault(testSeriesID, AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").q0(new um.d_2<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestSeriesByIdResponseModel> call, y_2<TestSeriesByIdResponseModel> response) {
                        if (!response.a() || response.a.D >= 300) {
                            TestSeriesViewModel.this.handleErrorAuth(testTitleFragmentListener, response.a.D);
                        } else if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.onTestSeriesLoaded(response.b.getTestSeriesModel());
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestSeriesByIdResponseModel> call, Throwable t) {
                        a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeriesById Failure : ")));
                        TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
                        if (testSeriesListener2 != null) {
                            testSeriesListener2.onFailed();
                        }
                        android.support.v4.media.b_2.h(TestSeriesViewModel.this, R.string.server_error, getApplication(), 0);
                    }
                });
            }
        } else {
            a_2.b("fetchTestSeriesById No Network");
            TestSeriesListener2 testSeriesListener2 = testTitleFragmentListener;
            if (testSeriesListener2 != null) {
                testSeriesListener2.onFailed();
            }
            android.support.v4.media.b_2.h(this, R.string.no_connection, getApplication(), 0);
        }
    }

    public void fetchTestSeriesSlider(final TestSeriesSubjectListener testSeriesSubjectListener, String testSeriesID) {
        getApi().getTestSeriesByIdDefault(Integer.parseInt(testSeriesID), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").q0(new um.d_2<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(b_2<TestSeriesByIdResponseModel> call, y_2<TestSeriesByIdResponseModel> response) {
                if (response.a() && response.a.D < 300) {
                    setSelectedTestSeries(response.b.getTestSeriesModel());
                    fetchTestSeriesSubject(testSeriesSubjectListener, testSeriesID);
                }
            }

            @Override
            public void onFailure(b_2<TestSeriesByIdResponseModel> call, Throwable t) {
                a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.f(t, d_2.e("fetchTestSeriesById Failure : ")));
            }
        });
    }

    public boolean getHideSolution() {
        return getSharedPreferences().getBoolean("HIDE_TEST_SOLUTION", false);
    }

    public int getTestMode() {
        return getSharedPreferences().getInt("SHOW_RESULT", 1);
    }

    public boolean isMyTestSeries() {
        return getSharedPreferences().getBoolean("IS_MY_TEST_SERIES", false);
    }

    public void resetPurchaseModel() {
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", null).apply();
    }

    public void savePurchaseModel(PurchaseModel purchaseModel) {
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", new j_2().h(purchaseModel)).apply();
    }

    public void setHideSolution(boolean isHideSolution) {
        getSharedPreferences().edit().putBoolean("HIDE_TEST_SOLUTION", isHideSolution).apply();
    }

    public void setMyTestSeries(boolean isMyTestSeries) {
        getSharedPreferences().edit().putBoolean("IS_MY_TEST_SERIES", isMyTestSeries).apply();
    }

    public void setOfflineTestSeries(TestSeriesModel testSeriesModel) {
        getSharedPreferences().edit().putString("OFFLINE_TEST_SERIES", new j_2().h(testSeriesModel)).apply();
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeriesDataModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new j_2().h(courseTestSeriesDataModel)).apply();
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel courseTestSeriesDataModel) {
        getSharedPreferences().edit().putString("SELECTED_QUIZ_TEST_SERIES", new j_2().h(courseTestSeriesDataModel)).apply();
    }

    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new j_2().h(testSeriesModel)).apply();
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL", new j_2().h(testSubjectiveModel)).apply();
    }

    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_TITLE", new j_2().h(testTitleModel)).apply();
    }

    public void setTestMode(int testMode) {
        getSharedPreferences().edit().putInt("SHOW_RESULT", testMode).apply();
    }
}
