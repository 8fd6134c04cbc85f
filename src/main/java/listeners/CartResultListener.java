package listeners;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.OrderModel;

/** A cart screen: pays an order and applies a coupon; what a screen leaves out does nothing. */
public interface CartResultListener {
    default void startPayment(OrderModel orderModel) {
    }

    default void onCouponApplied(DiscountModel coupon) {
    }
}
