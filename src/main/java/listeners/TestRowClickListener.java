package listeners;

/** A screen that starts a course purchase; what a screen leaves out does nothing. */
public interface TestRowClickListener {
    default void startCoursePurchase(int courseId, int purchaseType, String title, String price, int planId, int discountId) {
    }

    default void hideLoadingDialog() {
    }

    default void showLoadingDialog2() {
    }
}
