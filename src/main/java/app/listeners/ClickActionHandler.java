/*
 * Routes one click to one of thirty actions, chosen by the integer actionId fixed at construction
 * and applied to the target object. Each case first casts target to the type it expects. Ids 0 to
 * 28 each have a case, and any other id goes to the default branch. The handler keeps no state of
 * its own. Every case reads or writes fields on the target, such as dialogs, bindings, view models
 * and flags, so those fields must be set before the click arrives. If the target does not match
 * the id, the cast throws ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import app.adapter.ClassListAdapter;
import app.adapter.ComboAdapter.ComboViewHolder;
import app.adapter.LiveVideoAdapter2;
import app.adapter.MediaRecordAdapter;
import app.adapter.QuizAttemptAdapter;
import app.adapter.QuizAttemptAdapter.QuizAttemptViewHolder;
import app.auth.PaymentHelper2;
import app.ui.binding.ActionHandler;
import app.ui.binding.CommentsLayoutBinding;
import app.ui.binding.RatingDialogBinding;
import app.ui.fragments.DismissClickListener;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.FullSolutionFragment;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.HomeFragment5;
import app.ui.fragments.InstructorCoursesFragment;
import app.ui.fragments.ProfileFragment2;
import app.ui.fragments.UpdateNameCallback;
import app.ui.fragments.PurchasedCourseFragment;
import app.ui.fragments.RequestFormFragment;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.MainPaymentViewModel;
import com.tornevo.core.viewmodel.TestimonialViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import api.ApiClient;
import utils.AppUtils;
import kotlin.jvm.internal.Ref;
import com.facebook.appevents.AppEventsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.FragmentNavigator;
import config.AppConfig;
import logging.Logger;

import java.util.Calendar;
import java.util.Objects;
import java.util.regex.Pattern;

// Click listener that runs one of several actions on its target, chosen by the action id.
public final class ClickActionHandler implements View.OnClickListener {

    /**
     * The object the chosen action works on. Its runtime type must match what the case for
     * actionId casts it to, for example AlarmSetActivity for 0, the YouTube player for 7, or
     * HomeFragment5 for any id outside 0 to 28.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 to 28 pick their own case, and every other value,
     * including negatives, runs the default branch.
     */
    public final int actionId;

    /**
     * Stores both values as given. Nothing here checks that actionId suits the target's type, so a
     * wrong pairing only shows up when the click is handled.
     */
    public ClickActionHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Each case returns right after its work, so exactly one action runs per click. Where a case
     * needs a late-set field, the Intrinsics call throws UninitializedPropertyAccessException
     * naming that field if it is still null.
     */
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                AlarmSetActivity alarmSetActivity = (AlarmSetActivity) target;
                int i = AlarmSetActivity.defaultValue;
                Objects.requireNonNull(alarmSetActivity);
                Calendar calendar = Calendar.getInstance();
                // selectedTime starts as its own copy of the current moment, separate from the
                // calendar object read below.
                alarmSetActivity.selectedTime = (Calendar) calendar.clone();
                int currentTime = calendar.get(Calendar.HOUR_OF_DAY);
                int currentTime2 = calendar.get(Calendar.MINUTE);
                // The picker opens on the current hour and minute. The final false asks for a
                // 12-hour clock, and the chosen time goes to an AlarmSetActivity.TimeListener
                // built around the same activity.
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmSetActivity, new AlarmSetActivity.TimeListener(alarmSetActivity), currentTime, currentTime2, false);
                timePickerDialog.setTitle("Select Sleeping Time");
                timePickerDialog.show();
                return;
            case 1:
                // Closes the payment sheet, then starts payment for the cart's order. bottomSheet,
                // viewModel and orderModel must all be set.
                CartActivity cartActivity = (CartActivity) target;
                int defaultState = CartActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                BottomSheetDialog paymentDialog = cartActivity.bottomSheet;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The dismiss runs before viewModel and orderModel are checked, so the sheet
                // closes even if one of them then throws.
                paymentDialog.dismiss();
                MainPaymentViewModel viewModel = cartActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                OrderModel orderModel = cartActivity.orderModel;
                if (orderModel != null) {
                    viewModel.initiatePayment(cartActivity, orderModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                    throw null;
                }
            case 2:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) target;
                // downloadChoice is set before any branch, so it already reads "2" on every path,
                // including the permission request whose answer arrives later.
                coreYoutubePlayer2Activity.downloadChoice = "2";
                // On API 33 and up, READ_EXTERNAL_STORAGE is never requested and the download
                // starts at once. Below that, a grant (checkSelfPermission returning 0,
                // PERMISSION_GRANTED) also starts it directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    coreYoutubePlayer2Activity.downloadVideoWithLinkTwo();
                    return;
                } else if (ContextCompat.checkSelfPermission(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    coreYoutubePlayer2Activity.downloadVideoWithLinkTwo();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.getResources().getString(R.string.storage_permission), 0).show();
                    ActivityCompat.requestPermissions(coreYoutubePlayer2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                } else {
                    ActivityCompat.requestPermissions(coreYoutubePlayer2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 3:
                ExoActivity exoActivity = (ExoActivity) target;
                // hasAdBeenShown works as the fullscreen flag here. True means the player is in
                // landscape fullscreen, so this branch restores the normal layout, and the next
                // click takes the other branch.
                if (exoActivity.hasAdBeenShown) {
                    ImageView imageView = exoActivity.fullscreenIcon;
                    imageView.setImageDrawable(ContextCompat.getDrawable(exoActivity, R.drawable.exo_controls_fullscreen_enter));
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose again.
                    // Visibility 0 clears the fullscreen flag set by the other branch.
                    exoActivity.setRequestedOrientation(-1);
                    exoActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (exoActivity.getSupportActionBar() != null) {
                        exoActivity.getSupportActionBar().show();
                    }
                    exoActivity.binding.videoView.setResizeMode(0);
                    ViewGroup.LayoutParams layoutParams = exoActivity.binding.videoLayout.getLayoutParams();
                    // Width goes back to MATCH_PARENT (-1), and height returns to the fixed
                    // dimension resource.
                    layoutParams.width = -1;
                    layoutParams.height = exoActivity.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
                    exoActivity.binding.videoLayout.setLayoutParams(layoutParams);
                    ((AdView) exoActivity.binding.ads.adView).setVisibility(View.VISIBLE);
                    ((AdView) exoActivity.binding.landscapeAds.adView).setVisibility(View.GONE);
                    // Clearing the flag and the bottom padding undoes the fullscreen branch, so
                    // the next click enters fullscreen again.
                    exoActivity.hasAdBeenShown = false;
                    exoActivity.binding.videoLayout.setPadding(0, 0, 0, 0);
                    return;
                }
                ImageView imageView2 = exoActivity.fullscreenIcon;
                imageView2.setImageDrawable(ContextCompat.getDrawable(exoActivity, 2131231051));
                // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, and 4 is SYSTEM_UI_FLAG_FULLSCREEN,
                // which hides the status bar.
                exoActivity.setRequestedOrientation(6);
                exoActivity.getWindow().getDecorView().setSystemUiVisibility(4);
                if (exoActivity.getSupportActionBar() != null) {
                    exoActivity.getSupportActionBar().hide();
                }
                // Phones take their resize mode from AppUtils.getResizeMode(), while tablets
                // always use mode 1.
                if (!AppUtils.isTablet(exoActivity)) {
                    exoActivity.binding.videoView.setResizeMode(AppUtils.getResizeMode());
                } else {
                    exoActivity.binding.videoView.setResizeMode(1);
                }
                ViewGroup.LayoutParams layoutParams2 = exoActivity.binding.videoLayout.getLayoutParams();
                // Both dimensions are set to MATCH_PARENT, so the video area fills the window.
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                exoActivity.binding.videoLayout.setLayoutParams(layoutParams2);
                ((AdView) exoActivity.binding.ads.adView).setVisibility(View.GONE);
                ((AdView) exoActivity.binding.landscapeAds.adView).setVisibility(View.GONE);
                // The landscape banner loads when config has not been loaded yet, or when its ad
                // flag is exactly "1". Any other loaded value leaves the banner unloaded and
                // hidden.
                if (!AppConfig.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.getConfig().getAdvertisment().getAD_IN_DOWNLOADED_VIDEO_LANDSCAPE())) {
                    exoActivity.adManager.loadBanner(exoActivity, (AdView) exoActivity.binding.landscapeAds.adView);
                }
                exoActivity.hasAdBeenShown = true;
                // Adds 50 pixels of bottom padding. The exit branch resets it to 0.
                exoActivity.binding.videoLayout.setPadding(0, 0, 0, 50);
                return;
            case 4:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                // The comment is trimmed before the blank check, so input made only of spaces
                // counts as blank and only shows a toast.
                String comment = utils.TextParamsLayoutUtils.trimmedText((EditText) exoLiveActivity.binding.commentBar.commentInput);
                if (AppUtils.isBlank(comment)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                } else {
                    // The input is cleared before sendComment runs, so the field is empty as soon
                    // as a valid comment goes out.
                    exoLiveActivity.binding.commentBar.commentInput.setText("");
                    exoLiveActivity.sendComment(comment);
                    return;
                }
            case 5:
                ((FitAppSliderCourseActivity) target).checkoutDialog.dismiss();
                return;
            case 6:
                // Logs a buy-now event when possible, then decides whether the purchase may start,
                // based on the course's Aadhaar flag and the stored user details.
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) target;
                int defaultValue = FolderCourseDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                // The event logger exists only when the app id, login protocol scheme and client
                // token strings are all non-blank. Otherwise it stays null and the event below is
                // skipped.
                AppEventsLogger newInstance = (AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) ? null : AppEventsLogger.newLogger(Appx.appInstance);
                // The event carries the course id, the fixed type "Course" and the course title.
                Bundle bundle = new Bundle();
                CourseModel courseModel = folderCourseDetailActivity.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                CourseModel courseModel2 = folderCourseDetailActivity.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                bundle.putString("title", courseModel2.getCourseName());
                if (newInstance != null) {
                    newInstance.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                CourseModel courseModel3 = folderCourseDetailActivity.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // The Aadhaar gate applies only when the flag is exactly "1". A blank value or any
                // other value goes straight to startPurchase.
                if (!AppUtils.isBlank(courseModel3.getIsAadharMandatory())) {
                    CourseModel courseModel4 = folderCourseDetailActivity.courseModel;
                    if (courseModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    if (Intrinsics.areEqual(courseModel4.getIsAadharMandatory(), "1")) {
                        // User details are read from preferences as JSON under USER_DETAILS. If
                        // parsing yields null, the user sees the incomplete-verification toast and
                        // no purchase starts.
                        GeneralModel generalModel = new Gson().fromJson(folderCourseDetailActivity.preferences.getString("USER_DETAILS", ""), GeneralModel.class);
                        if (generalModel != null) {
                            // The purchase proceeds only when an Aadhaar image is stored and the
                            // status is exactly 1.
                            if (!AppUtils.isBlank(generalModel.getAadharImage())) {
                                Integer aadharStatus = generalModel.getAadharStatus();
                                if (aadharStatus != null && aadharStatus.intValue() == 1) {
                                    folderCourseDetailActivity.startPurchase();
                                    return;
                                }
                            }
                            // With no image, the user is told verification is mandatory and is
                            // sent to AadharActivity to provide one.
                            if (AppUtils.isBlank(generalModel.getAadharImage())) {
                                Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is mandatory to view the course", 1).show();
                                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, AadharActivity.class));
                                return;
                            } else if (AppUtils.isBlank(generalModel.getAadharImage())) {
                                return;
                            } else {
                                // Here an image exists but the status is not 1. Status 0 shows the
                                // in-progress toast, and any other status or null returns
                                // silently; for example, status 2 does nothing.
                                Integer aadharStatus = generalModel.getAadharStatus();
                                if (aadharStatus == null || aadharStatus.intValue() != 0) {
                                    return;
                                }
                                Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is in progress", 0).show();
                                return;
                            }
                        }
                        Toast.makeText(folderCourseDetailActivity, "Aadhaar Verification is incomplete", 0).show();
                        return;
                    }
                }
                folderCourseDetailActivity.startPurchase();
                return;
            case 7:
                // The target here is the YouTube player itself rather than an activity, and the
                // click only resumes playback.
                com.google.android.youtube.player.YouTubePlayer youTubePlayer = (com.google.android.youtube.player.YouTubePlayer) target;
                Intrinsics.checkNotNullParameter(youTubePlayer, "$youTubePlayer");
                ((com.google.android.youtube.player.YouTubePlayer) youTubePlayer).play();
                return;
            case 8:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) target;
                int i2 = InstructorSearchActivity.defaultValue;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                // Hands the click to the activity's search.
                instructorSearchActivity.startSearch();
                return;
            case 9:
                // Reads purchasedFragment from MyCourseActivity. requireNonNull throws
                // NullPointerException if it is not yet set.
                PurchasedCourseFragment purchasedFragment = ((MyCourseActivity) target).purchasedFragment;
                Objects.requireNonNull(purchasedFragment);
                if (!AppUtils.isBlank("") && purchasedFragment.tabTitles.contains("")) {
                    purchasedFragment.binding.fragmentViewpager.setCurrentItem(purchasedFragment.tabTitles.indexOf(""));
                }
                return;
            case 10:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) target;
                int defaultFlag = NewPDFViewerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // The default of -1 lets the system pick the orientation. Only the path from
                // portrait into landscape replaces it with 6, sensor landscape.
                int orientation = -1;
                // When currently landscape, one icon is shown and the orientation is released.
                // Otherwise the other icon is shown and landscape is requested.
                if (newPDFViewerActivity.isLandscape) {
                    CommentsLayoutBinding commentsLayoutBinding = newPDFViewerActivity.binding;
                    if (commentsLayoutBinding != null) {
                        ((ExtendedFloatingActionButton) commentsLayoutBinding.orientationButton).setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), 2131231978, newPDFViewerActivity.getTheme()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    CommentsLayoutBinding commentsLayoutBinding2 = newPDFViewerActivity.binding;
                    if (commentsLayoutBinding2 != null) {
                        ((ExtendedFloatingActionButton) commentsLayoutBinding2.orientationButton).setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), 2131231977, newPDFViewerActivity.getTheme()));
                        orientation = 6;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                newPDFViewerActivity.setRequestedOrientation(orientation);
                // The flag flips after the request, so it records the state just asked for. Two
                // clicks return to where they started.
                newPDFViewerActivity.isLandscape = !newPDFViewerActivity.isLandscape;
                return;
            case 11:
                OTPSignInActivity oTPSignInActivity = (OTPSignInActivity) target;
                oTPSignInActivity.phoneNumber = ((EditText) oTPSignInActivity.binding.phoneInput).getText().toString();
                // A number passes only when it is non-blank and exactly 10 characters long. For
                // example, 9 characters shows the toast and sends nothing.
                if (AppUtils.isBlank(oTPSignInActivity.phoneNumber) || oTPSignInActivity.phoneNumber.length() != 10) {
                    Toast.makeText(oTPSignInActivity, "Invalid Phone Number", 0).show();
                    return;
                }
                // The OTP request goes out before the progress dialog appears. The dialog ignores
                // outside touches, so it stays up until it is dismissed in code.
                oTPSignInActivity.otpRepository.getOTP(oTPSignInActivity.phoneNumber, oTPSignInActivity);
                oTPSignInActivity.progressDialog.setMessage("Sending OTP...");
                oTPSignInActivity.progressDialog.setCanceledOnTouchOutside(false);
                oTPSignInActivity.progressDialog.show();
                return;
            case 12:
                OpeningActivity openingActivity = (OpeningActivity) target;
                int defaultValue2 = OpeningActivity.defaultValue;
                Objects.requireNonNull(openingActivity);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"));
                openingActivity.startActivity(intent);
                return;
            case 13:
                SignInActivity signInActivity = (SignInActivity) target;
                int defaultValue3 = SignInActivity.defaultValue;
                Objects.requireNonNull(signInActivity);
                AppUtils.openUrl(signInActivity, "");
                return;
            case 14:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                Pattern pattern = SignUpActivity.passwordPattern;
                Objects.requireNonNull(signUpActivity);
                // Opens the terms page in whichever app handles ACTION_VIEW for that web address.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://terms.example/terms.html"));
                signUpActivity.startActivity(intent2);
                return;
            case 15:
                ((com.tornevo.core.activity.UpTeacherDetailsActivity) target).couponInputLayout.setVisibility(View.VISIBLE);
                return;
            case 16:
                // Validates and then posts a testimonial. The review is checked before the rating,
                // so when both are missing, only the review toast shows.
                TestimonialActivity testimonialActivity = (TestimonialActivity) target;
                int defaultValue4 = TestimonialActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(testimonialActivity, "this$0");
                String userId = testimonialActivity.userSession.getUserId();
                ActionHandler actionHandler = testimonialActivity.binding;
                if (actionHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getRating returns a float and the cast truncates it. So 3.5 stars is sent as 3,
                // and 0.5 becomes 0, which is treated as no rating.
                int rating = (int) ((RatingBar) actionHandler.first).getRating();
                ActionHandler actionHandler2 = testimonialActivity.binding;
                if (actionHandler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String review = ((EditText) actionHandler2.third).getText().toString();
                if (review.length() == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a review", 0).show();
                    return;
                } else if (rating == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a rating", 0).show();
                    return;
                } else {
                    Logger.debug("Rating - %s | Review - %s", Integer.valueOf(rating), review);
                    TestimonialViewModel testimonialViewModel = testimonialActivity.testimonialViewModel;
                    if (testimonialViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testimonialViewModel");
                        throw null;
                    }
                    // userId must be non-null here, or checkNotNullExpressionValue throws
                    // NullPointerException before anything is posted.
                    Intrinsics.checkNotNullExpressionValue(userId, "userId");
                    testimonialViewModel.postTestimonial(userId, rating, review, testimonialActivity);
                    return;
                }
            case 17:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) target;
                int defaultState2 = VideoDoubtPlayerActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                // A single IntRef, starting at 0, is shared: UserRatingListener writes each star
                // change into it, and the submit listener is handed the same object. If the stars
                // are never touched, the value stays 0.
                Ref.IntRef userRating = new Ref.IntRef();
                RatingDialogBinding inflate = RatingDialogBinding.inflate(videoDoubtPlayerActivity.getLayoutInflater());
                Dialog dialog = new Dialog(videoDoubtPlayerActivity);
                dialog.setContentView(inflate.getRoot());
                // Tapping outside does not close the dialog, so it stays until the submit listener
                // or code closes it.
                dialog.setCanceledOnTouchOutside(false);
                ((RatingBar) inflate.namespace).setOnRatingBarChangeListener(new UserRatingListener(userRating));
                ((Button) inflate.fetcher).setOnClickListener(new ActionClickListener2(videoDoubtPlayerActivity, userRating, dialog, 3));
                dialog.show();
                return;
            case 18:
                QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptViewHolder) target;
                QuizAttemptAdapter quizAttemptAdapter = quizAttemptViewHolder.adapter;
                // getAdapterPosition is read at click time, so the question shown is the one at
                // the row's current position in the adapter's list.
                FragmentNavigator.replaceFragment(quizAttemptAdapter.context, quizAttemptAdapter.questionCount, new FullSolutionFragment((QuizQuestionsModel) quizAttemptAdapter.questions.get(quizAttemptViewHolder.getAdapterPosition())), "FullSolutionFragment");
                return;
            case 19:
                ((ComboViewHolder) target).cardView.callOnClick();
                return;
            case 20:
                ((MediaRecordAdapter) target).dialog.dismiss();
                return;
            case 21:
                ClassListAdapter classListAdapter = (ClassListAdapter) target;
                Intrinsics.checkNotNullParameter(classListAdapter, "this$0");
                classListAdapter.dialog.dismiss();
                return;
            case 22:
                ((LiveVideoAdapter2) target).dialog.dismiss();
                return;
            case 23:
                PurchasedCourseFragment purchasedCourseFragment = (PurchasedCourseFragment) target;
                int defaultIndex = PurchasedCourseFragment.DEFAULT_INDEX;
                Objects.requireNonNull(purchasedCourseFragment);
                // The course id is passed to RequestFormFragment under the key "courseid", and
                // that fragment then replaces the content container.
                RequestFormFragment requestFormFragment = new RequestFormFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("courseid", purchasedCourseFragment.courseId);
                requestFormFragment.setArguments(bundle2);
                FragmentNavigator.replaceFragment(purchasedCourseFragment.hostActivity, com.razorpay.R.id.content, requestFormFragment, "RequestFormFragment");
                return;
            case 24:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) target;
                int i4 = FolderAllCoursesFragment.initialPage;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                // The purchase starts before the sheet is dismissed. A null courseHelper throws
                // with the name "playBillingHelper" in the message.
                PaymentHelper2 paymentHelper2 = folderAllCoursesFragment.courseHelper;
                if (paymentHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                paymentHelper2.startPurchase();
                BottomSheetDialog paymentDialog2 = folderAllCoursesFragment.paymentDialog;
                if (paymentDialog2 != null) {
                    paymentDialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
            case 25:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) target;
                int defaultValue5 = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                PaymentHelper2 paymentHelper22 = folderCourseDetailFragment.dialogHelper;
                if (paymentHelper22 != null) {
                    paymentHelper22.startPurchase();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                BottomSheetDialog paymentDialog3 = folderCourseDetailFragment.paymentDialog;
                // Unlike case 24, paymentDialog is checked with checkNotNull, which throws
                // NullPointerException rather than the uninitialized-property error.
                Intrinsics.checkNotNull(paymentDialog3);
                paymentDialog3.dismiss();
                return;
            case 26:
                ProfileFragment2 profileFragment2 = (ProfileFragment2) target;
                int defaultValue6 = ProfileFragment2.DEFAULT_VALUE;
                // Offline, only an alert with an Ok button shows. Online, an empty name shows a
                // toast. Otherwise a progress dialog appears and the name update is queued.
                if (profileFragment2.isInternetAvailable()) {
                    // The cursor is hidden before validation, so it disappears even when the name
                    // is rejected.
                    profileFragment2.binding.nameInput.setCursorVisible(false);
                    if (profileFragment2.binding.nameInput.getText().toString().isEmpty()) {
                        Toast.makeText(profileFragment2.getActivity(), "Your Name cannot be blank", 0).show();
                        return;
                    } else {
                        ProgressDialog progressDialog = new ProgressDialog(profileFragment2.getActivity());
                        progressDialog.setTitle("Updating Name");
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show();
                        // UpdateNameCallback receives both the fragment and the open progress
                        // dialog when the asynchronous call completes.
                        ApiClient.getInstance(Appx.appInstance).getApi().updateName(profileFragment2.userId, profileFragment2.binding.nameInput.getText().toString()).enqueue(new UpdateNameCallback(profileFragment2, progressDialog));
                        return;
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment2.getActivity());
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", DismissClickListener.INSTANCE).create().show();
                    return;
                }
            case 27:
                HelpFragment helpFragment = (HelpFragment) target;
                int defaultValue7 = HelpFragment.INITIAL_VALUE;
                Objects.requireNonNull(helpFragment);
                Intent intent3 = new Intent("android.intent.action.DIAL");
                // Same dial intent as the opening screen, opened from the help fragment.
                intent3.setData(Uri.parse("tel:"));
                helpFragment.startActivity(intent3);
                return;
            case 28:
                InstructorCoursesFragment instructorCoursesFragment = (InstructorCoursesFragment) target;
                int defaultValue8 = InstructorCoursesFragment.DEFAULT_INDEX;
                // Runs the fragment's own search.
                instructorCoursesFragment.performSearch();
                return;
            default:
                // Reached by any id not matched above, such as -1 or 29. It expects a
                // HomeFragment5 target and opens TestimonialActivity from that fragment's stored
                // context.
                HomeFragment5 homeFragment5 = (HomeFragment5) target;
                HomeFragment5.Companion companion = HomeFragment5.companion;
                Intrinsics.checkNotNullParameter(homeFragment5, "this$0");
                homeFragment5.startActivity(new Intent(homeFragment5.context, TestimonialActivity.class));
                return;
        }
    }
}
