/*
 * Routes a view click to one action out of a fixed set, picked by the integer kind passed to the
 * constructor together with the object that action works on. onClick switches on kind and casts
 * target to the screen, fragment or view holder that branch expects. It then reads and writes that
 * object's fields directly, for example to toggle player fullscreen, ask for storage or camera
 * permission, build a payment bottom sheet, queue a PDF download, post a comment or gate a
 * purchase on an identity check. Kinds 0 to 28 have their own branches, and any other value falls
 * to the default, which opens the test series screen. Pairing a kind with a target of another type
 * fails with a ClassCastException at the cast, and reading an unset late-initialised field on the
 * target makes the Kotlin runtime helper throw UninitializedPropertyAccessException naming that
 * field.
 */
package app.listeners;

import com.facebook.appevents.AppEventsLogger;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.EPSpecialWatchActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PdfWebViewActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderCourseCallback;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.WebViewPlayerBinding;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.DiscountClickListener;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.GoogleDriveCourseDetailFragment;
import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.ShowOnClickListener;
import app.adapter.AttemptSectionAdapter;
import app.adapter.CommentAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.LiveClassAdapter4;
import app.adapter.RecordAdapter;
import app.auth.PaymentHelper2;
import app.callbacks.SplashRunnable;
import config.AppConfig;
import constants.AppConstants;
import utils.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

/**
 * One listener class serves many screens. The behaviour of an instance is fixed when it is built,
 * because both fields are final, so the same instance does the same thing on every click.
 */
public final class ClickDispatcher5 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 28 map to dedicated branches, and every
     * other value, including negatives, runs the default branch.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on. Its runtime type must match the branch, for example a
     * CoreYoutubePlayer2Activity for kind 0 or a BookOrderDetailFragment for kind 24. Kind 23
     * alone accepts two types and checks which one it got.
     */
    public final Object target;

    /**
     * Stores both values without checking them. A mismatched pair is detected only on the first
     * click, when the cast in onClick fails.
     */
    public ClickDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on the thread that delivers view clicks, the main thread, so every branch may touch
     * views and start activities directly. Each branch ends in a return or a throw, so no branch
     * falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Enters fullscreen for the embedded video player. isFullscreen is set before
                // anything else, so it is true even when the player call below throws.
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                coreYoutubePlayer2Activity.isFullscreen = true;
                // Any exception from the player is swallowed, so the layout changes below still
                // run and the screen switches to its fullscreen layout even if the player itself
                // did not.
                try {
                    coreYoutubePlayer2Activity.getPlayer().setFullscreen(true);
                } catch (Exception e) {
                }
                // The value 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE: landscape
                // either way up, following the sensor.
                coreYoutubePlayer2Activity.setRequestedOrientation(6);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both height and width.
                // requestLayout is needed because changing fields of the existing params object
                // does not by itself start a new layout pass.
                coreYoutubePlayer2Activity.binding.playerContainer.getLayoutParams().height = -1;
                coreYoutubePlayer2Activity.binding.playerContainer.getLayoutParams().width = -1;
                coreYoutubePlayer2Activity.binding.playerContainer.requestLayout();
                // The enter and exit buttons swap, so only one of them is visible, and the overlay
                // is shown over the player.
                coreYoutubePlayer2Activity.fullscreenButton.setVisibility(View.GONE);
                coreYoutubePlayer2Activity.exitFullscreenButton.setVisibility(View.VISIBLE);
                coreYoutubePlayer2Activity.fullScreenOverlay.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the content layout's space reserved, so the
                // rest of the hierarchy does not reflow behind the fullscreen player.
                coreYoutubePlayer2Activity.contentLayout.setVisibility(View.INVISIBLE);
                return;
            case 1:
                // Asks for storage access when the read or the write permission is missing.
                EPSpecialWatchActivity ePSpecialWatchActivity = (EPSpecialWatchActivity) this.target;
                int epSpecialFlag = EPSpecialWatchActivity.DEFAULT_FLAG;
                Objects.requireNonNull(ePSpecialWatchActivity);
                // checkSelfPermission returns 0 for PackageManager.PERMISSION_GRANTED, so this
                // block runs when at least one of the two permissions has not been granted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(ePSpecialWatchActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || androidx.core.content.ContextCompat.checkSelfPermission(ePSpecialWatchActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    // When either check here returns true, a toast is shown before the request.
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(ePSpecialWatchActivity, "android.permission.WRITE_EXTERNAL_STORAGE") || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(ePSpecialWatchActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        // Toast duration 0 is Toast.LENGTH_SHORT. Both branches request the same
                        // two permissions with the activity's storagePermissionCode, so the result
                        // arrives with that request code either way. The explanatory toast is the
                        // only difference between them.
                        Toast.makeText(ePSpecialWatchActivity, ePSpecialWatchActivity.getResources().getString(R.string.storage_permission), 0).show();
                        androidx.core.app.ActivityCompat.requestPermissions(ePSpecialWatchActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, ePSpecialWatchActivity.storagePermissionCode);
                        return;
                    } else {
                        androidx.core.app.ActivityCompat.requestPermissions(ePSpecialWatchActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, ePSpecialWatchActivity.storagePermissionCode);
                        return;
                    }
                }
                return;
            case 2:
                // Leaves fullscreen through the activity's own exitFullscreen method; all layout
                // and orientation work is done there.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                int exoLiveFlag = ExoLiveActivity.ZERO;
                exoLiveActivity.exitFullscreen();
                return;
            case 3:
                // Forwards the click to the root layout of the player binding, so this button acts
                // exactly like a tap on that layout.
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                int folderFlag = FolderLevelCoursesActivity.NO_FLAG;
                // Throws a NullPointerException if the activity is null, before any field is read.
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                PlayerBinding playerBinding = folderLevelCoursesActivity.binding;
                // binding is a late-initialised field. Reading it before it was set makes the
                // runtime helper throw UninitializedPropertyAccessException, and the throw null
                // after that call is never reached.
                if (playerBinding != null) {
                    playerBinding.relativeRoot.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) this.target;
                // Closes the demo request dialog. The dialog must exist by the time this button is
                // clicked, or the call throws a NullPointerException.
                googleDriveCourseActivity.requestDemoDialog.dismiss();
                return;
            case 5:
                // Starts the purchase flow, then closes the payment dialog that offered it.
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.target;
                int linkedFlag = LinkedCourseActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                // The purchase helper is read from the field listAdapter. If that field is unset,
                // the click throws before the dialog is dismissed, so the dialog stays open.
                PaymentHelper2 paymentHelper2 = linkedCourseActivity.listAdapter;
                if (paymentHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // The purchase starts before the dialog is dismissed. If paymentDialog is unset,
                // the purchase has already begun when the exception is thrown.
                paymentHelper2.startPurchase();
                androidx.appcompat.app.AppCompatDialog linkedPaymentDialog = linkedCourseActivity.paymentDialog;
                if (linkedPaymentDialog != null) {
                    linkedPaymentDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
            case 6:
                // Jumps the live YouTube player back by five seconds. Nothing happens while
                // youTubePlayer has not been set.
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;
                com.google.android.youtube.player.YouTubePlayer player = livePlayer2Activity.youTubePlayer;
                // The seek target is the current position minus 5000 ms; for example, at 65,000 ms
                // the player seeks to 60,000 ms.
                if (player != null) {
                    // Seek back five seconds
                    int currentMillis = ((com.google.android.youtube.player.YouTubePlayer) player).getCurrentTimeMillis();
                    ((com.google.android.youtube.player.YouTubePlayer) livePlayer2Activity.youTubePlayer).seekToMillis(currentMillis - 5000);
                    return;
                }
                return;
            case 7:
                // Checkout from the cart. Depending on AppConfig.isCustomPaymentEnabled, it either
                // hands the order to the payment form screen or builds and shows a payment bottom
                // sheet on this activity.
                NewCartActivity newCartActivity = (NewCartActivity) target;
                int cartFlag = NewCartActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                // Custom payment form instead of the payment bottom sheet
                if (AppConfig.isCustomPaymentEnabled()) {
                    // Every read of cartItem repeats the same unset check. If any one of them
                    // fails, the click stops before the form screen is opened.
                    CustomPaymentViewModel customPaymentViewModel = newCartActivity.customPaymentViewModel;
                    NewOrderModel newCartOrderModel = newCartActivity.cartItem;
                    if (newCartOrderModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    // The order id string must parse as a decimal int, so "42" becomes 42. A
                    // non-numeric id throws NumberFormatException and nothing is opened.
                    int orderId = Integer.parseInt(newCartOrderModel.getId());
                    NewOrderModel newCartOrderModel2 = newCartActivity.cartItem;
                    if (newCartOrderModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    int key = newCartOrderModel2.getItemType().getKey();
                    NewOrderModel newCartOrderModel3 = newCartActivity.cartItem;
                    if (newCartOrderModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String discountPrice = newCartOrderModel3.getDiscountPrice();
                    NewOrderModel newCartOrderModel4 = newCartActivity.cartItem;
                    if (newCartOrderModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String studyMaterialSelected = String.valueOf(newCartOrderModel4.isStudyMaterialSelected());
                    NewOrderModel newCartOrderModel5 = newCartActivity.cartItem;
                    if (newCartOrderModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String bookSelected = String.valueOf(newCartOrderModel5.isBookSelected());
                    NewOrderModel newCartOrderModel6 = newCartActivity.cartItem;
                    if (newCartOrderModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    // The order model is built with the constant "0" as its second argument and
                    // the cart's type key, discount price, selection flags and title. Both
                    // view-model setters run before startActivity, so their values are in place
                    // when PaymentFormActivity is opened.
                    customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(orderId, "0", key, discountPrice, studyMaterialSelected, bookSelected, newCartOrderModel6.getTitle()));
                    CustomPaymentViewModel customPaymentViewModel2 = newCartActivity.customPaymentViewModel;
                    NewOrderModel newCartOrderModel7 = newCartActivity.cartItem;
                    if (newCartOrderModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String priceKicker = newCartOrderModel7.getPriceKicker();
                    NewOrderModel newCartOrderModel8 = newCartActivity.cartItem;
                    if (newCartOrderModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String priceWithoutGst = newCartOrderModel8.getPriceWithoutGst();
                    NewOrderModel newCartOrderModel9 = newCartActivity.cartItem;
                    if (newCartOrderModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String image = newCartOrderModel9.getImage();
                    customPaymentViewModel2.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, image));
                    // On this path no bottom sheet is built, and the method returns right after
                    // starting PaymentFormActivity.
                    newCartActivity.startActivity(new Intent(newCartActivity, PaymentFormActivity.class));
                    return;
                }
                NewOrderModel newCartOrderModel10 = newCartActivity.cartItem;
                if (newCartOrderModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                    throw null;
                }
                // Builds the same order model as the form path above, from the same cart fields,
                // but here it is used to fill a bottom sheet on this screen.
                int orderId2 = Integer.parseInt(newCartOrderModel10.getId());
                NewOrderModel newCartOrderModel11 = newCartActivity.cartItem;
                if (newCartOrderModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                    throw null;
                }
                int key2 = newCartOrderModel11.getItemType().getKey();
                NewOrderModel newCartOrderModel12 = newCartActivity.cartItem;
                if (newCartOrderModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                    throw null;
                }
                String discountPrice2 = newCartOrderModel12.getDiscountPrice();
                NewOrderModel newCartOrderModel13 = newCartActivity.cartItem;
                if (newCartOrderModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                    throw null;
                }
                String studyMaterialSelected2 = String.valueOf(newCartOrderModel13.isStudyMaterialSelected());
                NewOrderModel newCartOrderModel14 = newCartActivity.cartItem;
                if (newCartOrderModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                    throw null;
                }
                String bookSelected2 = String.valueOf(newCartOrderModel14.isBookSelected());
                NewOrderModel newCartOrderModel15 = newCartActivity.cartItem;
                if (newCartOrderModel15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                    throw null;
                }
                CustomOrderModel customOrderModel = new CustomOrderModel(orderId2, "0", key2, discountPrice2, studyMaterialSelected2, bookSelected2, newCartOrderModel15.getTitle());
                // Any discount from an earlier sheet is cleared before the new binding and dialog
                // are created, so each click starts from a fresh sheet.
                newCartActivity.paymentViewModel.resetDiscountModel();
                // A new binding and a new BottomSheetDialog are created on every click and stored
                // on the activity, replacing the earlier ones. All listeners set below refer to
                // these new instances.
                newCartActivity.paymentsBinding = DialogPaymentsBinding.inflate(newCartActivity.getLayoutInflater());
                newCartActivity.bottomSheetDialog = new BottomSheetDialog(newCartActivity);
                BottomSheetDialog paymentSheet = newCartActivity.bottomSheetDialog;
                DialogPaymentsBinding paymentsBinding = newCartActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // rootScroll becomes the sheet's content view; this has to happen before the sheet
                // is shown.
                paymentSheet.setContentView(paymentsBinding.rootScroll);
                BottomSheetDialog paymentSheet2 = newCartActivity.bottomSheetDialog;
                if (paymentSheet2 != null) {
                    // With this set, a tap outside the sheet dismisses it.
                    paymentSheet2.setCanceledOnTouchOutside(true);
                    DialogPaymentsBinding paymentsBinding2 = newCartActivity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The EMI option row is shown only when the order's price string contains "EMI
                    // - ". The match is case-sensitive because the ignoreCase argument is false.
                    // In setVisibility, 0 is View.VISIBLE and 8 is View.GONE. Example: "EMI -
                    // 1499" shows the row and "1499" hides it.
                    paymentsBinding2.bharatxLayout.setVisibility(kotlin.text.StringsKt.contains(customOrderModel.getPrice(), "EMI - ", false) ? 0 : 8);
                    DialogPaymentsBinding paymentsBinding3 = newCartActivity.paymentsBinding;
                    if (paymentsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // This row is made visible here, but a later visibility call in this branch
                    // decides its final state.
                    paymentsBinding3.razorpayLayout.setVisibility(View.VISIBLE);
                    DialogPaymentsBinding paymentsBinding4 = newCartActivity.paymentsBinding;
                    if (paymentsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    NewOrderModel newCartOrderModel16 = newCartActivity.cartItem;
                    if (newCartOrderModel16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String priceKicker2 = newCartOrderModel16.getPriceKicker();
                    NewOrderModel newCartOrderModel17 = newCartActivity.cartItem;
                    if (newCartOrderModel17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String priceWithoutGst2 = newCartOrderModel17.getPriceWithoutGst();
                    NewOrderModel newCartOrderModel18 = newCartActivity.cartItem;
                    if (newCartOrderModel18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartItem");
                        throw null;
                    }
                    String image2 = newCartOrderModel18.getImage();
                    // The amount is the price with every "EMI - " removed, parsed as a double, so
                    // "EMI - 1499" and "1499" both give 1499.0. A price that is still not numeric
                    // after the removal throws NumberFormatException before the sheet is shown.
                    AppUtils.setPaymentDetails(paymentsBinding4, new PaymentDetailsModel(priceKicker2, priceWithoutGst2, image2), customOrderModel.getItemName(), Double.parseDouble(customOrderModel.getPrice().replace("EMI - ", "")));
                    // When the dashboard holds a featured discount, its coupon is applied straight
                    // away through a discount request for this item. Otherwise no request is made.
                    if (newCartActivity.dashboardViewModel.getSelectedDiscountModel() != null) {
                        PaymentViewModel paymentViewModel = newCartActivity.paymentViewModel;
                        FeaturedDiscountDataModel selectedDiscountModel = newCartActivity.dashboardViewModel.getSelectedDiscountModel();
                        DiscountModel discountModel = new DiscountModel(selectedDiscountModel);
                        String couponCode = discountModel.getCouponCode();
                        String discountItemType = String.valueOf(customOrderModel.getItemType());
                        String discountItemId = String.valueOf(customOrderModel.getItemId());
                        // The request carries the coupon code and this order's item type and item
                        // id, both turned into strings.
                        paymentViewModel.discount(newCartActivity, new DiscountRequestModel(couponCode, "", discountItemType, discountItemId));
                    }
                    BottomSheetDialog paymentSheet3 = newCartActivity.bottomSheetDialog;
                    if (paymentSheet3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // The dismiss listener is attached to the new dialog; its behaviour lives in
                    // ActivityDismissListener kind 1.
                    paymentSheet3.setOnDismissListener(new ActivityDismissListener(newCartActivity, 1));
                    DialogPaymentsBinding paymentsBinding5 = newCartActivity.paymentsBinding;
                    if (paymentsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The order-specific rows get listeners bound to both this activity and the
                    // same customOrderModel, so the chosen option acts on exactly this order.
                    paymentsBinding5.razorpayLayout.setOnClickListener(new ActionClickListener3(newCartActivity, customOrderModel, 1));
                    DialogPaymentsBinding paymentsBinding6 = newCartActivity.paymentsBinding;
                    if (paymentsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The billing row is visible only when AppUtils.isPlayBillingEnabled returns
                    // true. The row made visible earlier is hidden again when
                    // AppUtils.isRazorpayDisabled returns true.
                    paymentsBinding6.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? 0 : 8);
                    DialogPaymentsBinding paymentsBinding7 = newCartActivity.paymentsBinding;
                    if (paymentsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding7.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? 8 : 0);
                    DialogPaymentsBinding paymentsBinding8 = newCartActivity.paymentsBinding;
                    if (paymentsBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // ClickDispatcher7 kind 10 handles the billing row for this activity. Unlike
                    // the other rows, this listener is not given customOrderModel.
                    paymentsBinding8.playBillingLayout.setOnClickListener(new ClickDispatcher7(newCartActivity, 10));
                    DialogPaymentsBinding paymentsBinding9 = newCartActivity.paymentsBinding;
                    if (paymentsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding9.bharatxLayout.setOnClickListener(new ActionClickListener9(newCartActivity, customOrderModel, 4));
                    // With discounts enabled, the coupon message and input are cleared, the
                    // message layout is hidden and only the apply-coupon text is shown. With
                    // discounts off, the apply-coupon text is hidden, so the coupon entry cannot
                    // be reached from this sheet.
                    if (newCartActivity.paymentViewModel.isDiscountEnabled()) {
                        DialogPaymentsBinding paymentsBinding10 = newCartActivity.paymentsBinding;
                        if (paymentsBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding10.couponMessageText.setText("");
                        DialogPaymentsBinding paymentsBinding11 = newCartActivity.paymentsBinding;
                        if (paymentsBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding11.couponInput.setText("");
                        DialogPaymentsBinding paymentsBinding12 = newCartActivity.paymentsBinding;
                        if (paymentsBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding12.couponMessageLayout.setVisibility(View.GONE);
                        DialogPaymentsBinding paymentsBinding13 = newCartActivity.paymentsBinding;
                        if (paymentsBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding13.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        DialogPaymentsBinding paymentsBinding14 = newCartActivity.paymentsBinding;
                        if (paymentsBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding14.applyCouponText.setVisibility(View.GONE);
                    }
                    DialogPaymentsBinding paymentsBinding15 = newCartActivity.paymentsBinding;
                    if (paymentsBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // Sets the listeners for the apply-coupon text and the submit button. The
                    // submit listener holds customOrderModel, so a coupon is checked against this
                    // order.
                    paymentsBinding15.applyCouponText.setOnClickListener(new CloseClickListener(newCartActivity, 7));
                    DialogPaymentsBinding paymentsBinding16 = newCartActivity.paymentsBinding;
                    if (paymentsBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding16.submitCouponLayout.setOnClickListener(new ActionClickListener(newCartActivity, customOrderModel, 1));
                    BottomSheetDialog paymentSheet4 = newCartActivity.bottomSheetDialog;
                    if (paymentSheet4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // The dialog was just created, so isShowing is normally false and show runs.
                    // The check only skips a second show of a sheet that is already visible.
                    if (paymentSheet4.isShowing()) {
                        return;
                    }
                    BottomSheetDialog paymentSheet5 = newCartActivity.bottomSheetDialog;
                    if (paymentSheet5 != null) {
                        paymentSheet5.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            case 8:
                // Reveals the coupon entry area of the payment sheet. paymentsBinding must already
                // be inflated, or the unset check throws.
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                int paymentFormFlag = PaymentFormActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                DialogPaymentsBinding dialogPaymentsBinding = paymentFormActivity.paymentsBinding;
                if (dialogPaymentsBinding != null) {
                    dialogPaymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 9:
                // Queues the open PDF for download and switches to the downloads screen.
                PdfWebViewActivity pdfWebViewActivity = (PdfWebViewActivity) this.target;
                // The pending flag is cleared and the floating action button (binding.third) is
                // hidden before any branch runs. They stay that way even when the code below only
                // asks for permission.
                pdfWebViewActivity.isDownloadPending = false;
                String pdfUrl = pdfWebViewActivity.pdfUrl;
                String pdfTitle = pdfWebViewActivity.title;
                ((FloatingActionButton) pdfWebViewActivity.binding.third).setVisibility(View.GONE);
                // From API level 33 no storage permission is checked. Below that level,
                // READ_EXTERNAL_STORAGE must be granted first. Both granted paths build the same
                // model.
                if (Build.VERSION.SDK_INT >= 33) {
                    NewDownloadModel newDownloadModel;
                    // The model is built from the currently selected course. Any exception here,
                    // such as no course being selected, falls back to a model of type "pdf" with
                    // no course id and a validity computed from null.
                    try {
                        CourseModel selectedCourseModel = pdfWebViewActivity.courseViewModel.getSelectedCourseModel();
                        String userKey = AppUtils.getDownloadPath(pdfWebViewActivity.loginManager.getUserId(), pdfWebViewActivity);
                        // Folder-wise courses, where getFolderWiseCourse returns "1", get the type
                        // "pdf-1" and all others get "pdf". Objects.equals avoids a
                        // NullPointerException when that field is null.
                        String downloadType = Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                        String pdfId = pdfWebViewActivity.saveFlag;
                        String courseInfo = AppUtils.getCourseValidity(selectedCourseModel);
                        newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userKey, downloadType, "0", pdfId, courseInfo, selectedCourseModel.getId(), "-1");
                    } catch (Exception e) {
                        newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, AppUtils.getDownloadPath(pdfWebViewActivity.loginManager.getUserId(), pdfWebViewActivity), "pdf", "0", pdfWebViewActivity.saveFlag, AppUtils.getCourseValidity(null), "", "-1");
                    }
                    // A non-empty key marks the download as encrypted with "1" and stores the key
                    // with it. Otherwise the model keeps the values it was built with.
                    if (!AppUtils.isNullOrEmpty(pdfWebViewActivity.key)) {
                        newDownloadModel.setEncryption("1");
                        newDownloadModel.setKey(pdfWebViewActivity.key);
                    }
                    // The model is handed over through newDownloadViewModel, not the intent. The
                    // intent carries only the tab index 1 for DownloadsActivity.
                    pdfWebViewActivity.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                    Intent intent = new Intent(pdfWebViewActivity, DownloadsActivity.class);
                    intent.putExtra("tab", 1);
                    // finish is called before startActivity. The new activity still starts, and
                    // this viewer leaves the back stack.
                    pdfWebViewActivity.finish();
                    pdfWebViewActivity.startActivity(intent);
                    return;
                }
                // Builds the same model as the API 33 path. It is reached only on older versions,
                // and only once read permission has been granted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(pdfWebViewActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    NewDownloadModel newDownloadModel3;
                    try {
                        CourseModel selectedCourseModel2 = pdfWebViewActivity.courseViewModel.getSelectedCourseModel();
                        String userKey2 = AppUtils.getDownloadPath(pdfWebViewActivity.loginManager.getUserId(), pdfWebViewActivity);
                        String downloadType2 = Objects.equals(selectedCourseModel2.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                        String pdfId2 = pdfWebViewActivity.saveFlag;
                        String courseInfo2 = AppUtils.getCourseValidity(selectedCourseModel2);
                        newDownloadModel3 = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userKey2, downloadType2, "0", pdfId2, courseInfo2, selectedCourseModel2.getId(), "-1");
                    } catch (Exception e) {
                        newDownloadModel3 = new NewDownloadModel("0", pdfTitle, "", pdfUrl, AppUtils.getDownloadPath(pdfWebViewActivity.loginManager.getUserId(), pdfWebViewActivity), "pdf", "0", pdfWebViewActivity.saveFlag, AppUtils.getCourseValidity(null), "", "-1");
                    }
                    if (!AppUtils.isNullOrEmpty(pdfWebViewActivity.key)) {
                        newDownloadModel3.setEncryption("1");
                        newDownloadModel3.setKey(pdfWebViewActivity.key);
                    }
                    pdfWebViewActivity.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel3);
                    Intent intent3 = new Intent(pdfWebViewActivity, DownloadsActivity.class);
                    intent3.putExtra("tab", 1);
                    pdfWebViewActivity.finish();
                    pdfWebViewActivity.startActivity(intent3);
                    return;
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(pdfWebViewActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Without permission, the request goes out with request code 10011. A long
                    // toast comes first (duration 1 is Toast.LENGTH_LONG) when the system says an
                    // explanation is due. No download starts in this click; a tap after the
                    // permission is granted takes the branch above.
                    Toast.makeText(pdfWebViewActivity, pdfWebViewActivity.getResources().getString(R.string.storage_permission), 1).show();
                    androidx.core.app.ActivityCompat.requestPermissions(pdfWebViewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(pdfWebViewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 10:
                PreferenceCategoryActivity preferenceCategoryActivity = (PreferenceCategoryActivity) this.target;
                int preferenceFlag = PreferenceCategoryActivity.NO_FLAGS;
                Objects.requireNonNull(preferenceCategoryActivity);
                return;
            case 11:
                SignInActivity signInActivity = (SignInActivity) this.target;
                int signInFlag = SignInActivity.defaultValue;
                Objects.requireNonNull(signInActivity);
                AppUtils.openUrl(signInActivity, "");
                return;
            case 12:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no CALL_PHONE permission is needed.
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                int signUpFlag = SignUpWithExtraFieldsActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse("tel:5550100000"));
                signUpWithExtraFieldsActivity.startActivity(dialIntent);
                return;
            case 13:
                // Saves the slider's course as JSON under "COURSE_INSTALLMENT_MODEL", then opens
                // the installment screen.
                SliderCourseCallback sliderCourseCallback = (SliderCourseCallback) this.target;
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so the value is already there when the next activity reads the same
                // preferences file.
                sliderCourseCallback.activity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(sliderCourseCallback.activity.courseModel)).apply();
                Context context = sliderCourseCallback.activity;
                SliderCourseActivity sliderCourseActivity = sliderCourseCallback.activity;
                context.startActivity(new Intent(sliderCourseActivity, CourseInstallmentActivity.class));
                return;
            case 14:
                // Loads the quiz linked to the current recording by its quiz title id. recordModel
                // must be set, or a NullPointerException is thrown.
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                streamingActivity.videoQuizViewModel.fetchQuizByTitleId(streamingActivity, streamingActivity.recordModel.getQuizTitleId());
                return;
            case 15:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.target;
                // Reveals the coupon entry area. paymentsBinding must already exist, or a
                // NullPointerException is thrown.
                studyMaterialActivity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 16:
                // Confirms the start of a test: it closes the confirmation dialog, shows a
                // progress dialog and asks the view model for the test sections.
                TestActivity testActivity = (TestActivity) this.target;
                testActivity.confirmDialog.dismiss();
                // A new ProgressDialog is created on each confirmation and kept in loadingDialog.
                // Its message depends on isQuiz.
                testActivity.loadingDialog = new ProgressDialog(testActivity);
                if (testActivity.isQuiz) {
                    testActivity.loadingDialog.setMessage("Loading Quiz...");
                } else {
                    testActivity.loadingDialog.setMessage("Loading Test...");
                }
                testActivity.loadingDialog.setTitle("Please wait");
                testActivity.loadingDialog.show();
                // The fetch starts only after the dialog is shown, so the dialog is already
                // visible when the request begins.
                testActivity.testViewModel.fetchTestSection(testActivity);
                return;
            case 17:
                // Takes a photo with a camera app into a file exposed through FileProvider, or
                // first asks for camera permission.
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                int uploadFlag = UploadImageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                // With permission granted, the IMAGE_CAPTURE intent must resolve to some app. If
                // no app handles it, the click does nothing.
                if (AppUtils.hasCameraPermission(uploadImageActivity)) {
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(uploadImageActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            file = AppUtils.createImageFile(uploadImageActivity);
                        } catch (Exception e) {
                            // Only an IOException is caught here; it shows a message
                            if (!(e instanceof IOException)) {
                                throw (RuntimeException) e;
                            }
                            Toast.makeText(uploadImageActivity, "Could not create image file", 0).show();
                        }
                        // file is null only when createImageFile threw an IOException. In that
                        // case a message is shown and the camera is not launched.
                        if (file != null) {
                            // The path is stored on the activity before the camera is launched, so
                            // it is already set when the capture result comes back.
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                            uploadImageActivity.currentPhotoPath = absolutePath;
                            // FileProvider needs an authority that matches a provider declared in
                            // the manifest; here it is the package name plus ".provider". For
                            // example, com.example.app gives com.example.app.provider.
                            Uri photoUri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(\n         …                        )");
                            ActivityResultLauncher<Uri> takePicture = uploadImageActivity.takePicture;
                            if (takePicture != null) {
                                // The launcher asks the camera app to write the photo to photoUri.
                                // takePicture must have been registered on the activity, or the
                                // unset check throws.
                                takePicture.launch(photoUri);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                // Without camera permission, the permission launcher is started and no photo is
                // taken in this click.
                ActivityResultLauncher<String> cameraPermission = uploadImageActivity.cameraPermission;
                if (cameraPermission != null) {
                    cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
            case 18:
                // Starts the download of downloadLink2. On versions below API 33 it asks for
                // storage permission first.
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                // The pending type is set to "2" before every branch, including those that only
                // request permission, so it is recorded even when no download starts in this
                // click.
                videoDownloadActivity.pendingDownloadType = "2";
                int sdkInt = Build.VERSION.SDK_INT;
                // Follows the same rule as the PDF branch. API 33 and later skip the check. Older
                // versions need READ_EXTERNAL_STORAGE; without it the permission is requested with
                // code 10011, after a short toast when an explanation is due.
                if (sdkInt >= 33) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadLink2);
                    return;
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadLink2);
                    return;
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.storage_permission), 0).show();
                    androidx.core.app.ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 19:
                // Posts a comment under the web view player, with a waiting period between posts.
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) target;
                int webPlayerFlag = WebViewPlayerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                WebViewPlayerBinding webViewPlayerBinding = webViewPlayerActivity.binding;
                if (webViewPlayerBinding != null) {
                    // The checks run in order: the user must not be blocked, the text must not be
                    // empty, and autoPlay must be true. Each failure shows its own toast, and
                    // nothing is sent.
                    String comment = webViewPlayerBinding.commentInput.getText().toString();
                    VideoRecordViewModel videoRecordViewModel = webViewPlayerActivity.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    } else if (videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.comment_disabled), 0).show();
                        return;
                    } else if (comment.length() > 0) {
                        // autoPlay is the gate for posting. It is cleared when a comment goes out,
                        // and a SplashRunnable of kind 2 is posted to run after
                        // AppConstants.COMMENT_DELAY_MS. The no-argument Handler uses the looper
                        // of the current thread, here the main thread.
                        if (webViewPlayerActivity.autoPlay) {
                            webViewPlayerActivity.autoPlay = false;
                            new Handler().postDelayed(new SplashRunnable(webViewPlayerActivity, 2), AppConstants.COMMENT_DELAY_MS);
                            // ServerValue.TIMESTAMP is a placeholder that the Firebase server
                            // replaces with its own time when the value is written. The new empty
                            // list fills the last constructor slot.
                            RecordedCommentModel localComment = new RecordedCommentModel(webViewPlayerActivity.loginManager.getUserId(), webViewPlayerActivity.loginManager.getUserName(), comment, com.google.firebase.database.ServerValue.TIMESTAMP, new ArrayList());
                            FirebaseViewModel firebaseViewModel = webViewPlayerActivity.firebaseViewModel;
                            if (firebaseViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                                throw null;
                            }
                            String firebaseNode = webViewPlayerActivity.firebaseNode;
                            if (firebaseNode == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                throw null;
                            }
                            // After the send call, the local copy's time is set from the device
                            // clock, so the local list holds a concrete time rather than the
                            // placeholder.
                            firebaseViewModel.sendRecordedComment(localComment, firebaseNode);
                            localComment.setPostedAt(System.currentTimeMillis());
                            ArrayMap commentEntry = new ArrayMap();
                            // The comment is wrapped in a one-entry map because the comments list
                            // holds maps. It is inserted at index 0, so it appears first.
                            commentEntry.put("", localComment);
                            ArrayList localChat = webViewPlayerActivity.comments;
                            if (localChat == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                throw null;
                            }
                            localChat.add(0, commentEntry);
                            CommentAdapter commentAdapter = webViewPlayerActivity.commentsAdapter;
                            if (commentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                throw null;
                            }
                            ArrayList localChat2 = webViewPlayerActivity.comments;
                            if (localChat2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                throw null;
                            }
                            // The adapter is given the whole list again after the insert. The
                            // input is cleared last, so the typed text stays in place if any
                            // earlier step throws.
                            commentAdapter.setComments(localChat2);
                            WebViewPlayerBinding webViewPlayerBinding2 = webViewPlayerActivity.binding;
                            if (webViewPlayerBinding2 != null) {
                                webViewPlayerBinding2.commentInput.setText("");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            String waitTemplate = webViewPlayerActivity.getResources().getString(R.string.wait_30secs);
                            Intrinsics.checkNotNullExpressionValue(waitTemplate, "resources.getString(R.string.wait_30secs)");
                            // The seconds shown are COMMENT_DELAY_MS divided by 1000 with integer
                            // division, so 30000 gives 30 and 2500 gives 2.
                            String waitMessage = String.format(waitTemplate, Arrays.copyOf(new Object[]{Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)}, 1));
                            Intrinsics.checkNotNullExpressionValue(waitMessage, "format(format, *args)");
                            Toast.makeText(webViewPlayerActivity, waitMessage, 0).show();
                            return;
                        }
                    } else {
                        Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.enter_comment_first), 0).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 20:
                // Opens a current-affairs item. The row is disabled first and a DelayedActionTask
                // of kind 5 is posted to run after 2500 ms, which absorbs repeated taps in that
                // window.
                CurrentAffairsAdapter.CaViewHolder caViewHolder = (CurrentAffairsAdapter.CaViewHolder) this.target;
                caViewHolder.itemLayout.setEnabled(false);
                new Handler().postDelayed(new DelayedActionTask(caViewHolder, 5), 2500L);
                // getAdapterPosition returns -1 when the holder has no adapter position, so no
                // item is read in that case. Nothing is reported when no listener is set.
                if (caViewHolder.adapter.listener != null && caViewHolder.getAdapterPosition() != -1) {
                    CurrentAffairsAdapter currentAffairsAdapter = caViewHolder.adapter;
                    // The listener receives the item at the holder's current position in the
                    // adapter's items list. The position is read after the check, so the index is
                    // valid at the time of the call.
                    currentAffairsAdapter.listener.onItemClick(currentAffairsAdapter.items.get(caViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            // Forwards the click to the row's watch button through performClick, which also plays
            // the click sound and sends the accessibility event.
            case 21:
                ((LiveClassAdapter4.LiveClassViewHolder) this.target).watchButton.performClick();
                return;
            case 22:
                // callOnClick runs the PDF row's listener directly, without the click sound or the
                // accessibility event that performClick adds.
                RecordAdapter.PdfRowHolder pdfRowHolder = (RecordAdapter.PdfRowHolder) this.target;
                ((LinearLayout) pdfRowHolder.binding.pdfLayout).callOnClick();
                return;
            case 23:
                // This kind serves two target types. A BookOrderDetailFragment goes to checkout,
                // and any other target is treated as an attempt-section row.
                if (this.target instanceof BookOrderDetailFragment) {
                    // The book order's Check out (its Check PIN code is kind 24)
                    ((BookOrderDetailFragment) this.target).checkOut();
                    return;
                }
                AttemptSectionAdapter.AttemptSectionViewHolder attemptSectionViewHolder = (AttemptSectionAdapter.AttemptSectionViewHolder) this.target;
                // 8 is View.GONE. A hidden question list opens, and one that is VISIBLE or
                // INVISIBLE collapses to GONE.
                if (attemptSectionViewHolder.questionsList.getVisibility() == 8) {
                    attemptSectionViewHolder.questionsList.setVisibility(View.VISIBLE);
                    return;
                } else {
                    attemptSectionViewHolder.questionsList.setVisibility(View.GONE);
                    return;
                }
            case 24:
                BookOrderDetailFragment bookOrderDetailFragment = (BookOrderDetailFragment) this.target;
                // The trimmed input must be exactly 6 characters long, so " 560001 " passes as
                // "560001", while "56001" or "5600012" shows the snackbar. Only the length is
                // checked here before verifyPincode is called.
                if (bookOrderDetailFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    bookOrderDetailFragment.storeViewModel.verifyPincode(bookOrderDetailFragment.binding.pincodeInput.getText().toString().trim(), bookOrderDetailFragment);
                    return;
                }
                // Snackbar duration 0 is Snackbar.LENGTH_LONG, unlike Toast, where 0 means short.
                Snackbar.make(bookOrderDetailFragment.binding.rootView, "Enter Valid Pincode", 0).show();
                return;
            case 25:
                // Turns the expanded doubt into an AllRecordModel built from its id, text and
                // audio, and passes it to onRecordSelected. The doubt field must be set, or each
                // read throws.
                CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) this.target;
                int expandedFlag = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                DoubtListDataModel doubtListDataModel = customDoubtExpandedFragment.doubt;
                if (doubtListDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
                String id = doubtListDataModel.getId();
                DoubtListDataModel doubtListDataModel2 = customDoubtExpandedFragment.doubt;
                if (doubtListDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
                String doubt = doubtListDataModel2.getDoubt();
                DoubtListDataModel doubtListDataModel3 = customDoubtExpandedFragment.doubt;
                if (doubtListDataModel3 != null) {
                    customDoubtExpandedFragment.onRecordSelected(new AllRecordModel(id, doubt, doubtListDataModel3.getAudio()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
            case 26:
                // Submits a doubt. When a file URI is selected, the file's stream is uploaded
                // through the view model; otherwise postDoubt is called.
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                int doubtsFlag = CustomDoubtsFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                if (customDoubtsFragment.selectedImageUri != null) {
                    CustomDoubtsViewModel customDoubtsViewModel = customDoubtsFragment.viewModel;
                    if (customDoubtsViewModel != null) {
                        CustomDoubtsFragment targetFragment = customDoubtsFragment.fragment;
                        if (targetFragment != null) {
                            String courseId = customDoubtsFragment.courseId;
                            if (courseId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseId");
                                throw null;
                            }
                            InputStream audioStream;
                            try {
                                // The content resolver opens a stream for the chosen URI. A
                                // FileNotFoundException is rethrown unchecked, and a null stream
                                // fails the checkNotNull below with a NullPointerException before
                                // uploadAudio is called.
                                audioStream = customDoubtsFragment.requireActivity().getContentResolver().openInputStream(customDoubtsFragment.selectedImageUri);
                            } catch (FileNotFoundException e) {
                                // Propagates unchecked, the click handler cannot declare it
                                throw sneakyThrow(e);
                            }
                            Intrinsics.checkNotNull(audioStream);
                            // The stream is passed to uploadAudio still open; this branch does not
                            // close it.
                            customDoubtsViewModel.uploadAudio(targetFragment, courseId, audioStream);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragment");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Without a selected file, nothing is uploaded and postDoubt runs with an empty
                // string.
                customDoubtsFragment.postDoubt("");
                return;
            case 27:
                // Buy-now for a folder course. It logs an event when the Facebook SDK is
                // configured, then either starts the purchase or sends the user through the
                // identity check.
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                int folderDetailFlag = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                // Events are only logged when the Facebook SDK is configured
                AppEventsLogger eventsLogger = null;
                // All three string resources must be non-empty. If any one is empty, eventsLogger
                // stays null and the event is skipped, and the purchase logic below is not
                // affected.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    eventsLogger = AppEventsLogger.newLogger(Appx.appInstance);
                }
                Bundle bundle = new Bundle();
                CourseModel courseModel = folderCourseDetailFragment.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // The event parameters are the course id, the fixed type "Course" and the course
                // name.
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                CourseModel courseModel2 = folderCourseDetailFragment.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                bundle.putString("title", courseModel2.getCourseName());
                if (eventsLogger != null) {
                    // The event is logged before any identity check, so it records the tap even
                    // when the purchase is refused below.
                    eventsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // A missing or empty getIsAadharMandatory, or any value other than "1", goes
                // straight to startPurchase. Only "1" needs the stored user details.
                CourseModel courseModel3 = folderCourseDetailFragment.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                } else if (!AppUtils.isNullOrEmpty(courseModel3.getIsAadharMandatory())) {
                    CourseModel courseModel4 = folderCourseDetailFragment.courseModel;
                    if (courseModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    } else if (Intrinsics.areEqual(courseModel4.getIsAadharMandatory(), "1")) {
                        // The user details are stored as JSON under "USER_DETAILS". When nothing
                        // parses to an object, the user is told verification is incomplete and no
                        // purchase starts.
                        GeneralModel generalModelObject = new Gson().fromJson(folderCourseDetailFragment.preferences.getString("USER_DETAILS", ""), GeneralModel.class);
                        if (generalModelObject != null) {
                            // Example outcomes: image set and status 1 starts the purchase. No
                            // image shows a long toast and opens AadharActivity. Image set and
                            // status 0 shows the in-progress toast. Image set with any other
                            // status, or a null status, returns with no message.
                            if (!AppUtils.isNullOrEmpty(generalModelObject.getAadharImage())) {
                                Integer aadharStatus = generalModelObject.getAadharStatus();
                                if (aadharStatus != null && aadharStatus.intValue() == 1) {
                                    // startPurchase is reached in three ways: no mandatory flag, a
                                    // flag other than "1", or an uploaded image with status 1.
                                    folderCourseDetailFragment.startPurchase();
                                    return;
                                }
                            }
                            if (AppUtils.isNullOrEmpty(generalModelObject.getAadharImage())) {
                                Toast.makeText(folderCourseDetailFragment.getActivity(), "Aadhaar Verification is mandatory to view the course", 1).show();
                                Context fragmentContext = folderCourseDetailFragment.requireActivity();
                                FragmentActivity activity = folderCourseDetailFragment.getActivity();
                                fragmentContext.startActivity(new Intent(activity, AadharActivity.class));
                                return;
                            } else if (!AppUtils.isNullOrEmpty(generalModelObject.getAadharImage())) {
                                Integer aadharStatus2 = generalModelObject.getAadharStatus();
                                if (aadharStatus2 != null && aadharStatus2.intValue() == 0) {
                                    Toast.makeText(folderCourseDetailFragment.getActivity(), "Aadhaar Verification is in progress", 0).show();
                                    return;
                                }
                                return;
                            } else {
                                return;
                            }
                        } else {
                            Toast.makeText(folderCourseDetailFragment.getActivity(), "Aadhaar Verification is incomplete", 0).show();
                            return;
                        }
                    } else {
                        folderCourseDetailFragment.startPurchase();
                        return;
                    }
                } else {
                    folderCourseDetailFragment.startPurchase();
                    return;
                }
            case 28:
                // Builds and shows a payment bottom sheet for a drive course from the
                // dialog_payments layout. It looks up the sheet's views by id and stores them in
                // fields of the fragment.
                GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = (GoogleDriveCourseDetailFragment) this.target;
                int driveDetailFlag = GoogleDriveCourseDetailFragment.INITIAL_VALUE;
                Objects.requireNonNull(googleDriveCourseDetailFragment);
                // A new sheet is created on every click, replacing the fragment's previous sheet
                // and the views stored from it.
                googleDriveCourseDetailFragment.bottomSheet = new BottomSheetDialog(googleDriveCourseDetailFragment.getActivity());
                googleDriveCourseDetailFragment.bottomSheet.setContentView(R.layout.dialog_payments);
                googleDriveCourseDetailFragment.bottomSheet.setCanceledOnTouchOutside(true);
                // The views are cast directly from findViewById. If the layout lacks the ids
                // behind ownerText or couponLayout, they are null and the listener setup below
                // throws a NullPointerException.
                googleDriveCourseDetailFragment.ownerText = (TextView) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.apply_coupon);
                googleDriveCourseDetailFragment.couponProgressLayout = (LinearLayout) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.coupon_layout);
                googleDriveCourseDetailFragment.couponInput = (EditText) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.coupon_text);
                googleDriveCourseDetailFragment.couponLayout = (LinearLayout) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.submit_coupon);
                googleDriveCourseDetailFragment.couponResultLayout = (LinearLayout) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.coupon_message_layout);
                googleDriveCourseDetailFragment.couponStatusIcon = (ImageView) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.coupon_icon);
                googleDriveCourseDetailFragment.couponStatusText = (TextView) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.coupon_message);
                // The apply-coupon text is visible only when discounts are enabled.
                if (googleDriveCourseDetailFragment.paymentViewModel.isDiscountEnabled()) {
                    googleDriveCourseDetailFragment.ownerText.setVisibility(View.VISIBLE);
                } else {
                    googleDriveCourseDetailFragment.ownerText.setVisibility(View.GONE);
                }
                googleDriveCourseDetailFragment.ownerText.setOnClickListener(new ShowOnClickListener(googleDriveCourseDetailFragment));
                // The coupon submit row gets a DiscountClickListener, and the payment row gets
                // ClickDispatcher7 kind 22; both are bound to this fragment.
                googleDriveCourseDetailFragment.couponLayout.setOnClickListener(new DiscountClickListener(googleDriveCourseDetailFragment));
                ((LinearLayout) googleDriveCourseDetailFragment.bottomSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new ClickDispatcher7(googleDriveCourseDetailFragment, 22));
                // The sheet was just created, so it is normally not showing yet and show runs
                // here.
                if (!googleDriveCourseDetailFragment.bottomSheet.isShowing()) {
                    googleDriveCourseDetailFragment.bottomSheet.show();
                    return;
                }
                return;
            default:
                // Handles every kind not matched above by opening TestSeriesActivity from the
                // fragment's activity.
                HorizontalHomeFragment horizontalHomeFragment = (HorizontalHomeFragment) this.target;
                int homeFlag = HorizontalHomeFragment.zero;
                Objects.requireNonNull(horizontalHomeFragment);
                Intent testSeriesIntent = new Intent(horizontalHomeFragment.getActivity(), TestSeriesActivity.class);
                horizontalHomeFragment.startActivity(testSeriesIntent);
                return;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. At the call site T is inferred as
     * RuntimeException, so no throws clause is needed, and the cast is erased at run time, so the
     * original exception propagates unchanged. The RuntimeException return type lets callers write
     * throw sneakyThrow(e), which the compiler treats as ending the branch; the method never
     * actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
