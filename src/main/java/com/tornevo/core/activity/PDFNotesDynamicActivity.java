/*
 * Shows note categories, loaded through PDFNotesDynamicViewModel, in one of three ways: as a
 * tappable list that opens PDFDynamicCategoryActivity, as a single fragment, or as scrollable tabs
 * backed by a pager. It also handles buying notes. The view model reports back through
 * onPdfNotesLoaded or onStudyMaterialCategoriesLoaded. A purchase starts in showPaymentOptions or
 * onRazorPayOrderCreated and goes through Razorpay checkout into onPaymentSuccess, which records
 * it locally and on the server and then reloads the notes. selectedId, secondaryId and amount are
 * written when an order is created so that the later payment callbacks can read them. The bottom
 * sheet and its coupon views live in fields so that onCouponApplied and the lifecycle callbacks
 * can reach them.
 */
package com.tornevo.core.activity;

import app.adapter.CategoryFragmentPagerAdapter;
import app.adapter.NoteCategoryAdapter;
import app.ui.binding.ActivityAnswerBinding;
import app.ui.fragments.PdfNotesFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.PaymentResultListener;

import listeners.CartResultListener;
import listener.PdfNotesListener;
import listener.TestSeriesListener;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import logging.Logger;

import utils.AppUtils;
import utils.FailedPaymentDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;


import app.listeners.PaymentCallback;
import app.listeners.PurchaseActivity;

public class PDFNotesDynamicActivity extends PurchaseActivity implements PdfNotesListener, listeners.NoteCategoryListener,
        PaymentResultListener, TestSeriesListener, TestSeriesPaymentListener, CartResultListener {

    public PDFNotesDynamicViewModel viewModel;
    public ActivityAnswerBinding binding;

    /**
     * Validity id of the pending order, set in onRazorPayOrderCreated. It is sent as the purchased
     * item in both the local PurchaseModel and the savePurchase request.
     */
    public int selectedId;
    /**
     * Item id of the pending order. It goes into the local purchase record and the referral lead
     * on error, but not into savePurchase.
     */
    public int secondaryId;
    /**
     * Price scaled to the smallest currency unit, for example "49.5" becomes 4950.0. It stays null
     * until onRazorPayOrderCreated runs.
     */
    public Double amount;
    public String purchaseTitle;
    public PaymentViewModel paymentViewModel;

    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * Failed-payment dialog kept in a field so the delayed runnable in showProgressDialogDelayed
     * can check whether it is already showing.
     */
    public FailedPaymentDialog progressDialog10;
    /**
     * Title from the launching intent, used for the heading and as the order title when the
     * payment form is used.
     */
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots of this window when the config turns it on; it must be
        // set before content is shown to cover the first frame.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ActivityAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setDisplayShowHomeEnabled(true);
            getSupportActionBar()
                    .setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        title = getIntent().getStringExtra("title");

        if (AppUtils.isNullOrEmpty("PDF Notes") && AppUtils.isNullOrEmpty(title))
            binding.heading.setVisibility(View.GONE);
        else {
            binding.heading.setVisibility(View.VISIBLE);
            // Falls back to "PDF Notes" when the intent carried no title or an empty one.
            binding.heading.setText(AppUtils.isNullOrEmpty(title) ? "PDF Notes" : title);
        }

        // ViewModelProvider scopes these to this activity, so they survive configuration changes
        // instead of being rebuilt.
        viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        // This activity is passed as the listener, so the result arrives in one of the load
        // callbacks below.
        viewModel.getPDFNotesDynamic(this, true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the loader and any open payment sheet so neither outlives the activity's window.
        dismissPaymentDialog();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks a layout. If the config enables it, the categories show as a list. Otherwise exactly
     * one category shows a single fragment, and any other count shows one tab per category. For
     * example, three items with the list disabled give three scrollable tabs; an empty list
     * reaches the tab branch and shows no tabs.
     */
    public final void onPdfNotesLoaded(List<PDFNotesDynamicDataModel> notesItems) {
        if (AppConfig.isNotesCategoryListEnabled()) {
            setListVisible(true);

            // Category names are kept in item order, and duplicates are not removed.
            ArrayList<String> categories = new ArrayList<>();
            for (PDFNotesDynamicDataModel model : notesItems) {
                categories.add(model.getCategory());
            }

            NoteCategoryAdapter noteCategoryAdapter = new NoteCategoryAdapter(categories, this);

            binding.categorizedList.setLayoutManager(new LinearLayoutManager(this));
            binding.categorizedList.setAdapter(noteCategoryAdapter);
        } else {
            setListVisible(false);

            // A single category needs no tabs, so the fragment container is shown directly.
            // replace swaps out a fragment left by an earlier load, such as the reload after a
            // purchase.
            if (notesItems.size() == 1) {
                binding.categorizedList
                        .setVisibility(View.GONE);
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.fragmentContainer.getId(),
                                new PdfNotesFragment(notesItems.get(0).getCategory())).commit();
            } else {
                // Tabs are cleared first because a reload after purchase calls this method again.
                binding.tabs.removeAllTabs();
                for (PDFNotesDynamicDataModel item : notesItems) {
                    binding.tabs.addTab(binding.tabs.newTab()
                            .setText(item.getCategory()));
                }
                binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

                // The pager adapter gets the notes list and null for the study-material list;
                // onStudyMaterialCategoriesLoaded passes them the other way round.
                CategoryFragmentPagerAdapter viewPagerAdapter = new CategoryFragmentPagerAdapter(getSupportFragmentManager(),
                        notesItems, null);
                setupViewPager(viewPagerAdapter);
            }
        }
    }

    /**
     * Uses the same three-way layout choice as onPdfNotesLoaded, but for study-material
     * categories.
     */
    public final void onStudyMaterialCategoriesLoaded(List<StudyMaterialUniqueCategoryData> items) {
        if (AppConfig.isNotesCategoryListEnabled()) {
            setListVisible(true);
            ArrayList<String> categories = new ArrayList<>();
            for (StudyMaterialUniqueCategoryData model : items) {
                categories.add(model.getCategory());
            }

            NoteCategoryAdapter noteCategoryAdapter = new NoteCategoryAdapter(categories, this);

            binding.categorizedList.setLayoutManager(new LinearLayoutManager(this));
            binding.categorizedList.setAdapter(noteCategoryAdapter);
        } else {
            setListVisible(false);

            if (items.size() == 1) {
                binding.categorizedList
                        .setVisibility(View.GONE);
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                // Uses add rather than replace, so every call places another fragment in the
                // container.
                getSupportFragmentManager().beginTransaction()
                        .add(binding.fragmentContainer.getId(),
                                new PdfNotesFragment(items.get(0).getCategory())).commit();
            } else {
                binding.tabs.removeAllTabs();
                for (StudyMaterialUniqueCategoryData item : items) {
                    binding.tabs.addTab(binding.tabs.newTab()
                            .setText(item.getCategory()));
                }
                binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

                CategoryFragmentPagerAdapter viewPagerAdapter = new CategoryFragmentPagerAdapter(getSupportFragmentManager(),
                        null, items);
                setupViewPager(viewPagerAdapter);
            }
        }
    }

    /**
     * Links the pager and the tabs both ways: swiping a page moves the selected tab, and tapping a
     * tab moves the pager. Each call adds one more page-change listener to the pager.
     */
    public final void setupViewPager(CategoryFragmentPagerAdapter pagerAdapter) {
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * true shows the category list and hides the tabs, and false does the reverse. The fragment
     * container is always hidden, so the single-category branches must show it again after calling
     * this.
     */
    public final void setListVisible(boolean test) {
        binding.tabLayout.setVisibility(test ? View.GONE : View.VISIBLE);
        binding.categorizedList.setVisibility(test ? View.VISIBLE : View.GONE);
        binding.fragmentContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(String category) {
        Intent intent = new Intent(this, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", category);
        startActivity(intent);
    }

    @Override
    public final void onRazorPayOrderCreated(int validity_id, int id, String title, String price) {
        this.selectedId = validity_id;
        this.secondaryId = id;
        this.purchaseTitle = "Buying a PDF : " + title;
        this.amount = Double.parseDouble(price) * 100;
        openRazorpayCheckout(this, validity_id, id,
                purchaseTitle, amount,
                0, 0);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Integer.parseInt needs a numeric user id from loginManager; any other value throws
        // before anything is recorded.
        Logger.log(Integer.parseInt(loginManager.getUserId()) + " " + selectedId + " " + razorpayPaymentID + " " + secondaryId);

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), selectedId,
                razorpayPaymentID, secondaryId, String.valueOf(amount));
        // The local record is saved before the server call, and resetPurchaseModel clears it only
        // when savePurchase succeeds.
        studyMaterialViewModel.savePurchaseModel(purchaseModel);
        submitPurchase(razorpayPaymentID);
        // Runs as soon as the request is queued, without waiting for the server's answer.
        updateAvailableCredits();
    }

    @Override
    public final void onTestSeriesPaidStatus(String status) {
        //no use
    }

    /**
     * Sends the purchase as type DynamicNotes. On success it clears the local record, shows a
     * toast and reloads the notes. On an HTTP error it shows the failed-payment dialog and calls
     * reportFailedPurchase. On a network failure it only shows a toast and reports nothing.
     */
    public final void submitPurchase(String razorpayPaymentID) {
        showLoadingDialog();
        ApiClient.getInstance(this).getApi()
                .savePurchase(utils.UserIdUtils.parseUserId(loginManager),
                        selectedId, razorpayPaymentID, PurchaseType.DynamicNotes.getKey(),
                        String.valueOf(amount), "0",
                        "0", "-1").enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // The loader is dismissed before branching, so it closes in both the
                        // success and the error case.
                        dismissPaymentDialog();

                        if (response.isSuccessful()) {
                            studyMaterialViewModel.resetPurchaseModel();
                            Toast.makeText(PDFNotesDynamicActivity.this,
                                    getResources().getString(R.string.transaction_successful),
                                    Toast.LENGTH_LONG)
                                    .show();

                            // Reloading runs the load callbacks again, so the list or tabs are
                            // rebuilt.
                            viewModel.getPDFNotesDynamic(PDFNotesDynamicActivity.this, true);
                        } else {
                            // The dialog appears 200 ms later. Meanwhile the failure report goes
                            // out and PaymentCallback handles its reply.
                            showProgressDialogDelayed();
                            ApiClient.getInstance(Appx.appInstance).getApi()
                                    .reportFailedPurchase(loginManager.getUserId(), selectedId,
                                            PurchaseType.DynamicNotes.getKey(), "Purchase Table not Updated")
                                    .enqueue(new PaymentCallback(PDFNotesDynamicActivity.this));
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger.log("onFailure : onPaymentSuccess");
                        dismissPaymentDialog();
                        showToast(getResources().getString(R.string.no_connection));
                    }
                });
    }

    @Override
    public void onPaymentError(int i, String s) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG)
                .show();
        submitReferralLeads("Payment Gateway Error", secondaryId, selectedId, true);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public BottomSheetDialog paymentDialog;
    public LinearLayout razorpayLayout;
    public TextView applyCouponView;
    public LinearLayout couponLayout;
    public EditText couponEditText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessageView;

    /**
     * If the payment form is enabled, the order is stored in customPaymentViewModel and
     * PaymentFormActivity opens. Otherwise a bottom sheet offers Razorpay, a second option for EMI
     * prices, and coupon entry.
     */
    public final void showPaymentOptions(int validityId, int customPackageCount, String packageValidity, String price) {
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(validityId, "0",
                    customPackageCount, price, "0",
                    "0", title));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(null, null, ""));
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // Clears any earlier coupon so it does not carry over into this order.
            paymentViewModel.resetDiscountModel();

            // A new sheet is built on every call, and the view fields are rebound to it, so
            // onCouponApplied always updates the latest sheet.
            paymentDialog = new BottomSheetDialog(this);
            paymentDialog.setContentView(R.layout.dialog_payments);
            paymentDialog.setCanceledOnTouchOutside(true);

            razorpayLayout = paymentDialog.findViewById(R.id.razorpay_layout);
            LinearLayout bharatXLayout = paymentDialog.findViewById(R.id.bharatx_layout);

            applyCouponView = paymentDialog.findViewById(R.id.apply_coupon);
            couponLayout = paymentDialog.findViewById(R.id.coupon_layout);
            couponEditText = paymentDialog.findViewById(R.id.coupon_text);
            submitCouponLayout = paymentDialog.findViewById(R.id.submit_coupon);
            couponMessageLayout = paymentDialog.findViewById(R.id.coupon_message_layout);
            couponIcon = paymentDialog.findViewById(R.id.coupon_icon);
            couponMessageView = paymentDialog.findViewById(R.id.coupon_message);

            // Coupon entry is offered only when discounts are enabled, and it starts with empty
            // text and no message.
            if (paymentViewModel.isDiscountEnabled()) {
                couponMessageView.setText("");
                couponEditText.setText("");
                couponMessageLayout.setVisibility(View.GONE);
                applyCouponView.setVisibility(View.VISIBLE);
            } else
                applyCouponView.setVisibility(View.GONE);

            applyCouponView.setOnClickListener(v -> {
                couponLayout.setVisibility(View.VISIBLE);
                applyCouponView.setVisibility(View.GONE);
            });

            // An empty code only shows a toast. Otherwise the loader shows and getCoupon runs with
            // this activity as listener; the result arrives in onCouponApplied.
            submitCouponLayout.setOnClickListener(v -> {
                if (AppUtils.isNullOrEmpty(couponEditText.getText().toString()))
                    showToast("Enter a coupon code");
                else {
                    showLoadingDialog();
                    paymentViewModel.getCoupon(PDFNotesDynamicActivity.this, couponEditText.getText().toString(),
                            String.valueOf(customPackageCount),
                            PDFNotesDynamicActivity.this);
                }
            });

            // The second option shows only when the price contains "EMI - ". For example, "EMI -
            // 999" shows it and "999" hides it.
            bharatXLayout.setVisibility(price.contains("EMI - ") ? View.VISIBLE : View.GONE);
            razorpayLayout.setVisibility(View.VISIBLE);

            // The sheet is dismissed before openPayment so it is no longer on screen when payment
            // starts.
            razorpayLayout.setOnClickListener(v -> {
                paymentDialog.dismiss();
                openPayment(validityId, customPackageCount, packageValidity, price);
            });

            // Unlike openPayment, this passes price where openPayment passes packageValidity, and
            // it passes 1 instead of 0 as the last argument.
            bharatXLayout.setOnClickListener(v -> studyMaterialViewModel.callPaymentApi(PDFNotesDynamicActivity.this,
                    validityId, customPackageCount, price,
                    paymentViewModel.getTransactionPrice(price), 1));

            // The guard prevents calling show on a sheet that is already visible.
            if (!paymentDialog.isShowing()) paymentDialog.show();
        }
    }

    @Override
    public final void onPaymentSucceeded(int validityId, String courseId) {
        paymentViewModel.generateChecksum(this, PDFNotesDynamicActivity.this,
                courseId, validityId, PurchaseType.DynamicNotes.getKey(),
                0, 0, 0);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Drops any coupon applied earlier when the screen returns, for example after coming back
        // from PaymentFormActivity.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        dismissProgressDialog();

        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getResources().getColor(R.color.red_900));
            couponMessageView.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getResources().getColor(R.color.success));
            couponMessageView.setText(String.format("%s - %s",
                    getResources().getString(R.string.coupon_applied_successfully),
                    discountModel.getCouponMessage()));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissPaymentDialog();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissPaymentDialog();
    }

    /**
     * The sheet is null until the bottom-sheet path of showPaymentOptions runs, so it is checked
     * before dismissing.
     */
    public final void dismissPaymentDialog() {
        dismissProgressDialog();
        if (paymentDialog != null && paymentDialog.isShowing())
            paymentDialog.dismiss();
    }

    public final void hideLoader() {
        dismissProgressDialog();
    }

    @Override
    public final void openPayment(int validityId, int customPackageCount, String packageValidity, String price) {
        studyMaterialViewModel.callPaymentApi(this, validityId, customPackageCount, packageValidity,
                paymentViewModel.getTransactionPrice(price), 0);
    }

    public final void onLoadingStarted() {
        showLoadingDialog();
    }

    @Override
    public final void showProgressDialogDelayed() {
        progressDialog10 = new FailedPaymentDialog(this, this);
        progressDialog10.setCancelable(false);
        progressDialog10.setCanceledOnTouchOutside(false);

        new Handler().postDelayed(() -> {
            if (progressDialog10 == null || progressDialog10.isShowing())
                return;
            progressDialog10.show();
        }, 200);
    }
}
