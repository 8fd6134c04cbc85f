package listeners;

/**
 * The screen and fragment bases (BaseActivity, BasePaymentFragment) implement this, each under its
 * own names: a member that stands under two names hands on to its twin, so an implementer overrides
 * one of the two. Members that only one base has do nothing elsewhere.
 */
public interface BaseClickListener {
    void dismissProgressDialog();

    default void onLogout() {
        signOutUser();
    }

    default void signOutUser() {
        refreshCallback();
    }

    default void onPaymentOptionChanged(int coursePrice, String planId, int totalBatches, int liveTestSeriesPrice, int offlinePrice) {
    }

    default void onPaymentSuccess2() {
        onTransactionSuccess();
    }

    default void onTransactionSuccess() {
        onPaymentSuccess2();
    }

    default void showAlertDialog(String text, String text1, int value) {
        showMessageScreen(text, text1, value);
    }

    default void showCheckScreen(String title, String message, int amount) {
        showMessageScreen(title, message, amount);
    }

    default void showMessageScreen(String title, String message, int icon) {
        showCheckScreen(title, message, icon);
    }

    default void showProgressDialog() {
        showLoadingDialog();
    }

    default void showLoadingDialog() {
        showProgressDialog();
    }

    default void buyFreeCourse(String courseId) {
    }

    default void onCouponChanged(String coupon) {
    }

    default void onPlanSelected(String coursePricePlan) {
    }

    default void refreshCallback() {
        signOutUser();
    }

    default void onStatusUpdate(String message) {
    }

    default void onMessageReceived(String message) {
    }

    default void onEventReceived(int event, String message, int val1, int val2, int val3) {
    }

    default void showPaymentError(String errorMessage) {
    }
}
