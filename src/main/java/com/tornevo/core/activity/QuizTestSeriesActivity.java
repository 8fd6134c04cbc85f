/*
 * Runs the quiz test series screen: it builds the layout with checked view lookups and adds a
 * QuizTestSeriesFragment that is given the "title" extra. Purchases follow a fixed path.
 * openPayment asks for an order, onRazorPayOrderCreated stores the paper id, subject id and price
 * in fields and opens Razorpay checkout, and onPaymentSuccess saves a PurchaseModel locally before
 * submitPurchase sends it. The order fields are shared state for both result callbacks, so they
 * must be set first. The loading dialog and loginManager come from PurchaseActivity, and
 * showLoading and hideLoading delegate to them.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.PurchaseActivity;
import app.ui.binding.ToolbarBinding;
import app.ui.fragments.QuizTestSeriesFragment;
import app.navigation.FragmentNavigator;
import app.auth.ApiVersionPrefs;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.PaymentResultListener;

import app.interfaces.DiscountListener;
import listener.TestSeriesListener;
import listeners.TestSeriesPaymentListener;
import app.interfaces.TestSeriesSubjectListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;

import logging.Logger;

import java.util.List;

public class QuizTestSeriesActivity extends PurchaseActivity implements PaymentResultListener, TestSeriesSubjectListener, TestSeriesPaymentListener, DiscountListener, TestSeriesListener {

    /**
     * Set from subCourseId when an order is created; it stays 0 before that, which is also what
     * onPaymentError reports if no order exists.
     */
    public int paperId;
    public int paymentSubjectId;
    /**
     * Order amount times 100; "75" becomes 7500.0 and is sent as "7500.0".
     */
    public Double priceInPaise;
    public StudyMaterialViewModel studyMaterialViewModel;
    public PaymentViewModel paymentViewModel;
    public FailedPaymentDialog paymentDialog;
    public TestSeriesViewModel testSeriesViewModel;

    public final void submitPurchase(String paymentId) {
        showLoadingDialog();
        // The user id comes from the inherited loginManager; the last three string arguments are
        // fixed values for this purchase type.
        ApiClient.getInstance(this).getApi().savePurchase(utils.UserIdUtils.parseUserId(loginManager), paperId, paymentId, paymentSubjectId, String.valueOf(priceInPaise), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
            @Override public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // The dialog is dismissed before the response is checked, so it closes on both
                // outcomes.
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    studyMaterialViewModel.resetPurchaseModel();
                    // After a saved purchase, the stored version under this key is reset, in the
                    // same step that clears the local purchase record.
                    new ApiVersionPrefs(QuizTestSeriesActivity.this).resetVersion("QUIZ_TEST_SERIES_API_VERSION");
                    Toast.makeText(QuizTestSeriesActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // A non-2xx response leaves the local purchase record in place and reports
                    // through submitReferralLeads with paperId and the constant 2.
                    submitReferralLeads("Purchase Table not Updated", paperId, 2, true);
                }
            }
            @Override public void onFailure(Call<PaymentResponse> call, Throwable t) {
                // the saved purchase stays, for MainActivity to send at the next start
                Logger.log("onFailure : onPaymentSuccess");
                dismissProgressDialog();
                Toast.makeText(QuizTestSeriesActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onRazorPayOrderCreated(int subCourseId, int mainCourseId, String id, String amount) {
        paperId = subCourseId;
        paymentSubjectId = mainCourseId;
        // parseDouble throws NumberFormatException for a non-numeric amount, before checkout
        // opens.
        priceInPaise = Double.parseDouble(amount) * 100;
        // The checkout title is built inline here and not kept in a field.
        openRazorpayCheckout(this, subCourseId, mainCourseId, "Buying a PDF : " + id, priceInPaise, 0, 0);
    }

    @Override
    public final void setSubjects(List<TestSeriesSubjectDataModel> subjects) {
        if (!AppUtils.isNullOrEmpty(subjects)) {
            // Two or more subjects open the subject list with type "quiz". Exactly one opens the
            // quiz title screen with that subject's id. A null or empty list opens it with no
            // extras.
            if (subjects.size() >= 2) {
                Intent intent = new Intent(this, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "quiz");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, QuizTestTitleActivity.class);
                intent.putExtra("subjectId", subjects.get(0).getSubjectid());
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(this, QuizTestTitleActivity.class));
        }
    }

    @Override public final void onBackPressed() {
        // With two or more entries one is popped. With exactly one, it is popped and the activity
        // finishes, so backing out of the only fragment also closes the screen. With none, the
        // superclass handles back.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getSupportFragmentManager().popBackStack();
            finish();
        } else { super.onBackPressed(); }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is cleared explicitly when the switch is off, so screen capture is allowed
        // again on this window.
        if (AppConfig.screenshotDisabled){ getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); }
        else { getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE); }
        View root = getLayoutInflater().inflate(R.layout.activity_quiz_test_series, null, false);
        // id of the first required child that is looked up, reported if it is missing
        int missingId = R.id.fragment_container;
        // Each successful lookup moves missingId on; if the toolbar is absent, missingId is
        // R.id.toolbar when the throw runs.
        View fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.fragment_container);
        if (fragmentContainer != null) {
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // fails here with ClassCastException.
                setContentView((ConstraintLayout) root);
                setSupportActionBar((Toolbar) toolbarBinding.titleView);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                }
                // The view models are obtained only after the layout checks pass, with this
                // activity as owner, so each one survives configuration changes.
                paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
                testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
                // The container id is read from the view that was found, not taken straight from
                // R.
                int containerId = fragmentContainer.getId();
                QuizTestSeriesFragment fragment = new QuizTestSeriesFragment(getIntent().getStringExtra("title"));
                // The fragment is added under the tag "QuizTestSeriesFragment".
                FragmentNavigator.addFragment(this, containerId, fragment, "QuizTestSeriesFragment");
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // onDestroy, onPause and onStop all dismiss the dialog, so it does not outlive the visible
        // window.
        dismissProgressDialog();
    }

    @Override public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns false even after the home arrow has been handled.
        return false;
    }

    @Override public void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    @Override
    public void onPaymentError(int i, String response) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        // A gateway error is reported with the constant 2 first and paperId second.
        submitReferralLeads("Payment Gateway Error", 2, paperId, true);
    }

    @Override
    public void onPaymentSuccess(String string) {
        StringBuilder builder = new StringBuilder();
        // Integer.parseInt throws if the stored user id is not numeric, before anything is saved
        // or sent.
        builder.append(Integer.parseInt(loginManager.getUserId()))
                .append(" ")
                .append(paperId)
                .append(" ")
                .append(string)
                .append(" ");
        builder.append(paymentSubjectId);
        Logger.log(builder.toString());
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), paperId, string, paymentSubjectId, String.valueOf(priceInPaise));
        Logger.log(purchaseModel.toString());
        // Saving before the request keeps a record if the request fails; only a successful
        // response clears it.
        studyMaterialViewModel.savePurchaseModel(purchaseModel);
        submitPurchase(string);
        updateAvailableCredits();
    }

    @Override public final void onResume() {
        super.onResume();
        // Any discount left in the view model is cleared each time the screen comes back to the
        // front.
        paymentViewModel.resetDiscountModel();
    }

    @Override public void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    @Override public final void showProgressDialogDelayed() {
        // The dialog is built non-cancelable and closes neither on back nor on an outside tap. A
        // DelayedDialogOrButtonRunnable with argument 4 is posted to run 200 ms later.
        paymentDialog = new FailedPaymentDialog(QuizTestSeriesActivity.this, this);
        paymentDialog.setCancelable(false);
        paymentDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new app.runnables.DelayedDialogOrButtonRunnable(this, 4), 200);
    }

    /**
     * Both discount callbacks only dismiss the loading dialog; the DiscountModel passed to
     * onDiscountApplied is not read.
     */
    public final void onDiscountUnavailable() {
        dismissProgressDialog();
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        dismissProgressDialog();
    }

    @Override
    public final void onPaymentSucceeded(int subCourseId, String orderId) {
        // A completed payment goes to checksum generation with the fixed values 2, 0, 0, 0.
        paymentViewModel.generateChecksum(this, this, orderId, subCourseId, 2, 0, 0, 0);
    }

    @Override
    public final void openPayment(int mainCourseID, int subCourseId, String id, String transactionId) {
        // The price is looked up in paymentViewModel by transaction id before the payment request
        // is made.
        studyMaterialViewModel.callPaymentApi(this, mainCourseID, subCourseId, id, paymentViewModel.getTransactionPrice(transactionId), 0);
    }

    @Override
    public final void onTestSeriesPaidStatus(String status) {
        TestSeriesViewModel viewModel = testSeriesViewModel;
        // The status argument is not read here; the fetch uses only the id of the selected quiz
        // series.
        viewModel.fetchTestSeriesSubject(this, viewModel.getSelectedQuizTestSeries().getId());
    }

    @Override
    public final void showLoading() {
        // showLoading and hideLoading both go through the inherited loading dialog.
        showLoadingDialog();
    }

    @Override
    public final void hideLoading() {
        dismissProgressDialog();
    }
}
