package com.tornevo.core.activity;

import android.widget.LinearLayout;

// Partly written (issue 10): only the members that the Kotlin click dispatchers use; the screen,
// its layout and its other members are still to be written from their callers.
public class StoreActivity extends app.listeners.PurchaseActivity {
    // The coupon entry of the checkout sheet, shown by ClickDispatcher6 action 17.
    public LinearLayout couponInputLayout;
}
