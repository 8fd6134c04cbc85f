package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.media.a_2;
import android.widget.Toast;

import app.listeners.PurchaseActivity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.mahesh_guruji.R;

import dg.j_2;

import listeners.CourseScreenView;

import api.ApiService;

import utils.AppUtils;

import java.util.Map;

import md.g_2;

import u3.c_2;

import um.b_2;
import um.d_2;
import um.y_2;

public final class CustomPaymentViewModel extends CustomViewModel {

    private final String CURRENT_ORDER_MODEL = "CURRENT_ORDER_MODEL";
    private final String PAYMENT_DETAILS_MODEL = "PAYMENT_DETAILS_MODEL";

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public final void createRazorPayOrder(final CourseScreenView courseScreenView, final CustomOrderModel customOrderModel) {
        c_2.k(courseScreenView, "listener");
        c_2.k(customOrderModel, "orderModel");
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        Map map = (Map) new j_2().c(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new g_2<Map<String, ? extends String>>() {}.getType());
        CourseModel installmentModel = (CourseModel) new j_2().b(getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        boolean noInstallment = true;
        if (installmentModel != null) {
            noInstallment = false;
        }
        b_2<RazorPayOrderModel> orderCall = getApi().createRazorPayOrder(getLoginManager().getUserId(), customOrderModel.getItemId(), customOrderModel.getItemType(), getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getPaymentPreference(getSharedPreferences()), customOrderModel.isStudyMaterialSelected(), customOrderModel.isBookSelected(), AppUtils.isMapEmpty(map) ? "" : AppUtils.mapToText(map), AppUtils.isMapEmpty(map) ? "" : new j_2().h(map), noInstallment ? "" : AppUtils.getInstallmentData(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.hasSelectedItem() ? AppUtils.getSelectedItem().getId() : "");
        orderCall.q0(new d_2<RazorPayOrderModel>() {
            @Override
            public void onFailure(b_2<RazorPayOrderModel> call, Throwable throwable) {
                c_2.k(call, "call");
                c_2.k(throwable, "t");
                a_2.e(throwable, getApplication(), 1);
            }

            @Override
            public void onResponse(b_2<RazorPayOrderModel> call, y_2<RazorPayOrderModel> response) {
                if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                    SharedPreferences.Editor editor = getEditor();
                    RazorPayOrderModel razorPayOrderModel = (RazorPayOrderModel) response.b;
                    c_2.e(razorPayOrderModel);
                    editor.putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId());
                    getEditor().commit();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                    courseScreenView.onOrderCreated(customOrderModel);
                }
            }
        });
    }

    public final String getCURRENT_ORDER_MODEL() {
        return this.CURRENT_ORDER_MODEL;
    }

    public final CustomOrderModel getCurrentOrderModel() {
        Object orderModel = new j_2().b(getSharedPreferences().getString(this.CURRENT_ORDER_MODEL, ""), CustomOrderModel.class);
        c_2.j(orderModel, "Gson().fromJson(\n       \u2026del::class.java\n        )");
        return (CustomOrderModel) orderModel;
    }

    public final String getPAYMENT_DETAILS_MODEL() {
        return this.PAYMENT_DETAILS_MODEL;
    }

    public final PaymentDetailsModel getPaymentDetailsModel() {
        Object detailsModel = new j_2().b(getSharedPreferences().getString(this.PAYMENT_DETAILS_MODEL, ""), PaymentDetailsModel.class);
        c_2.j(detailsModel, "Gson().fromJson(\n       \u2026del::class.java\n        )");
        return (PaymentDetailsModel) detailsModel;
    }

    public final void initiatePayment(final CourseScreenView courseScreenView, final CustomOrderModel customOrderModel) {
        c_2.k(courseScreenView, "listener");
        c_2.k(customOrderModel, "orderModel");
        if (isOnline()) {
            b_2<PaymentResponse> purchaseCall = getApi().savePurchase(Integer.parseInt(getLoginManager().getUserId()), customOrderModel.getItemId(), customOrderModel.getTransactionId(), customOrderModel.getItemType(), customOrderModel.getPrice(), customOrderModel.isStudyMaterialSelected(), customOrderModel.isBookSelected(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            purchaseCall.q0(new d_2<PaymentResponse>() {
                @Override
                public void onFailure(b_2<PaymentResponse> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    ym.a_2.b("onFailure : callPaymentApi");
                }

                @Override
                public void onResponse(b_2<PaymentResponse> call, y_2<PaymentResponse> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                        createRazorPayOrder(courseScreenView, customOrderModel);
                    } else {
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public final void resetOrderModel() {
        getEditor().remove(this.CURRENT_ORDER_MODEL).apply();
    }

    public final void resetPurchaseModel() {
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }

    public final void savePurchaseModel(PurchaseModel purchaseModel) {
        c_2.k(purchaseModel, "purchaseModel");
        getEditor().putString("LAST_PURCHASE_MODEL", new j_2().h(purchaseModel));
        getEditor().commit();
    }

    public final void savePurchaseStatus(final CourseScreenView courseScreenView, final PurchaseActivity purchaseActivity, String paymentId, final CustomOrderModel customOrderModel, String price) {
        c_2.k(courseScreenView, "listener");
        c_2.k(purchaseActivity, "activity");
        String purchasePrice = price;
        c_2.k(paymentId, "paymentId");
        c_2.k(customOrderModel, "orderModel");
        c_2.k(price, "price");
        if (isOnline()) {
            ApiService api = getApi();
            String purchasePaymentId = paymentId;
            b_2<PaymentResponse> purchaseCall = api.savePurchase(Integer.parseInt(getLoginManager().getUserId()), customOrderModel.getItemId(), purchasePaymentId, customOrderModel.getItemType(), purchasePrice, customOrderModel.isStudyMaterialSelected(), customOrderModel.isBookSelected(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            purchaseCall.q0(new d_2<PaymentResponse>() {
                @Override
                public void onResponse(b_2<PaymentResponse> call, y_2<PaymentResponse> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                        getEditor().putString("COURSE_UPSELL_ITEMS", "{}");
                        getEditor().commit();
                        resetPurchaseModel();
                        resetOrderModel();
                        Toast.makeText(getApplication(), "Transaction Successful", Toast.LENGTH_LONG).show();
                        courseScreenView.onPurchaseSuccess();
                    } else {
                        String itemType = customOrderModel.getItemType();
                        String itemId = customOrderModel.getItemId();
                        purchaseActivity.submitReferralLeads("Purchase Table not Updated", itemType, itemId, true);
                    }
                }

                @Override
                public void onFailure(b_2<PaymentResponse> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    ym.a_2.b("onFailure : onPaymentSuccess");
                    savePurchaseStatus(courseScreenView, purchaseActivity, paymentId, customOrderModel, price);
                }
            });
        }
    }

    public final void setCurrentOrderModel(CustomOrderModel customOrderModel) {
        c_2.k(customOrderModel, "orderModel");
        getEditor().putString(this.CURRENT_ORDER_MODEL, new j_2().h(customOrderModel));
        getEditor().commit();
    }

    public final void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        getEditor().putString(this.PAYMENT_DETAILS_MODEL, new j_2().h(paymentDetailsModel));
        getEditor().commit();
    }
}
