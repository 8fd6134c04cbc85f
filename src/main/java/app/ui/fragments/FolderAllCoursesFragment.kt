/*
 * Shows a paged list of folder courses and drives the purchase flow that starts from a list item.
 * Pages load through FolderCourseViewModel.getFolderCourses, which calls back into
 * onCoursesLoaded. onResume, pull-to-refresh and scrolling to the bottom each request a page; the
 * first two clear the list and reset pageNumber first. A purchase tap goes through
 * onCourseSelected (an Aadhaar check), proceedWithPurchase (price check and pricing-plan sheet)
 * and startPurchase (upsell or study-material sheet), and ends in showPaymentSheet.
 * AppConfig.isNewUi() decides which of two adapters is built, and every later list access checks
 * the same flag.
 */
package app.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CourseListAdapter4 as CourseAdapter
import app.adapter.CoursePricingAdapter
import app.adapter.ItemClickListener2
import app.adapter.CourseListAdapter2
import app.adapter.UpSellCartAdapter
import app.auth.PaymentHelper2 as PaymentHelper
import config.AppConfig
import com.google.gson.Gson
import listeners.CartActionListener
import listeners.CartResultListener
import listeners.CourseScreenView
import listeners.FolderCourseListener
import app.listeners.ClickActionHandler
import app.listeners.CourseClickHandler
import app.listeners.DialogActionClickListener
import app.listeners.DispatchingClickListener
import app.listeners.MultiActionClickListener2
import app.listeners.PurchaseActivity
import app.listeners.CourseActionClickListener2
import app.listeners.CourseActionClickListener3
import app.ui.binding.CourseUpsellDialogBinding
import app.ui.binding.DialogPaymentsBinding
import app.ui.binding.FragmentFolderAllCoursesBinding
import app.ui.binding.StudyMaterialBinding
import app.ui.binding.EmptyStateBinding
import app.ui.binding.NoNetworkBinding
import app.ui.binding.PricingPlansDialogBinding
import utils.AppUtils
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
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
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Acts as the callback target for the view model, both list adapters, the pricing and upsell
 * adapters and the click-listener classes, which receive this fragment plus a numeric code.
 * Payment view models, preferences, fragmentContext and the progress dialog come from
 * BasePaymentFragment.
 */
class FolderAllCoursesFragment : BasePaymentFragment(), FolderCourseListener, CourseAdapter.CourseClickListener, CartResultListener,
    CourseScreenView, CourseListAdapter2.CourseActionListener, CoursePricingAdapter.PlanSelectListener, UpSellCartAdapter.UpSellListener,
    CartActionListener {

    companion object {
        const val initialPage = 0
    }

    private lateinit var binding: FragmentFolderAllCoursesBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Only the adapter matching AppConfig.isNewUi() is assigned, in onViewCreated. Every method
     * that touches the list branches on that flag so it uses the initialised one.
     */
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: CourseListAdapter2
    /**
     * Page offset sent with the next scroll-triggered request. It is reset to 0 on resume and
     * refresh, and grows by the count passed to onCoursesLoaded.
     */
    private var pageNumber: Int = 0
    /**
     * True while a loading row is in the list and a page request is pending. It stops repeated
     * scroll events from queueing more requests.
     */
    private var loadingMore: Boolean = false
    lateinit var paymentsBinding: DialogPaymentsBinding
    lateinit var paymentDialog: BottomSheetDialog
    @JvmField
    var studyMaterialSelected: Int = 0
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Maps upsell item id to its discount price. onUpSellChecked sums it with the course price for
     * the displayed total, and startPurchase replaces it with an empty map each time the upsell
     * sheet opens.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Host activity cast to PurchaseActivity in onViewCreated. Inside this class, activity means
     * this field, so it must not be read before onViewCreated.
     */
    private lateinit var activity: PurchaseActivity

    lateinit var courseHelper: PaymentHelper

    fun showMessage(message: String) {
        Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun setFolderCourse(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Ends any refresh spinner. Shows the empty state only if nothing arrived and the adapter is
     * still empty, so an empty later page keeps the courses already shown. If the adapter has
     * rows, its last row is taken as the null loading row added by the scroll listener; it is
     * removed and loadingMore is cleared before the new courses are appended.
     */
    override fun onCoursesLoaded(list: List<CourseModel>?, i: Int) {
        pageNumber += i
        binding.refresh.isRefreshing = false

        if (AppConfig.isNewUi()) {
            if (AppUtils.isNullOrEmpty(list) && newUICourseAdapter.itemCount == 0) {
                showNoData()
                return
            }
            binding.courseRecycler.visibility = VISIBLE
            binding.noData.root.visibility = GONE
            if (newUICourseAdapter.itemCount != 0) {
                // The removal happens before notifyItemRemoved, so itemCount already equals the
                // removed row's old position. Example: with 11 rows, index 10 is removed and
                // position 10 is reported.
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                loadingMore = false
            }
            // The !! is reached only when the list has items or the adapter already had rows. A
            // null list with existing rows would throw here.
            newUICourseAdapter.addCourses(list!!)
        } else {
            if (AppUtils.isNullOrEmpty(list) && courseAdapter.itemCount == 0) {
                showNoData()
                return
            }
            binding.courseRecycler.visibility = VISIBLE
            binding.noData.root.visibility = GONE
            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                loadingMore = false
            }
            courseAdapter.addCourses(list!!)
        }
    }

    override fun onCoursePurchase(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Saves the chosen plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, then continues with
     * its id. The model is dereferenced with !!, so the pricing adapter has to pass a plan.
     */
    override fun onPlanClicked(course: CourseModel, model: CoursePricingPlansModel?) {
        pricingPlansDialog.takeIf { it.isShowing }?.dismiss()
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        startPurchase(course, model!!.id)
    }


    fun showNoData() {
        binding.courseRecycler.visibility = GONE
        binding.noData.root.visibility = VISIBLE
        (binding.noData.messageText as TextView).text = "No Data"
    }

    /**
     * Stores the course in the view model for the next screen to read. The flag chooses between
     * the explore screen and the detail screen.
     */
    override fun onCourseOpened(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        if (AppConfig.isNewUi()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Records the plan id ("-1" when the course has no plans) and a purchase notification, then
     * opens the first step that applies. That is an upsell sheet if the course has upsell items,
     * else a study-material choice if the material is optional. Otherwise it goes straight to the
     * payment sheet with studyMaterialSelected set to 1 (compulsory) or 0 (none).
     */
    fun startPurchase(model: CourseModel?, planId: String?) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        AppUtils.savePurchaseNotification(fragmentContext, PurchaseNotificationModel(model!!.courseName, model.id, model.courseThumbnail, model.price, model.mrp, model.test_series_id, PurchaseType.FolderCourse))

        if (!AppUtils.isNullOrEmpty(model.upSellModelList)) {
            upSellBinding = CourseUpsellDialogBinding.inflate(layoutInflater)
            val selectedItems = ArrayMap<String, String>()
            // The adapter gets its own map, while upSellSelectedItems is a separate new map that
            // onUpSellChecked updates.
            val adapter = UpSellCartAdapter(this, model, selectedItems)
            upSellDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root as android.widget.RelativeLayout)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(fragmentContext)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = adapter
            adapter.differ.submitList(model.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ " + model.price
            upSellBinding.header.setOnClickListener(CourseClickHandler(this, model, 17))
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else {
            if (AppUtils.hasStudyMaterial(model)) {
                if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                    studyMaterialSelected = 1
                    showPaymentSheet(model)
                } else {
                    val binding = StudyMaterialBinding.inflate(layoutInflater)
                    val studyMaterialDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    studyMaterialDialog.setContentView(binding.root)
                    studyMaterialDialog.setCanceledOnTouchOutside(true)
                    binding.studyMaterialTitle.text = model.studyMaterial.getTitle()
                    binding.discountPrice.text = model.studyMaterial.getPrice()
                    // The list price is shown struck through, and the discount price is shown as
                    // the current price.
                    binding.discountPrice.paintFlags = binding.discountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.studyMaterialPrice.text = model.studyMaterial.getDiscountPrice()
                    Glide.with(this).load(model.studyMaterial.getImage()).placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).into(binding.studyMaterialImage)
                    // Both buttons get the dialog so they can close it. The numeric codes tell the
                    // listener classes which action to call back.
                    binding.includeStudyMaterial.setOnClickListener(CourseActionClickListener3(studyMaterialDialog, this, model, 5))
                    binding.skip.setOnClickListener(CourseActionClickListener2(studyMaterialDialog, this, model, 6))
                    if (!studyMaterialDialog.isShowing) studyMaterialDialog.show()
                }
            } else {
                studyMaterialSelected = 0
                showPaymentSheet(model)
            }
        }
    }

    /**
     * Builds the order from the course and studyMaterialSelected and stores it in
     * customPaymentViewModel, so studyMaterialSelected must be set before this call.
     * model.id.toInt() throws if the id is not numeric.
     */
    fun showPaymentSheet(model: CourseModel?) {
        val orderModel = CustomOrderModel(model!!.id.toInt(), "0", PurchaseType.FolderCourse.key, model.price, studyMaterialSelected.toString(), 0.toString(), model.courseName)
        customPaymentViewModel.setCurrentOrderModel(orderModel)
        // For native payment, the payment form activity reads the order and details from the view
        // model. Otherwise a new bottom sheet is built on each call.
        if (AppConfig.isNativePayment()) {
            customPaymentViewModel.setPaymentDetailsModel(PaymentDetailsModel(model.priceKicker, model.priceWithoutGst, model.courseThumbnail))
            startActivity(Intent(fragmentContext, PaymentFormActivity::class.java))
        } else {
            paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
            paymentDialog = BottomSheetDialog(requireContext())
            paymentDialog.setContentView(paymentsBinding.rootScroll)
            paymentDialog.setCanceledOnTouchOutside(true)
            paymentsBinding.bharatxLayout.visibility = if (model.price.startsWith("EMI - ")) VISIBLE else GONE
            paymentsBinding.razorpayLayout.visibility = VISIBLE
            AppUtils.setPaymentDetails(paymentsBinding, PaymentDetailsModel(model.priceKicker, model.priceWithoutGst, model.courseThumbnail), model.courseName, model.price.removePrefix("EMI - ").toDouble())
            paymentsBinding.razorpayLayout.setOnClickListener(MultiActionClickListener2(this, orderModel, 18))
            paymentsBinding.playBillingLayout.visibility = if (AppUtils.isPlayBillingEnabled()) VISIBLE else GONE
            // This second assignment decides the final visibility of the option, overriding the
            // VISIBLE set just above.
            paymentsBinding.razorpayLayout.visibility = if (AppUtils.isRazorpayDisabled()) GONE else VISIBLE
            paymentsBinding.playBillingLayout.setOnClickListener(ClickActionHandler(this, 24))
            paymentsBinding.bharatxLayout.setOnClickListener(DialogActionClickListener(this, model, orderModel, 4))
            // When discounts are on, coupon input and any previous discount text are cleared and
            // the apply-coupon link is shown. onCouponApplied later writes its result into this
            // same binding.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponInput.setText("")
                paymentsBinding.discountText.setText("")
                paymentsBinding.discountLayout.visibility = GONE
                paymentsBinding.applyCouponText.visibility = VISIBLE
            } else {
                paymentsBinding.applyCouponText.visibility = GONE
            }
            paymentsBinding.applyCouponText.setOnClickListener(DispatchingClickListener(this, 24))
            paymentsBinding.submitCouponLayout.setOnClickListener(ItemClickListener2(this, orderModel, 17))
            if (!paymentDialog.isShowing) paymentDialog.show()
        }
    }

    /**
     * Requires the host to be a FolderCoursesActivity. The order's string fields for study
     * material and book flags are converted with toInt, so they have to hold digits.
     */
    override fun onOrderCreated(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).openRazorpayCheckout(requireActivity(), orderModel.itemId, orderModel.itemType, orderModel.itemName, orderModel.price.toDouble(), orderModel.isStudyMaterialSelected.toInt(), orderModel.isBookSelected.toInt())
    }

    override fun onCourseShared(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Binds the views by hand. Variable i tracks the id being looked up, so the exception names
     * the first required view that is missing. Inflating with a null parent means the root's
     * layout params come from the fragment container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null as ViewGroup?, false)
        var i = R.id.course_recycler
        val courseRecycler = view.findViewById<RecyclerView?>(R.id.course_recycler)
        if (courseRecycler != null) {
            i = R.id.no_data
            val findViewById = view.findViewById<View?>(R.id.no_data)
            if (findViewById != null) {
                val bind = EmptyStateBinding.bind(findViewById)
                i = R.id.no_network
                val findViewById2 = view.findViewById<View?>(R.id.no_network)
                if (findViewById2 != null) {
                    val bind2 = NoNetworkBinding.bind(findViewById2)
                    i = R.id.refresh
                    val findViewById3 = view.findViewById<SwipeRefreshLayout?>(R.id.refresh)
                    if (findViewById3 != null) {
                        this.binding = FragmentFolderAllCoursesBinding(view as LinearLayout, courseRecycler, bind, bind2, findViewById3)
                        return this.binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }


    /**
     * Runs after onViewCreated, which builds the adapters. Each resume clears the list and reloads
     * from page 0, so returning from a detail or payment screen shows fresh data.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (AppConfig.isNewUi()) {
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        } else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }
        pageNumber = 0
        folderCourseViewModel.getFolderCourses(this, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        activity = requireActivity() as PurchaseActivity

        if (AppConfig.isNewUi()) {
            newUICourseAdapter = CourseListAdapter2(activity, this, false, this)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter(this, true)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = courseAdapter
        }

        courseHelper =  PaymentHelper(requireActivity() as PurchaseActivity, this)
        // Does the same reset as onResume. Clearing before the request keeps onCoursesLoaded from
        // treating a leftover last row as the loading row.
        binding.refresh.setOnRefreshListener {
            if (AppConfig.isNewUi()) newUICourseAdapter.courses.clear() else courseAdapter.courses.clear()
            binding.courseRecycler.adapter?.notifyDataSetChanged()
            pageNumber = 0
            folderCourseViewModel.getFolderCourses(this, 0)
        }
        binding.courseRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Adds a null loading row and asks for the page at pageNumber. No new request
                // starts until onCoursesLoaded clears loadingMore.
                if (AppUtils.isAtBottom(binding.courseRecycler)) {
                    if (!loadingMore) {
                        // a null entry is the loading row at the end of the list
                        if (AppConfig.isNewUi()) {
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courses.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        loadingMore = true
                        if (AppConfig.isNewUi()) {
                            folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, pageNumber)
                        } else {
                            folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, pageNumber)
                        }
                    }
                }
            }
        })
    }

    fun onRefreshRequested() {
        showProgressDialog()
    }


    fun onRetryRequested() {
        dismissProgressDialog()
    }

    fun showToast(message: String?) {
        Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()
    }

    fun onPaymentCancelled() {
    }

    /**
     * If the course marks Aadhaar as mandatory ("1"), purchase continues only when the user
     * details stored in preferences have an Aadhaar image and status 1. Without an image, the user
     * is sent to AadharActivity. With status 0, an in-progress message shows. If no details are
     * stored, an incomplete message shows. Any other status with an image returns without a
     * message.
     */
    override fun onCourseSelected(model: CourseModel?) {
        if (AppUtils.isNullOrEmpty(model!!.isAadharMandatory) || model.isAadharMandatory != "1") {
            proceedWithPurchase(model)
            return
        }

        val userDetails = Gson().fromJson(preferences.getString("USER_DETAILS", ""), GeneralModel::class.java)

        if (userDetails != null) {
            if (!AppUtils.isNullOrEmpty(userDetails.aadharImage) && userDetails.aadharStatus?.toInt() == 1) {
                proceedWithPurchase(model)
                return
            }

            if (AppUtils.isNullOrEmpty(userDetails.aadharImage)) {
                Toast.makeText(activity, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show()
                requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
                return
            }

            if (!AppUtils.isNullOrEmpty(userDetails.aadharImage) && userDetails.aadharStatus?.toInt() == 0) {
                Toast.makeText(activity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            Toast.makeText(activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Saves the purchase notification that onPurchaseSuccess later shows. A course without pricing
     * plans goes straight to startPurchase with plan id "-1". Otherwise a plan sheet opens, and
     * onPlanClicked continues from there.
     */
    fun proceedWithPurchase(model: CourseModel?) {
        AppUtils.savePurchaseNotification(activity,
            PurchaseNotificationModel(model!!.courseName, model.id, model.courseThumbnail,
                model.price, model.mrp, model.test_series_id,
                PurchaseType.FolderCourse
            )
        )

        // A negative price on a course whose isPaid is "0" is rejected. A decimal price is read as
        // a number; an empty one is not negative.
        if ((model.price.toDoubleOrNull() ?: 0.0) < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (AppUtils.isNullOrEmpty(model.pricingPlans)){
            startPurchase(model, "-1")
            return
        }


        val adapter = CoursePricingAdapter(model, this)
        // A new dialog is assigned before the isShowing check, so the check always sees a dialog
        // that is not yet shown.
        pricingPlansDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
        val binding = PricingPlansDialogBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Assumes the non-native payment sheet was built, because paymentsBinding is only assigned in
     * showPaymentSheet.
     */
    override fun onCouponApplied(discountModel: DiscountModel?) {
        dismissProgressDialog()
        applyCouponResult(paymentsBinding, discountModel)
    }

    /**
     * Shows the notification saved earlier in the flow, then finishes the host activity rather
     * than only this fragment.
     */
    override fun onPurchaseSuccess() {
        Toast.makeText(fragmentContext, resources.getString(R.string.transaction_successful), Toast.LENGTH_LONG).show()
        activity.showPurchaseNotification(AppUtils.getPurchaseNotification(fragmentContext))
        activity.finish()
    }


    /**
     * Adds or removes the item in upSellSelectedItems, then rebuilds the total from the course
     * price plus every stored price. Example: course "EMI - 1000" with a stored item at "200",
     * then checking one at "300.5", gives 1500.5. Re-checking the same id overwrites its entry
     * instead of adding it twice.
     */
    override fun onUpSellChecked(model: CourseUpSellModel?, isChecked: Boolean, course: CourseModel) {
        if (isChecked) {
            upSellSelectedItems[model!!.id] = model.discountPrice
            // Course and upsell prices are read as numbers, decimals too; a whole total shows
            // without decimals.
            var updatedPrice = course.price.removePrefix("EMI - ").toDouble()
            for (price in upSellSelectedItems.values) {
                updatedPrice += price.toDouble()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ ${AppUtils.formatAmount(updatedPrice)}"
        } else {
            upSellSelectedItems.remove(model!!.id)
            var updatedPrice = course.price.removePrefix("EMI - ").toDouble()
            for (price in upSellSelectedItems.values) {
                updatedPrice += price.toDouble()
            }
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ ${AppUtils.formatAmount(updatedPrice)}"
        }
    }
}
