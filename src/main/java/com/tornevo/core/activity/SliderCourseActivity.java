/*
 * Shows one course, or a study pass, fetched by id, and runs its purchase flow. Demo videos with
 * an 11-character id play in the YouTube fragment; any other link plays in ExoPlayer. A purchase
 * goes from purchaseCourse through optional up-sell, study material, book or pricing-plan choices
 * into proceedWithCheckout. That method adds the course to the cart, opens the custom payment
 * form, or shows a checkout sheet with coupon and gateway options. The studyMaterialSelected and
 * bookSelected flags and the COURSE_SELECTED_PRICE_PLAN_ID preference set the amount that
 * getPayableAmount gives to the checksum, the gateway order and the purchase update.
 * onPaymentSuccess then saves a purchase model, and submitPurchase reports the payment to the
 * server. courseModel must be loaded before any purchase method runs.
 */
package com.tornevo.core.activity;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.StudyMaterialBinding;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CoursePricingAdapter;
import app.adapter.OfferAdapter;
import app.adapter.UpSellCartAdapter;
import app.auth.PaymentHelper2;
import app.ui.fragments.BookOrderDetailFragment;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.razorpay.PaymentResultListener;

import listeners.CartResultListener;
import listeners.CourseView;
import listeners.FeaturedDiscountListener;
import listeners.PaymentView;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;
import utils.LoginManager;
import utils.YouTubeConfig;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.PricingPlansDialogBinding;
import config.AppConfig;


import app.listeners.ActionClickListener9;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseActionClickListener;
import app.listeners.CoursePlanIdFilter;
import app.listeners.CourseItemClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.DismissClearListener;
import app.listeners.StartPaymentClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiClickListener;
import app.listeners.PurchaseActivity;
import app.listeners.PaymentClickListener6;
import app.listeners.SliderCourseClickListener;
import app.listeners.SliderLeadCallback;
import app.listeners.RequestDemoClickListener;
import app.listeners.SwitchClickListener;
import timber.log.Timber;
import com.bumptech.glide.RequestBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

/**
 * The activity takes callbacks from the gateway (payment success and error), the pricing and
 * up-sell adapters, the offer list and the payment and course view models, so each of those calls
 * back into the same fields declared below.
 */
public class SliderCourseActivity extends PurchaseActivity implements PaymentResultListener, CourseView, TestSeriesPaymentListener, CartResultListener, CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener, PaymentView, FeaturedDiscountListener, app.interfaces.OfferListener, app.interfaces.CourseDetailListener {

    /**
     * Created in setFeaturedDiscounts each time a non-empty list of offers arrives.
     */
    public OfferAdapter offerAdapter;
    @Override
    public final void showProgressDialogDelayed() {
        waitDialog=new FailedPaymentDialog(this,this);
        waitDialog.setCancelable(false);
        waitDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(()-> {
            // The delay means the activity may already be finishing, or the dialog already
            // showing, by the time this runs; both cases skip show() so no window is attached to a
            // closing activity.
            if (SliderCourseActivity.this.waitDialog != null && !SliderCourseActivity.this.waitDialog.isShowing() && !SliderCourseActivity.this.isFinishing()) {
                SliderCourseActivity.this.waitDialog.show();
            }
        },200L);
    }
    /**
     * Requires progressDialog from onCreate and checkoutBinding from the checkout-sheet branch of
     * proceedWithCheckout; if the sheet was never built, checkoutBinding is null here.
     */
    public final void showLoading() {
        this.progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        // Swaps the apply-coupon link for the loading bar inside the checkout sheet while the
        // purchase request is in flight.
        this.checkoutBinding.loadingBar.setVisibility(View.VISIBLE);
        this.checkoutBinding.applyCouponText.setVisibility(View.GONE);
    }

    /**
     * Closes the progress dialog and the checkout sheet if they are showing. It runs on every
     * pause, stop and destroy, and at the start of both purchase-response branches.
     */
    public final void hideDialogs() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.checkoutSheet != null && this.checkoutSheet.isShowing()) {
            this.checkoutSheet.dismiss();
        }
    }
    /**
     * The dialog cannot be cancelled by back or an outside touch, so it closes only through its
     * own buttons or through onOtpVerified.
     */
    public final void showOtpDialog() {

        otpDialog = new Dialog(this);

        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        otpDialog.setContentView(R.layout.dialog_otp_check);

        otpDialog.setCancelable(false);

        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);

        otpView = otpDialog.findViewById(R.id.otp_view);

        otpCancelView = otpDialog.findViewById(R.id.cancel);

        TextView otpMessageText = otpDialog.findViewById(R.id.txt_otp_number);

        otpMessageText.setText(getResources().getString(R.string.otp_message));

        otpDialog.show();

        // Listeners are set after show() because the views come from the dialog's content; each
        // listener gets this activity and an integer code.
        otpSubmitView.setOnClickListener(new SliderCourseClickListener(this, 0));

        otpCancelView.setOnClickListener(new DispatchingClickListener(this, 16));

    }

    public static final int defaultState = 0;

    /**
     * itemId and itemType identify what is being bought in the purchase update, the lead reports
     * and the gateway notes; onCreate sets them to the course id and 1, or to 1 and 15 for a study
     * pass.
     */
    public int itemId;
    public int itemType=1;

    /**
     * currentActivity and thisActivity both point at this activity once onCreate runs;
     * currentActivity is the one passed to the discount request and the gateway checkout.
     */
    public SliderCourseActivity currentActivity;

    public CourseModel courseModel;

    public ImageView fullscreenIcon;

    public RelativeLayout playerLayout;

    public FrameLayout fragmentContainer;

    public LinearLayout mainLayout, freeLayout, videoLayout, pdfLayout, testLayout, installmentLayout, buyCourseLayout;

    public TextView nameText, buyButtonText, feature1View, feature2View, feature3View, feature4View, feature5View, videoTextView, pdfTextView, testTextView, priceView, mrpView, rupeeMrpView, discountRangeView, descriptionView;

    public ConstraintLayout priceLayout;

    /**
     * Read from the "url" extra in onCreate and only logged here; the player takes its link from
     * courseModel's demo video instead.
     */
    public String videoUrl;

    public PlayerView playerView;

    public PaymentViewModel paymentViewModel;

    /**
     * Created once in onCreate and reused by showLoading, hideDialogs and dismissLoadingDialog.
     */
    public ProgressDialog progressDialog;

    public Dialog dialog;

    public EditText inputEditText;

    public Button positiveButton, negativeButton;

    /**
     * Null whenever no player is live: onPause and onDestroy release it and clear it, and
     * initializePlayer releases any old one before building a new one.
     */
    public SimpleExoPlayer exoPlayer;

    public CourseViewModel courseViewModel;

    public LoginManager userSession;
    /**
     * Add-on flags, 0 or 1. When set to 1, the add-on price is added in getPayableAmount and in
     * the checkout total. The study material flag is checked before the book flag, so if both are
     * 1 only the study material price is added.
     */
    public int studyMaterialSelected = 0, bookSelected = 0;
    /**
     * isStudyPass forces itemId 1 and itemType 15 in onCreate and overrides key and item type
     * again inside the checkout sheet branch.
     */
    public boolean isStudyPass, isSpecial;


    public ImageButton playVideoButton;

    /**
     * When set, back opens SplashActivity instead of returning to a previous screen.
     */
    public boolean isFromNotification;

    public PaymentHelper2 presenter;

    /**
     * When set, back falls through to the normal back behaviour instead of opening MainActivity.
     */
    public boolean isFromCourse=false;

    public YouTubePlayerSupportFragmentX youTubePlayerFragment;

    /**
     * onBackPressed checks this first, so back leaves fullscreen before it leaves the activity.
     */
    public boolean isFullscreen = false;

    /**
     * Handed to the YouTube fragment's initialize call in onResume together with the API key.
     */
    public com.google.android.youtube.player.YouTubePlayer.OnInitializedListener playerListener;

    public SliderCourseActivity thisActivity;
    public LinearLayout requestDemoLayout;
    public RecyclerView offersRecyclerView;

    public TextView otpSubmitView, otpCancelView;
    public OtpTextView otpView;
    public RelativeLayout webViewLayout;
    public ImageView thumbnailView;
    public FrameLayout imageOutline;
    /**
     * Created by showOtpDialog; onOtpVerified dismisses it, so that method needs showOtpDialog to
     * have run first.
     */
    public Dialog otpDialog;
    public FailedPaymentDialog waitDialog;

    /**
     * Rebuilt on each checkout; the previous sheet object is dropped, and hideDialogs dismisses
     * whichever one is current.
     */
    public BottomSheetDialog checkoutSheet;
    public BottomSheetDialog pricingPlanSheet;
    public BottomSheetDialog upSellDialog;
    /**
     * Views of the current checkout sheet; showLoading and onCouponApplied write into it, so both
     * depend on the sheet branch of proceedWithCheckout having run.
     */
    public DialogPaymentsBinding checkoutBinding;
    public CourseUpsellDialogBinding upSellBinding;
    /**
     * Maps up-sell id to that up-sell's discount price string; purchaseCourse replaces it with an
     * empty map each time the up-sell sheet opens.
     */
    public ArrayMap selectedUpSells;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag blocks screenshots and screen recording of this window when the app
        // configuration turns them off.
        if (AppConfig.screenshotDisabled)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        userSession = new LoginManager(this);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        setContentView(R.layout.activity_slider);

        Intent intent = getIntent();

        String ID = intent.getStringExtra("id");

        videoUrl = intent.getStringExtra("url");

        isSpecial = intent.getBooleanExtra("isSpecial",false);

        isFromCourse = intent.getBooleanExtra("fromCourse", false);

        isStudyPass = intent.getBooleanExtra("isStudyPass", false);

        Timber.d("ID : " + ID + " URL : " + videoUrl);

        // For a normal course the "id" extra must be numeric; a missing or non-numeric id makes
        // parseInt throw. A study pass ignores the id and always uses 1.
        itemId = isStudyPass ? 1 : Integer.parseInt(ID);

        itemType = isStudyPass ? 15 : 1;
        Toolbar toolbar = findViewById(R.id.maintoolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        // The YouTube player is a fragment declared in the layout, so it exists as soon as
        // setContentView has run.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_player_view);
        currentActivity = this;
        thisActivity = this;
        requestDemoLayout = findViewById(R.id.request_demo);
        installmentLayout = findViewById(R.id.course_installment);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        progressDialog = new ProgressDialog(this);

        // The course is fetched only when the network is available; otherwise courseModel stays
        // null and onResume skips the video setup.
        if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(this)) {
            HashMap params = utils.TextParamsLayoutUtils.singleParam("id", ID);

            // The request always carries the id and adds studypass=1 only for a study pass, so the
            // same endpoint serves both.
            if (isStudyPass)
                params.put("studypass", "1");

            Timber.d(params.toString());

            ApiClient.getInstance(Appx.appInstance).getApi().getCourseById(params).enqueue(new SliderCourseCallback(this));
        }

        playVideoButton = findViewById(R.id.playVideo);

        mainLayout = findViewById(R.id.mainLayout);

        fragmentContainer = findViewById(R.id.fragment_container);

        videoLayout = findViewById(R.id.video_layout);

        playerLayout = findViewById(R.id.player_layout);

        pdfLayout = findViewById(R.id.pdf_layout);

        testLayout = findViewById(R.id.test_layout);

        nameText = findViewById(R.id.name);

        videoTextView = findViewById(R.id.video);

        pdfTextView = findViewById(R.id.pdf);

        buyButtonText = findViewById(R.id.buyBtnText);

        testTextView = findViewById(R.id.test);

        priceView = findViewById(R.id.price);

        mrpView = findViewById(R.id.mrp);

        rupeeMrpView = findViewById(R.id.rupee_mrp);

        discountRangeView = findViewById(R.id.discount_range);

        playerView = findViewById(R.id.player_view);

        freeLayout = findViewById(R.id.free);

        priceLayout = findViewById(R.id.price_layout);

        offersRecyclerView = findViewById(R.id.offers);

        // The fullscreen icon lives inside the player view's controller layout, so it is looked up
        // on playerView and not on the activity.
        fullscreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);

        descriptionView = findViewById(R.id.description);

        buyCourseLayout = findViewById(R.id.buy_course);

        feature1View = findViewById(R.id.feature_1);

        feature2View = findViewById(R.id.feature_2);

        feature3View = findViewById(R.id.feature_3);

        feature4View = findViewById(R.id.feature_4);

        feature5View = findViewById(R.id.feature_5);

        thumbnailView = findViewById(R.id.thumbnail);

        webViewLayout = findViewById(R.id.web_viewlayout);

        imageOutline = findViewById(R.id.image_outline);

        presenter = new PaymentHelper2(this, this);

        isFromNotification = intent.getBooleanExtra("is_notification", false);

        // Listeners are attached last because they use the view fields found above.
        setClickListeners();
    }
    /**
     * Each listener receives this activity and an integer code; the buy button's listener is the
     * entry point to the purchase flow.
     */
    private void setClickListeners(){
        requestDemoLayout.setOnClickListener(new RequestDemoClickListener(this, 0));

        fullscreenIcon.setOnClickListener(new SwitchClickListener(this, 14));

        buyCourseLayout.setOnClickListener(new ClickDispatcher3(this, 11));
    }
    /**
     * Builds a fresh player on each call, so playback always starts from the beginning. onResume
     * calls this after onPause has released the previous player.
     */
    public final void initializePlayer(String url){
        Timber.d("initializePlayer : %s",url);

        if (exoPlayer != null) {
            exoPlayer.release();
        }

        // The new player is stored in exoPlayer through a cast to SimpleExoPlayer, and the view is
        // bound to the same instance.
        com.google.android.exoplayer2.ExoPlayer player = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();

        exoPlayer = (SimpleExoPlayer) player;

        playerView.setPlayer(player);

        Uri videosUri = Uri.parse(url);

        // The default data source factory reads both network and local uris, with the given string
        // as its user agent.
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, "Demo Classes");

        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();

        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorFactory = extractorsFactory;

        // The media item carries no DRM configuration, so the provider gives a session manager for
        // unprotected content.
        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();

        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();

        MediaItem mediaItem = MediaItem.fromUri(videosUri);

        // The progressive source reads the item's local configuration, which fromUri fills from
        // the uri.
        Objects.requireNonNull(mediaItem.localConfiguration);

        // progressive source with a 1 MB continue-loading interval
        com.google.android.exoplayer2.source.ProgressiveMediaSource videoSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmProvider.get(mediaItem), loadErrorPolicy, 1048576);

        // Play-when-ready is set before prepare, so playback begins as soon as enough data is
        // buffered.
        exoPlayer.setPlayWhenReady(true);

        playerView.setUseController(true);

        // Passing false keeps the player's current position, which is the start because the player
        // is new.
        exoPlayer.setMediaSource(videoSource, false);

        exoPlayer.prepare();

        // Resize mode 0 fits the video inside the view and keeps its aspect ratio.
        playerView.setResizeMode(0);
    }
    /**
     * Undoes fullscreen: restores the enter icon, action bar and system bars, and unlocks
     * orientation. It also sets both the player and its container back to the portrait height
     * dimension, then clears isFullscreen.
     */
    public final void exitFullscreen(){
        fullscreenIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();

        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        playerView.setResizeMode(0);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        params.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize3);

        playerView.setLayoutParams(params);

        // The container's height is reset as well, because the player alone shrinking would leave
        // its parent at full-screen size.
        playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize3);

        playerLayout.requestLayout();

        isFullscreen = false;
    }
    /**
     * Starts the checksum payment with the amount from getPayableAmount, so the plan and add-on
     * choices must be settled before this is called; the course id must be numeric.
     */
    public final void startChecksumPayment() {
        paymentViewModel.generateChecksum(this, this, getPayableAmount(courseModel), Integer.parseInt(courseModel.getId()), 1, 0, studyMaterialSelected,bookSelected);
    }
    /**
     * Tries three modes in a fixed order: cart, then custom payment, then the built-in checkout
     * sheet. Only the sheet branch applies the study-pass override and builds checkoutBinding.
     */
    public final void proceedWithCheckout(int key,int itemType,int studyMaterialSelected,int book,PaymentDetailsModel paymentDetailsModel) {

        if (AppConfig.isCartEnabled()) {

            NewOrderModel newOrderModel = new NewOrderModel(
                    courseModel.getId(),
                    courseModel.getCourseName(),
                    courseModel.getCourseThumbnail(),
                    courseModel.getMrp(),
                    courseModel.getPrice(),
                    courseModel.getPriceKicker(),
                    courseModel.getPriceWithoutGst(),
                    PurchaseType.Course,
                    book,
                    studyMaterialSelected

            );

            // dashboardViewModel comes from the parent activity; the add-on flags travel inside
            // the order model so the cart keeps the choice.
            dashboardViewModel.addToCart(newOrderModel);

            Toast.makeText(this, "Added to cart", Toast.LENGTH_SHORT).show();

        } else if (AppConfig.isCustomPaymentEnabled()) {
            // The "EMI - " prefix is removed so the order carries a plain number, for example "EMI
            // - 999" becomes "999". The flags are passed as strings.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(key, "0", itemType, courseModel.getPrice().replace("EMI - ", ""), String.valueOf(studyMaterialSelected), String.valueOf(book), courseModel.getCourseName()));
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {

            // Clears any coupon from an earlier sheet so it does not carry over into the new
            // checkout.
            paymentViewModel.resetDiscountModel();

            if (isStudyPass) {

                // For a study pass, key 1 and item type 15 replace the caller's values, and all
                // listeners below receive these values.
                key = 1;

                itemType = 15;
            }

            checkoutSheet = new BottomSheetDialog(this);

            checkoutBinding = DialogPaymentsBinding.inflate(getLayoutInflater());

            checkoutSheet.setContentView(checkoutBinding.rootScroll);

            checkoutSheet.setCanceledOnTouchOutside(true);

            // The coupon input is reset and shown only when discounts are enabled; otherwise the
            // apply-coupon link stays hidden.
            if (paymentViewModel.isDiscountEnabled()) {

                checkoutBinding.couponMessageText.setText("");

                checkoutBinding.couponInput.setText("");

                checkoutBinding.couponMessageLayout.setVisibility(View.GONE);

                checkoutBinding.applyCouponText.setVisibility(View.VISIBLE);

            } else {

                checkoutBinding.applyCouponText.setVisibility(View.GONE);
            }

            // The shown total follows the same precedence as getPayableAmount but without a plan.
            // Price "499" plus book price "150" shows 649.0; decimal prices are added as numbers.
            AppUtils.setPaymentDetails(
                    checkoutBinding,
                    paymentDetailsModel,
                    courseModel.getCourseName(),
                    this.studyMaterialSelected == 1 ?
                                    Double.parseDouble(courseModel.getPrice()) + Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice()) :
                                    bookSelected == 1 ? Double.parseDouble(courseModel.getPrice()) + Double.parseDouble(courseModel.getBookModel().getPrice()) : Double.parseDouble(courseModel.getPrice())
            );

            // A featured discount chosen earlier is applied automatically against this item type
            // and course id. The result arrives in onCouponApplied.
            if (dashboardViewModel.getSelectedDiscountModel() != null) {

                DiscountModel discountModel = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());

                DiscountRequestModel model = new DiscountRequestModel(
                        discountModel.getCouponCode(),
                        "",
                        String.valueOf(itemType),
                        courseModel.getId()
                );

                paymentViewModel.discount(currentActivity, model);
            }

            // The dismiss listener is set on every new sheet, because each call replaces the sheet
            // object.
            checkoutSheet.setOnDismissListener(new DismissClearListener(this, 0));

            checkoutBinding.applyCouponText.setOnClickListener(new SliderCourseClickListener(this, 1));

            // The submit listener receives itemType after the override, so a study-pass coupon is
            // checked against type 15.
            checkoutBinding.submitCouponLayout.setOnClickListener(new CourseItemClickListener(this, itemType, 0));

            // installment option only for a real installment amount
            checkoutBinding.bharatxLayout.setVisibility(AppUtils.isBlank(courseModel.getInstallmentAmount()) || courseModel.getInstallmentAmount().equals("-1") || courseModel.getInstallmentAmount().equals("0") ? View.GONE : View.VISIBLE);

            // Each gateway row is shown or hidden from app-level settings, independent of the
            // course.
            checkoutBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);

            checkoutBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);

            checkoutBinding.playBillingLayout.setOnClickListener(new RequestDemoClickListener(this, 1));

            // The gateway listener captures the flags, key and item type at this moment; later
            // changes to the fields do not reach it.
            checkoutBinding.razorpayLayout.setOnClickListener(new PaymentClickListener6(this, studyMaterialSelected, book, key, itemType));

            checkoutBinding.bharatxLayout.setOnClickListener(new StartPaymentClickListener(this, itemType, key, 2));

            // The guard stops a second show() call on a sheet that is already showing.
            if (!checkoutSheet.isShowing()) {
                checkoutSheet.show();
            }
        }
    }

    /**
     * Precedence: study material, then book, then the saved pricing plan, then the base price.
     * Only one term applies. Price "499" with study material "100" sends formatAmount(599.0) to
     * getTransactionPrice. A selected plan is used only when neither add-on flag is 1.
     */
    public final String getPayableAmount(CourseModel courseModel) {
        // "-1" means no plan. purchaseCourse writes the chosen id, and a successful submitPurchase
        // writes "-1" back.
        String planId = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");


        if (studyMaterialSelected == 1)
            return paymentViewModel.getTransactionPrice(AppUtils.formatAmount(Double.parseDouble(courseModel.getPrice()) + Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice())));
        else if(bookSelected==1)
            return paymentViewModel.getTransactionPrice(AppUtils.formatAmount(Double.parseDouble(courseModel.getPrice()) +Double.parseDouble(courseModel.getBookModel().getPrice())));
        else if (!planId.equals("-1"))
        return paymentViewModel.getTransactionPrice(
                ((CoursePricingPlansModel) ((List) courseModel.getPricingPlans().stream()
                        .filter(new CoursePlanIdFilter(planId))
                        .collect(Collectors.toList())).get(0)).getPrice());
        else
            return paymentViewModel.getTransactionPrice(courseModel.getPrice());
    }

    // YouTube video ids are 11 characters long; anything else is played as a direct url
    public final boolean isYoutubeVideoId(String link) {
        // A long http link has more than 11 characters and goes to ExoPlayer. Callers check for
        // null and empty before calling, because a null link would throw here.
        return link.length() == 11;
    }

    @Override
    public final void onCouponApplied(@Nullable DiscountModel discountModel) {

        dismissLoadingDialog();

        applyDiscountCoupon(checkoutBinding, discountModel);
    }

    @Override
    public void onPaymentError(int errorCode, String errorDesc) {
        courseViewModel.clearBookUserModel();
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        Timber.d("onPaymentError");
        submitReferralLeads("Payment Gateway Error", itemType, itemId, true);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        Timber.d(Integer.parseInt(userSession.getUserId()) + " " + itemId + " " + razorpayPaymentId + " " + itemType);
        // The saved amount is getTransactionPrice of the base course price times 100; if that
        // returns "499", the model holds "49900.0".
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), itemId, razorpayPaymentId, itemType, String.valueOf(Double.parseDouble(paymentViewModel.getTransactionPrice(courseModel.getPrice())) * 100d));
        courseViewModel.savePurchaseModel(purchaseModel);
        submitPurchase(razorpayPaymentId);
        updateAvailableCredits();
    }

    @Override
    public final void onBackPressed() {
        if (isFullscreen) {
            exitFullscreen();
        } else if (isFromNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            if (Objects.equals(getIntent().getExtras().get("previous"), "Eligibility"))
                super.onBackPressed();
            else if(isSpecial)
                super.onBackPressed();
            else if(isFromCourse)
                super.onBackPressed();
            else
                startActivity(new Intent(this, MainActivity.class));
        }
        // finish() runs on every path, even the fullscreen one, so pressing back always closes
        // this activity.
        finish();
    }
    /**
     * Needs showOtpDialog to have run, since otpDialog is dismissed without a null check.
     */
    public final void onOtpVerified() {
        otpDialog.dismiss();
        finish();
    }

    /**
     * Sends the purchase with the amount in paise from getPayableAmount, the add-on flags and the
     * saved plan id as strings. Each response path closes the dialogs first.
     */
    public final void submitPurchase(String razorpayPaymentId) {
        // showLoading touches checkoutBinding, so this expects the checkout sheet to have been
        // built.
        showLoading();
        ApiClient.getInstance(this).getApi().updatePurchase(userSession.getUserId(), itemId, razorpayPaymentId, itemType, String.valueOf(getPriceInPaise(courseModel)), String.valueOf(studyMaterialSelected),String.valueOf(bookSelected),preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                hideDialogs();
                if (response.isSuccessful()) {
                    // The plan id goes back to "-1" and the purchase and book models are cleared,
                    // so the next purchase starts with no plan or stored order details.
                    preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                    courseViewModel.resetPurchaseModel();
                    courseViewModel.clearBookUserModel();
                    Toast.makeText(SliderCourseActivity.this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                    showPurchaseNotification( AppUtils.getPurchaseNotification(SliderCourseActivity.this));
                } else {
                    Timber.d(userSession.getUserId() + " " + itemId + " " + itemType + " Purchase Table not Updated");
                    // On a non-success response the non-cancelable wait dialog appears and a
                    // failed-payment lead is filed with a fixed reason. The lead's response goes
                    // to SliderLeadCallback.
                    showProgressDialogDelayed();
                    ApiClient.getInstance(Appx.appInstance).getApi().getFailedPaymentLeads(userSession.getUserId(), itemId, itemType, "Purchase Table not Updated").enqueue(new SliderLeadCallback(SliderCourseActivity.this));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Timber.d("onFailure : onPaymentSuccess");
                // A transport failure closes the dialogs and says so; the saved purchase model
                // stays, for MainActivity to send at the next start.
                hideDialogs();
                showErrorMessage(getResources().getString(R.string.no_connection));
            }
        });
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeVideoId(courseModel.getCourseDemoVideo())) {
                youTubePlayerFragment.onDestroy();
            }
        }
        hideDialogs();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideDialogs();

        if (exoPlayer != null) {
            exoPlayer.release();

            exoPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (exoPlayer != null) {
            exoPlayer.release();

            exoPlayer = null;
        }
        hideDialogs();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeVideoId(courseModel.getCourseDemoVideo())) {
                youTubePlayerFragment.initialize(YouTubeConfig.API_KEY, playerListener);
            } else initializePlayer(courseModel.getCourseDemoVideo());
        }
        paymentViewModel.resetDiscountModel();
    }

    // payable amount in paise
    public final Double getPriceInPaise(CourseModel courseModel) {
        String price = getPayableAmount(courseModel);

        return Double.parseDouble(price) * 100d;
    }

    public final void onCourseUpdated(@Nullable CourseModel courseModel) {

    }

    @Override
    public final void setFeaturedDiscounts(@NonNull List<FeaturedDiscountDataModel> featuredDiscounts) {
        if(!AppUtils.isNullOrEmpty(featuredDiscounts)){
            offersRecyclerView.setVisibility(View.VISIBLE);
            offerAdapter=new OfferAdapter(this,featuredDiscounts);
            utils.TextParamsLayoutUtils.setLinearLayout(0, false, offersRecyclerView);
            offersRecyclerView.setAdapter(offerAdapter);
        }else{
            offersRecyclerView.setVisibility(View.GONE);
        }
    }
    @Override
    public final void onFeaturedDiscountClick(@NonNull FeaturedDiscountDataModel featuredDiscount) {
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(featuredDiscount)).apply();
        if(AppUtils.isNullOrEmpty(courseModel.getPricingPlans()))
            purchaseCourse("-1");
        else
            showPricingPlans();
    }
    /**
     * Stores the plan id and the purchase notification data, then takes exactly one branch in this
     * order: up-sell sheet, study material, book, or plain checkout.
     */
    public final void purchaseCourse(String priceId) {
        // Writing null removes the stored installment model, so a previous installment choice does
        // not carry into this purchase.
        AppUtils.getSharedPreferences(currentActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", priceId).apply();
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
        if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            // The up-sell sheet starts with a fresh selection map and shows the plain course price
            // until onUpSellChecked recomputes the total.
            CourseModel selectedCourse = courseModel;
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            UpSellCartAdapter upSellCartAdapter = new UpSellCartAdapter(this, selectedCourse, new ArrayMap<>());
            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog.setContentView((RelativeLayout) upSellBinding.root);
            upSellDialog.setCanceledOnTouchOutside(true);
            selectedUpSells = new ArrayMap<>();
            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            // submitList computes the list difference on a background thread, so rows may appear
            // shortly after the sheet opens.
            upSellCartAdapter.differ.submitList(selectedCourse.getUpSellModelList());
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + selectedCourse.getPrice());
            ((Button) upSellBinding.header).setOnClickListener(new MultiActionClickListener2(this, selectedCourse, 2));
            if (!upSellDialog.isShowing())
                upSellDialog.show();
        } else if (AppUtils.hasStudyMaterial(courseModel) ) {
            // Only the exact string "1" makes study material compulsory. Then the flag is set and
            // checkout starts directly; null or any other value shows the optional sheet.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                proceedWithCheckout(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), studyMaterialSelected, 0, new PaymentDetailsModel(
                        courseModel.getPriceKicker(),
                        courseModel.getPriceWithoutGst(),
                        courseModel.getCourseThumbnail()
                ));
            } else {
                CourseModel item = courseModel;
                StudyMaterialBinding studyBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                app.utils.StudyMaterialSheet.setContent(studyBinding, dialog, true);
                studyBinding.title.setText(item.getStudyMaterial().getTitle());
                studyBinding.price.setText(item.getStudyMaterial().getPrice());
                // The original price is struck through and the discounted study material price is
                // shown beside it.
                studyBinding.price.setPaintFlags(studyBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strike
                studyBinding.discountText.setText(item.getStudyMaterial().getDiscountPrice());
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(item.getStudyMaterial().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))).error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))).into((ImageView) studyBinding.imageView);
                ((Button) studyBinding.primaryButton).setOnClickListener(new ActionClickListener9(this, dialog, 5));
                ((Button) studyBinding.secondaryButton).setOnClickListener(new MultiActionClickListener(this, dialog, 2));
                if (!dialog.isShowing())
                    dialog.show();
            }
        }else if (AppUtils.hasBook(courseModel)){
            // A compulsory book skips the choice sheet: bookSelected becomes 1 and the
            // order-detail fragment opens with the course id, item type, amount and the model
            // itself.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                BookOrderDetailFragment addBookOrderFragment=new BookOrderDetailFragment();
                Bundle bundle=new Bundle();
                bundle.putInt("id",Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
                bundle.putString("activity","SliderCourseActivity");
                bundle.putInt("isBookSelected", bookSelected);
                // The whole course model travels in the arguments as a Serializable.
                bundle.putSerializable("courseModel", courseModel);
                addBookOrderFragment.setArguments(bundle);
                showFragment(addBookOrderFragment);
            } else {
                // The optional book sheet hides the discount text and icon, because the book is
                // shown with one price only.
                CourseModel item = courseModel;
                StudyMaterialBinding studyBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                app.utils.StudyMaterialSheet.setContent(studyBinding, dialog, true);
                studyBinding.title.setText(item.getBookModel().getTitle());
                studyBinding.price.setText(item.getBookModel().getPrice());
                studyBinding.discountText.setVisibility(View.GONE);
                ((ImageView) studyBinding.discountIcon).setVisibility(View.GONE);
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(item.getBookModel().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))).error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))).into((ImageView) studyBinding.imageView);
                ((Button) studyBinding.primaryButton).setOnClickListener(new CourseActionClickListener(this, dialog, item,4));
                ((Button) studyBinding.secondaryButton).setOnClickListener(new MultiClickListener(this, dialog, item, 3));
                if (!dialog.isShowing())
                    dialog.show();
            }
        }
        else {
            // With no add-ons and no up-sells, checkout starts with both add-on parameters at 0.
            proceedWithCheckout(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(
                    courseModel.getPriceKicker(),
                    courseModel.getPriceWithoutGst(),
                    courseModel.getCourseThumbnail()
            ));
        }
    }
    @Override
    public final void onUpSellChecked(CourseUpSellModel upSell, boolean isChecked, CourseModel selectedCourse) {
        // The total is rebuilt from scratch on each change. Entries are keyed by up-sell id, so
        // checking the same item twice counts it once. Course 499 with up-sells 100 and 50 shows
        // 649, and unchecking the 50 shows 599. Decimal prices are added as numbers; a whole
        // total shows without decimals.
        if (isChecked) {
            selectedUpSells.put(upSell.getId(), upSell.getDiscountPrice());
            double total = Double.parseDouble(selectedCourse.getPrice());
            // Values are the discount price strings stored on check; a non-numeric one makes
            // parseDouble throw while the total is rebuilt.
            for (String price : (Collection<String>) selectedUpSells.values())
                total += Double.parseDouble(price);
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(total));
        } else {
            selectedUpSells.remove(upSell.getId());
            double total = Double.parseDouble(selectedCourse.getPrice());
            for (String price : (Collection<String>) selectedUpSells.values())
                total += Double.parseDouble(price);
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(total));
        }
    }
    /**
     * Hides the course layout and adds the fragment over it under the tag "BOOK_ORDER_DETAIL" on
     * the back stack, so back removes it. commitAllowingStateLoss does not throw after the state
     * is saved, but the transaction can be lost if the activity is restored.
     */
    public final void showFragment(Fragment fragment) {
        dismissProgressDialog();
        mainLayout.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, fragment, "BOOK_ORDER_DETAIL");
        ft.addToBackStack("BOOK_ORDER_DETAIL");
        ft.commitAllowingStateLoss();
    }

    /**
     * Builds a new adapter and sheet on each call; a tapped plan comes back through onPlanClicked.
     */
    public final void showPricingPlans() {

        CoursePricingAdapter pricingAdapter = new CoursePricingAdapter(courseModel, this);

        pricingPlanSheet = new BottomSheetDialog(this, R.style.SheetDialog);

        PricingPlansDialogBinding pricingBinding = PricingPlansDialogBinding.inflate(getLayoutInflater());

        pricingPlanSheet.setContentView(pricingBinding.getRoot());

        ((RecyclerView)pricingBinding.plansRecycler).setLayoutManager(new LinearLayoutManager(this));

        ((RecyclerView)pricingBinding.plansRecycler).setAdapter(pricingAdapter);

        if (!pricingPlanSheet.isShowing()) {

            pricingPlanSheet.show();
        }
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPlanClicked(CourseModel clickedCourse, CoursePricingPlansModel pricingPlan) {
        if (pricingPlanSheet != null && pricingPlanSheet.isShowing())
            pricingPlanSheet.dismiss();
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlan)).apply();
        purchaseCourse(pricingPlan.getId());
    }
    @Override
    public final void onRazorPayOrderCreated() {
        Timber.d("IsStudyMaterialSelected - %s and Amount - %s", studyMaterialSelected, getPriceInPaise(courseModel));
        // The selected course's book id must be numeric whenever it is non-null, or parseInt
        // throws.
        if (courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0)
            if (courseViewModel.getSelectedBookUserModel() != null && bookSelected == 1) {
                JSONObject notes = new JSONObject();
                StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
                try {
                    notes.put("base_url", "https://api.demo-classes.example/");
                    notes.put("user_id", userSession.getUserId());
                    notes.put("item_type", itemType);
                    notes.put("item_id", itemId);
                    notes.put("amount", getPriceInPaise(courseModel));
                    notes.put("email", model.getEmail());
                    notes.put("phone", model.getPhone());
                    notes.put("city", model.getCity());
                    notes.put("state", model.getState());
                    // Several values are joined into one field: address and landmark with ";;",
                    // and quantity with the book flag using "&&", so quantity 2 gives "2&&1".
                    notes.put("address", model.getAddress() + ";;" + model.getLandmark());
                    notes.put("pincode", model.getPinCode());
                    notes.put("quantity", model.getQuantity() + "&&" + bookSelected);
                    notes.put("phone_number_2", model.getPhone2());
                    notes.put("post_office", model.getPost());

                    // With no discount, care_of still ends in "&&" and has an empty coupon part;
                    // with a discount the coupon code follows the separator.
                    if (paymentViewModel.getDiscount() == null)
                        notes.put("care_of", model.getCareOf() + "&&");
                    else
                        notes.put("care_of", model.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                } catch (JSONException e) {
                    // A JSON error is only printed, and the checkout still opens with whatever
                    // notes were added before it.
                    e.printStackTrace();
                }
                Timber.d(notes.toString());
                openRazorpayCheckoutWithNotes(this.currentActivity, "Buying a Course : "+courseModel.getCourseName(),getPriceInPaise(courseModel), notes);
            }
            else
                openRazorpayCheckout(this.currentActivity, itemId, itemType, "Buying a Course : "+courseModel.getCourseName(), getPriceInPaise(courseModel), studyMaterialSelected,bookSelected);
        else
            openRazorpayCheckout(this.currentActivity, itemId, itemType, "Buying a Course : "+courseModel.getCourseName(), getPriceInPaise(courseModel), studyMaterialSelected,bookSelected);
    }

    /**
     * Unlike hideDialogs, this leaves the checkout sheet open, which is why onCouponApplied uses
     * it.
     */
    public final void dismissLoadingDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
