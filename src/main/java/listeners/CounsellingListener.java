/*
 * Counselling callbacks: insert a lead, receive counselling data, pick a payment option with five
 * values, payment updated, and order created.
 */
package listeners;

import com.tornevo.core.model.CounsellingDataModel;
import java.util.List;

public interface CounsellingListener {
    void insertLead(String text);

    void onCounsellingData(List<CounsellingDataModel> list);

    void onPaymentOptionSelected(int value, String text, int value2, int value3, int value4);

    void onPaymentUpdated();

    void onRazorPayOrderCreated();
}
