package listener;

public interface TestSeriesListener {
    void onDeepLinkSeriesOpened(boolean flag);

    void onPaidChanged(boolean flag);

    void onPaymentSucceeded(int value, String text);

    void onPurchaseSuccess(int value, String text);

    void onRazorPayOrderCreated(int value, int value1, String text, String text3);

    void onTestSeriesPaidStatus(String text);

    void openPayment(int value, int value1, String text, String text3);

    void startPurchase(int validity_id, int id, String title, String price);
}
