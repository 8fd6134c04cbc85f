package app.auth;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PurchaseActivity;
import listeners.CartResultListener;

/**
 * Stand-in for the app's Play Billing helper. Google Play Billing is not rebuilt here, so no
 * billing flow ever buys anything: each one answers BILLING_UNAVAILABLE (unpaid) and shows its
 * message, unless a test has set another result through {@link #setResultForTest}.
 */
public final class PaymentHelper2 {
    /** Set only by a test's own call; null means billing is unavailable. */
    private static BillingResult resultForTest;

    public final PurchaseActivity activity;
    public final CartResultListener listener;
    /** The purchases that the last successful query returned. */
    public List purchases = new ArrayList();

    public PaymentHelper2(PurchaseActivity activity, CartResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** For tests only: the result that every billing flow answers from now on. */
    public static void setResultForTest(BillingResult result) {
        resultForTest = result;
    }

    /** Starts the purchase of the item that the host screen shows, from that screen. */
    public final BillingResult startPurchase() {
        return purchaseSubscription(activity);
    }

    /** Starts the purchase from the given screen; any result but OK is shown to the user. */
    public final BillingResult purchaseSubscription(Activity host) {
        BillingResult result = resultForTest != null ? resultForTest
                : new BillingResult(BillingResult.BILLING_UNAVAILABLE, "Google Play billing is not available");
        if (result.getResponseCode() != BillingResult.OK) {
            Toast.makeText(host, result.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
