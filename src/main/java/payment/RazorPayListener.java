/*
 * A single callback that receives an order model once an order is created.
 */
package payment;

import com.tornevo.core.model.OrderModel;

public interface RazorPayListener {
    void onOrderCreated(OrderModel orderModel);
}
