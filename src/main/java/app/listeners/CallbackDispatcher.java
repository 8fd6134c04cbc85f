/*
 * Sends callbacks from several Android, ExoPlayer, Firebase and Play services interfaces to one
 * captured target object. Inside onRefresh, then and onActivityResult, the kind value picks the
 * branch. onDefaultDisplayChanged, handle and invoke ignore kind and always cast target to a
 * single fixed type. Each branch casts target to the type it expects, so an instance works only
 * when its kind and target type match the callback it is registered for; a mismatch fails with
 * ClassCastException when the callback fires. The dispatcher keeps no state between calls, and
 * every effect lands on the target's own fields or on the screens it starts.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.FreeCoursesFragment3;
import app.ui.fragments.QuizTestTitleFragment;
import app.ui.fragments.TimetableFragment;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.firebase.abt.AbtException;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class CallbackDispatcher
        implements androidx.activity.result.ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener,
        com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener,
        com.google.firebase.inject.Deferred.DeferredHandler, com.google.android.gms.tasks.Continuation {

    /**
     * Branch selector shared by all kind-switched callbacks, with a different meaning in each. For
     * example, 1 reloads paid-course recordings in onRefresh, falls to the remote-config branch in
     * then, and falls to the CustomDoubtsFragment branch in onActivityResult.
     */
    public final int kind;
    /**
     * Object the callbacks act on. Its runtime type must be the one the selected branch casts to.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int index) {
        this.kind = index;
        this.target = target;
    }

    /**
     * Recomputes the vsync timing held on the captured VideoFrameReleaseHelper each time the
     * default display changes.
     */
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.google.android.exoplayer2.video.VideoFrameReleaseHelper helper = (com.google.android.exoplayer2.video.VideoFrameReleaseHelper) this.target;
        Objects.requireNonNull(helper);
        if (display != null) {
            // Nanoseconds per frame from the refresh rate. At 60 Hz, 1E09 / 60 = 16666666.67, and
            // the cast truncates it to 16666666.
            long durationNs = (long) (1E09 / display.getRefreshRate());
            helper.vsyncDurationNs = durationNs;
            // The offset is 80% of the frame duration, multiplied before dividing to keep
            // precision: 16666666 * 80 / 100 = 13333332.
            helper.vsyncOffsetNs = (durationNs * 80L) / 100L;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display to query, both fields get the sentinel Long.MIN_VALUE + 1 instead of
            // a computed duration.
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Pull-to-refresh handler. Kind 1 reloads paid-course recordings, 5 reloads quiz titles, 6
     * reloads the timetable, and any other kind reloads the free-course live list.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 1: {
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) this.target;
                // Passes the activity's stored course, subject, topic and concept ids, with the
                // activity itself as the result receiver.
                paidCourseRecordActivity.recordedViewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId, paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                break;
            }
            case 5: {
                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) this.target;
                int defaultMode = QuizTestTitleFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(quizTestTitleFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = quizTestTitleFragment.testSeriesViewModel;
                if (testSeriesViewModel != null) {
                    QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestTitleFragment.testSeriesModel;
                    if (quizTestSeriesDataModel != null) {
                        // A null subjectId is sent as the string "-1", so the fetch always
                        // receives a non-null subject argument.
                        testSeriesViewModel.fetchQuizTestTitles(quizTestTitleFragment, quizTestSeriesDataModel.getId(), quizTestTitleFragment.subjectId == null ? "-1" : quizTestTitleFragment.subjectId);
                        break;
                    } else {
                        // The Intrinsics call always throws, so the throw null after it is never
                        // reached. The same pattern is used for testSeriesViewModel below.
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
            }
            case 6: {
                TimetableFragment timetableFragment = (TimetableFragment) this.target;
                int defaultFlag = TimetableFragment.DEFAULT_ORDER;

                timetableFragment.loadCourses();
                break;
            }
            // Taken for every kind other than 1, 5 and 6.
            default: {
                FreeCoursesFragment3 freeCoursesFragment3 = (FreeCoursesFragment3) this.target;
                int defaultState = FreeCoursesFragment3.DEFAULT_STATE;
                // The progress dialog is shown before the fetch starts. The fragment is passed as
                // the receiver of the result.
                freeCoursesFragment3.showProgressDialog();
                freeCoursesFragment3.viewModel.getLive(freeCoursesFragment3.examId, "1", freeCoursesFragment3);
                break;
            }
        }
    }

    /**
     * Runs when the deferred provider for the native Crashlytics component resolves. It stores the
     * resolved component on the proxy.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider provider) {
        com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy proxy = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(proxy);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component becomes visible through availableNativeComponent only after the provider resolves.
        proxy.availableNativeComponent.set((com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent) provider.get());
    }

    /**
     * Continuation whose returned Boolean becomes the result of the chained task. Kind 11 handles
     * a Crashlytics report send, and every other kind handles a Remote Config task.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            default: {
                com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
                Objects.requireNonNull(remoteConfig);
                if (task.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.ConfigCacheClient configCache = remoteConfig.fetchedConfigsCache;
                    // On success, the fetched-config cache is emptied first in memory, by
                    // replacing its task with a completed null result, under the cache's lock.
                    synchronized (configCache) {
                        configCache.cachedContainerTask = com.google.android.gms.tasks.Tasks.forResult(null);
                    }
                    com.google.firebase.remoteconfig.internal.ConfigStorageClient configStorage = configCache.storageClient;
                    // Then the file that backs the fetched cache is deleted, under the storage
                    // client's own lock. The two locks are taken one after the other, never
                    // nested.
                    synchronized (configStorage) {
                        configStorage.context.deleteFile(configStorage.fileName);
                    }
                    // A null container only logs an error. The method still returns true because
                    // the task itself succeeded.
                    if (task.getResult() != null) {
                        JSONArray jSONArray = ((com.google.firebase.remoteconfig.internal.ConfigContainer) task.getResult()).abtExperiments;
                        // A/B experiments are refreshed only when an ABT component is present.
                        // Otherwise that step is skipped.
                        if (remoteConfig.abTesting != null) {
                            try {
                                // A parse or ABT failure is logged and swallowed, so the config
                                // result is unaffected and true is still returned.
                                List<Map<String, String>> experiments = com.google.firebase.remoteconfig.FirebaseRemoteConfig.toExperimentMaps(jSONArray);
                                remoteConfig.abTesting.replaceAllExperiments(experiments);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    return true;
                }
                // An unsuccessful task only yields false here, with nothing cleared or logged.
                return false;
            }
            case 11: {
                com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator reportCoordinator = (com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator) this.target;
                Objects.requireNonNull(reportCoordinator);
                if (task.isSuccessful()) {
                    com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId report = (com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId) task.getResult();
                    com.google.firebase.crashlytics.internal.Logger logger = com.google.firebase.crashlytics.internal.Logger.getLogger();
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                    // The report file is deleted once its report has been enqueued.
                    File reportFile = report.getReportFile();
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.getPath());
                    } else {
                        // A failed delete only warns. The method still returns true because the
                        // enqueue succeeded.
                        logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    return true;
                }
                // The task's exception is logged and false is returned. The report file is left in
                // place.
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            }
        }
    }

    /**
     * The shape of the result depends on the branch. Kinds 0, 2 and 3 receive a Boolean from a
     * permission or photo-capture contract, and any other kind receives an ActivityResult from a
     * generic activity launch.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0: {
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                Boolean granted = (Boolean) result;
                int defaultFlag = FolderCourseChatActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
                // Unboxes the Boolean. A denied permission shows a short toast, and a granted one
                // does nothing further.
                if (!granted) {
                    Toast.makeText(folderCourseChatActivity, AppUtils.getString(R.string.storage_permission_text), 0).show();
                }
                break;
            }
            case 2: {
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                Boolean it = (Boolean) result;
                int noFlags = SignUpWithExtraFieldsActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "success");
                // A false result means no photo was captured, so only the toast in the else branch
                // runs.
                if (it) {
                    String takePhotoPath = signUpWithExtraFieldsActivity.imagePath;
                    // imagePath must be set before the camera is launched, otherwise this
                    // throws.
                    if (takePhotoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri fromFile = Uri.fromFile(new File(takePhotoPath));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.H = true;
                    // Crop overlay guidelines are switched on before the options are validated.
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    Context context = signUpWithExtraFieldsActivity;
                    cropImageOptions.validate();
                    cropImageOptions.validate();
                    Intent intent = new Intent();
                    // The crop screen reads its source URI and options from a bundle nested under
                    // CROP_IMAGE_EXTRA_BUNDLE. The cropped result returns to this activity's
                    // onActivityResult with request code 203.
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    signUpWithExtraFieldsActivity.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(signUpWithExtraFieldsActivity, "Failed to take a photo", 0).show();
                }
                break;
            }
            // Same camera-to-crop flow as kind 2, but it reads the fragment's takePhotoPath.
            // requireContext and requireActivity throw IllegalStateException if the fragment is
            // detached.
            case 3: {
                CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) this.target;
                Boolean it = (Boolean) result;
                int defaultFlag = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "success");
                if (it) {
                    String takePhotoPath = customDoubtExpandedFragment.takePhotoPath;
                    if (takePhotoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri fromFile = Uri.fromFile(new File(takePhotoPath));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.H = true;
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    Context context = customDoubtExpandedFragment.requireContext();
                    cropImageOptions.validate();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // Launching from the fragment sends the request-203 crop result back to the
                    // fragment rather than to its activity.
                    customDoubtExpandedFragment.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(customDoubtExpandedFragment.requireActivity(), "Failed to take a photo", 0).show();
                }
                break;
            }
            // Taken for every kind other than 0, 2 and 3. It handles an image picked by another
            // activity.
            default: {
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                int noSelection = CustomDoubtsFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                Intent intent = activityResult.getData();
                // When no data Intent came back, nothing happens and no toast is shown.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.H = true;
                        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                        Context context = customDoubtsFragment.requireContext();
                        cropImageOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The picked URI is handed to the crop screen as it is, without being
                        // converted into a file path.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        customDoubtsFragment.startActivityForResult(intent2, 203);
                    } else {
                        Toast.makeText(customDoubtsFragment.requireContext(), "Failed to get the photo", 0).show();
                    }
                }
                break;
            }
        }
    }

    /**
     * ListenerSet calls this once for each registered listener. It forwards the playbackError
     * captured in the PlaybackInfo, which may be null.
     */
    @Override
    public final void invoke(Object obj) {
        com.google.android.exoplayer2.PlaybackInfo status = (com.google.android.exoplayer2.PlaybackInfo) this.target;
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
        listener.onPlayerErrorChanged(status.playbackError);
    }
}
