/*
 * One listener class serves many screens, adapters and bindings. The constructor stores a target
 * and a type, and onClick switches on the type, casts the target to the class that branch expects
 * and runs that screen's action. The actions include back navigation, dialog dismissal, sign-up
 * validation, a buy-now flow with analytics, fullscreen toggles, permission-gated sharing and
 * downloads, and forwarding a click to another view. Several branches read late-initialised fields
 * and throw UninitializedPropertyAccessException through Intrinsics when one is still null. A
 * target whose class does not match its type fails the cast with ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.adapter.CaBlogAdapter;
import app.adapter.ClassListAdapter;
import app.adapter.CourseListAdapter3;
import app.adapter.LiveVideoAdapter3;
import app.adapter.RecordAdapter;
import com.facebook.appevents.AppEventsLogger;
import app.auth.PaymentHelper2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import logging.Logger;
import androidx.core.app.ActivityCompat;
import layouts.ItemProvider;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import app.ui.binding.FragmentQuizTestSeriesBinding;
import app.ui.binding.MathViewHolder;
import app.ui.binding.NewSignUpBinding;
import app.ui.binding.OnlyBooksLayoutBinding;
import utils.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewSignUpActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PdfWebViewActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.mahesh_guruji.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {

    // Selects which click action is performed on the target.
    public final int type;
    /**
     * Its runtime class must match the branch chosen by type. For example, type 6 needs a
     * LivePlayer1Activity.
     */
    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 28 each map to one target class, and every other value falls through to the
        // ClassListAdapter branch.
        switch (type) {
            case 0: { // AadharActivity
                AadharActivity activity = (AadharActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MathViewHolder mathViewHolder = activity.binding;
                // The binding is read twice, and each read is checked. A null at either read ends
                // at the throw naming "binding".
                if (mathViewHolder != null) {
                    mathViewHolder.group.setVisibility(View.GONE);
                    MathViewHolder mathViewHolder2 = activity.binding;
                    if (mathViewHolder2 != null) {
                        mathViewHolder2.container.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // The helper always throws, so the throw null after it is never reached and only
                // ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: { // CategorizedCourseActivity
                CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                activity.onBackPressed();
                return;
            }
            case 2: { // ChangePasswordActivity
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                activity.onBackPressed();
                return;
            }
            case 3: { // CoreYoutubePlayer2Activity
                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) target;
                // With no player yet the click does nothing, and both buttons keep their current
                // visibility.
                if (activity.youTubePlayer != null) {
                    // The buttons swap before the player is paused.
                    activity.pauseButton.setVisibility(View.GONE);
                    activity.playButton.setVisibility(View.VISIBLE);
                    // The stored player is cast to the YouTube Android Player API type, so an
                    // object of another type throws ClassCastException here.
                    com.google.android.youtube.player.YouTubePlayer player =
                            (com.google.android.youtube.player.YouTubePlayer) activity.youTubePlayer;
                    player.pause();
                    return;
                }
                return;
            }
            case 4: { // CourseInstallmentActivity
                CourseInstallmentActivity activity = (CourseInstallmentActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The helper is checked first. A missing helper throws before the bottom sheet is
                // touched, but a missing bottom sheet throws only after startPurchase has already
                // run.
                PaymentHelper2 paymentHelper2 = activity.paymentHelper5;
                if (paymentHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                paymentHelper2.startPurchase();
                BottomSheetDialog paymentDialog = activity.bottomSheetDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                return;
            }
            case 5: { // FolderNewCourseDetailActivity
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The analytics logger is created only when all three Facebook strings are
                // non-empty. Otherwise it stays null, the BUY_NOW_CLICKED_COURSE event is skipped,
                // and the rest of the buy flow still runs.
                AppEventsLogger analyticsLogger1 = null;
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && 
                    !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && 
                    !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger1 = AppEventsLogger.newLogger(Appx.appInstance);
                }

                // The event bundle carries "id", a fixed "type" of "Course" and "title".
                Bundle bundle = new Bundle();
                CourseModel courseModel = activity.courseModel;
                if (courseModel != null) {
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    CourseModel courseModel2 = activity.courseModel;
                    if (courseModel2 != null) {
                        bundle.putString("title", courseModel2.getCourseName());
                        if (analyticsLogger1 != null) {
                            analyticsLogger1.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        // Writing null for a SharedPreferences key removes it, so any installment
                        // model stored earlier is dropped before the pricing plans open.
                        AppUtils.getSharedPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                        CourseModel courseModel3 = activity.courseModel;
                        if (courseModel3 != null) {
                            String courseName = courseModel3.getCourseName();
                            // Each checkNotNullExpressionValue throws NullPointerException if its
                            // getter returned null. This applies to name, id, thumbnail and test
                            // series id, while price and mrp are passed on unchecked.
                            Intrinsics.checkNotNullExpressionValue(courseName, "courseModel.courseName");
                            CourseModel courseModel4 = activity.courseModel;
                            if (courseModel4 != null) {
                                String id = courseModel4.getId();
                                Intrinsics.checkNotNullExpressionValue(id, "courseModel.id");
                                CourseModel courseModel5 = activity.courseModel;
                                if (courseModel5 != null) {
                                    String courseThumbnail = courseModel5.getCourseThumbnail();
                                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "courseModel.courseThumbnail");
                                    CourseModel courseModel6 = activity.courseModel;
                                    if (courseModel6 != null) {
                                        String price = courseModel6.getPrice();
                                        CourseModel courseModel7 = activity.courseModel;
                                        if (courseModel7 != null) {
                                            String mrp = courseModel7.getMrp();
                                            CourseModel courseModel8 = activity.courseModel;
                                            if (courseModel8 != null) {
                                                String test_series_id = courseModel8.getTest_series_id();
                                                Intrinsics.checkNotNullExpressionValue(test_series_id, "courseModel.test_series_id");
                                                // The purchase notification is saved before the
                                                // price check, so it is stored even when the
                                                // invalid-price toast then stops the flow.
                                                PurchaseNotificationModel model = new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, PurchaseType.FolderCourse);
                                                AppUtils.savePurchaseNotification(activity, model);
                                                CourseModel courseModel9 = activity.courseModel;
                                                if (courseModel9 != null) {
                                                    String price2 = courseModel9.getPrice();
                                                    Intrinsics.checkNotNullExpressionValue(price2, "courseModel.price");
                                                    // A decimal price is read as a number; an empty or
                                                    // unreadable one is not negative.
                                                    // Only a negative price with isPaid "0" is refused.
                                                    // Price "-5" with isPaid "0" shows the toast, while
                                                    // "-5" with isPaid "1", or a price of "0", goes on
                                                    // to purchase.
                                                    Double priceValue = StringsKt.toDoubleOrNull(price2);
                                                    if (priceValue != null && priceValue < 0) {
                                                        CourseModel courseModel10 = activity.courseModel;
                                                        if (courseModel10 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                                            throw null;
                                                        }
                                                        // getIsPaid() must not return null here, since
                                                        // calling toString on it would throw
                                                        // NullPointerException.
                                                        if (Intrinsics.areEqual("0", courseModel10.getIsPaid().toString())) {
                                                            Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                    }
                                                    // Reached when the price is zero or above, can't be
                                                    // read as a number, or is negative while isPaid is
                                                    // anything other than "0".
                                                    activity.showPricingPlans();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each re-read of courseModel is checked separately, and the first one that comes
                // back null lands here.
                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            }
            case 6: { // LivePlayer1Activity
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                // Toggles the comments list. A visible list is hidden and its icon set to 360
                // degrees, and a hidden one is shown with the icon at 180. setRotation sets an
                // absolute angle, so 360 looks the same as 0.
                if (activity.binding.commentsLayout.commentsHeader.commentsList.getVisibility() == View.VISIBLE) {
                    activity.binding.commentsLayout.commentsHeader.expandIcon.setRotation(360f);
                    activity.binding.commentsLayout.commentsHeader.commentsList.setVisibility(View.GONE);
                    return;
                }
                activity.binding.commentsLayout.commentsHeader.expandIcon.setRotation(180f);
                activity.binding.commentsLayout.commentsHeader.commentsList.setVisibility(View.VISIBLE);
                return;
            }
            case 7: { // MyPurchaseActivity
                MyPurchaseActivity activity = (MyPurchaseActivity) target;
                // Only shows the coupon layout; nothing here hides it again.
                activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 8: { // NewSignUpActivity
                NewSignUpActivity activity = (NewSignUpActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NewSignUpBinding newSignUpBinding = activity.binding;
                if (newSignUpBinding != null) {
                    // An unchecked terms box reports its error before any field is read.
                    if (newSignUpBinding.checkBox.isChecked()) {
                        NewSignUpBinding newSignUpBinding2 = activity.binding;
                        if (newSignUpBinding2 != null) {
                            // The text fields are trimmed, but the gender spinner's selected item
                            // is used as it is. If no item is selected, toString throws
                            // NullPointerException.
                            String firstName = StringsKt.trim(newSignUpBinding2.first.getText().toString()).toString();
                            String lastName = StringsKt.trim(newSignUpBinding2.last.getText().toString()).toString();
                            String phone = StringsKt.trim(newSignUpBinding2.phone.getText().toString()).toString();
                            String email = StringsKt.trim(newSignUpBinding2.email.getText().toString()).toString();
                            String password = StringsKt.trim(String.valueOf(newSignUpBinding2.password.getText())).toString();
                            String gender = newSignUpBinding2.gender.getSelectedItem().toString();
                            String dob = StringsKt.trim(newSignUpBinding2.dob.getText().toString()).toString();
                            String weight = StringsKt.trim(newSignUpBinding2.weight.getText().toString()).toString();
                            String height = StringsKt.trim(newSignUpBinding2.height.getText().toString()).toString();

                            // hasError stays true when any check fails. Checks run in field order, and
                            // only the first failure is reported.
                            boolean hasError = true;
                            if (!utils.FormAndDownloadUtils.isValidName(firstName)) {
                                activity.onSignUpError("First Name is required");
                            } else if (!utils.FormAndDownloadUtils.isValidName(lastName)) {
                                activity.onSignUpError("Last Name is required");
                            } else if (!utils.FormAndDownloadUtils.isValidPhone(phone)) {
                                activity.onSignUpError("Invalid Phone Number");
                            } else if (!utils.FormAndDownloadUtils.isValidEmail(email)) {
                                activity.onSignUpError("Invalid Email");
                            } else if (!utils.FormAndDownloadUtils.isNotEmpty(password)) {
                                activity.onSignUpError("Invalid Password");
                            } else if (!utils.FormAndDownloadUtils.isNotEmpty(gender)) {
                                activity.onSignUpError("Gender is required");
                            } else if (!utils.FormAndDownloadUtils.isNotEmpty(dob)) {
                                activity.onSignUpError("Date of birth is required");
                            } else if (!utils.FormAndDownloadUtils.isNotEmpty(weight)) {
                                activity.onSignUpError("Weight is required");
                            } else if (!utils.FormAndDownloadUtils.isNotEmpty(height)) {
                                activity.onSignUpError("Height is required");
                            } else {
                                // The first and last names are joined with a single space; the
                                // post model takes this combined name rather than the two parts.
                                String name = firstName + " " + lastName;
                                String empty = "";
                                // Three empty strings fill the positional arguments between name
                                // and gender.
                                activity.signUpPostModel = new NewSignUpPostModel(email, password, phone, name, empty, empty, empty, gender, height, weight, dob);
                                hasError = false;
                            }
                            if (!hasError) {
                                // The progress bar shows and the sign-up button is disabled and
                                // made unclickable before the request, so further taps do nothing
                                // while it runs.
                                newSignUpBinding.progressBar.setVisibility(View.VISIBLE);
                                newSignUpBinding.signUp.setEnabled(false);
                                newSignUpBinding.signUp.setClickable(false);
                                // A missing view model throws only after the button has already
                                // been disabled.
                                AuthenticationViewModel authenticationViewModel = activity.authViewModel;
                                if (authenticationViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                NewSignUpPostModel newSignUpPostModel = activity.signUpPostModel;
                                if (newSignUpPostModel != null) {
                                    authenticationViewModel.signUpWithExtraFields(activity, activity, newSignUpPostModel);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("postModel");
                                    throw null;
                                }
                            }
                            // Reached only after a validation failure, once onSignUpError has
                            // shown its message.
                            return;
                        }
                    } else {
                        activity.onSignUpError("Agree the Terms and Conditions to proceed.");
                        return;
                    }
                }
                // Reached when the binding is null, either on the first read or on the re-read
                // inside the checked-box path.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 9: { // OTPSignUpActivity
                OTPSignUpActivity activity = (OTPSignUpActivity) target;
                activity.onBackPressed();
                return;
            }
            case 10: { // PaymentFormActivity
                PaymentFormActivity activity = (PaymentFormActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }
            case 11: { // PdfWebViewActivity
                PdfWebViewActivity activity = (PdfWebViewActivity) target;
                activity.onBackPressed();
                return;
            }
            case 12: { // SignInActivity
                AppUtils.openMainScreen((SignInActivity) target);
                return;
            }
            case 13: { // SignUpWithExtraFieldsActivity
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 14: { // SliderCourseActivity
                SliderCourseActivity activity = (SliderCourseActivity) target;
                // A second click while fullscreen delegates to exitFullscreen. Otherwise the steps
                // below enter fullscreen inline.
                if (activity.isFullscreen) {
                    activity.exitFullscreen();
                    return;
                }
                ImageView imageView = activity.fullscreenIcon;
                imageView.setImageDrawable(ContextCompat.getDrawable(activity, 2131231051));
                
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().hide();
                }
                
                // Immersive sticky mode with the fullscreen and hide-navigation flags hides both
                // system bars. A swipe reveals them only briefly before they hide again.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Sensor landscape follows the device into either landscape direction.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                activity.playerView.setResizeMode(2);
                
                // The cast assumes the player view sits in a RelativeLayout, and throws
                // ClassCastException otherwise.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.playerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.playerView.setLayoutParams(layoutParams);
                // The height is changed on the existing params object, so requestLayout is needed
                // for the new size to take effect.
                activity.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.playerLayout.requestLayout();
                // The flag is set last, so the next click takes the exitFullscreen branch.
                activity.isFullscreen = true;
                return;
            }
            case 15: { // StoreSearchActivity
                StoreSearchActivity activity = (StoreSearchActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 16: { // StreamingActivity
                StreamingActivity activity = (StreamingActivity) target;
                // Both directions are left to the activity. This branch only picks which method to
                // call.
                if (activity.isFullscreen) {
                    activity.exitFullscreen();
                    return;
                }
                activity.enterFullscreen();
                return;
            }
            case 17: { // StudyMaterialActivity
                StudyMaterialActivity activity = (StudyMaterialActivity) target;
                activity.startActivity(new Intent(activity, StoreSearchActivity.class));
                return;
            }
            case 18: { // TestActivity
                TestActivity activity = (TestActivity) target;
                // New params replace the container's earlier ones: full width, content height, and
                // a dp5 margin on every side.
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(
                        activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        activity.getResources().getDimensionPixelSize(R.dimen.dp5));
                activity.optionsContainer.setLayoutParams(layoutParams2);
                activity.optionsContainer.requestLayout();
                activity.progressLayout.setVisibility(View.GONE);
                return;
            }
            case 19: { // UpTeacherDetailsActivity
                UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) target;
                activity.couponInputLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 20: { // VideoDownloadActivity
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                // The quiz title id is logged and then used for the fetch. A null
                // selectedRecordVideo would throw NullPointerException before either step.
                Logger.log("onCreate: \n" + activity.selectedRecordVideo.getQuizTitleId());
                activity.videoQuizViewModel.fetchQuizByTitleId(activity, activity.selectedRecordVideo.getQuizTitleId());
                return;
            }
            case 21: { // WebViewPlayerActivity
                WebViewPlayerActivity activity = (WebViewPlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // pendingAction is set before the permission check, so it is already in place
                // whichever of the three branches runs.
                activity.pendingAction = "2";
                // A result of 0 is taken as granted. In the rationale branch a toast shows before
                // the request.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    activity.startDownloadFromCourse();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    // Both request branches use code 10001, so the permission result arrives under
                    // the same code whether or not the rationale toast was shown.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            }
            case 22: { // CaBlogAdapter.CaBlogHolder
                CaBlogAdapter.CaBlogHolder holder = (CaBlogAdapter.CaBlogHolder) target;
                // Below API 33, without write permission this click shares nothing; it only
                // requests the permission under code 9.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(holder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // The prefix is the daily_article_l string when frequency equals "Daily" in
                    // any letter case, and monthly_article_l otherwise. Then come the quoted
                    // title, a newline, the PDF link, a newline and download_the.
                    String shareMessage = (holder.adapter.frequency.equalsIgnoreCase("Daily") ? 
                            holder.adapter.context.getResources().getString(R.string.daily_article_l, "Sunrise Academy") : 
                            holder.adapter.context.getResources().getString(R.string.monthly_article_l)) + 
                            " \"" + holder.adapter.items.get(holder.getAdapterPosition()).getTitle() + "\" \n" + 
                            holder.adapter.items.get(holder.getAdapterPosition()).getPdfLink() + "\n" + 
                            holder.adapter.context.getResources().getString(R.string.download_the);
                    
                    // The link and the full message are logged before the share sheet opens.
                    Logger.log("Link - %s", holder.adapter.items.get(holder.getAdapterPosition()).getPdfLink());
                    Logger.log("text - %s", shareMessage);
                    AppUtils.shareText(holder.adapter.context, shareMessage);
                    return;
                } else {
                    ActivityCompat.requestPermissions(holder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    return;
                }
            }
            case 23: { // LiveVideoAdapter3.LiveVideoViewHolder
                LiveVideoAdapter3.LiveVideoViewHolder holder = (LiveVideoAdapter3.LiveVideoViewHolder) target;
                // performClick runs the watch button's listener and also plays the click sound and
                // sends the accessibility click event.
                holder.binding.watch.performClick();
                return;
            }
            case 24: { // CourseListAdapter3.CourseViewHolder
                CourseListAdapter3.CourseViewHolder holder = (CourseListAdapter3.CourseViewHolder) target;
                // callOnClick runs only the footer's listener, with no click sound or
                // accessibility event, unlike performClick in types 23 and 26.
                holder.liveCardBinding.footerText.callOnClick();
                return;
            }
            case 25: { // FragmentQuizTestSeriesBinding
                FragmentQuizTestSeriesBinding binding = (FragmentQuizTestSeriesBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The click is forwarded to the binding's button through callOnClick, so only that
                // button's listener runs.
                binding.button.callOnClick();
                return;
            }
            case 26: { // OnlyBooksLayoutBinding
                OnlyBooksLayoutBinding binding = (OnlyBooksLayoutBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // performClick on the card view behaves like a real tap on the card, sound and
                // accessibility event included.
                binding.cardView.performClick();
                return;
            }
            case 27: { // ItemProvider
                ItemProvider provider = (ItemProvider) target;
                // The provider's layout is cast to View. An object of another type throws
                // ClassCastException.
                Intrinsics.checkNotNullParameter(provider, "$this_apply");
                ((View) provider.layout).performClick();
                return;
            }
            case 28: { // RecordAdapter
                RecordAdapter adapter = (RecordAdapter) target;
                // Dismissal assumes the adapter's dialog has been created; a null dialog throws
                // NullPointerException.
                adapter.dialog.dismiss();
                return;
            }
            default: { // ClassListAdapter
                // This default branch takes every type outside 0 to 28, so any such listener must
                // be given a ClassListAdapter.
                ClassListAdapter adapter = (ClassListAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.dialog.dismiss();
                return;
            }
        }
    }
}
