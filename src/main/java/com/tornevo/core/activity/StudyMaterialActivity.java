/*
 * Hosts a study-material screen that shows one of four content fragments, chosen from intent
 * extras, and sells single PDFs. onCreate binds the toolbar, starts loading notes, e-books, study
 * material and web-store lists into a shared view model when they are empty, and then shows a
 * fragment. buyStudyMaterial sends a purchase to the cart, to a payment form screen or to a
 * bottom-sheet payment dialog. On the checkout path, onRazorPayOrderCreated stores itemId,
 * categoryId and transactionAmount, and the gateway callbacks onPaymentSuccess and onPaymentError
 * read them back to cache, record or report the purchase. Dialogs are dismissed on pause, stop and
 * destroy so none outlives the window.
 */
package com.tornevo.core.activity;

import app.ui.binding.DialogPaymentsBinding;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.ui.fragments.OnlyBooksFragment;
import app.ui.fragments.CategorizedBooksFragment;
import app.ui.fragments.StudyMaterialFragment;
import app.ui.fragments.StudyMaterialFragment3;

import app.auth.LoginSessionHelper;
import app.auth.PaymentHelper2;

import listeners.CartResultListener;
import listeners.TestSeriesPaymentListener;
import listeners.CartActionListener;
import listener.TestSeriesListener;

import logging.Logger;

import api.ApiClient;

import utils.FailedPaymentDialog;
import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;


import app.listeners.ClickDispatcher5;
import app.listeners.PaymentClickListener2;
import app.listeners.DiscountDismissListener;
import app.listeners.DialogPaymentClickListener;
import app.listeners.CouponClickListener2;
import app.listeners.PaymentCallback2;
import app.listeners.SwitchClickListener;
import app.listeners.PurchaseActivity;

public class StudyMaterialActivity extends PurchaseActivity implements PaymentResultListener, TestSeriesListener, TestSeriesPaymentListener, CartResultListener, CartActionListener {

    public static final int NO_FLAG = 0;
    /**
     * Set in onRazorPayOrderCreated and read by onPaymentSuccess, onPaymentError and savePurchase;
     * both stay 0 until an order has been created.
     */
    public int itemId, categoryId;
    public String paymentDescription;
    /**
     * Null until an order is created; it then holds the order amount times 100, and savePurchase
     * sends it as a string.
     */
    public Double transactionAmount = null;
    public ProgressDialog progressDialog;
    public StudyMaterialViewModel studyMaterialViewModel;
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    /**
     * Self reference handed to openRazorpayCheckout.
     */
    public StudyMaterialActivity activity;
    public FailedPaymentDialog failedPaymentDialog;
    /**
     * Read once from the intent in onCreate. When several are true, categorizedBook wins, then
     * onlyBook, then isEBook.
     */
    public boolean onlyBook, isEBook, categorizedBook;
    public TextView titleText;
    public RelativeLayout searchHolder;
    public String title;
    public DialogPaymentsBinding paymentsBinding;
    public PaymentHelper2 paymentHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppConfig.screenshotDisabled) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = this;
        this.progressDialog = new ProgressDialog(this);
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        setContentView(com.tornevo.mahesh_guruji.R.layout.activity_study_material);
        Toolbar toolbar = findViewById(com.tornevo.mahesh_guruji.R.id.maintoolbar);
        this.titleText = findViewById(com.tornevo.mahesh_guruji.R.id.textStudyMaterial);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(com.tornevo.mahesh_guruji.R.drawable.ic_icons8_go_back);
        }

        this.searchHolder = findViewById(com.tornevo.mahesh_guruji.R.id.search_holder);
        // The search holder starts hidden, though its click listener is still attached.
        this.searchHolder.setVisibility(View.GONE);
        this.searchHolder.setOnClickListener(new SwitchClickListener(this, 17));

        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        paymentHelper = new PaymentHelper2(this, this);

        this.onlyBook = getIntent().getBooleanExtra("onlyBook", false);
        this.isEBook = getIntent().getBooleanExtra("isEBook", false);
        this.categorizedBook = getIntent().getBooleanExtra("categorizedBook", false);
        this.title = getIntent().getStringExtra("title");

        // Warms up the checkout library before any purchase starts.
        Checkout.preload(this);
        initPayment();

        // Each load is guarded by its matching emptiness check. A view model kept by
        // ViewModelProvider across a configuration change therefore does not fetch again. Each of
        // the two PDF lists uses the PDF API when it is enabled and the by-type call otherwise.
        if (this.studyMaterialViewModel.isNotesEmpty()) {
            if (AppConfig.isPdfApiEnabled()) {
                this.studyMaterialViewModel.getPDF(String.valueOf(2), null);
            } else {
                this.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(2), null);
            }
        }
        if (this.studyMaterialViewModel.isEBooksEmpty()) {
            if (AppConfig.isPdfApiEnabled()) {
                this.studyMaterialViewModel.getPDF(String.valueOf(1), null);
            } else {
                this.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), null);
            }
        }
        if (this.studyMaterialViewModel.isStudyMaterialEmpty()) this.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(11), null);
        if (this.studyMaterialViewModel.isWebStoreEmpty()) this.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(4), null);

        initView();

        Bundle bundle = new Bundle();
        // Default title. The three book branches below overwrite it.
        this.titleText.setText(AppUtils.isNullOrEmpty(this.title) ? "Study Material" : this.title);

        if (this.categorizedBook) {
            loadFragment(new CategorizedBooksFragment());
            this.titleText.setText("Books");
        } else if (this.onlyBook) {
            loadFragment(new OnlyBooksFragment());
            this.titleText.setText("Books");
        } else if (this.isEBook) {
            loadFragment(new StudyMaterialFragment3(false));
            this.titleText.setText("E-Books");
        } else {
            // The default fragment is committed after a 2000 ms delay, with an empty argument
            // bundle.
            new Handler().postDelayed(() -> {
                Fragment fragment = new StudyMaterialFragment();
                fragment.setArguments(bundle);
                loadFragment(fragment);
            }, 2000);
        }
    }

    /** The payment state starts clean: no coupon from an earlier screen applies here. */
    private void initPayment() {
        paymentViewModel.resetDiscountModel();
    }

    /** The views are all bound in onCreate; nothing else is set up before the first fragment. */
    private void initView() {
    }

    public final void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        // Replace removes any fragment already in the container, and nothing goes on the back
        // stack, so Back leaves the activity.
        ft.replace(com.tornevo.mahesh_guruji.R.id.fragment_container, fragment, null);
        // Allowing state loss lets the delayed commit run even after the activity has saved its
        // state. In that case the fragment is not restored later.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void openPayment(int testId, int validity, String price, String flag) {
        // The price is forwarded as given, along with a transaction price that the payment view
        // model derives from the flag.
        this.studyMaterialViewModel.callPaymentApi(this, testId, validity, price, paymentViewModel.getTransactionPrice(flag), 0);
    }

    @Override
    public final void onPaymentSucceeded(int testId, String flag) {
        // Hands this activity to the payment view model twice, once in each of the first two
        // arguments, and fixes the type argument at 2.
        paymentViewModel.generateChecksum(this, this, flag, testId, 2, 0, 0, 0);
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        // The wait dialog is closed before the coupon result is drawn into the open payment sheet.
        dismissPleaseWaitDialog();
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public final void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Records a paid order on the server. A transport failure closes the dialogs and says so; the
     * cached purchase model stays, for MainActivity to send at the next start. Any HTTP
     * response closes the dialogs. Success clears the cached purchase model and closes the screen.
     * An error response shows the failure dialog and reports the failure.
     */
    public final void savePurchase(String orderId) {
        showPleaseWaitDialog();
        ApiClient.getInstance(Appx.appInstance).getApi()
                .updatePurchase(loginManager.getUserId(), itemId, orderId, 2, String.valueOf(transactionAmount), "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger.log("onFailure : onPaymentSuccess");
                        // Closes both the wait dialog and the payment sheet, whichever are
                        // showing.
                        dismissDialogs();
                        showToast(getResources().getString(com.tornevo.mahesh_guruji.R.string.no_connection));
                    }

                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        dismissDialogs();
                        if (response.isSuccessful()) {
                            // The cached purchase model is cleared only on a successful HTTP
                            // response.
                            studyMaterialViewModel.resetPurchaseModel();
                            Toast.makeText(StudyMaterialActivity.this, getResources().getString(com.tornevo.mahesh_guruji.R.string.transaction_successful), Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            showPaymentFailedDialog();
                            // The failure report reuses the same itemId and type 2 as the update
                            // call.
                            ApiClient.getInstance(StudyMaterialActivity.this).getApi()
                                    .reportPurchaseFailure(loginManager.getUserId(), itemId, 2, "Purchase Table not Updated")
                                    .enqueue(new PaymentCallback2(StudyMaterialActivity.this));
                        }
                    }
                });
    }

    @Override
    public void onPaymentSuccess(String orderId) {
        // Integer.parseInt throws NumberFormatException if the stored user id is not numeric.
        Logger.log(Integer.parseInt(loginManager.getUserId()) + " " + itemId + " " + orderId + " " + categoryId);
        PurchaseModel model = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, orderId, categoryId, String.valueOf(transactionAmount));
        // The purchase is cached before the network call, so a transport failure still leaves a
        // copy behind.
        this.studyMaterialViewModel.savePurchaseModel(model);
        savePurchase(orderId);
        onTransactionSuccess();
        // Drops the marketing notification that buyStudyMaterial saved for this item.
        new LoginSessionHelper(this).removeMarketingNotification(String.valueOf(itemId));
    }

    @Override
    public void onPaymentError(int errorCode, String errorMessage) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        // Reports with the itemId and categoryId stored when the order was created.
        recordPaymentFailure("Payment Gateway Error", categoryId, itemId, true);
    }

    @Override
    public final void onRazorPayOrderCreated(int subjectId, int categoryId, String orderId, String amount) {
        this.itemId = subjectId;
        this.categoryId = categoryId;
        this.paymentDescription = "Buying a PDF : " + orderId;
        // Worked example: an amount of "499" gives 49900.0. A non-numeric amount throws
        // NumberFormatException before checkout opens.
        this.transactionAmount = Double.parseDouble(amount) * 100;
        openRazorpayCheckout(activity, subjectId, categoryId, this.paymentDescription, this.transactionAmount, 0, 0);
    }

    public final void showPleaseWaitDialog() {
        progressDialog.setMessage(getResources().getString(com.tornevo.mahesh_guruji.R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void dismissDialogs() {
        // Null checks are needed because paymentDialog exists only after the dialog branch of
        // buyStudyMaterial has run.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (paymentDialog != null && paymentDialog.isShowing()) paymentDialog.dismiss();
    }

    public final void dismissPleaseWaitDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public final void buyStudyMaterial(int pdfId, String pdfName, StudyModel studyModel) {
        LoginSessionHelper loginSessionHelper = new LoginSessionHelper(this);
        // A marketing notification is saved for every purchase attempt, whichever route is taken
        // below.
        loginSessionHelper.saveNotification(new MarketingNotification(pdfName, studyModel.getId(), studyModel.getImage(),
                studyModel.getPrice(), studyModel.getMrp(), AppConfig.getCurrentDate(), PurchaseType.StudyMaterial,
                loginSessionHelper.getTimestamp(0L), 0, false));

        // The cart takes precedence, then the payment form, then the in-screen payment sheet.
        if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(new NewOrderModel(String.valueOf(pdfId), pdfName, studyModel.getImage(),
                    studyModel.getMrp(), studyModel.getPrice(), "", null, PurchaseType.StudyMaterial, 0, 0));
            Toast.makeText(this, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(pdfId, "0", 2, studyModel.getPrice(), "0", "0", pdfName));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel("", null, studyModel.getImage()));
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // Clears any earlier coupon before a new sheet is built, so a discount never carries
            // over to another item.
            paymentViewModel.resetDiscountModel();
            paymentsBinding = DialogPaymentsBinding.inflate(this.getLayoutInflater());
            paymentDialog = new BottomSheetDialog(this);
            paymentDialog.setContentView(paymentsBinding.rootScroll);
            paymentDialog.setCanceledOnTouchOutside(true);

            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponInput.setText("");
                paymentsBinding.couponMessageText.setText("");
                paymentsBinding.discountLayout.setVisibility(View.GONE);
                paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
            } else paymentsBinding.couponLayout.setVisibility(View.GONE);

            paymentsBinding.couponLayout.setOnClickListener(new ClickDispatcher5(this, 15));
            paymentsBinding.submitCouponLayout.setOnClickListener(new CouponClickListener2(this, pdfId));

            // The installment option is offered only when an installment amount is set
            String installmentAmount = studyModel.getInstallmentAmount();
            // Worked example: "-1", "0", "" or null hide the installment option, while "1500"
            // shows it.
            boolean isEMI = !AppUtils.isNullOrEmpty(installmentAmount)
                    && !("-1".equals(installmentAmount)
                    || "0".equals(installmentAmount));
            paymentsBinding.bharatxLayout.setVisibility(isEMI ? View.VISIBLE : View.GONE);
            paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);

            paymentsBinding.playBillingLayout.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
            // This later call decides the checkout option's visibility and overrides the VISIBLE
            // set just above.
            paymentsBinding.razorpayLayout.setVisibility(AppUtils.isPaymentButtonHidden() ? View.GONE : View.VISIBLE);

            paymentsBinding.playBillingLayout.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 12));
            // Double.parseDouble throws on a price that is not numeric, so the sheet would not be
            // shown.
            AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel("", null, studyModel.getImage()), pdfName, Double.parseDouble(studyModel.getPrice()));

            paymentDialog.setOnDismissListener(new DiscountDismissListener(this, 1));
            paymentsBinding.razorpayLayout.setOnClickListener(new DialogPaymentClickListener(this, pdfId, 2, pdfName, studyModel, 1));
            paymentsBinding.bharatxLayout.setOnClickListener(new PaymentClickListener2(this, studyModel, 2, pdfId, 2));

            // Guards against showing the sheet a second time.
            if (!paymentDialog.isShowing()) paymentDialog.show();
        }
    }

    @Override
    public final void onTestSeriesPaidStatus(String isPurchased) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        // A test id of -1 is passed, together with the paid status received.
        intent.putExtra("testid", -1);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a coupon does not survive leaving the screen and coming back.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing the dialogs on pause, stop and destroy keeps them from outliving the window.
        dismissDialogs();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissDialogs();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissDialogs();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as Back, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public final void showPaymentFailedDialog() {
        failedPaymentDialog = new FailedPaymentDialog(this, this);
        failedPaymentDialog.setCancelable(false);
        failedPaymentDialog.setCanceledOnTouchOutside(false);
        // The dialog is built and set non-cancelable here, but this method never calls show; it
        // posts a runnable to run 200 ms later.
        new Handler().postDelayed(new app.callbacks.DialogOrPageRunnable(this, 3), 200);
    }
}
