/*
 * Shows one course's detail screen and runs its purchase flow. onCreateView inflates the layout
 * and builds the view binding. onViewCreated then wires view models, listeners and dialogs, and
 * onCourseUpdated fills the screen from the selected CourseModel: the demo video (through either
 * the YouTube fragment or an ExoPlayer), prices, features, faculties and featured offers. Choosing
 * an offer or a pricing plan leads into showPurchaseOptions, which can pass through upsell, study
 * material or book sheets before checkoutCourse. checkoutCourse adds the course to a cart, opens a
 * payment form, or shows a checkout sheet whose callbacks end in startCourseCheckout or
 * startChecksumPayment. courseModel, the two selection flags and the preference keys written along
 * the way are the state these steps share, so later steps rely on earlier ones having run.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CoursePricingAdapter;
import app.adapter.CoursePricingAdapter.PlanSelectListener;
import app.adapter.FacultyAdapter;
import app.adapter.OfferAdapter;
import app.adapter.UpSellCartAdapter;
import app.adapter.UpSellCartAdapter.UpSellListener;
import app.auth.PaymentHelper2;
import app.ui.binding.PricingPlansDialogBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks.UiEventDispatcher;
import config.AppConfig;
import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.CourseView;
import app.interfaces.CourseDetailListener;
import app.interfaces.OfferListener;
import listeners.FeaturedDiscountListener;
import app.interfaces.DiscountListener;
import listeners.FacultyListener;
import listeners.TestSeriesPaymentListener;
import com.google.gson.Gson;
import app.listeners.ActionClickListener9;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickListener;
import app.listeners.DismissClearListener;
import app.listeners.ItemClickListener;
import app.listeners.BuyNowClickListener;
import app.listeners.PurchaseActivity;
import app.listeners.CloseClickListener;
import logging.Logger;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import androidx.core.content.res.ResourcesCompat;
import app.navigation.FragmentNavigator;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogOtpCheckBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.FragmentCourseDetailBinding;
import app.ui.binding.StudyMaterialBinding;
import app.ui.binding.ToolbarBinding;
import constants.AppConstants;
import utils.AppUtils;
import com.google.android.youtube.player.YouTubeInitializationResult;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;


/**
 * Implements many listener interfaces so that the view models, adapters and helpers built here can
 * call back into this one instance. The callbacks below read binding, courseModel or
 * checkoutBinding, so they only work once those fields are set.
 */
public class CourseDetailFragment3 extends BasePaymentFragment implements CourseView, CartResultListener, PlanSelectListener, FacultyListener,
        UpSellListener, DiscountListener, CartActionListener, CourseDetailListener, FeaturedDiscountListener, OfferListener {

    /**
     * Assigned only in onCreateView, so every method that touches views assumes onCreateView has
     * already returned without throwing.
     */
    public FragmentCourseDetailBinding binding;

    public CourseViewModel courseViewModel30;
    /**
     * Assigned only in onCourseUpdated. onResume null-checks it, but onViewCreated and the
     * purchase methods dereference it directly, so it must be set before they run.
     */
    public CourseModel courseModel;
    public boolean isSelectionPending;

    /**
     * Created in onViewCreated. showLoading shows it and sets its message, and dismissProgress
     * hides it when a coupon result arrives.
     */
    public ProgressDialog progressDialog24;
    public SharedPreferences preferences3;
    public Dialog otpDialog, requestDemoDialog;
    /**
     * checkoutSheet is first created in onViewCreated and replaced by a new sheet on each
     * checkoutCourse that reaches the sheet route. pricingPlanSheet and upSellSheet are built on
     * demand, each time their flow is entered.
     */
    public BottomSheetDialog checkoutSheet, pricingPlanSheet, upSellSheet;
    public PaymentViewModel paymentViewModel19;

    public ToolbarBinding requestDemoBinding;
    public DialogOtpCheckBinding otpBinding;
    /**
     * Points at the views of the most recent checkout sheet. showLoading and onCouponApplied write
     * into it, so both need checkoutCourse to have built that sheet first; otherwise they hit a
     * null binding.
     */
    public DialogPaymentsBinding checkoutBinding;
    public static final int DEFAULT_VALUE = 0;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;

    public CourseUpsellDialogBinding upSellBinding;
    /**
     * Maps an upsell id to its discount price string for each item currently ticked in the upsell
     * sheet. Because it is keyed by id, ticking the same item again replaces its entry rather than
     * adding its price twice. A fresh empty map is made each time the upsell sheet is built.
     */
    public ArrayMap upSellPrices;
    /**
     * Flags, 0 or 1, for whether study material or the book is added to the purchase. This class
     * sets them to 1 when the course marks the item compulsory. They are passed on unchanged to
     * the cart order, the custom order, the full-price calculation, the book order bundle and
     * every startPurchase or checksum call.
     */
    public int studyMaterialSelected = 0;
    public int bookSelected = 0;
    /**
     * Self reference that is handed to view model calls expecting this fragment as their callback
     * target.
     */
    public CourseDetailFragment3 fragment;

    public PaymentHelper2 paymentPresenter;

    /**
     * Looked up from the child fragment manager in onViewCreated. The listener below is created in
     * onCourseUpdated and kept so that onResume can initialize the player fragment again with the
     * same video.
     */
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    public com.google.android.youtube.player.YouTubePlayer.OnInitializedListener youTubeInitListener;
    public ImageView fullscreenIcon;
    /**
     * At most one player is held: initializePlayer releases any previous instance before building
     * another, and onPause and onDestroy release it and set the field back to null.
     */
    public com.google.android.exoplayer2.SimpleExoPlayer exoPlayer;

    /**
     * Captured in onViewCreated. The instanceof chains in redirectToDetailFragment and
     * startCourseCheckout choose the activity-specific call from its runtime type.
     */
    public FragmentActivity hostActivity;

    /**
     * Only leaves isSelectionPending false. Views, view models and dialogs are created later in
     * the lifecycle, not here.
     */
    public CourseDetailFragment3() {
        new ArrayList<>();
        isSelectionPending = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, then checks one id at a time that each view the screen
        // needs exists. On the first lookup that returns null, the labeled block is left with id
        // still holding that view's id, and the code after the block turns it into an error
        // message.
        View view = getLayoutInflater().inflate(com.tornevo.mahesh_guruji.R.layout.fragment_course_detail, null, false);
        int id = com.tornevo.mahesh_guruji.R.id.bottom_layout;
        missingId: {
            // Some views, such as this one, are only checked for presence and are not kept in the
            // binding. A missing one still aborts inflation, exactly like the views that are kept.
            if ((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (buyCourse == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.buy_text;
            TextView buyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (buyText == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.course_installment;
            LinearLayout courseInstallment = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (courseInstallment == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.demo_videos;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.discount_range;
            TextView discountRange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (discountRange == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.end_time;
            TextView endTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (endTime == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.faculty_layout;
            LinearLayout facultyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (facultyLayout == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.faculty_recycler;
            RecyclerView facultyRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.feature_1;
            TextView feature1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature1 == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.feature_2;
            TextView feature2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature2 == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.feature_3;
            TextView feature3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature3 == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.feature_4;
            TextView feature4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature4 == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.feature_5;
            TextView feature5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature5 == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.free;
            LinearLayout free = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (free == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.image_outline;
            FrameLayout imageOutline = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageOutline == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.mrp;
            TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (mrp == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.name;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.offers;
            RecyclerView offers = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (offers == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.pdf;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.pdf_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.physical_book;
            LinearLayout physicalBook = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (physicalBook == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.playVideo;
            ImageButton playVideo = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (playVideo == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (playerLayout == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.player_view;
            PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (playerView == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.price;
            TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.price_ic;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.price_layout;
            ConstraintLayout priceLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (priceLayout == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.request_demo;
            LinearLayout requestDemo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (requestDemo == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.request_emi;
            LinearLayout requestEmi = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (requestEmi == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.rupee;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.rupee_mrp;
            TextView rupeeMrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rupeeMrp == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.showDemoPdf;
            LinearLayout showDemoPdf = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (showDemoPdf == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.start_end_layout;
            LinearLayout startEndLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (startEndLayout == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.start_time;
            TextView startTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (startTime == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.test;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.test_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.thumbnail;
            ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.video;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.video_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.view_course;
            LinearLayout viewCourse = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (viewCourse == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.web_viewlayout;
            RelativeLayout webViewLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (webViewLayout == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's top element must be one. The
            // binding constructor takes the views in its own fixed order, so the argument list
            // must match that order.
            LinearLayout root = (LinearLayout) view;
            binding = new FragmentCourseDetailBinding(root, buyCourse, buyText, courseInstallment, description,
                    discountRange, endTime, facultyLayout, facultyRecycler, feature1, feature2, feature3, feature4,
                    feature5, free, imageOutline, mrp, name, offers, physicalBook, playVideo, playerLayout,
                    playerView, price, priceLayout, requestDemo, requestEmi, rupeeMrp, showDemoPdf,
                    startEndLayout, startTime, thumbnail, viewCourse, webViewLayout);
            return root;
        }
        // Reached only through a break, so id names the first view that was missing. For example,
        // if buy_text is absent, the message ends with that view's full resource name. Throwing
        // here stops onCreateView from ever returning a partial binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overwrites the stored instructor entry with an empty string when the fragment is
        // destroyed, so the key no longer holds a value tied to this screen.
        AppUtils.getSharedPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissCheckoutSheet();
        // onPause has usually released and nulled the player already, and the null check makes
        // this second release a no-op in that case.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released here rather than paused, so onResume rebuilds it through
        // initializePlayer and playback starts again from the beginning of the demo video.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        dismissCheckoutSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a non-empty demo video is restarted. An 11-character value goes back to the YouTube
        // fragment, using the listener created in onCourseUpdated. Any other value rebuilds the
        // ExoPlayer that onPause released.
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeId(courseModel.getCourseDemoVideo())) {
                youTubePlayerFragment.initialize(utils.YouTubeConfig.API_KEY, youTubeInitListener);
            } else {
                initializePlayer(courseModel.getCourseDemoVideo());
            }
        }
        // Clears the payment view model's discount on every resume, so a coupon applied before the
        // user left the screen does not carry over into a later checkout.
        paymentViewModel19.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same test as onResume, so the YouTube fragment destroyed here is the one that
        // the next onResume initializes again.
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty() && isYoutubeId(courseModel.getCourseDemoVideo())) {
            youTubePlayerFragment.onDestroy();
        }
        dismissCheckoutSheet();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The player fragment is declared in the layout and looked up rather than created, so its
        // id must exist there for the later initialize calls to work.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(com.tornevo.mahesh_guruji.R.id.youtube_player_view);
        fragment = this;

        // This dialog serves the coupon request. showLoading shows it, and dismissProgress hides
        // it once onCouponApplied runs.
        progressDialog24 = new ProgressDialog(getActivity());
        getContext().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);

        checkoutSheet = new BottomSheetDialog(getActivity());

        // Stores the host activity and casts it to PurchaseActivity. A host that is not a
        // PurchaseActivity fails here with ClassCastException, and a null activity makes
        // requireNonNull throw.
        Objects.requireNonNull((PurchaseActivity) (hostActivity = getActivity()));

        // All three view models are scoped to this fragment through ViewModelProvider(this), so
        // they live as long as the fragment rather than the host activity.
        courseViewModel30 = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel19 = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        // The payment helper gets the same host, cast again through requireActivity, together with
        // this fragment as its callback target.
        paymentPresenter = new PaymentHelper2((PurchaseActivity) requireActivity(), this);

        // The fullscreen icon lives inside the player view's controller layout, so it is found
        // through playerView rather than through the binding.
        fullscreenIcon = binding.playerView.findViewById(com.tornevo.mahesh_guruji.R.id.exo_fullscreen_icon);

        // Starts the faculty section visible only when the config enables faculties. showFaculties
        // later hides it again if the loaded list turns out to be empty.
        binding.facultyLayout.setVisibility(AppConfig.isFacultyEnabled() ? View.VISIBLE : View.GONE);

        utils.TextParamsLayoutUtils.setLinearLayout(0, false, binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);

        fullscreenIcon.setOnClickListener(new VideoFullscreenClickListener(this, 0));

        preferences3 = AppUtils.getSharedPreferences(getContext());

        // courseModel is read a few lines below without a null check, and only onCourseUpdated
        // assigns it. This request therefore has to deliver onCourseUpdated before it returns, or
        // the date lines below throw.
        courseViewModel30.getSelectedCourse(fragment);

        binding.requestDemo.setOnClickListener(new PaymentClickListener(this, 0));
        "0".equals(String.valueOf(courseModel.getIsPaid()));

        // The buy button label comes from config, not from the layout, so it can differ between
        // builds without any change to the layout.
        binding.buyText.setText(AppConfig.getBuyButtonText());

        binding.buyCourse.setEnabled(true);
        binding.buyCourse.setOnClickListener(new ActionClickListener3(this, 0));

        binding.requestDemo.setOnClickListener(new CouponClickListener(this, 0));

        binding.requestEmi.setOnClickListener(new EmiUpsellClickListener(this, 0));

        binding.showDemoPdf.setOnClickListener(new ButtonClickListener(this, 24));

        // The start and end date row is hidden here, yet its two texts are still filled in below.
        binding.startEndLayout.setVisibility(View.GONE);

        // Each date line stays empty when its date is null or empty. Otherwise the line reads
        // "Starts on " or "Ends on " followed by AppUtils.formatDate of the raw date string.
        binding.startTime.setText(!AppUtils.isNullOrEmpty(courseModel.getStartDate()) ? "Starts on " + AppUtils.formatDate(courseModel.getStartDate()) : "");
        binding.endTime.setText(!AppUtils.isNullOrEmpty(courseModel.getEndDate()) ? "Ends on " + AppUtils.formatDate(courseModel.getEndDate()) : "");

        // The physical book option is shown only when custom payment is enabled in config.
        binding.physicalBook.setVisibility(!AppConfig.isCustomPaymentEnabled() ? View.GONE : View.VISIBLE);

    }

    /**
     * Treats any string of exactly 11 characters as a YouTube video id. A full watch URL is longer
     * and so is sent to ExoPlayer instead. A null argument throws NullPointerException, which is
     * why every caller checks for null or empty first.
     */
    public boolean isYoutubeId(String videoId) {
        return videoId.length() == 11;
    }

    @Override
    public void onCourseUpdated(CourseModel course) {
        // The course is stored first because the faculty and offer callbacks started here, and all
        // the purchase methods, read this field rather than the argument.
        courseModel = course;
        // Posts a demo lead only for courses whose isPaid is "0". Calling equals on getIsPaid()
        // means a null value throws at this point.
        if (course.getIsPaid().equals("0")) {
            dashboardViewModel.postDemoLeads(course.getId(), "1", "1");
        }

        if (AppConfig.isFacultyEnabled()) {
            facultyViewModel.getFaculties(course.getId(), false, this, false);
        }

        // Picks one of three displays. With no demo video, the thumbnail is shown: the app logo or
        // the course image, depending on config. An 11-character value uses the YouTube player.
        // Anything else uses ExoPlayer.
        if (AppUtils.isNullOrEmpty(course.getCourseDemoVideo())) {
            binding.webViewLayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.GONE);
            binding.imageOutline.setVisibility(View.VISIBLE);
            if (AppConfig.useAppLogoAsThumbnail()) {
                Glide.with(binding.root.getContext()).load(com.tornevo.mahesh_guruji.R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumbnail);
            } else {
                Glide.with(binding.root.getContext()).load(course.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumbnail);
            }
        } else if (isYoutubeId(course.getCourseDemoVideo())) {
            binding.playerLayout.setVisibility(View.GONE);
            binding.webViewLayout.setVisibility(View.VISIBLE);

            // The id is taken after the last '='; if that cut changes nothing or leaves an empty
            // string, it is taken after the last '/' instead. For an 11-character value with
            // neither character, both lastIndexOf calls return -1, so each substring starts at 0
            // and videoId is the whole string.
            String verifyText = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);

            if (verifyText.length() == course.getCourseDemoVideo().length() || verifyText.isEmpty()) {
                verifyText = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
            }

            String videoId = verifyText;

            // The listener is kept in a field so that onResume can pass it to the fragment again.
            // On success it loads and plays the id, wires playVideo to this player and registers
            // playback events. A failure leaves the screen as it is.
            youTubeInitListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player) {

                    com.google.android.youtube.player.YouTubePlayer youTubePlayer = (com.google.android.youtube.player.YouTubePlayer) player;
                    youTubePlayer.loadVideo(videoId);
                    youTubePlayer.play();
                    binding.playVideo.setOnClickListener(new CloseClickListener(youTubePlayer, 22));

                    youTubePlayer.setPlaybackEventListener(new PlayerStateListener2(CourseDetailFragment3.this));
                }

                @Override
                public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                }
            };
            youTubePlayerFragment.initialize(utils.YouTubeConfig.API_KEY, youTubeInitListener);
        } else {
            binding.webViewLayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.VISIBLE);
            initializePlayer(course.getCourseDemoVideo());
        }

        // The demo PDF button needs all three conditions: isPaid "0", a non-empty demo PDF, and a
        // loaded config whose flag equals "1". isEmpty is called directly on getCourseDemoPdf(),
        // so that value must be non-null for unpaid courses.
        if ("0".equals(course.getIsPaid()) && !course.getCourseDemoPdf().isEmpty() && (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false)) {
            binding.showDemoPdf.setVisibility(View.VISIBLE);
        } else {
            binding.showDemoPdf.setVisibility(View.GONE);
        }

        // The installment row is visible only when getShowEmiPay() is 1, but its click listener is
        // attached in every case.
        binding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.courseInstallment.setOnClickListener(new BuyNowClickListener(this, course, 19));

        // isPaid "1" hides the price, the buy button and the demo PDF, and shows the view-course
        // action instead. Any other value shows the price and the buy button and hides
        // view-course.
        if ("1".equals(course.getIsPaid())) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.buyCourse.setVisibility(View.GONE);
            binding.showDemoPdf.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, course, 20));
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.buyCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setVisibility(View.GONE);
        }

        binding.name.setText(course.getCourseName());

        FragmentNavigator.setHtmlText(course.getCourseDescription(), binding.description);

        // The displayed price is chosen by getDisplayPrice from the price and the price without
        // GST, and is then formatted. The result is wrapped in "%s", which adds no characters.
        binding.price.setText(String.format("%s", AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), true))));

        // The struck-through MRP and the discount text show only when both strings parse as
        // numbers and MRP > price > 0. For example, MRP "999" and price "499" or "499.50" show a
        // struck "999" plus the discount text, while equal values or a price of "0" hide all three
        // views. The price must be non-null here, and a non-numeric MRP or price makes
        // Double.parseDouble throw NumberFormatException.
        if ((course.getMrp() != null && !course.getMrp().isEmpty()) && (!course.getPrice().isEmpty()) && Double.parseDouble(course.getMrp()) > Double.parseDouble(course.getPrice()) && Double.parseDouble(course.getMrp()) > 0 && Double.parseDouble(course.getPrice()) > 0) {
            if (course.getPrice().equals("-3")) {
                binding.buyCourse.setVisibility(View.GONE);
            } else {
                binding.buyCourse.setVisibility(View.VISIBLE);
            }
            binding.mrp.setVisibility(View.VISIBLE);
            binding.rupeeMrp.setVisibility(View.VISIBLE);
            binding.discountRange.setVisibility(View.VISIBLE);
            // The span covers index 0 up to the MRP length, so the whole MRP text is struck; for
            // "999" that is 3 characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if
            // text is later inserted at either end.
            final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) binding.mrp.getText();
            int start = 0;
            int end = course.getMrp().length();
            spannable.setSpan(STRIKE_THROUGH_SPAN, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The discount text is computed by AppUtils from the raw MRP and price strings, not
            // from the parsed numbers used in the condition above.
            binding.discountRange.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.rupeeMrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        // The free option shows only when the price string is exactly "-10" and isPaid is "0". Its
        // click listener is attached whether the option is shown or not.
        if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
            binding.free.setVisibility(View.VISIBLE);
        } else {
            binding.free.setVisibility(View.GONE);
        }
        binding.free.setOnClickListener(new ActionClickListener9(this, course, 20));

        // Each feature text is set straight from the course, so a null or empty feature leaves its
        // line blank rather than hidden.
        binding.feature1.setText(course.getCourseFeature1());

        binding.feature2.setText(course.getCourseFeature2());

        binding.feature3.setText(course.getCourseFeature3());

        binding.feature4.setText(course.getCourseFeature4());

        binding.feature5.setText(course.getCourseFeature5());

        // Marks each feature text as selected, which a TextView needs before it marquee-scrolls,
        // if its layout enables that.
        binding.feature1.setSelected(true);

        binding.feature2.setSelected(true);

        binding.feature3.setSelected(true);

        binding.feature4.setSelected(true);

        binding.feature5.setSelected(true);

        // Offers
        binding.requestDemo.setVisibility(View.GONE);
        // The offers row stays hidden until setFeaturedDiscounts receives a non-empty list from
        // the request below.
        binding.offers.setVisibility(View.GONE);
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, course.getId(), Boolean.FALSE);
    }

    /**
     * Builds a fresh ExoPlayer for a single progressive media URL and starts playing it as soon as
     * it is prepared. onCourseUpdated and onResume call it for any demo video that is not 11
     * characters long.
     */
    public void initializePlayer(String videoUrl) {
        Logger.debug("initializePlayer : " + videoUrl);
        if (exoPlayer != null) {
            exoPlayer.release();
        }

        com.google.android.exoplayer2.ExoPlayer player = new com.google.android.exoplayer2.ExoPlayer.Builder(getContext()).build();
        // The built player is cast to SimpleExoPlayer to fit the field, so a builder that returned
        // any other ExoPlayer type would throw ClassCastException here.
        exoPlayer = (com.google.android.exoplayer2.SimpleExoPlayer) player;
        binding.playerView.setPlayer(player);

        // The URL is parsed without validation. A malformed value shows up later as a playback
        // error, not as an exception here.
        Uri videoUri = Uri.parse(videoUrl);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "demo_academy");

        // This is the MediaSource representing the media to be played.
        DefaultExtractorsFactory extractorsProvider = new DefaultExtractorsFactory();
        UiEventDispatcher extractorFactory = new UiEventDispatcher(extractorsProvider, 14);
        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
        com.google.android.exoplayer2.MediaItem mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(videoUri);
        // MediaItem.fromUri fills in localConfiguration, and this check stops before building the
        // source if it is ever absent.
        Objects.requireNonNull(mediaItem.localConfiguration);
        // Built directly through its constructor from the data source factory, the wrapped
        // extractors factory, the DRM session manager for this item and the default load-error
        // policy created above.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmProvider.get(mediaItem), loadErrorPolicy, 1048576);

        // Setting play-when-ready before prepare makes playback begin by itself as soon as enough
        // media is buffered, with no extra play call.
        exoPlayer.setPlayWhenReady(true);

        binding.playerView.setUseController(true);

        // Prepare the player with the source.
        exoPlayer.setMediaSource(videoSource, false);
        // prepare starts loading the source set just above. Nothing plays until it is called.
        exoPlayer.prepare();

        binding.playerView.setResizeMode(0);
    }

    @Override
    public void onFeaturedDiscountClick(FeaturedDiscountDataModel discountModel) {
        // Stores the chosen offer as JSON under SELECTED_DISCOUNT_MODEL. A course with no pricing
        // plans goes straight to showPurchaseOptions with plan id "-1". Otherwise the plan sheet
        // opens, and onPlanClicked continues from there.
        preferences3.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discountModel)).apply();
        if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
            showPurchaseOptions("-1");
        } else {
            showPricingPlans();
        }
    }

    /**
     * A new sheet and a new adapter are built on every call. The adapter receives this fragment as
     * its PlanSelectListener, so a chosen plan comes back through onPlanClicked.
     */
    public void showPricingPlans() {
        CoursePricingAdapter adapter = new CoursePricingAdapter(courseModel, this);
        pricingPlanSheet = new BottomSheetDialog(getActivity(), com.tornevo.mahesh_guruji.R.style.SheetDialog);
        PricingPlansDialogBinding pricingPlansDialogBinding = PricingPlansDialogBinding.inflate(getLayoutInflater());
        pricingPlanSheet.setContentView(pricingPlansDialogBinding.getRoot());
        ((RecyclerView) pricingPlansDialogBinding.plansList).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) pricingPlansDialogBinding.plansList).setAdapter(adapter);
        if (!pricingPlanSheet.isShowing()) {
            pricingPlanSheet.show();
        }
    }

    @Override
    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscounts) {
        // A null or empty list hides the offers row. Otherwise a new OfferAdapter, with this
        // fragment as its listener, replaces whatever adapter the row had before.
        if (!AppUtils.isNullOrEmpty(featuredDiscounts)) {
            binding.offers.setVisibility(View.VISIBLE);
            OfferAdapter offerAdapter = new OfferAdapter(this, featuredDiscounts);
            utils.TextParamsLayoutUtils.setLinearLayout(0, false, binding.offers);
            binding.offers.setAdapter(offerAdapter);
        } else {
            binding.offers.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel pricingPlansModel) {
        // Closes the plan sheet before moving on, stores the chosen plan as JSON, and then passes
        // its id to showPurchaseOptions, which stores that id as well.
        if (pricingPlanSheet != null && pricingPlanSheet.isShowing()) {
            pricingPlanSheet.dismiss();
        }
        preferences3.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlansModel)).apply();
        showPurchaseOptions(pricingPlansModel.getId());
    }

    /**
     * Stores the plan id, clears any saved installment model and records a purchase notification.
     * It then takes the first case that applies: an upsell sheet if the course has upsells; else
     * study material, checked out directly when compulsory or offered in a sheet; else the book,
     * sent to the order screen when compulsory or offered in a sheet; else checkoutCourse straight
     * away.
     */
    public void showPurchaseOptions(String planId) {
        preferences3.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        // putString with a null value removes the key, so no installment choice left from an
        // earlier purchase stays stored for this one.
        AppUtils.getSharedPreferences(hostActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();

        // The notification is saved before any sheet appears, so it is recorded even if the user
        // then closes the sheet without buying.
        AppUtils.savePurchaseNotification(hostActivity, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));

        if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            CourseModel model = courseModel;
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            UpSellCartAdapter upSellAdapter = new UpSellCartAdapter(this, model, new ArrayMap());
            upSellSheet = new BottomSheetDialog(context, com.tornevo.mahesh_guruji.R.style.SheetDialog);
            upSellSheet.setContentView((RelativeLayout) upSellBinding.root);
            upSellSheet.setCanceledOnTouchOutside(true);
            upSellPrices = new ArrayMap();
            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellAdapter);
            // The upsell list is submitted to the adapter's differ. The total starts as the raw
            // course price string, unlike onUpSellChecked, which formats the sum.
            upSellAdapter.differ.submitList(model.getUpSellModelList());
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + model.getPrice());
            ((Button) upSellBinding.header).setOnClickListener(new EmiUpsellClickListener(this, 1));
            if (!upSellSheet.isShowing()) {
                upSellSheet.show();
            }
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Only the exact string "1" counts as compulsory. In that case studyMaterialSelected
            // becomes 1 and checkout starts with no sheet shown; null or any other value shows the
            // optional sheet instead.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                checkoutCourse();
            } else {
                CourseModel model = courseModel;
                StudyMaterialBinding studyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheet = new BottomSheetDialog(
                        requireContext(),
                        com.tornevo.mahesh_guruji.R.style.SheetDialog
                );
                app.utils.StudyMaterialSheet.setContent(studyMaterialBinding, sheet, true);

                studyMaterialBinding.title.setText(model.getStudyMaterial().getTitle());
                studyMaterialBinding.price.setText(model.getStudyMaterial().getPrice());
                // ORing in STRIKE_THRU_TEXT_FLAG strikes the original price while keeping the
                // paint's other flags. The discount price is shown beside it.
                studyMaterialBinding.price.setPaintFlags(studyMaterialBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                studyMaterialBinding.discountPrice.setText(model.getStudyMaterial().getDiscountPrice());
                Glide.with(this).load(model.getStudyMaterial().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(),
                                com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(),
                                com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into((ImageView) studyMaterialBinding.image);
                ((Button) studyMaterialBinding.firstButton).setOnClickListener(new ClickDispatcher(this, sheet, 20));
                ((Button) studyMaterialBinding.secondButton).setOnClickListener(new ItemClickListener(this, sheet, 20));

                if (!sheet.isShowing()) {
                    sheet.show();
                }
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // A compulsory book ("1") sets bookSelected to 1 and opens the book order screen
            // instead of checkout, since a book order goes through redirectToDetailFragment.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                redirectToDetailFragment();
            } else {
                CourseModel model = courseModel;
                StudyMaterialBinding studyMaterialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheet = new BottomSheetDialog(
                        requireContext(),
                        com.tornevo.mahesh_guruji.R.style.SheetDialog
                );
                app.utils.StudyMaterialSheet.setContent(studyMaterialBinding, sheet, true);

                studyMaterialBinding.title.setText(model.getBookModel().getTitle());
                studyMaterialBinding.price.setText(model.getBookModel().getPrice());
                // The book sheet reuses the study material layout but hides the discount price and
                // its icon, so only one price is shown.
                studyMaterialBinding.discountPrice.setVisibility(View.GONE);
                ((ImageView) studyMaterialBinding.discountIcon).setVisibility(View.GONE);
                Glide.with(this).load(model.getBookModel().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(),
                                com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(),
                                com.tornevo.mahesh_guruji.R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into((ImageView) studyMaterialBinding.image);
                ((Button) studyMaterialBinding.firstButton).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, sheet, 21));
                ((Button) studyMaterialBinding.secondButton).setOnClickListener(new ActionClickListener9(this, sheet, 21));

                if (!sheet.isShowing()) {
                    sheet.show();
                }
            }
        } else {
            checkoutCourse();
        }

    }

    /**
     * Opens BookOrderDetailFragment for this course, with the book flag and the amount from
     * AppUtils.getCourseAmount. Integer.parseInt on the course id throws NumberFormatException if
     * the id is not numeric.
     */
    public void redirectToDetailFragment() {
        Bundle bundle = new Bundle();

        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
        bundle.putSerializable("courseModel", courseModel);
        Logger.debug("redirectToDetailFragment %s", hostActivity instanceof CourseDetailActivity);
        // The "activity" value names the host type for the order screen. A host that is none of
        // the three types gets no "activity" key, and the fragment is then never shown by the
        // block below.
        if (hostActivity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (hostActivity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (hostActivity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        }

        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);

        if (hostActivity instanceof CourseActivity) {
            ((CourseActivity) hostActivity).showBookOrderDetail(fragment);
        } else if (hostActivity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) hostActivity).showBookOrderDetail(fragment);
        } else if (hostActivity instanceof CourseDetailActivity) {
            CourseDetailActivity activity = (CourseDetailActivity) hostActivity;
            Objects.requireNonNull(activity);
            androidx.fragment.app.FragmentManager manager = activity.fragmentManager;
            (activity.supportFragment = manager.beginTransaction()).add(com.tornevo.mahesh_guruji.R.id.fragment_container, fragment, "BOOK_ORDER_DETAIL");
            activity.supportFragment.addToBackStack("BOOK_ORDER_DETAIL");
            activity.supportFragment.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        // Hides the progress dialog from showLoading, then writes the coupon result into the
        // current checkout sheet, which must therefore exist.
        dismissProgress();
        applyCouponResult(checkoutBinding, discountModel);
    }

    @Override
    public void onUpSellChecked(CourseUpSellModel model, boolean isChecked, CourseModel courseModel) {
        // upSellPrices and upSellBinding are only assigned when the upsell sheet is built in
        // showPurchaseOptions, so this callback is only valid after that point. Decimal prices are
        // added as numbers; a whole total shows without decimals.
        if (isChecked) {
            upSellPrices.put(model.getId(), model.getDiscountPrice());

            // The price is parsed after stripping "EMI - ", and every ticked upsell is then added.
            // For example, a course price of "EMI - 1000" with ticked items "200" and "150" gives
            // 1350. A non-numeric value throws NumberFormatException.
            double price = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));

            for (String value : (Collection<String>) upSellPrices.values()) {
                price += Double.parseDouble(value);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(price));
        } else {
            // Unticking removes the id, and the whole total is rebuilt from the course price
            // rather than subtracted, so the result always matches the ticked set.
            upSellPrices.remove(model.getId());
            double price = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));

            for (String value : (Collection<String>) upSellPrices.values()) {
                price += Double.parseDouble(value);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(price));
        }
    }

    /**
     * Chooses one of three routes from config. The cart route adds an order and shows a toast. The
     * custom-payment route fills the order in the view model and opens PaymentFormActivity.
     * Otherwise it builds a new checkout sheet with the payment options and the coupon controls.
     */
    public void checkoutCourse() {
        if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(new NewOrderModel(courseModel.getId(), courseModel.getCourseName(), courseModel.getCourseThumbnail(), courseModel.getMrp(),
                    courseModel.getPrice(), courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), PurchaseType.Course, bookSelected, studyMaterialSelected));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isCustomPaymentEnabled()) {
            // The "EMI - " prefix is stripped from the price, and the two selection flags are
            // passed as strings; for example a price of "EMI - 1000" with study material gives
            // "1000" and "1". The course id must parse as an integer.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(courseModel.getId()), "0", PurchaseType.Course.getKey(), courseModel.getPrice().replace("EMI - ", ""), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), courseModel.getCourseName()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // Clears any earlier discount before building the new sheet, so a previous coupon is
            // not shown on this one or applied to it.
            paymentViewModel19.resetDiscountModel();

            checkoutBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            checkoutSheet = new BottomSheetDialog(getActivity());
            checkoutSheet.setContentView(checkoutBinding.rootScroll);
            checkoutSheet.setCanceledOnTouchOutside(true);

            // The installment layout is hidden when the installment amount is "-1", "0", null or
            // empty, and shown for any other value.
            checkoutBinding.bharatxLayout.setVisibility(Intrinsics.areEqual(courseModel.getInstallmentAmount(), "-1") || Intrinsics.areEqual(courseModel.getInstallmentAmount(), "0") || AppUtils.isNullOrEmpty(courseModel.getInstallmentAmount()) ? View.GONE : View.VISIBLE);
            checkoutBinding.razorpayLayout.setVisibility(View.VISIBLE);

            // The summary uses the full price from the course view model with both selection
            // flags. That value is parsed as a double, so it must be numeric.
            AppUtils.setPaymentDetails(checkoutBinding, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()), courseModel.getCourseName(), Double.parseDouble(courseViewModel30.getFullPrice(courseModel, studyMaterialSelected, bookSelected)));

            // If an offer was chosen earlier, its coupon is requested again for this course. The
            // answer comes back through onCouponApplied, which can use checkoutBinding because it
            // was assigned above.
            if (dashboardViewModel.getSelectedDiscountModel() != null) {
                DiscountModel tempDiscountModel = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
                paymentViewModel19.discount(fragment, new DiscountRequestModel(tempDiscountModel.getCouponCode(), "", String.valueOf(PurchaseType.Course.getKey()), courseModel.getId()));
            }

            checkoutSheet.setOnDismissListener(new DismissClearListener(this, 1));

            checkoutBinding.razorpayLayout.setOnClickListener(new ClickListener(this, 28));

            checkoutBinding.playBillingLayout.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
            // This visibility overrides the VISIBLE set a few lines above, so the config check
            // decides whether the main payment layout is finally shown.
            checkoutBinding.razorpayLayout.setVisibility(AppUtils.isPaymentButtonHidden() ? View.GONE : View.VISIBLE);
            checkoutBinding.playBillingLayout.setOnClickListener(new VideoFullscreenClickListener(this, 1));
            checkoutBinding.bharatxLayout.setOnClickListener(new PaymentClickListener(this, 1));

            // When discounts are enabled, the coupon input, its message and the discount row are
            // cleared and the apply-coupon link is shown. Otherwise that link stays hidden.
            if (paymentViewModel19.isDiscountEnabled()) {
                checkoutBinding.couponInput.setText("");
                checkoutBinding.couponMessageText.setText("");
                checkoutBinding.discountLayout.setVisibility(View.GONE);
                checkoutBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                checkoutBinding.applyCouponText.setVisibility(View.GONE);
            }

            checkoutBinding.applyCouponText.setOnClickListener(new ActionClickListener3(this, 1));

            checkoutBinding.submitCouponLayout.setOnClickListener(new CouponClickListener(this, 1));

            // The sheet was just created, so it is never already showing here; the check matters
            // only if this code moves.
            if (!checkoutSheet.isShowing()) {
                checkoutSheet.show();
            }
        }
    }

    /**
     * Checks for null and for a showing sheet, so the lifecycle methods can call it before any
     * checkout sheet exists and nothing happens.
     */
    public void dismissCheckoutSheet() {
        if (checkoutSheet != null && checkoutSheet.isShowing()) {
            checkoutSheet.dismiss();
        }
    }

    /**
     * Inflates the demo request dialog and checks that its two buttons and its number field exist.
     * A missing one throws the same kind of NullPointerException as onCreateView. Click listeners
     * are attached after the dialog is shown.
     */
    public void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(com.tornevo.mahesh_guruji.R.layout.dialog_request_demo, null, false);
        int id = com.tornevo.mahesh_guruji.R.id.cancel_request;
        missingId: {
            Button cancelRequest = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cancelRequest == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.number;
            EditText number = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (number == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.submit_request;
            Button submitRequest = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (submitRequest == null) {
                break missingId;
            }
            requestDemoBinding = new ToolbarBinding((LinearLayout) view, cancelRequest, number, submitRequest, 2);
            requestDemoDialog = new Dialog(hostActivity);
            requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            requestDemoDialog.setContentView((LinearLayout) requestDemoBinding.root);
            requestDemoDialog.show();
            ((Button) requestDemoBinding.titleView).setOnClickListener(new ClickDispatcher4(this, 22));
            ((Button) requestDemoBinding.source).setOnClickListener(new ClickDispatchListener(this, 24));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checks for null and for a showing dialog, so it is harmless when showLoading never ran.
     */
    public void dismissProgress() {
        if (progressDialog24 != null && progressDialog24.isShowing()) {
            progressDialog24.dismiss();
        }
    }

    /**
     * Besides the progress dialog, it shows the loading bar and hides the apply-coupon link inside
     * the checkout sheet, so checkoutBinding must already be set.
     */
    public void showLoading() {
        progressDialog24.show();
        progressDialog24.setMessage(getResources().getString(com.tornevo.mahesh_guruji.R.string.please_wait));
        progressDialog24.setCancelable(false);
        checkoutBinding.loadingBar.setVisibility(View.VISIBLE);
        checkoutBinding.applyCouponText.setVisibility(View.GONE);
    }

    /**
     * Skips the toast when context is null, so a message that arrives after the fragment lost its
     * context does nothing.
     */
    public void showMessage(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRazorPayOrderCreated() {
        // Once the payment order exists, this goes straight into the host-specific purchase call.
        startCourseCheckout();
    }

    /**
     * Calls startPurchase on whichever supported activity type hosts this fragment, with item type
     * 1, the transaction price and both selection flags. A host of any other type is ignored. Any
     * exception, including a non-numeric course id, becomes an error toast and a log line.
     */
    public void startCourseCheckout() {
        try {
            if (hostActivity instanceof CourseActivity) {
                ((CourseActivity) hostActivity).startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel19.getTransactionPrice(courseModel.getPrice()), studyMaterialSelected, bookSelected);
            } else if (hostActivity instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity) hostActivity).startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel19.getTransactionPrice(courseModel.getPrice()), studyMaterialSelected, bookSelected);
            } else if (hostActivity instanceof MainActivity) {
                ((MainActivity) hostActivity).startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel19.getTransactionPrice(courseModel.getPrice()), studyMaterialSelected, bookSelected);
            } else if (hostActivity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) hostActivity).startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel19.getTransactionPrice(courseModel.getPrice()), studyMaterialSelected, bookSelected);
            } else if (hostActivity instanceof CourseDetailActivity) {
                ((CourseDetailActivity) hostActivity).startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel19.getTransactionPrice(courseModel.getPrice()), studyMaterialSelected, bookSelected);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), getActivity().getResources().getString(com.tornevo.mahesh_guruji.R.string.error_payment_init), Toast.LENGTH_SHORT).show();
            Logger.debug("Error: %s", e.getMessage());
        }
    }

    @Override
    public void showOtpDialog() {
        // Same inflate-and-check pattern as onCreateView. Any of the six views missing throws
        // before a dialog is created.
        View view = getLayoutInflater().inflate(com.tornevo.mahesh_guruji.R.layout.dialog_otp_check, null, false);
        int id = com.tornevo.mahesh_guruji.R.id.cancel;
        missingId: {
            TextView cancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cancel == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.ll_block_date;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.otp_submit;
            TextView otpSubmit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (otpSubmit == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.otp_view;
            OtpTextView otpView = (OtpTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (otpView == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.timer;
            TextView timer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (timer == null) {
                break missingId;
            }
            id = com.tornevo.mahesh_guruji.R.id.txt_otp_number;
            TextView otpNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (otpNumber == null) {
                break missingId;
            }
            otpBinding = new DialogOtpCheckBinding((LinearLayout) view, cancel, otpSubmit, otpView, timer, otpNumber);
            otpDialog = new Dialog(hostActivity);
            otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            otpDialog.setContentView(otpBinding.root);
            // The dialog cannot be cancelled by Back or by touching outside. It closes only
            // through its cancel text or through onOtpVerified.
            otpDialog.setCancelable(false);
            ((TextView) otpBinding.messageText).setText(getResources().getString(com.tornevo.mahesh_guruji.R.string.otp_message));
            otpDialog.show();
            otpBinding.submitText.setOnClickListener(new CloseClickListener(this, 21));

            otpBinding.cancelText.setOnClickListener(v -> otpDialog.dismiss());
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onOtpVerified() {
        // Assumes showOtpDialog has run, since otpDialog is assigned nowhere else.
        otpDialog.dismiss();
    }

    /**
     * Same behaviour as showMessage: a short toast, skipped when context is null.
     */
    public void showError(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFaculties(List<FacultyDataModel> faculties) {
        // A null or empty list hides the faculty section. Otherwise the section is shown and the
        // list is passed to the adapter's appendFaculty.
        if (AppUtils.isNullOrEmpty(faculties)) {
            binding.facultyLayout.setVisibility(View.GONE);
        } else {
            binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.appendFaculty(faculties);
        }
    }

    @Override
    public void startChecksumPayment() {
        // The host activity is cast to TestSeriesPaymentListener, so a host that does not
        // implement it throws ClassCastException. The price, id, item type 1 and flags match those
        // used by startCourseCheckout.
        paymentViewModel19.generateChecksum(getActivity(), (TestSeriesPaymentListener) getActivity(), paymentViewModel19.getTransactionPrice(courseModel.getPrice()), Integer.parseInt(courseModel.getId()), 1, 0, studyMaterialSelected, bookSelected);
    }

}
