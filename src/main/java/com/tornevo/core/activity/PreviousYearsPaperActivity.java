/*
 * Runs the previous-year papers screen: it shows a title from the "title" extra (or a default) and
 * places a FreeTestSeriesFragment in the container. It also carries a Razorpay purchase from start
 * to finish. openPayment asks for an order, onRazorPayOrderCreated records the paper id, subject
 * id and price in fields and opens checkout, and onPaymentSuccess saves a PurchaseModel locally
 * before submitPurchase sends it to the server. Those recorded fields are shared state read by
 * onPaymentSuccess, submitPurchase and onPaymentError, so an order must be created before either
 * result callback. setSubjects picks the next screen and forwards the status stored by
 * onTestSeriesPaidStatus.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.DelayedActionTask;
import app.listeners.PreviousYearsPaperCallback;
import app.listeners.PurchaseActivity;
import app.ui.fragments.FreeTestSeriesFragment;

import com.tornevo.core.Appx;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.PaymentResultListener;

import listener.TestSeriesListener;
import listeners.TestSeriesPaymentListener;
import app.interfaces.TestSeriesSubjectListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;
import utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;

import logging.Logger;

import java.util.List;

public class PreviousYearsPaperActivity extends PurchaseActivity implements PaymentResultListener, TestSeriesSubjectListener, TestSeriesPaymentListener, TestSeriesListener {

    /**
     * Set from subCourseId in onRazorPayOrderCreated and sent as the purchased item's id; it stays
     * 0 until an order has been created.
     */
    public int paperId;
    public int paymentSubjectId;
    public String purchaseTitle;
    /**
     * Amount in paise, the order amount multiplied by 100. It goes to the server through
     * String.valueOf, so an amount of "49.5" is sent as "4950.0".
     */
    public Double priceInPaise;
    public LoginManager userSession;
    public ProgressDialog progressDialog;
    public StudyMaterialViewModel studyMaterialViewModel;
    public TextView studyMaterialTitleView;
    public PaymentViewModel paymentViewModel;
    /**
     * Points to this activity from onCreate on, and is passed wherever a callee needs the activity
     * as a context or listener.
     */
    public PreviousYearsPaperActivity activityInstance;
    public FailedPaymentDialog paymentDialog;
    public String screenTitle;
    /**
     * Paid status from onTestSeriesPaidStatus, forwarded as the "isPurchased" extra; it is null if
     * setSubjects runs before that callback.
     */
    public String isPurchased;
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window while the config
        // switch is on.
        if (AppConfig.screenshotDisabled){ getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); }
        activityInstance = PreviousYearsPaperActivity.this;
        // Created before any callback can call showLoading; hideLoading still checks for null
        // because it also runs from lifecycle callbacks.
        progressDialog = new ProgressDialog(PreviousYearsPaperActivity.this);
        paymentViewModel = new ViewModelProvider(PreviousYearsPaperActivity.this).get(PaymentViewModel.class);
        testSeriesViewModel = new ViewModelProvider(PreviousYearsPaperActivity.this).get(TestSeriesViewModel.class);

        setContentView(R.layout.activity_previous_years_paper);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        screenTitle = getIntent().getStringExtra("title");
        studyMaterialViewModel = new ViewModelProvider(PreviousYearsPaperActivity.this).get(StudyMaterialViewModel.class);
        studyMaterialTitleView = findViewById(R.id.textStudyMaterial);
        studyMaterialTitleView.setVisibility(View.VISIBLE);
        // A null or blank "title" extra falls back to the fixed heading.
        studyMaterialTitleView.setText(AppUtils.isBlank(screenTitle) ? "Previous Year Papers" : screenTitle);

        FreeTestSeriesFragment fragment = new FreeTestSeriesFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved, at the cost of that change not being kept in the saved state.
        fragmentTransaction.commitAllowingStateLoss();

        // onPaymentSuccess and submitPurchase read the user id from this session, so it must exist
        // before any payment result arrives.
        userSession = new LoginManager(this);
    }

    @Override
    public final void openPayment(int mainCourseID,int subCourseId,String id,String transactionId) {
        // The price is looked up in paymentViewModel by the transaction id and passed, together
        // with the course ids, to the view model that starts the payment request.
        studyMaterialViewModel.callPaymentApi(activityInstance,mainCourseID,subCourseId, id, paymentViewModel.getTransactionPrice(transactionId),0);
    }

    @Override
    public final void onPaymentSucceeded(int subCourseId, String orderId) {
        // A completed payment reported by another component goes to checksum generation with the
        // fixed values 2, 0, 0, 0.
        paymentViewModel.generateChecksum(this, activityInstance,orderId,subCourseId,2, 0,0,0);
    }

    @Override
    public final void onRazorPayOrderCreated(int subCourseId,int mainCourseId,String id,String amount) {
        paperId = subCourseId;
        paymentSubjectId = mainCourseId;
        purchaseTitle = "Buying a PDF : " + id;
        // Double.parseDouble throws NumberFormatException for a non-numeric amount; "199" gives
        // 19900.0 paise.
        priceInPaise = Double.parseDouble(amount) * 100;
        openRazorpayCheckout(activityInstance, paperId, paymentSubjectId, purchaseTitle, priceInPaise, 0, 0);
    }

    @Override
    public void onPaymentSuccess(String s) {
        StringBuilder builder = new StringBuilder();
        // Integer.parseInt throws if the stored user id is not numeric, before anything is saved
        // or sent.
        builder.append(Integer.parseInt(userSession.getUserId()))
                .append(" ")
                .append(paperId)
                .append(" ")
                .append(s)
                .append(" ");
        builder.append(paymentSubjectId);
        Logger.log(builder.toString());
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()),paperId,s,paymentSubjectId, String.valueOf(priceInPaise));
        Logger.log(purchaseModel.toString());
        // The purchase is stored locally before the request, so the record exists even if the
        // request below fails; only a successful response clears it through resetPurchaseModel.
        studyMaterialViewModel.savePurchaseModel(purchaseModel);
        submitPurchase(s);
        updateAvailableCredits();
    }

    public final void submitPurchase(String paymentId) {
        showLoading();
        // The user id is parsed by UserIdUtils here, while the local model above uses
        // Integer.parseInt; the last three string arguments are fixed for this screen.
        ApiClient.getInstance(this).getApi().savePurchase(utils.UserIdUtils.parseUserId(userSession),paperId,paymentId,paymentSubjectId,String.valueOf(priceInPaise),"0","0","-1").enqueue(new Callback<PaymentResponse>() {
            @Override public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // The loading dialog is dismissed on every response, before the success check.
                hideLoading();
                if (response.isSuccessful()) {
                    studyMaterialViewModel.resetPurchaseModel();
                    Toast.makeText(PreviousYearsPaperActivity.this,"Transaction Successful",Toast.LENGTH_LONG).show();
                    showPurchaseNotification(AppUtils.getPurchaseNotification(PreviousYearsPaperActivity.this));
                    // On success the screen closes, so the user returns to whatever opened it.
                    finish();
                } else {
                    // For a non-2xx response the local purchase record is kept. The failed-payment
                    // dialog is prepared, and the failure is reported with type 2 and a fixed
                    // message, handled by PreviousYearsPaperCallback.
                    showProgressDialogDelayed();
                    ApiClient.getInstance(Appx.appInstance).getApi().reportFailedPurchase(userSession.getUserId(),paperId,2,"Purchase Table not Updated").enqueue(new PreviousYearsPaperCallback(PreviousYearsPaperActivity.this));
                }
            }
            @Override public void onFailure(Call<PaymentResponse> call, Throwable t) {
                 // the saved purchase stays, for MainActivity to send at the next start
                 Logger.log("onFailure : onPaymentSuccess"); hideLoading();
                 Toast.makeText(PreviousYearsPaperActivity.this,getResources().getString(R.string.no_connection),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override public final void onResume() {
        super.onResume();
        // Any discount left in the view model is cleared every time the screen comes back to the
        // front.
        paymentViewModel.resetDiscountModel();
    }

    @Override public final void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0){
            // When only one entry is left, popping it returns to the base fragment, so the heading
            // that belongs to that view is made visible again.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1){ studyMaterialTitleView.setVisibility(View.VISIBLE); }
            getSupportFragmentManager().popBackStack();
        }else { super.onBackPressed(); }
    }

    @Override public final void setSubjects(List<TestSeriesSubjectDataModel> subjects) {
        if (!AppUtils.isNullOrEmpty(subjects)) {
            // Two or more subjects open the subject list with type "previous". Exactly one subject
            // opens the title screen with that subject's id. A null or empty list opens the title
            // screen with no subjectId extra.
            if (subjects.size() >= 2) {
                Intent intent = new Intent(this, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "previous");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, NewTestTitleActivity.class);
                // testid is always -1 from this screen, whichever branch is taken.
                intent.putExtra("testid", -1);
                intent.putExtra("isPurchased", isPurchased);
                intent.putExtra("subjectId", subjects.get(0).getSubjectid());
                intent.putExtra("compulsoryTab", "title");
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("compulsoryTab", "title");
            startActivity(intent);
        }
    }

    @Override public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // After handling the home arrow this still returns false instead of true.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); }
        return false;
    }

    @Override public final void onPause() {
        super.onPause();
        // onPause, onStop and onDestroy all dismiss the dialog, so it is not left showing over a
        // window that is going away.
        hideLoading();
    }

    @Override public final void onStop() {
        super.onStop();
        hideLoading();
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    @Override public void onPaymentError(int i, String s) {
        Toast.makeText(activityInstance,"Transaction Failed",Toast.LENGTH_LONG).show();
        // A gateway error is reported through submitReferralLeads with paymentSubjectId first,
        // then paperId; both are 0 if no order was created.
        submitReferralLeads("Payment Gateway Error",paymentSubjectId,paperId,true);
    }

    @Override public final void showLoading() {
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override public final void hideLoading() {
        // Can be called from any lifecycle callback, even when no dialog is showing.
        if (progressDialog != null && progressDialog.isShowing()) { progressDialog.dismiss(); }
    }

    @Override public final void showProgressDialogDelayed() {
        // The dialog is built non-cancelable and closes neither on back nor on an outside tap. A
        // DelayedActionTask with argument 4 is posted to run 200 ms later on this thread's looper.
        paymentDialog = new FailedPaymentDialog(this, activityInstance);
        paymentDialog.setCancelable(false);
        paymentDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new DelayedActionTask(this,4), 200);
    }

    @Override
    public final void onTestSeriesPaidStatus(String status) {
        isPurchased = status;
        // The fetch uses the currently selected test series id; the status is stored first so that
        // setSubjects can forward it.
        testSeriesViewModel.fetchTestSeriesSubject(PreviousYearsPaperActivity.this, testSeriesViewModel.getSelectedTestSeries().getId());
    }
}
