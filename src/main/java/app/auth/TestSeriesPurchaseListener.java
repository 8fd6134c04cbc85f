/*
 * Moves from the purchase bottom sheet to the payment flow for a TestSeriesModel. On click it
 * closes the sheet and, when a TestSeriesListener was given, calls openPayment. The call carries
 * the numeric id, the TestSeries purchase key, the title and a transaction price that
 * PaymentViewModel derives from the offer price.
 */
package app.auth;

import android.view.View;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import listener.TestSeriesListener;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesPurchaseListener implements View.OnClickListener {

    public final BottomSheetDialog bottomSheetDialog;

    /**
     * May be null; it is the one field not null-checked in onClick, and when it is null a tap only
     * closes the sheet.
     */
    public final TestSeriesListener testSeriesListener;

    public final TestSeriesModel testSeriesModel;

    public final PaymentViewModel paymentViewModel;

    public TestSeriesPurchaseListener(BottomSheetDialog bottomSheetDialog, TestSeriesListener testSeriesListener, TestSeriesModel testSeriesModel, PaymentViewModel paymentViewModel) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.testSeriesListener = testSeriesListener;
        this.testSeriesModel = testSeriesModel;
        this.paymentViewModel = paymentViewModel;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog paymentDialog = this.bottomSheetDialog;
        TestSeriesListener testSeriesListener = this.testSeriesListener;
        TestSeriesModel testSeriesModel = this.testSeriesModel;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        Intrinsics.checkNotNullParameter(paymentDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
        Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
        // Dismissal happens before the null check, so the sheet closes whether or not a payment
        // screen is opened.
        paymentDialog.dismiss();
        if (testSeriesListener != null) {
            // The string id must parse as an int: "42" becomes 42, while a non-numeric id throws
            // NumberFormatException after the sheet is dismissed.
            String id2 = testSeriesModel.getId();
            Intrinsics.checkNotNullExpressionValue(id2, "testSeriesModel.id");
            // The offer price is passed through getTransactionPrice rather than used directly, so
            // the amount handed on is whatever that method derives from it.
            testSeriesListener.openPayment(Integer.parseInt(id2), PurchaseType.TestSeries.getKey(), testSeriesModel.getTitle(), paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()));
        }
    }
}
