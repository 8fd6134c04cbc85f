/*
 * Shows one course's detail screen and runs its purchase flow. After the view is bound, the course
 * view model hands back the selected course through onCourseUpdated. That method fills the layout,
 * builds the demo video player and requests FAQs, faculties and featured discounts, which return
 * through showFaqs, showFaculties and setFeaturedDiscounts. A buy or offer tap can pass through
 * the pricing-plan sheet to proceedWithPlan, which opens an upsell sheet, a study-material sheet
 * or the payment sheet, in that order of preference. The chosen plan, discount and mute state are
 * kept in shared preferences, and every purchase method reads courseModel with !!, so it must
 * already be set.
 */
package app.ui.fragments

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.NewCourseDetailFragmentLayoutBinding
import app.ui.binding.CourseUpsellDialogBinding
import app.ui.binding.DialogPaymentsBinding
import app.ui.binding.StudyMaterialBinding
import app.callbacks.UiEventDispatcher
import app.ui.binding.PricingPlansDialogBinding
import listeners.CartActionListener
import listeners.CartResultListener
import listeners.CourseView
import app.interfaces.DiscountListener
import listeners.FacultyListener
import listeners.FaqListener
import listeners.FeaturedDiscountListener
import listeners.PaymentListener
import app.auth.PaymentHelper2
import app.auth.PaymentsVisibilityListener
import app.adapter.CoursePricingAdapter
import app.adapter.FacultyAdapter
import app.adapter.FaqAdapter
import app.adapter.OfferAdapter
import app.adapter.UpSellCartAdapter
import app.adapter.ActionClickListener
import config.AppConfig
import utils.AppUtils
import app.listeners.ActionClickListener10
import app.listeners.ActionClickListener5
import com.tornevo.core.activity.CourseExploreActivity
import app.listeners.PurchaseActivity as CustomAppCompatActivity
import app.listeners.DismissListener
import com.tornevo.core.activity.MainActivity
import app.listeners.MultiActionClickListener2
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.navigation.FragmentNavigator
import app.interfaces.OfferListener

/**
 * Implements many listener interfaces so that view models, adapters and click dispatchers can all
 * call back into this single instance. Most dispatchers receive the fragment together with an
 * integer code.
 */
class CourseDetailFragment2 : BasePaymentFragment(), CourseView, FaqListener, FacultyListener, DiscountListener,
    CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener, CartResultListener, app.interfaces.CourseDetailListener, listeners.ItemAccessListener, FeaturedDiscountListener,
    CartActionListener, PaymentListener, OfferListener {

    /**
     * Like the other lateinit view models and adapters, this is assigned in onViewCreated and must
     * not be read before it runs.
     */
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Assigned in onCreateView. Every later view access goes through it.
     */
    lateinit var binding: NewCourseDetailFragmentLayoutBinding
    /**
     * Scoped to this fragment through ViewModelProvider, so it lives as long as the fragment does.
     */
    lateinit var courseViewModel: CourseViewModel
    /**
     * Built only by the dialog path of showPaymentSheet. onCouponApplied and showDiscountLoading
     * read it, so they must not run before that sheet exists, or Kotlin throws an
     * uninitialized-property exception.
     */
    lateinit var paymentsBinding: DialogPaymentsBinding
    @JvmField
    var paymentDialog: BottomSheetDialog? = null
    @JvmField
    var player: com.google.android.exoplayer2.SimpleExoPlayer? = null
    @JvmField
    var paymentMode: Int = 0
    /**
     * Holds the player's volume as read just after the player is built, before any mute is
     * applied. Unmuting restores this level.
     */
    private var savedVolume = 0f
    /**
     * Created on each call to showOtpDialog. It can be null if no OTP was ever requested.
     */
    private var otpDialog: android.app.Dialog? = null
    @JvmField
    var courseModel: CourseModel? = null
    /**
     * Set to this in onViewCreated. It then serves as the ViewModelStoreOwner, the Glide lifecycle
     * owner and the callback target.
     */
    lateinit var videoCourseDetailFragment: CourseDetailFragment2
    /**
     * Created by showPricingPlans. onPlanClicked reads it, so a plan click must come from a sheet
     * opened by that method.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Maps upsell id to discountPrice. It is replaced with an empty map each time the upsell sheet
     * opens.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    private lateinit var activity: CustomAppCompatActivity
    private lateinit var paymentHelper: PaymentHelper2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        // Inflated without attaching to the container. The root is cast to RelativeLayout, so the
        // layout's top view must be one.
        val rootView = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)
        // Every child view is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T = rootView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // The arguments are positional, so their order must match the parameter order of the
        // binding constructor.
        binding = NewCourseDetailFragmentLayoutBinding(
            rootView as RelativeLayout,
            findRequired(R.id.bottom_layout),
            findRequired(R.id.course_detail_banner),
            findRequired(R.id.course_detail_buy),
            findRequired(R.id.course_detail_description),
            findRequired(R.id.course_detail_price),
            findRequired(R.id.course_detail_video),
            findRequired(R.id.course_detail_video_play),
            findRequired(R.id.description_layout),
            findRequired(R.id.discount_range),
            findRequired(R.id.dpps_count),
            findRequired(R.id.dppss_count),
            findRequired(R.id.end_time),
            findRequired(R.id.faculty_layout),
            findRequired(R.id.faculty_recycler),
            findRequired(R.id.faq_layout),
            findRequired(R.id.faq_recycler),
            findRequired(R.id.features_layout),
            findRequired(R.id.free),
            findRequired(R.id.join_now),
            findRequired(R.id.ll_count),
            findRequired(R.id.mrp),
            findRequired(R.id.offers),
            findRequired(R.id.scroll),
            findRequired(R.id.simple_exo_player_view),
            findRequired(R.id.start_end_layout),
            findRequired(R.id.start_time),
            findRequired(R.id.tests_count),
            findRequired(R.id.volume_control)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing after super and then clearing the field lets onResume and setVideoMute see
        // that no player exists.
        player?.let {
            it.release()
            player = null
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the player only when one already existed and a course is loaded;
        // initializePlayer releases the old instance first. On the first resume, before the course
        // arrives, the player view is hidden instead.
        if (player != null && courseModel != null) {
            initializePlayer(courseModel!!.courseDemoVideo)
        } else {
            binding.simpleExoPlayerView.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The view models, adapters and listeners are all ready before
        // getSelectedCourse at the end, which leads to onCourseUpdated.
        videoCourseDetailFragment = this
        activity = requireActivity() as CustomAppCompatActivity
        courseViewModel = ViewModelProvider(videoCourseDetailFragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(videoCourseDetailFragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment)[FacultyViewModel::class.java]
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment)[PaymentViewModel::class.java]

        try {
            val appCategoryDataModel = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (e: Exception) {
        }

        // Both sections are hidden for every course. Nothing else in this class shows them again.
        binding.startEndLayout.visibility = View.GONE
        binding.featuresLayout.visibility = View.GONE

        // The helper gets the host activity and this fragment as its listener. The billing option
        // of the payment sheet calls it.
        paymentHelper = PaymentHelper2(requireActivity() as CustomAppCompatActivity, this)
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.apply { utils.TextParamsLayoutUtils.setLinearLayout(0, false, this); adapter = facultyAdapter }
        faqAdapter = FaqAdapter()
        binding.faqRecycler.apply { utils.TextParamsLayoutUtils.setLinearLayout(1, false, this); adapter = faqAdapter }

        binding.courseDetailVideoPlay.setOnClickListener(OnClickDispatcher(this, 8))
        // Flips the stored mute flag. A missing flag counts as false, so the first tap mutes.
        binding.volumeControl.setOnClickListener { setVideoMute(!preferences.getBoolean("VIDEO_MUTE", false)) }
        binding.scroll.setOnScrollChangeListener(UiEventDispatcher(this, 11))
        // The pause and play buttons also record IS_VIDEO_PAUSED. This class never reads the flag
        // back, and initializePlayer always starts the video paused.
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)!!.setOnClickListener { player?.setPlayWhenReady(false); preferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply() }
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener { player?.setPlayWhenReady(true); preferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply() }
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    override fun onCourseUpdated(courseModel: CourseModel) {
        // The field is stored before anything else because initializePlayer and the purchase
        // methods read courseModel.
        this.courseModel = courseModel
        initializePlayer(courseModel.courseDemoVideo)
        // A blank thumbnail hides the banner rather than loading an empty image.
        if (AppUtils.isBlank(this.courseModel!!.courseThumbnail)) binding.courseDetailBanner.visibility = View.GONE
        else AppUtils.loadImage(fragmentContext, binding.courseDetailBanner, this.courseModel!!.courseThumbnail)

        // A demo lead is posted on every update delivered for a course whose isPaid is "0".
        if (courseModel.isPaid == "0") {
            dashboardViewModel.postDemoLeads(courseModel.id, "1", "1")
        }

        // Both requests pass this fragment as the listener. Their lists come back to showFaqs and
        // showFaculties.
        faqViewModel.getFAQs(courseModel.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, false, videoCourseDetailFragment, false)

        binding.apply {
            llCount.text = courseModel.videoCount
            dppsCount.text = courseModel.pdfCount
            dppssCount.text = courseModel.pdfCount
            testsCount.text = courseModel.testCount
            // A blank date gives empty text, so "Starts on" or "Ends on" never shows without a
            // value.
            startTime.text = if (AppUtils.isBlank(courseModel.startDate)) "" else "Starts on ${AppUtils.formatDate(courseModel.startDate)}"
            endTime.text = if (AppUtils.isBlank(courseModel.endDate)) "" else "Ends on ${AppUtils.formatDate(courseModel.endDate)}"

            // The MRP is struck through only when both values are non-empty and positive and MRP
            // is above price, e.g. mrp "1000", price "800". Decimal values are compared as numbers.
            if (courseModel.mrp != null && courseModel.mrp.isNotEmpty() && courseModel.price.isNotEmpty() && courseModel.mrp.toDouble() > courseModel.price.toDouble() && courseModel.mrp.toDouble() > 0 && courseModel.price.toDouble() > 0) {
                mrp.visibility = View.VISIBLE
                discountRange.visibility = View.VISIBLE
                val span = StrikethroughSpan()
                mrp.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
                val spannable = SpannableString.valueOf(mrp.text)
                spannable.setSpan(span, 0, courseModel.mrp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                discountRange.text = AppUtils.getDiscountText(courseModel.mrp, courseModel.price)
            } else {
                mrp.visibility = View.GONE
                discountRange.visibility = View.GONE
            }

            when {
                "-10" == courseModel.price && "0" == courseModel.isPaid -> {
                    // This branch is taken when price is exactly "-10" and isPaid is "0", and it
                    // shows only the Free button. A price of "-10" with isPaid "1" falls to the
                    // last branch and shows that price with Buy.
                    free.visibility = View.VISIBLE
                    courseDetailBuy.visibility = View.GONE
                    courseDetailPrice.visibility = View.GONE
                    joinNow.visibility = View.GONE
                }
                "-15" == courseModel.price -> {
                    // A price of "-15" selects the join button whatever isPaid holds.
                    free.visibility = View.GONE
                    courseDetailBuy.setVisibility(View.GONE)
                    courseDetailPrice.visibility = View.GONE
                    joinNow.visibility = View.VISIBLE
                    // An accessRequested value of "1" shows a grey, disabled button with no click
                    // listener. Any other value enables joining.
                    if ("1" == courseModel.accessRequested) {
                        joinNow.text = AppUtils.getString(R.string.access_requested)
                        joinNow.background = requireActivity().resources.getDrawable(R.drawable.button_grey)
                        joinNow.isEnabled = false
                    } else {
                        joinNow.text = AppUtils.getString(R.string.join)
                        joinNow.background = requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                        joinNow.isEnabled = true
                        joinNow.setOnClickListener(app.adapter.DispatchClickListener(this, this@CourseDetailFragment2, courseModel, 3))
                    }
                }
                else -> {
                    // Any other price shows the formatted price and the Buy button.
                    free.visibility = View.GONE
                    courseDetailPrice.visibility = View.VISIBLE
                    courseDetailBuy.visibility = View.VISIBLE
                    joinNow.visibility = View.GONE
                }
            }

            if (AppUtils.isBlank(courseModel.courseDescription)) {
                descriptionLayout.visibility = View.GONE
            } else {
                descriptionLayout.visibility = View.VISIBLE
                FragmentNavigator.setFormattedText(courseModel.courseDescription, courseDetailDescription)
            }

            // The price text and the Buy listener are set in every case, including when those
            // views are hidden.
            courseDetailPrice.text = AppUtils.formatPrice(courseModel.price)
            courseDetailBuy.text = AppUtils.getString(R.string.buy)
            courseDetailBuy.isEnabled = true
            courseDetailBuy.setOnClickListener(CourseActionClickListener(this@CourseDetailFragment2, courseModel, 0))
            free.setOnClickListener(ActionClickListener10(this@CourseDetailFragment2, courseModel, 20))
            // The offers strip stays hidden until setFeaturedDiscounts receives a non-empty list.
            offers.visibility = View.GONE
        }
        // This request comes last. Its result arrives in setFeaturedDiscounts.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, false)
    }

    override fun setFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        // A null or empty list hides the strip. Each non-empty list gets a fresh adapter rather
        // than being added to the old one.
        if (!AppUtils.isNullOrEmpty(list)) {
            binding.offers.visibility = View.VISIBLE
            val offerAdapter = OfferAdapter(this, list!!)
            binding.offers.apply { utils.TextParamsLayoutUtils.setLinearLayout(0, false, this); adapter = offerAdapter }
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    override fun onFeaturedDiscountClick(model: FeaturedDiscountDataModel?) {
        // The tapped discount is stored as JSON so that later purchase steps can find it.
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", com.google.gson.Gson().toJson(model)).apply()
        // With no pricing plans the flow skips the plan sheet and passes "-1" as the plan id.
        // Otherwise the user picks a plan first, and onPlanClicked continues the flow.
        if (AppUtils.isNullOrEmpty(courseModel!!.pricingPlans)) {
            proceedWithPlan("-1")
        } else {
            showPricingPlans()
        }
    }

    fun onBackPressed() {
        (activity as CourseExploreActivity).openMainActivity()
    }

    fun initializePlayer(videoUrl: String) {
        try {
            // A blank URL hides the video area and builds nothing. Any existing player is left as
            // it is.
            if (AppUtils.isBlank(videoUrl)) binding.courseDetailVideo.visibility = View.GONE
            else {
                binding.courseDetailVideo.visibility = View.VISIBLE
                timber.log.Timber.d("initializePlayer : $videoUrl")
                // The previous player is released before a new one is built, so only one holds
                // decoders at a time.
                player?.release()

                val dependencies = com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(fragmentContext).build()
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector(fragmentContext)
                val loadControl = com.google.android.exoplayer2.DefaultLoadControl.Builder().run {
                    setAllocator(com.google.android.exoplayer2.upstream.DefaultAllocator())
                    setBufferDurationsMs(60000, 120000)
                    build()
                }

                val exoPlayer = com.google.android.exoplayer2.ExoPlayer.Builder(fragmentContext).run {
                    setBandwidthMeter(dependencies)
                    setLoadControl(loadControl)
                    build()
                }
                player = exoPlayer as com.google.android.exoplayer2.SimpleExoPlayer

                // The view is attached before the media is prepared, so frames render into it once
                // they are ready.
                binding.simpleExoPlayerView.player = exoPlayer
                val uri = Uri.parse(videoUrl)
                val mediaSource = AppConfig.buildMediaSource(fragmentContext, uri.toString())
                val newPlayer = player!!
                newPlayer.setMediaSource(mediaSource, false)
                newPlayer.prepare()
                binding.simpleExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                val pausedPlayer = player!!
                // The demo always starts paused, and the user must press play.
                pausedPlayer.setPlayWhenReady(false)
                val repeatingPlayer = player!!
                // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the demo loops.
                repeatingPlayer.setRepeatMode(2)
                val currentPlayer = player!!
                // The volume is captured before setVideoMute runs, so a saved mute still leaves
                // the unmuted level here for later.
                savedVolume = currentPlayer.volume
                setVideoMute(preferences.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            // Any failure while building or preparing the player hides the whole video area
            // instead of leaving an empty player.
            binding.courseDetailVideo.visibility = View.GONE
            timber.log.Timber.d("onCreate: $e")
        }
    }

    fun setVideoMute(mute: Boolean) {
        // With no player, neither the icon nor the stored flag changes. A tap on the volume
        // control before the video is built has no effect.
        player?.let {
            if (mute) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute).into(binding.volumeControl)
                it.setVolume(0.0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute).into(binding.volumeControl)
                it.setVolume(savedVolume)
            }
            preferences.edit().putBoolean("VIDEO_MUTE", mute).apply()
        }
    }

    override fun onCouponApplied(model: DiscountModel?) {
        // Hides the progress shown by showDiscountLoading, then hands the result to the shared
        // coupon handling for the payment sheet.
        dismissProgressDialog()
        applyCouponResult(paymentsBinding, model)
    }

    fun showPricingPlans() {
        // Builds a new sheet and adapter on every call and stores the sheet in the field that
        // onPlanClicked dismisses.
        val pricingAdapter = CoursePricingAdapter(courseModel!!, this)
        pricingPlansDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
        val pricingBinding = PricingPlansDialogBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingBinding.root)
        pricingBinding.recyclerView.apply { layoutManager = LinearLayoutManager(activity); adapter = pricingAdapter }
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    fun dismissPaymentSheet() = dismissProgressDialog()

    fun showDiscountLoading() {
        // Swaps the apply-coupon text for the loading bar while a coupon request runs. It needs
        // the payment sheet to exist already.
        showProgressDialog()
        paymentsBinding.loadingBar.visibility = View.VISIBLE
        paymentsBinding.applyCouponText.visibility = View.GONE
    }

    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        // An empty or null list hides the whole faculty section.
        if (AppUtils.isNullOrEmpty(facultyModels)) binding.facultyLayout.visibility = View.GONE
        else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.appendFaculty(facultyModels)
        }
    }

    override fun showFaqs(faqModels: List<FAQDataModel>) {
        // An empty or null list hides the whole FAQ section.
        if (AppUtils.isNullOrEmpty(faqModels)) binding.faqLayout.visibility = View.GONE
        else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addItems(faqModels)
        }
    }

    /**
     * The map is keyed by upsell id, so checking the same item twice keeps one entry. The total is
     * the course price plus every selected discountPrice, e.g. 500 + 200 + 100 = 800. Decimal
     * prices are added as numbers; a whole total shows without decimals.
     */
    override fun onUpSellChecked(model: CourseUpSellModel?, isChecked: Boolean, courseModel: CourseModel) {
        // A null model throws on either branch, because both read its id with !!.
        if (isChecked) upSellSelectedItems.put(model!!.id, model.discountPrice)
        else upSellSelectedItems.remove(model!!.id)

        // The "EMI - " prefix is removed before parsing, so "EMI - 500" counts as 500. Any other
        // non-numeric price throws NumberFormatException.
        var totalPrice: Double = courseModel.price.replace("EMI - ", "").toDouble()
        for (price in upSellSelectedItems.values) {
            totalPrice += price.toDouble()
        }
        (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ " + AppUtils.formatAmount(totalPrice)
    }

    override fun onRazorPayOrderCreated() {
        try {
            // Any failure here shows the payment-init error toast and logs the message. Failures
            // include a host that is not a CourseExploreActivity and a non-numeric course id.
            val exploreActivity = activity as CourseExploreActivity
            val id = courseModel!!.getId()
            val courseId = Integer.parseInt(id)
            val key = com.tornevo.core.model.PurchaseType.Course.getKey()
            val courseName = courseModel!!.getCourseName()
            val model = paymentViewModel
            // The price passed on comes from the payment view model, not straight from the course.
            val transactionPrice = model.getTransactionPrice(courseModel!!.getPrice())
            exploreActivity.startCoursePurchase(courseId, key, courseName, transactionPrice, paymentMode, 0)
        } catch (e: java.lang.Exception) {
            android.widget.Toast.makeText(getContext(), this.requireActivity()
                .getResources().getString(R.string.error_payment_init), android.widget.Toast.LENGTH_SHORT).show()
            timber.log.Timber.d("Error: %s", e.message)
        }
    }

    override fun onPlanClicked(courseModel: CourseModel, model: CoursePricingPlansModel?) {
        // The plan sheet is closed first, then the plan is stored as JSON, then the flow continues
        // with that plan's id.
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", com.google.gson.Gson().toJson(model)).apply()
        proceedWithPlan(model!!.id)
    }

    fun proceedWithPlan(pricePlanId: String?) {
        // Stores the plan id, which can be "-1" on the discount path without plans. A purchase
        // notification for the course is also saved before any sheet opens.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply()
        AppUtils.savePurchaseNotification(fragmentContext, PurchaseNotificationModel(courseModel!!.courseName, courseModel!!.id, courseModel!!.courseThumbnail, courseModel!!.price, courseModel!!.mrp, courseModel!!.test_series_id, PurchaseType.Course))
        if (!AppUtils.isNullOrEmpty(courseModel!!.upSellModelList)) {
            // Each opening builds a new binding, a new adapter and an empty selection map, so
            // checks from an earlier sheet do not carry over.
            upSellBinding = CourseUpsellDialogBinding.inflate(layoutInflater)
            val upSellAdapter = UpSellCartAdapter(this, courseModel!!, ArrayMap())
            upSellDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root as RelativeLayout)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as androidx.recyclerview.widget.RecyclerView).apply { layoutManager = LinearLayoutManager(fragmentContext); adapter = upSellAdapter }
            upSellAdapter.differ.submitList(courseModel!!.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ ${courseModel!!.price}"
            upSellBinding.header.setOnClickListener(CourseActionClickListener(this, courseModel!!, 1))
            if (!upSellDialog.isShowing) upSellDialog.show()

        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material is added to the order without asking
            if (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
                // Setting mode 1 before the sheet opens makes the total and the purchase calls
                // include the study material.
                paymentMode = 1
                showPaymentSheet()
                return
            }
            val studyMaterialBinding = StudyMaterialBinding.inflate(layoutInflater)
            val studyMaterialDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            app.utils.StudyMaterialSheet.setContent(studyMaterialBinding, studyMaterialDialog, true)
            studyMaterialBinding.titleText.text = courseModel!!.studyMaterial.title
            studyMaterialBinding.priceText.text = courseModel!!.studyMaterial.price
            // The full price is struck through, and the discount price shows beside it.
            studyMaterialBinding.priceText.paintFlags = studyMaterialBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            studyMaterialBinding.discountPriceText.text = courseModel!!.studyMaterial.discountPrice
            Glide.with(this).load(courseModel!!.studyMaterial.image).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).error(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).into(studyMaterialBinding.image)
            // Both buttons get the dialog and this fragment. The accept and decline paths continue
            // from those listeners.
            studyMaterialBinding.acceptButton.setOnClickListener(ActionClickListener5(studyMaterialDialog, this, 20))
            studyMaterialBinding.declineButton.setOnClickListener(MultiActionClickListener2(studyMaterialDialog, this, 20))
            if (!studyMaterialDialog.isShowing) studyMaterialDialog.show()
        } else {
            showPaymentSheet()
        }
    }

    fun showPaymentSheet() {
        // The custom form path hands the order to customPaymentViewModel, opens the form and
        // returns. None of the payment sheet fields below are built on this path.
        if (AppConfig.isCustomPaymentEnabled()) {
            // A non-numeric course id throws here. The "EMI - " prefix is stripped from the price
            // as in onUpSellChecked.
            customPaymentViewModel.setCurrentOrderModel(CustomOrderModel(courseModel!!.id.toInt(), "0", PurchaseType.Course.key, courseModel!!.price.replace("EMI - ", ""), paymentMode.toString(), 0.toString(), courseModel!!.courseName))
            customPaymentViewModel.setPaymentDetailsModel(PaymentDetailsModel(courseModel!!.priceKicker, courseModel!!.priceWithoutGst, courseModel!!.courseThumbnail))
            startActivity(Intent(fragmentContext, PaymentFormActivity::class.java))
            return
        }

        // Clears the discount left from any earlier sheet before a new sheet is built.
        paymentViewModel.resetDiscountModel()
        paymentDialog = BottomSheetDialog(fragmentContext)
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        paymentDialog!!.setContentView(paymentsBinding.rootScroll)
        paymentDialog!!.setCanceledOnTouchOutside(true)

        // When discounts are enabled, the coupon input and message start empty on every opening.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponMessageText.text = ""
            paymentsBinding.couponInput.setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCouponText.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCouponText.visibility = View.GONE
        }

        // The total depends on paymentMode, so a compulsory study material (mode 1) changes the
        // amount shown.
        AppUtils.setPaymentDetails(paymentsBinding, PaymentDetailsModel(courseModel!!.priceKicker, courseModel!!.priceWithoutGst, courseModel!!.courseThumbnail), courseModel!!.courseName, courseViewModel.getTotalPriceInDouble(courseModel, paymentMode, 0).toDouble())

        // When the dashboard view model holds a selected discount, its coupon code is sent for
        // this course at once, with this fragment as the listener.
        if (dashboardViewModel.getSelectedDiscountModel() != null) {
            val model = DiscountModel(dashboardViewModel.getSelectedDiscountModel())
            paymentViewModel.discount(videoCourseDetailFragment, DiscountRequestModel(model.couponCode, "", PurchaseType.Course.key.toString(), courseModel!!.id))
        }

        paymentDialog!!.setOnDismissListener(DismissListener(this, 2))
        paymentsBinding.applyCouponText.setOnClickListener(PaymentsVisibilityListener(this, 1))
        paymentsBinding.submitCouponLayout.setOnClickListener(app.listeners.ScreenButtonClickListener(this, 28))
        // The sheet is dismissed before the order flow starts.
        paymentsBinding.razorpayLayout.setOnClickListener { paymentDialog!!.dismiss(); onRazorPayOrderCreated() }
        paymentsBinding.playBillingLayout.visibility = if (AppUtils.isPlayBillingEnabled()) View.VISIBLE else View.GONE
        paymentsBinding.razorpayLayout.visibility = if (!AppUtils.isRazorpayDisabled()) View.VISIBLE else View.GONE
        paymentsBinding.playBillingLayout.setOnClickListener { paymentHelper.startPurchase(); paymentDialog!!.dismiss() }
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
        // The installment option shows only for a non-blank amount other than "-1" or "0". For
        // example, "1500" shows it and "0" hides it.
        paymentsBinding.bharatxLayout.visibility = if (!AppUtils.isBlank(courseModel!!.installmentAmount) && courseModel!!.installmentAmount != "-1" && courseModel!!.installmentAmount != "0") View.VISIBLE else View.GONE
        paymentsBinding.bharatxLayout.setOnClickListener(DispatchClickListener(this, 1))
        if (!paymentDialog!!.isShowing) paymentDialog!!.show()
    }

    override fun showOtpDialog() {
        otpDialog = android.app.Dialog(requireActivity())
        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) makes the window background
        // transparent.
        otpDialog!!.requestWindowFeature(1)
        otpDialog!!.window!!.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
        otpDialog!!.setContentView(R.layout.dialog_otp_check)
        // The dialog cannot be cancelled by back or an outside touch. Only the cancel button or
        // onOtpVerified closes it.
        otpDialog!!.setCancelable(false)
        otpDialog!!.findViewById<TextView>(R.id.txt_otp_number)!!.text = resources.getString(R.string.otp_message)
        val otpView = otpDialog!!.findViewById<`in`.aabhasjindal.otptextview.OtpTextView>(R.id.otp_view)!!
        // Sends the course id with the digits entered so far. The result comes back to this
        // fragment.
        otpDialog!!.findViewById<View>(R.id.otp_submit)!!.setOnClickListener { courseViewModel.requestDemoVerification(this, courseModel!!.id, otpView.otp) }
        otpDialog!!.findViewById<View>(R.id.cancel)!!.setOnClickListener { otpDialog!!.dismiss() }
        otpDialog!!.show()
    }

    override fun onOtpVerified() {
        // The safe call lets this run even if no OTP dialog was ever created.
        otpDialog?.dismiss()
    }

    fun onLoadStart() {}

    fun onLoadComplete() {}

    fun showToast(message: String) = Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()

    fun showMessage(s: String?) = Toast.makeText(fragmentContext, s, Toast.LENGTH_SHORT).show()

    override fun closeScreen() {
       // Opens MainActivity without finishing the current activity.
       startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun startChecksumPayment() {
        // The host activity serves as both the context and the result listener, so it must
        // implement CartResultListener.
        paymentViewModel.generateChecksum(
            activity,
            activity as CartResultListener,
            paymentViewModel.getTransactionPrice(courseModel!!.price),
            courseModel!!.id.toInt(),
            PurchaseType.Course.key,
            0,
            paymentMode,
            0
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val classMarker = 0
    }

}
