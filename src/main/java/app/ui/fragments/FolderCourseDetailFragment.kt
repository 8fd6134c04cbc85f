/*
 * Renders the detail page of one folder course and runs its purchase flow. onCreateView builds the
 * view binding. onViewCreated copies FolderCourseViewModel.selectedCourse into courseModel, fills
 * the price, MRP and description, and starts the demo video as YouTube or ExoPlayer. It then
 * requests featured discounts, FAQs and faculties, and those results return through
 * setFeaturedDiscounts, showFaqs and showFaculties. A purchase runs startPurchase →
 * showPricingPlans → onPlanClicked → purchaseWithPlan, which goes to an upsell, study material or
 * book step, or straight to showPaymentSheet, and ends in onOrderCreated or onPurchaseSuccess on
 * the host activity. The steps hand choices on through shared preferences keys and the
 * studyMaterialSelected and bookSelected flags.
 */
package app.ui.fragments

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners.ActionClickListener6
import app.listeners.ActionClickListener7
import app.listeners.ActionClickListener9
import com.tornevo.core.activity.BookOrderDetailActivity
import app.listeners.ClickDispatcher5 as BuyClickListener
import app.listeners.DispatchingClickListener as CouponClickListener
import app.listeners.CourseActionClickListener
import app.listeners.CourseActionClickListener3
import app.listeners.PurchaseActivity as CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import app.listeners.ClickDispatcher3 as FullScreenClickListener
import com.tornevo.core.activity.CourseInstallmentActivity
import app.listeners.MultiActionClickListener2 as OrderClickListener
import com.tornevo.core.activity.PaymentFormActivity
import app.listeners.DialogActionClickListener as PaymentOptionClickListener
import app.listeners.ClickActionHandler as PlayBillingClickListener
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
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX

import java.util.Objects

import app.adapter.CoursePricingAdapter
import app.adapter.FacultyAdapter
import app.adapter.FaqAdapter
import app.adapter.OfferAdapter
import app.adapter.ItemClickListener2 as SubmitCouponClickListener
import app.adapter.UpSellCartAdapter
import config.AppConfig
import app.ui.binding.CourseUpsellDialogBinding
import app.ui.binding.DialogPaymentsBinding
import databinding.PlayerBinding
import app.ui.binding.StudyMaterialBinding
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import app.auth.PaymentHelper2 as PaymentHelper
import app.navigation.FragmentNavigator
import com.google.gson.Gson
import listeners.CartActionListener
import listeners.CartResultListener
import listeners.CourseScreenView
import listeners.FacultyListener
import listeners.FeaturedDiscountListener
import app.interfaces.OfferListener
import listeners.FaqListener
import listeners.PaymentListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import utils.AppUtils
import utils.YouTubeConfig
import app.ui.binding.PricingPlansDialogBinding
import com.google.android.youtube.player.YouTubeInitializationResult

class FolderCourseDetailFragment : BasePaymentFragment(), CartResultListener, CourseScreenView,
    CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener, PaymentListener, FaqListener,
    FacultyListener, CartActionListener, FeaturedDiscountListener, OfferListener {

    /**
     * Assigned only in onCreateView, so every member that reads a view through it must run after
     * onCreateView has returned.
     */
    lateinit var binding: PlayerBinding
    /**
     * Scoped to this fragment by ViewModelProvider(this); its selectedCourse becomes courseModel
     * in onViewCreated.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX
    /**
     * Assigned only in the YouTube branch of onViewCreated and reused by onResume, which checks
     * the same isValidYouTubeId condition before touching it.
     */
    lateinit var onInitializedListener: PlayerInitListener
    /**
     * Inflated anew each time showPaymentSheet builds the bottom sheet; onPaymentProcessing and
     * applyDiscount write into it, so they need a sheet built by that path first.
     */
    lateinit var paymentsBinding: DialogPaymentsBinding
    lateinit var fullScreenButton: ImageView
    lateinit var courseModel: CourseModel
    /**
     * Null until the first bottom sheet is built; dismissPaymentDialog checks for null before
     * touching it.
     */
    @JvmField var paymentDialog: BottomSheetDialog? = null
    /**
     * Created by playDemoVideo and released and set to null in both onPause and onDestroy, so at
     * most one instance is held at a time.
     */
    var exoPlayer: com.google.android.exoplayer2.ExoPlayer? = null
    var hasLoaded: Boolean = false
    /**
     * Set to 1 here when study material is compulsory; showPaymentSheet writes it as a string into
     * the order model.
     */
    @JvmField var studyMaterialSelected: Int = 0
    /**
     * Set to 1 when a book is compulsory; like studyMaterialSelected, it goes into the order model
     * as a string.
     */
    @JvmField var bookSelected: Int = 0
    @JvmField var isFullScreen: Boolean = false
    /**
     * Assigned only when the course has pricing plans; onPlanClicked reads it, so plan clicks can
     * only come after showPricingPlans has built it.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog

    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Maps an upsell id to its discount price string; purchaseWithPlan replaces it with an empty
     * map each time it opens the upsell sheet, so earlier picks are not carried over.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    lateinit var dialogHelper: PaymentHelper

    /**
     * Emptied in onDestroyView so that nothing in it outlives the view.
     */
    val cachedViews = LinkedHashMap<String, Any>()

    /**
     * A null or empty list hides the whole FAQ section; otherwise the section is shown and the
     * items go to the adapter built in faqAdapterInit.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isNullOrEmpty(faqModels)) binding.faqLayout.visibility = View.GONE else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addItems(faqModels)
        }
    }

    /**
     * Same pattern as showFaqs: an empty result hides the faculty section, and otherwise the
     * models go to the adapter from facultyAdapterInit.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isNullOrEmpty(facultyModels)) binding.facultyLayout.visibility = View.GONE else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.appendFaculty(facultyModels)
        }
    }

    /**
     * Shows the progress dialog and the sheet's loading bar and hides the coupon area while
     * payment runs; paymentsBinding must already have been inflated by showPaymentSheet.
     */
    fun onPaymentProcessing() {
        showProgressDialog()
        paymentsBinding.loadingBar.visibility = View.VISIBLE
        paymentsBinding.couponLayout.visibility = View.GONE
    }

    fun showMessage(message: String) {
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(s: String) {
        Toast.makeText(baseContext, s, Toast.LENGTH_SHORT).show()
    }

    fun hideLoading() {
        dismissProgressDialog()
    }

    fun onNothingToShow() {
    }

    /**
     * Closes the progress dialog and hands the discount result to applyCouponResult together with
     * the sheet binding that is currently open.
     */
    fun applyDiscount(model: DiscountModel) {
        dismissProgressDialog()
        applyCouponResult(paymentsBinding, model)
    }

    /**
     * The total is rebuilt from scratch on every toggle as the course price plus every selected
     * upsell's discount price. For example, a price of 1000 with selections of 200 and 300 shows
     * 1500. Because the map is keyed by upsell id, checking the same item twice overwrites its
     * entry and does not count it twice. Decimal prices such as "999.50" are added as numbers; a
     * whole total shows without decimals.
     */
    override fun onUpSellChecked(model: CourseUpSellModel, z: Boolean, courseModel: CourseModel) {
        if (z) {
            upSellSelectedItems[model.id] = model.discountPrice
            var finalPrice = courseModel.price.replace("EMI - ", "").toDouble()
            for (value in upSellSelectedItems.values) {
                finalPrice += value.toDouble()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ ${AppUtils.formatAmount(finalPrice)}"
        } else {
            // Removing an id that was never added changes nothing; the total is then rebuilt from
            // the price and the items that remain, so unchecking 300 from the earlier example
            // shows 1200.
            upSellSelectedItems.remove(model.id)
            var finalPrice = courseModel.price.replace("EMI - ", "").toDouble()
            for (value in upSellSelectedItems.values) {
                finalPrice += value.toDouble()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ ${AppUtils.formatAmount(finalPrice)}"
        }
    }

    /**
     * With no pricing plans, the flow skips the plan sheet and calls purchaseWithPlan with "-1" as
     * the plan id; otherwise a new sheet is built on each call and the chosen plan comes back
     * through onPlanClicked.
     */
    fun showPricingPlans() {
        if (AppUtils.isNullOrEmpty(courseModel.pricingPlans)) {
            purchaseWithPlan("-1")
        } else {
            val adapter = CoursePricingAdapter(courseModel, this)
            pricingPlansDialog = BottomSheetDialog(baseContext, R.style.SheetDialog)
            val binding = PricingPlansDialogBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(binding.root)
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = adapter
            // The dialog was created just above and is not showing yet, so this always shows it.
            if (pricingPlansDialog.isShowing) Unit else pricingPlansDialog.show()
        }
    }

    /**
     * A null or empty list hides the offers row; otherwise a horizontal list is shown with this
     * fragment as the click listener, and the non-empty check makes the !! below hold.
     */
    override fun setFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            binding.offers.visibility = View.VISIBLE
            val offerAdapter = OfferAdapter(this, list!!)
            binding.offers.layoutManager = LinearLayoutManager(binding.offers.context, LinearLayoutManager.HORIZONTAL, false)
            binding.offers.adapter = offerAdapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * Saves the clicked offer as JSON under SELECTED_DISCOUNT_MODEL and then opens the plan
     * choice, so tapping an offer leads into the same purchase path as the buy button.
     */
    override fun onFeaturedDiscountClick(model: FeaturedDiscountDataModel) {
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(model)).apply()
        showPricingPlans()
    }

    /**
     * Closes the plan sheet, stores the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL,
     * and continues with the plan's id.
     */
    override fun onPlanClicked(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        purchaseWithPlan(model.id)
    }

    fun startPurchase() {
        // Writing null through putString removes the key, so an installment course saved earlier
        // by the EMI button does not stay behind for this purchase.
        AppUtils.getSharedPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply()
        AppUtils.savePurchaseNotification(requireActivity(), PurchaseNotificationModel(courseModel.courseName, courseModel.id, courseModel.courseThumbnail, courseModel.price, courseModel.mrp, courseModel.test_series_id, PurchaseType.FolderCourse))
        // The two conditions are nested, so the invalid-price toast and early return happen only
        // when the price is negative and isPaid is "0". Every other price, including a negative
        // one on a paid course, goes on to the plans. A decimal price is read as a number; an empty
        // one is not negative.
        if ((courseModel.price.toDoubleOrNull() ?: 0.0) < 0) if ("0" == courseModel.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
            return
        }
        showPricingPlans()
    }

    /**
     * Binds each required view by hand in a fixed order. i always holds the id of the view being
     * looked up, so when a lookup returns null the exception below names that id. For example, a
     * layout without R.id.free stops at that step and reports free. The root is cast to
     * RelativeLayout, so the layout root must be one.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout, group, false)
        var i = R.id.bottom_layout
        val bottomLayout = view.findViewById<RelativeLayout>(i)
        if (bottomLayout != null) {
            i = R.id.course_detail_buy
            val courseDetailBuy = view.findViewById<Button>(i)
            if (courseDetailBuy != null) {
                i = R.id.course_detail_description
                val courseDetailDescription = view.findViewById<TextView>(i)
                if (courseDetailDescription != null) {
                    i = R.id.course_detail_price
                    val courseDetailPrice = view.findViewById<TextView>(i)
                    if (courseDetailPrice != null) {
                        i = R.id.discount_range
                        val discountRange = view.findViewById<TextView>(i)
                        if (discountRange != null) {
                            i = R.id.faculty_layout
                            val facultyLayout = view.findViewById<LinearLayout>(i)
                            if (facultyLayout != null) {
                                i = R.id.faculty_recycler
                                val facultyRecycler = view.findViewById<RecyclerView>(i)
                                if (facultyRecycler != null) {
                                    i = R.id.faq_layout
                                    val faqLayout = view.findViewById<LinearLayout>(i)
                                    if (faqLayout != null) {
                                        i = R.id.faq_recycler
                                        val faqRecycler = view.findViewById<RecyclerView>(i)
                                        if (faqRecycler != null) {
                                            i = R.id.free
                                            val free = view.findViewById<Button>(i)
                                            if (free != null) {
                                                i = R.id.image_outline
                                                val imageOutline = view.findViewById<FrameLayout>(i)
                                                if (imageOutline != null) {
                                                    i = R.id.installment_buy
                                                    val installmentBuy = view.findViewById<Button>(i)
                                                    if (installmentBuy != null) {
                                                        i = R.id.mrp
                                                        val mrp = view.findViewById<TextView>(i)
                                                        if (mrp != null) {
                                                            i = R.id.offers
                                                            val offers = view.findViewById<RecyclerView>(i)
                                                            if (offers != null) {
                                                                i = R.id.physical_book
                                                                val physicalBook = view.findViewById<LinearLayout>(i)
                                                                if (physicalBook != null) {
                                                                    i = R.id.playVideo
                                                                    val playVideo = view.findViewById<ImageButton>(i)
                                                                    if (playVideo != null) {
                                                                        i = R.id.player_layout
                                                                        val playerLayout = view.findViewById<RelativeLayout>(i)
                                                                        if (playerLayout != null) {
                                                                            i = R.id.player_view
                                                                            val playerView = view.findViewById<PlayerView>(i)
                                                                            if (playerView != null) {
                                                                                i = R.id.scroll
                                                                                val scroll = view.findViewById<NestedScrollView>(i)
                                                                                if (scroll != null) {
                                                                                    i = R.id.thumbnail
                                                                                    val thumbnail = view.findViewById<ImageView>(i)
                                                                                    if (thumbnail != null) {
                                                                                        i = com.razorpay.R.id.title
                                                                                        val title = view.findViewById<TextView>(i)
                                                                                        if (title != null) {
                                                                                            i = R.id.web_viewlayout
                                                                                            val webViewlayout = view.findViewById<RelativeLayout>(i)
                                                                                            if (webViewlayout != null) {
                                                                                                // Reached only when all nineteen lookups above
                                                                                                // returned a view; the binding gets the root and
                                                                                                // each found view in that order.
                                                                                                this.binding = PlayerBinding((view as RelativeLayout), courseDetailBuy, courseDetailDescription, courseDetailPrice, discountRange, facultyLayout, facultyRecycler, faqLayout, faqRecycler, imageOutline, installmentBuy, mrp, offers, physicalBook, playVideo, playerLayout, playerView, thumbnail, title, webViewlayout)
                                                                                                return view
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the id
        // left in i into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }

    /**
     * Closes any open payment sheet and releases a player that is still held; after onPause has
     * already released it, exoPlayer is null and that step is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissPaymentDialog()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * Releasing here and setting the field to null means onResume always builds a new player
     * instead of reusing one that has been released.
     */
    override fun onPause() {
        super.onPause()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
        dismissPaymentDialog()
    }

    /**
     * Restarts the demo after a pause: a YouTube id re-initializes the player fragment with the
     * listener saved in onViewCreated, and any other non-empty value builds a new ExoPlayer from
     * the URL.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (courseModel.courseDemoVideo.isValidYouTubeId()) youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, onInitializedListener) else playDemoVideo(courseModel.courseDemoVideo)
        }
    }

    /**
     * For a YouTube demo, the player fragment is destroyed here, and onResume initializes it
     * again; the payment sheet is closed whatever the video type.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) if (courseModel.courseDemoVideo.isValidYouTubeId()) youTubePlayerSupportFragmentX.onDestroy()
        dismissPaymentDialog()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Each view model is scoped to this fragment through ViewModelProvider(this).
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]

        // The cast throws if the child fragment manager has no fragment with this id or holds one
        // of another type.
        youTubePlayerSupportFragmentX = childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel.selectedCourse
        // The fullscreen icon sits inside the player view's controls; the !! throws if that layout
        // lacks it.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        dialogHelper = PaymentHelper(requireActivity() as CustomAppCompatActivity, this)
        // Runs only for a course whose isPaid is "0", posting a demo lead for its id.
        if (courseModel.isPaid == "0") dashboardViewModel.postDemoLeads(courseModel.id, "10", "1")
        binding.title.text = courseModel.courseName
        FragmentNavigator.setHtmlText(courseModel.courseDescription, binding.courseDetailDescription as TextView)
        // The installment button is shown only when showEmiPay is exactly 1.
        binding.installmentBuy.visibility = if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
        // The shown price comes from getDisplayPrice with the flag true, wrapped as "₹ …/-".
        binding.courseDetailPrice.text = "₹ " + AppUtils.getDisplayPrice(courseModel.price, courseModel.priceWithoutGst, true) + "/-"

        fullScreenButton.setOnClickListener(FullScreenClickListener(this, 17))

        // The MRP and the discount label show only when mrp is non-empty, not "0", and greater
        // than the display price. For example, an mrp of "1500" against a display price of 999
        // shows "₹ 1500/-" struck through. Decimal values are compared as numbers.
        val mrpVisibility =
            !AppUtils.isNullOrEmpty(courseModel.mrp) && "0" != courseModel.mrp && courseModel.mrp.toDouble() > AppUtils.getDisplayPrice(courseModel.price, courseModel.priceWithoutGst, false).toDouble()
        binding.mrp.visibility = if (mrpVisibility) View.VISIBLE else View.GONE
        binding.discountRange.visibility = if (mrpVisibility) View.VISIBLE else View.GONE
        if (mrpVisibility) {
            binding.mrp.text = "₹ ${courseModel.mrp}/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The discount label is computed from the mrp and the raw course price, not from the
            // display price used in the visibility check above.
            binding.discountRange.text = AppUtils.getDiscountText(courseModel.mrp, courseModel.price)
        }

        // The physical book row follows the same payment-form switch that showPaymentSheet uses to
        // choose between PaymentFormActivity and the bottom sheet.
        binding.physicalBook.visibility = if (AppConfig.isPaymentFormEnabled()) View.VISIBLE else View.GONE
        binding.courseDetailBuy.text = AppUtils.getString(R.string.buy)

        // The button is enabled here each time the view is built, and its clicks are routed
        // through BuyClickListener.
        binding.courseDetailBuy.isEnabled = true
        binding.courseDetailBuy.setOnClickListener(BuyClickListener(this, 27))

        binding.installmentBuy.setOnClickListener {
            // The course reaches CourseInstallmentActivity through preferences, not the intent.
            preferences.edit().putString("COURSE_INSTALLMENT_MODEL", Gson().toJson(courseModel)).apply()
            startActivity(Intent(activity, CourseInstallmentActivity::class.java))
        }

        // Without a demo video, both player areas are hidden and the thumbnail is shown instead,
        // loaded by Glide with every disk cache level enabled.
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE

            Glide.with(requireActivity())
                .load(courseModel.courseThumbnail)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(binding.thumbnail)
        } else {
            // An 11-character value or a YouTube link takes the YouTube branch, and any other value
            // goes to the media player.
            if (courseModel.courseDemoVideo.isValidYouTubeId()) {
                binding.playerLayout.visibility = View.GONE
                binding.webViewlayout.visibility = View.VISIBLE

                var videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.lastIndexOf("=") + 1)
                if (videoId.length == courseModel.courseDemoVideo.length || videoId.isEmpty()) {
                    videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.lastIndexOf("/") + 1)
                }

                // Kept in a field so that onResume can initialize the player fragment again with
                // the same video id.
                onInitializedListener = PlayerInitListener(videoId, this)
                youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, onInitializedListener)
            } else {
                binding.webViewlayout.visibility = View.GONE
                binding.playerLayout.visibility = View.VISIBLE
                playDemoVideo(courseModel.courseDemoVideo)
            }
        }

        // Hidden until setFeaturedDiscounts receives a non-empty list.
        binding.offers.visibility = View.GONE

        // Both adapters must exist before the requests below, because showFaqs and showFaculties
        // write into them when the results arrive.
        facultyAdapterInit()
        faqAdapterInit()

        // Each request takes this fragment as its callback; the offer, FAQ and faculty sections
        // fill in as the results arrive.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
        faqViewModel.getFAQs(courseModel.id, true, this, false)
        facultyViewModel.getFaculties(courseModel.id, true, this, false)
    }


    /**
     * Faculty cards scroll horizontally, using the recycler's own context for the layout manager.
     */
    private fun facultyAdapterInit() {
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager = LinearLayoutManager(binding.facultyRecycler.context, LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter
    }

    /**
     * FAQs are laid out as a vertical list.
     */
    private fun faqAdapterInit() {
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(binding.faqRecycler.context, LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
    }

    /**
     * Builds the order from the course: the id parsed to Int (a non-numeric id throws), the raw
     * price string, and the two selection flags as "0" or "1". With the payment form enabled,
     * details go to the payment view model and PaymentFormActivity opens; otherwise a bottom sheet
     * with the payment options is built.
     */
    fun showPaymentSheet(model: CourseModel) {
        val itemType: Int = PurchaseType.FolderCourse.key
        // studyMaterialSelected and bookSelected are read at this moment, so any change to them
        // must come before this call.
        val customOrderModel = CustomOrderModel(model.id.toInt(), "0", itemType, model.price, studyMaterialSelected.toString(), bookSelected.toString(), model.courseName)
        customPaymentViewModel.setCurrentOrderModel(customOrderModel)
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setPaymentDetailsModel(PaymentDetailsModel(model.priceKicker, model.priceWithoutGst, model.courseThumbnail))
            startActivity(Intent(baseContext, PaymentFormActivity::class.java))
        } else {
            paymentViewModel.resetDiscountModel()
            paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
            paymentDialog = BottomSheetDialog(requireContext())
            paymentDialog!!.setContentView(paymentsBinding.rootScroll)
            paymentDialog!!.setCanceledOnTouchOutside(true)

            // The discount text is shown only for prices carrying the "EMI - " prefix.
            paymentsBinding.discountText.visibility = if (model.price.contains("EMI - ", false)) View.VISIBLE else View.GONE
            paymentsBinding.razorpayLayout.visibility = View.VISIBLE

            // The amount passed on is the price with the prefix removed and trimmed; for example,
            // "EMI - 1000 " becomes 1000.0.
            AppUtils.setPaymentDetails(paymentsBinding, PaymentDetailsModel(model.priceKicker, model.priceWithoutGst, model.courseThumbnail), model.courseName, model.price.replace("EMI - ", "").trim().toDouble())

            // When a discount model has been selected, its coupon code is sent for this order's
            // item type and id right away, with this fragment as the callback, so the user does
            // not have to enter it.
            if (dashboardViewModel.getSelectedDiscountModel() != null) {
                val discountModel = DiscountModel(dashboardViewModel.getSelectedDiscountModel())
                paymentViewModel.discount(this, DiscountRequestModel(discountModel.couponCode, "", customOrderModel.itemType.toString(), customOrderModel.itemId.toString()))
            }

            paymentDialog!!.setOnDismissListener(DiscountDialogDismissListener(this))

            // The Razorpay row creates the order for customOrderModel; the created order comes
            // back through onOrderCreated.
            paymentsBinding.razorpayLayout.setOnClickListener(OrderClickListener(this, customOrderModel, 19))

            paymentsBinding.playBillingLayout.visibility = if (AppUtils.isPlayBillingEnabled()) View.VISIBLE else View.GONE
            // This later assignment decides the Razorpay row's final visibility and overrides the
            // VISIBLE set above.
            paymentsBinding.razorpayLayout.visibility = if (AppUtils.isRazorpayDisabled()) View.GONE else View.VISIBLE
            paymentsBinding.playBillingLayout.setOnClickListener(PlayBillingClickListener(this, 25))
            paymentsBinding.discountText.setOnClickListener(PaymentOptionClickListener(this, model, customOrderModel, 5))

            // When discounts are enabled, the coupon input and message are cleared and the coupon
            // area is shown; otherwise it stays hidden.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponInput.setText("")
                paymentsBinding.couponMessageText.text = ""
                paymentsBinding.couponMessageLayout.visibility = View.GONE
                paymentsBinding.couponLayout.visibility = View.VISIBLE
            } else paymentsBinding.couponLayout.visibility = View.GONE

            paymentsBinding.couponLayout.setOnClickListener(CouponClickListener(this, 25))

            // Coupon submission gets the same order model, so a code is checked against this
            // item's type and id.
            paymentsBinding.submitCouponLayout.setOnClickListener(SubmitCouponClickListener(this, customOrderModel, 18))

            // The sheet was created just above and is not showing yet, so it is always shown here.
            if (!paymentDialog!!.isShowing) paymentDialog!!.show()
        }
    }

    /**
     * Does nothing when no sheet has been built yet or when the sheet is already closed.
     */
    fun dismissPaymentDialog() {
        if (paymentDialog != null) {
            if (paymentDialog!!.isShowing) paymentDialog!!.dismiss()
        }
    }

    /**
     * Hands success to the host activity; the cast throws ClassCastException if the host is not
     * FolderCourseExploreActivity.
     */
    override fun onPurchaseSuccess() {
        (activity as FolderCourseExploreActivity).onPurchaseSuccess()
    }

    /**
     * Starts checkout on the host activity with the order's fields; the price string is parsed to
     * Double and both selection flags are turned into Int.
     */
    override fun onOrderCreated(orderModel: CustomOrderModel) {
        (activity as FolderCourseExploreActivity).openRazorpayCheckout(requireActivity(), orderModel.itemId, orderModel.itemType, orderModel.itemName, orderModel.price.toDouble(), orderModel.isStudyMaterialSelected().toInt(), orderModel.isBookSelected().toInt())
    }

    /**
     * Stores the plan id ("-1" when the course has no plans) and then takes only the first
     * matching step: upsells, then study material, then a book, and otherwise the payment sheet
     * directly.
     */
    fun purchaseWithPlan(id: String) {
        preferences.edit { putString("COURSE_SELECTED_PRICE_PLAN_ID", id) }
        AppUtils.savePurchaseNotification(baseContext, PurchaseNotificationModel(courseModel.courseName, courseModel.id, courseModel.courseThumbnail, courseModel.price, courseModel.mrp, courseModel.test_series_id, PurchaseType.FolderCourse))
        if (!AppUtils.isNullOrEmpty(courseModel.upSellModelList)) {
            // Each call inflates a new upsell sheet and adapter, so selections from an earlier
            // opening do not appear.
            upSellBinding = CourseUpsellDialogBinding.inflate(layoutInflater)
            val upSellCartAdapter = UpSellCartAdapter(this, courseModel, ArrayMap())
            upSellDialog = BottomSheetDialog(baseContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Reset before the sheet is shown, so every onUpSellChecked call for this sheet starts
            // from an empty map.
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(baseContext)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellCartAdapter
            upSellCartAdapter.differ.submitList(courseModel.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ " + courseModel.price
            // The header is what moves on from the upsell sheet to the next step of the purchase.
            upSellBinding.header.setOnClickListener(ActionClickListener9(this, courseModel, 23))
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory material is selected without asking, and the flow goes straight to
            // payment with the flag set to 1.
            if (courseModel.studyMaterialCompulsory != null && "1" == courseModel.studyMaterialCompulsory) {
                studyMaterialSelected = 1
                showPaymentSheet(courseModel)
            } else {
                // Optional material is offered in its own sheet: the normal price is struck
                // through and the discount price is shown beside it, and the two buttons decide
                // whether to include it.
                val view = StudyMaterialBinding.inflate(layoutInflater)
                val studyMaterialDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                studyMaterialDialog.setContentView(view.root)
                studyMaterialDialog.setCanceledOnTouchOutside(true)
                view.titleText.text = courseModel.studyMaterial.title
                view.priceText.text = courseModel.studyMaterial.price
                view.priceText.paintFlags = view.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                view.discountPriceText.text = courseModel.studyMaterial.discountPrice
                Glide.with(this).load(courseModel.studyMaterial.image).placeholder(
                    ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                ).error(
                    ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                ).into(view.imageView)
                view.primaryButton.setOnClickListener(ActionClickListener7(studyMaterialDialog, this, courseModel, 5))
                view.secondaryButton.setOnClickListener(ActionClickListener6(studyMaterialDialog, this, courseModel))
                if (!studyMaterialDialog.isShowing) studyMaterialDialog.show()
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // Stored on the course view model before either book path runs.
            courseViewModel.selectedCourse = courseModel
            // A compulsory book skips the choice and opens BookOrderDetailActivity with the item
            // details in the bundle; the id is parsed to Int there as well.
            if (courseModel.bookCompulsory != null && "1" == courseModel.bookCompulsory) {
                bookSelected = 1
                val bundle = Bundle()
                bundle.putInt("id", courseModel.id.toInt())
                bundle.putInt("itemType", PurchaseType.FolderCourse.key)
                bundle.putString("courseName", courseModel.courseName)
                bundle.putString("amount", AppUtils.getBookOrderAmount(courseModel))
                bundle.putInt("isBookSelected", 1)
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                // An optional book reuses the study material layout with the discount price and
                // icon hidden, so only the book's single price is shown.
                val view = StudyMaterialBinding.inflate(layoutInflater)
                val bookDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                bookDialog.setContentView(view.root)
                bookDialog.setCanceledOnTouchOutside(true)
                view.titleText.text = courseModel.bookModel.title
                view.priceText.text = courseModel.bookModel.price
                view.discountPriceText.visibility = View.GONE
                view.discountIcon.visibility = View.GONE
                Glide.with(this).load(courseModel.bookModel.image).placeholder(
                    ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                ).error(
                    ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                ).into(view.imageView)
                view.primaryButton.setOnClickListener(CourseActionClickListener3(this, bookDialog, courseModel, 6))
                view.secondaryButton.setOnClickListener(CourseActionClickListener(this, bookDialog, courseModel, 8))
                if (!bookDialog.isShowing) bookDialog.show()
            }
        } else {
            // Reached only when the course has no upsells, no study material and no book.
            showPaymentSheet(courseModel)
        }
    }

    /**
     * Builds a new ExoPlayer for a progressive media URL, attaches it to the player view, and
     * starts playback once prepared; onResume calls this again after onPause has released the
     * player.
     */
    fun playDemoVideo(url: String) {
        // The player held from an earlier call is released before the field is replaced, so two
        // players never hold the decoder at once.
        if (exoPlayer != null) exoPlayer!!.release()
        val player = com.google.android.exoplayer2.ExoPlayer.Builder(requireContext()).build()
        exoPlayer = player
        binding.playerView.setPlayer(player)

        val playerUri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "course_app")
        val extractorsFactory = DefaultExtractorsFactory()
        val drmProvider = com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider()
        val loadErrorPolicy = com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy()
        val mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(playerUri)
        // Throws NullPointerException if the media item has no local configuration.
        Objects.requireNonNull(mediaItem.localConfiguration)
        val mediaSource = ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorsFactory, drmProvider.get(mediaItem), loadErrorPolicy, 1048576)

        // Setting play-when-ready before prepare means playback starts as soon as enough media has
        // buffered.
        exoPlayer!!.setPlayWhenReady(true)
        binding.playerView.useController = true
        exoPlayer!!.setMediaSource(mediaSource, false)
        exoPlayer!!.prepare()
        binding.playerView.resizeMode = 0
    }

    // An 11-character value is treated as a YouTube video id, and a YouTube link as its video
    fun String.isValidYouTubeId(): Boolean = length == 11 || AppUtils.isYoutubeUrl(this)

    /**
     * Clears the view cache when the view goes away, so nothing in it is held after that point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    /**
     * Holds the video id taken in onViewCreated and the fragment whose binding it updates once the
     * YouTube player is ready.
     */
    class PlayerInitListener(val videoId: String, val fragment: FolderCourseDetailFragment) : com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {

        override fun onInitializationSuccess(provider: com.google.android.youtube.player.YouTubePlayer.Provider, youTubePlayer: com.google.android.youtube.player.YouTubePlayer) {
            val player = youTubePlayer as com.google.android.youtube.player.YouTubePlayer
            // Loads the saved id and starts playback, then wires the fragment's play button and a
            // playback listener to this player instance.
            player.loadVideo(videoId)
            player.play()
            fragment.binding.playVideo.setOnClickListener(ActionClickListener(youTubePlayer, 2))
            player.setPlaybackEventListener(PlayerStateListener(fragment))
        }

        /**
         * On failure nothing is retried or shown; the YouTube area simply stays visible without
         * video.
         */
        override fun onInitializationFailure(provider: com.google.android.youtube.player.YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult) {}
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
