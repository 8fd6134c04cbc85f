/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * an action code, and onClick casts the target to the type that code expects and runs that
 * screen's handler. Codes 0 to 13 each end in return. Any other code falls through to the code
 * after the switch, which treats the target as an audio track adapter of the ExoPlayer styled
 * control view and resets audio selection to automatic. Handlers read and write their target's
 * fields directly, so bindings, view models and launchers must already be set when the click
 * arrives.
 */
package app.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import utils.AppUtils;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.youtube.YouTubeCustomPlayerUi;
import com.tornevo.mahesh_guruji.R;

import java.io.File;
import java.io.IOException;

// Shared click handler; action selects which screen's behaviour runs on target.
public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values outside 0 to 13 select the audio track reset after the
     * switch.
     */
    public final int action;

    /**
     * Its runtime type must match what the chosen branch casts to, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns, so no case runs into the next one or into the audio reset below.
        switch(action){
            case 0: {
                ImageUploadFragment fragment = (ImageUploadFragment) target;
                // Opens the doubts screen with isVideoDoubt false, then resets this fragment's
                // image picker state.
                fragment.startActivity(new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class).putExtra("isVideoDoubt", false));
                // 8 is View.GONE and 0 is View.VISIBLE. This swaps the preview back to the
                // add-image layout and clears the chosen image.
                fragment.binding.selectedImageLayout.setVisibility(View.GONE);
                fragment.binding.addImageLayout.setVisibility(View.VISIBLE);
                fragment.imageUri = null;
                ImageView preview = (ImageView) fragment.binding.selectedImage;
                Resources resources = fragment.getResources();
                Resources.Theme theme = fragment.getResources().newTheme();
                // The placeholder drawable is resolved with a new theme built from the fragment's
                // resources, not with the activity's theme.
                preview.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
            } return;

            case 1: {
                View targetView = (View) this.target;
                // The NavController is looked up from the target view's hierarchy, so that view
                // must sit inside a navigation host.
                androidx.navigation.Navigation.findNavController(targetView).navigate(R.id.action_list_fragment_to_content_fragment);
            } return;

            // The target here is a YouTube player, and the click only starts or resumes playback.
            case 2: {
                ((com.google.android.youtube.player.YouTubePlayer) this.target).play();
            } return;

            case 3: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                // Toggles only between "en" and "hi"; any other stored language is left unchanged,
                // but the activity is still restarted.
                if("en".equals(fragment.settingViewModel.getLanguage())) {
                    fragment.settingViewModel.setLanguage("hi");
                } else {
                    if("hi".equals(fragment.settingViewModel.getLanguage())) {
                        fragment.settingViewModel.setLanguage("en");
                    }
                }

                // The intent is read before finish so the same activity can be relaunched with its
                // original extras and pick up the new language.
                Intent intent = ((Activity) fragment.activity).getIntent();
                fragment.requireActivity().finish();
                fragment.getActivity().startActivity(intent);
            } return;

            case 4: {
                LiveDoubtsFragment fragment = (LiveDoubtsFragment) target;
                // A locked fragment only gets a toast. An unlocked one needs storage permission
                // before the gallery chooser opens.
                if(!fragment.isLocked()) {
                    if(AppUtils.hasStoragePermission(fragment.getActivity())) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.PICK");
                        // The picked image comes back through activityLauncher's result callback
                        // in the fragment.
                        fragment.activityLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                    } else {
                        // No picker opens on this click; the user has to tap again after granting.
                        AppUtils.requestStoragePermission(fragment.readStoragePermission);
                    }
                } else {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", 0).show();
                }
            } return;

            case 5: {
                AppUtils.openUrl(((Fragment) this.target).requireContext(), "");
            } return;

            case 6: {
                QuizFragment fragment = (QuizFragment) target;
                // Submission waits for confirmation: Yes hands the fragment to
                // SubmitQuizClickListener, and No uses the shared dismiss listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage(fragment.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                builder.setPositiveButton("Yes", new SubmitQuizClickListener(fragment));
                builder.setNegativeButton("No", DismissDialogListener.DISMISS_LISTENER);
                builder.create().show();
            } return;

            case 7: {
                QuizResultFragment fragment = (QuizResultFragment) this.target;
                // The score is shared from API 33 or when this check returns 0. Otherwise the write
                // permission is requested with request code 9. With correctCount 7 and totalMarks
                // 10, the message shows "7/10".
                if(android.os.Build.VERSION.SDK_INT >= 33 || androidx.core.content.ContextCompat.checkSelfPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String message = fragment.activity.getResources().getString(R.string.hi) + "\n"
                            + fragment.activity.getResources().getString(R.string.quiz_share_l) + " " + fragment.correctCount + "/" + fragment.totalMarks
                            + " " + fragment.activity.getResources().getString(R.string.quiz_share_score) + " \"" + fragment.examName
                            + "\" " + fragment.activity.getResources().getString(R.string.quiz_share_end, "Sample Tutor")
                            + "\n" + fragment.activity.getResources().getString(R.string.download_the);
                    AppUtils.shareText(fragment.activity, message);
                } else {
                    // Nothing is shared in this branch; request code 9 comes back to the
                    // activity's permission result callback.
                    androidx.core.app.ActivityCompat.requestPermissions(fragment.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
            } return;

            case 8: {
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) target;
                // Only reveals the coupon input; this branch never hides it again.
                fragment.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
            } return;

            case 9: {
                TestSubjectiveUploadFragment fragment = (TestSubjectiveUploadFragment) this.target;
                // A null or empty encodedFile means no file was chosen, so only a prompt is shown
                // and nothing is uploaded.
                if(AppUtils.isNullOrEmpty(fragment.encodedFile)) {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.please_select_the_file_to_upload), 0).show();
                } else {
                    fragment.activity.showProgressDialog();
                    // Uploads the encoded file together with the text typed into contentView, for
                    // the fragment's host.
                    fragment.viewModel.uploadTestSubjective(fragment.host, fragment.encodedFile, ((EditText) fragment.binding.contentView).getText().toString());
                }
            } return;

            case 10: {
                CourseDetailFragment2 fragment = (CourseDetailFragment2) target;
                // Flips the stored flag. A stored true calls setVideoMute(false), and a false or
                // missing value calls setVideoMute(true).
                if(fragment.preferences.getBoolean("VIDEO_MUTE", false)) {
                    fragment.setVideoMute(false);
                } else {
                    fragment.setVideoMute(true);
                }
            } return;

            case 11: {
                VideoDoubtFragment fragment = (VideoDoubtFragment) target;
                if(!fragment.isLocked()) {
                    // Same lock rule as the image doubt case, but camera permission is needed;
                    // when it is missing, the permission launcher asks for it.
                    if(AppUtils.hasCameraPermission(fragment.requireActivity())) {
                        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // If no app handles image capture, the click does nothing.
                        if(captureIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                            File imageFile = null;
                            try {
                                // createImageFile can throw IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                imageFile = AppUtils.createImageFile(fragment.requireContext());
                            } catch(IOException e) {
                                Toast.makeText(fragment.context, "Could not create image file", 0).show();
                            }

                            // If file creation threw, imageFile stays null and the camera is not
                            // launched, and a message is shown.
                            if(imageFile != null) {
                                // The path of the file handed to the camera is kept on the
                                // fragment for use after capture.
                                fragment.imagePath = imageFile.getAbsolutePath();
                                // The authority is the app's package name plus ".provider". It
                                // must match a FileProvider the app declares, or getUriForFile
                                // throws IllegalArgumentException.
                                Uri imageUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", imageFile);
                                fragment.pickImageLauncher.launch(imageUri);
                            }
                        }
                    } else {
                        fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                    }
                } else {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", 0).show();
                }
            } return;

            // Forwards to the holder's item view, so that view's own click listener runs as if the
            // row was tapped.
            case 12: {
                ((CustomIncomingMessageViewHolder) this.target).itemView.callOnClick();
            } return;

            // Reuses the full-screen listener, passing controlView as the clicked view.
            case 13: {
                ((YouTubeCustomPlayerUi) this.target).fullScreenListener.onClick(((YouTubeCustomPlayerUi) this.target).controlView);
            } return;
        }

        // Reached only for action codes other than 0 to 13.
        com.google.android.exoplayer2.ui.StyledPlayerControlView.AudioTrackSelectionAdapter trackAdapter = (com.google.android.exoplayer2.ui.StyledPlayerControlView.AudioTrackSelectionAdapter) this.target;
        com.google.android.exoplayer2.Player player = trackAdapter.controlView.player;
        // Without a player there is nothing to change, so the settings window is left open.
        if(player == null) {
            return;
        }

        com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        com.google.android.exoplayer2.Player currentPlayer = trackAdapter.controlView.player;
        // Clears every audio override and re-enables the audio track type, which leaves the choice
        // of audio track to the player's automatic selection.
        currentPlayer.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO).setTrackTypeDisabled(com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO, false).build());
        com.google.android.exoplayer2.ui.StyledPlayerControlView controlView = trackAdapter.controlView;
        com.google.android.exoplayer2.ui.StyledPlayerControlView.SettingsAdapter settingsAdapter = controlView.settingsAdapter;
        String autoText = controlView.getResources().getString(R.string.exo_track_selection_auto);
        // Index 1 of subTexts is the settings row that now shows the auto label.
        settingsAdapter.subTexts[1] = autoText;
        // Closes the settings popup once the new selection is applied.
        trackAdapter.controlView.settingsWindow.dismiss();
    }

}
