/*
 * onClick casts target to the class chosen by kind and runs that screen's action. The kind passed
 * to the constructor must match target's real type, or the cast throws ClassCastException. Kinds 0
 * to 10 cover gallery picking, camera capture, URL and dial intents, a date picker, quiz actions,
 * PDF picking and player control. Any other kind treats target as a ViewActionHandler. Every case
 * returns right after its action.
 */
package app.ui.fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.tornevo.mahesh_guruji.R;

import app.ui.controls.ViewActionHandler;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.FragmentNavigator;
import utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.Objects;
import java.util.TimeZone;

// Shared click listener; kind selects which owner's action runs.
public final class OnClickDispatcher implements View.OnClickListener {

    /**
     * Its runtime type depends on kind, for example HelpFragment for 0 and QuizFragment for 4.
     */
    public final Object target;
    public final int kind;

    public OnClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HelpFragment fragment = (HelpFragment) target;
                // The previous camera uri and rotation are cleared before a new pick begins.
                fragment.cameraImageUri = null;
                fragment.rotationDegrees = 0;
                // If storage is not mounted, a toast is shown instead of the picker; the image
                // dialog is dismissed in both branches.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The chosen image comes back to HelpFragment's onActivityResult with request
                    // code 1.
                    fragment.startActivityForResult(intent, 1);
                }
                fragment.imageDialog.dismiss();
                return;
            }
            case 1: {
                LiveDoubtsFragment fragment = (LiveDoubtsFragment) target;
                int i = LiveDoubtsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A locked course stops here with a toast, before any permission or camera work.
                if (fragment.isLocked()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without camera permission only the permission request is launched; the click
                // then ends, so the user has to tap again to take the photo.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = fragment.cameraPermissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        // A launcher that was never registered ends in
                        // UninitializedPropertyAccessException instead of a silent skip.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                // If no app can handle image capture, the click does nothing.
                if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(fragment.requireActivity().getPackageManager()) == null) {
                    return;
                }
                File file = null;
                try {
                    // If file creation fails, file stays null, a message is shown and the camera
                    // is not opened.
                    file = AppUtils.createImageFile(fragment.requireContext());
                } catch (IOException e) {
                    Toast.makeText(fragment.requireContext(), "Could not create image file", Toast.LENGTH_SHORT).show();
                }
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                    // The file path is stored on the fragment before launch, so it is available
                    // when the capture result returns.
                    fragment.imagePath = absolutePath;
                    // The authority is the package name plus ".provider" and has to match a
                    // FileProvider declared by the app, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …                        )");
                    androidx.activity.result.ActivityResultLauncher<Uri> takePictureLauncher = fragment.pickImageLauncher;
                    if (takePictureLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                        throw null;
                    }
                    // The camera app writes the photo to this content uri, which points at the
                    // file created above.
                    takePictureLauncher.launch(uri);
                    return;
                }
                return;
            }
            case 2: {
                Fragment fragment = (HomeFragment5) target;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openUrl(fragment.requireContext(), "");
                return;
            }
            case 3: {
                DatePickerFragment fragment = (DatePickerFragment) target;
                int defaultValue = DatePickerFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog opens on today's date in the device time zone, and the fragment
                // receives the chosen date as the OnDateSetListener.
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.requireActivity(), fragment, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Back presses and outside touches cannot close the dialog; only its buttons can.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
                return;
            }
            case 4: {
                QuizFragment fragment = (QuizFragment) target;
                // The attempt is removed before the navigation is rebuilt, so the question's nav
                // entry no longer shows it as answered when redrawn.
                fragment.liveViewModel.removeAttempt(fragment.currentQuestion);
                fragment.setupQuestionNav(fragment.questions);
                fragment.binding.clearResponseView.setVisibility(View.GONE);
                fragment.showQuestion(fragment.currentQuestion);
                return;
            }
            case 5: {
                QuizResultFragment fragment = (QuizResultFragment) target;
                int defaultValue = QuizResultFragment.DEFAULT_VALUE;
                // With no stored data the default "" makes Gson return null, which takes the toast
                // branch.
                String data = fragment.preferences.getString("CURRENT_QUIZ_DATA", "");
                Type type = new TypeToken<List<QuizQuestionsModel>>() {}.getType();
                List list = (List) new Gson().fromJson(data, type);
                if (list == null || list.isEmpty()) {
                    Toast.makeText(fragment.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                }
                // Navigation to the solutions screen happens whether or not the list has items.
                FragmentNavigator.showFragment(fragment.context, fragment.containerId, new QuizSolutionsFragment(list), QuizSolutionsFragment.class.getSimpleName());
                return;
            }
            case 6: {
                Fragment fragment = (TestSubjectiveUploadFragment) target;
                int defaultValue = TestSubjectiveUploadFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The chosen PDF comes back to the fragment's onActivityResult with request code
                // 100.
                fragment.startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), 100);
                return;
            }
            case 7: {
                Fragment fragment = (HomeFragment2) target;
                int zeroValue = HomeFragment2.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // "tel:" with no number opens an empty dialer; ACTION_DIAL needs no call
                // permission.
                intent.setData(Uri.parse("tel:"));
                fragment.startActivity(intent);
                return;
            }
            case 8: {
                CourseDetailFragment2 fragment = (CourseDetailFragment2) target;
                int defaultValue = CourseDetailFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.google.android.exoplayer2.SimpleExoPlayer player = fragment.player;
                // Throws NullPointerException if the player has not been created. Otherwise
                // playback starts and the clicked view is hidden.
                Intrinsics.checkNotNull(player);
                player.setPlayWhenReady(true);
                view.setVisibility(View.GONE);
                return;
            }
            case 9: {
                Fragment fragment = (VideoDoubtFragment) target;
                int defaultMode = VideoDoubtFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
                return;
            }
            case 10: {
                com.tornevo.core.youtube.YouTubeCustomPlayerUi playerUi = (com.tornevo.core.youtube.YouTubeCustomPlayerUi) target;
                Intrinsics.checkNotNullParameter(playerUi, "this$0");
                // Toggles using the UI's own isPlaying flag, so that flag has to follow the
                // player's real state.
                if (playerUi.isPlaying) {
                    playerUi.player.pause();
                    return;
                } else {
                    playerUi.player.play();
                    return;
                }
            }
            default: {
                ((ViewActionHandler) target).handleClick((ViewActionHandler) target, view);
                return;
            }
        }
    }
}
