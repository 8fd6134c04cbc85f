package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;

// Not written yet (issue 10): only the type, so that its callers resolve; the screen, its layout
// and the members that its callers use are still to be written from those callers.
public class TestActivity extends app.listeners.PurchaseActivity {
    public static final int INITIAL_INDEX = 0;
    /** Lets the section alerts show one toast at a time; they turn it off for a second after each. */
    public boolean timerEnabled = true;
    public Context activityContext;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityContext = this;
    }
}
