/*
 * Routes click events from many screens through one listener class. The constructor stores a
 * target object and a case index. onClick switches on that index, casts the target to the type
 * that case expects, and runs that screen's action. The actions include checking form input before
 * calling a view model, opening activities or fragments, configuring and showing dialogs, and
 * toggling view visibility. The dispatcher keeps no state of its own beyond those two final
 * fields, so every side effect lands on the target. A caller must pair each index with a target of
 * the matching type, or the cast in that case throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.adapter.CaBlogAdapter;
import app.adapter.CommentAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.RecordAdapter;
import app.callbacks.DateCallback;
import app.callbacks.TaskRunnable;
import app.ui.binding.AllCommentsBinding;
import app.ui.binding.HomeComponent;
import app.ui.binding.ChatFragmentBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.DoubtsFragmentBinding;
import app.ui.fragments.CaBlogFragment;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.DemoFragment;
import app.ui.fragments.ImageUploadFragment;
import app.ui.fragments.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import constants.AppConstants;
import datepicker.DateDialog;
import dateutils.CalendarUtils;
import com.google.firebase.database.ServerValue;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.app.ActivityCompat;
import logging.Logger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import config.AppConfig;
import utils.AppUtils;
import app.navigation.FragmentNavigator;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.NewSignUpActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * One instance is created per wired view, with the target and the case index fixed for its life.
 * The switch groups many small handlers so that each screen only passes itself plus a number.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Indices 0 to 23 and 25 to 28 have their own cases. Any other
     * value, including 24, negatives and anything above 28, falls to the default branch, which
     * treats the target as a Dialog.
     */
    public final int caseIndex;
    /**
     * The object that the selected case acts on. Depending on the index it is an activity,
     * fragment, adapter, view holder or Dialog. It must not be null in cases that call
     * checkNotNullParameter or requireNonNull on it.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 14 uses this flag. It stays false unless district entry is enabled in
        // AppConfig and the district field is blank.
        boolean districtMissing = false;
        // Starts true on every click, since it is a local. Case 1 sets it false when the comment
        // is empty. Case 2 sets it false when the coupon field has text, so its meaning is
        // inverted between the two cases.
        boolean condition = true;
        switch (this.caseIndex) {
            case 0:
                AadharActivity aadharActivity = (AadharActivity) this.target;
                int aadharIndex = AadharActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // Without storage access, this tap only requests the permission and returns. The
                // picker opens only on a later tap made while the permission is held.
                if (!AppUtils.hasStoragePermission(aadharActivity)) {
                    ActivityResultLauncher<String> permissionLauncher = aadharActivity.galleryLauncher;
                    if (permissionLauncher != null) {
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
                // Builds an ACTION_PICK intent for any image type. It is wrapped in a chooser
                // titled with the select_image string, so the user picks which gallery app handles
                // it.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.PICK");
                ActivityResultLauncher<Intent> galleryLauncher = aadharActivity.cropResultLauncher;
                if (galleryLauncher != null) {
                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                    throw null;
                }
            case 1:
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) this.target;
                int commentsIndex = AllCommentsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                HomeComponent commentsBinding = allCommentsActivity.binding;
                if (commentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The comment text is read once here. The same value is used for the empty check
                // and for the model, so later edits to the field during this call do not affect
                // what is sent.
                final String comment = ((EditText) commentsBinding.repository).getText().toString();
                VideoRecordViewModel videoRecordViewModel = allCommentsActivity.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                // Blocked users are stopped before any other check, so they never see the
                // empty-comment or wait messages.
                if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.comment_disabled), 0).show();
                    return;
                }
                if (comment.length() <= 0) {
                    condition = false;
                }
                if (!condition) {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                }
                // isFirstLoad works as a cooldown gate: false means a comment was posted recently.
                // The message shows the delay in whole seconds, so a COMMENT_DELAY_MS of 30000
                // would format as 30 through the integer division.
                if (!allCommentsActivity.isFirstLoad) {
                    String string = allCommentsActivity.getResources().getString(R.string.wait_30secs);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.wait_30secs)");
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    Toast.makeText(allCommentsActivity, format, 0).show();
                    return;
                }
                // The gate closes before sending, and the TaskRunnable is scheduled on the main
                // looper to run after COMMENT_DELAY_MS. Until isFirstLoad is true again, further
                // taps only show the wait message.
                allCommentsActivity.isFirstLoad = false;
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(allCommentsActivity, 1), AppConstants.COMMENT_DELAY_MS);
                // ServerValue.TIMESTAMP is the Firebase Realtime Database placeholder that the
                // server replaces with its own time when the value is written. The new comment
                // starts with an empty reply list.
                final RecordedCommentModel recordedCommentModel = new RecordedCommentModel(allCommentsActivity.userSession.getUserId(), allCommentsActivity.userSession.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                // When a parent comment is set, this is a reply. The new model is appended to
                // replies, and the whole replies list is sent along with the firebaseKey and the
                // first key of the parentComment map. That map is expected to hold the parent
                // under a single key.
                if (allCommentsActivity.parentComment != null) {
                    List<RecordedCommentModel> replyList = allCommentsActivity.replies;
                    if (replyList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("replies");
                        throw null;
                    }
                    replyList.add(recordedCommentModel);
                    FirebaseViewModel firebaseViewModel = allCommentsActivity.firebaseViewModel;
                    if (firebaseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                        throw null;
                    }
                    List<RecordedCommentModel> updatedReplies = allCommentsActivity.replies;
                    if (updatedReplies == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("replies");
                        throw null;
                    }
                    String key = allCommentsActivity.firebaseKey;
                    if (key == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseKey");
                        throw null;
                    }
                    Map<String, ? extends RecordedCommentModel> parent = allCommentsActivity.parentComment;
                    Intrinsics.checkNotNull(parent);
                    firebaseViewModel.sendRecordedCommentReply(updatedReplies, key, (String) CollectionsKt.first(parent.keySet()));
                } else {
                    FirebaseViewModel firebaseViewModel2 = allCommentsActivity.firebaseViewModel;
                    if (firebaseViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                        throw null;
                    }
                    String commentKey = allCommentsActivity.firebaseKey;
                    if (commentKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseKey");
                        throw null;
                    }
                    firebaseViewModel2.sendRecordedComment(recordedCommentModel, commentKey);
                }
                // The local copy is stamped with the device clock, so the list can show a posting
                // time without waiting for the server value.
                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                ArrayMap arrayMap = new ArrayMap();
                arrayMap.put("", recordedCommentModel);
                ArrayList<ArrayMap<String, RecordedCommentModel>> comments = allCommentsActivity.commentsList;
                if (comments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsList");
                    throw null;
                }
                // Inserting at index 0 puts the new comment at the top. The adapter then receives
                // the whole list, and the input field is cleared last, after the comment is
                // queued.
                comments.add(0, arrayMap);
                CommentAdapter commentAdapter = allCommentsActivity.commentsAdapter;
                if (commentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                    throw null;
                }
                ArrayList<ArrayMap<String, RecordedCommentModel>> commentsToShow = allCommentsActivity.commentsList;
                if (commentsToShow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsList");
                    throw null;
                }
                commentAdapter.setComments((List) commentsToShow);
                HomeComponent inputBinding = allCommentsActivity.binding;
                if (inputBinding != null) {
                    ((EditText) inputBinding.repository).setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                CartActivity cartActivity = (CartActivity) this.target;
                int cartIndex = CartActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                DialogPaymentsBinding couponBinding = cartActivity.paymentBinding;
                if (couponBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                // A coupon field that is empty after trimming leaves condition true and shows the
                // coupon alert. Any text sets it false, and the discount request goes ahead.
                if (utils.FieldLengthPrefUtils.trimmedLength(couponBinding.couponInput) != 0) {
                    condition = false;
                }
                if (condition) {
                    Toast.makeText(cartActivity, cartActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                }
                PaymentViewModel paymentViewModel = cartActivity.paymentViewModel;
                DialogPaymentsBinding couponBinding2 = cartActivity.paymentBinding;
                if (couponBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                String couponCode = couponBinding2.couponInput.getText().toString();
                OrderModel orderModel = cartActivity.orderModel;
                if (orderModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                    throw null;
                }
                // The order's item type and item id are turned into strings for
                // DiscountRequestModel. The coupon code is taken untrimmed from the field, even
                // though the emptiness check above trimmed it.
                String itemType = String.valueOf(orderModel.getItemType());
                OrderModel orderModel2 = cartActivity.orderModel;
                if (orderModel2 != null) {
                    paymentViewModel.discount(cartActivity, new DiscountRequestModel(couponCode, "", itemType, String.valueOf(orderModel2.getItemId())));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                    throw null;
                }
            case 3:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                // secondInput holds the new password and firstInput the confirmation. The checks
                // run in order (new password empty, confirmation empty, mismatch, strength), and
                // each failing check shows its own message and stops.
                final String newPassword = utils.TextParamsLayoutUtils.trimmedText(changePasswordActivity.binding.secondInput);
                final String confirmPassword = utils.TextParamsLayoutUtils.trimmedText(changePasswordActivity.binding.firstInput);
                if (newPassword.isEmpty()) {
                    Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.enter_new_password), 0).show();
                    return;
                } else if (confirmPassword.isEmpty()) {
                    Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.please_confirm_password), 0).show();
                    return;
                } else if (!newPassword.equals(confirmPassword)) {
                    Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_not_matching), 0).show();
                    return;
                } else {
                    String passwordToCheck = utils.TextParamsLayoutUtils.trimmedText(changePasswordActivity.binding.secondInput);
                    // When a strong password is required, the trimmed text must be non-blank and
                    // fully match PASSWORD_PATTERN. Otherwise it must be non-blank and at least 6
                    // characters long. For example, "abc12" has 5 characters and fails the plain
                    // rule. A long toast then explains whichever rule was applied.
                    if (!(AppConfig.isStrongPasswordRequired() ? (AppUtils.isBlank(passwordToCheck) || !ChangePasswordActivity.PASSWORD_PATTERN.matcher(passwordToCheck).matches()) ? false : true : !AppUtils.isBlank(passwordToCheck) && passwordToCheck.length() >= 6)) {
                        if (AppConfig.isStrongPasswordRequired()) {
                            Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_validation_extra), 1).show();
                            return;
                        } else {
                            Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_validation), 1).show();
                            return;
                        }
                    }
                    // The progress dialog is made non-cancelable and shown before changePassword
                    // is called, so the user cannot dismiss it while the request runs. It is kept
                    // on the activity's progressDialog3 field. The activity is also passed as the
                    // result target.
                    changePasswordActivity.progressDialog3 = new ProgressDialog(changePasswordActivity);
                    changePasswordActivity.progressDialog3.setTitle(changePasswordActivity.getResources().getString(R.string.please_wait_));
                    changePasswordActivity.progressDialog3.setMessage(changePasswordActivity.getResources().getString(R.string.changing_password));
                    changePasswordActivity.progressDialog3.setCancelable(false);
                    changePasswordActivity.progressDialog3.show();
                    changePasswordActivity.dashboardViewModel.changePassword(changePasswordActivity.userEmail, newPassword, changePasswordActivity.otp, changePasswordActivity);
                    return;
                }
            case 4:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                // Until the YouTube player is ready, the field is null and the tap does nothing.
                // Once it is ready, playback starts and the play and pause buttons swap
                // visibility.
                com.google.android.youtube.player.YouTubePlayer player = coreYoutubePlayer2Activity.youTubePlayer;
                if (player != null) {
                    ((com.google.android.youtube.player.YouTubePlayer) player).play();
                    coreYoutubePlayer2Activity.playButton.setVisibility(View.GONE);
                    coreYoutubePlayer2Activity.pauseButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 5:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                // The purchase is started before the sheet is dismissed, so the checkout helper
                // begins its flow while the sheet is still attached.
                exampurStyleCourseActivity.checkoutHelper.startPurchase();
                exampurStyleCourseActivity.purchaseSheet.dismiss();
                return;
            case 6:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                int exoIndex = ExoLiveActivity.ZERO;
                exoLiveActivity.exitFullscreen();
                return;
            case 7:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                // A blank coupon shows the alert. Otherwise the discount is requested with the
                // course id as the item id and a fixed item type of "1".
                if (utils.EditTextUtils.isBlank(fitAppSliderCourseActivity.paymentBinding.couponInput)) {
                    Toast.makeText(fitAppSliderCourseActivity.self, fitAppSliderCourseActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    fitAppSliderCourseActivity.paymentViewModel5.discount(fitAppSliderCourseActivity.self, new DiscountRequestModel(fitAppSliderCourseActivity.paymentBinding.couponInput.getText().toString(), "", "1", fitAppSliderCourseActivity.course.getId()));
                    return;
                }
            case 8:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                int folderIndex = FolderCourseDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                // Opens the tab contents screen with no extras attached. Cases 8 and 9 do the same
                // thing from two different detail activities.
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            case 9:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                int newFolderIndex = FolderNewCourseDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                folderNewCourseDetailActivity.startActivity(new Intent(folderNewCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            case 10:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                // The title field must contain text before verification. The email is read from
                // the quizImage field and the OTP from the title field, both trimmed, and both are
                // stored on the activity before the request.
                if (forgotPasswordActivity.binding.title.getText().toString().isEmpty()) {
                    Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.otp_message_email_phone), 0).show();
                    return;
                }
                forgotPasswordActivity.binding.title.setVisibility(View.GONE);
                forgotPasswordActivity.emailAddress = utils.TextParamsLayoutUtils.trimmedText((EditText) forgotPasswordActivity.binding.quizImage);
                forgotPasswordActivity.otp = utils.TextParamsLayoutUtils.trimmedText((EditText) forgotPasswordActivity.binding.title);
                // The progress indicator is shown before resetPasswordVerifyOTP is called. The
                // activity is passed in to receive the result.
                forgotPasswordActivity.showProgress(forgotPasswordActivity.getResources().getString(R.string.verifying_otp));
                forgotPasswordActivity.dashboardViewModel.resetPasswordVerifyOTP(forgotPasswordActivity.emailAddress, forgotPasswordActivity.otp, forgotPasswordActivity);
                return;
            case 11:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                // Requests the leaderboard for the current videoId. The activity receives the
                // response.
                livePlayer1Activity.firebaseViewModel.getLeaderBoardList(livePlayer1Activity.videoId, livePlayer1Activity);
                return;
            case 12:
                ((ImageView) ((ChatFragmentBinding) ((LivePlayer2Activity) this.target).binding.chatLayout).livePollBinding.expandIcon).callOnClick();
                return;
            case 13:
                NewSignUpActivity newSignUpActivity = (NewSignUpActivity) this.target;
                int signUpIndex = NewSignUpActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(newSignUpActivity, "this$0");
                // The picker opens on today's date. Calendar fields 1, 2 and 5 are YEAR, MONTH
                // (zero-based, so January is 0) and DAY_OF_MONTH. The DateCallback receives the
                // same calendar instance and the activity.
                final Calendar calendar = Calendar.getInstance();
                DateCallback dateCallback = new DateCallback(calendar, newSignUpActivity, 2);
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                DateDialog datePicker = new DateDialog();
                // The start date is built in the dialog's own time zone. It is then cloned and
                // trimmed with CalendarUtils.resetTime, so the stored calendar is separate from
                // initialDate.
                Calendar initialDate = Calendar.getInstance(datePicker.getTimeZone());
                initialDate.set(1, year);
                initialDate.set(2, month);
                initialDate.set(5, day);
                datePicker.onDateSetListener = dateCallback;
                Calendar trimmedDate = (Calendar) initialDate.clone();
                CalendarUtils.resetTime(trimmedDate);
                datePicker.calendar = trimmedDate;
                datePicker.layoutMode = null;
                // The calendar's time zone is copied onto the dialog, its calendar, and the three
                // static DateDialog formatters. Because those formatters are static, this setting
                // reaches every DateDialog instance.
                TimeZone timeZone = trimmedDate.getTimeZone();
                datePicker.timeZone = timeZone;
                datePicker.calendar.setTimeZone(timeZone);
                DateDialog.YEAR_FORMAT.setTimeZone(timeZone);
                DateDialog.MONTH_FORMAT.setTimeZone(timeZone);
                DateDialog.DAY_FORMAT.setTimeZone(timeZone);
                // Devices below API 23 get the VERSION_1 layout, and API 23 and above get
                // VERSION_2.
                datePicker.version = Build.VERSION.SDK_INT < 23 ? DateDialog.Version.VERSION_1 : DateDialog.Version.VERSION_2;
                int appColor = ContextCompat.getColor(newSignUpActivity, R.color.app_color);
                // The app color's alpha is forced to 255, so a translucent resource color such as
                // 0x80FF0000 becomes opaque 0xFFFF0000 for the accent.
                datePicker.accentColor = Color.argb(255, Color.red(appColor), Color.green(appColor), Color.blue(appColor));
                // The picker is shown through the activity's support fragment manager, using the
                // tag "Date of Birth".
                datePicker.show(newSignUpActivity.getSupportFragmentManager(), "Date of Birth");
                return;
            case 14:
                OTPSignUpActivity otpSignUpActivity = (OTPSignUpActivity) this.target;
                int otpIndex = OTPSignUpActivity.DEFAULT_INDEX;
                Objects.requireNonNull(otpSignUpActivity);
                // When PaytmUtility.isNetworkAvailable returns false, the no-internet snackbar is shown and
                // nothing else runs.
                if (!com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(otpSignUpActivity)) {
                    Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootView, otpSignUpActivity.getResources().getString(R.string.no_internet_connection), 0).show();
                    return;
                }
                // The checks run in order: name, then district, then state. Each failure shows its
                // own snackbar and stops, so only the first missing field is reported.
                if (AppUtils.isBlank(((EditText) otpSignUpActivity.binding.name).getText().toString().trim())) {
                    Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootView, otpSignUpActivity.getResources().getString(R.string.enter_your_name), 0).show();
                    return;
                }
                if (AppConfig.isDistrictEnabled()) {
                    districtMissing = AppUtils.isBlank(((EditText) otpSignUpActivity.binding.district).getText().toString().trim());
                }
                if (districtMissing) {
                    Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootView, otpSignUpActivity.getResources().getString(R.string.enter_district), 0).show();
                    return;
                }
                // Spinner position 0 counts as no state chosen, so a real state must sit at
                // position 1 or later.
                if (((Spinner) otpSignUpActivity.binding.stateSpinner).getSelectedItemPosition() == 0) {
                    Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootView, otpSignUpActivity.getResources().getString(R.string.please_select_state), 0).show();
                    return;
                }
                ((ProgressBar) otpSignUpActivity.binding.progressBar).setVisibility(View.VISIBLE);
                ((Button) otpSignUpActivity.binding.register).setEnabled(false);
                ((Button) otpSignUpActivity.binding.register).setClickable(false);
                // The progress bar shows and the register button is disabled and made unclickable,
                // which blocks repeat submissions while the update runs. The profile map sends the
                // trimmed name, the selected state's text, the stored phone, the device token and
                // the device id.
                HashMap<String, String> profileData = new HashMap<>();
                profileData.put("userid", otpSignUpActivity.userSession.getUserId());
                profileData.put("name", ((EditText) otpSignUpActivity.binding.name).getText().toString().trim());
                profileData.put("phone", otpSignUpActivity.phone);
                profileData.put("state", ((Spinner) otpSignUpActivity.binding.stateSpinner).getSelectedItem().toString());
                profileData.put("devicetoken", otpSignUpActivity.userSession.getDeviceToken());
                profileData.put("mydeviceid", AppUtils.getDeviceId(otpSignUpActivity.activity));
                // The district key is added only when district entry is enabled, which matches the
                // validation above.
                if (AppConfig.isDistrictEnabled()) {
                    profileData.put("district", ((EditText) otpSignUpActivity.binding.district).getText().toString().trim());
                }
                otpSignUpActivity.dashboardViewModel.updateProfileThroughOTP(profileData, otpSignUpActivity);
                return;
            case 15:
                ((PDFDynamicCategoryActivity) this.target).optionsLayout.setVisibility(View.VISIBLE);
                return;
            case 16:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                int paymentIndex = PaymentFormActivity.FLAG;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                BottomSheetDialog paymentDialog = paymentFormActivity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The payment sheet is dismissed before the payment starts, so it is no longer
                // showing when the payment flow takes over.
                paymentDialog.dismiss();
                paymentFormActivity.customPaymentViewModel.initiatePayment(paymentFormActivity, paymentFormActivity.customOrder);
                return;
            case 17:
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.target;
                int playerIndex = PlayerRecordYoutube2Activity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                DashboardViewModel dashboardViewModel = playerRecordYoutube2Activity.dashboardViewModel;
                AllRecordModel allRecordModel = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The rating request sends the record's course id, its id, its ytFlag as a string,
                // the activity's retryCount, and whether the secureStore marks this as a folder
                // course.
                String courseId = allRecordModel.getCourseId();
                AllRecordModel allRecordModel2 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel2.getId();
                AllRecordModel allRecordModel3 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                dashboardViewModel.rateTeacher(playerRecordYoutube2Activity, courseId, id, String.valueOf(allRecordModel3.getYtFlag()), playerRecordYoutube2Activity.retryCount, AppUtils.isFolderCourse(playerRecordYoutube2Activity.secureStore));
                // The rating dialog is dismissed right after the request is issued, without
                // waiting for its result.
                Dialog dialog = playerRecordYoutube2Activity.ratingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                    throw null;
                }
            case 18:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int settingIndex = SettingActivity.defaultValue;
                // Once the ACTIVATE_SCREENSHOT preference is true, taps only show a message and
                // the counter stops changing.
                if (settingActivity.preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    Toast.makeText(settingActivity, "Screenshot Already Enabled", 0).show();
                    return;
                }
                // On the seventh tap, fetch the remote config and reset the counter
                int taps = settingActivity.currentPage;
                // currentPage acts as a tap counter. From 1, six taps raise it to 7, and the next
                // tap finds 7, starts the fetch and resets the counter to 1. A value above 7 is
                // left as it is and does nothing.
                if (taps == 7) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    // A minimum fetch interval of 3600 seconds means Remote Config may serve
                    // cached values fetched up to an hour earlier.
                    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
                    // Settings are applied first. fetchAndActivate is then called and reports
                    // through the success and failure listeners.
                    remoteConfig.setConfigSettingsAsync(configSettings);
                    remoteConfig.fetchAndActivate().addOnSuccessListener(new DeveloperModeDialogListener(settingActivity, remoteConfig)).addOnFailureListener(new FetchFailureListener(settingActivity));
                    settingActivity.currentPage = 1;
                    return;
                }
                if (taps < 7) {
                    settingActivity.currentPage = taps + 1;
                    return;
                }
                return;
            case 19:
                SignInActivity signInActivity = (SignInActivity) this.target;
                int signInIndex = SignInActivity.defaultValue;
                Objects.requireNonNull(signInActivity);
                AppUtils.openUrl(signInActivity, "");
                return;
            case 20:
                TestActivity testActivity = (TestActivity) this.target;
                int testIndex = TestActivity.INITIAL_INDEX;
                // Delegates to the activity, which decides whether the timer starts or pauses.
                testActivity.toggleTimer();
                return;
            case 21:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                // Before the dialog is shown, it is made non-dismissable by outside touches, given
                // its title, and wired with a rating listener and a submit button. The submit
                // button uses another dispatcher's index 15 with the same activity.
                videoDownloadActivity.dialog.setCanceledOnTouchOutside(false);
                ((TextView) videoDownloadActivity.dialogBinding.downloadMap).setText("Rate this Teacher");
                ((RatingBar) videoDownloadActivity.dialogBinding.namespace).setOnRatingBarChangeListener(new RatingChangeListener2(videoDownloadActivity));
                ((Button) videoDownloadActivity.dialogBinding.fetcher).setOnClickListener(new ClickListener(videoDownloadActivity, 15));
                videoDownloadActivity.dialog.show();
                return;
            case 22:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                int webIndex = WebViewPlayerActivity.initialTab;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // pendingAction is set before any branch, so it holds "1" whether the download
                // starts now or waits for the permission result.
                webViewPlayerActivity.pendingAction = "1";
                // On API 33 and above, READ_EXTERNAL_STORAGE does not cover media access, so the
                // download starts without checking it.
                if (Build.VERSION.SDK_INT >= 33) {
                    webViewPlayerActivity.startDownloadWithFallbackCourse();
                    return;
                }
                // A result of 0 is PERMISSION_GRANTED. Otherwise the permission is requested with
                // request code 10001. If Android says a rationale should be shown, a toast
                // explains it first.
                if (ContextCompat.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    webViewPlayerActivity.startDownloadWithFallbackCourse();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.storage_permission), 0).show();
                    ActivityCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                } else {
                    ActivityCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            case 23:
                final CaBlogAdapter.CaBlogHolder caBlogHolder = (CaBlogAdapter.CaBlogHolder) this.target;
                // Block repeated taps for a short while
                caBlogHolder.studyItemLayout.setEnabled(false);
                new Handler().postDelayed(new DeferredActionRunnable(caBlogHolder, 2), 2500L);
                // The row is disabled and the re-enable task is posted before this guard, so taps
                // that do nothing are throttled too. The guard stops when no listener is set or
                // the position is -1 (NO_POSITION), for example while the row is being removed.
                if (caBlogHolder.adapter.holder == null || caBlogHolder.getAdapterPosition() == -1) {
                    return;
                }
                CaBlogAdapter caBlogAdapter = caBlogHolder.adapter;
                CaBlogAdapter.BlogItemListener blogItemListener = caBlogAdapter.holder;
                // The item is looked up by the holder's current adapter position. The listener is
                // cast to CaBlogFragment, so any other listener type would throw here.
                CaModel caModel = caBlogAdapter.items.get(caBlogHolder.getAdapterPosition());
                Fragment fragment = (CaBlogFragment) blogItemListener;
                Objects.requireNonNull(fragment);
                Logger.debug("onViewClick");
                // Replaces the fragment_container content with a WebViewFragment for the item's
                // PDF link, tagged "WebViewFragment".
                FragmentNavigator.replaceFragment(fragment.getContext(), R.id.fragment_container, WebViewFragment.newInstance(caModel.getPdfLink()), "WebViewFragment");
                return;
            case 25:
                ((RecordAdapter) this.target).dialog.dismiss();
                return;
            case 26:
                ((LiveVideoAdapter2.LiveViewHolder) this.target).youtubeButton.performClick();
                return;
            case 27:
                ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                int uploadIndex = ImageUploadFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(imageUploadFragment, "this$0");
                DoubtsFragmentBinding uploadBinding = imageUploadFragment.binding;
                if (uploadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the placeholder and then shows the content view. Either step throws if the
                // binding has not been set up yet.
                uploadBinding.placeholderView.setVisibility(View.GONE);
                DoubtsFragmentBinding uploadBinding2 = imageUploadFragment.binding;
                if (uploadBinding2 != null) {
                    uploadBinding2.contentView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 28:
                DemoFragment demoFragment = (DemoFragment) this.target;
                if (demoFragment.isFolderCourse) {
                    // This reuses the intent local declared in case 0. All switch cases share one
                    // scope, and it is assigned on both paths before use. Folder courses open the
                    // folder detail screen with only the id, while other courses open the slider
                    // screen with the id and fromCourse set to true.
                    intent = new Intent(demoFragment.context12, (Class<?>) FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", demoFragment.courseId);
                } else {
                    intent = new Intent(demoFragment.context12, (Class<?>) SliderCourseActivity.class);
                    intent.putExtra("id", demoFragment.courseId);
                    intent.putExtra("fromCourse", true);
                }
                demoFragment.startActivity(intent);
                return;
            default:
                // Reached for index 24 and any other value without its own case. The target must
                // be a Dialog, which is dismissed.
                Dialog dialog2 = (Dialog) this.target;
                int doubtIndex = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
        }
    }

    /**
     * The target comes first and the index second, the reverse of the field order.
     */
    public ClickDispatcher2(Object target, int index) {
        this.caseIndex = index;
        this.target = target;
    }
}
