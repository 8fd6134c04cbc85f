/*
 * Shows a cart for one course with optional upsell add-ons, keeps a running total and opens a
 * Razorpay checkout for the order. The order comes from the intent and its item is always treated
 * as a CourseModel. The chosen add-ons start from a JSON map in preferences and change as the user
 * ticks or unticks them. After payment, success saves a purchase record and its status and
 * refreshes credits. Failure shows a toast and submits a referral lead.
 */
package com.tornevo.core.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.UpSellCartAdapter
import app.listeners.BaseActivity
import app.listeners.ClickDispatchListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.OrderModel
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.MainPaymentViewModel
import com.tornevo.mahesh_guruji.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.PaymentResultListener
import app.ui.binding.ActivityCartBinding
import app.ui.binding.DialogPaymentsBinding
import listeners.CartResultListener
import payment.RazorPayListener
import app.callbacks.LoadingListener
import timber.log.Timber
import utils.AppUtils

class CartActivity : BaseActivity(), PaymentResultListener, LoadingListener, CartResultListener, RazorPayListener,
    UpSellCartAdapter.UpSellListener {
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var binding: ActivityCartBinding
    lateinit var viewModel: MainPaymentViewModel
    lateinit var paymentBinding: DialogPaymentsBinding
    lateinit var orderModel: OrderModel
    /**
     * Maps an upsell id to its price as a string. Every value must parse as a Double, or the total
     * calculations throw NumberFormatException.
     */
    lateinit var upsellItems: MutableMap<String, String>
    /**
     * Set only to Course in onCreate, so startPayment always takes the Course branch here.
     */
    private lateinit var type: PurchaseType
    private lateinit var adapter: UpSellCartAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCartBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        //TOOLBAR
        val toolbar: Toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.title = ""
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            actionBar.show()
        }

        viewModel = ViewModelProvider(this)[MainPaymentViewModel::class.java]

        type = PurchaseType.Course
        // Throws if the intent has no extras or the value is not an OrderModel, since there is no
        // fallback.
        orderModel = intent.extras!!["orderModel"] as OrderModel
        // Reads a JSON object of id-to-price strings; when the key is absent, the default "{}"
        // yields an empty map.
        upsellItems = Gson().fromJson(preferences.getString("COURSE_UPSELL_ITEMS", "{}"), UpsellMapTypeToken().getType())

        // The cast throws ClassCastException if the order's item is not a CourseModel.
        adapter = UpSellCartAdapter(this, orderModel.item as CourseModel, upsellItems)
        binding.cartList.setLayoutManager(LinearLayoutManager(this))
        binding.cartList.setAdapter(adapter)
        adapter.differ.submitList((orderModel.item as CourseModel).getUpSellModelList())

        binding.proceed.setOnClickListener(ClickDispatchListener(this, 1))

        // Course price "500" with add-ons "100" and "50" gives 650.0, which is then formatted by
        // AppUtils.formatPrice.
        binding.totalPrice.setText("₹ " + AppUtils.formatPrice(calculateTotalPrice()))
    }

    override fun startPayment(orderModel: OrderModel) {
        var description = ""
        // Builds the checkout description from the purchase type; any unlisted type leaves it
        // empty.
        when (type) {
            PurchaseType.Course -> description = "Buying a Course : " + AppUtils.formatTitle(orderModel.getItemName())

            PurchaseType.TestSeries -> description = "Buying a Test Series : " + AppUtils.formatTitle(orderModel.getItemName())

            PurchaseType.StudyMaterial -> description = "Buying a StudyMaterial : " + AppUtils.formatTitle(orderModel.getItemName())


            PurchaseType.Counselling -> description = "Buying a Counselling : " + AppUtils.formatTitle(orderModel.getItemName())

            PurchaseType.DynamicNotes -> description = "Buying a Course : " + AppUtils.formatTitle(orderModel.getItemName())

            else -> {}
        }
        // The amount passed is the fixed 100.0, and the two selection flags are passed as ints.
        openRazorpayCheckout(
            this,
            orderModel.getItemId(),
            orderModel.getItemType(),
            description,
            100.0,
            orderModel.isStudyMaterialSelected().toInt(),
            orderModel.isBookSelected().toInt()
        )
    }

    // The order exists on the gateway: its checkout opens.
    override fun onOrderCreated(orderModel: OrderModel) = startPayment(orderModel)

    /**
     * Sums every add-on price and then the course price, so an empty map yields just the course
     * price.
     */
    fun calculateTotalPrice(): Double {
        var totalPrice = 0.0
        for (priceInString in upsellItems.values) {
            totalPrice += priceInString.toDouble()
        }
        totalPrice += (orderModel.item as CourseModel).price.toDouble()
        return totalPrice
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * Any exception while reporting the failure is only logged, so the activity stays open.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        try {
            Toast.makeText(this, this.resources.getString(R.string.transaction_failed), Toast.LENGTH_LONG).show()
            submitReferralLeads("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true)
        } catch (e: Exception) {
            Timber.d("onPaymentError : %s", e.message)
        }
    }

    /**
     * The record carries the course price alone, not the cart total with add-ons; userId must be
     * numeric for toInt to succeed.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String) {
        val purchaseModel = PurchaseModel(loginManager.userId.toInt(),
            orderModel.getItemId(),
            razorpayPaymentId,
            orderModel.getItemType(),
            (orderModel.item as CourseModel).price)
        Timber.d(purchaseModel.toString())
        viewModel.savePurchaseModel(purchaseModel)
        viewModel.savePurchaseStatus(this, razorpayPaymentId, orderModel)
        updateAvailableCredits()
    }

    // A null coupon is one that the server rejected.
    override fun onCouponApplied(coupon: DiscountModel?) {
        dismissProgressDialog()
        applyDiscountCoupon(paymentBinding, coupon)
    }

    /**
     * Subclassing TypeToken keeps the generic Map<String, String> type at runtime so Gson can
     * build the typed map.
     */
    class UpsellMapTypeToken : TypeToken<Map<String, String>>()

    /**
     * Ticking puts the entry keyed by upsell id, so re-ticking replaces it rather than counting it
     * twice; unticking removes it. Both branches then recompute the course price plus all add-ons
     * and show it unformatted, e.g. "₹ 650.0", unlike the formatted total set in onCreate.
     */
    override fun onUpSellChecked(
        upSellModel: CourseUpSellModel,
        checked: Boolean,
        courseModel: CourseModel,
    ) {
        if (checked) {
            upsellItems.put(upSellModel.id, upSellModel.discountPrice)
            var totalPrice = courseModel.price.toDouble()
            for (price in upsellItems.values) totalPrice += price.toDouble()
            binding.totalPrice.setText("₹ $totalPrice")
        } else {
            upsellItems.remove(upSellModel.id)
            var totalPrice = courseModel.price.toDouble()
            for (price in upsellItems.values) totalPrice += price.toDouble()
            binding.totalPrice.setText("₹ $totalPrice")
        }
    }
    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
