package g3;

public interface BaseClickListener {
    void dismissProgressDialog();

    void onLogout();

    void onPaymentOptionChanged(int coursePrice, String planId, int totalBatches, int liveTestSeriesPrice, int offlinePrice);

    void onPaymentSuccess2();

    void showAlertDialog(String text, String text1, int value);

    void showCheckScreen(String title, String message, int amount);

    void showProgressDialog();
}
