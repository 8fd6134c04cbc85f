/*
 * Shows a list of linked courses and takes the user from choosing one through to paying for it.
 * onCreate binds the layout and creates the view models. Each onResume passes this activity to the
 * linked-course view model, and setLinkedCourses fills the recycler with whatever list it
 * receives. Choosing a course may first open a pricing-plan sheet; startPurchase then opens an
 * up-sell sheet, a study-material sheet or goes straight to showPaymentSheet. showPaymentSheet
 * stores a CustomOrderModel in customPaymentViewModel, which onPaymentSuccess and onPaymentError
 * later read back, so it must be set before checkout.
 */
package com.tornevo.core.activity;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.JsCallTask;
import app.ui.binding.StudyMaterialBinding;
import app.ui.binding.ToolbarBinding;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.LinkedCourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import com.google.gson.Gson;

import androidx.core.content.res.ResourcesCompat;

import app.auth.PaymentHelper2;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.CourseScreenView;
import listeners.LinkedCoursesListener;

import utils.AppUtils;

import kotlin.text.StringsKt;

import app.ui.binding.PricingPlansDialogBinding;
import config.AppConfig;

import app.listeners.ActionClickListener8;
import app.listeners.ActionClickListener9;
import app.listeners.ClickDispatcher5;
import app.listeners.CourseClickListener;
import app.listeners.ItemClickListener;
import app.listeners.MultiClickListener2;
import app.listeners.PurchaseActivity;

import app.adapter.CourseAdapter2;
import app.adapter.CoursePricingAdapter;
import app.adapter.UpSellCartAdapter;

import logging.Logger;

import java.util.List;
import java.util.Objects;

/**
 * Implements the adapter, cart, pricing-plan and gateway callback interfaces so each adapter,
 * listener and view model here can call back into this one activity. preferences,
 * customPaymentViewModel, paymentViewModel and loginManager are not declared here and are
 * inherited.
 */
public final class LinkedCourseActivity extends PurchaseActivity implements CourseAdapter2.CourseActionListener, LinkedCoursesListener, UpSellCartAdapter.UpSellListener, CourseScreenView, CartResultListener, CoursePricingAdapter.PlanSelectListener, PaymentResultListener, CartActionListener {
    public static final int defaultFlag = 0;

    /**
     * Set in onCreate. As the casts below show, its payload field is the course RecyclerView,
     * extra is the title TextView and target is the toolbar binding.
     */
    public JsCallTask binding;
    public LinkedCourseViewModel linkedCourseViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    /**
     * Rebuilt each time showPaymentSheet builds the payment sheet, but not on the payment-form
     * path. onCouponApplied writes the discount into it.
     */
    public DialogPaymentsBinding paymentsBinding;
    public CourseUpsellDialogBinding upSellBinding;
    public BottomSheetDialog paymentDialog, pricingPlansDialog, upSellDialog;
    /**
     * Study-material flag, written into the order model as "0" or "1". startPurchase sets it to 1
     * when the material is compulsory.
     */
    public int studyMaterialSelected = 0;
    public PaymentHelper2 listAdapter;
    /**
     * Maps each checked up-sell item id to its discount price string. It is replaced with an empty
     * map each time startPurchase opens the up-sell sheet, so totals start from the bare course
     * price.
     */
    public ArrayMap<String, String> upSellSelectedItems;

    @Override
    public final void onCourseSelected(CourseModel model) {
        AppUtils.trackCourseClick(this, model);
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(), model.getMrp(), model.getTest_series_id(), PurchaseType.LinkedCourse));
        // A decimal price is read as a number; an empty or unreadable one is not negative. The
        // purchase is refused only when the price is negative and isPaid is "0"; a negative price
        // on any other course passes through.
        Double price = StringsKt.toDoubleOrNull(model.getPrice());
        if (price != null && price < 0 && "0".equals(model.getIsPaid().toString())) {
            Toast.makeText(this, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        // With no pricing plans the purchase starts at once with "-1" as the plan id. Otherwise
        // the plan sheet is shown, and onPlanClicked continues with the id of the chosen plan.
        if (AppUtils.isNullOrEmpty(model.getPricingPlans())) {
            startPurchase(model, "-1");
        } else {
            CoursePricingAdapter pricingAdapter = new CoursePricingAdapter(model, this);
            // Kept in a field so onPlanClicked can dismiss it once a plan is picked.
            pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            PricingPlansDialogBinding binding;
            binding = PricingPlansDialogBinding.inflate(getLayoutInflater());
            pricingPlansDialog.setContentView(binding.getRoot());
            ((RecyclerView) binding.plansRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.plansRecycler).setAdapter(pricingAdapter);
            if (!pricingPlansDialog.isShowing()) {
                pricingPlansDialog.show();
            }
        }
    }

    public final void startPurchase(CourseModel courseModel, String pricingPlan) {
        // The plan id is stored before any sheet opens, so the up-sell, study-material and payment
        // branches all see the same selection.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlan).apply();
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.LinkedCourse));
        // Three routes are tried in order: an up-sell sheet when the course has up-sell items,
        // then a study-material sheet or compulsory material when material exists, then the
        // payment sheet.
        if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            ArrayMap<String, String> selectedItems = new ArrayMap<>();
            UpSellCartAdapter upSellAdapter = new UpSellCartAdapter(this, courseModel, selectedItems);
            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog.setContentView((RelativeLayout) upSellBinding.root);
            upSellDialog.setCanceledOnTouchOutside(true);
            upSellSelectedItems = new ArrayMap<>();
            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellAdapter);
            // The sheet first shows the plain course price; onUpSellChecked rewrites this text on
            // each toggle.
            upSellAdapter.differ.submitList(courseModel.getUpSellModelList());
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + courseModel.getPrice());
            ((Button) upSellBinding.header).setOnClickListener(new ActionClickListener9(this, courseModel, 3));
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Only the exact string "1" makes the material compulsory. Null or any other value
            // shows the choice sheet, and its two buttons decide.
            if (courseModel.getStudyMaterialCompulsory() == null || !courseModel.getStudyMaterialCompulsory().equals("1")) {
                StudyMaterialBinding studyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                dialog.setContentView(studyMaterialBinding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                studyMaterialBinding.titleText.setText(courseModel.getStudyMaterial().getTitle());
                studyMaterialBinding.priceText.setText(courseModel.getStudyMaterial().getPrice());
                // The original price is struck through so that the discount price set next reads
                // as the offer.
                studyMaterialBinding.priceText.setPaintFlags(studyMaterialBinding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                studyMaterialBinding.discountPriceText.setText(courseModel.getStudyMaterial().getDiscountPrice());
                com.bumptech.glide.Glide.with(this).load(courseModel.getStudyMaterial().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).into((ImageView) studyMaterialBinding.imageView);

                ((Button) studyMaterialBinding.primaryButton).setOnClickListener(new CourseClickListener(dialog, this, courseModel));

                ((Button) studyMaterialBinding.secondaryButton).setOnClickListener(new MultiClickListener2(dialog, this, courseModel, 2));
                if (!dialog.isShowing()) dialog.show();
            } else {
                // Compulsory material skips the choice sheet and goes into the order with flag 1.
                studyMaterialSelected = 1;
                showPaymentSheet(courseModel);
            }
        } else {
            showPaymentSheet(courseModel);
        }
    }

    public final void showPaymentSheet(CourseModel courseModel) {
        // Integer.parseInt needs the linked course id to be a plain integer string; otherwise a
        // NumberFormatException is thrown before any sheet appears. The book flag here is always
        // "0".
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(courseModel.getLinkedCourseId()), "0", PurchaseType.LinkedCourse.getKey(), courseModel.getPrice(), String.valueOf(studyMaterialSelected), String.valueOf(0), courseModel.getCourseName());
        // The order is stored before either path is taken, so onPaymentSuccess and onPaymentError
        // can read it back later.
        customPaymentViewModel.setCurrentOrderModel(orderModel);
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            paymentDialog = new BottomSheetDialog(this);
            paymentDialog.setContentView(paymentsBinding.rootScroll);
            paymentDialog.setCanceledOnTouchOutside(true);
            // The EMI option is only offered for prices marked as EMI
            paymentsBinding.bharatxLayout.setVisibility(StringsKt.startsWith(courseModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);

            // Made visible here, then possibly hidden again below when the payment button is
            // configured hidden; the later call wins.
            paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);
            // The price is parsed as a double here, as in the up-sell and validation paths.
            AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()), courseModel.getCourseName(), Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")));

            paymentsBinding.razorpayLayout.setOnClickListener(new ItemClickListener(this, orderModel, 0));

            paymentsBinding.playBillingLayout.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
            paymentsBinding.razorpayLayout.setVisibility(AppUtils.isPaymentButtonHidden() ? View.GONE : View.VISIBLE);

            paymentsBinding.playBillingLayout.setOnClickListener(new ClickDispatcher5(this, 5));
            paymentsBinding.bharatxLayout.setOnClickListener(new ActionClickListener8(this, courseModel, orderModel));

            // When discounts are on, the coupon input and message are cleared, so a sheet rebuilt
            // for another course shows no stale coupon text.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponInput.setText("");
                paymentsBinding.couponMessageText.setText("");
                paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
                paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
            } else {
                paymentsBinding.discountLayout.setVisibility(View.GONE);
            }

            paymentsBinding.discountLayout.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 5));
            paymentsBinding.submitCouponLayout.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, orderModel, 1));

            if (!paymentDialog.isShowing())
                paymentDialog.show();
        }
    }

    @Override
    public final void onUpSellChecked(CourseUpSellModel model, boolean isChecked, CourseModel courseModel) {
        double sum;
        if (isChecked) {
            // Entries are keyed by item id, so checking the same item again replaces its entry
            // instead of counting it twice.
            this.upSellSelectedItems.put(model.getId(), model.getDiscountPrice());
            // The total is rebuilt from scratch each time: the course price plus the discount
            // price of every checked item. For example, a price of 500 with checked items at 100
            // and 50 shows 650. Decimal values are added as numbers; a whole total shows without
            // decimals.
            sum = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
            for (String value : this.upSellSelectedItems.values()) {
                sum += Double.parseDouble(value);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(sum));
        } else {
            // After removal the same rebuild runs. For example, unchecking the 100 item in the
            // example above leaves a total of 550.
            upSellSelectedItems.remove(model.getId());
            // The "EMI - " prefix is stripped, so a price such as "EMI - 1200" parses as 1200.0.
            // Any other non-numeric price makes parseDouble throw.
            sum = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
            for (String value : upSellSelectedItems.values()) {
                sum += Double.parseDouble(value);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(sum));
        }
    }

    @Override
    public final void onCourseInfoRequested(CourseModel model) {
        AppUtils.trackCourseClick(this, model);
        // Objects.equals is null-safe: only the exact value "1" routes to the folder view, and
        // anything else, including null, opens MyCourseActivity.
        if (Objects.equals(model.getFolderWiseCourse(), "1")) {
            folderCourseViewModel.setSelectedCourse(model);
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(model);
            Intent intent = new Intent(this, MyCourseActivity.class);
            // The course id, the test-series id and the paid flag travel as extras, alongside the
            // course set on the view model.
            intent.putExtra("courseid", model.getId());
            intent.putExtra("testid", model.getTest_series_id());
            intent.putExtra("isPurchased", model.getIsPaid());
            startActivity(intent);
        }
    }

    @Override
    public final void setLinkedCourses(List<? extends CourseModel> courseList) {
        // A null or empty list leaves the current adapter, and so the previously shown courses, in
        // place.
        if (!AppUtils.isNullOrEmpty(courseList)) {
            CourseAdapter2 courseAdapter = new CourseAdapter2(courseList, this);
            ((RecyclerView) binding.payload).setAdapter(courseAdapter);
        }
    }

    @Override
    public final void onPurchaseSuccess() {
        // Reads back the notification saved when the course was chosen, then closes this screen.
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
        finish();
    }

    @Override
    public final void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel pricingPlansModel) {
        // pricingPlansDialog is assigned in onCourseSelected right after the plan adapter is
        // created, so it is set when a plan is clicked from that sheet.
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        // The whole plan is saved as JSON, while startPurchase stores its id under a separate key.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlansModel)).apply();
        startPurchase(courseModel, pricingPlansModel.getId());
    }

    @Override
    public final void onOrderCreated(CustomOrderModel orderModel) {
        // Turns the order's string fields back into numbers for checkout. For an order built in
        // showPaymentSheet the two flags are "0" or "1"; a non-numeric price or flag string makes
        // the parse throw.
        this.openRazorpayCheckout(this, orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(), Double.parseDouble(orderModel.getPrice()), Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the views by hand: each required child is looked up in turn, and missingId tracks
        // the current lookup so the exception at the end names the first view that was absent.
        View view = getLayoutInflater().inflate(R.layout.activity_linked_course, null, false);
        int missingId = R.id.courses;
        RecyclerView courses = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.courses);
        if (courses != null) {
            missingId = com.razorpay.R.id.title;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (titleView != null) {
                missingId = R.id.toolbar;
                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    // The binding is built only after all three views have been found.
                    binding = new JsCallTask((LinearLayout) view, courses, titleView, ToolbarBinding.bind(toolbarView), 1);
                    setContentView(binding.getContainer());

                    // The toolbar from the included layout becomes the action bar, with an empty
                    // title and a back-arrow home indicator.
                    setSupportActionBar((Toolbar) ((ToolbarBinding) binding.target).titleView);
                    if (getSupportActionBar() != null) {
                        Objects.requireNonNull(getSupportActionBar()).setTitle("");
                        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
                    }
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        String title = extras.getString("title");
                        // The title text is replaced only when the launching intent carries a
                        // non-blank "title" extra; otherwise the text from the layout stays.
                        if (title != null && !AppUtils.isBlank(title)) {
                            ((TextView) binding.extra).setText(title);
                        }
                    }
                    // The view models are scoped to this activity. linkedCourseViewModel must
                    // exist before onResume uses it, and the lifecycle calls onCreate first.
                    linkedCourseViewModel = new ViewModelProvider(this).get(LinkedCourseViewModel.class);
                    folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                    courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                    listAdapter = new PaymentHelper2(this, this);
                    ((RecyclerView) binding.payload).setLayoutManager(new LinearLayoutManager(this));
                    // Returning here skips the exception below, so reaching that exception means
                    // one of the lookups failed.
                    return;
                }
            }
        }
        // Turns missingId into its resource name, for example the courses id when the list view is
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onRetryRequested() {
        dismissProgressDialog();
    }

    @Override
    public void onPaymentError(int i, String response) {
        try {
            // Wrapped in a try block, so any exception, such as one from a null stored order, is
            // logged instead of escaping the gateway callback.
            CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            // The stored order is cleared after the failure is reported, so the next purchase must
            // store a new one.
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            Logger.debug("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // The user id must be a plain integer string for Integer.parseInt, and the amount recorded
        // is the order's price string.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(), paymentId, orderModel.getItemType(), orderModel.getPrice());
        Logger.debug(purchaseModel.toString());
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId, orderModel, orderModel.getPrice());

        updateAvailableCredits();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On every return to the screen this clears the "SELECTED_STUDYPASS" preference and asks
        // for the linked courses again.
        AppUtils.getSharedPreferences(this).edit().remove("SELECTED_STUDYPASS").apply();
        linkedCourseViewModel.getLinkedCourses(this);
    }

    public final void onRefresh() {
        this.showLoadingDialog();
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public final void onCartItemAdded() {

    }

    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        // Dismisses the progress dialog first, then applies the discount to paymentsBinding, which
        // is only set once showPaymentSheet has built the payment sheet.
        dismissProgressDialog();
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
