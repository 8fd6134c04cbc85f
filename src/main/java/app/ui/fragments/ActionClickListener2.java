/*
 * Routes a click to one screen action, chosen by the integer code given at construction. It casts
 * the stored target to the type that the chosen branch expects. Codes 0 to 5 act on quiz, result,
 * test-series, subscription, solution and home fragments, and every other code toggles fullscreen
 * on a YouTube player UI. The test-series branch records a marketing notification first. It then
 * either hands an order to the payment view model and opens the payment form, or builds a bottom
 * sheet of payment options whose rows get their own click listeners. The target's fields are read
 * directly, so each one a branch uses must be set before the click.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.auth.LoginSessionHelper;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.DialogPaymentsBinding;
import app.listeners.ClickDispatcher3;
import utils.AppUtils;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.youtube.YouTubeCustomPlayerUi;

/**
 * One instance serves one view, and several views can use this class with different codes. If the
 * target's type does not match the cast for its code, the click throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 to 5 are matched explicitly, and any other value reaches
     * the fullscreen toggle in the default case.
     */
    public final int actionId;
    /**
     * The object whose state the chosen branch reads and changes. It is given a type only by the
     * cast inside each case.
     */
    public final Object target;

    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Submits the fragment's current question list through its live view model, with 0
                // as the first argument.
                QuizFragment quizFragment = (QuizFragment) this.target;
                quizFragment.liveViewModel.submitResponse(0, quizFragment.questions);
                return;
            case 1:
                ((QuizResultFragment) this.target).popupDialog.dismiss();
                return;
            case 2:
                QuizTestTitleFragment testSeriesFragment = (QuizTestTitleFragment) this.target;
                int mode = TestSeriesFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
                Context context = testSeriesFragment.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // A new helper is made on each click, bound to the fragment's context. It both
                // stores the notification and supplies its timestamp.
                LoginSessionHelper loginSessionHelper = new LoginSessionHelper(context);
                QuizTestSeriesDataModel quizTestSeriesDataModel = testSeriesFragment.testSeriesModel;
                // Every read of testSeriesModel repeats this check. A click before the model is
                // assigned throws UninitializedPropertyAccessException instead of a plain
                // NullPointerException.
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // Title, id and logo are also checked for null after reading, and any of them
                // being null stops the click with an exception.
                String title = quizTestSeriesDataModel.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "testSeriesModel.title");
                QuizTestSeriesDataModel quizTestSeriesDataModel2 = testSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = quizTestSeriesDataModel2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "testSeriesModel.id");
                QuizTestSeriesDataModel quizTestSeriesDataModel3 = testSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String logo = quizTestSeriesDataModel3.getLogo();
                Intrinsics.checkNotNullExpressionValue(logo, "testSeriesModel.logo");
                QuizTestSeriesDataModel quizTestSeriesDataModel4 = testSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // Offer price and price are passed on without the null check that is applied to
                // title, id and logo.
                String offerPrice = quizTestSeriesDataModel4.getOfferPrice();
                QuizTestSeriesDataModel quizTestSeriesDataModel5 = testSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String price = quizTestSeriesDataModel5.getPrice();
                // The user id is a boxed Long, so String.valueOf turns a null id into the text
                // "null" rather than throwing.
                Long userId = AppConfig.getUserId();
                PurchaseType purchaseType = PurchaseType.TestSeries;
                // Saved before the payment branch, so the notification is recorded on both the
                // online-payment path and the options-sheet path. The remaining arguments are the
                // TestSeries type, the helper's timestamp for 0L, 0 and false.
                loginSessionHelper.saveNotification(new MarketingNotification(title, id, logo, offerPrice, price, String.valueOf(userId), purchaseType, loginSessionHelper.getTimestamp(0L), 0, false));
                // When online payment is enabled, the options sheet is skipped and the method
                // returns after opening the payment form.
                if (AppConfig.isOnlinePaymentEnabled()) {
                    CustomPaymentViewModel customPaymentViewModel = testSeriesFragment.customPaymentViewModel;
                    QuizTestSeriesDataModel quizTestSeriesDataModel6 = testSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String seriesId = quizTestSeriesDataModel6.getId();
                    Intrinsics.checkNotNullExpressionValue(seriesId, "testSeriesModel.id");
                    // The series id must be a decimal integer string: "42" gives 42. A non-numeric
                    // id throws NumberFormatException and stops here, after the notification has
                    // already been saved.
                    int parseInt = Integer.parseInt(seriesId);
                    int key = purchaseType.getKey();
                    QuizTestSeriesDataModel quizTestSeriesDataModel7 = testSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String offerPrice2 = quizTestSeriesDataModel7.getOfferPrice();
                    Intrinsics.checkNotNullExpressionValue(offerPrice2, "testSeriesModel.offerPrice");
                    QuizTestSeriesDataModel quizTestSeriesDataModel8 = testSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String title2 = quizTestSeriesDataModel8.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title2, "testSeriesModel.title");
                    // The order carries the parsed id, the purchase type key, the offer price and
                    // the title, with the string "0" in the other three slots.
                    customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", key, offerPrice2, "0", "0", title2));
                    CustomPaymentViewModel customPaymentViewModel2 = testSeriesFragment.customPaymentViewModel;
                    QuizTestSeriesDataModel quizTestSeriesDataModel9 = testSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceKicker = quizTestSeriesDataModel9.getPriceKicker();
                    QuizTestSeriesDataModel quizTestSeriesDataModel10 = testSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceWithoutGst = quizTestSeriesDataModel10.getPriceWithoutGst();
                    QuizTestSeriesDataModel quizTestSeriesDataModel11 = testSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String logo2 = quizTestSeriesDataModel11.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo2, "testSeriesModel.logo");
                    customPaymentViewModel2.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, logo2));
                    Context paymentContext = testSeriesFragment.context;
                    // Order and payment details are stored on the fragment's
                    // customPaymentViewModel before this Intent is sent, and the Intent itself
                    // carries no extras.
                    testSeriesFragment.startActivity(new Intent(paymentContext, PaymentFormActivity.class));
                    return;
                }
                // Sheet path: the payment view model's discount state is reset before the sheet is
                // rebuilt.
                testSeriesFragment.paymentViewModel.resetDiscountModel();
                // A new bottom sheet and a new binding are created on every click and replace the
                // fragment's previous ones. All the steps below work on these two fields.
                testSeriesFragment.optionsDialog = new BottomSheetDialog(testSeriesFragment.requireActivity());
                testSeriesFragment.paymentBinding = DialogPaymentsBinding.inflate(testSeriesFragment.getLayoutInflater());
                Dialog dialog = testSeriesFragment.optionsDialog;
                Intrinsics.checkNotNull(dialog);
                DialogPaymentsBinding dialogPaymentsBinding = testSeriesFragment.paymentBinding;
                if (dialogPaymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                // The binding's rootScroll view becomes the sheet content. Binding fields reached
                // through paymentBinding are changed in place after this.
                dialog.setContentView(dialogPaymentsBinding.rootScroll);
                // The coupon text is shown only when the payment view model reports discounts
                // enabled. Its click listener is still attached below in both cases.
                if (testSeriesFragment.paymentViewModel.isDiscountEnabled()) {
                    DialogPaymentsBinding dialogPaymentsBinding2 = testSeriesFragment.paymentBinding;
                    if (dialogPaymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    dialogPaymentsBinding2.applyCouponText.setVisibility(View.VISIBLE);
                } else {
                    DialogPaymentsBinding dialogPaymentsBinding3 = testSeriesFragment.paymentBinding;
                    if (dialogPaymentsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    dialogPaymentsBinding3.applyCouponText.setVisibility(View.GONE);
                }
                DialogPaymentsBinding dialogPaymentsBinding4 = testSeriesFragment.paymentBinding;
                if (dialogPaymentsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                // Each option row gets a listener built from this fragment and a code: 8 for the
                // coupon text, 22 for coupon submission, 4 for the first payment row and 3 for the
                // installment row. Those listener classes decide what each code does.
                dialogPaymentsBinding4.applyCouponText.setOnClickListener(new ActionClickListener(testSeriesFragment, 8));
                DialogPaymentsBinding dialogPaymentsBinding5 = testSeriesFragment.paymentBinding;
                if (dialogPaymentsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                dialogPaymentsBinding5.submitCouponLayout.setOnClickListener(new ClickDispatcher3(testSeriesFragment, 22));
                DialogPaymentsBinding dialogPaymentsBinding6 = testSeriesFragment.paymentBinding;
                if (dialogPaymentsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                dialogPaymentsBinding6.razorpayLayout.setOnClickListener(new PaymentOptionClickListener(testSeriesFragment, 4));
                DialogPaymentsBinding dialogPaymentsBinding7 = testSeriesFragment.paymentBinding;
                if (dialogPaymentsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                // The first payment row is made visible on every opening, unlike the installment
                // row below.
                dialogPaymentsBinding7.razorpayLayout.setVisibility(View.VISIBLE);
                DialogPaymentsBinding dialogPaymentsBinding8 = testSeriesFragment.paymentBinding;
                if (dialogPaymentsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                View view2 = dialogPaymentsBinding8.bharatxLayout;
                QuizTestSeriesDataModel quizTestSeriesDataModel12 = testSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String installmentAmount = quizTestSeriesDataModel12.getInstallmentAmount();
                // 8 and 0 are View.GONE and View.VISIBLE. The installment row is hidden when
                // AppUtils.isNullOrEmpty reports the amount, or when it is "-1" or "0". For
                // example, "1500" shows the row and "0" hides it.
                view2.setVisibility((AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? 8 : 0);
                DialogPaymentsBinding dialogPaymentsBinding9 = testSeriesFragment.paymentBinding;
                if (dialogPaymentsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                dialogPaymentsBinding9.bharatxLayout.setOnClickListener(new PurchaseClickListener(testSeriesFragment, 3));
                Dialog dialog2 = testSeriesFragment.optionsDialog;
                Intrinsics.checkNotNull(dialog2);
                // Shows the sheet unless it is already on screen.
                if (dialog2.isShowing()) {
                    return;
                }
                Dialog dialog3 = testSeriesFragment.optionsDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.show();
                return;
            case 3:
                // Reveals the coupon layout in the subscription fragment's payment sheet. If
                // paymentsBinding was never assigned, the click throws
                // UninitializedPropertyAccessException instead.
                FolderCourseSubscriptionFragment folderCourseSubscriptionFragment = (FolderCourseSubscriptionFragment) this.target;
                int defaultValue = FolderCourseSubscriptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseSubscriptionFragment, "this$0");
                DialogPaymentsBinding dialogPaymentsBinding10 = folderCourseSubscriptionFragment.paymentsBinding;
                if (dialogPaymentsBinding10 != null) {
                    dialogPaymentsBinding10.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 4:
                TestSolutionFragment testSolutionFragment = (TestSolutionFragment) this.target;
                TestQuestionSolutionModel testQuestionSolutionModel = testSolutionFragment.solution;
                // Does nothing when there is no solution, or when AppUtils.isNullOrEmpty reports
                // its video.
                if (testQuestionSolutionModel == null || AppUtils.isNullOrEmpty(testQuestionSolutionModel.getSolutionVideo())) {
                    return;
                }
                if (AppUtils.isYoutubeUrl(testSolutionFragment.solution.getSolutionVideo())) {
                    // For a YouTube URL, the id from AppUtils.getYoutubeVideoId goes into the
                    // "videoId" extra, with a blank "title" extra.
                    String extractVideoId = AppUtils.getYoutubeVideoId(testSolutionFragment.solution.getSolutionVideo());
                    Intent intent = new Intent(testSolutionFragment.context, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", extractVideoId);
                    intent.putExtra("title", "");
                    testSolutionFragment.startActivity(intent);
                    return;
                }
                // Any other URL is wrapped in a CustomExoPlayerBundle with a blank second value
                // and played by the ExoPlayer activity.
                Intent exoPlayerIntent = new Intent(testSolutionFragment.context, CustomExoPlayerActivity.class);
                exoPlayerIntent.putExtra("model", new CustomExoPlayerBundle(testSolutionFragment.solution.getSolutionVideo(), ""));
                testSolutionFragment.startActivity(exoPlayerIntent);
                return;
            case 5:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                int zeroValue = HomeFragment2.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // Calls AppUtils.openUrl with the home fragment's context.
                AppUtils.openUrl(homeFragment2.context, "");
                return;
            // Reached by any code outside 0 to 5, so such a listener's target must be a
            // YouTubeCustomPlayerUi.
            default:
                YouTubeCustomPlayerUi playerUi = (YouTubeCustomPlayerUi) this.target;
                Intrinsics.checkNotNullParameter(playerUi, "this$0");
                // The flag is flipped and stored before the controller is touched. false becomes
                // true and the controller is shown; true becomes false and it is hidden.
                boolean fullscreen = !playerUi.isFullscreen;
                playerUi.isFullscreen = fullscreen;
                if (fullscreen) {
                    playerUi.playerController.show();
                    return;
                } else {
                    if (fullscreen) {
                        return;
                    }
                    playerUi.playerController.hide();
                    return;
                }
        }
    }
}
