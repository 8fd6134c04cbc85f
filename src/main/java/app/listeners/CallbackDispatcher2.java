/*
 * One callback object stands in for several unrelated interfaces, and the int mode fixed at
 * construction decides what the multi-branch methods do, while target is cast to whatever type the
 * chosen branch expects. Activity results, pull-to-refresh, player listener events and Play Tasks
 * continuations switch on mode. The remaining interface methods ignore mode and assume a single
 * target type. A target that does not match its mode fails with a ClassCastException at the cast.
 * The instance keeps no state of its own beyond these two final fields; the only writes go to
 * fields of the target.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TelegramAdapter;
import bridge.BundleBridge;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.ActivationContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.play.core.install.InstallState;
import app.ui.fragments.AllCourseFragment;
import app.ui.fragments.CourseListFragment3;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.EbookFragment;
import app.ui.fragments.ProfileFragment2;
import app.ui.fragments.TelegramFragment2;
import app.ui.fragments.TestSeriesFragment4;
import app.ui.fragments.VideoDoubtFragment;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import logging.Logger;
import com.google.android.exoplayer2.metadata.Metadata;
import persistence.MessageStore;
import player.PlayerCallback;
import receivers.BundleReceiver;
import kotlin.Pair;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import transport.Encoding;
import utils.AppUtils;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.mahesh_guruji.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Objects;

/**
 * Shared callback whose behaviour is chosen by {@code mode}; {@code target} is the object it acts on.
 */
public final class CallbackDispatcher2 implements
        ActivityResultCallback,
        ImageLoader,
        InstallStateUpdatedListener,
        SwipeRefreshLayout.OnRefreshListener,
        TelegramAdapter.Listener,
        MessageStore.Query,
        ListenerSet.Event,
        BundleReceiver,
        SuccessContinuation,
        com.google.android.gms.tasks.OnSuccessListener {

    /**
     * Selector read by the switch in onActivityResult, invoke, onRefresh and then; a value with no
     * explicit case runs that method's default branch rather than doing nothing.
     */
    public final int mode;
    /**
     * Receiver of the callback's work; its runtime type must match the branch picked by mode, for
     * example a PurchaseActivity for mode 0 of onActivityResult.
     */
    public final Object target;

    public CallbackDispatcher2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The result is a Boolean permission grant for modes 0 and 3, and an ActivityResult from a
     * picker launch for mode 7 and the default branch.
     */
    @Override
    public final void onActivityResult(Object result) {
        // The whole switch sits in a try because MediaStore.Images.Media.getBitmap declares
        // IOException, which this overriding method cannot declare; the catch hands any throwable
        // to rethrowUnchecked so it propagates unchanged.
        try {
            switch (mode) {
                case 0:
                    // Unboxing a null result would throw, so the launcher must deliver a real
                    // Boolean.
                    Boolean isGranted = (Boolean) result;
                    PurchaseActivity purchaseActivity = (PurchaseActivity) target;
                    Objects.requireNonNull(purchaseActivity);
                    // On a grant, the dynamic link held on the activity, if any, is passed to the
                    // view model for generation; with none pending the grant does nothing.
                    if (isGranted) {
                        DynamicLinkModel dynamicLinkModel = purchaseActivity.pendingDynamicLink;
                        if (dynamicLinkModel != null) {
                            purchaseActivity.dynamicLinksViewModel.generateDynamicLink(purchaseActivity, dynamicLinkModel);
                        }
                    } else {
                        // A denial only shows a short toast (duration 0 is Toast.LENGTH_SHORT); no
                        // new permission request is made.
                        Toast.makeText(purchaseActivity, AppUtils.getString(R.string.storage_premisison_req), 0).show();
                    }
                    return;
                case 3:
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // Only a denial is acted on; a grant needs no handling here.
                    if (!Boolean.valueOf(((Boolean) result).booleanValue()).booleanValue()) {
                        Toast.makeText((UploadImageActivity) target, "Need Camera Permission to upload images", 0).show();
                    }
                    return;
                case 7: {
                    CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // A picker result without an Intent returns silently, while an Intent without
                    // a data URI shows the failure toast instead.
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri imageUri = intent.getData();
                        if (imageUri != null) {
                            // The crop request is assembled by hand: the validated options and the
                            // source URI go into a Bundle under the cropper's extra keys, and that
                            // Bundle is nested in the Intent under CROP_IMAGE_EXTRA_BUNDLE.
                            CropImageOptions options = new CropImageOptions();
                            options.H = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            Context requireContext = customDoubtExpandedFragment.requireContext();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(requireContext, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // Launched from the fragment, so the crop result comes back to the
                            // fragment's own onActivityResult under request code 203.
                            customDoubtExpandedFragment.startActivityForResult(cropIntent, 203);
                            return;
                        }
                        Toast.makeText(customDoubtExpandedFragment.requireContext(), "Failed to get the photo", 0).show();
                        return;
                    }
                    return;
                }
                default: {
                    VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // The picked URI is stored in the fragment's imageUri field before the
                        // null check, so the fragment holds the latest pick, or null, and the
                        // fallback below reads it from there.
                        videoDoubtFragment.imageUri = intent.getData();
                        if (videoDoubtFragment.imageUri != null) {
                            ContentResolver contentResolver = videoDoubtFragment.requireActivity().getContentResolver();
                            Intrinsics.checkNotNull(videoDoubtFragment.imageUri);
                            // getBitmap and compressBitmap sit outside the inner try, so a failure
                            // to decode or compress leaves through the outer catch and no crop
                            // screen opens.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                                    contentResolver,
                                    videoDoubtFragment.imageUri);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(\n             \u2026                        )");
                            // compressBitmap uses the fragment's compressQuality and returns a
                            // Pair whose second element is the compressed Bitmap; only that
                            // element is used.
                            Pair bitmapResult = VideoDoubtFragment.compressBitmap(videoDoubtFragment, bitmap, videoDoubtFragment.compressQuality);
                            try {
                                // The compressed bitmap is saved and its new URI becomes the crop
                                // source, so the cropper works on the compressed copy rather than
                                // the original.
                                Uri saveCompressedBitmap = videoDoubtFragment.saveCompressedBitmap((Bitmap) bitmapResult.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.H = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = videoDoubtFragment.requireActivity();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveCompressedBitmap);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                videoDoubtFragment.startActivityForResult(cropIntent, 203);
                                return;
                            } catch (Exception exception) {
                                // Fall back to cropping the original image
                                Uri uri = videoDoubtFragment.imageUri;
                                // Same request as the one above except that the source is the
                                // originally picked URI; if this launch throws too, the exception
                                // reaches the outer catch.
                                CropImageOptions options = new CropImageOptions();
                                options.H = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = videoDoubtFragment.requireActivity();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                videoDoubtFragment.startActivityForResult(cropIntent, 203);
                            }
                        } else {
                            // Reached when the picker Intent has no data URI; by then imageUri has
                            // already been set to null.
                            Toast.makeText(videoDoubtFragment.requireActivity(), "Failed to get the photo", 0).show();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Ignores mode and reads its argument as a Cursor of dropped-event rows, taking column 0 as
     * the int sequence number and column 1 as the event name. Every row is recorded on the
     * MessageStore as dropped for MESSAGE_TOO_OLD, an empty cursor records nothing, and the return
     * value is always null.
     */
    @Override
    public final Object apply(Object db) {
        Cursor cursor = (Cursor) db;
        Encoding encoding = MessageStore.DEFAULT_ENCODING;
        Objects.requireNonNull((MessageStore) target);
        while (cursor.moveToNext()) {
            int sequenceNumber = cursor.getInt(0);
            String eventName = cursor.getString(1);
            ((MessageStore) target).recordLogEventDropped(sequenceNumber, LogEventDropped.Reason.MESSAGE_TOO_OLD, eventName);
        }
        return null;
    }

    /**
     * Called once per registered listener; mode 13 passes the Metadata held in target to a
     * Player.Listener, and any other mode treats the listener as a PlayerCallback and calls
     * onStarted, ignoring target.
     */
    @Override
    public final void invoke(Object listener) {
        switch (mode) {
            case 13:
                ((com.google.android.exoplayer2.Player.Listener) listener).onMetadata((Metadata) target);
                break;
            default:
                ((PlayerCallback) listener).onStarted();
                break;
        }
    }

    /**
     * Opens the model's link through AppUtils with the fragment's stored context; a null model
     * fails the Kotlin parameter check and throws before any URL is opened.
     */
    @Override
    public final void openTelegramLink(TelegramModel telegramModel) {
        TelegramFragment2 telegramFragment2 = (TelegramFragment2) target;
        int defaultValue = TelegramFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(target, "this$0");
        Intrinsics.checkNotNullParameter(telegramModel, "model");
        AppUtils.openUrl(telegramModel.getLink(), telegramFragment2.context);
    }

    /**
     * Glide loads the URL into the view asynchronously, tied to the activity's lifecycle; a null
     * or empty url skips the load and leaves whatever the view already shows.
     */
    @Override
    public final void loadImage(ImageView imageView, String url) {
        FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) target;
        int defaultValue = FolderCourseChatActivity.DEFAULT_FLAG3;
        Intrinsics.checkNotNullParameter(target, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!AppUtils.isNullOrEmpty(url)) {
            com.bumptech.glide.Glide.with(folderCourseChatActivity).load(url).into(imageView);
        }
    }

    /**
     * Runs on a pull-to-refresh gesture; each branch re-runs the target's usual load, and the
     * default branch expects a TestSeriesFragment4.
     */
    @Override
    public final void onRefresh() {
        switch (mode) {
            case 4:
                AllCourseFragment allCourseFragment = (AllCourseFragment) target;
                // Refetches with the fragment's current class number, so a refresh keeps the
                // active filter; the fragment takes the result.
                allCourseFragment.viewModel.fetchAllCoursesByClass(allCourseFragment.classNumber, allCourseFragment);
                return;
            case 5:
                CourseListFragment3 courseListFragment3 = (CourseListFragment3) target;
                // The category's courses come from the view model and go straight into
                // loadCourses, so the refresh keeps the current category.
                courseListFragment3.loadCourses(courseListFragment3.viewModel.getStudyPassCategoryCourses(courseListFragment3.category));
                return;
            case 6:
                EbookFragment ebookFragment = (EbookFragment) target;
                int initialStart = EbookFragment.INITIAL_START;
                ebookFragment.loadEbooks();
                return;
            case 8:
                ProfileFragment2 profileFragment2 = (ProfileFragment2) target;
                int profileDefaultValue = ProfileFragment2.DEFAULT_VALUE;
                profileFragment2.loadProfile();
                return;
            default:
                TestSeriesFragment4 testSeriesFragment4 = (TestSeriesFragment4) target;
                // The fragment's self reference is passed to the view model as the receiver of the
                // fetched live test series.
                testSeriesFragment4.viewModel.fetchLiveTestSeries(testSeriesFragment4.self);
                return;
        }
    }

    /**
     * Passes the bundle unchanged to the receiver held by the BundleBridge target, so this
     * callback only relays it.
     */
    @Override
    public final void forwardBundle(Bundle bundle) {
        ((BundleBridge) target).receiver.forwardBundle(bundle);
    }

    /**
     * Receives install-state changes from the Play in-app update flow; this and onSuccess are two
     * routes to the same snackbar, and this one reacts to changes reported while the listener is
     * registered.
     */
    @Override
    public final void onStateUpdate(InstallState updateState) {
        MainActivity mainActivity = (MainActivity) target;
        int defaultFourValue = MainActivity.INITIAL_VALUE;
        Objects.requireNonNull(mainActivity);
        // Every state change is logged; only status 11 (downloaded) shows the update snackbar.
        Logger.log(updateState.toString());
        if (updateState.installStatus() == 11) {
            mainActivity.showUpdateDownloadedSnackbar();
        }
    }

    /** Mode 2: the in-app update check (MainActivity); an update already downloaded (status 11) shows the snackbar. */
    @Override
    public final void onSuccess(Object info) {
        // Any install status other than 11 leaves the activity untouched; an info object of
        // another type fails at the cast.
        if (((com.google.android.play.core.appupdate.AppUpdateInfo) info).installStatus() == 11) {
            ((MainActivity) target).showUpdateDownloadedSnackbar();
        }
    }

    /**
     * Both branches ignore the incoming result for their return value and build the next Task from
     * target.
     */
    @Override
    public final Task then(Object result) {
        switch (mode) {
            case 16:
                FirebaseRemoteConfig remoteConfigClient = (FirebaseRemoteConfig) target;
                Void unusedResult = (Void) result;
                Task<ConfigContainer> fetchedTask = remoteConfigClient.fetchedConfigsCache.get();
                Task<ConfigContainer> activatedTask = remoteConfigClient.activatedConfigsCache.get();
                // Tasks.whenAllComplete waits for both cache reads to finish, whether they succeed
                // or fail, and ActivationContinuation then runs on the client's executor with both
                // tasks to carry out the activation.
                return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(remoteConfigClient.executor, new ActivationContinuation(remoteConfigClient, fetchedTask, activatedTask));
            default:
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) target;
                ConfigContainer configSnapshot = (ConfigContainer) result;
                int[] values = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                // Any mode other than 16 returns an already-completed Task holding the
                // FetchResponse stored in target.
                return Tasks.forResult(fetchResponse);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at runtime,
        // so the original throwable, checked or not, is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrowUnchecked(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
