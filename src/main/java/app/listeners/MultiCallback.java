/*
 * One class serves as several unrelated callbacks, each bound to a target object whose class
 * depends on kind. onActivityResult handles camera, gallery and permission results for kinds 0, 2
 * and 3 and for any other kind. onRefresh reloads lists for kinds 1, 4, 5 and 6 and for any other
 * kind, and invoke forwards player events for kind 10 and for any other kind. apply ignores kind
 * and updates event tables. Because target is cast without checks, the kind chosen at construction
 * must match the target's class and the interface it is called through, or a ClassCastException
 * follows.
 */
package app.listeners;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RecordAdapter;
import app.ui.fragments.BlogsFragment;
import app.ui.fragments.CourseListFragment3;
import app.ui.fragments.ImageUploadFragment;
import app.ui.fragments.LiveDoubtsFragment;
import app.ui.fragments.QuizTestSeriesFragment;
import app.ui.fragments.RecentClassesFragment;
import app.ui.fragments.TopicsFragment;
import app.ui.fragments.VideoDoubtFragment;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.google.android.exoplayer2.util.ListenerSet;
import player.ExoPlayerCallback;
import kotlin.Pair;
import persistence.EventStore;
import utils.AppUtils;

import java.io.File;

public final class MultiCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, EventStore.Function, ListenerSet.Event {
    // Selects which callback body runs for the shared target.
    public final int kind;
    /**
     * Owner of the callback, whose class differs by kind: an AadharActivity for kind 0, for
     * example, or a TopicsFragment for the onRefresh default.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * activityResult is a Boolean for kinds 0 and 3 and for the default, and an ActivityResult for
     * kind 2.
     */
    @Override public final void onActivityResult(Object activityResult) {
        try {
            switch (this.kind) {
                case 0: {
                    AadharActivity aadharActivity = (AadharActivity) this.target;
                    Boolean isSuccess = (Boolean) activityResult;
                    // A successful capture means the file at photoPath holds the photo, so it is
                    // turned into a file Uri and handed to CropImageActivity with guidelines on.
                    if (isSuccess) {
                        String photoPath = aadharActivity.photoPath;
                        File file = new File(photoPath);
                        Uri fromFile = Uri.fromFile(file);
                        CropImageOptions options = new CropImageOptions();
                        options.H = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(aadharActivity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The crop screen's result returns to the activity's own result handling
                        // under request code 203.
                        aadharActivity.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(aadharActivity, "Failed to take a photo", 0).show();
                    }
                    return;
                }
                case 2: {
                    ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
                    ActivityResult activityResult2 = (ActivityResult) activityResult;
                    Intent intent2 = activityResult2.getData();
                    // A result with no intent ends here with no message shown.
                    if (intent2 != null) {
                        imageUploadFragment.imageUri = intent2.getData();
                        if (imageUploadFragment.imageUri != null) {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(imageUploadFragment.requireActivity().getContentResolver(), imageUploadFragment.imageUri);
                            // The picked image is compressed with the fragment's jpegQuality. The
                            // pair's second value, the bitmap, is then saved to the gallery to
                            // become the crop source.
                            Pair compressBitmap = ImageUploadFragment.compressBitmap(imageUploadFragment, bitmap, imageUploadFragment.jpegQuality);
                            try {
                                Uri saveBitmapToGallery = imageUploadFragment.saveBitmapToGallery((Bitmap) compressBitmap.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.H = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = imageUploadFragment.requireActivity();
                                options.validate();
                                Intent intent3 = new Intent();
                                intent3.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveBitmapToGallery);
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                                // Both branches use request code 203, so the fragment receives the
                                // crop result the same way whichever source was cropped.
                                imageUploadFragment.startActivityForResult(intent3, 203);
                            } catch (Exception e) {
                                // Fall back to cropping the original picked image.
                                Uri source = imageUploadFragment.imageUri;
                                CropImageOptions options2 = new CropImageOptions();
                                options2.H = true;
                                options2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity2 = imageUploadFragment.requireActivity();
                                options2.validate();
                                Intent intent4 = new Intent();
                                intent4.setClass(requireActivity2, CropImageActivity.class);
                                Bundle bundle3 = new Bundle();
                                bundle3.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle3.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options2);
                                intent4.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle3);
                                imageUploadFragment.startActivityForResult(intent4, 203);
                            }
                        } else {
                            Toast.makeText(imageUploadFragment.requireActivity(), "Failed to get the photo", 0).show();
                        }
                    }
                    return;
                }
                case 3: {
                    Fragment fragment = (LiveDoubtsFragment) this.target;
                    Boolean bool = (Boolean) activityResult;
                    // Only a denial is acted on, and a grant needs no follow-up here.
                    if (!bool) {
                        Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", 0).show();
                    }
                    return;
                }
                default: {
                    VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
                    Boolean bool = (Boolean) activityResult;
                    // Camera permission is requested whenever it is missing, whatever the Boolean
                    // just received. The toast then reports a denied storage permission.
                    if (!AppUtils.hasCameraPermission(videoDoubtFragment.requireActivity())) {
                        ActivityResultLauncher<String> cameraPermission = videoDoubtFragment.cameraPermissionLauncher;
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                    if (!bool) {
                        Toast.makeText(videoDoubtFragment.requireContext(), "Need Storage Permission to upload images", 0).show();
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as an IOException from MediaStore.Images.Media.getBitmap,
            // pass through sneakyThrow unchanged because onActivityResult cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Works on the SQLiteDatabase passed in. It first empties log_event_dropped, then stores the
     * event store's current clock time as last_metrics_upload_ms, and it always returns null.
     */
    @Override public final Object apply(Object target) {
        EventStore eventStore = (EventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) target;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 1:
                CourseListFragment3 courseListFragment = (CourseListFragment3) target;
                // Reloads the list from the view model for the fragment's current category.
                courseListFragment.showCourses(courseListFragment.viewModel.getSubcriptionCategoryCourses(courseListFragment.category));
                return;
            case 4: {
                final BlogsFragment recentlyWatchedVideosFragment = (BlogsFragment) target;
                final CurrentAffairsViewModel currentAffairsViewModel = recentlyWatchedVideosFragment.currentAffairsViewModel;
                currentAffairsViewModel.getNewBlogs(recentlyWatchedVideosFragment);
                return;
            }
            case 5:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) target;
                quizTestSeriesFragment.viewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                return;
            case 6:
                RecentClassesFragment recentClassesFragment = (RecentClassesFragment) target;
                // Clearing the adapter and notifying it empties the visible list before the fetch
                // is started with 0.
                final RecordAdapter adapter = recentClassesFragment.adapter;
                adapter.records.clear();
                adapter.notifyDataSetChanged();
                final RecordedViewModel recordedViewModel = recentClassesFragment.recordedViewModel;
                recordedViewModel.getRecentClasses(recentClassesFragment, 0);
                return;
            default: {
                final TopicsFragment topicsFragment = (TopicsFragment) target;
                // The default covers every kind not listed, so a kind meant for another interface
                // lands here and fails the TopicsFragment cast.
                topicsFragment.courseViewModel.getCourseSubjects(topicsFragment.courseId, topicsFragment);
                return;
            }
        }
    }

    /**
     * The argument is the listener being notified, while this.target is the event source, so the
     * two are different objects.
     */
    @Override public final void invoke(Object target) {
        switch (kind) {
            case 10: {
                ExoPlayerCallback callback = (ExoPlayerCallback) this.target;
                com.google.android.exoplayer2.Player.Listener weakEventListener = (com.google.android.exoplayer2.Player.Listener) target;
                // Kind 10 passes the callback's payload as the new audio session id.
                weakEventListener.onAudioSessionIdChanged(callback.payload);
                return;
            }
            default: {
                com.google.android.exoplayer2.SimpleExoPlayer playerHolder = (com.google.android.exoplayer2.SimpleExoPlayer) this.target;
                ((com.google.android.exoplayer2.Player.Listener) target).onAvailableCommandsChanged(playerHolder.availableCommands);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
