package app.listeners;

import android.view.View;

import utils.AppUtils;
import com.tornevo.core.activity.MainActivity;

/**
 * Mode 0 calls AppUtils.openUrl with an empty first argument; any other mode shows the checkout
 * overlay.
 */
public final class MainTabClickListener implements View.OnClickListener {
    public final int mode;

    public final MainActivity activity;

    public MainTabClickListener(
            final MainActivity activity,
            final int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(final View it) {
        switch (mode) {
            case 0: {
                final MainActivity activity = this.activity;
                final int DEFAULT_FLAG4 = MainActivity.INITIAL_VALUE;
                AppUtils.openUrl("", activity);
                break;
            }
            default: {
                // The coupon layout is only shown here; nothing in this class hides it again.
                activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                break;
            }
        }

    }
}
