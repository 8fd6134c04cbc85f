/*
 * Shows the test series screen and runs its purchase flow. On create it sets up the toolbar and
 * loading dialog, then does one of two things: it jumps straight to the subject step when opened
 * from search or a home row, or it asks the TestSeriesViewModel for the user's, all and live test
 * series. The view model answers through setTestSeries, onFailed, onTestSeriesPaidStatus and
 * setSubjects, which switch the visible screen or start the subject or title activities. Purchases
 * go openPayment → onRazorPayOrderCreated → Razorpay checkout → onPaymentSuccess/onPaymentError.
 * The order callback must run first, because the payment callbacks read the id, category and
 * amount it stores.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.PaymentResultListener;

import app.ui.fragments.TestSeriesTabsFragment;
import app.ui.fragments.TestSeriesFragment3;

import app.interfaces.QuizTestTitleView;
import listener.TestSeriesListener;
import listeners.TestSeriesPaymentListener;
import app.interfaces.TestSeriesSubjectListener;

import api.ApiClient;

import utils.LoginManager;
import utils.FailedPaymentDialog;

import java.util.List;

import retrofit2.Response;

import config.AppConfig;

import app.api.LazyFactory;
import app.auth.ApiVersionPrefs;
import app.callbacks.ActivityRunnable;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import app.listeners.PurchaseActivity;
import timber.log.Timber;

/**
 * Activity that receives view model, fragment and Razorpay callbacks; progressDialog is shared by
 * every loading call and is dismissed again on pause, stop and destroy.
 */
public class TestSeriesActivity extends PurchaseActivity implements QuizTestTitleView, TestSeriesListener, PaymentResultListener, TestSeriesPaymentListener, TestSeriesSubjectListener {

    /**
     * Self reference handed to openRazorpayCheckout as the activity that hosts the checkout.
     */
    public TestSeriesActivity activity;
    public FragmentManager fragmentManager;
    public TestSeriesTabsFragment testSeriesFragment;
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    public FrameLayout container;
    public ProgressDialog progressDialog;
    /**
     * Set in onRazorPayOrderCreated and read later by the payment callbacks, so it holds the
     * series of the most recent order only.
     */
    public int testSeriesId;
    public int categoryId;
    /**
     * Amount in hundredths of the listed price: a price of "499" is stored as 49900.0, and
     * String.valueOf sends it as "49900.0".
     */
    public Double purchaseAmount;
    public String purchaseDescription;
    public PaymentViewModel paymentViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Private preferences that hold the deep-linked series id under "test" and a string flag under
     * "isdeeplink", which is reset after a purchase attempt.
     */
    public SharedPreferences deepLinkPreferences;
    public boolean isDeepLink;
    public FailedPaymentDialog loadingDialog;
    public LoginManager userSession;
    public boolean isCtet;
    /**
     * isPurchased holds the paid flag string; the value "0" makes onTestSeriesPaidStatus post a
     * demo lead.
     */
    public String title,isPurchased;
    public Bundle extras;
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onBackPressed() {
        // A deep link opened with restart-on-back enabled has no normal back stack, so the whole
        // task is cleared and the app restarts from the splash screen.
        if (AppConfig.restartOnBack() && isDeepLink) {
            this.finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            // Back is passed to the system only while one of the two tagged fragments is visible;
            // otherwise the press is absorbed.
            TestSeriesTabsFragment testSeriesSimpleFragment = (TestSeriesTabsFragment) fragmentManager.findFragmentByTag("TEST_SERIES");
            if (testSeriesSimpleFragment != null && testSeriesSimpleFragment.isVisible()) {
                super.onBackPressed();
            }
    
            TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) fragmentManager.findFragmentByTag("CTET CHAMPION");
            if (testSeriesFragment3 != null && testSeriesFragment3.isVisible()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is cleared explicitly in the else branch, so the window follows the config
        // whichever way it is set.
        if (AppConfig.screenshotDisabled) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        this.activity = this;

        this.progressDialog = new ProgressDialog(this);
        this.setContentView(R.layout.activity_test_series);

        this.container = this.findViewById(R.id.layout);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        this.setSupportActionBar(toolbar);

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle("");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // Mode 0 is MODE_PRIVATE, so only this app can read these preferences.
        deepLinkPreferences = getSharedPreferences("IS_DEEP_LINK", 0);

        title = this.getIntent().getStringExtra("title");
        try {
            // Defaults to false when the extra is absent; any exception is logged and leaves the
            // field false.
            isDeepLink = this.getIntent().getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // Stays visible until a view model callback or a lifecycle hook calls hideLoading.
        this.showLoading();
        
        fragmentManager = getSupportFragmentManager();

        // Falls back to "Test Series" when the title extra is null or blank.
        testSeriesFragment = new TestSeriesTabsFragment(AppUtils.isBlank(title) ? "Test Series" : title);
        isCtet = getIntent().getBooleanExtra("CTET", false);
        userSession = new LoginManager(TestSeriesActivity.this);
        
        extras = getIntent().getExtras();
        try{
            if (extras != null) {
                // From search or a home row, the series is already chosen, so the lists are
                // skipped. The "isPaid" extra goes straight to the subject lookup; when it is
                // null, the flag is read from the view model's selected series. finish() keeps
                // this screen out of the back stack.
                if ("SEARCH".equals(extras.getString("screenName"))) {
                    onTestSeriesPaidStatus(this.getIntent().getStringExtra("isPaid"));
                    finish();
                } else if ("HorizontalHomeFragment".equals(extras.getString("screenName"))) {
                    onTestSeriesPaidStatus(this.getIntent().getStringExtra("isPaid"));
                    finish();
                } else {
                    // Only the user's own list is registered to call back into this activity; the
                    // other two fetches get no listener.
                    testSeriesViewModel.fetchMyTestSeries(this);
                    testSeriesViewModel.fetchAllTestSeries(null);
                    testSeriesViewModel.fetchLiveTestSeries(null);
                }
            }else {
                testSeriesViewModel.fetchMyTestSeries(this);
                testSeriesViewModel.fetchAllTestSeries(null);
                testSeriesViewModel.fetchLiveTestSeries(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (isDeepLink) {
            // The id must already be stored under "test" as a decimal integer, because parseInt
            // runs on it directly.
            String batchId = this.deepLinkPreferences.getString("test", "");
            this.showLoading();
            this.testSeriesViewModel.fetchTestSeriesById(null, Integer.parseInt(batchId), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // getIntent() still returns the launch intent here, so only the deep-link flag is
            // refreshed from the new one.
            isDeepLink = intent.getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isDeepLink) {
            String batchId = this.deepLinkPreferences.getString("test", "");
            this.showLoading();
            this.testSeriesViewModel.fetchTestSeriesById(null, Integer.parseInt(batchId), this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection reaches other handlers.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void onPaymentError(int i, String s) {
        Timber.d("onPaymentError :%s", s);
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        this.recordPaymentFailure("Payment Gateway Error",this.categoryId, this.testSeriesId, true);
    }

    @Override
    public void onPaymentSuccess(String s) {
        Timber.d("onPaymentSuccess");

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), testSeriesId, s, categoryId, String.valueOf(purchaseAmount));
        this.testSeriesViewModel.savePurchaseModel(purchaseModel);
        this.submitPurchase(s);
        this.onTransactionSuccess();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    /**
     * Logs a failed purchase record for the current series. It uses the study pass API base URL
     * when a pass is active and the default client otherwise. A successful reply has no visible
     * effect; a network error shows its message.
     */
    public void reportPurchaseFailure(String description) {
        this.showProgressDialogDelayed();
        if (AppUtils.isStudyPassActive()) {
            new LazyFactory(AppUtils.getStudyPass().getApiUrl()).createApi().logFailedPurchase(userSession.getUserId(), this.testSeriesId, this.categoryId, "Purchase Table not Updated").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    response.isSuccessful();
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable throwable) {
                    Toast.makeText(TestSeriesActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }else {
            ApiClient.getInstance(TestSeriesActivity.this).getApi().logFailedPurchase(this.userSession.getUserId(), this.testSeriesId, this.categoryId, "Purchase Table not Updated").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    response.isSuccessful();
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable throwable) {
                    Toast.makeText(TestSeriesActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Sends the paid order to the server, through the same study-pass-or-default routing as
     * reportPurchaseFailure. On success it clears the deep-link flag and the saved purchase model,
     * resets the paid-series version key, and returns to the home screen. An HTTP error response
     * files a failure report instead. A network failure only clears the flag and shows a
     * no-connection toast.
     */
    public void submitPurchase(String transactionId) {
        this.showLoading();
        Timber.d("Purchase Amount : %s", this.purchaseAmount);

        if (AppUtils.isStudyPassActive()) {
            new LazyFactory(AppUtils.getStudyPass().getApiUrl()).createApi().insertPurchase(utils.UserIdUtils.parseUserId(userSession), this.testSeriesId, transactionId, this.categoryId, String.valueOf(this.purchaseAmount), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        // The flag is stored as a string, so it is compared case-insensitively
                        // against "true" rather than read as a boolean.
                        if ("true".equalsIgnoreCase(deepLinkPreferences.getString("isdeeplink", "false"))) {
                            deepLinkPreferences.edit().putString("isdeeplink", "false").apply();
                        }
                        testSeriesViewModel.resetPurchaseModel();

                        new ApiVersionPrefs(TestSeriesActivity.this).resetVersion("PAID_TEST_SERIES_API_VERSION");
                        Toast.makeText(TestSeriesActivity.this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                        openScreen(AppUtils.getHomeScreen(TestSeriesActivity.this));
                        // finish() after opening home keeps the user from returning to this
                        // purchase screen.
                        finish();
                    } else {
                        reportPurchaseFailure("Purchase Table not Updated");
                    }
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable throwable) {

                    Timber.d("onFailure : onPaymentSuccess");
                    if ("true".equalsIgnoreCase(deepLinkPreferences.getString("isdeeplink", "false"))) {
                        deepLinkPreferences.edit().putString("isdeeplink", "false").apply();
                    }
                    hideLoading();
                    Toast.makeText(TestSeriesActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            ApiClient.getInstance(TestSeriesActivity.this).getApi().insertPurchase(utils.UserIdUtils.parseUserId(userSession), this.testSeriesId, transactionId, this.categoryId, String.valueOf(this.purchaseAmount), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        if ("true".equalsIgnoreCase(deepLinkPreferences.getString("isdeeplink", "false"))) {
                            deepLinkPreferences.edit().putString("isdeeplink", "false").apply();
                        }
                        testSeriesViewModel.resetPurchaseModel();
    
                        new ApiVersionPrefs(TestSeriesActivity.this).resetVersion("PAID_TEST_SERIES_API_VERSION");
                        Toast.makeText(TestSeriesActivity.this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                        openScreen(AppUtils.getHomeScreen(TestSeriesActivity.this));
                        finish();
                    } else {
                        reportPurchaseFailure("Purchase Table not Updated");
                    }
                }
    
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable throwable) {
    
                    Timber.d("onFailure : onPaymentSuccess");
                    if ("true".equalsIgnoreCase(deepLinkPreferences.getString("isdeeplink", "false"))) {
                        deepLinkPreferences.edit().putString("isdeeplink", "false").apply();
                    }
                    hideLoading();
                    Toast.makeText(TestSeriesActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        this.hideLoading();
        if (isCtet) {
            new Handler().post(new app.callbacks.DelayedScreenRunnable(this, 5));
        } else {
            new Handler().post(new app.callbacks.ScreenUpdateRunnable(this, 3));
        }
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {

    }

    @Override
    public void selectTest(TestSeriesModel testSeries) {

    }

    @Override
    public void clearSelection() {

    }

    @Override
    public void clearTestTitles() {

    }

    @Override
    public void showTestTitles(QuizTestSeriesDataModel quizTestSeries) {

    }

    public void onRetry() {

    }

    @Override
    public void onPaymentSucceeded(int amount, String description) {
        this.paymentViewModel.generateChecksum(this, this, description, amount, 3, 0, 0, 0);
    }

    @Override
    public void openPayment(int amount, int id, String name, String description) {
        this.testSeriesViewModel.callPaymentApi(this, amount, id, name, description, 0);
    }

    @Override
    public void onFailed() {
        this.hideLoading();
        if (isCtet) {
            new Handler().post(new app.callbacks.DelayedScreenRunnable(this, 5));
        } else {
            new Handler().post(new app.callbacks.ScreenUpdateRunnable(this, 3));
        }
    }

    @Override
    public void onRazorPayOrderCreated(int testSeriesId, int categoryId, String title, String price) {
        this.testSeriesId = testSeriesId;
        this.categoryId = categoryId;
        this.purchaseDescription = "Buying a Test Series : " + title;
        this.purchaseAmount = Double.parseDouble(price) * 100;
        
        openRazorpayCheckout(activity,testSeriesId, categoryId, this.purchaseDescription, this.purchaseAmount
        ,0,0);
    }

    @Override
    public void showProgressDialogDelayed() {
        loadingDialog = new FailedPaymentDialog(this,this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new ActivityRunnable(this, 2), 200);
    }

    @Override
    public void onTestSeriesPaidStatus(String status) {
        if (status == null) {
            isPurchased = testSeriesViewModel.getSelectedTestSeries().isPaid();
        } else {
            isPurchased = status;
        }
        
        hideLoading();
        testSeriesViewModel.fetchTestSeriesSubject(this,testSeriesViewModel.getSelectedTestSeries().getId());

        if (isPurchased.equals("0")) {
            dashboardViewModel.postDemoLeads(testSeriesViewModel.getSelectedTestSeries().getId(),"3","2");
        }
    }

    @Override
    public void setSubjects(List<TestSeriesSubjectDataModel> testSubjectList ) {
        if (!AppUtils.isNullOrEmpty(testSubjectList)) {
            if (testSubjectList.size() >= 2) {
                Intent intent = new Intent(this, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "test");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, NewTestTitleActivity.class);
                intent.putExtra("isPurchased",isPurchased);
                intent.putExtra("title",title);
                intent.putExtra("subjectId", testSubjectList.get(0).getSubjectid());
                intent.putExtra("testid", -1);
                startActivity(intent);
            }
        }else{
            Intent intent = new Intent(this, NewTestTitleActivity.class);
            intent.putExtra("isPurchased",isPurchased);
            intent.putExtra("title",title);
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // Re-applies the message and non-cancellable setting each time before showing.
        this.progressDialog.setMessage(this.getResources().getString(R.string.please_wait_));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The dismiss is guarded, so it is a no-op when the dialog is already hidden, which makes
        // repeated lifecycle calls harmless.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
