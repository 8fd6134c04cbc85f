/*
 * Takes a purchase from start to record. initiatePayment saves it with the order's transaction id;
 * on success, createRazorPayOrder requests a Razorpay order, stores its id and calls the listener.
 * Once the payment is made, savePurchaseStatus saves it again with the payment id and clears the
 * saved selections. Shared preferences carry state between the steps: the chosen price plan,
 * upsell items, installment model, order id and last purchase model. Only the two purchase-saving
 * calls check isOnline() first.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.widget.Toast
import app.listeners.PurchaseActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.OrderModel
import com.tornevo.core.model.PaymentResponse
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.RazorPayOrderModel
import com.tornevo.mahesh_guruji.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.Logger
import payment.RazorPayListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils

class MainPaymentViewModel(application: Application) : CustomViewModel(application) {

    fun initiatePayment(listener: RazorPayListener, orderModel: OrderModel) {
        // Returns with no call and no message when isOnline() is false.
        if (!isOnline()) return

        // Records the purchase with the order's transaction id before any Razorpay order exists;
        // userId must be numeric or toInt() throws.
        api.savePurchase(
            loginManager.userId.toInt(),
            orderModel.itemId,
            orderModel.transactionId,
            orderModel.itemType,
            orderModel.price,
            orderModel.isStudyMaterialSelected,
            orderModel.isBookSelected,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        ).enqueue(object : Callback<PaymentResponse> {
            override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show()
                Logger.log("onFailure : callPaymentApi")
            }

            override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    // The Razorpay order is requested only after the server has accepted this
                    // record.
                    createRazorPayOrder(listener, orderModel)
                } else {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    fun createRazorPayOrder(listener: RazorPayListener, orderModel: OrderModel) {
        // The old order id is cleared but only staged on the editor; the commit on a successful
        // order writes it together with the new id.
        editor.putString("RAZORPAY_ORDER_ID", "")

        // Gson returns null for a null string, so a missing key gives a null map or model, which
        // the request turns into empty fields.
        val upSellItems: Map<String, String>? = Gson().fromJson(
            sharedPreferences.getString("COURSE_UPSELL_ITEMS", null),
            object : TypeToken<Map<String, String>>() {}.type
        )

        val model: CourseModel? = Gson().fromJson(
            sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null),
            CourseModel::class.java
        )

        api.createRazorPayOrder(
            loginManager.userId,
            orderModel.itemId,
            orderModel.itemType,
            if (discount == null) "" else discount.getCouponCode(),
            AppUtils.getReferralCode(sharedPreferences),
            orderModel.isStudyMaterialSelected,
            orderModel.isBookSelected,
            if (AppUtils.isMapEmpty(upSellItems)) "" else AppUtils.getUpsellItems(upSellItems),
            if (AppUtils.isMapEmpty(upSellItems)) "" else Gson().toJson(upSellItems),
            if (model == null) "" else AppUtils.getInstallmentDetails(),
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"),
            if (AppUtils.isStudyPassActive()) AppUtils.getStudyPass().id else ""
        ).enqueue(object : Callback<RazorPayOrderModel> {
            override fun onFailure(call: Call<RazorPayOrderModel>, t: Throwable) {
                Toast.makeText(getApplication(), t.message, Toast.LENGTH_LONG).show()
            }

            override fun onResponse(call: Call<RazorPayOrderModel>, response: Response<RazorPayOrderModel>) {
                if (response.isSuccessful && response.body() != null) {
                    // commit() writes the new order id at once, before the listener is told, so
                    // code reached from onOrderCreated can read it.
                    editor.putString("RAZORPAY_ORDER_ID", response.body()!!.orderId)
                    editor.commit()
                    Toast.makeText(getApplication(), getApplication<Application>().resources.getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show()
                    // An unsuccessful response calls nothing and shows no message.
                    listener.onOrderCreated(orderModel)
                }
            }
        })
    }

    /**
     * Records the completed payment with the payment id and the item's own price; the item must be
     * a CourseModel or the cast throws.
     */
    fun savePurchaseStatus(activity: app.listeners.BaseActivity, paymentId: String, orderModel: OrderModel) {
        if (!isOnline()) return

        api.savePurchase(
            Integer.parseInt(loginManager.userId),
            orderModel.itemId,
            paymentId,
            orderModel.itemType,
            (orderModel.item as CourseModel).price,
            orderModel.isStudyMaterialSelected,
            orderModel.isBookSelected,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        ).enqueue(object : Callback<PaymentResponse> {
            override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    // The plan id goes back to the "-1" default and the upsell items to an empty
                    // JSON map, the saved purchase model is removed, and then the purchase
                    // notification is shown.
                    editor.putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                    editor.putString("COURSE_UPSELL_ITEMS", "{}")
                    editor.commit()
                    resetPurchaseModel()
                    Toast.makeText(getApplication(), "Transaction Successful", Toast.LENGTH_LONG).show()
                    activity.showPurchaseNotification(AppUtils.getPurchaseNotification(activity))
                } else {
                    // A rejected save is reported through submitReferralLeads with the item's type
                    // and id.
                    activity.submitReferralLeads("Purchase Table not Updated", orderModel.itemType, orderModel.itemId, true)
                }
            }

            override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                Logger.log("onFailure : onPaymentSuccess")
                // A network failure says so; the saved purchase model stays, for MainActivity to
                // send at the next start.
                Toast.makeText(getApplication(), getApplication<Application>().resources.getString(R.string.no_connection), Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun resetPurchaseModel() {
        // A null value passed to putString removes the key, undoing what savePurchaseModel stores.
        editor.putString("LAST_PURCHASE_MODEL", null)
        editor.commit()
    }

    fun savePurchaseModel(purchaseModel: PurchaseModel) {
        editor.putString("LAST_PURCHASE_MODEL", Gson().toJson(purchaseModel))
        editor.commit()
    }
}
