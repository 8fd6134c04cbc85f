package listeners;

import com.tornevo.core.model.BharatXDataModel;

public interface PaymentListener {
    void onPaymentInitiated(BharatXDataModel xDataModel);

    void onPaymentStatus(String text);
}
