/*
 * Payment callbacks: a changed payment option with its values, and a request to start a purchase.
 */
package listeners;

public interface CoursePaymentListener {
    void onPaymentOptionChanged(int value, String text, int value2, int value3, int value4);

    void startPurchase(int value, int value1, String text, String text3, int value4, int value5);
}
