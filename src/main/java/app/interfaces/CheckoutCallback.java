/*
 * Callbacks of a checkout screen. They report loading and dialog state, the loaded products, and
 * an order error with its amount and ids. They also set the button state with an error message,
 * start a payment for an order from an activity, or leave for home.
 */
package app.interfaces;

import android.app.Activity;
import com.tornevo.core.model.ProductDataItem;
import java.util.List;

public interface CheckoutCallback {

    void dismissProgressDialog();

    void exitToHome();

    void onLoadingChanged(boolean isLoading);

    void onOrderError(int amount, String paymentId, int orderId);

    void onProductsLoaded(List<ProductDataItem> products);

    void showLoadingDialog();

    void startPayment(int orderId, int amount, String rPaymentId, String rOrderId, Activity activity);

    void updateButtonState(Boolean enabled, String errorMessage);
}
