/*
 * Receives the data model when a payment starts; the status text callback is optional and does
 * nothing by default.
 */
package listeners;

import com.tornevo.core.model.BharatXDataModel;

public interface PaymentListener {
    void onPaymentInitiated(BharatXDataModel xDataModel);

    default void onPaymentStatus(String text) {
    }
}
