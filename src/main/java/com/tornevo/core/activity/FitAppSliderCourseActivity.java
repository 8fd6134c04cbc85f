/*
 * Shows one course's sales page, opened with a numeric id and an optional demo video URL, and
 * takes the buyer from the demo video through optional add-ons to payment and recording the
 * purchase. The course details are requested in onCreate when the network is up. The loaded
 * course, the item id and type, and the 0/1 study-material and book flags are shared state that
 * every later step reads. onPlanClicked or a buy action leads to showBuyOptions, which picks the
 * upsell, study-material, book or plain path and ends at showPaymentSheet or an order-detail
 * fragment. The order and checksum callbacks start Razorpay or Paytm checkout, and
 * onPaymentSuccess saves and submits the purchase.
 */
package com.tornevo.core.activity;

import app.adapter.CoursePricingAdapter;
import app.adapter.InstructorListAdapter;
import app.adapter.UpSellCartAdapter;
import app.callbacks.UiEventDispatcher;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener6;
import app.listeners.ActionClickListener8;
import app.listeners.ClickListener;
import app.listeners.CourseActionClickListener2;
import app.listeners.FitAppLeadCallback;
import app.listeners.PurchaseActivity;
import app.listeners.SliderCourseCallback;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.StudyMaterialBinding;
import config.AppConfig;
import app.ui.fragments.BookOrderDetailFragment;
import app.runnables.DelayedActionRunnable;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import listeners.CartResultListener;
import listeners.CourseView;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;
import utils.LoginManager;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Acts as the listener for the payment gateway, the payment and cart view models, the upsell and
 * pricing adapters, and course detail events. Many of those callbacks arrive through listener
 * objects that are given this activity.
 */
public class FitAppSliderCourseActivity extends PurchaseActivity implements PaymentResultListener, CourseView, TestSeriesPaymentListener, CartResultListener, UpSellCartAdapter.UpSellListener, CoursePricingAdapter.PlanSelectListener, app.interfaces.CourseDetailListener {
    
    /**
     * Inflated once in onCreate and reused by every payment sheet, so coupon text and visibility
     * have to be reset each time a sheet opens.
     */
    public DialogPaymentsBinding paymentBinding;
    
    /**
     * Both fields hold this activity. Inside anonymous callbacks, such as the Retrofit callback in
     * submitPurchase, this refers to the callback, so these fields supply the Activity for context
     * and dialogs.
     */
    public FitAppSliderCourseActivity self;
    public FitAppSliderCourseActivity activity;
    
    public PlayerView playerView;
    public SimpleExoPlayer exoPlayer;
    public static final int initialFlag = 0;
    public RecyclerView instructorRecycler;
    public InstructorListAdapter instructorAdapter;
    public String videoUrl;
    public Dialog checkoutDialog;
    public TextView priceText, mrpText, durationText, feature1Text, feature2Text, feature3Text, feature4Text, feature5Text, instructorText, nameText, buyNowText, rupeeMrpText, discountRangeText;
    public ProgressDialog progressDialog6;
    public LinearLayout requestDemoLayout, viewCourseLayout, buyCourseLayout, mainLayout;
    public FrameLayout container;
    public BottomSheetDialog paymentDialog;
    public Dialog otpDialog;
    public EditText couponEdit;
    public TextView otpSubmitText, otpCancelText;
    public OtpTextView otpView;
    public Button applyCouponButton, removeCouponButton;
    public PaymentViewModel paymentViewModel5;
    public FailedPaymentDialog retryDialog;
    /**
     * fromNotification decides whether back navigation restarts the app at SplashActivity.
     * isSpecial lets back fall through to the default behaviour.
     */
    public boolean fromNotification, isSpecial;
    public LoginManager userSession2;
    /**
     * Set to 1 when the book is compulsory, and read by getTransactionAmount, startPaymentFlow,
     * submitPurchase and the Paytm checksum to add the book price and mark the order.
     */
    public int bookSelected = initialFlag;
    public ImageView courseLogo;
    public CourseViewModel courseViewModel8;
    public int studyMaterialSelected = initialFlag;
    public BottomSheetDialog pricePlanDialog, upSellDialog;
    /**
     * Maps upsell id to that item's discount price string. It is created afresh each time the
     * upsell sheet opens, so checks from an earlier sheet do not carry over.
     */
    public ArrayMap upSellPrices;
    public CourseUpsellDialogBinding upSellBinding;
    /**
     * Null until course details arrive, which is why onResume checks it before starting the
     * player. Pricing and payment methods read it directly.
     */
    public CourseModel course;
    /**
     * itemId comes from the "id" extra. itemType is always 1 here, and both are sent with every
     * payment and purchase call.
     */
    public int itemId;
    public int itemType = 1;

    /**
     * Stores the current course in the view model before opening MyCourseActivity, so that screen
     * can read it instead of reloading it.
     */
    public void openMyCourse(String id, String type, String isPurchased) {
        courseViewModel8.setSelectedCourse(course);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", type);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window contents in the recent-apps view.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        userSession2 = new LoginManager(this);
        courseViewModel8 = new ViewModelProvider(this).get(CourseViewModel.class);
        setContentView(R.layout.activity_fit_app_slider_course);
        paymentBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        self = this;
        activity = this;
        requestDemoLayout = findViewById(R.id.request_demo);
        paymentViewModel5 = new ViewModelProvider(this).get(PaymentViewModel.class);
        progressDialog6 = new ProgressDialog(this);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        videoUrl = intent.getStringExtra("url");
        isSpecial = intent.getBooleanExtra("isSpecial", false);
        Timber.d("ID : " + id + " URL : " + videoUrl);
        // parseInt throws NumberFormatException when the "id" extra is missing or not numeric, so
        // callers must always pass a numeric id.
        itemId = Integer.parseInt(id);
        itemType = 1;
        // With no network, no request is made and the page keeps its initial layout until
        // reopened.
        if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(this)) {
            HashMap param = utils.TextParamsLayoutUtils.singleParam("id", id);
            Timber.d(param.toString());
            ApiClient.getInstance(Appx.appInstance).getService().fetchCourseDetails(param).enqueue(new SliderCourseCallback(this));
        }
        SharedPreferences preferences2 = AppUtils.getSharedPreferences(this);
        SharedPreferences.Editor editor2 = preferences2.edit();
        // Clears any instructor chosen on an earlier visit. onResume, onBackPressed and onDestroy
        // clear it again for the same reason.
        editor2.putString("SELECTED_INSTRUCTOR", "").apply();
        container = findViewById(R.id.layout);
        buyNowText = findViewById(R.id.buy_now_tv);
        TextView heading = findViewById(R.id.description);
        viewCourseLayout = findViewById(R.id.view_course);
        courseLogo = findViewById(R.id.course_logo);
        ImageButton videoButton = findViewById(R.id.playVideo);
        mainLayout = findViewById(R.id.main_layout);
        LinearLayout videoLayout = findViewById(R.id.video_layout);
        LinearLayout pdfLayout = findViewById(R.id.pdf_layout);
        LinearLayout testLayout = findViewById(R.id.test_layout);
        playerView = findViewById(R.id.player_view);
        instructorRecycler = findViewById(R.id.instructor_recycler);
        instructorText = findViewById(R.id.instructor);
        nameText = findViewById(R.id.name);
        TextView videoText = findViewById(R.id.video);
        TextView pdfText = findViewById(R.id.pdf);
        TextView testTextTheme2 = findViewById(R.id.buyBtnText);
        TextView testText = findViewById(R.id.test);
        priceText = findViewById(R.id.price);
        mrpText = findViewById(R.id.mrp);
        rupeeMrpText = findViewById(R.id.rupee_mrp);
        discountRangeText = findViewById(R.id.discount_range);
        buyCourseLayout = findViewById(R.id.buy_course);
        durationText = findViewById(R.id.duration);
        feature1Text = findViewById(R.id.feature_1);
        feature2Text = findViewById(R.id.feature_2);
        feature3Text = findViewById(R.id.feature_3);
        feature4Text = findViewById(R.id.feature_4);
        feature5Text = findViewById(R.id.feature_5);
        ImageView point1Image = findViewById(R.id.point_1);
        ImageView point2Image = findViewById(R.id.point_2);
        ImageView point3Image = findViewById(R.id.point_3);
        ImageView point4Image = findViewById(R.id.point_4);
        ImageView point5Image = findViewById(R.id.point_5);
        // All five feature rows start hidden so empty rows never show before the course data fills
        // them.
        feature1Text.setVisibility(View.GONE);
        feature2Text.setVisibility(View.GONE);
        feature3Text.setVisibility(View.GONE);
        feature4Text.setVisibility(View.GONE);
        feature5Text.setVisibility(View.GONE);
        ImageView thumbnailImage = findViewById(R.id.thumbnail);

        fromNotification = intent.getBooleanExtra("is_notification", false);

        // Each button hands its click to a listener object built with this activity and a number,
        // so the handling lives in those listener classes.
        requestDemoLayout.setOnClickListener(new ClickListener(this, 4));

        buyCourseLayout.setOnClickListener(new app.listeners.ClickDispatcher4(this, 5));

        viewCourseLayout.setOnClickListener(new app.listeners.ClickDispatchListener(this, 8));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed before the player is released so none outlives the window. The
        // preference is cleared so the next screen starts with no instructor.
        dismissDialogs();
        AppUtils.getSharedPreferences(this).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissDialogs();
        // The player is released on every pause to free the decoder, and onResume builds a new one
        // from the course's demo video.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Builds a new player each time it is called. It is called from onResume and after closing the
     * order-detail fragment, and each call releases the player before replacing it.
     */
    public void initializePlayer(String videoUrl) {
        Timber.d("initializePlayer : %s", videoUrl);
        if (exoPlayer != null)
            exoPlayer.release();
        // build() returns the ExoPlayer interface, and the cast to SimpleExoPlayer matches the
        // field's type.
        exoPlayer = (SimpleExoPlayer) new ExoPlayer.Builder(this).build();
        playerView.setPlayer(exoPlayer);
        Uri uri = Uri.parse(videoUrl);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "Example Academy");
        // This is the MediaSource representing the media to be played.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The extractors factory is wrapped in a UiEventDispatcher built with code 14 before it
        // reaches the media source.
        UiEventDispatcher fetchBatchesOnError = new UiEventDispatcher(extractorsFactory, 14);
        DrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // The last argument, 1024 * 1024 = 1,048,576 bytes, is how many bytes the progressive
        // source loads between checks on whether to keep loading.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, fetchBatchesOnError, drmSessionManagerProvider.get(mediaItem), loadErrorHandlingPolicy, 1024 * 1024);
        // Playback begins on its own once prepare() has buffered enough data.
        exoPlayer.setPlayWhenReady(true);
        playerView.setUseController(true);
        // Passing false keeps the current position rather than resetting it.
        exoPlayer.setMediaSource(mediaSource,false);
        exoPlayer.prepare();
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a fragment or another screen always shows the main page and hides the
        // fragment container.
        mainLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        SharedPreferences preferences2 = AppUtils.getSharedPreferences(this);
        SharedPreferences.Editor editor2 = preferences2.edit();
        editor2.putString("SELECTED_INSTRUCTOR", "").apply();
        // The null check covers a resume that comes before the course details have loaded.
        if(course !=null)
            initializePlayer(course.getCourseDemoVideo());
        // Any coupon applied in an earlier payment attempt is dropped, so prices start
        // undiscounted.
        paymentViewModel5.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissDialogs();
    }

    @Override
    public void dismissDialogs() {
        // Only the progress dialog and the payment sheet are closed here. The OTP, upsell,
        // study-material and price-plan sheets are left as they are.
        if (progressDialog6 != null && progressDialog6.isShowing())
            progressDialog6.dismiss();
        if (paymentDialog != null && paymentDialog.isShowing())
            paymentDialog.dismiss();
    }

    public void onCourseLoaded(CourseModel model) {

    }

    public void showProgress() {
        // Not cancelable, so the user cannot dismiss it while a request such as submitPurchase is
        // running.
        progressDialog6.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog6.setCancelable(false);
        progressDialog6.show();
    }

    public void hideProgress() {
        if (progressDialog6 != null && progressDialog6.isShowing())
            progressDialog6.dismiss();
    }

    /**
     * Puts the book order-detail fragment on top of the page in the R.id.layout container, so the
     * back button can remove it.
     */
    public void showFragment(Fragment fragment) {
        dismissProgressDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The "BOOK_ORDER_DETAIL" tag and back-stack name let onBackPressed pop it with
        // popBackStackImmediate.
        fragmentTransaction.add(R.id.layout, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, for example when a delayed callback calls it.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDiscountApplied(DiscountModel model) {
        hideProgress();
        // The result is written into the shared paymentBinding, so it shows on the currently open
        // payment sheet.
        applyDiscountCoupon(paymentBinding, model);
    }

    @Override
    public void showProgressDialogDelayed() {
        // The retry dialog cannot be dismissed by back or by an outside tap. It is created at
        // once, and the follow-up step runs 200 ms later on the current thread's looper.
        retryDialog = new FailedPaymentDialog(this, activity);
        retryDialog.setCancelable(false);
        retryDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new DelayedActionRunnable(this, 4), 200);
    }

    /**
     * courseId and itemType go only to the installment option, and the two flags only to the
     * Razorpay option. These parameters shadow the fields of the same names. amount is in paise
     * and is used only for the details display.
     */
    public void showPaymentSheet(int courseId, int itemType, String courseName, Integer amount, int studyMaterialSelected, int bookSelected, PaymentDetailsModel paymentDetailsModel) {
        // Resets the discount before building the sheet so the price shown and the later
        // transaction price agree.
        paymentViewModel5.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        // paymentBinding is reused, so its root view is placed into each new BottomSheetDialog.
        paymentDialog.setContentView(paymentBinding.rootScroll);
        paymentDialog.setCanceledOnTouchOutside(true);
        // amount is turned into a double through its string form. For example, 49900 becomes
        // 49900.0.
        AppUtils.setPaymentDetails(paymentBinding, paymentDetailsModel, courseName, Double.parseDouble(String.valueOf(amount)));

        // With discounts enabled, old coupon input and messages are cleared and the apply-coupon
        // link is shown. Otherwise the link stays hidden.
        if (paymentViewModel5.isDiscountEnabled()) {
            paymentBinding.couponMessageText.setText("");
            paymentBinding.couponInput.setText("");
            paymentBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentBinding.applyCouponText.setVisibility(View.VISIBLE);
        } else {
            paymentBinding.applyCouponText.setVisibility(View.GONE);
        }


        paymentBinding.applyCouponText.setOnClickListener(new app.listeners.DispatchingClickListener(this, 6));

        paymentBinding.submitCouponLayout.setOnClickListener(new app.listeners.ClickDispatcher2(this, 7));

        // The installment option is shown only when a real installment amount is set
        String installmentAmount = course.getInstallmentAmount();
        paymentBinding.bharatxLayout.setVisibility(!AppUtils.isEmptyAmount(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0") ? View.VISIBLE : View.GONE);

        // The Razorpay option shows on every sheet, and the installment option shows only when the
        // rule above allows it.
        paymentBinding.razorpayLayout.setVisibility(View.VISIBLE);

        // Razorpay checkout starts with the flags passed in, not with the fields.
        paymentBinding.razorpayLayout.setOnClickListener(new app.listeners.DiscountClickListener(this, studyMaterialSelected, bookSelected, 0));

        paymentBinding.bharatxLayout.setOnClickListener(new app.listeners.ActionClickListener4(this, itemType, courseId, 0));

        // The isShowing check stops a repeated call from showing the same dialog twice.
        if (!paymentDialog.isShowing())
            paymentDialog.show();
    }

    public void showBuyOptions(final CourseModel course, String pricePlanId) {
        // The plan id is saved so submitPurchase can send it later and fall back to "-1" when no
        // plan was chosen.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply();
        // A purchase notification is saved for this course before any sheet opens, whichever path
        // follows.
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));

        // The branch order sets priority: upsells first, then study material, then book, and
        // otherwise straight to payment. A course with both study material and a book only ever
        // offers the study material here.
        if (!AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            // The adapter gets its own empty map, which is separate from upSellPrices, and the
            // totals come from onUpSellChecked.
            UpSellCartAdapter upSellCartAdapter = new UpSellCartAdapter(this, course, new ArrayMap());
            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog.setContentView(upSellBinding.root);
            upSellDialog.setCanceledOnTouchOutside(true);
            // Resetting here starts the running total at the course price each time the sheet
            // opens, matching the "Total Price" text set below.
            upSellPrices = new ArrayMap();
            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            upSellCartAdapter.differ.submitList(course.getUpSellModelList());
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + course.getPrice());
            // The header click is handled by a listener built with this course.
            upSellBinding.header.setOnClickListener(new ActionClickListener3(this, course, 0));
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // Only the exact string "1" makes study material compulsory. A null or any other value
            // opens the optional sheet instead.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                // The amount is the course price times 100, so "499" gives 49900 and "499.50"
                // gives 49950.
                showPaymentSheet(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), (int) Math.round(Double.parseDouble(course.getPrice()) * 100), studyMaterialSelected, 0, new PaymentDetailsModel(course.getPriceKicker(),
                        course.getPriceWithoutGst(), course.getCourseThumbnail()));
            } else {
                // Offers the study material as an optional add-on. The two buttons' listeners,
                // built with this dialog and course, handle the user's choice.
                final StudyMaterialBinding materialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                app.utils.StudyMaterialSheet.setContent(materialBinding, dialog, true);

                materialBinding.titleText.setText(course.getStudyMaterial().getTitle());
                materialBinding.originalPriceText.setText(course.getStudyMaterial().getPrice());
                // Strikes through the original price so it reads as the pre-discount price beside
                // the discount price.
                materialBinding.originalPriceText.setPaintFlags(materialBinding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                materialBinding.discountPriceText.setText(course.getStudyMaterial().getDiscountPrice());
                Glide.with(this).load(course.getStudyMaterial().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into(materialBinding.thumbnailImage);

                materialBinding.primaryButton.setOnClickListener(new ActionClickListener6(this, dialog, course, 1));

                materialBinding.secondaryButton.setOnClickListener(new CourseActionClickListener2(this, dialog, course, 1));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else if (AppUtils.hasBook(course)) {
            // A compulsory book goes to the order-detail fragment to collect a delivery address,
            // and not to the payment sheet.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putInt("isBookSelected", bookSelected);
                bundle.putString("courseName", course.getCourseName());
                // AppUtils.getCourseAmount works out the amount from the course. The "activity"
                // entry tells the fragment which screen opened it.
                bundle.putString("amount", AppUtils.getCourseAmount(course));
                bundle.putString("activity", "FitAppSliderCourseActivity");
                bundle.putSerializable("courseModel", course);
                BookOrderDetailFragment orderDetailFragment = new BookOrderDetailFragment();
                orderDetailFragment.setArguments(bundle);
                showFragment(orderDetailFragment);
            } else {
                final StudyMaterialBinding materialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                app.utils.StudyMaterialSheet.setContent(materialBinding, dialog, true);

                materialBinding.titleText.setText(course.getBookModel().getTitle());
                materialBinding.originalPriceText.setText(course.getBookModel().getPrice());
                // Books carry a single price, so the discount price and icon are hidden and the
                // original price is not struck through.
                materialBinding.discountPriceText.setVisibility(View.GONE);
                materialBinding.discountIcon.setVisibility(View.GONE);
                Glide.with(this).load(course.getBookModel().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into(materialBinding.thumbnailImage);

                // The listeners here are given the dialog and course, with the number 2 for the
                // primary button and 1 for the secondary button.
                materialBinding.primaryButton.setOnClickListener(new app.listeners.ClickHandler(this, dialog, course, 2));

                materialBinding.secondaryButton.setOnClickListener(new ActionClickListener8(this, dialog, course, 1));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else {
            // With no add-ons, both flags are passed as 0 and the amount is the course price times
            // 100, rounded.
            showPaymentSheet(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), (int) Math.round(Double.parseDouble(course.getPrice()) * 100), 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        }
    }

    @Override
    public void onBackPressed() {
        // A visible container means the order-detail fragment is on top, so back removes it and
        // returns to the course page instead of leaving.
        if (container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Popped at once so the fragment is gone before the main layout shows again.
            fragmentManager.popBackStackImmediate();
            mainLayout.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            SharedPreferences preferences2 = AppUtils.getSharedPreferences(this);
            SharedPreferences.Editor editor2 = preferences2.edit();
            editor2.putString("SELECTED_INSTRUCTOR", "").apply();
            // The player was released on pause, so it is rebuilt for the returning page. This
            // reads course directly, which assumes the details had loaded before the fragment
            // opened.
            initializePlayer(course.getCourseDemoVideo());
        } else {
            // A notification launch goes back through SplashActivity so the app starts normally.
            // Every case in this branch then finishes the activity.
            if (fromNotification) {
                Intent splashIntent = new Intent(this, SplashActivity.class);
                startActivity(splashIntent);
            } else {
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                // requireNonNull does not fail here, because onCreate already parsed the "id"
                // extra, and that needs the extras to exist.
                if (Objects.equals(Objects.requireNonNull(bundle).get("previous"), "Eligibility")) {
                    super.onBackPressed();
                } else if (isSpecial) {
                    super.onBackPressed();
                }
            }
            // Called after super.onBackPressed as well, so the activity closes in every outcome of
            // this branch.
            finish();
        }
    }

    /**
     * Assumes showOtpDialog has run, since otpDialog is only created there. Closing the dialog
     * also closes this screen.
     */
    public void closeOtpDialog() {
        otpDialog.dismiss();
        finish();
    }

    @Override
    public void onCourseUpdated(CourseModel courseModel) {
    }

    @Override
    public void onOtpVerified() {
        closeOtpDialog();
    }

    /**
     * Razorpay checkout starts only once an order has been created.
     */
    @Override
    public void onRazorPayOrderCreated() {
        startPaymentFlow();
    }

    /**
     * The Paytm path starts from this callback, once checksum generation is requested.
     */
    @Override
    public void startChecksumPayment() {
        makePayTmTransaction();
    }

    public void startPaymentFlow() {
        Timber.d("IsStudyMaterialSelected - %s and Amount - %s", studyMaterialSelected, getAmount(course));
        // Checkout sends the delivery details only when the selected course has a positive book
        // id, a book user model is stored and the book flag is 1. parseInt throws if the book id
        // is not numeric.
        if (courseViewModel8.getSelectedCourse().getBookId() != null &&
                Integer.parseInt(courseViewModel8.getSelectedCourse().getBookId()) > 0 &&
                courseViewModel8.getSelectedBookUserModel() != null && bookSelected == 1 ) {

            JSONObject obj = new JSONObject();
            StoreOrderModel model = courseViewModel8.getSelectedBookUserModel();
            try {
                obj.put("base_url", "https://learnapi.example/");
                obj.put("user_id", userSession2.getUserId());
                obj.put("item_type", itemType);
                obj.put("item_id", itemId);
                obj.put("amount", getAmount(course));
                obj.put("email", model.getEmail());
                obj.put("phone", model.getPhone());
                obj.put("city", model.getCity());
                obj.put("state", model.getState());
                // Several fields are packed into single note values. Address and landmark are
                // joined with ";;", for example "12 Main Rd;;Near Park".
                obj.put("address", model.getAddress() + ";;" + model.getLandmark());
                obj.put("pincode", model.getPinCode());
                // Quantity and the book flag are joined with "&&", so a quantity of 2 with a book
                // gives "2&&1".
                obj.put("quantity", model.getQuantity() + "&&" + bookSelected);
                obj.put("phone_number_2", model.getPhone2());
                obj.put("post_office", model.getPost());
                // The coupon code follows care_of after "&&". With no discount the value ends in
                // "&&", for example "Ravi&&" instead of "Ravi&&SAVE10".
                if (paymentViewModel5.getDiscount() == null) {
                    obj.put("care_of", model.getCareOf() + "&&");
                } else {
                    obj.put("care_of", model.getCareOf() + "&&" + paymentViewModel5.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Timber.d(obj.toString());
            model.getEmail();
            model.getPhone();
            // Amount is getAmount, in paise, for example 65000.0 for a total of "650".
            openRazorpayCheckoutWithNotes(self, "Buying a Course : " + course.getCourseName(), getAmount(course), obj);
        } else {
            // Without book delivery, checkout gets the item and the two flags, and no notes.
            openRazorpayCheckout(self, itemId, itemType, "Buying a Course : " + course.getCourseName(), getAmount(course), studyMaterialSelected, bookSelected);
        }
    }

    public void showOtpDialog() {
        // The dialog is built fresh on each call, has no title, and uses a transparent window
        // background so the layout's own shape shows.
        otpDialog = new Dialog(this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Not cancelable, so only the submit and cancel views, each handled by its own listener
        // object, can close it.
        otpDialog.setCancelable(false);
        otpSubmitText = otpDialog.findViewById(R.id.otp_submit);
        otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancelText = otpDialog.findViewById(R.id.cancel);
        TextView otpNumberText = otpDialog.findViewById(R.id.txt_otp_number);
        otpNumberText.setText(getResources().getString(R.string.otp_message));
        otpDialog.show();

        otpSubmitText.setOnClickListener(new app.listeners.ClickDispatcher7(this,6));

        otpCancelText.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 4));
    }

    @Override
    public void onPlanClicked(final CourseModel course, CoursePricingPlansModel coursePricingPlansModel) {
        // The plan sheet is closed first so the buy options do not stack on top of it.
        if (pricePlanDialog != null && pricePlanDialog.isShowing()) {
            pricePlanDialog.dismiss();
        }
        // The whole plan is saved as JSON under its own key. showBuyOptions then saves the plan id
        // separately.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        showBuyOptions(course, coursePricingPlansModel.getId());
    }

    public void makePayTmTransaction() {
        // The Paytm checksum takes the transaction amount in rupees, not paise, with the course
        // id, the constants 1 and 0, and both add-on flags.
        paymentViewModel5.generateChecksum(this, this, getTransactionAmount(course), Integer.parseInt(course.getId()), 1, 0, studyMaterialSelected, bookSelected);
    }

    /**
     * Converts the transaction amount to paise. For example, "650" becomes 65000.0, and "499.5"
     * becomes 49950.0.
     */
    public Double getAmount(CourseModel course) {
        return Double.parseDouble(getTransactionAmount(course)) * 100;
    }

    /**
     * Study material wins over book when both flags are 1, since its branch returns first. The
     * add-on price is added before the view model adjusts the total. For example, a price of
     * "500" with a study material discount price of "150" passes "650"; decimal prices are added
     * as numbers.
     */
    public String getTransactionAmount(CourseModel course) {
        if (studyMaterialSelected == 1) {
            return paymentViewModel5.getTransactionPrice(AppUtils.formatAmount(Double.parseDouble(course.getPrice()) + Double.parseDouble(course.getStudyMaterial().getDiscountPrice())));
        }
        if (bookSelected == 1) {
            return paymentViewModel5.getTransactionPrice(AppUtils.formatAmount(Double.parseDouble(course.getPrice()) + Double.parseDouble(course.getBookModel().getPrice())));
        }
        return paymentViewModel5.getTransactionPrice(course.getPrice());
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        StringBuilder sb = new StringBuilder();
        // parseInt requires the stored user id to be numeric, and the same value is parsed again
        // below.
        sb.append(Integer.parseInt(userSession2.getUserId()));
        sb.append(" ");
        sb.append(itemId);
        sb.append(" ");
        sb.append(razorpayPaymentID);
        sb.append(" ");
        sb.append(itemType);
        Timber.d(sb.toString());
        // The saved model's amount uses the base course price only, without add-ons. A price of
        // "500" gives "50000.0".
        PurchaseModel model = new PurchaseModel(Integer.parseInt(userSession2.getUserId()), itemId, razorpayPaymentID, itemType, String.valueOf(Double.parseDouble(paymentViewModel5.getTransactionPrice(course.getPrice())) * 100));
        // The model is saved before the network call, so it is still stored if submission fails.
        courseViewModel8.savePurchaseModel(model);
        // Submission and the credits refresh both start now. updateAvailableCredits does not wait
        // for the purchase response.
        submitPurchase(razorpayPaymentID);
        updateAvailableCredits();
    }

    public void submitPurchase(final String razorpayId) {
        showProgress();
        // Sends the amount as the string form of a Double, for example "65000.0", the flags as "0"
        // or "1", and the saved plan id or "-1".
        ApiClient.getInstance(this).getService().submitPayment(utils.UserIdUtils.parseUserId(userSession2), itemId, razorpayId, itemType, String.valueOf(getAmount(course)), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new retrofit2.Callback<PaymentResponse>() {
            @Override
            public void onResponse(retrofit2.Call<PaymentResponse> call, retrofit2.Response<PaymentResponse> response) {
                dismissDialogs();
                // dismissDialogs has already hidden the progress dialog started in submitPurchase,
                // whatever the result.
                if (response.isSuccessful()) {
                    // The saved purchase is cleared only after the server accepts it. An error
                    // response leaves it stored.
                    courseViewModel8.resetPurchaseModel();
                    Toast.makeText(activity, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                    openScreen(AppUtils.getHomeScreen(activity));
                } else {
                    Timber.d(userSession2.getUserId() + " " + itemId + " " + itemType + " Purchase Table not Updated");
                    // An HTTP error response opens the retry dialog after its delay, and the
                    // failure is reported to the server.
                    showProgressDialogDelayed();
                    ApiClient.getInstance(Appx.appInstance).getService().logPurchaseFailure(userSession2.getUserId(), itemId, itemType, "Purchase Table not Updated").enqueue(new FitAppLeadCallback(activity));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PaymentResponse> call, Throwable t) {
                Timber.d("onFailure : onPaymentSuccess");
                // A network failure closes the dialogs and says so. The saved purchase model stays,
                // for MainActivity to send at the next start.
                dismissDialogs();
                Toast.makeText(activity, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Clears the stored delivery details, so startPaymentFlow takes the no-notes path until
        // new details are stored.
        courseViewModel8.clearBookUserModel();
        Toast.makeText(activity, "Transaction Failed", Toast.LENGTH_LONG).show();
        Timber.d("onPaymentError");
        // The failed attempt is recorded through submitReferralLeads with the item id and type.
        submitReferralLeads("Payment Gateway Error", itemType, itemId, true);
    }

    @Override
    public void onUpSellChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel selectedCourse) {
        if (isChecked) {
            // put replaces any earlier entry for the same id, so checking an item twice does not
            // double its price.
            upSellPrices.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            double totalAmount = Double.parseDouble(selectedCourse.getPrice());
            // The total is rebuilt from the base price on every toggle, so each checked item
            // counts once; entries are keyed by upsell id. Example: a price of 1000 with items at
            // 200 and 300 checked gives 1500, and unchecking the 300 item gives 1200. Decimal
            // prices are added as numbers; a whole total shows without decimals.
            for (String childPrice : (Collection<String>) upSellPrices.values()) {
                totalAmount = totalAmount + Double.parseDouble(childPrice);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(totalAmount));
        } else {
            // Removing an id that is not in the map changes nothing, and the total is rebuilt the
            // same way as when an item is checked.
            upSellPrices.remove(courseUpSellModel.getId());
            double totalAmount = Double.parseDouble(selectedCourse.getPrice());
            for (String childPrice : (Collection<String>) upSellPrices.values()) {
                totalAmount = totalAmount + Double.parseDouble(childPrice);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(totalAmount));
        }
    }
}
