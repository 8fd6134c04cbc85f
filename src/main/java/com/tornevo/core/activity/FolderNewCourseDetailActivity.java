/*
 * Shows one folder course and walks the user from its detail page to payment. onCreate binds the
 * views by hand, takes the course id from deep-link preferences or from the intent extras, and
 * asks FolderCourseViewModel to load that course, passing this activity as the listener.
 * setFolderCourse then stores the course in courseModel and fills the page, which every later
 * purchase step reads, so it must run before showPricingPlans or startPurchase. startPurchase
 * chooses an upsell, study-material or book step, or goes straight to startPayment. startPayment
 * opens either PaymentFormActivity or a payment bottom sheet, and Razorpay results come back
 * through onPaymentSuccess and onPaymentError.
 */
package com.tornevo.core.activity;

import app.navigation.FragmentNavigator;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.BookOrderDetailFragment;

import utils.AppUtils;
import timber.log.Timber;
import com.google.gson.Gson;

/**
 * Each implemented interface is a callback that view models, adapters, dialogs or the Razorpay SDK
 * call on this activity. Purchase state is shared across these callbacks in fields and in
 * sharedPreferences keys, not passed along as arguments.
 */
public final class FolderNewCourseDetailActivity extends app.listeners.PurchaseActivity implements listeners.CartResultListener, listeners.CourseScreenView, listeners.FolderCourseListener, com.razorpay.PaymentResultListener, app.adapter.CoursePricingAdapter.PlanSelectListener, app.adapter.UpSellCartAdapter.UpSellListener, listeners.CouponListener, listeners.CartActionListener, listeners.FeaturedDiscountListener, app.interfaces.OfferListener {
    /**
     * Assigned only in onCreate, once every required view has been found, so it stays null if that
     * lookup throws.
     */
    public app.ui.binding.FolderNewCourseDetailBinding binding;
    public com.tornevo.core.model.CourseModel courseModel;
    public com.google.android.material.bottomsheet.BottomSheetDialog paymentDialog;
    public app.ui.binding.DialogPaymentsBinding paymentsBinding;
    public com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel;
    public boolean isDeepLink = false;
    public boolean isNotification;
    /**
     * The "-1" default is replaced in onCreate by a deep-link preference value or the intent's
     * "id" extra.
     */
    public String courseId = "-1";
    /**
     * Set to 1 when study material must be bought with the course. startPayment writes it into the
     * order model as a string and onOrderCreated parses it back to an int.
     */
    public int studyMaterialSelected;
    /**
     * Set to 1 for a compulsory book and sent to BookOrderDetailFragment as "isBookSelected". Like
     * studyMaterialSelected, it goes into the order model as a string.
     */
    public int bookSelected;
    public static final int DEFAULT_INDEX = 0;
    public com.google.android.material.bottomsheet.BottomSheetDialog pricingPlansDialog;
    public com.google.android.material.bottomsheet.BottomSheetDialog upSellDialog;
    public app.ui.binding.CourseUpsellDialogBinding upSellBinding;
    /**
     * Maps upsell item id to that item's discount price string. Keys are unique, so selecting the
     * same id again overwrites its price rather than adding it twice. startPurchase replaces it
     * with a new empty map each time the upsell sheet opens.
     */
    public android.util.ArrayMap<java.lang.String, java.lang.String> upSellSelectedItems;
    public app.auth.PaymentHelper2 paymentHelper;

    @java.lang.Override
    public void onPaymentSuccess(@androidx.annotation.NonNull
    java.lang.String paymentId) {
        // Takes the order that startPayment stored in customPaymentViewModel. The user id is
        // parsed with Integer.parseInt, so a non-numeric id throws here before anything is saved.
        com.tornevo.core.model.PurchaseModel purchaseModel;
        com.tornevo.core.model.CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        purchaseModel = new com.tornevo.core.model.PurchaseModel(java.lang.Integer.parseInt(this.loginManager.getUserId()), orderModel.getItemId(), paymentId, orderModel.getItemType(), orderModel.getPrice());
        Timber.d(purchaseModel.toString());
        // The purchase model is saved first, then the purchase status for the same payment id, and
        // only then are available credits refreshed.
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId, orderModel, orderModel.getPrice());
        this.updateAvailableCredits();
    }

    @java.lang.Override
    public void onPaymentError(int i, java.lang.String errorMessage) {
        // The toast comes after the order model is read, so a throw in getCurrentOrderModel skips
        // it. If the order model is null, the toast still shows, then submitReferralLeads throws.
        // resetOrderModel is then skipped and the exception is only logged.
        try {
            com.tornevo.core.model.CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
            android.widget.Toast.makeText(this, this.getResources().getString(com.tornevo.mahesh_guruji.R.string.transaction_failed), android.widget.Toast.LENGTH_LONG).show();
            this.submitReferralLeads("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (java.lang.Exception e) {
            Timber.d("onPaymentError : %s", e.getMessage());
        }
    }

    public void showToast(java.lang.String msg) {
        android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void onEmpty() {
    }

    @java.lang.Override
    public void onCoursesLoaded(java.util.List<? extends com.tornevo.core.model.CourseModel> courses, int index) {
    }

    /**
     * Called with the loaded course, it replaces courseModel and redraws the title, banner, HTML
     * description, price block and buy button from it.
     */
    @java.lang.Override
    public void setFolderCourse(com.tornevo.core.model.CourseModel folderCourse) {
        this.courseModel = folderCourse;
        // Only a course whose getIsPaid is exactly "0" posts demo leads. A null value or any other
        // string skips the call.
        if (java.util.Objects.equals(folderCourse.getIsPaid(), "0")) {
            this.dashboardViewModel.postDemoLeads(this.courseModel.getId(), "10", "1");
        }
        utils.AppUtils.loadImage(this, this.binding.banner, this.courseModel.getCourseThumbnail());
        this.binding.titleText.setText(this.courseModel.getCourseName());
        java.lang.String description = this.courseModel.getCourseDescription();
        app.ui.binding.FolderNewCourseDetailBinding binding = this.binding;
        FragmentNavigator.setHtmlText(description, binding.courseDetailDescription);
        // When getIsPaid is "1", every price view is hidden and the button reads "View Course".
        // Any other value, including null, takes the Buy branch.
        if (java.util.Objects.equals(this.courseModel.getIsPaid(), "1")) {
            this.binding.priceText.setVisibility(View.GONE);
            this.binding.mrpText.setVisibility(View.GONE);
            this.binding.discountRange.setVisibility(View.GONE);
            this.binding.buyButton.setText("View Course");
            // The course is stored on the shared view model before the click listener is attached,
            // so the listener is registered with the course already set.
            this.folderCourseViewModel.setSelectedCourse(this.courseModel);
            this.binding.buyButton.setOnClickListener(new app.listeners.ClickDispatcher2(this, 9));
        } else {
            this.binding.priceText.setVisibility(View.VISIBLE);
            // The shown price comes from getDisplayPrice with the rupee sign in front and "/-"
            // after, for example "₹ 499/-".
            this.binding.priceText.setText("\u20b9 " + utils.AppUtils.getDisplayPrice(this.courseModel.getPrice(), this.courseModel.getPriceWithoutGst(), true) + "/-");
            // The MRP is struck through only when it is non-empty, not "0", and greater than the
            // displayed price as a number. For example, MRP "999" and price "499" shows both
            // prices with a discount label. MRP "499" and price "499" hides them.
            if (!utils.AppUtils.isNullOrEmpty(this.courseModel.getMrp()) && !java.util.Objects.equals(this.courseModel.getMrp(), "0") && java.lang.Double.parseDouble(this.courseModel.getMrp()) > java.lang.Double.parseDouble(utils.AppUtils.getDisplayPrice(this.courseModel.getPrice(), this.courseModel.getPriceWithoutGst(), true))) {
                this.binding.mrpText.setVisibility(View.VISIBLE);
                this.binding.mrpText.setText("\u20b9 " + this.courseModel.getMrp() + "/-");
                this.binding.mrpText.setPaintFlags(this.binding.mrpText.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                this.binding.discountRange.setVisibility(View.VISIBLE);
                // The discount label is worked out from the MRP and the raw getPrice value, not
                // the GST-adjusted display price used in the comparison above.
                this.binding.discountRange.setText(utils.AppUtils.getDiscountText(this.courseModel.getMrp(), this.courseModel.getPrice()));
            } else {
                this.binding.mrpText.setVisibility(View.GONE);
                this.binding.discountRange.setVisibility(View.GONE);
            }
            this.binding.buyButton.setText("Buy");
            this.binding.buyButton.setOnClickListener(new app.listeners.SwitchClickListener(this, 5));
            // The offers row starts hidden and only appears if setFeaturedDiscounts later gets a
            // non-empty list for this course id.
            this.binding.offersRecycler.setVisibility(View.GONE);
            this.dashboardViewModel.getFeaturedDiscountsByCourseId(this, this.courseModel.getId(), true);
        }
    }

    @java.lang.Override
    public void setFeaturedDiscounts(java.util.List<com.tornevo.core.model.FeaturedDiscountDataModel> offers) {
        // A null or empty list hides the row. Otherwise a new adapter and horizontal layout
        // manager replace whatever the recycler held before.
        if (!utils.AppUtils.isNullOrEmpty(offers)) {
            this.binding.offersRecycler.setVisibility(View.VISIBLE);
            app.adapter.OfferAdapter offerAdapter = new app.adapter.OfferAdapter(this, offers);
            this.binding.offersRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.binding.offersRecycler.setAdapter(offerAdapter);
        } else {
            this.binding.offersRecycler.setVisibility(View.GONE);
        }
    }

    @java.lang.Override
    public void onFeaturedDiscountClick(com.tornevo.core.model.FeaturedDiscountDataModel offer) {
        // The chosen offer is stored as JSON under "SELECTED_DISCOUNT_MODEL" before the plans
        // sheet opens, so it is saved even if the user then closes the sheet.
        this.sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(offer)).apply();
        this.showPricingPlans();
    }

    @java.lang.Override
    public void onOrderCreated(com.tornevo.core.model.CustomOrderModel orderModel) {
        // Price is parsed as a double and both selection flags as ints. The flags are the "0"/"1"
        // strings startPayment built, so they parse cleanly, while a non-numeric price string
        // would throw.
        this.openRazorpayCheckout(this, orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(), java.lang.Double.parseDouble(orderModel.getPrice()), java.lang.Integer.parseInt(orderModel.isStudyMaterialSelected()), java.lang.Integer.parseInt(orderModel.isBookSelected()));
    }

    @java.lang.Override
    public void onBackPressed() {
        // The default back handling runs first. Only for a notification launch is SplashActivity
        // then started and this activity finished.
        super.onBackPressed();
        if (this.isNotification) {
            android.content.Intent intent = new android.content.Intent(this, SplashActivity.class);
            this.startActivity(intent);
            this.finish();
        }
    }

    /**
     * Views are found one by one inside the labelled block. Success returns from inside the block,
     * and any null result breaks out to the throw at the end.
     */
    @java.lang.Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.tornevo.mahesh_guruji.R.layout.activity_folder_new_course_detail, null, false);
        // Each required view is looked up in turn; the first missing one is reported after the block
        int missingId = com.tornevo.mahesh_guruji.R.id.bottom_layout;
        // A break leaves the block with missingId still holding the id that failed, which the
        // exception message then names.
        bindViews:
        {
            // bottom_layout, free and scroll are only checked to exist. They are not passed into
            // the binding.
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.course_detail_banner;
            ImageView banner = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (banner == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.course_detail_buy;
            Button buyButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (buyButton == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.course_detail_description;
            TextView courseDetailDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (courseDetailDescription == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.course_detail_price;
            TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (priceText == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.discount_range;
            TextView discountRange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (discountRange == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (fragmentContainer == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.free;
            if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.main_layout;
            RelativeLayout mainLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (mainLayout == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.mrp;
            TextView mrpText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (mrpText == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.offers;
            RecyclerView offersRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (offersRecycler == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.physical_book;
            LinearLayout physicalBookLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (physicalBookLayout == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.scroll;
            if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            // The title view's id is taken from com.razorpay.R rather than the app's R class, and
            // it is looked up in this layout like the others.
            missingId = com.razorpay.R.id.title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (titleText == null) {
                break bindViews;
            }
            missingId = com.tornevo.mahesh_guruji.R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (toolbarView == null) {
                break bindViews;
            }
            app.ui.binding.ToolbarBinding toolbarBinding = app.ui.binding.ToolbarBinding.bind(toolbarView);
            RelativeLayout rootLayout = (RelativeLayout) view;
            // The root is cast to RelativeLayout, so the inflated layout's root must be one or
            // this cast throws ClassCastException.
            this.binding = new app.ui.binding.FolderNewCourseDetailBinding(rootLayout, banner, buyButton, courseDetailDescription, priceText, discountRange, fragmentContainer, mainLayout, mrpText, offersRecycler, physicalBookLayout, titleText, toolbarBinding);
            setContentView(rootLayout);
            // The toolbar binding's titleView is cast to the AppCompat Toolbar and used as the
            // action bar. The title is blanked and a custom back arrow is set when the bar exists.
            this.setSupportActionBar((androidx.appcompat.widget.Toolbar) this.binding.toolbarBinding.titleView);
            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().setTitle("");
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                this.getSupportActionBar().setHomeAsUpIndicator(com.tornevo.mahesh_guruji.R.drawable.ic_icons8_go_back);
                this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            this.folderCourseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class);
            // getExtras() is called without a null check, so the launching intent must carry
            // extras. "isdeeplink" reads as false when absent.
            isDeepLink = getIntent().getExtras().getBoolean("isdeeplink");
            isNotification = getIntent().getExtras().getBoolean("is_notification", false);
            if (isDeepLink) {
                // For deep links the id comes from the "IS_DEEP_LINK" preferences under "course",
                // giving "" when that key was never written.
                courseId = java.lang.String.valueOf(this.getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE).getString("course", ""));
            } else {
                // String.valueOf turns a missing "id" extra into the literal string "null", which
                // is then passed to the load call below.
                courseId = java.lang.String.valueOf(getIntent().getExtras().getString("id"));
            }
            // The physical book section shows only when custom payment is enabled, the same flag
            // that sends startPayment to PaymentFormActivity.
            this.binding.physicalBookLayout.setVisibility(config.AppConfig.isCustomPaymentEnabled() ? View.VISIBLE : View.GONE);
            this.paymentHelper = new app.auth.PaymentHelper2(this, this);
            // This activity is passed as the listener for the load. setFolderCourse is where the
            // loaded course is taken in.
            this.folderCourseViewModel.getFolderCourseById(this, courseId);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPurchaseSuccess() {
        // Shows the notification model that startPurchase saved through AppUtils, then closes this
        // screen.
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
        finish();
    }

    public void showPricingPlans() {
        // A null or empty plan list goes straight to startPurchase with "-1" as the plan id.
        // Otherwise a new plans sheet is built, and onPlanClicked continues from it.
        if (utils.AppUtils.isNullOrEmpty(this.courseModel.getPricingPlans())) {
            startPurchase("-1");
        } else {
            app.adapter.CoursePricingAdapter pricingAdapter = new app.adapter.CoursePricingAdapter(courseModel, this);
            this.pricingPlansDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog);
            app.ui.binding.PricingPlansDialogBinding plansDialogBinding = app.ui.binding.PricingPlansDialogBinding.inflate(getLayoutInflater());
            this.pricingPlansDialog.setContentView(plansDialogBinding.getRoot());
            ((RecyclerView) plansDialogBinding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            ((RecyclerView) plansDialogBinding.recyclerView).setAdapter(pricingAdapter);
            // The dialog was just created, so it is not yet showing and this check always passes
            // here.
            if (!pricingPlansDialog.isShowing()) {
                pricingPlansDialog.show();
            }
        }
    }

    @java.lang.Override
    public void onPlanClicked(@androidx.annotation.NonNull
    com.tornevo.core.model.CourseModel course, @androidx.annotation.NonNull
    com.tornevo.core.model.CoursePricingPlansModel pricingPlan) {
        // pricingPlansDialog is set only in showPricingPlans, so this callback relies on that
        // sheet having been built first.
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        // The whole plan is saved as JSON under "COURSE_SELECTED_PRICE_PLAN_MODEL", and
        // startPurchase also saves its id under "COURSE_SELECTED_PRICE_PLAN_ID".
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlan)).apply();
        startPurchase(pricingPlan.getId());
    }

    public void startPayment(@androidx.annotation.NonNull
    final com.tornevo.core.model.CourseModel courseModel) {
        // The course id must parse as an int. Both flags are stored as "0" or "1" strings, and the
        // price is kept as the raw string, including any "EMI - " prefix.
        com.tornevo.core.model.CustomOrderModel orderModel = new com.tornevo.core.model.CustomOrderModel(java.lang.Integer.parseInt(courseModel.getId()), "0", com.tornevo.core.model.PurchaseType.FolderCourse.getKey(), courseModel.getPrice(), (java.lang.String.valueOf(studyMaterialSelected)), (java.lang.String.valueOf(bookSelected)), courseModel.getCourseName());
        // The order is stored before either branch, so onOrderCreated, onPaymentSuccess and
        // onPaymentError can read it back from customPaymentViewModel.
        this.customPaymentViewModel.setCurrentOrderModel(orderModel);
        if (config.AppConfig.isCustomPaymentEnabled()) {
            this.customPaymentViewModel.setPaymentDetailsModel(new com.tornevo.core.model.PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
            Intent intent = new Intent(FolderNewCourseDetailActivity.this, PaymentFormActivity.class);
            this.startActivity(intent);
        } else {
            this.paymentViewModel.resetDiscountModel();
            paymentsBinding = app.ui.binding.DialogPaymentsBinding.inflate(getLayoutInflater());
            paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
            paymentDialog.setContentView(paymentsBinding.rootScroll);
            paymentDialog.setCanceledOnTouchOutside(true);
            // Only prices starting with "EMI - " show the EMI option. The next lines strip that
            // prefix before parsing, so "EMI - 1200" is shown as 1200.0.
            paymentsBinding.bharatxLayout.setVisibility(courseModel.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
            paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);
            com.tornevo.core.model.PaymentDetailsModel paymentDetailsModel = new com.tornevo.core.model.PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
            utils.AppUtils.setPaymentDetails(paymentsBinding, paymentDetailsModel, courseModel.getCourseName(), java.lang.Double.parseDouble(courseModel.getPrice().replaceFirst("^EMI - ", "")));
            // A featured discount that was chosen earlier is sent at once as a coupon request,
            // with an empty second field and the order's item type and id as strings.
            if (this.dashboardViewModel.getSelectedDiscountModel() != null) {
                com.tornevo.core.model.FeaturedDiscountDataModel _discountModel = this.dashboardViewModel.getSelectedDiscountModel();
                com.tornevo.core.model.DiscountModel selectedDiscountModel = new com.tornevo.core.model.DiscountModel(_discountModel);
                this.paymentViewModel.discount(this, new com.tornevo.core.model.DiscountRequestModel(selectedDiscountModel.getCouponCode(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
            }
            paymentDialog.setOnDismissListener(new app.listeners.FolderDismissListener(this));
            paymentsBinding.razorpayLayout.setOnClickListener(new app.listeners.MultiActionClickListener3(this, orderModel, 0));
            paymentsBinding.playBillingLayout.setVisibility(utils.AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
            // This overrides the VISIBLE set a few lines above, so whether the Razorpay option
            // finally shows depends only on isRazorpayDisabled.
            paymentsBinding.razorpayLayout.setVisibility(utils.AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
            paymentsBinding.playBillingLayout.setOnClickListener(new app.listeners.ButtonClickListener(this, 3));
            paymentsBinding.bharatxLayout.setOnClickListener(new app.listeners.ActionClickListener7(this, courseModel, orderModel));
            // When discounts are enabled, the coupon message, input and message layout are cleared
            // and the apply-coupon link is shown. Otherwise the link is hidden.
            if (this.paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponMessageText.setText("");
                paymentsBinding.couponInput.setText("");
                paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
                paymentsBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                paymentsBinding.applyCouponText.setVisibility(View.GONE);
            }
            paymentsBinding.applyCouponText.setOnClickListener(new app.listeners.ClickDispatcher7(this, 7));
            paymentsBinding.submitCouponLayout.setOnClickListener(new app.listeners.ActionClickListener9(this, orderModel, 2));
            if (!paymentDialog.isShowing()) {
                paymentDialog.show();
            }
        }
    }

    public void onProgressDismissed() {
        this.dismissProgressDialog();
    }

    /**
     * Uses paymentsBinding, which only the non-custom branch of startPayment assigns. It therefore
     * needs that payment sheet to have been built first.
     */
    public void onPaymentStarted() {
        showLoadingDialog();
        this.paymentsBinding.loadingBar.setVisibility(View.VISIBLE);
        this.paymentsBinding.applyCouponText.setVisibility(View.GONE);
    }

    @java.lang.Override
    public void onCouponApplied(@androidx.annotation.Nullable
    com.tornevo.core.model.DiscountModel discountModel) {
        // The progress dialog is closed before the result is applied. discountModel may be null
        // and is passed on unchanged to applyDiscountCoupon.
        this.dismissProgressDialog();
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    public void showMessage(@androidx.annotation.NonNull
    java.lang.String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void startPurchase(java.lang.String selectedPricingPlanId) {
        // The plan id and the purchase notification are saved before any branch, so
        // onPurchaseSuccess finds them whichever path completes the purchase.
        this.sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", selectedPricingPlanId).apply();
        com.tornevo.core.model.PurchaseNotificationModel purchaseNotificationModel = new com.tornevo.core.model.PurchaseNotificationModel(this.courseModel.getCourseName(), this.courseModel.getId(), this.courseModel.getCourseThumbnail(), this.courseModel.getPrice(), this.courseModel.getMrp(), this.courseModel.getTest_series_id(), com.tornevo.core.model.PurchaseType.FolderCourse);
        utils.AppUtils.savePurchaseNotification(this, purchaseNotificationModel);
        // Exactly one branch runs, checked in order: upsell list, compulsory study material,
        // optional study material, compulsory book, optional book, and otherwise direct payment.
        if (!utils.AppUtils.isNullOrEmpty(this.courseModel.getUpSellModelList())) {
            this.upSellBinding = app.ui.binding.CourseUpsellDialogBinding.inflate(getLayoutInflater());
            // This local map is the one handed to the adapter. The field assigned below is a
            // separate empty map, and onUpSellChecked totals from that field.
            android.util.ArrayMap<java.lang.String, java.lang.String> upSellSelectedItems = new android.util.ArrayMap<>();
            app.adapter.UpSellCartAdapter upSellCartAdapter = new app.adapter.UpSellCartAdapter(this, courseModel, upSellSelectedItems);
            this.upSellDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog);
            this.upSellDialog.setContentView((RelativeLayout) upSellBinding.root);
            this.upSellDialog.setCanceledOnTouchOutside(true);
            this.upSellSelectedItems = new android.util.ArrayMap<>();
            ((RecyclerView) this.upSellBinding.upSellRecycler).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            ((RecyclerView) this.upSellBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            upSellCartAdapter.differ.submitList(this.courseModel.getUpSellModelList());
            ((TextView) this.upSellBinding.finalPrice).setText("Total Price : \u20b9 " + this.courseModel.getPrice());
            this.upSellBinding.header.setOnClickListener(new app.listeners.ActionClickListener5(this, courseModel, 2));
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(this.courseModel) && this.courseModel.getStudyMaterialCompulsory() != null && java.util.Objects.equals(this.courseModel.getStudyMaterialCompulsory(), "1")) {
            this.studyMaterialSelected = 1;
            this.startPayment(this.courseModel);
        } else if (AppUtils.hasStudyMaterial(this.courseModel)) {
            app.ui.binding.StudyMaterialBinding studyMaterialBinding = app.ui.binding.StudyMaterialBinding.inflate(getLayoutInflater());
            com.google.android.material.bottomsheet.BottomSheetDialog studyMaterialDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog);
            app.utils.StudyMaterialSheet.setContent(studyMaterialBinding, studyMaterialDialog, true);
            studyMaterialBinding.titleText.setText(this.courseModel.getStudyMaterial().getTitle());
            studyMaterialBinding.priceText.setText(this.courseModel.getStudyMaterial().getPrice());
            // The study material's price is struck through, with its discount price shown in a
            // separate view.
            studyMaterialBinding.priceText.setPaintFlags(studyMaterialBinding.priceText.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            studyMaterialBinding.discountText.setText(this.courseModel.getStudyMaterial().getDiscountPrice());
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(this.courseModel.getStudyMaterial().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, this.getTheme()))).error(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, this.getTheme()))).into((ImageView) studyMaterialBinding.imageView);
            studyMaterialBinding.proceedButton.setOnClickListener(new app.listeners.CourseActionClickListener3(studyMaterialDialog, this, courseModel, 0));
            studyMaterialBinding.closeButton.setOnClickListener(new app.listeners.CourseActionClickListener(studyMaterialDialog, this, courseModel));
            if (!studyMaterialDialog.isShowing()) {
                studyMaterialDialog.show();
            }
        } else if (AppUtils.hasBook(this.courseModel) && this.courseModel.getBookCompulsory() != null && java.util.Objects.equals(this.courseModel.getBookCompulsory(), "1")) {
            this.bookSelected = 1;
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putSerializable("courseModel", this.courseModel);
            bundle.putInt("isBookSelected", this.bookSelected);
            bundle.putString("activity", "FolderNewCourseDetailActivity");
            androidx.fragment.app.Fragment fragment = new BookOrderDetailFragment();
            fragment.setArguments(bundle);
            this.showFragment(fragment);
        } else if (AppUtils.hasBook(this.courseModel)) {
            app.ui.binding.StudyMaterialBinding studyMaterialBinding = app.ui.binding.StudyMaterialBinding.inflate(getLayoutInflater());
            com.google.android.material.bottomsheet.BottomSheetDialog bookDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, com.tornevo.mahesh_guruji.R.style.SheetDialog);
            app.utils.StudyMaterialSheet.setContent(studyMaterialBinding, bookDialog, true);
            studyMaterialBinding.titleText.setText(this.courseModel.getBookModel().getTitle());
            studyMaterialBinding.priceText.setText(this.courseModel.getBookModel().getPrice());
            // The book sheet reuses the study material layout but hides both discount views and
            // shows only the book's price.
            studyMaterialBinding.discountText.setVisibility(View.GONE);
            studyMaterialBinding.discountIcon.setVisibility(View.GONE);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(this.courseModel.getBookModel().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, this.getTheme()))).error(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, this.getTheme()))).into((ImageView) studyMaterialBinding.imageView);
            studyMaterialBinding.proceedButton.setOnClickListener(new app.listeners.MultiClickListener(this, bookDialog, courseModel, 1));
            studyMaterialBinding.closeButton.setOnClickListener(new app.listeners.MultiActionClickListener4(this, bookDialog, courseModel, 0));
            if (!bookDialog.isShowing()) {
                bookDialog.show();
            }
        } else {
            this.startPayment(this.courseModel);
        }
    }

    @java.lang.Override
    public void onUpSellChecked(com.tornevo.core.model.CourseUpSellModel model, boolean isSelected, @androidx.annotation.NonNull
    com.tornevo.core.model.CourseModel selectedCourse) {
        // Both branches recompute the total from scratch: the course price plus every selected
        // item's discount price. For example, price "500" with items at "100" and "50" selected
        // shows 650. Decimal prices are added as numbers; a whole total shows without decimals.
        if (isSelected) {
            this.upSellSelectedItems.put(model.getId(), model.getDiscountPrice());
            // The "EMI - " prefix is stripped before parsing, so "EMI - 500" counts as 500. An
            // upsell discount price that is not numeric throws NumberFormatException.
            double total = java.lang.Double.parseDouble(selectedCourse.getPrice().replaceFirst("^EMI - ", ""));
            for (java.lang.String price : this.upSellSelectedItems.values()) {
                total += java.lang.Double.parseDouble(price);
            }
            ((TextView) this.upSellBinding.finalPrice).setText("Total Price : \u20b9 " + utils.AppUtils.formatAmount(total));
        } else {
            // Removing an id that was never selected leaves the map unchanged, and the total is
            // then recomputed the same way as above.
            this.upSellSelectedItems.remove(model.getId());
            double total = java.lang.Double.parseDouble(selectedCourse.getPrice().replaceFirst("^EMI - ", ""));
            for (java.lang.String price : this.upSellSelectedItems.values()) {
                total += java.lang.Double.parseDouble(price);
            }
            ((TextView) this.upSellBinding.finalPrice).setText("Total Price : \u20b9 " + utils.AppUtils.formatAmount(total));
        }
    }

    /**
     * Used for the compulsory-book path. It hides the main page and shows the fragment container,
     * and nothing in this class makes the main layout visible again.
     */
    public void showFragment(@androidx.annotation.NonNull
    androidx.fragment.app.Fragment fragment) {
        this.dismissProgressDialog();
        this.binding.mainLayout.setVisibility(View.GONE);
        this.binding.fragmentContainer.setVisibility(View.VISIBLE);
        // The fragment replaces whatever was in the container under the tag "BOOK_ORDER_DETAIL".
        FragmentNavigator.replaceFragment(this, this.binding.fragmentContainer.getId(), fragment, "BOOK_ORDER_DETAIL");
    }
}
