/*
 * Shows the user's subscription folder courses and takes a chosen course through Aadhaar checks,
 * plan choice, add-on offers and payment. onCreateView builds the view binding that onViewCreated
 * then uses to attach one of two list adapters, picked by AppConfig.isNewCourseUiEnabled(), before
 * it asks CourseViewModel for courses. A selected course flows from onCourseSelected to
 * showPricingPlans, then to startPurchase, which opens an upsell sheet, a study-material offer or
 * showPaymentSheet. showPaymentSheet either opens PaymentFormActivity or builds a payment bottom
 * sheet whose buttons call back into this fragment. The fragment's dialogs, bindings, selected
 * upsell items and study-material flag persist between these steps.
 */
package app.ui.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.GeneralModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.SliderViewBinding
import app.ui.binding.DialogPaymentsBinding
import app.ui.binding.CourseUpsellDialogBinding
import app.ui.binding.StudyMaterialBinding
import app.adapter.ClickDispatcher
import app.adapter.CourseListAdapter2
import app.adapter.CourseListAdapter4
import app.adapter.CoursePricingAdapter
import app.adapter.UpSellCartAdapter
import app.listeners.ActionClickListener
import app.listeners.ActionClickListener10
import app.listeners.CourseActionClickListener2
import app.listeners.CourseActionClickListener3
import app.listeners.ClickDispatcher4
import app.listeners.MultiActionClickListener4
import utils.AppUtils
import config.AppConfig
import listeners.CartActionListener
import listeners.CartResultListener
import callbacks.CourseListener
import listeners.CourseScreenView
import app.ui.binding.PricingPlansDialogBinding
import app.ui.binding.EmptyStateBinding

/**
 * Implements the adapter, cart and screen listener interfaces so that the adapters, view models
 * and click listeners built below can call back into this one instance.
 */
class FolderCourseSubscriptionFragment : BaseFragment(), CourseListener,
    CourseListAdapter4.CourseClickListener, CourseListAdapter2.CourseActionListener, CartResultListener,
    CourseScreenView, CoursePricingAdapter.PlanSelectListener,UpSellCartAdapter.UpSellListener,CartActionListener {

    companion object {
        /**
         * Passed as a string, "0", for the sixth CustomOrderModel argument in showPaymentSheet.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Fetches the subscription courses and reports them to this fragment through
     * onSubscriptionCourses.
     */
    lateinit var courseViewModel22: CourseViewModel
    /**
     * Only one of these two adapters is assigned, depending on AppConfig.isNewCourseUiEnabled(),
     * and each use checks that same flag. Reading the unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseAdapter: CourseListAdapter4
    lateinit var newUICourseAdapter: CourseListAdapter2
    /**
     * Assigned in onCreateView. second holds the course RecyclerView and third holds the
     * EmptyStateBinding for the no-data layout.
     */
    lateinit var binding: SliderViewBinding
    /**
     * Recreated each time showPricingPlans shows plans. onPlanClicked dismisses it, and plan
     * clicks come from the adapter inside this dialog.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * Assigned only on the bottom-sheet branch of showPaymentSheet. onCouponApplied writes coupon
     * results into it.
     */
    lateinit var paymentsBinding: DialogPaymentsBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * A plain public field so code outside the class can set it. In this class it becomes 1 only
     * when study material is compulsory, and showPaymentSheet copies it into the order as a
     * string.
     */
    @JvmField var selectedStudyMaterialFlag = 0
    lateinit var folderCourseViewModel:FolderCourseViewModel
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Maps each checked upsell id to its discountPrice string. startPurchase replaces it with an
     * empty map each time it opens the upsell sheet.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Built on first access. This needs the fragment to be attached, since requireActivity()
     * throws otherwise, and the host activity must implement PurchaseActivity or the cast throws
     * ClassCastException.
     */
    val playBillingHelper by lazy { app.auth.PaymentHelper2(requireActivity() as app.listeners.PurchaseActivity, this) }


    fun hideProgress() {
        dismissProgressDialog()
    }

    /**
     * Runs after onCreateView, so binding is already set. It shows a progress dialog that stays up
     * until onSubscriptionCourses or showEmptyState dismisses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to this fragment, so they live as long as the fragment and
        // not the activity.
        courseViewModel22 = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)

        // Both branches give the same RecyclerView a vertical LinearLayoutManager. Only the
        // adapter class and its constructor arguments differ.
        if (AppConfig.isNewCourseUiEnabled()) {
            newUICourseAdapter = CourseListAdapter2(requireActivity(), this, false,this)
            (binding.second as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.second as RecyclerView).adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter4(this, true)
            (binding.second as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.second as RecyclerView).adapter = courseAdapter
        }
        showProgressDialog()
        // The result arrives asynchronously in onSubscriptionCourses, with this fragment passed as
        // the listener.
        courseViewModel22.fetchSubscriptionCourses(this, true)
    }

     /**
      * A null or empty list switches to the empty-state layout. Otherwise the courses are appended
      * to whichever adapter onViewCreated created.
      */
     override fun onSubscriptionCourses(courses: List<CourseModel>) {
        dismissProgressDialog()

        if (!AppUtils.isNullOrEmpty(courses)) {
            if (AppConfig.isNewCourseUiEnabled()) {
                newUICourseAdapter.addCourses(courses)
            } else {
                courseAdapter.addCourses(courses)
            }
        } else {
            showEmptyState();
        }
    }


    /**
     * Saves a purchase notification for the course, then stops with a toast for an invalid price.
     * It then either goes straight to startPurchase or shows the course's pricing plans in a
     * bottom sheet, where a plan click arrives in onPlanClicked.
     */
    fun showPricingPlans(courseModel: CourseModel) {
        AppUtils.savePurchaseNotification(
            activity,
            PurchaseNotificationModel(
                courseModel.courseName,
                courseModel.id,
                courseModel.courseThumbnail,
                courseModel.price,
                courseModel.mrp,
                courseModel.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // The toast is shown only when both parts hold. A negative price on its own still goes on
        // to purchase. A decimal price is read as a number; an empty one is not negative.
        if ((courseModel.price.toDoubleOrNull() ?: 0.0) < 0 && courseModel.isPaid.toString() == "0") {
            Toast.makeText(
                activity,
                AppUtils.getString(R.string.price_invalid),
                Toast.LENGTH_SHORT
            ).show()
        }
        else {
            // With no pricing plans the plan id passed on is "-1", which startPurchase stores
            // under COURSE_SELECTED_PRICE_PLAN_ID.
            if (AppUtils.isNullOrEmpty(courseModel.pricingPlans)) {
                startPurchase(courseModel, "-1")
            } else {
                // The adapter gets this fragment as its PlanSelectListener, so tapping a plan
                // calls onPlanClicked with the course and that plan.
                val pricingPlansAdapter = CoursePricingAdapter(courseModel, this)

                pricingPlansDialog =
                    BottomSheetDialog(fragmentContext, R.style.SheetDialog)
                val dialogBinding = PricingPlansDialogBinding.inflate(layoutInflater)
                pricingPlansDialog.setContentView(dialogBinding.root)
                (dialogBinding.plansList as RecyclerView).layoutManager = LinearLayoutManager(activity)

                (dialogBinding.plansList as RecyclerView).adapter = pricingPlansAdapter
                if (!pricingPlansDialog.isShowing) {
                    pricingPlansDialog.show()
                }
            }
        }
    }

    /**
     * Only courses whose isAadharMandatory is "1" are gated; every other course goes straight to
     * showPricingPlans. A gated course proceeds only when the stored user has an Aadhaar image and
     * aadharStatus 1. With no image, the user sees a toast and is sent to AadharActivity. With an
     * image and status 0, the user sees an in-progress toast. With an image and any other status,
     * the method ends without a message.
     */
    override fun onCourseSelected(courseModel: CourseModel) {

        if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1") {
            // The user profile is read as JSON from shared preferences. If it yields a null
            // GeneralModel, the final else shows the incomplete-verification toast.
            val user = sharedPreferences.getString("USER_DETAILS", "")
            val currentUser: GeneralModel? = com.google.gson.Gson().fromJson(
                user, GeneralModel::class.java
            )
            if (currentUser != null) {
                if (!AppUtils.isNullOrEmpty(currentUser.aadharImage)) {
                    if (currentUser.aadharStatus == 1) {
                        showPricingPlans(courseModel);
                        return;
                    }
                }
                if (AppUtils.isNullOrEmpty(currentUser.aadharImage)) {
                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is mandatory to view the course",
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            AadharActivity::class.java
                        )
                    )
                } else if (!AppUtils.isNullOrEmpty(currentUser.aadharImage)) {
                    if (currentUser.aadharStatus == 0) {
                        Toast.makeText(
                            activity,
                            "Aadhaar Verification is in progress",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is incomplete",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            showPricingPlans(courseModel);
        }
    }


    /**
     * Closes the plans sheet and stores the chosen plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL. startPurchase then also stores its id under
     * COURSE_SELECTED_PRICE_PLAN_ID.
     */
    override fun onPlanClicked(
        courseModel: CourseModel,
        pricingPlansModel: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        sharedPreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            com.google.gson.Gson().toJson(
                pricingPlansModel
            )
        ).apply()
        startPurchase(courseModel, pricingPlansModel.id)
    }


    /**
     * The course is put on the fragment's FolderCourseViewModel before launching, and the UI flag
     * picks the explore screen or the detail screen. No intent extras are added.
     */
    override fun onCourseOpened(courseModel: CourseModel) {
        folderCourseViewModel.selectedCourse = courseModel;
        if (AppConfig.isNewCourseUiEnabled()) {
            val intent =
                Intent(
                    activity,
                    FolderCourseExploreActivity::class.java
                )
            startActivity(intent);
        } else {
            val intent =
                Intent(
                    activity,
                    FolderCourseDetailActivity::class.java
                )
            startActivity(intent);
        }
    }

    /**
     * Stores the course and opens FolderCourseTabContentsActivity, as onCoursePurchase does.
     */
    override fun onCourseShared(courseModel: CourseModel) {
        folderCourseViewModel.selectedCourse = courseModel;
        val intent =
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        startActivity(intent);
    }

    override fun onCoursePurchase(courseModel: CourseModel) {
        folderCourseViewModel.selectedCourse = courseModel;
        val intent =
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        startActivity(intent);
    }

    fun onCourseListUnsupported(courseList: List<CourseModel>) {
        TODO("Not yet implemented")
    }

    fun onCourseActionUnsupported(course: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Precedence is fixed: upsell items come first, then study material, then the payment sheet.
     * If study material is compulsory, its offer dialog is skipped and selectedStudyMaterialFlag is set to 1
     * before payment.
     */
    fun startPurchase(courseModel: CourseModel, pricingPlansId: String) {
        // Written before any branch, so the plan id is saved whichever of the three paths follows,
        // replacing any earlier value.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlansId).apply()
        // Saves the purchase notification again, this time through fragmentContext. This covers
        // callers such as onPlanClicked that reach this method directly.
        AppUtils.savePurchaseNotification(
            fragmentContext,
            PurchaseNotificationModel(
                courseModel.courseName,
                courseModel.id,
                courseModel.courseThumbnail,
                courseModel.price,
                courseModel.mrp,
                courseModel.test_series_id,
                PurchaseType.FolderCourse
            )
        )

        if(!AppUtils.isNullOrEmpty(courseModel.upSellModelList)){
            upSellBinding = CourseUpsellDialogBinding.inflate(layoutInflater)

            // The adapter gets its own empty ArrayMap. The running selection is kept in
            // upSellSelectedItems through onUpSellChecked callbacks.
            val upSellCartAdapter = UpSellCartAdapter(this, courseModel,ArrayMap())

            upSellDialog =
                BottomSheetDialog(fragmentContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root as RelativeLayout)
            upSellDialog.setCanceledOnTouchOutside(true)

            // Starting from an empty map keeps earlier upsell choices out of this course's total.
            upSellSelectedItems = ArrayMap<String, String>()

            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(fragmentContext)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellCartAdapter
            // The upsell list is handed to the adapter's differ. The total label starts at the
            // bare course price until items are checked.
            upSellCartAdapter.differ.submitList(courseModel.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = ("Total Price : ₹ "+ courseModel.price)

            (upSellBinding.proceedButton as Button).setOnClickListener(
                ActionClickListener10(
                    this,
                    courseModel,
                    18
                )
            )
            // The proceed button's listener receives this fragment, the course and the code 18.
            if(!upSellDialog.isShowing) upSellDialog.show()
        }
        else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory material skips the offer sheet: the flag is set before showPaymentSheet
            // so the order carries "1".
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                selectedStudyMaterialFlag = 1
                showPaymentSheet(courseModel)


            } else {
                // Builds a fresh study-material offer sheet. The material's price is shown struck
                // through beside its discountPrice.
                val studyMaterialBinding = StudyMaterialBinding.inflate(layoutInflater)
                val studyMaterialPaymentDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                studyMaterialPaymentDialog.setContentView(studyMaterialBinding.root)
                studyMaterialPaymentDialog.setCanceledOnTouchOutside(true)

                studyMaterialBinding.titleText.text = courseModel.studyMaterial.title
                studyMaterialBinding.priceText.text = courseModel.studyMaterial.price
                studyMaterialBinding.priceText.paintFlags =
                    studyMaterialBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                studyMaterialBinding.discountPriceText.text = courseModel.studyMaterial.discountPrice

                // The same placeholder drawable is shown while the image loads and if loading
                // fails.
                Glide.with(this).load(courseModel.studyMaterial.image).placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).into(studyMaterialBinding.imageView as ImageView)

                (studyMaterialBinding.addButton as Button).setOnClickListener(
                    CourseActionClickListener3(
                        studyMaterialPaymentDialog,
                        this,
                        courseModel,
                        7
                    )
                )
                (studyMaterialBinding.skipButton as Button).setOnClickListener(
                    CourseActionClickListener2(
                        studyMaterialPaymentDialog,
                        this,
                        courseModel,
                        7
                    )
                )
                // The add and skip buttons both receive this sheet, this fragment, the course and
                // the code 7, through different listener classes.
                if (!studyMaterialPaymentDialog.isShowing) studyMaterialPaymentDialog.show()
            }
        } else {
            showPaymentSheet(courseModel)
        }
    }


    /**
     * Builds the order from the course and the current study-material flag, and stores it on
     * customPaymentViewModel before branching so both payment paths see it. courseModel.id must
     * parse as an Int, or toInt() throws NumberFormatException.
     */
    fun showPaymentSheet(courseModel: CourseModel) {
        val customOrderModel = CustomOrderModel(
            courseModel.id.toInt(),
            "0",
            PurchaseType.FolderCourse.key,
            courseModel.price,
            selectedStudyMaterialFlag.toString(),
            DEFAULT_VALUE.toString(),
            courseModel.courseName
        )
        customPaymentViewModel.setCurrentOrderModel(customOrderModel);
        // When the payment form is enabled, the price details go to the view model and
        // PaymentFormActivity takes over. No bottom sheet is built and paymentsBinding stays
        // unassigned.
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setPaymentDetailsModel(
                PaymentDetailsModel(
                    courseModel.priceKicker,
                    courseModel.priceWithoutGst,
                    courseModel.courseThumbnail
                )
            )
            startActivity(
                Intent(
                    fragmentContext,
                    PaymentFormActivity::class.java
                )
            )
        } else {
            paymentsBinding =
                DialogPaymentsBinding.inflate(layoutInflater)

            paymentDialog =
                BottomSheetDialog(requireContext())
            paymentDialog.setContentView(paymentsBinding.rootScroll)
            paymentDialog.setCanceledOnTouchOutside(true)

            // The installment button appears only when the price text contains "EMI - " with that
            // exact case. For example, "EMI - 1200" shows it and "1200" hides it.
            paymentsBinding.installmentButton.visibility =
                if ((
                        courseModel.price).contains(
                        "EMI - ",
                        false
                    )
                ) View.VISIBLE else View.GONE
            paymentsBinding.razorpayLayout.visibility =
                View.VISIBLE
            AppUtils.setPaymentDetails(
                paymentsBinding,
                PaymentDetailsModel(
                    courseModel.priceKicker,
                    courseModel.priceWithoutGst,
                    courseModel.courseThumbnail
                ), courseModel.courseName, courseModel.price.replace("EMI - ", "").toDouble()
            )

            // The Razorpay row's listener receives this fragment, the order and the code 18.
            paymentsBinding.razorpayLayout.setOnClickListener(
                ActionClickListener(
                    this,
                    customOrderModel,
                    18
                )
            )

            paymentsBinding.bharatxLayout.visibility =
                if (AppUtils.isAlternatePaymentEnabled()) View.VISIBLE else View.GONE
            // This assignment runs after the earlier VISIBLE one, so isPaymentButtonHidden()
            // decides the Razorpay row's final visibility.
            paymentsBinding.razorpayLayout.visibility =
                if (AppUtils.isPaymentButtonHidden()) View.GONE else
                    View.VISIBLE

            // The alternate-payment row is shown only when AppUtils.isAlternatePaymentEnabled() is
            // true. Its listener receives this fragment and the code 27.
            paymentsBinding.bharatxLayout.setOnClickListener(
                ClickDispatcher4(
                    this,
                    27
                )
            )

            // The installment listener receives both the course and the order built above.
            paymentsBinding.installmentButton.setOnClickListener(
                MultiActionClickListener4(
                    this,
                    courseModel,
                    customOrderModel
                )
            )

            // With discounts enabled, the sheet opens with an empty coupon field and the discount
            // row hidden. The discount row is shown again only after onCouponApplied passes a
            // result to applyCouponResult.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponInput.setText("")
                paymentsBinding.discountText.text = ""
                paymentsBinding.discountLayout.visibility =
                    View.GONE
                paymentsBinding.applyCouponText.visibility = View.VISIBLE
            } else {
                paymentsBinding.applyCouponText.visibility = View.GONE
            }
            // This listener is attached in both cases. When discounts are off the text is GONE and
            // cannot be tapped.
            paymentsBinding.applyCouponText.setOnClickListener(app.ui.fragments.ActionClickListener2(this, 3));
            // The Play Billing row's listener receives this fragment, the order and the code 19.
            paymentsBinding.playBillingLayout.setOnClickListener(ClickDispatcher(this,customOrderModel, 19))
            if (!paymentDialog.isShowing) paymentDialog.show()
        }
    }

    /**
     * Reads paymentsBinding, so it relies on the bottom-sheet branch of showPaymentSheet having
     * run first.
     */
    override fun onCouponApplied(model: DiscountModel) {
        dismissProgressDialog()
        applyCouponResult(paymentsBinding, model)
    }

    override fun onPurchaseSuccess() {
        dismissProgressDialog()
    }

    /**
     * The host activity must be a MainActivity, since the nullable cast followed by !! throws
     * otherwise. The order's price must parse as a Double, and its two selection flags must parse
     * as Ints.
     */
    override fun onOrderCreated(orderModel: CustomOrderModel) {
        (activity as MainActivity?)!!.openRazorpayCheckout(
            requireActivity(),
            orderModel.itemId,
            orderModel.itemType,
            orderModel.itemName,
            orderModel.price.toDouble(),
            orderModel.isStudyMaterialSelected.toInt(),
            orderModel.isBookSelected.toInt()
        )
    }

    /**
     * The total is rebuilt from scratch on each toggle: the course price plus discountPrice of
     * every checked item. For example, price "500" with checked items "100" and "50" shows 650.
     * Items are keyed by id, so checking the same item twice replaces its entry rather than adding
     * it again. Decimal prices are added as numbers; a whole total shows without decimals.
     */
    override fun onUpSellChecked(upSellModel: CourseUpSellModel, upsellState: Boolean,courseModel: CourseModel) {
        if(upsellState) {
            upSellSelectedItems.put(upSellModel.id, upSellModel.discountPrice)
            var courseTotalPrice =courseModel.price.replace("EMI - ", "").toDouble()
            for (item in upSellSelectedItems.values) {
                courseTotalPrice += item.toDouble()
            }
            (upSellBinding.finalPrice as TextView).text =("Total Price : ₹ "+ AppUtils.formatAmount(courseTotalPrice))
        }
        else {
            // Removing an id that is not in the map leaves it unchanged. The total is then rebuilt
            // exactly as in the checked branch.
            upSellSelectedItems.remove(upSellModel.id)
            var courseTotalPrice =courseModel.price.replace("EMI - ", "").toDouble()
            for (item in upSellSelectedItems.values) {
                courseTotalPrice += item.toDouble()
            }
            (upSellBinding.finalPrice as TextView).text =("Total Price : ₹ "+ AppUtils.formatAmount(courseTotalPrice))
        }
    }

    fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showToast(message : String) {
        Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Also dismisses the progress dialog, so it can end the loading started in onViewCreated. It
     * then swaps the list for the no-data layout.
     */
    fun showEmptyState() {
        dismissProgressDialog()
        (binding.second as RecyclerView).visibility = View.GONE
        ((binding.third as EmptyStateBinding).messageText as TextView).text = "No Data"
        (binding.third as EmptyStateBinding).root.visibility = View.VISIBLE
    }

    fun showMessage(message: String) {
        Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()
    }

    fun onRefreshRequested()  {
    }

    /**
     * Builds SliderViewBinding by hand from the inflated layout. The layout is inflated with no
     * parent, and its root must be a LinearLayout or the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)
        // i always holds the id looked up last. If a lookup fails, the exception therefore names
        // the view that was missing: courses, or no_data_layout.
        var i = R.id.courses
        val coursesView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, i) as RecyclerView?
        if (coursesView != null) {
            i = R.id.no_data_layout
            val noDataLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(rootView, i)
            if (noDataLayout != null) {
                val emptyStateBinding = EmptyStateBinding.bind(noDataLayout)
                val layout = rootView as LinearLayout
                // The bound views are stored before returning, so binding is ready when
                // onViewCreated runs.
                binding = SliderViewBinding(
                    layout,
                    coursesView,
                    emptyStateBinding, 0
                )
                return layout
            }
        }
        val missingId = rootView.getResources().getResourceName(i)
        // Reached only when a required child view is missing from the layout. Fragment creation
        // then fails with a NullPointerException that names the missing id.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
