/*
 * Routes a View click to one of many screen actions, chosen by the integer kind fixed at
 * construction. The matching screen, dialog, view holder or binding object is held as target.
 * onClick switches on kind, casts target to the type that branch expects, and reads or changes
 * that object's public fields directly. Each branch therefore relies on the target already being
 * set up, with bindings inflated and view models assigned. The branches cover purchase sheets,
 * comment posting with a cooldown, fullscreen video, permission-gated image options, image upload,
 * checkout navigation and phone-number checks. Any kind outside 0 to 27 falls to the default
 * branch, which treats the target as a PhoneDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.database.ServerValue;
import constants.AppConstants;
import kotlin.io.CloseableKt;
import logging.Logger;
import tasks.CommentCooldownTask;
import kotlin.text.StringsKt;
import app.adapter.LiveClassAdapter3;
import app.ui.binding.ActivityBinding;
import app.ui.binding.ActivityQuizTestTitleBinding;
import app.ui.binding.CourseItemBinding4;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.CourseDetailFragment;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.GoogleDriveCourseDetailFragment;
import app.ui.fragments.HomeFragment2;
import app.ui.fragments.HomeFragment5;
import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.PhoneDialog;
import app.ui.fragments.ProductCheckoutFragment;
import app.ui.fragments.ProductInfoFragment;
import app.ui.fragments.ProfileFragment2;
import utils.AppUtils;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.MediaModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.mahesh_guruji.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class is shared by many screens, and callers pick the behaviour by passing a kind
 * number together with the object that branch casts to.
 */
public class ClickDelegate implements View.OnClickListener {

    /**
     * Selects the switch branch and must match the type of target. A target of the wrong type for
     * its kind fails with ClassCastException when the view is clicked, not when the listener is
     * built.
     */
    public final int kind;
    /**
     * Held as Object and cast inside onClick. The listener keeps a reference to it for as long as
     * a view holds this listener.
     */
    public final Object target;

    /**
     * The arguments come target first and kind second, the reverse of the field order.
     */
    public ClickDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch ends with return or a throw, so no case falls through into the next.
     */
    @Override public void onClick(View view) {
        switch (kind) {
            case 0: {
                CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                // Starts the purchase through the activity's payment helper and then closes the
                // sheet that offered it; kind 3 follows the same two steps.
                activity.paymentHelper2.startPurchase();
                activity.paymentSheet.dismiss();
                return;
            }
            case 1: {
                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) target;
                // The text is read once and the same string is both length-tested and posted, so
                // input made only of spaces counts as non-empty.
                String commentText = activity.binding.commentInput.getText().toString();
                // A blocked user is refused first, even with text typed. Toast duration 0 is
                // LENGTH_SHORT.
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), 0).show();
                } else if (commentText.length() > 0) {
                    // autoPlay acts here as the cooldown gate: true means a comment may be posted
                    // now.
                    if (activity.autoPlay) {
                        // Cleared before the post, so every later tap lands in the wait toast
                        // until something sets the flag back to true.
                        activity.autoPlay = false;
                        // new Handler() with no argument binds to the calling thread's looper,
                        // which is the UI thread for a click. The task runs after COMMENT_DELAY_MS
                        // milliseconds.
                        new Handler().postDelayed(new CommentCooldownTask(activity, 2), AppConstants.COMMENT_DELAY_MS);
                        String uid = activity.userSession.getUserId();
                        String userName = activity.userSession.getUserName();
                        // ServerValue.TIMESTAMP is the Firebase placeholder map that the database
                        // replaces with its own time when the comment is written.
                        Map<String, String> emptyReactions = ServerValue.TIMESTAMP;
                        ArrayList<RecordedCommentModel> emptyReplies = new ArrayList<>();
                        RecordedCommentModel newComment = new RecordedCommentModel(uid, userName, commentText, emptyReactions, emptyReplies);
                        // The comment goes to the database under this video's key before the local
                        // list is touched.
                        activity.firebaseViewModel.sendRecordedComment(newComment, activity.videoKey);
                        // The local copy gets the device clock, because the placeholder map holds
                        // no readable time for the list to show.
                        newComment.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> entry = new ArrayMap<>();
                        // This local entry uses an empty key because no database key is known for
                        // it at this point.
                        entry.put("", newComment);
                        // Index 0 puts the new comment at the top. The adapter then receives the
                        // whole list again rather than a single insert.
                        activity.recordedComments.add(0, entry);
                        activity.commentsAdapter.setComments(activity.recordedComments);
                        // The input is cleared only after a post, so the text stays when the post
                        // is refused for cooldown.
                        activity.binding.commentInput.setText("");
                    } else {
                        // The wait message gets the delay in whole seconds by integer division;
                        // for example, 30000 ms gives 30 and 45500 ms gives 45.
                        Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), AppConstants.COMMENT_DELAY_MS / 1000), 0).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), 0).show();
                }
                return;
            }
            case 2: {
                CounsellingActivity activity = (CounsellingActivity) target;
                int DEFAULT_ZERO = CounsellingActivity.DEFAULT_ZERO;
                // Fails at once with an exception if the target is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogPaymentsBinding dialogPaymentsBinding = activity.paymentsBinding;
                // If the payment dialog binding has not been created yet, the click throws
                // UninitializedPropertyAccessException instead of showing the coupon field.
                if (dialogPaymentsBinding != null) {
                    dialogPaymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
            case 3: {
                CourseActivity activity = (CourseActivity) target;
                activity.paymentHelper4.startPurchase();
                activity.paymentSheetDialog.dismiss();
                return;
            }
            case 4: {
                EligibilityCalculatorActivity activity = (EligibilityCalculatorActivity) target;
                // Only an exactly empty date-of-birth field is rejected, with a fixed English
                // toast.
                if (activity.dob.getText().toString().equals("")) {
                    Toast.makeText(activity, "Please select dob", 0).show();
                } else {
                    // The date string is stored in the calculator model as typed, with no parsing
                    // here.
                    activity.calculatorModel.setDob(activity.dob.getText().toString());
                    // The clicked view's window token is enough to close the soft keyboard for the
                    // whole window. The null check skips this when onClick is called directly with
                    // null.
                    if (view != null) {
                        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // All three earlier step layouts are hidden whatever step was showing, leaving
                    // only the fourth layout visible.
                    activity.firstLayout.setVisibility(View.GONE);
                    activity.secondLayout.setVisibility(View.GONE);
                    activity.thirdLayout.setVisibility(View.GONE);
                    activity.fourthLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 5: {
                ((ExoLiveActivity) target).firebaseViewModel.getLeaderBoardList(((ExoLiveActivity) target).chatId, ((ExoLiveActivity) target));
                return;
            }
            case 6: {
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                // Sends the course id and the OTP read from the OTP view at click time. No length
                // check is made here, so whatever was entered goes to the view model.
                activity.courseViewModel8.requestDemoVerification(activity.activity, activity.course.getId(), activity.otpView.getOTP());
                return;
            }
            case 7: {
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                int DEFAULT_INDEX = FolderNewCourseDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogPaymentsBinding dialogPaymentsBinding = activity.paymentsBinding;
                if (dialogPaymentsBinding != null) {
                    // The same coupon reveal as kind 2, on the folder course screen, with the same
                    // uninitialized-binding failure.
                    dialogPaymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }

            // Reveals the coupon input directly, without the null guard used by kinds 2 and 7.
            case 8:
                ((GoogleDriveCourseActivity) target).couponInputLayout.setVisibility(View.VISIBLE);
                return;
            case 9: {
                LivePlayer2Activity activity = (LivePlayer2Activity) target;
                // The flag is set first, so it stays true even if hiding the action bar throws.
                activity.isFullscreen = true;
                // Any exception from hiding the action bar is swallowed, so the chat listeners are
                // still removed and the switch to fullscreen still happens.
                try {
                    activity.getSupportActionBar().hide();
                } catch (Exception ignored) {
                    // Ignored
                }
                // Both the live chat listener and the admin-or-pinned listener for this video are
                // detached when entering fullscreen.
                activity.firebaseViewModel.removeLiveChatListener(activity.videoId);
                activity.firebaseViewModel.removeAdminOrPinnedListener(activity.videoId);
                // Together the three flags hide the navigation and status bars. IMMERSIVE_STICKY
                // lets a swipe show the bars briefly and then hides them again without clearing
                // the flags.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_FULLSCREEN
                );
                // SENSOR_LANDSCAPE allows either landscape direction, following the device sensor.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // In fullscreen the controls get black backgrounds with white text and white
                // icons.
                activity.binding.controller.setBackground(activity.getResources().getDrawable(R.color.black));
                activity.binding.lowerLayout.setBackground(activity.getResources().getDrawable(R.color.black));

                activity.binding.elapsed.setTextColor(activity.getResources().getColor(R.color.white));
                activity.binding.duration.setTextColor(activity.getResources().getColor(R.color.white));

                ((ImageView) activity.binding.play).setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                ((ImageView) activity.binding.pause).setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                ((ImageView) activity.binding.seekFwd).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                ((ImageView) activity.binding.seekBack).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // Width and height are written into the existing LayoutParams object so the player
                // fills its parent.
                activity.binding.playerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.binding.playerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Swaps the two buttons so the exit control takes the place of the enter control.
                activity.binding.fullscreen.setVisibility(View.GONE);
                activity.binding.exitFullscreen.setVisibility(View.VISIBLE);
                return;
            }
            case 10: {
                NewCartActivity activity = (NewCartActivity) target;
                int DEFAULT_INDEX = NewCartActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }
            case 11: {
                PdfViewerActivity activity = (PdfViewerActivity) target;
                int DEFAULT_FLAG = PdfViewerActivity.DEFAULT_FLAG;
                // Reloads the document in place; nothing else on the activity is changed first.
                activity.reloadPdf();
                return;
            }
            case 12: {
                PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) target;

                int DEFAULT_INDEX = PlayerRecordYoutube2Activity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The record model must be set before this click. A null value throws instead of
                // logging.
                AllRecordModel allRecordModel = activity.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // trimIndent drops the blank first and last lines and the shared leading spaces,
                // leaving a three-line message: "onCreate:", the quiz title id and the user id.
                String message = StringsKt.trimIndent(
                        "\n                    onCreate: \n                    " +
                                allRecordModel.getQuizTitleId() + "\n                    " + activity.userSession.getUserId() +
                                "\n                    "
                );
                Logger.log(message);
                VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
                // The quiz is loaded through the view model with the activity as owner, keyed by
                // the quiz title id. The record is read and null-checked again rather than reusing
                // the earlier local.
                if (videoQuizViewModel != null) {
                    AllRecordModel recordModel = activity.allRecordModel;
                    if (recordModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    videoQuizViewModel.fetchQuizByTitleId(activity, recordModel.getQuizTitleId());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
            }

            case 13: {
                Context context = (SignInActivity) target;
                int DEFAULT_VALUE = SignInActivity.defaultValue;
                Objects.requireNonNull(context);
                // Opens the sign-up screen on top of sign-in. The sign-in activity is not finished
                // here, so Back returns to it.
                context.startActivity(new Intent(context, SignUpActivity.class));
                return;
            }
            case 14: {
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;

                int NO_FLAGS = SignUpWithExtraFieldsActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The image options dialog opens only when both storage and camera permission are
                // already granted.
                if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
                    Dialog dialog = activity.optionsDialog;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        // A transparent window background means only the dialog layout's own shape
                        // shows.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        if (activity.optionsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                            throw null;
                        }
                        // The listeners are attached each time the dialog is about to show.
                        // setOnClickListener replaces any earlier listener on the same view.
                        activity.optionsBinding.view.setOnClickListener(new app.listeners.ScreenButtonClickListener(activity, 13));
                        if (activity.optionsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                            throw null;
                        }
                        ((View) activity.optionsBinding.action).setOnClickListener(new CloseClickListener(activity, 14));
                        Dialog dialog2 = activity.optionsDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                } else if (!AppUtils.hasCameraPermission(activity)) {
                    androidx.activity.result.ActivityResultLauncher<String> cameraLauncher = activity.permissionLauncher;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (!AppUtils.hasStoragePermission(activity)) {
                    androidx.activity.result.ActivityResultLauncher<String> storageLauncher = activity.galleryLauncher;
                    if (storageLauncher != null) {
                        // The storage request is delegated to AppUtils together with the gallery
                        // launcher.
                        AppUtils.requestStoragePermission(storageLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                } else {
                    return;
                }
            }

            case 15: {
                StreamingActivity activity = (StreamingActivity) target;
                // Follows the same comment flow as kind 1, with isPlayable as the cooldown gate
                // and liveKey as the database key.
                String commentMessage = activity.binding.commentInput.getText().toString();
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), 0).show();
                } else if (commentMessage.length() > 0) {
                    if (activity.isPlayable) {
                        activity.isPlayable = false;
                        // Schedules DialogOrPageRunnable with code 2 to run after the comment
                        // delay on the UI thread's looper.
                        new Handler().postDelayed(new app.callbacks.DialogOrPageRunnable(activity, 2), AppConstants.COMMENT_DELAY_MS);
                        String currentUserId = activity.userSession.getUserId();
                        String commentOwnerName = activity.userSession.getUserName();
                        Map<String, String> emptyReactions = ServerValue.TIMESTAMP;
                        ArrayList<RecordedCommentModel> repliesList = new ArrayList<>();
                        RecordedCommentModel newComment = new RecordedCommentModel(currentUserId, commentOwnerName, commentMessage, emptyReactions, repliesList);
                        activity.firebaseViewModel.sendRecordedComment(newComment, activity.liveKey);
                        newComment.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> commentPair = new ArrayMap<>();
                        commentPair.put("", newComment);
                        activity.commentsList.add(0, commentPair);
                        activity.commentsAdapter.setComments(activity.commentsList);
                        activity.binding.commentInput.setText("");
                    } else {
                        Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), AppConstants.COMMENT_DELAY_MS / 1000), 0).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), 0).show();
                }
                return;
            }
            case 16: {
                UploadImageActivity activity = (UploadImageActivity) target;

                int DEFAULT_INDEX = UploadImageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both imageUri and inputStream must be set before this click; checkNotNull throws
                // if either one is null.
                Uri imageUri = activity.imageUri;
                Intrinsics.checkNotNull(imageUri);
                String[] projection = new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};
                MediaModel model = null;
                String sortOrder = null;
                CancellationSignal cancellationSignal = null;
                // Asks the content resolver for only the display name and size columns of the
                // chosen image.
                Cursor cursor = activity.getContentResolver().query(imageUri, projection, null, null, sortOrder, cancellationSignal);
                if (cursor != null) {
                    try {
                        Cursor cursor2 = cursor;
                        int nameColumn = cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                        int sizeColumn = cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                        // If the cursor has several rows, the last one wins. With no rows, model
                        // stays null.
                        while (cursor2.moveToNext()) {
                            String name = cursor2.getString(nameColumn);
                            int size = cursor2.getInt(sizeColumn);
                            Logger.log(name + " - " + size);
                            Intrinsics.checkNotNullExpressionValue(name, "name");
                            model = new MediaModel(name, size);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursor, th);
                        }
                    }
                    CloseableKt.closeFinally(cursor, null);
                }
                InstantDoubtsViewModel instantDoubtsViewModel = activity.viewModel;
                if (instantDoubtsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                InputStream inputStream = activity.inputStream;
                Intrinsics.checkNotNull(inputStream);
                // lastIndexOf(46) searches for '.', so "photo.jpg" gives ".jpg" and "a.b.png"
                // gives ".png". A name without a dot yields the whole name, for example "photo".
                // When no row was read, ".png" is used.
                String extension = model == null ? ".png" : model.getName().substring(model.getName().lastIndexOf(46) != -1 ? model.getName().lastIndexOf(46) : 0);
                Intrinsics.checkNotNullExpressionValue(extension, "if (null == model) \".png\u2026.getExtension(model.name)");
                // The upload reads from the stream the activity already holds, and the extension
                // travels with it.
                instantDoubtsViewModel.uploadImage(activity, inputStream, extension);
                return;
            }
            case 17:
                ((Button) ((LiveClassAdapter3.LiveClassViewHolder) target).binding.networkInfo).performClick();
                return;
            case 18: {
                ActivityQuizTestTitleBinding binding = (ActivityQuizTestTitleBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((TextView) binding.titleText).callOnClick();
                return;
            }
            case 19: {
                CourseItemBinding4 binding = (CourseItemBinding4) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Forwards the tap to the course button's listener in the same way as kind 18.
                binding.course_button.callOnClick();
                return;
            }
            case 20: {
                CustomDoubtExpandedFragment fragment = (CustomDoubtExpandedFragment) target;

                int DEFAULT_FLAG = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityBinding activityBinding = fragment.binding;
                if (activityBinding != null) {
                    // Hides the audio layout and forgets the selected image Uri in the same step.
                    // A null binding throws instead.
                    activityBinding.audioLayout.setVisibility(View.GONE);
                    fragment.selectedImageUri = null;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            case 21: {
                ProfileFragment2 fragment = (ProfileFragment2) target;

                int DEFAULT_VALUE = ProfileFragment2.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // Uses the fragment's stored activity field as the Intent context.
                fragment.startActivity(new Intent(fragment.activity, AadharActivity.class));
                return;
            }
            case 22: {
                GoogleDriveCourseDetailFragment fragment = (GoogleDriveCourseDetailFragment) target;
                // Closes the bottom sheet before starting the payment call for this course model.
                fragment.bottomSheet.dismiss();
                fragment.courseViewModel.callPaymentApi(fragment.fragment, fragment.courseModel, 0, 0, 0);
                return;
            }
            case 23: {
                HorizontalHomeFragment fragment = (HorizontalHomeFragment) target;

                int zero = HorizontalHomeFragment.zero;
                Objects.requireNonNull(fragment);
                // The free class screen is started with the hosting activity as the Intent
                // context.
                Intent intent = new Intent(fragment.getActivity(), FreeClassActivity.class);
                fragment.startActivity(intent);
                return;
            }

            case 24: {
                HomeFragment5 fragment = (HomeFragment5) target;

                HomeFragment5.Companion companion = HomeFragment5.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shows a toast with empty text.
                AppUtils.showToast(fragment.requireContext(), "");
                return;
            }
            case 25: {
                ProductInfoFragment fragment = (ProductInfoFragment) target;

                int DEFAULT_INDEX = ProductInfoFragment.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                // Builds the order from the colour, size, price and quantity chosen on this
                // screen, plus the product's instalment amount and id.
                final ProductDataItem orderData = new ProductDataItem();
                final Fragment productPaymentFragment = new ProductCheckoutFragment();
                final Bundle extras = new Bundle();
                orderData.setColors(fragment.selectedColor);
                orderData.setSizes(fragment.selectedSize);
                orderData.setPrice(fragment.price);
                orderData.setInstallmentAmount(fragment.product.getInstallmentAmount());
                orderData.setId(fragment.product.getId());
                // The chosen quantity is carried in the order's status field.
                orderData.setStatus(fragment.selectedQuantity);
                // Both the order and the product travel to the checkout fragment as Serializable
                // arguments under "order" and "originalProduct".
                extras.putSerializable("order", orderData);
                extras.putSerializable("originalProduct", fragment.product);
                productPaymentFragment.setArguments(extras);
                final FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Replaces whatever sits in R.id.frame without addToBackStack, so Back does not
                // return to the product info page.
                transaction.replace(R.id.frame, productPaymentFragment, null);
                // commitAllowingStateLoss lets the commit run even after the activity state is
                // saved. The change may then be lost if the activity is recreated.
                transaction.commitAllowingStateLoss();
                return;
            }
            case 26: {
                CourseDetailFragment fragment = (CourseDetailFragment) target;

                // Blank input gets its own long toast (duration 1 is LENGTH_LONG) before any
                // length check.
                if (utils.EditTextUtils.isBlank(fragment.demoNumberInput)) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.please_enter_your_phone_number_to_continue), 1).show();
                } else if (utils.FieldLengthPrefUtils.trimmedLength(fragment.demoNumberInput) == 10) {
                    fragment.demoDialog.dismiss();
                    // The dialog is dismissed first, then the demo request is sent with the
                    // teacher course id and the input's text.
                    fragment.courseViewModel.requestDemo(fragment.fragment, fragment.teacherPaidCourseModel.getId(), fragment.demoNumberInput.getText().toString());
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.please_enter_10_digit_number), 1).show();
                }
                return;
            }
            case 27: {
                HomeFragment2 fragment = (HomeFragment2) target;

                int ZERO_VALUE = HomeFragment2.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If building the error message throws, an empty toast is shown instead and the
                // stack trace is printed, so the exception never leaves the click.
                try {
                    AppUtils.showToast(fragment.context, AppUtils.getErrorMessage(fragment.context));
                } catch (Exception e) {
                    AppUtils.showToast(fragment.context, "");
                    e.printStackTrace();
                }
                return;
            }
            // Reached for every kind not listed above, so a listener built with any other kind
            // casts its target to PhoneDialog.
            default: {
                PhoneDialog dialog = (PhoneDialog) target;
                // Uses the same phone checks as kind 26: blank first, then a length of exactly 10
                // by trimmedLength.
                if (utils.EditTextUtils.isBlank(dialog.phoneInput)) {
                    Toast.makeText(dialog.activity, dialog.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), 1).show();
                } else if (utils.FieldLengthPrefUtils.trimmedLength(dialog.phoneInput) == 10) {
                    dialog.dialog.dismiss();
                    throw null;
                } else {
                    Toast.makeText(dialog.activity, dialog.activity.getResources().getString(R.string.please_enter_10_digit_number), 1).show();
                }
            }
        }
    }
}
