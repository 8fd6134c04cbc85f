package listeners;

import com.tornevo.core.model.DiscountModel;

/** A screen that takes a test series payment; what a screen leaves out does nothing. */
public interface TestSeriesPaymentListener {
    default void onDiscountApplied(DiscountModel discountModel) {
    }

    default void dismissDialogs() {
    }
}
