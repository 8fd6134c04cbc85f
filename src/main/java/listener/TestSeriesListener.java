/*
 * Payment callbacks keyed by id: open payment, order created, paid status as a string, and payment
 * succeeded.
 */
package listener;

public interface TestSeriesListener {
    void onPaymentSucceeded(int id, String amount);

    void onRazorPayOrderCreated(int id, int purchaseType, String title, String amount);

    void onTestSeriesPaidStatus(String isPaid);

    void openPayment(int id, int purchaseType, String title, String amount);
}
