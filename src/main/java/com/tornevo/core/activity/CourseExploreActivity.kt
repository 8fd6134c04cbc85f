/*
 * Shows one course as a tabbed screen and carries its purchase through checkout to the server.
 * onCreate binds the layout. It takes the course, category and purchase status from the intent, or
 * else from CourseViewModel, and hands them in one shared Bundle to the pages that TabPagerAdapter
 * builds by title. startCoursePurchase records the ids and the scaled amount in fields, then opens
 * checkout; the payment callbacks read those fields, so they must run after it. On success the
 * purchase is saved in the view model and posted by callPurchaseApi, and a good response clears
 * the stored plan and upsell choices and returns to MainActivity.
 */
package com.tornevo.core.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import api.ApiClient
import app.listeners.PurchaseActivity
import app.ui.binding.StudyMaterialItemBinding
import app.ui.binding.ToolbarBinding
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PaymentResponse
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.mahesh_guruji.R
import com.google.android.material.tabs.TabLayout
import com.razorpay.PaymentResultListener
import config.AppConfig
import app.ui.fragments.CourseDetailFragment2
import app.ui.fragments.FeedFragment
import app.ui.fragments.TopicsFragment
import listeners.CartResultListener
import listeners.TestRowClickListener
import listeners.TestSeriesPaymentListener
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class CourseExploreActivity : PurchaseActivity(), TestRowClickListener, PaymentResultListener, TestSeriesPaymentListener, CartResultListener {
    
    lateinit var courseViewModel: CourseViewModel
    lateinit var binding: StudyMaterialItemBinding
    lateinit var purchaseTitle: String
    lateinit var viewPagerAdapter: TabPagerAdapter
    lateinit var paymentId: String
    lateinit var courseModel: CourseModel
    var appCategoryModel: AppCategoryDataModel? = null
    /**
     * Passed to every tab as "isPurchased"; onCreate replaces the "0" default with the intent
     * value or courseModel.isPaid.
     */
    var purchaseStatus: String? = "0"

    /**
     * Price times 100, set by startCoursePurchase and reused unchanged for the PurchaseModel and
     * the submitPurchase amount.
     */
    var amount: Double = 0.0
    /**
     * These ids are kept in fields because the gateway callbacks receive only a payment id or an
     * error, not the course they belong to.
     */
    var courseId = 0
    var appCategoryId = 0
    var couponId = 0
    var upsellId = 0

    /**
     * Builds each page from its title string; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
     * visible page reach the resumed state, while the others stop at started.
     */
    class TabPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragments = ArrayList<String>()
        /**
         * Must be set before the adapter is attached to a pager, since getItem reads it; every
         * page receives this same Bundle object as its arguments.
         */
        lateinit var bundle: Bundle

        override fun getItem(position: Int): Fragment {
            val title = fragments[position]
            // Titles match case-sensitively: "Details" and "Content" pick their fragments, and any
            // other title, such as the feed string, falls through to FeedFragment.
            return when {
                title.equals("Details", false) -> CourseDetailFragment2().apply {
                    arguments = bundle
                }
                title.equals("Content", false) -> TopicsFragment().apply {
                    arguments = bundle
                }
                else -> FeedFragment().apply {
                    arguments = bundle
                }
            }
        }
        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence = fragments[position]
    }

    /**
     * A network failure closes the wait and says so; the stored purchase model stays, for
     * MainActivity to send at the next start.
     */
    fun callPurchaseApi(paymentId: String) {
        showLoadingDialog()
        Logger.debug("callPurchaseApi : $paymentId $appCategoryId $amount")
        val apiService = ApiClient.getClient(this).apiService
        // The price plan id comes from preferences, or "-1" when none was stored; amount, coupon
        // and upsell are sent as strings, e.g. 49950.0 becomes "49950.0".
        apiService.submitPurchase(
            loginManager.userId.toInt(),
            courseId,
            paymentId,
            appCategoryId,
            amount.toString(),
            couponId.toString(),
            upsellId.toString(),
            preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        ).enqueue(object : Callback<PaymentResponse?> {
            override fun onFailure(call: Call<PaymentResponse?>, t: Throwable) {
                Logger.debug("onFailure : onPaymentSuccess")
                dismissProgressDialog()
                Toast.makeText(this@CourseExploreActivity, resources.getString(R.string.no_connection), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<PaymentResponse?>, response: Response<PaymentResponse?>) {
                Logger.debug("postPurchase")
                // Only a successful HTTP status clears the stored choices; an error status leaves
                // them and the saved purchase model in place and reports a lead instead.
                if(response.isSuccessful){
                    // Resetting to the same defaults that the request reads keeps the next
                    // purchase from reusing this plan or these upsells.
                    preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
                    preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply()
                    courseViewModel.resetPurchaseModel()
                    Toast.makeText(this@CourseExploreActivity, "Transaction Successful", Toast.LENGTH_LONG).show()
                    openMainActivity()
                }else{
                    submitReferralLeads("Purchase Table not Updated", appCategoryId, courseId, true)
                }
            }
        })
    }

    fun openMainActivity() {
        // The flag is stored before MainActivity is started; finish removes this screen, so
        // pressing back does not return to it.
        preferences.edit().putBoolean("openZone", true).apply()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun startCoursePurchase(courseId: Int, appCategoryId: Int, courseName: String?, amountText: String?, couponId: Int, upsellId: Int) {
        this.courseId = courseId
        this.appCategoryId = appCategoryId
        this.couponId = couponId
        this.upsellId = upsellId
        purchaseTitle = "Buying a Course : $courseName"
        // A null amountText throws here, and non-numeric text throws NumberFormatException;
        // "499.50" gives 49950.0, which is also the figure posted after payment.
        amount = amountText!!.toDouble() * 100
        openRazorpayCheckout(this, courseId, appCategoryId, purchaseTitle, amount, couponId, upsellId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout by hand, failing with the resource name of the first missing view
        val view = layoutInflater.inflate(R.layout.activity_course_explore, null, false)
        val courseNameView = ViewBindings.findChildViewById(view, R.id.course_name) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.course_name))
        val exploreTab = ViewBindings.findChildViewById(view, R.id.explore_tab) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.explore_tab))
        val explorePager = ViewBindings.findChildViewById(view, R.id.explore_view_pager) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.explore_view_pager))
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_container))
        val toolbarView = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        val root = view as LinearLayout
        binding = StudyMaterialItemBinding(root, courseNameView, exploreTab, explorePager, fragmentContainer, toolbarBinding)
        setContentView(root)

        // Scoped to this activity, so the view model's selected course and category outlive a
        // rotation and serve as fallbacks below.
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        
        // Load model from intent or viewmodel
        appCategoryModel = try {
            intent.extras!!.getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (e: Exception) { courseViewModel.selectedAppCategoryModel }

        courseModel = try {
            intent.extras!!.getSerializable("courseModel") as CourseModel
        } catch (e: Exception) { courseViewModel.selectedCourse }
        
        // Read after courseModel because the fallback uses it; getString returns null rather than
        // throwing for an absent key, so isPaid is used only when the intent has no extras at all.
        purchaseStatus = try {
            intent.extras!!.getString("isPurchased")
        } catch (e: Exception) { courseModel.isPaid }

        binding.courseName.text = courseModel.courseName
        binding.courseName.isSelected = true

        setSupportActionBar((binding.toolbar as ToolbarBinding).titleView as Toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            show()
        } ?: Logger.debug("TOOLBAR NULL")

        // Tab order follows insertion: Details, then Content only when AppConfig enables it, then
        // the feed, which gives two or three pages.
        viewPagerAdapter = TabPagerAdapter(supportFragmentManager)
        viewPagerAdapter.fragments.add("Details")
        if (AppConfig.isContentEnabled()) viewPagerAdapter.fragments.add("Content")
        viewPagerAdapter.fragments.add(resources.getString(R.string.feed_tab_title))
        
        val extras = Bundle().apply {
            putString("courseid", courseModel.id)
            putString("isPurchased", purchaseStatus)
            appCategoryModel?.let { putSerializable("appCategoryModel", it) }
        }
        viewPagerAdapter.bundle = extras
        
        (binding.viewPager as ViewPager).adapter = viewPagerAdapter
        (binding.viewPager as ViewPager).offscreenPageLimit = if (viewPagerAdapter.count > 1) viewPagerAdapter.count - 1 else 1
        (binding.tabLayout as TabLayout).setupWithViewPager(binding.viewPager as ViewPager)
        
        // More than three titles switch to scrolling tabs; two or three tabs share the width in
        // fixed mode.
        if (viewPagerAdapter.count > 3) (binding.tabLayout as TabLayout).tabMode = TabLayout.MODE_SCROLLABLE else (binding.tabLayout as TabLayout).tabMode = TabLayout.MODE_FIXED
        
        (binding.viewPager as ViewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout as TabLayout))
        (binding.tabLayout as TabLayout).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager as ViewPager))
    }

    override fun onPaymentError(i: Int, s: String?) {
        // Wrapped so that an exception from the toast or the lead report is only logged and does
        // not escape the gateway callback.
        try {
            Logger.debug("onPaymentError : $i - i $s")
            Toast.makeText(this, resources.getString(R.string.transaction_failed), Toast.LENGTH_LONG).show()
            submitReferralLeads("Payment Gateway Error", appCategoryId, courseId, true)
        } catch (e: Exception) {
            Logger.debug("onPaymentError : %s", e.message)
        }
    }

    override fun onPaymentSuccess(paymentId: String) {
        this.paymentId = paymentId
        Logger.debug("${loginManager.userId} $courseId ${this.paymentId} ${this.appCategoryId}")
        val purchase = PurchaseModel(loginManager.userId.toInt(), courseId, this.paymentId, this.appCategoryId, amount.toString())
        Logger.debug(purchase.toString())
        // Saved before the network call, so the purchase record exists even when callPurchaseApi
        // then fails.
        courseViewModel.savePurchaseModel(purchase)
        callPurchaseApi(this.paymentId)
        updateAvailableCredits()
    }

    /**
     * Callbacks of the listener interfaces: the loading ones route to this activity's dialogs,
     * while onDiscountApplied and dismissDialogs do nothing here.
     */
    override fun hideLoadingDialog() { dismissProgressDialog() }
    override fun onDiscountApplied(discountModel: DiscountModel?) {}
    override fun showProgressDialogDelayed() { super.showProgressDialogDelayed() }
    override fun showLoadingDialog2() { showLoadingDialog() }
    override fun dismissDialogs() {}
}
