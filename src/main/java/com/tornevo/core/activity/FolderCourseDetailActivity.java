/*
 * Shows one folder course taken from FolderCourseViewModel and runs its purchase. onCreate fills
 * the header and picks one of three demo modes: a thumbnail when there is no video, an embedded
 * YouTube player for YouTube links, or ExoPlayer for any other URL. It then sets the price, date
 * and button visibility and requests offers, FAQs and faculty, whose results come back through the
 * listener methods this class implements. Buying runs from startPurchase to showPricingPlans, then
 * through onPlanClicked or directly to startPurchaseWithPlan. Along the way it may show upsell,
 * study-material or book sheets before showPaymentSheet builds the CustomOrderModel. That order is
 * stored in customPaymentViewModel and read back by onOrderCreated, onPaymentSuccess and
 * onPaymentError, so showPaymentSheet has to run before those callbacks.
 */
package com.tornevo.core.activity;

import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.FolderCourseDetailBinding;
import app.ui.binding.StudyMaterialBinding;
import app.ui.fragments.BookOrderDetailFragment;
import app.auth.PaymentHelper2;
import app.adapter.CoursePricingAdapter;
import app.adapter.FacultyAdapter;
import app.adapter.FaqAdapter;
import app.adapter.OfferAdapter;
import app.adapter.UpSellCartAdapter;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher6;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseDetailDismissListener;
import app.listeners.CourseOptionClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiClickListener;
import app.listeners.MultiClickListener2;
import app.listeners.ActionClickListener6;
import app.listeners.PurchaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FAQViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.razorpay.PaymentResultListener;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.CourseScreenView;
import app.interfaces.DiscountListener;
import listeners.FaqListener;
import listeners.FacultyListener;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.PricingPlansDialogBinding;
import config.AppConfig;

import app.navigation.FragmentNavigator;

import utils.AppUtils;
import utils.YouTubeConfig;
import timber.log.Timber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

/**
 * Adapters, view models and the payment SDK all call back into this one activity through the
 * listener interfaces below. Fields such as paymentsBinding, pricingPlansDialog and upSellBinding
 * are created by the flow methods and then read by those callbacks. dashboardViewModel,
 * paymentViewModel, customPaymentViewModel, preferences and userSession are not declared here, so
 * they come from PurchaseActivity.
 */
@SuppressLint("SetTextI18n")
public final class FolderCourseDetailActivity
        extends PurchaseActivity
        implements
        listeners.FeaturedDiscountListener, app.interfaces.OfferListener,
        PaymentResultListener,
        CartResultListener,
        CourseScreenView,
        CoursePricingAdapter.PlanSelectListener,
        UpSellCartAdapter.UpSellListener,
        DiscountListener,
        FaqListener,
        FacultyListener,
        CartActionListener
{

    /**
     * Set in onCreate before any other method touches a view. YouTubeInitListener also reads it to
     * reach the play button.
     */
    public FolderCourseDetailBinding binding;

    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    public FacultyAdapter facultyAdapter;
    public PaymentHelper2 paymentHelper;
    public FaqAdapter faqAdapter;
    public FAQViewModel faqViewModel;
    public FacultyViewModel facultyViewModel;

    // Demo video playback
    public SimpleExoPlayer youTubePlayer;
    /**
     * Created only on the YouTube branch of onCreate. It is kept so the selected video id lives as
     * long as the player fragment's initialization.
     */
    public YouTubeInitListener youTubeListener;

    // Payment Dialog
    public BottomSheetDialog paymentDialog;

    //Data Containers
    public CourseModel courseModel;

    /**
     * Kept as 0 or 1 and sent as a string in the CustomOrderModel built by showPaymentSheet. It
     * becomes 1 here when study material is compulsory.
     */
    public int studyMaterialSelected;
    /**
     * Kept as 0 or 1 like studyMaterialSelected. It becomes 1 when a book is compulsory, and that
     * value is also passed to BookOrderDetailFragment.
     */
    public int bookSelected;

    // Payment
    public BottomSheetDialog pricingPlansDialog;

    /**
     * Built only on the bottom-sheet path of showPaymentSheet. showPaymentFailure and
     * onCouponApplied dereference it, so they assume that sheet has been built.
     */
    public DialogPaymentsBinding paymentsBinding;

    // Upsell
    public BottomSheetDialog upSellDialog;
    /**
     * Maps an upsell id to its discount price string. Because the key is the id, checking the same
     * item twice replaces its entry instead of adding it again. The map is recreated each time
     * startPurchaseWithPlan opens the upsell sheet.
     */
    public ArrayMap<String, String> upSellSelectedItems;
    /**
     * Inflated with the upsell sheet in startPurchaseWithPlan. onUpSellChecked writes the running
     * total into its finalPrice view.
     */
    public CourseUpsellDialogBinding upSellBinding;

    // State
    public static final int initialValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before the toolbar is installed, because the
        // toolbar view comes from that binding.
        super.onCreate(savedInstanceState);
        binding = FolderCourseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The support action bar exists only after this call. The null check below guards the case
        // where it is not set.
        setSupportActionBar((Toolbar) binding.toolbar.titleView);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // ViewModels
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        faqViewModel = new ViewModelProvider(this).get(FAQViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // Helpers
        paymentHelper = new PaymentHelper2(this, this);

        // Data
        courseModel = folderCourseViewModel.getSelectedCourse();

        // Only courses whose isPaid value is exactly "0" post a demo lead. Any other value,
        // including null, skips the call.
        if (Objects.equals(courseModel.getIsPaid(), "0")) {
            dashboardViewModel.postDemoLeads(courseModel.getId(), "10", "1");
        }

        // Initialise UI
        AppUtils.loadImage(this, binding.image, courseModel.getCourseThumbnail());
        binding.title.setText(courseModel.getCourseName());

        // A blank description hides the view entirely instead of showing an empty block.
        if (!AppUtils.isBlank(courseModel.getCourseDescription())) {
            binding.description.setVisibility(View.VISIBLE);
            FragmentNavigator.setFormattedText(courseModel.getCourseDescription(), (TextView) binding.description);
        } else {
            binding.description.setVisibility(View.GONE);
        }

        // Exactly one of three display modes ends up visible. Blank video shows the outlined
        // thumbnail, a YouTube URL shows the embedded player fragment, and anything else plays
        // through ExoPlayer in playerLayout.
        if (AppUtils.isBlank(courseModel.getCourseDemoVideo())) {
            binding.webViewlayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.GONE);
            binding.imageOutline.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(courseModel.getCourseThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.image);
        } else if (AppUtils.isYoutubeUrl(courseModel.getCourseDemoVideo())) {
            binding.playerLayout.setVisibility(View.GONE);
            binding.webViewlayout.setVisibility(View.VISIBLE);
            // Takes the text after the last "=". For a value ending in watch?v=abc this gives abc.
            // When there is no "=", lastIndexOf returns -1, substring(0) returns the whole string,
            // the lengths match, and the text after the last "/" is used instead, so a value
            // ending in /abc also gives abc. A trailing "=" leaves an empty id and takes the same
            // fallback.
            String videoId = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("=") + 1);
            if (videoId.length() == courseModel.getCourseDemoVideo().length() || videoId.isEmpty())
                videoId = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
            youTubeListener = new YouTubeInitListener(videoId, this);
            YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX = new YouTubePlayerSupportFragmentX();
            // commitNow attaches the fragment synchronously, so it is in the container before
            // initialize is called on it.
            getSupportFragmentManager().beginTransaction().replace(R.id.web_viewlayout, youTubePlayerSupportFragmentX).commitNow();
            youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, youTubeListener);
        } else {
            binding.webViewlayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.VISIBLE);
            initializePlayer(courseModel.getCourseDemoVideo());
        }

        // The struck-through MRP and the discount text appear only when both values are non-blank
        // positive numbers and MRP exceeds price, for example MRP "1000" with price "800" or
        // "799.50". Both strings are passed to Double.parseDouble, so a non-numeric value throws
        // NumberFormatException here.
        if (!AppUtils.isBlank(courseModel.getMrp()) && !AppUtils.isBlank(courseModel.getPrice())
                && Double.parseDouble(courseModel.getMrp()) > Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")) && Double.parseDouble(courseModel.getMrp()) > 0 && Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")) > 0) {
            if (Objects.equals(courseModel.getPrice(), "-3")) {
                binding.buyCourse.setVisibility(View.GONE);
            } else {
                binding.buyCourse.setVisibility(View.VISIBLE);
            }

            binding.mrp.setVisibility(View.VISIBLE);
            binding.discountRange.setVisibility(View.VISIBLE);

            // The discount text uses the price with its "EMI - " prefix removed, so "EMI - 800"
            // against MRP "1000" compares 1000 with 800.
            binding.mrp.setText(AppUtils.formatPrice(courseModel.getMrp()));
            binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            binding.discountRange.setText(AppUtils.getDiscountText(courseModel.getMrp(), courseModel.getPrice().replace("EMI - ", "")));
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        // Whatever getDisplayPrice returns from the GST-inclusive and GST-free prices is formatted
        // and shown on its own.
        binding.price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), true)));

        // The date row is hidden first. Either valid date below makes it visible again, so it
        // appears when at least one date is set.
        binding.startEndLayout.setVisibility(View.GONE);

        // "0000-00-00" counts as no date, just like a blank value.
        if (!AppUtils.isBlank(courseModel.getStartDate()) && !courseModel.getStartDate().equals("0000-00-00")) {
            binding.startEndLayout.setVisibility(View.VISIBLE);
            binding.startTime.setVisibility(View.VISIBLE);
            binding.startTime.setText("Starts on " + AppUtils.formatDate(courseModel.getStartDate()));
        } else {
            binding.startTime.setVisibility(View.GONE);
        }

        if (!AppUtils.isBlank(courseModel.getEndDate()) && !courseModel.getEndDate().equals("0000-00-00")) {
            binding.startEndLayout.setVisibility(View.VISIBLE);
            binding.endTime.setVisibility(View.VISIBLE);
            binding.endTime.setText("Ends on " + AppUtils.formatDate(courseModel.getEndDate()));
        } else {
            binding.endTime.setVisibility(View.GONE);
        }


        // This block runs after the price block, so its buyCourse visibility is the one that
        // sticks: it is always hidden for a bought or free course and always shown for another.
        if (AppUtils.isOpen(courseModel.getIsPaid(), courseModel.getPrice())) {
            binding.buyCourse.setVisibility(View.GONE);
            binding.viewDemo.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.VISIBLE);
        } else {
            binding.buyCourse.setVisibility(View.VISIBLE);
            // For a course that is not open, the demo button also depends on the app-wide demo
            // flag.
            if (AppConfig.isDemoEnabled())
                binding.viewDemo.setVisibility(View.VISIBLE);
            else
                binding.viewDemo.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.GONE);
        }

        binding.buyCourse.setOnClickListener(new ClickActionHandler(this, 6));

        // The installment button is shown only when showEmiPay is exactly 1.
        binding.installment.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        // The physical-book view follows the same config flag that later sends showPaymentSheet to
        // PaymentFormActivity.
        binding.physicalBook.setVisibility(AppConfig.isPaymentFormEnabled() ? View.VISIBLE : View.GONE);
        binding.installment.setOnClickListener(new ClickDispatcher6(this, 5));

        binding.viewDemo.setOnClickListener(new DispatchingClickListener(this, 7));

        binding.viewCourse.setOnClickListener(new ClickDispatcher2(this, 8));

        // Offers
        binding.offers.setVisibility(View.GONE);

        // FACULTY
        facultyAdapter = new FacultyAdapter();
        utils.TextParamsLayoutUtils.setLinearLayout(0, false, binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);

        // FAQ
        faqAdapter = new FaqAdapter();
        utils.TextParamsLayoutUtils.setLinearLayout(1, false, binding.faqRecycler);
        binding.faqRecycler.setAdapter(faqAdapter);

        // INITIAL CALLBACKS
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.getId(), true);
        faqViewModel.getFAQs(courseModel.getId(), true, this, false);
        facultyViewModel.getFaculties(courseModel.getId(), true, this, false);
    }

    /**
     * Any player from an earlier call is released first, so only one player holds the view and
     * decoder. The new player is stored in youTubePlayer so onDestroy can release it.
     */
    private void initializePlayer(String url) {
        Timber.d("initializePlayer : " + url);
        if (youTubePlayer != null) {
            youTubePlayer.release();
        }
        com.google.android.exoplayer2.ExoPlayer exoPlayer = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();
        // The built ExoPlayer is cast to SimpleExoPlayer so it fits the field's type. The cast
        // throws ClassCastException if the builder returns another implementation.
        youTubePlayer = (SimpleExoPlayer) exoPlayer;
        binding.playerView.setPlayer(exoPlayer);
        Uri uri = Uri.parse(url);
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, "sample_app");
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorFactory = extractorsFactory;
        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // MediaItem.fromUri sets localConfiguration. If it were null, this throws
        // NullPointerException here instead of failing later inside the media source.
        Objects.requireNonNull(mediaItem.localConfiguration);
        com.google.android.exoplayer2.drm.DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
        com.google.android.exoplayer2.source.ProgressiveMediaSource mediaSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576);
        // Playback starts as soon as prepare has buffered enough, with no tap needed. The
        // controller stays available to pause.
        youTubePlayer.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        youTubePlayer.setMediaSource(mediaSource, false);
        youTubePlayer.prepare();
        binding.playerView.setResizeMode(0);
    }

    /**
     * Builds the order for this course with the current studyMaterialSelected and bookSelected
     * flags. Integer.parseInt throws NumberFormatException if the course id is not numeric. With
     * the payment form enabled, it stores the details and opens PaymentFormActivity. Otherwise it
     * builds the bottom-sheet checkout in paymentsBinding and paymentDialog.
     */
    public void showPaymentSheet(CourseModel courseModel) {
        CustomOrderModel orderModel = new CustomOrderModel(
                Integer.parseInt(courseModel.getId()),
                "0",
                PurchaseType.FolderCourse.getKey(),
                courseModel.getPrice(),
                String.valueOf(studyMaterialSelected),
                String.valueOf(bookSelected),
                courseModel.getCourseName());

        // Stored before either path so that onOrderCreated, onPaymentSuccess and onPaymentError
        // can read the same order back.
        customPaymentViewModel.setCurrentOrderModel(orderModel);

        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(
                    courseModel.getPriceKicker(),
                    courseModel.getPriceWithoutGst(),
                    courseModel.getCourseThumbnail()
            ));
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // Clears any discount from an earlier sheet so a stale coupon does not carry into this
            // order.
            paymentViewModel.resetDiscountModel();
            paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
            paymentDialog = new BottomSheetDialog(this);
            paymentDialog.setContentView(paymentsBinding.rootScroll);
            paymentDialog.setCanceledOnTouchOutside(true);
            paymentsBinding.bharatxLayout.setVisibility(courseModel.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
            paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);
            // The amount is parsed with the "EMI - " prefix stripped, so "EMI - 499" is shown as
            // 499.0. A non-numeric price throws NumberFormatException.
            AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel(
                            courseModel.getPriceKicker(),
                            courseModel.getPriceWithoutGst(),
                            courseModel.getCourseThumbnail()),
                    courseModel.getCourseName(),
                    Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")));

            // When a featured discount is already selected, its coupon is applied automatically
            // for this item type and id. This activity is passed as the discount listener for the
            // result.
            if (dashboardViewModel.getSelectedDiscountModel() != null) {
                DiscountModel discountModel = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
                paymentViewModel.discount(
                        this,
                        new DiscountRequestModel(
                                discountModel.getCouponCode(),
                                "",
                                String.valueOf(orderModel.getItemType()),
                                String.valueOf(orderModel.getItemId())));
            }
            paymentDialog.setOnDismissListener(new CourseDetailDismissListener(this));

            // PAYMENT LISTENERS
            paymentsBinding.razorpayLayout.setOnClickListener(new ClickDispatcher(this, orderModel, 1));

            paymentsBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
            // This overrides the VISIBLE set a few lines above, so the config check decides
            // whether that option is shown.
            paymentsBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);

            paymentsBinding.playBillingLayout.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 4));

            paymentsBinding.bharatxLayout.setOnClickListener(new ActionClickListener6(this, courseModel, orderModel));

            // When discounts are enabled, the coupon message and input are emptied so each new
            // sheet starts without old coupon text.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponMessageText.setText("");
                paymentsBinding.couponInput.setText("");
                paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
                paymentsBinding.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                paymentsBinding.applyCouponText.setVisibility(View.GONE);
            }
            paymentsBinding.applyCouponText.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 5));

            paymentsBinding.submitCouponLayout.setOnClickListener(new MultiActionClickListener(this, orderModel, 1));

            // show is called only when the new dialog is not already showing.
            if (!paymentDialog.isShowing())
                paymentDialog.show();
        }
    }


    /**
     * Shows the progress dialog and the sheet's loading bar and hides the apply-coupon link. It
     * uses paymentsBinding from the bottom-sheet path.
     */
    public void showPaymentFailure() {
        showLoadingDialog();
        paymentsBinding.loadingBar.setVisibility(View.VISIBLE);
        paymentsBinding.applyCouponText.setVisibility(View.GONE);
    }

    @Override
    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscounts) {
        // A null or empty list hides the offers list. Otherwise a new adapter replaces any
        // previous one.
        if (!AppUtils.isNullOrEmpty(featuredDiscounts)) {
            binding.offers.setVisibility(View.VISIBLE);
            OfferAdapter mAdapter = new OfferAdapter(this, featuredDiscounts);
            utils.TextParamsLayoutUtils.setLinearLayout(0, false, binding.offers);
            binding.offers.setAdapter(mAdapter);
        } else {
            binding.offers.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFeaturedDiscountClick(FeaturedDiscountDataModel selectedOfferModel) {
        // The chosen offer is saved as JSON under SELECTED_DISCOUNT_MODEL before the plan flow
        // starts, so later steps can read the selection from preferences.
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(selectedOfferModel)).apply();
        showPricingPlans();
    }

    @Override
    public void onCouponApplied(DiscountModel model) {
        // Closes the progress dialog first, then passes the result to applyDiscountCoupon together
        // with the current payment sheet binding.
        dismissProgressDialog();
        applyDiscountCoupon(paymentsBinding, model);
    }

    @Override
    public void showFaculties(List<FacultyDataModel> facultyModels) {
        // An empty result hides the section. A non-empty one is appended to whatever the adapter
        // already holds.
        if (AppUtils.isNullOrEmpty(facultyModels)) {
            binding.facultyLayout.setVisibility(View.GONE);
        } else {
            binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.appendFaculty(facultyModels);
        }
    }

    @Override
    public void showFaqs(List<FAQDataModel> faqModels) {
        // Follows the same rule as showFaculties: empty hides the FAQ block, and any other list is
        // added to the adapter.
        if (AppUtils.isNullOrEmpty(faqModels)) {
            binding.faqLayout.setVisibility(View.GONE);
        } else {
            binding.faqLayout.setVisibility(View.VISIBLE);
            faqAdapter.addItems(faqModels);
        }
    }

    @Override
    public void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel pricingPlan) {
        // Closes the plan sheet first. The selected plan is saved as JSON and its id is passed to
        // startPurchaseWithPlan.
        if (pricingPlansDialog.isShowing())
            pricingPlansDialog.dismiss();
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlan)).apply();
        startPurchaseWithPlan(pricingPlan.getId());
    }

    @Override
    public void onUpSellChecked(CourseUpSellModel upsell, boolean isChecked, CourseModel course) {
        // Both branches recompute the total from scratch: the base price with "EMI - " stripped,
        // plus every selected discount price. For example, a base of "EMI - 500" with "100" and
        // "50" selected gives 650. Unchecking the "50" item then gives 600. Any non-numeric price
        // throws NumberFormatException.
        double price;
        if (isChecked) {
            upSellSelectedItems.put(upsell.getId(), upsell.getDiscountPrice());
            price = Double.parseDouble(course.getPrice().replace("EMI - ", ""));
            for (String x : upSellSelectedItems.values()) {
                price += Double.parseDouble(x);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(price));
        } else {
            upSellSelectedItems.remove(upsell.getId());
            price = Double.parseDouble(course.getPrice().replace("EMI - ", ""));
            for (String x : upSellSelectedItems.values()) {
                price += Double.parseDouble(x);
            }
            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + AppUtils.formatAmount(price));
        }
    }
    // ADAPTER CALLBACKS END

    public void startPurchase() {
        // Clears any saved installment model so this plain purchase does not pick up an earlier
        // installment choice.
        AppUtils.getSharedPreferences(this).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        // Saves a purchase notification built from the course's name, id, thumbnail, price, MRP
        // and test series id.
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(
                courseModel.getCourseName(),
                courseModel.getId(),
                courseModel.getCourseThumbnail(),
                courseModel.getPrice(),
                courseModel.getMrp(),
                courseModel.getTest_series_id(),
                PurchaseType.FolderCourse
        ));
        // A negative price on an unpaid course stops with a toast; for example, price "-1" with
        // isPaid "0" never reaches plan selection. A decimal price is read as a number; an empty
        // one is not negative.
        Double price = kotlin.text.StringsKt.toDoubleOrNull(courseModel.getPrice().replace("EMI - ", ""));
        // getIsPaid is converted with toString, so a null isPaid throws NullPointerException.
        if (price != null && price < 0 && Objects.equals("0", courseModel.getIsPaid().toString())) {
            Toast.makeText(this, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        } else {
            showPricingPlans();
        }
    }

    /**
     * A course with no pricing plans skips the sheet and goes straight on with plan id "-1".
     * Otherwise the chosen plan arrives through onPlanClicked.
     */
    public void showPricingPlans() {
        if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
            startPurchaseWithPlan("-1");
        } else {
            CoursePricingAdapter coursePricingAdapter = new CoursePricingAdapter(courseModel, this);

            // A new dialog is built on each call and stored in the field, because onPlanClicked
            // dismisses the dialog held there.
            pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            PricingPlansDialogBinding bindingSheet = PricingPlansDialogBinding.inflate(getLayoutInflater());
            pricingPlansDialog.setContentView(bindingSheet.getRoot());

            ((RecyclerView) bindingSheet.plansRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) bindingSheet.plansRecycler).setAdapter(coursePricingAdapter);

            if (!pricingPlansDialog.isShowing())
                pricingPlansDialog.show();
        }
    }

    /**
     * Hides the course layout and shows the container, so the fragment takes over the screen. It
     * is added with the tag BOOK_ORDER_DETAIL.
     */
    public void showFragment(Fragment fragment) {
        dismissProgressDialog();
        binding.mainLayout.setVisibility(View.GONE);
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FragmentNavigator.addFragment(this, binding.fragmentContainer.getId(), fragment, "BOOK_ORDER_DETAIL");
    }

    /**
     * The plan id is saved first, so every branch below runs with it already stored. Upsells take
     * priority. Without them, the order of checks is: compulsory study material goes straight to
     * payment, optional study material gets a sheet, a compulsory book opens the book order
     * fragment, an optional book gets a sheet, and anything else opens the payment sheet directly.
     */
    public void startPurchaseWithPlan(String planId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(
                courseModel.getCourseName(),
                courseModel.getId(),
                courseModel.getCourseThumbnail(),
                courseModel.getPrice(),
                courseModel.getMrp(),
                courseModel.getTest_series_id(),
                PurchaseType.FolderCourse
        ));
        if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
            ArrayMap<String, String> selectedItems = new ArrayMap<>();
            UpSellCartAdapter upSellCartAdapter = new UpSellCartAdapter(this, courseModel, selectedItems);

            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog.setContentView((RelativeLayout) upSellBinding.root);
            upSellDialog.setCanceledOnTouchOutside(true);
            // The totals map is reset each time the sheet opens, so items checked on an earlier
            // sheet do not count.
            upSellSelectedItems = new ArrayMap<>();

            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellCartAdapter);
            // The adapter receives the list through its differ and gets the separate selectedItems
            // map.
            upSellCartAdapter.differ.submitList(courseModel.getUpSellModelList());

            ((TextView) upSellBinding.finalPrice).setText("Total Price : ₹ " + courseModel.getPrice());
            ((Button) upSellBinding.header).setOnClickListener(new MultiActionClickListener2(this, courseModel, 0));

            if (!upSellDialog.isShowing())
                upSellDialog.show();
        } else {
            // Compulsory study material is selected without asking, and the flow goes straight to
            // the payment sheet.
            if (AppUtils.hasStudyMaterial(courseModel) && courseModel.getStudyMaterialCompulsory() != null && Objects.equals(courseModel.getStudyMaterialCompulsory(), "1")) {
                studyMaterialSelected = 1;
                showPaymentSheet(courseModel);
            } else if (AppUtils.hasStudyMaterial(courseModel)) {
                StudyMaterialBinding materialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                BottomSheetDialog buyStudyMaterialSheet = new BottomSheetDialog(this, R.style.SheetDialog);
                app.utils.StudyMaterialSheet.setContent(materialBinding, buyStudyMaterialSheet, true);

                materialBinding.title.setText(courseModel.getStudyMaterial().getTitle());
                materialBinding.price.setText(courseModel.getStudyMaterial().getPrice());
                // The study-material sheet strikes through the original price and shows the
                // discount price beside it.
                materialBinding.price.setPaintFlags(materialBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                materialBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());

                Glide.with(this).load(courseModel.getStudyMaterial().getImage())
                        .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) materialBinding.image);

                ((Button) materialBinding.buyButton).setOnClickListener(new MultiClickListener2(buyStudyMaterialSheet, this, courseModel, 1));
                ((Button) materialBinding.skipButton).setOnClickListener(new CourseOptionClickListener(buyStudyMaterialSheet, this, courseModel));

                if (!buyStudyMaterialSheet.isShowing())
                    buyStudyMaterialSheet.show();
            } else if (AppUtils.hasBook(courseModel)) {
                if (courseModel.getBookCompulsory() != null && Objects.equals(courseModel.getBookCompulsory(), "1")) {
                    bookSelected = 1;
                    // A compulsory book skips the sheet. The course, the book flag and this
                    // activity's name go to BookOrderDetailFragment through its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("courseModel", courseModel);
                    bundle.putInt("isBookSelected", bookSelected);
                    bundle.putString("activity", "FolderCourseDetailActivity");

                    BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                    bookOrderDetailFragment.setArguments(bundle);
                    showFragment(bookOrderDetailFragment);

                } else {
                    StudyMaterialBinding materialBinding = StudyMaterialBinding.inflate(getLayoutInflater());
                    BottomSheetDialog buyStudyMaterialSheet = new BottomSheetDialog(this, R.style.SheetDialog);
                    app.utils.StudyMaterialSheet.setContent(materialBinding, buyStudyMaterialSheet, true);

                    materialBinding.title.setText(courseModel.getBookModel().getTitle());
                    materialBinding.price.setText(courseModel.getBookModel().getPrice());
                    // The book sheet shows only one price, so the discount price and its icon are
                    // hidden.
                    materialBinding.discountPrice.setVisibility(View.GONE);
                    ((ImageView) materialBinding.discountIcon).setVisibility(View.GONE);

                    Glide.with(this).load(courseModel.getBookModel().getImage())
                            .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                            .into((ImageView) materialBinding.image);

                    ((Button) materialBinding.buyButton).setOnClickListener(new CourseActionClickListener(this, buyStudyMaterialSheet, courseModel, 0));
                    ((Button) materialBinding.skipButton).setOnClickListener(new MultiClickListener(this, buyStudyMaterialSheet, courseModel, 0));

                    if (!buyStudyMaterialSheet.isShowing())
                        buyStudyMaterialSheet.show();
                }
            } else {
                showPaymentSheet(courseModel);
            }
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override public void onPaymentSuccess(String paymentId) {
        // Reads back the order stored by showPaymentSheet. The purchase record uses the session
        // user id, which Integer.parseInt requires to be numeric.
        CustomOrderModel currentOrderModel = customPaymentViewModel.getCurrentOrderModel();
        PurchaseModel purchaseModel = new PurchaseModel(
                Integer.parseInt(userSession.getUserId()),
                currentOrderModel.getItemId(),
                paymentId,
                currentOrderModel.getItemType(),
                currentOrderModel.getPrice());
        Timber.d(purchaseModel.toString());
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        // The purchase is saved, and its status is reported with the payment id and order price.
        // Available credits are then refreshed.
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId, currentOrderModel, currentOrderModel.getPrice());

        updateAvailableCredits();
    }

    @Override public void onPaymentError(int code, String description) {
        // Everything is inside try, so a missing order model or any other exception is only
        // logged. When it works, a failure toast is shown, the failure is recorded, and the order
        // is cleared.
        try {
            CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            recordPaymentFailure("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            Timber.d("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public void onPurchaseSuccess() {
        // Opens the home screen and finishes this activity, so Back does not return to the
        // purchased course.
        openScreen(AppUtils.getHomeScreen(this));
        finish();
    }

    @Override public void onOrderCreated(CustomOrderModel customOrderModel) {
        // A selected book with stored delivery details gets a checkout with notes. Any other order
        // opens a plain checkout with its id, type, name, price and both flags. Both paths parse
        // price and flags, so non-numeric values throw.
        if (courseViewModel.getSelectedBookUserModel() != null && Integer.parseInt(customOrderModel.isBookSelected()) == 1) {
            StoreOrderModel storeOrderModel = courseViewModel.getSelectedBookUserModel();
            // Several values are packed into one field each. The address is joined as
            // address;;landmark. Quantity becomes quantity&&bookFlag, for example "2&&1". care_of
            // ends with && followed by the coupon code, or nothing after && when there is no
            // discount.
            JSONObject notes = new JSONObject();
            try {
                notes.put("base_url", "https://api.example/");
                notes.put("user_id", userSession.getUserId());
                notes.put("item_type", customOrderModel.getItemType());
                notes.put("item_id", customOrderModel.getItemId());
                notes.put("amount", customOrderModel.getPrice());
                notes.put("email", storeOrderModel.getEmail());
                notes.put("phone", storeOrderModel.getPhone());
                notes.put("city", storeOrderModel.getCity());
                notes.put("state", storeOrderModel.getState());
                notes.put("address", storeOrderModel.getAddress() + ";;" + storeOrderModel.getLandmark());
                notes.put("pincode", storeOrderModel.getPinCode());
                notes.put("quantity", storeOrderModel.getQuantity() + "&&" + customOrderModel.isBookSelected());
                notes.put("phone_number_2", storeOrderModel.getPhone2());
                notes.put("post_office", storeOrderModel.getPost());
                if (paymentViewModel.getDiscount() == null) {
                    notes.put("care_of", storeOrderModel.getCareOf() + "&&");
                } else {
                    notes.put("care_of", storeOrderModel.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                // A JSONException is only printed. The checkout below still opens with whatever
                // fields were already put.
                e.printStackTrace();
            }
            String itemName = customOrderModel.getItemName();
            double price = Double.parseDouble(customOrderModel.getPrice());
            // Parsed only to validate the selection flags
            Integer.parseInt(customOrderModel.isStudyMaterialSelected());
            Integer.parseInt(customOrderModel.isBookSelected());
            openRazorpayCheckoutWithNotes(this, itemName, price, notes);
        } else {
            openRazorpayCheckout(
                    this,
                    customOrderModel.getItemId(),
                    customOrderModel.getItemType(),
                    customOrderModel.getItemName(),
                    Double.parseDouble(customOrderModel.getPrice()),
                    Integer.parseInt(customOrderModel.isStudyMaterialSelected()),
                    Integer.parseInt(customOrderModel.isBookSelected()));
        }
    }

    @Override
    public void onDestroy() {
        // The ExoPlayer is released and the field cleared. The embedded YouTube fragment is not
        // handled here.
        super.onDestroy();
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
    }

    public void showMessage(String message) {
        // Has the same short-toast behaviour as showToast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void onPurchaseDismissed() {
        // Dismissing the purchase just closes the progress dialog and leaves the current screen as
        // it is.
        dismissProgressDialog();
    }
}
