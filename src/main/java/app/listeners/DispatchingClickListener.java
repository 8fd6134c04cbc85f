/*
 * Routes clicks from many screens, adapters and view holders to one of 29 numbered actions (cases
 * 0 to 28) plus a default. Each instance is built with one target object and one case number;
 * onClick switches on that number, casts target to the type that case expects and acts on it. The
 * actions toggle views, dismiss dialogs, start activities, launch permission or picker requests,
 * or call a method on the target. Cases share no state: each reads and writes only fields of its
 * own target and returns after its action. The pairing of target type and case number is checked
 * only when a click arrives, where a mismatch throws ClassCastException.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import utils.FormAndDownloadUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseContentAdapter;
import app.adapter.MediaRecordAdapter;
import app.adapter.RecommendedVideosAdapter;
import app.adapter.RecordAdapter;
import app.adapter.YoutubeSpecialListener;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.binding.ChatFragmentBinding;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.OfflineTestFormBinding;
import app.ui.fragments.DatePickerFragment;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.HomeFragment5;
import app.ui.fragments.ImageUploadFragment;
import app.ui.fragments.InstructorCoursesFragment;
import utils.AppUtils;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

// Click listener shared by many screens: caseId selects the action, target is the screen or holder it acts on.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick and is fixed at construction, so one instance always runs the
     * same action. Values 0 to 28 each have their own case; any other value, negative ones
     * included, runs the default branch, which expects a DatePickerFragment target.
     */
    public final int caseId;
    /**
     * The object the chosen case acts on. Its runtime type must be the one that case casts to;
     * nothing checks this until the click, so a wrong pairing only fails then, with
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a listener built with a null or mismatched target
     * is accepted here and fails only when clicked.
     */
    public DispatchingClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Runs for each click on the view this listener is attached to. The view argument is never
     * read, so every branch works only from target and caseId.
     */
    @Override
    public final void onClick(View view) {
        // Each case casts target, performs one action and returns, so no case falls through into
        // the next one, whatever order the cases are written in.
        switch (this.caseId) {
            case 27:
                // Resets the instructor course list. The text field is cleared and a fresh request
                // for this teacherId is made through the view model, passing the fragment along.
                InstructorCoursesFragment instructorCoursesFragment = (InstructorCoursesFragment) this.target;
                ((EditText) instructorCoursesFragment.binding.countText).setText("");
                // The request is started before the view changes below, but those changes take
                // effect right away, without waiting for any result of this call.
                instructorCoursesFragment.courseViewModel.getInstructorCourses(instructorCoursesFragment, instructorCoursesFragment.teacherId);
                ((FrameLayout) instructorCoursesFragment.binding.line).setVisibility(View.VISIBLE);
                ((FrameLayout) instructorCoursesFragment.binding.divider).setVisibility(View.GONE);
                // After this click line and courseList are visible and divider is gone, whatever
                // their state was before.
                instructorCoursesFragment.courseList.setVisibility(View.VISIBLE);
                return;
            case 9:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                // Gives back a two-step behaviour: while viewAndCount is visible (visibility 0 is
                // View.VISIBLE) the first click only swaps it for root and stays on the screen.
                if (forgotPasswordActivity.binding.viewAndCount.getVisibility() == 0) {
                    forgotPasswordActivity.binding.viewAndCount.setVisibility(View.GONE);
                    forgotPasswordActivity.binding.root.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached only when viewAndCount is not visible, so the second click, or the first
                // one on the plain screen, leaves via the normal back handling.
                forgotPasswordActivity.onBackPressed();
                return;
            case 15:
                SignInActivity signInActivity = (SignInActivity) this.target;
                int i = SignInActivity.defaultValue;
                Objects.requireNonNull(signInActivity);
                // requireNonNull above makes a null target fail with NullPointerException before
                // showMessage is called with this activity as its context.
                AppUtils.showMessage("", signInActivity);
                return;
            case 25:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                int i2 = FolderCourseDetailFragment.defaultValue;
                // Kotlin's checkNotNullParameter throws NullPointerException naming this$0 when
                // target is null; the same check in later cases behaves identically.
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                DialogPaymentsBinding detailPaymentsBinding = folderCourseDetailFragment.paymentsBinding;
                // If paymentsBinding is still null, throwUninitializedPropertyAccessException
                // throws with the field name; the throw null after it is never reached and only
                // ends the branch. The same guard precedes each such field read further down.
                if (detailPaymentsBinding != null) {
                    detailPaymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            // Dismisses the activity's otpDialog; if that field was never assigned, calling
            // dismiss on it throws NullPointerException, since no guard is used here.
            case 16:
                ((SliderCourseActivity) this.target).otpDialog.dismiss();
                return;
            case 22:
                // Forwards one recommended video to the adapter's callback. With no callback set
                // the click is ignored.
                final RecommendedVideosAdapter.RecommendedVideoViewHolder recommendedVideoViewHolder = (RecommendedVideosAdapter.RecommendedVideoViewHolder) this.target;
                RecommendedVideosAdapter recommendedVideosAdapter = recommendedVideoViewHolder.adapter;
                YoutubeSpecialListener youtubeSpecialListener = recommendedVideosAdapter.callback;
                if (youtubeSpecialListener != null) {
                    // The position is read at click time from the holder, not captured at bind
                    // time, so it reflects the row's place in the list after any later insertions
                    // or removals.
                    youtubeSpecialListener.onExamSpecialSelected(recommendedVideosAdapter.videos.get(recommendedVideoViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 10:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                // Toggles the details panel so that the label always names the next action: a
                // visible panel is hidden and the label becomes the show string; a hidden panel is
                // shown and the label becomes the hide string.
                if (livePlayer1Activity.binding.contentBinding.detailsLayout.getVisibility() == 0) {
                    livePlayer1Activity.binding.contentBinding.toggleText.setText(AppUtils.getString(R.string.show));
                    livePlayer1Activity.binding.contentBinding.detailsLayout.setVisibility(View.GONE);
                } else {
                    livePlayer1Activity.binding.contentBinding.toggleText.setText(AppUtils.getString(R.string.hide));
                    livePlayer1Activity.binding.contentBinding.detailsLayout.setVisibility(View.VISIBLE);
                }
                // Runs after either branch, so the label's paint flags are updated on every click,
                // whichever way the panel moved.
                TextView textView = livePlayer1Activity.binding.contentBinding.toggleText;
                // ORs one fixed bit into the current paint flags. OR-ing the same bit again has no
                // further effect, so after the first click repeated clicks leave the flags
                // unchanged.
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                return;
            case 18:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.target;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                // Here target is the adapter itself rather than one of its holders, and its dialog
                // field is dismissed.
                courseContentAdapter.dialog.dismiss();
                return;
            case 12:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) this.target;
                int i3 = NewPDFViewerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // isDownloading is set before the toast and the download call, so it is already
                // true while checkStoragePermissionAndDownload runs, and this branch never sets it
                // back, even when that call throws.
                newPDFViewerActivity.isDownloading = true;
                try {
                    // lets the catch compile: the callee throws IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // The toast is shown first, so it appears whatever
                    // checkStoragePermissionAndDownload then does with the permission check or the
                    // download.
                    Toast.makeText(newPDFViewerActivity, "Downloading File", 1).show();
                    newPDFViewerActivity.checkStoragePermissionAndDownload();
                    return;
                } catch (IOException e) {
                    // An IOException from the download call only prints its stack trace; the user
                    // gets no further message and the branch returns normally.
                    e.printStackTrace();
                    return;
                }
            case 13:
                OTPSignInActivity otpSignInActivity = (OTPSignInActivity) this.target;
                int i16 = OTPSignInActivity.DEFAULT_STATE;
                Objects.requireNonNull(otpSignInActivity);
                // Opens the sign-in screen with the boolean extra otp set to true. This activity
                // is not finished, so it stays on the back stack beneath the new one.
                Intent intent5 = new Intent(otpSignInActivity, SignInActivity.class);
                intent5.putExtra("otp", true);
                otpSignInActivity.startActivity(intent5);
                return;
            case 5:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                int i4 = ExoLiveActivity.ZERO;
                // Delegates entirely to the activity's enterFullscreen; the click changes nothing
                // else here.
                exoLiveActivity.enterFullscreen();
                return;
            case 14:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int i5 = SearchActivity.initialPage;
                // Passes true to resetAndSearch so the search is run again from its reset state;
                // what is reset is decided inside SearchActivity.
                searchActivity.resetAndSearch(true);
                return;
            case 23:
                ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                int i6 = ImageUploadFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(imageUploadFragment, "this$0");
                // Three outcomes in order: a locked course shows a purchase toast and stops; with
                // storage permission granted an image chooser is launched; without it the storage
                // permission request is launched instead and no picker opens on this click.
                if (imageUploadFragment.isLocked()) {
                    Toast.makeText(imageUploadFragment.context, "You have to purchase the course to post doubts", 0).show();
                    return;
                } else if (AppUtils.hasStoragePermission(imageUploadFragment.getActivity())) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    // The chooser is launched through cropLauncher, so the chosen image comes back
                    // through that launcher's registered callback rather than through this method.
                    ActivityResultLauncher<Intent> galleryLauncher = imageUploadFragment.cropLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    // Only the permission request goes out here; any follow-up once the user
                    // answers depends on the callback registered with readStoragePermission.
                    ActivityResultLauncher<String> readStoragePermission = imageUploadFragment.readStoragePermission;
                    if (readStoragePermission != null) {
                        AppUtils.requestStoragePermission(readStoragePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
            // Forwards the click to the holder's youtubeButton via performClick, so this view runs
            // whatever click listener that button has.
            case 19:
                ((MediaRecordAdapter.VideoViewHolder) this.target).youtubeButton.performClick();
                return;
            case 11:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;
                // Collapses or expands the live poll options. A visible list is hidden and the
                // icon set to 360 degrees, which looks the same as 0; a hidden list is shown and
                // the icon set to 180 degrees, turning it upside down.
                if (((RecyclerView) ((ChatFragmentBinding) livePlayer2Activity.binding.chatBinding).livePollBinding.optionsList).getVisibility() == 0) {
                    ((ImageView) ((ChatFragmentBinding) livePlayer2Activity.binding.chatBinding).livePollBinding.expandIcon).setRotation(360.0f);
                    ((RecyclerView) ((ChatFragmentBinding) livePlayer2Activity.binding.chatBinding).livePollBinding.optionsList).setVisibility(View.GONE);
                    return;
                }
                ((ImageView) ((ChatFragmentBinding) livePlayer2Activity.binding.chatBinding).livePollBinding.expandIcon).setRotation(180.0f);
                ((RecyclerView) ((ChatFragmentBinding) livePlayer2Activity.binding.chatBinding).livePollBinding.optionsList).setVisibility(View.VISIBLE);
                // Both branches set absolute rotations rather than adding to the current one, so
                // rapid clicks cannot drift the icon out of step with the list.
                return;
            case 2:
                CartActivity cartActivity = (CartActivity) this.target;
                // Same coupon reveal as case 25, but on the cart's paymentBinding, guarded the
                // same way when that field is still unset.
                int i7 = CartActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                DialogPaymentsBinding cartPaymentBinding = cartActivity.paymentBinding;
                if (cartPaymentBinding != null) {
                    cartPaymentBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
            case 8:
                FolderCoursesActivity folderCoursesActivity = (FolderCoursesActivity) this.target;
                int i8 = FolderCoursesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(folderCoursesActivity, "this$0");
                // Opens search with two extras, showOnlyFolder true and ScreenName Dashboard; how
                // they narrow the results is decided by SearchActivity.
                Intent intent2 = new Intent(folderCoursesActivity, SearchActivity.class);
                intent2.putExtra("showOnlyFolder", true);
                intent2.putExtra("ScreenName", "Dashboard");
                folderCoursesActivity.startActivity(intent2);
                return;
            case 7:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                int i15 = FolderCourseDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                // Starts the tab contents screen with no extras, so it receives nothing from this
                // click.
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            // Target is the RecordAdapter itself; its dialog field is dismissed, and a field never
            // assigned makes the call throw NullPointerException.
            case 20:
                ((RecordAdapter) this.target).dialog.dismiss();
                return;
            // Reveals the coupon layout of FitAppSliderCourseActivity by reading paymentBinding
            // directly, without the named guard used by cases 2, 24 and 25, so an unset field
            // surfaces as NullPointerException.
            case 6:
                ((FitAppSliderCourseActivity) this.target).paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 17:
                // Logs the record and the user id, then asks the video quiz view model for the
                // quiz of this record's quizTitleId, passing the activity along with it.
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                int i9 = WebViewPlayerActivity.initialTab;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // The text is run through StringsKt.trimIndent before logging, which
                // drops the surrounding newlines and indentation.
                StringBuilder logMessage = new StringBuilder("\n                    onCreate: \n                    ");
                AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // Appending the model uses its toString, followed by the literal text .quizTitleId
                // rather than the id value. For a model printing as M and user id 7, trimIndent
                // leaves three lines: onCreate: then M.quizTitleId then 7.
                logMessage.append(allRecordModel);
                logMessage.append(".quizTitleId\n                    ");
                logMessage.append(webViewPlayerActivity.userSession.getUserId());
                logMessage.append("\n                    ");
                Logger.debug(StringsKt.trimIndent(logMessage.toString()));
                // The view model is checked after logging, so with videoQuizViewModel unset the
                // log line is still written before the exception.
                VideoQuizViewModel videoQuizViewModel = webViewPlayerActivity.videoQuizViewModel;
                if (videoQuizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
                // allRecordModel is read and guarded a second time instead of reusing the local
                // above; both reads return the same field on the UI thread.
                AllRecordModel allRecordModel2 = webViewPlayerActivity.allRecordModel;
                if (allRecordModel2 != null) {
                    videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivity, allRecordModel2.getQuizTitleId());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
            case 24:
                // Same coupon reveal as cases 2 and 25, on this fragment's paymentsBinding.
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.target;
                int i10 = FolderAllCoursesFragment.initialPage;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                DialogPaymentsBinding dialogPaymentsBinding = folderAllCoursesFragment.paymentsBinding;
                if (dialogPaymentsBinding != null) {
                    dialogPaymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 26:
                HelpFragment helpFragment = (HelpFragment) this.target;
                int i11 = HelpFragment.INITIAL_VALUE;
                // All three permissions must already be granted for the camera to open; if any one
                // is missing, the branch either shows the settings toast or requests all three
                // together.
                boolean showRationale = true;
                if (ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.CAMERA") != 0 || ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    // showRationale stays true if the rationale should be shown for any one of the three
                    // permissions.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") && !ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.CAMERA") && !ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                        // Cleared only when no permission wants a rationale, which is the state
                        // before the first request and also after the user chose not to be asked
                        // again.
                        showRationale = false;
                    }
                    if (showRationale) {
                        // With a rationale due for any of the three permissions only a toast is
                        // shown and no request is made on this click.
                        Toast.makeText(helpFragment.getActivity(), helpFragment.getResources().getString(R.string.storage_setting_alert), 0).show();
                    } else {
                        // Requests all three permissions in one call with request code 10012; the
                        // grant result is delivered to the activity's permission callback, not
                        // back to this listener.
                        ActivityCompat.requestPermissions(helpFragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10012);
                    }
                } else {
                    // Reached only when all three checks returned granted.
                    helpFragment.launchCamera();
                }
                // Runs on every path of this case, so the image dialog closes whether the camera
                // opened, a request went out or a toast appeared.
                helpFragment.imageDialog.dismiss();
                return;
            case 21:
                // Upcoming rows only report that the video is not live yet; the adapter's activity
                // supplies both the toast context and the resource string.
                Toast.makeText(((RecordAdapter.UpcomingRowHolder) this.target).adapter.activity, ((RecordAdapter.UpcomingRowHolder) this.target).adapter.activity.getResources().getString(R.string.video_not_live_now), 0).show();
                return;
            case 3:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                com.google.android.youtube.player.YouTubePlayer youtubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                // Without a player the click does nothing. With one, the player seeks to its
                // current time minus 5000 ms, so at 12000 ms it moves to 7000 ms.
                if (youtubePlayer != null) {
                    // jump back five seconds
                    int currentMillis = ((com.google.android.youtube.player.YouTubePlayer) youtubePlayer).getCurrentTimeMillis();
                    ((com.google.android.youtube.player.YouTubePlayer) coreYoutubePlayer2Activity.youTubePlayer).seekToMillis(currentMillis - 5000);
                }
                return;
            case 4:
                // Calls a static handler on the activity class, passing the target activity to it
                // as its argument.
                CourseInstallmentActivity.onPayClicked((CourseInstallmentActivity) this.target);
                return;
            case 0:
                AadharActivity aadharActivity = (AadharActivity) this.target;
                int i12 = AadharActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // With camera permission, an IMAGE_CAPTURE intent is built and continues only if
                // some app can handle it. Without permission, the camera permission request is
                // launched and no photo is taken on this click.
                if (AppUtils.hasCameraPermission(aadharActivity)) {
                    Intent intent3 = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app handles the capture
                    // action; that case falls to the return further down without any message.
                    if (intent3.resolveActivity(aadharActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            // lets the catch compile: the callee throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            // Creation failure leaves file null and shows a message; nothing is launched.
                            file = AppUtils.createImageFile(aadharActivity);
                        } catch (IOException e) {
                            Toast.makeText(aadharActivity, "Could not create image file", 0).show();
                        }
                        // file stays null only when AppUtils.createImageFile threw IOException,
                        // whose toast has already been shown.
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                            // photoPath is stored before the launcher runs, so the activity holds
                            // the path of the same file whose uri is handed to the capture
                            // launcher.
                            aadharActivity.photoPath = absolutePath;
                            // FileProvider turns the file into a content uri another app can write
                            // to. The authority is the package name plus .provider and must match
                            // a FileProvider declared in the manifest whose paths cover this file,
                            // otherwise getUriForFile throws IllegalArgumentException.
                            Uri b10 = FileProvider.getUriForFile(aadharActivity, aadharActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(b10, "getUriForFile(\n         \u2026                        )");
                            ActivityResultLauncher<Uri> takePicture = aadharActivity.photoCaptureLauncher;
                            if (takePicture != null) {
                                takePicture.launch(b10);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        }
                        // Reached only when file creation failed; nothing is launched and
                        // photoPath keeps its earlier value.
                        return;
                    }
                    // Reached when no activity resolves the capture intent; the click ends
                    // silently with photoPath unchanged.
                    return;
                }
                // Only the permission request is sent here; taking the photo needs another click,
                // or whatever the launcher's callback does once permission is granted.
                ActivityResultLauncher<String> cameraPermission = aadharActivity.cameraPermissionLauncher;
                if (cameraPermission != null) {
                    cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
            case 28:
                // Picks a Facebook uri value by the installed app's version code and opens it:
                // code 3002850 or higher selects the facewebmodal form, a lower code the page
                // form, and an uninstalled package the fallback value from the catch.
                HomeFragment5 homeFragment5 = (HomeFragment5) this.target;
                HomeFragment5.Companion companion = HomeFragment5.companion;
                Intrinsics.checkNotNullParameter(homeFragment5, "this$0");
                try {
                    android.content.Context context = homeFragment5.requireContext();
                    android.content.Context packageContext = homeFragment5.requireContext();
                    Intrinsics.checkNotNullExpressionValue(packageContext, "requireContext()");
                    PackageManager packageManager = packageContext.getPackageManager();
                    String facebookUrl;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // which the inner catch turns into the fallback value instead of failing
                        // the click.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            int i17 = MainActivity.INITIAL_VALUE;
                            facebookUrl = "fb://facewebmodal/f?href=";
                        } else {
                            int i17 = MainActivity.INITIAL_VALUE;
                            facebookUrl = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // The missing-app case is expected here and needs no stack trace, unlike
                        // the outer catch.
                        int i17 = MainActivity.INITIAL_VALUE;
                        facebookUrl = "";
                    }
                    // The chosen value is passed to openUrl exactly as selected, with nothing
                    // appended to it in this method.
                    AppUtils.openUrl(context, facebookUrl);
                    return;
                } catch (Exception e) {
                    // Any other exception, such as requireContext throwing IllegalStateException
                    // on a detached fragment, opens the fallback value and prints the trace; in
                    // that detached case requireContext inside this handler throws again.
                    AppUtils.openUrl(homeFragment5.requireContext(), "");
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Marks the reminder disabled in preferences first, so the flag is false on every
                // path below, whether a reminder was running or not.
                final AlarmSetActivity alarmSetActivity = (AlarmSetActivity) this.target;
                alarmSetActivity.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 26 the reminder is an AlarmManager alarm. cancel only removes alarms
                // whose PendingIntent matches this one, meaning the same ReminderReceiver intent
                // and request code 5001.
                if (sdkInt < 26) {
                    Intent intent4 = new Intent(alarmSetActivity.getBaseContext(), ReminderReceiver.class);
                    ((AlarmManager) alarmSetActivity.getSystemService("alarm")).cancel(sdkInt >= 31 ? PendingIntent.getBroadcast(alarmSetActivity.getBaseContext(), 5001, intent4, 67108864) : PendingIntent.getBroadcast(alarmSetActivity.getBaseContext(), 5001, intent4, 268435456));
                    // Writes the same preference value again after the cancel; the final stored
                    // state is false either way.
                    alarmSetActivity.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                    Toast.makeText(alarmSetActivity, alarmSetActivity.getString(R.string.reminder_cancelled), 0).show();
                    return;
                } else if (alarmSetActivity.isServiceRunning(TimerService.class)) {
                    // From API 26 the reminder runs as TimerService. It is stopped only when
                    // isServiceRunning reports it, using the application context for the stop
                    // intent.
                    alarmSetActivity.stopService(new Intent(alarmSetActivity.getApplicationContext(), (Class<?>) TimerService.class));
                    Toast.makeText(alarmSetActivity, R.string.reminder_cancelled, 0).show();
                    return;
                } else {
                    // No running service means no reminder to cancel; the preference was still set
                    // to false at the start of this case.
                    Toast.makeText(alarmSetActivity, R.string.no_reminder, 0).show();
                    return;
                }
            default:
                // Any caseId without its own case lands here, and target must then be a
                // DatePickerFragment. The offline test form is checked field by field in a fixed
                // order; the first failing check shows its toast and ends the click, and only a
                // form passing every check is copied into formModel and posted.
                final DatePickerFragment datePickerFragment = (DatePickerFragment) this.target;
                int i14 = DatePickerFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(datePickerFragment, "this$0");
                // Each text field is read from its input and trimmed with Kotlin's trim before
                // checking, so leading or trailing spaces never decide a result; for example, a
                // name typed as spaces around abc is checked as abc.
                OfflineTestFormBinding offlineTestFormBinding = datePickerFragment.binding;
                if (offlineTestFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!FormAndDownloadUtils.isValidName(StringsKt.trim(offlineTestFormBinding.nameInput.getText().toString()).toString())) {
                    Toast.makeText(datePickerFragment.requireActivity(), "Invalid Name", 0).show();
                } else {
                    // The mobile number must pass isValidPhone after trimming before the confirm
                    // field is looked at.
                    OfflineTestFormBinding offlineTestFormBinding2 = datePickerFragment.binding;
                    if (offlineTestFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (!FormAndDownloadUtils.isValidPhone(StringsKt.trim(offlineTestFormBinding2.mobileInput.getText().toString()).toString())) {
                        Toast.makeText(datePickerFragment.requireActivity(), "Invalid Mobile Number", 0).show();
                    } else {
                        // The confirm number is first checked with isValidPhone on its own; a
                        // failure here shows the same mismatch message as the equality check
                        // below.
                        OfflineTestFormBinding offlineTestFormBinding3 = datePickerFragment.binding;
                        if (offlineTestFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (!FormAndDownloadUtils.isValidPhone(StringsKt.trim(offlineTestFormBinding3.confirmMobileInput.getText().toString()).toString())) {
                            Toast.makeText(datePickerFragment.requireActivity(), "Mobile number doesn't match", 0).show();
                        } else {
                            // Then both trimmed numbers must match exactly as strings: 98765 with
                            // a trailing space and 98765 pass, but 98765 and 098765 fail even if
                            // both are valid phones.
                            OfflineTestFormBinding offlineTestFormBinding4 = datePickerFragment.binding;
                            if (offlineTestFormBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (!Intrinsics.areEqual(StringsKt.trim(offlineTestFormBinding4.mobileInput.getText().toString()).toString(), StringsKt.trim(offlineTestFormBinding4.confirmMobileInput.getText().toString()).toString())) {
                                Toast.makeText(datePickerFragment.requireActivity(), "Mobile number doesn't match", 0).show();
                            } else {
                                // Email is checked only after both phone checks pass, so a form
                                // with several bad fields reports them one at a time, in this
                                // order.
                                OfflineTestFormBinding offlineTestFormBinding5 = datePickerFragment.binding;
                                if (offlineTestFormBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (!FormAndDownloadUtils.isValidEmail(StringsKt.trim(offlineTestFormBinding5.emailInput.getText().toString()).toString())) {
                                    Toast.makeText(datePickerFragment.requireActivity(), "Invalid Email", 0).show();
                                } else {
                                    // Care-of and date of birth only have to be non-empty after
                                    // trimming; their content is not validated further here.
                                    OfflineTestFormBinding offlineTestFormBinding6 = datePickerFragment.binding;
                                    if (offlineTestFormBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else if (!FormAndDownloadUtils.isNotEmpty(StringsKt.trim(offlineTestFormBinding6.careOfInput.getText().toString()).toString())) {
                                        Toast.makeText(datePickerFragment.requireActivity(), "Invalid CareOf", 0).show();
                                    } else {
                                        OfflineTestFormBinding offlineTestFormBinding7 = datePickerFragment.binding;
                                        if (offlineTestFormBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else if (!FormAndDownloadUtils.isNotEmpty(StringsKt.trim(offlineTestFormBinding7.dobInput.getText().toString()).toString())) {
                                            Toast.makeText(datePickerFragment.requireActivity(), "Invalid Date of Birth", 0).show();
                                        } else {
                                            // Exam, both languages, exam centre city, district,
                                            // and later tehsil, enrolled and option are read from
                                            // formModel rather than from text inputs, so they must
                                            // have been put into the model before this click.
                                            OfflineTestFormModel offlineTestFormModel = datePickerFragment.formModel;
                                            if (offlineTestFormModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                throw null;
                                            } else if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel.getSelectedExam())) {
                                                Toast.makeText(datePickerFragment.requireActivity(), "Invalid Exam", 0).show();
                                            } else {
                                                OfflineTestFormModel offlineTestFormModel2 = datePickerFragment.formModel;
                                                if (offlineTestFormModel2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                    throw null;
                                                } else if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel2.getLanguage1())) {
                                                    Toast.makeText(datePickerFragment.requireActivity(), "Invalid Language 1", 0).show();
                                                } else {
                                                    OfflineTestFormModel offlineTestFormModel3 = datePickerFragment.formModel;
                                                    if (offlineTestFormModel3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                        throw null;
                                                    } else if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel3.getLanguage2())) {
                                                        Toast.makeText(datePickerFragment.requireActivity(), "Invalid Language 2", 0).show();
                                                    } else {
                                                        OfflineTestFormModel offlineTestFormModel4 = datePickerFragment.formModel;
                                                        if (offlineTestFormModel4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                            throw null;
                                                        } else if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel4.getExamCenterCity())) {
                                                            Toast.makeText(datePickerFragment.requireActivity(), "Invalid Exam Center City", 0).show();
                                                        } else {
                                                            // Address, like care-of, only has to be non-empty
                                                            // after trimming.
                                                            OfflineTestFormBinding offlineTestFormBinding8 = datePickerFragment.binding;
                                                            if (offlineTestFormBinding8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else if (!FormAndDownloadUtils.isNotEmpty(StringsKt.trim(offlineTestFormBinding8.addressInput.getText().toString()).toString())) {
                                                                Toast.makeText(datePickerFragment.requireActivity(), "Invalid Address", 0).show();
                                                            } else {
                                                                OfflineTestFormModel offlineTestFormModel5 = datePickerFragment.formModel;
                                                                if (offlineTestFormModel5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    throw null;
                                                                } else if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel5.getDistrict())) {
                                                                    Toast.makeText(datePickerFragment.requireActivity(), "Invalid District", 0).show();
                                                                } else {
                                                                    OfflineTestFormBinding offlineTestFormBinding9 = datePickerFragment.binding;
                                                                    if (offlineTestFormBinding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // tehsil is only required while its field is shown
                                                                    if (offlineTestFormBinding9.tehsilLayout.getVisibility() == 0) {
                                                                        OfflineTestFormModel offlineTestFormModel6 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        // When the tehsil field is shown and empty, the
                                                                        // toast appears and an explicit return ends the
                                                                        // click, because this check sits outside the else
                                                                        // chain that stops the other failures.
                                                                        if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel6.getTehsil())) {
                                                                            Toast.makeText(datePickerFragment.requireActivity(), "Invalid Tehsil", 0).show();
                                                                            return;
                                                                        }
                                                                    }
                                                                    OfflineTestFormBinding offlineTestFormBinding10 = datePickerFragment.binding;
                                                                    if (offlineTestFormBinding10 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // enrolled data is only required while its field is shown
                                                                    if (offlineTestFormBinding10.enrolledLayout.getVisibility() == 0) {
                                                                        OfflineTestFormModel offlineTestFormModel7 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        // Same pattern as tehsil: only checked while
                                                                        // enrolledLayout is visible, and the explicit return
                                                                        // keeps a missing value from reaching the posting
                                                                        // step.
                                                                        if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel7.getEnrolled())) {
                                                                            Toast.makeText(datePickerFragment.requireActivity(), "Enrolled Data is missing", 0).show();
                                                                            return;
                                                                        }
                                                                    }
                                                                    // The selected option is the last check; it applies
                                                                    // whatever the visibility of the tehsil and enrolled
                                                                    // fields.
                                                                    OfflineTestFormModel offlineTestFormModel8 = datePickerFragment.formModel;
                                                                    if (offlineTestFormModel8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    } else if (!FormAndDownloadUtils.isNotEmpty(offlineTestFormModel8.getSelectedOption())) {
                                                                        Toast.makeText(datePickerFragment.requireActivity(), "Invalid Option", 0).show();
                                                                    } else {
                                                                        OfflineTestFormModel offlineTestFormModel9 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel9 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding offlineTestFormBinding11 = datePickerFragment.binding;
                                                                        if (offlineTestFormBinding11 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Only after every check passes are the five text
                                                                        // inputs written into formModel, each trimmed again
                                                                        // from the current text; the model-backed fields
                                                                        // such as exam and district are left as they are.
                                                                        offlineTestFormModel9.setFullName(StringsKt.trim(offlineTestFormBinding11.nameInput.getText().toString()).toString());
                                                                        OfflineTestFormModel offlineTestFormModel10 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel10 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding offlineTestFormBinding12 = datePickerFragment.binding;
                                                                        if (offlineTestFormBinding12 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        offlineTestFormModel10.setMobile(StringsKt.trim(offlineTestFormBinding12.mobileInput.getText().toString()).toString());
                                                                        OfflineTestFormModel offlineTestFormModel11 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel11 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding offlineTestFormBinding13 = datePickerFragment.binding;
                                                                        if (offlineTestFormBinding13 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        offlineTestFormModel11.setEmail(StringsKt.trim(offlineTestFormBinding13.emailInput.getText().toString()).toString());
                                                                        OfflineTestFormModel offlineTestFormModel12 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel12 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding offlineTestFormBinding14 = datePickerFragment.binding;
                                                                        if (offlineTestFormBinding14 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        offlineTestFormModel12.setCareOf(StringsKt.trim(offlineTestFormBinding14.careOfInput.getText().toString()).toString());
                                                                        OfflineTestFormModel offlineTestFormModel13 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel13 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding offlineTestFormBinding15 = datePickerFragment.binding;
                                                                        if (offlineTestFormBinding15 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Address is the last value copied; after this,
                                                                        // formModel holds the trimmed name, mobile, email,
                                                                        // care-of and address alongside its earlier
                                                                        // selections.
                                                                        offlineTestFormModel13.setAddress(StringsKt.trim(offlineTestFormBinding15.addressInput.getText().toString()).toString());
                                                                        // viewModel is guarded before formModel is read, so
                                                                        // an unset view model throws before anything is
                                                                        // posted.
                                                                        TestSeriesViewModel testSeriesViewModel = datePickerFragment.viewModel;
                                                                        if (testSeriesViewModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormModel offlineTestFormModel14 = datePickerFragment.formModel;
                                                                        if (offlineTestFormModel14 != null) {
                                                                            // Hands the filled model and the fragment to
                                                                            // postOfflineTestData; any result handling happens
                                                                            // there, not in this listener.
                                                                            testSeriesViewModel.postOfflineTestData(offlineTestFormModel14, datePickerFragment);
                                                                            return;
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached after any toast in the chain; the click ends with formModel unchanged
                // and nothing posted.
                return;
        }
    }
}
