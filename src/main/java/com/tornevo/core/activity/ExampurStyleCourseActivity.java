/*
 * Hosts a course listing screen and takes a chosen course through purchase: picking a plan,
 * optional add-ons, a study material or book step, then the Razorpay checkout and recording the
 * purchase on the server. onCreate places a CourseTabsFragment2 in the layout container; when
 * launched from a deep link, it fetches the course whose id is stored in the "IS_DEEP_LINK"
 * preferences. A plan pick in onPlanClicked leads to showPurchaseOptions, which leads to
 * startPurchaseFlow; the payment sheet's listeners then call onBuyClicked, which opens the
 * gateway. Razorpay answers through onPaymentSuccess or onPaymentError. Across these steps,
 * itemId, itemType, amount, studyMaterialSelected, bookSelected and the
 * "COURSE_SELECTED_PRICE_PLAN_ID" preference carry the order being bought, so onBuyClicked has to
 * run before a gateway result arrives.
 */
package com.tornevo.core.activity;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.StudyMaterialBinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.CourseTabsFragment2;

import app.auth.PaymentHelper2;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listener.CoursePurchaseListener;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;

import java.util.Collection;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;

import app.listeners.ActionClickListener6;
import app.listeners.ActionClickListener7;
import app.listeners.ActionClickListener8;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.CouponDiscountClickListener;
import app.listeners.CourseActionClickListener2;
import app.listeners.ActionClickListener5;
import app.listeners.InsertLeadCallback4;
import app.listeners.MultiActionClickListener;
import app.listeners.PaymentClickListener3;
import app.listeners.PaymentClickListener5;
import app.listeners.PurchaseActivity;
import app.listeners.ExampurDismissListener;
import app.listeners.ClickDispatcher4;

import app.adapter.CoursePricingAdapter;
import app.adapter.UpSellCartAdapter;

import app.runnables.DelayedActionRunnable;

import app.navigation.FragmentNavigator;
import logging.Logger;

/**
 * The activity implements the purchase, Razorpay, cart, pricing-plan and add-on listener
 * interfaces, so the view models, adapters and the gateway all call back into this one object. The
 * public fields below hold the order in progress and the dialogs built for it, so that those
 * callbacks and the listener classes it passes itself to can reach them.
 */
@SuppressLint("LongLogTag")
public class ExampurStyleCourseActivity extends PurchaseActivity implements CoursePurchaseListener, PaymentResultListener, TestSeriesPaymentListener, CartResultListener, CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener, CartActionListener {
    public static final int defaultStatus = 0, classMarker = 0;

    /**
     * Plan picker sheet; onPlanClicked dismisses it when it is showing but nothing here creates
     * it, so it may stay null.
     */
    public BottomSheetDialog pricingPlanSheet;
    /**
     * Price in the gateway's smallest unit once onBuyClicked has run, for example "499" becomes
     * 49900.0; it is cast to int when sent to the server.
     */
    public double amount;
    /**
     * Set by onBuyClicked and sent with the purchase, lead and checksum calls; startPurchaseFlow
     * also sets itemType to 1 when it builds the payment sheet.
     */
    public int itemId, itemType;
    public String purchaseTitle;
    /**
     * Flags of 0 or 1 that say whether the study material or the book was bought with the course;
     * they are sent as strings with the purchase.
     */
    public int studyMaterialSelected = 0;
    public int bookSelected = 0;
    public Dialog requestDemoDialog;
    /**
     * Built with this activity as both context and listener.
     */
    public PaymentHelper2 checkoutHelper;
    public CourseUpsellDialogBinding upSellBinding;
    public DialogPaymentsBinding purchaseBinding;
    public BottomSheetDialog purchaseSheet;
    public BottomSheetDialog upSellSheet;
    public PaymentViewModel paymentViewModel4;
    public CourseViewModel courseViewModel7;
    public CourseTabsFragment2 contentFragment;
    public ProgressDialog progressDialog5;
    public boolean isDeepLink;
    public SharedPreferences deepLinkPrefs;
    public ExampurStyleCourseActivity currentActivity;
    /**
     * Maps an add-on id to its discount price string, for the add-ons ticked in the sheet;
     * showPurchaseOptions makes a new, empty map each time it opens that sheet.
     */
    public ArrayMap upSellPrices;
    public FailedPaymentDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and hides the window contents in the recent-apps view.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_course);

        // A failure while reading the extra is only printed, and isDeepLink stays false.
        try {
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The progress dialog and purchase sheet are built here, so dismissDialogs and
        // showProgressDialog have an object to work on before any purchase starts.
        progressDialog5 = new ProgressDialog(this);
        currentActivity = this;
        purchaseSheet = new BottomSheetDialog(this);

        paymentViewModel4 = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel7 = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        contentFragment = new CourseTabsFragment2();
        checkoutHelper = new PaymentHelper2(this, this);
        // The deep-link course id is read from this store, not from the intent; the intent only
        // carries the isdeeplink flag.
        deepLinkPrefs = getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        RelativeLayout searchBox = findViewById(R.id.search_holder);
        // The search box is hidden unless search is enabled in the app config, but it gets its
        // click handler either way.
        searchBox.setVisibility(AppConfig.isSearchEnabled() ? View.VISIBLE : View.GONE);
        searchBox.setOnClickListener(new ClickDispatcher4(this, 3));

        // The tab fragment gets the launching intent's extras as its arguments and is added under
        // the tag "COURSE" in the same container that showBookOrderDetail later replaces.
        contentFragment.setArguments(getIntent().getExtras());
        FragmentNavigator.addFragment(this, R.id.layout, contentFragment, "COURSE");

        Bundle bundle = getIntent().getExtras();
        // Either a "SEARCH" screenName or a "detail" extra sends the user straight on to the
        // explore or detail screen; the two checks are independent of each other.
        if (bundle != null && "SEARCH".equals(bundle.getString("screenName"))) {
            openCourseScreen();
        }

        if (getIntent().getStringExtra("detail") != null) {
            openCourseScreen();
        }

        // An empty string is the fallback when no course id was stored; the result goes back to
        // this activity through its CoursePurchaseListener methods.
        if (isDeepLink) {
            String cid = deepLinkPrefs.getString("course", "");
            Logger.logInfo(cid);

            showLoadingDialog();
            courseViewModel7.fetchCourseById(null, cid, this);
        }

    }

    /**
     * The config flag decides the target: CourseExploreActivity when explore is enabled, otherwise
     * the progress dialog is dismissed and CourseDetailActivity is opened. Neither intent carries
     * extras.
     */
    public final void openCourseScreen() {
        if (AppConfig.isCourseExploreEnabled()) {
            Intent intent2 = new Intent(this, CourseExploreActivity.class);
            startActivity(intent2);
        } else {
            dismissProgressDialog();
            Intent intent = new Intent(this, CourseDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the request-demo dialog. The submit listener receives the number field and reads it
     * when clicked; the cancel button gets a dispatcher with action 7.
     */
    public void OpenPopup(View v) {
        requestDemoDialog = new Dialog(ExampurStyleCourseActivity.this);
        requestDemoDialog.setContentView(R.layout.dialog_request_demo);
        EditText numberInput = requestDemoDialog.findViewById(R.id.number);
        Button submitReq = requestDemoDialog.findViewById(R.id.submit_request);
        Button cancelReq = requestDemoDialog.findViewById(R.id.cancel_request);
        Window window = requestDemoDialog.getWindow();
        // Throws NullPointerException before the transparent background is set if the dialog has
        // no window.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        requestDemoDialog.show();

        cancelReq.setOnClickListener(new ClickDispatchListener(this, 7));
        submitReq.setOnClickListener(new ActionClickListener5(this, numberInput, 0));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The coupon state in the payment view model is cleared on every resume; startPurchaseFlow
        // also clears it before it builds its sheet.
        paymentViewModel4.resetDiscountModel();
    }

    /**
     * Dismisses the progress dialog, then replaces the tab fragment in the container with the book
     * order detail screen under the tag "BOOK_ORDER_DETAIL".
     */
    public final void showBookOrderDetail(Fragment bookOrderDetailFragment) {
        dismissProgressDialog();
        FragmentNavigator.replaceFragment(this, R.id.layout, bookOrderDetailFragment, "BOOK_ORDER_DETAIL");
    }

    /**
     * Passes the order details to the payment view model's checksum call. It uses the itemType
     * field rather than a parameter, so that field should already hold the right type.
     */
    public final void onKeyboardPaymentOptions(int courseId, String amount, int orientation, int isBook, int studyMat) {
        paymentViewModel4.generateChecksum(this, this, amount, courseId, itemType, orientation, isBook, studyMat);
    }

    /**
     * Picks the next purchase step for a course. If it has add-ons, they are shown in a sheet
     * first. If AppUtils.hasBook is true, a compulsory study material goes straight to purchase
     * added to the price, and an optional one gets a sheet to accept or decline it. Otherwise the
     * course goes straight to startPurchaseFlow. The plan id is saved first, because
     * callPurchaseApi reads it back later.
     */
    public final void showPurchaseOptions(CourseModel course, String planId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();

        // With add-ons, nothing is bought yet. The sheet's header button, given the course, takes
        // the next step, while ticks and unticks reach onUpSellChecked.
        if (!AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            // The adapter gets its own empty map; the running total is kept in upSellPrices
            // instead.
            UpSellCartAdapter upSellCartAdapter = new UpSellCartAdapter(this, course, new ArrayMap<>());

            upSellSheet = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);

            upSellPrices = new ArrayMap<>();

            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            // The displayed total starts at the bare course price, since no add-on is ticked yet.
            upSellCartAdapter.differ.submitList(course.getUpSellModelList());

            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + course.getPrice());
            ((Button) upSellBinding.header).setOnClickListener(new MultiActionClickListener(this, course, 0));

            if (!upSellSheet.isShowing()) upSellSheet.show();
        } else if (AppUtils.hasBook(course)) {

            // Only the exact string "1" counts as compulsory; null or any other value leads to the
            // choice sheet.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                int id = Integer.parseInt(course.getId());
                int purchaseTypeKey = PurchaseType.Course.getKey();
                String courseName = course.getCourseName();
                // Both prices are parsed as doubles, for example "999" + "199" = 1198.0, which is
                // then formatted. A null or non-numeric price throws NumberFormatException.
                double price = Double.parseDouble(course.getPrice()) + Double.parseDouble(course.getStudyMaterial().getDiscountPrice());
                // Passes studyMaterialSelected as 1 and bookSelected as 0, and sets the field to
                // match.
                startPurchaseFlow(id, purchaseTypeKey, courseName, AppUtils.formatAmount(price), this, 1, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            } else {
                StudyMaterialBinding studyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                bottomSheetDialog.setContentView(studyMaterialBinding.getRoot());
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                studyMaterialBinding.title.setText(course.getStudyMaterial().getTitle());
                studyMaterialBinding.price.setText(course.getStudyMaterial().getPrice());
                // The full price is struck through so that the discount price shown beside it
                // reads as the price paid.
                studyMaterialBinding.price.setPaintFlags(studyMaterialBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                studyMaterialBinding.discountPrice.setText(course.getStudyMaterial().getDiscountPrice());
                // The placeholder drawable is also used when the image fails to load.
                Glide.with(this).load(course.getStudyMaterial().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).into((ImageView) studyMaterialBinding.productImage);
                ((Button) studyMaterialBinding.proceedButton).setOnClickListener(new ActionClickListener6(this, bottomSheetDialog, course, 0));
                ((Button) studyMaterialBinding.cancelButton).setOnClickListener(new CourseActionClickListener2(this, bottomSheetDialog, course, 0));

                if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
            }

        } else if (AppUtils.hasBook(course)) {

            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putInt("isBookSelected", 1);
                bundle.putString("courseName", course.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(course));
                bundle.putSerializable("courseModel", course);
                bundle.putString("activity", "ExampurStyleCourseActivity");
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                showBookOrderDetail(bookOrderDetailFragment);

            } else {
                StudyMaterialBinding studyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                bottomSheetDialog.setContentView(studyMaterialBinding.getRoot());
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                studyMaterialBinding.title.setText(course.getBookModel().getTitle());
                studyMaterialBinding.price.setText(course.getBookModel().getPrice());
                studyMaterialBinding.discountPrice.setVisibility(View.GONE);
                ((ImageView) studyMaterialBinding.iconImage).setVisibility(View.GONE);
                Glide.with(this).load(course.getBookModel().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).into((ImageView) studyMaterialBinding.productImage);
                ((Button) studyMaterialBinding.proceedButton).setOnClickListener(new ActionClickListener8(this, bottomSheetDialog, course, 0));
                ((Button) studyMaterialBinding.cancelButton).setOnClickListener(new ActionClickListener7(this, bottomSheetDialog, course, 0));

                if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
            }

        } else {
            // Same steps as the compulsory branch, but without add-ons, study material or book.
            // The installment amount decides whether the amount string gets the "EMI - " prefix.
            String installmentAmount = course.getInstallmentAmount();
            // an installment amount other than empty, "-1" or "0" means the course is sold as EMI
            boolean isEmi = !(AppUtils.isNullOrEmpty(installmentAmount) || installmentAmount.equals("-1") || installmentAmount.equals("0"));
            // For example, installment "1500" gives the amount "EMI - 1500"; installment "0" or
            // "-1" gives the plain course price.
            startPurchaseFlow(
                    Integer.parseInt(course.getId()),
                    PurchaseType.Course.getKey(),
                    course.getCourseName(),
                    isEmi ? ("EMI - " + course.getInstallmentAmount()) : course.getPrice(),
                    this,
                    0,
                    0,
                    new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail())
            );
        }

    }

    /**
     * Sends an order down one of three paths, chosen in this order: the cart, a custom order form,
     * or the built-in payment sheet, so the cart wins when both flags are on. The "EMI - " prefix
     * is stripped from the amount before it is stored or parsed. The raw amount, prefix included,
     * goes to the two sheet listeners that take it.
     */
    public final void startPurchaseFlow(int id, int purchaseTypeKey, String courseName, String amount, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel paymentDetailsModel) {
        if (AppConfig.isCartEnabled()) {
            // The cart entry always uses PurchaseType.Course and "0" for its fourth argument,
            // whatever purchaseTypeKey was passed in.
            NewOrderModel newOrderModel = new NewOrderModel(String.valueOf(id), courseName, paymentDetailsModel.getImage(), "0", amount.replace("EMI - ", ""), paymentDetailsModel.getKicker(), paymentDetailsModel.getPriceWithoutGst(), PurchaseType.Course, 0, 0);
            dashboardViewModel.addToCart(newOrderModel);
            Toast.makeText(this, "Added to cart", Toast.LENGTH_LONG).show();
        } else if (AppConfig.isCustomOrderEnabled()) {
            // PaymentFormActivity takes the order from the shared view model, so both setters must
            // run before the activity starts.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(id, "0", purchaseTypeKey, amount.replace("EMI - ", ""), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), courseName));
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // From here the sheet is rebuilt on each call, so purchaseBinding always points at the
            // most recent sheet; onDiscountApplied writes into that binding.
            paymentViewModel4.resetDiscountModel();

            purchaseSheet = new BottomSheetDialog(this);
            purchaseBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            purchaseSheet.setContentView(purchaseBinding.rootScroll);

            purchaseSheet.setCanceledOnTouchOutside(true);
            itemType = 1;

            // The EMI layout is shown only when the amount carries the "EMI - " prefix.
            purchaseBinding.bharatxLayout.setVisibility(amount.contains("EMI - ") ? View.VISIBLE : View.GONE);
            purchaseBinding.razorpayLayout.setVisibility(View.VISIBLE);

            // Double.parseDouble on the stripped amount throws if the price string is empty or not
            // numeric.
            AppUtils.setPaymentDetails(purchaseBinding, paymentDetailsModel, courseName, Double.parseDouble(amount.replace("EMI - ", "")));

            purchaseSheet.setOnDismissListener(new ExampurDismissListener(this));
            purchaseBinding.razorpayLayout.setOnClickListener(new PaymentClickListener3(this, id, purchaseTypeKey, courseName, amount, activity, studyMaterialSelected, bookSelected));
            purchaseBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
            // This line decides the Razorpay layout's final visibility, because it overrides the
            // VISIBLE set a few lines above.
            purchaseBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
            purchaseBinding.playBillingLayout.setOnClickListener(new ClickDispatcher2(this, 5));
            purchaseBinding.bharatxLayout.setOnClickListener(new PaymentClickListener5(this, amount, purchaseTypeKey, id));

            // The coupon message and input are cleared each time the sheet opens, so text from an
            // earlier sheet does not show.
            if (paymentViewModel4.isDiscountEnabled()) {
                purchaseBinding.couponMessageText.setText("");
                purchaseBinding.couponInput.setText("");
                purchaseBinding.couponMessageLayout.setVisibility(View.GONE);
                purchaseBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else purchaseBinding.applyCouponText.setVisibility(View.GONE);

            purchaseBinding.applyCouponText.setOnClickListener(new ClickDispatcher3(this, 2));
            // The coupon submit listener gets the item type and id; a coupon result comes back
            // through onDiscountApplied.
            purchaseBinding.submitCouponLayout.setOnClickListener(new CouponDiscountClickListener(this, purchaseTypeKey, id, 1));

            if (!purchaseSheet.isShowing()) purchaseSheet.show();
        }
    }

    @Override
    public final void dismissDialogs() {
        if (progressDialog5 != null && progressDialog5.isShowing()) {
            progressDialog5.dismiss();
        }

        if (purchaseSheet != null && purchaseSheet.isShowing()) {
            purchaseSheet.dismiss();
        }
    }

    @Override
    public final void showProgressDialogDelayed() {
        loadingDialog = new FailedPaymentDialog(this, this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new app.callbacks.ShowLoadingDialogRunnable(this, 2), 200L);
    }

    @Override
    public final void showProgressDialog() {
        progressDialog5.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog5.setCancelable(false);
        progressDialog5.show();
    }

    /**
     * Same progress check as dismissDialogs, but it leaves the purchase sheet open, so a coupon
     * result can be shown in it.
     */
    public final void dismissProgressDialog3() {
        if (progressDialog5 != null && progressDialog5.isShowing()) {
            progressDialog5.dismiss();
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A course with folderWiseCourse "1" is serialized to JSON under SELECTED_FOLDER_COURSE and
     * opened in the folder screen. Any other value puts the course in the course view model and
     * opens MyCourseActivity. There, heading, description and batches travel as the courseid,
     * testid and isPurchased extras.
     */
    public final void openCourseDetails(CourseModel courseModel, String heading, String description, String batches) {
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            preferences.edit().putString("SELECTED_FOLDER_COURSE", (new Gson()).toJson(courseModel)).apply();
            Intent intent = new Intent(this, FolderCourseTabContentsActivity.class);
            startActivity(intent);
        } else {
            courseViewModel7.setSelectedCourse(courseModel);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", heading);
            intent.putExtra("testid", description);
            intent.putExtra("isPurchased", batches);
            // Passes the deep-link flag on, but only when it is set.
            if (isDeepLink) intent.putExtra("isdeeplink", isDeepLink);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissDialogs();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            isDeepLink = intent.getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isDeepLink) {
            showLoadingDialog();
            String cid = deepLinkPrefs.getString("course", "");
            Logger.logInfo(cid);
            courseViewModel7.fetchCourseById(null, cid, this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Open dialogs are closed on pause, stop and destroy, so none is left attached to a window
        // that is going away.
        dismissDialogs();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissDialogs();
    }

    /**
     * Set after a back press that does not leave the screen; while true, a back press on any tab
     * finishes normally.
     */
    public boolean backPressedOnce = false;

    @Override
    public final void onBackPressed() {
        // In landscape, the action bar and system UI are shown again and the orientation lock is
        // released before the back press is handled.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) getSupportActionBar().show();

            getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // Back presses go first to the fragment back stack, then to a deep-link restart, then to
        // the tabs. For example, on tab 2 the first press moves to tab 0, and since the next press
        // starts on tab 0, it exits.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        } else if (isDeepLink) {
            // A deep-linked screen clears the whole task and restarts from the splash screen,
            // instead of returning to whatever launched the link.
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else {

            if (((ViewPager) contentFragment.binding.viewPager).getCurrentItem() == 0) {
                super.onBackPressed();
                return;
            }

            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            ((ViewPager) contentFragment.binding.viewPager).setCurrentItem(0);
        }
        backPressedOnce = true;
        // The flag is set and a runnable with action 3 is posted 2000 ms later on a Handler; the
        // deep-link branch also reaches these lines.
        new Handler().postDelayed(new DelayedActionRunnable(this, 3), 2000L);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves the same as the back button; other items return false
        // without asking the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return false;
    }

    public final void showMessageToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        Logger.log(Integer.parseInt(userSession.getUserId()) + " " + itemId + " " + razorpayPaymentId + " " + itemType);

        // With a coupon, the order id becomes the payment id plus the code, for example "abc" and
        // "NEW10" give "abc_NEW10". The same id goes into the saved model and the server call.
        String orderId = razorpayPaymentId;
        if (paymentViewModel4.getDiscount() != null)
            orderId = razorpayPaymentId + "_" + paymentViewModel4.getDiscount().getCouponCode();

        // amount is already in the smallest unit, so for example 49900.0 is sent as "49900"; the
        // int cast drops any fraction.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), itemId, orderId, itemType, String.valueOf(((int) amount)));
        Logger.log(purchaseModel.toString());

        courseViewModel7.savePurchaseModel(purchaseModel);

        callPurchaseApi(orderId);

        // Clears the book selection once the purchase request is queued; the request runs on its
        // own and does not wait for this.
        courseViewModel7.resetBookCourseModel();
        updateAvailableCredits();
    }

    /**
     * Posts the purchase with the plan id saved in showPurchaseOptions, or "-1" if none was saved.
     * On success it clears the plan id and add-on preferences, resets the purchase and book
     * models, and shows a success toast and notification. A non-success HTTP reply makes it record
     * a lead instead.
     */
    public final void callPurchaseApi(String orderId) {
        showProgressDialog();
        Logger.log("callPurchaseApi : " + orderId + " " + itemType + " " + amount);
        // userSession.getUserId() is parsed with Integer.parseInt, so a non-numeric id throws
        // before the request is queued.
        ApiClient.getClient(this).getService().purchaseCourse(Integer.parseInt(userSession.getUserId()), itemId, orderId, itemType, String.valueOf((int) amount), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                dismissDialogs();
                Logger.log("postPurchase");

                if (response.isSuccessful()) {
                    preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                    preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                    courseViewModel7.resetPurchaseModel();
                    courseViewModel7.clearBookUserModel();
                    Toast.makeText(ExampurStyleCourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    ExampurStyleCourseActivity.this.showPurchaseNotification(AppUtils.getPurchaseNotification(ExampurStyleCourseActivity.this));
                } else {
                    // record the paid order as a lead since the purchase was not stored
                    Logger.log("insertLead : " + userSession.getUserId() + " " + itemId + " " + itemType + " Purchase Table not Updated");
                    // The delayed failure dialog is prepared before the lead call is queued;
                    // InsertLeadCallback4 handles that call's reply.
                    showProgressDialogDelayed();
                    ApiClient.getClient(Appx.appInstance).getService().insertLead(userSession.getUserId(), itemId, itemType, "Purchase Table not Updated").enqueue(new InsertLeadCallback4(ExampurStyleCourseActivity.this));
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // A network failure only closes the dialogs and shows a no-connection message; the
                // saved purchase model and plan id are kept.
                dismissDialogs();
                showToast(getResources().getString(R.string.no_connection));
            }
        });
    }

    @Override
    public void onPaymentError(int i, String response) {
        try {
            Logger.log("onPaymentError : " + response + " - i " + i);
            courseViewModel7.clearBookUserModel();
            Toast.makeText(currentActivity, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Logger.log("onPaymentError : " + e.getMessage());
        }
    }

    @Override
    public final void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if (pricingPlanSheet != null && pricingPlanSheet.isShowing()) {
            pricingPlanSheet.dismiss();
        }

        // The whole plan is stored as JSON, and showPurchaseOptions then stores the plan id on its
        // own, so both preferences hold the same plan.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", (new Gson()).toJson(coursePricingPlansModel)).apply();
        showPurchaseOptions(courseModel, coursePricingPlansModel.getId());
    }

    @Override
    public final void onDiscountApplied(DiscountModel discount) {
        // Closes the progress dialog but not the purchase sheet, then applies the coupon to the
        // sheet that startPurchaseFlow built last.
        dismissProgressDialog3();
        applyDiscountCoupon(purchaseBinding, discount);
    }

    /**
     * Sets the order fields that onPaymentSuccess later reads. It then opens checkout with
     * delivery notes when a book is part of the order, or with the plain item details otherwise.
     * It needs a selected course in the view model, because getSelectedCourse() is used without a
     * null check.
     */
    public final void onBuyClicked(int id, int purchaseTypeKey, String courseName, String amount, int studyMaterialSelected, int bookSelected) {
        this.itemId = id;
        this.itemType = purchaseTypeKey;
        this.purchaseTitle = "Buying a Course : " + courseName;
        // amount is sent to the gateway in the smallest currency unit
        this.amount = Double.parseDouble(amount) * 100;

        Logger.log(courseViewModel7.getSelectedCourse().toString());

        // The notes path is taken only when all three hold: the course's book id parses to a
        // number above 0, a book delivery form has been filled, and the book was selected.
        // Otherwise the plain checkout runs with the selection flags.
        if ((courseViewModel7.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel7.getSelectedCourse().getBookId()) > 0) && courseViewModel7.getSelectedBookUserModel() != null && bookSelected == 1) {

            JSONObject notes = new JSONObject();
            StoreOrderModel storeOrderModel = courseViewModel7.getSelectedBookUserModel();

            // A JSONException is only printed, and checkout then opens with the notes added so
            // far.
            try {
                notes.put("base_url", "https://courses-api.example/");
                notes.put("user_id", userSession.getUserId());
                notes.put("item_type", itemType);
                notes.put("item_id", itemId);
                notes.put("amount", this.amount);
                notes.put("email", storeOrderModel.getEmail());
                notes.put("phone", storeOrderModel.getPhone());
                notes.put("city", storeOrderModel.getCity());
                notes.put("state", storeOrderModel.getState());
                // Several values are packed into single fields with separators, for example
                // quantity 2 with the book selected gives "2&&1". care_of ends in "&&" followed by
                // the coupon code, or nothing after "&&" when no coupon is applied.
                notes.put("address", storeOrderModel.getAddress() + ";;" + storeOrderModel.getLandmark());
                notes.put("pincode", storeOrderModel.getPinCode());
                notes.put("quantity", storeOrderModel.getQuantity() + "&&" + bookSelected);
                notes.put("phone_number_2", storeOrderModel.getPhone2());
                notes.put("post_office", storeOrderModel.getPost());
                if (paymentViewModel4.getDiscount() == null) {
                    notes.put("care_of", storeOrderModel.getCareOf() + "&&");
                } else {
                    notes.put("care_of", storeOrderModel.getCareOf() + "&&" + paymentViewModel4.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.log(notes.toString());
            storeOrderModel.getEmail();
            storeOrderModel.getPhone();
            openRazorpayCheckoutWithNotes(currentActivity, purchaseTitle, this.amount, notes);
        } else
            openRazorpayCheckout(currentActivity, id, this.itemType, purchaseTitle, this.amount, studyMaterialSelected, bookSelected);
    }

    @Override
    public final void onUpSellChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel course) {
        if (isChecked) {
            // Keying by add-on id means ticking the same item twice keeps one entry; each value
            // must parse as a double, or the total throws.
            upSellPrices.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());

            double finalAmount = Double.parseDouble(course.getPrice());

            for (String amount : (Collection<String>) upSellPrices.values()) {
                finalAmount += Double.parseDouble(amount);
            }

            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(finalAmount));
        } else {
            // Removing an id that was never added leaves the map as it is, and the total is still
            // recomputed.
            upSellPrices.remove(courseUpSellModel.getId());

            double finalAmount = Double.parseDouble(course.getPrice());

            for (String amount : (Collection<String>) upSellPrices.values()) {
                finalAmount += Double.parseDouble(amount);
            }

            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(finalAmount));
        }
    }

}
