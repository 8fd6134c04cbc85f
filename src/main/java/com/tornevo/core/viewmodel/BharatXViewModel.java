package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.BharatXBodyModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.CourseModel;

import dg.j_2;

import listener.PaymentListener;

import utils.AppUtils;

import java.lang.reflect.Type;

import um.b_2;
import um.d_2;
import um.y_2;

import ym.a_2;

import dg.r_2;

/**
 * Every request runs only when AppUtils.isOnline is true. Offline calls return with no listener
 * callback.
 */
public final class BharatXViewModel extends CustomViewModel {
    private final void initiateBharatX(final PaymentListener listener, BharatXBodyModel model) {
        if (AppUtils.isOnline(getApplication())) {
            getApi().initiateBharatX(model.getAmount(), model.getEmail(), model.getName(), model.getPhoneNumber(), model.getItemType(), model.getItemId(), model.getTeacherId(), model.getCouponCode(), "https://api.example/").q0(new d_2<BharatXResponseModel>() {
                @Override
                public void onFailure(b_2<BharatXResponseModel> call, Throwable th) {
                    a_2.c(th);
                }

                @Override
                public void onResponse(b_2<BharatXResponseModel> call, y_2<BharatXResponseModel> response) {
                    // A null response.b ends here, so the listener is never called.
                    if (response.b == null) {
                        return;
                    }
                    a_2.b(response.b.getData().toString());
                    listener.onPaymentInitiated(response.b.getData());
                }
            });
        }
    }

    public final void getStatus(final PaymentListener listener, String transactionId) {
        if (AppUtils.isOnline(getApplication())) {
            getApi().getBharatXStatus("https://web.bharatx.tech/api/transaction/status", "YOUR_PARTNER_ID", transactionId).q0(new d_2<r_2>() {
                @Override
                public void onFailure(b_2<r_2> call, Throwable th) {
                    a_2.c(th);
                }

                @Override
                public void onResponse(b_2<r_2> call, y_2<r_2> response) {
                    if (response.b == null) {
                        return;
                    }
                    // The status string is read from the "status" member and passed unchanged to
                    // the listener.
                    String status = response.b.a.get("status").h();
                    listener.onPaymentStatus(status);
                }
            });
        }
    }

    /**
     * Buyer email, name and number come from the login manager. The instructor comes from
     * "CURRENT_INSTRUCTOR", or an empty string when it is unset.
     */
    public final void initiatePayment(PaymentListener listener, long amount, int itemType, int itemId, String couponText) {
        String email = getLoginManager().getEmailId();
        String name = getLoginManager().getName();
        String number = getLoginManager().getNumber();
        String string = getSharedPreferences().getString("CURRENT_INSTRUCTOR", "");
        initiateBharatX(listener, new BharatXBodyModel(amount, email, name, number, itemType, itemId, string, couponText));
    }

    /**
     * Rewrites the stored "SELECTED_COURSE" JSON with isPaid set to "1". When parsing yields null,
     * nothing is written.
     */
    public final void setSelectedCourseAsPaid() {
        Type type1 = new jg.a_2<CourseModel>() {
        }.getType();
        j_2 jsonParser = new j_2();
        String string = getSharedPreferences().getString("SELECTED_COURSE", "");
        CourseModel courseModel = (CourseModel) jsonParser.c(string, type1);
        if (!(courseModel == null)) {
            courseModel.setIsPaid("1");
            getEditor().putString("SELECTED_COURSE", new j_2().h(courseModel));
            getEditor().commit();
        }
    }

    public BharatXViewModel(Application application) {
        super(application);
    }
}
