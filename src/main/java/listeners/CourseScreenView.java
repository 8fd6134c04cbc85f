/*
 * Two callbacks: an order was created and comes with its model, and a purchase succeeded.
 */
package listeners;

import com.tornevo.core.model.CustomOrderModel;

public interface CourseScreenView {
    void onOrderCreated(CustomOrderModel orderModel);

    void onPurchaseSuccess();
}
