/*
 * Implements many single-method callback interfaces in one class, where the constructor's kind and
 * target decide what runs: kind picks the branch inside onActivityResult, onRefresh and invoke,
 * and each method casts target to the object it acts on. Activity-result branches react to
 * permission outcomes or, for photos, compress, save and open the cropper; refresh branches
 * re-fetch lists through view models; the remaining methods forward to Glide, a provider holder, a
 * result source, a subscription holder, player listeners, the view receiving IME content or a Play
 * Store prompt. Each kind must be paired with the target type its branch casts, or a
 * ClassCastException follows.
 */
package app.upload;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.exoplayer2.Player;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import logging.Logger;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import components.ProvidedComponent;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import factories.ObjectFactory;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.fragments.QuizTestTitleFragment;
import app.ui.fragments.TestSeriesFragment3;
import app.ui.fragments.CourseListFragment3;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.TestSeriesPdfFragment;
import app.ui.fragments.VideoDoubtFragment;
import app.ui.fragments.LiveDoubtsFragment;

import com.stfalcon.chatkit.commons.ImageLoader;

import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.internal.Intrinsics;

import observables.ObservableHolder;

import com.google.android.exoplayer2.PlaybackInfo;

import resultsources.ResultSource;

import subscriptionholders.SubscriptionHolder;

import subscriptions.PendingSubscriptionTarget;
import subscriptions.Subscriber;
import subscriptions.SubscriptionTarget;

import kotlin.Pair;

import utils.AppUtils;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.Objects;

public final class CallbackDispatcher implements CommitContentListener, ImageLoader, OnFailureListener,
        SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback,
        ObjectFactory.Creator, ListenerSet.Event,
        SubscriptionTarget, Deferred.DeferredHandler {
    /**
     * Branch selector: onActivityResult handles 4, 7 and 8 with everything else falling to the
     * take-photo default, onRefresh handles 3, 5, 6 and 9 with a quiz-title default, and invoke
     * handles 13 with a metadata default; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Cast to a different concrete type in each method and branch, so its runtime type must match
     * the kind given to the constructor.
     */
    public final Object target;
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object object) {
        // Everything runs inside one try so checked exceptions, such as a failed bitmap read in
        // case 8, leave through sneakyThrow unchanged instead of being wrapped.
        try {
            switch (kind) {
                case 4: {
                    UploadImageActivity activity = (UploadImageActivity) target;
                    // Unboxed by the if below, so a null result throws NullPointerException.
                    Boolean granted = (Boolean) object;
                    int defaultCode = UploadImageActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The camera permission is requested whenever it is missing, whatever the
                    // storage result was; an unset launcher raises an uninitialized-property
                    // exception instead.
                    if (!AppUtils.hasCameraPermission(activity)) {
                        ActivityResultLauncher<String> launcher = activity.cameraPermission;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                        launcher.launch("android.permission.CAMERA");
                    }
                    if (!granted) {
                        // Toast duration 0 is Toast.LENGTH_SHORT; the message shows only when
                        // storage permission was refused.
                        Toast.makeText(activity, "Need Storage Permission to upload images", 0).show();
                    }
                    return;
                }
                case 7: {
                    Fragment fragment = (CustomDoubtExpandedFragment) target;
                    Boolean granted = (Boolean) object;
                    int defaultFlag = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // This branch only reports a refusal; a granted permission needs no further
                    // action here.
                    if (!granted) {
                        Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", 0)
                                .show();
                    }
                    return;
                }
                case 8: {
                    LiveDoubtsFragment liveDoubtsFragment = (LiveDoubtsFragment) target;
                    ActivityResult result = (ActivityResult) object;
                    int defaultMode = LiveDoubtsFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(liveDoubtsFragment, "this$0");
                    // A result with no data intent, such as a cancelled pick, ends the branch
                    // silently, while an intent without a data Uri shows the failure toast.
                    Intent intent = result.getData();
                    if (intent != null) {
                        // The picked Uri is stored on the fragment before use, so the exception
                        // fallback below can reuse it as the crop source.
                        if ((liveDoubtsFragment.imageUri = intent.getData()) != null) {
                            ContentResolver contentResolver = liveDoubtsFragment.requireActivity().getContentResolver();
                            Uri uri = liveDoubtsFragment.imageUri;
                            Intrinsics.checkNotNull(uri);
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(\n             \u2026                        )");
                            // Compression runs outside the inner try, so its failures go to the
                            // outer catch and are rethrown rather than falling back to the
                            // original image.
                            Pair bitmapResult = LiveDoubtsFragment.compressBitmap(liveDoubtsFragment, bitmap, liveDoubtsFragment.compressQuality);
                            try {
                                // Only the second element of the compression result, the bitmap,
                                // is saved; the Uri of the saved copy becomes the cropper's
                                // source.
                                Uri source = liveDoubtsFragment.saveCompressedBitmap((Bitmap) bitmapResult.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.H = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = liveDoubtsFragment.requireActivity();
                                // Options are validated before being packed, so invalid settings
                                // fail here rather than inside the cropper activity.
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // The cropper reads its source Uri and options from one nested
                                // bundle stored under CROP_IMAGE_EXTRA_BUNDLE, so both keys must
                                // sit in that bundle rather than on the intent itself.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // The cropped result comes back to the fragment's own result
                                // handling under request code 203.
                                liveDoubtsFragment.startActivityForResult(cropIntent, 203);
                            } catch (Exception exception) {
                                // When saving or launching with the compressed copy throws, the
                                // same crop request is made with the original picked Uri instead.
                                Uri source = liveDoubtsFragment.imageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.H = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = liveDoubtsFragment.requireActivity();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                liveDoubtsFragment.startActivityForResult(cropIntent, 203);
                            }
                        } else {
                            Toast.makeText(liveDoubtsFragment.requireActivity(), "Failed to get the photo", 0).show();
                        }
                    }
                    return;
                }
                default: {
                    VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) target;
                    Boolean success = (Boolean) object;
                    int defaultRequest = VideoDoubtFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(success, "success");
                    // The photo path is read again before each use and each read throws if the
                    // property is unset; with success false or an empty path, for example "", the
                    // code skips to the failure toast at the end.
                    if (success) {
                        String path = videoDoubtFragment.imagePath;
                        if (path == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        if (path.length() > 0) {
                            StringBuilder builder = new StringBuilder("Take Photo - ");
                            String loggedPath = videoDoubtFragment.imagePath;
                            if (loggedPath == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            Logger.log(builder.append(loggedPath).toString());
                            String decodedPath = videoDoubtFragment.imagePath;
                            if (decodedPath == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            // decodeFile gives null for a missing or unreadable file, and the
                            // check below then throws, which reaches the outer catch and is
                            // rethrown.
                            Bitmap bitmap = BitmapFactory.decodeFile(decodedPath);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(takePhotoPath)");
                            Pair bitmapResult = VideoDoubtFragment.compressBitmap(videoDoubtFragment, bitmap, videoDoubtFragment.compressQuality);
                            try {
                                // On the normal path the compressed copy is saved and cropped, and
                                // the return skips the failure toast.
                                Uri source = videoDoubtFragment.saveCompressedBitmap((Bitmap) bitmapResult.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.H = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = videoDoubtFragment.requireActivity();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                videoDoubtFragment.startActivityForResult(cropIntent, 203);
                                return;
                            } catch (Exception exception) {
                                String fallbackPath = videoDoubtFragment.imagePath;
                                if (fallbackPath == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                    throw null;
                                }
                                // Fallback crops the original file through a file Uri and then
                                // logs "Empty Input Stream" before returning.
                                Uri source = Uri.fromFile(new File(fallbackPath));
                                Intrinsics.checkNotNullExpressionValue(source, "fromFile(this)");
                                CropImageOptions options = new CropImageOptions();
                                options.H = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = videoDoubtFragment.requireActivity();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                videoDoubtFragment.startActivityForResult(cropIntent, 203);
                                Logger.log("Empty Input Stream");
                                return;
                            }
                        }
                    }
                    // Reached when the camera reported failure or the stored path was empty.
                    Toast.makeText(videoDoubtFragment.requireActivity(), "Failed to take a photo", 0).show();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called when a deferred provider becomes available; the provided component is stored in the
     * holder's reference for later readers.
     */
    @Override
    public final void handle(Provider provider) {
        ((ObservableHolder) target).reference.set((ProvidedComponent) provider.get());
    }

    /**
     * Object creation is handed entirely to the target's produceResult.
     */
    @Override
    public final Object create() {
        return ((ResultSource) target).produceResult();
    }

    /**
     * Chat image loader: null or empty URLs leave the ImageView untouched, otherwise Glide loads
     * the URL with an automatic disk cache strategy, tied to the activity's lifecycle.
     */
    @Override
    public final void loadImage(ImageView imageView, String string) {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) target;
        int n = AdminUserChatActivity.DEFAULT_INDEX;
        Objects.requireNonNull(adminUserChatActivity);
        if (!AppUtils.isNullOrEmpty(string)) {
            com.bumptech.glide.Glide.with(adminUserChatActivity).load(string).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
        }
    }

    @Override
    public final void onRefresh() {
        // Each case re-issues the fetch behind one swipe-to-refresh list.
        switch (kind) {
            case 3: {
                TestSectionActivity activity = (TestSectionActivity) target;
                activity.viewModel.fetchTestSectionList(activity.hostActivity);
                return;
            }
            case 5: {
                CourseListFragment3 fragment = (CourseListFragment3) target;
                fragment.loadCourses(fragment.viewModel.getCategoryCourses(fragment.category));
                return;
            }
            case 6: {
                TestSeriesFragment3 fragment = (TestSeriesFragment3) target;
                fragment.viewModel.fetchAllTestSeries(fragment.seriesId);
                return;
            }
            case 9: {
                TestSeriesPdfFragment fragment = (TestSeriesPdfFragment) target;
                int n = TestSeriesPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // A null parentId becomes -1 and any other value is parsed, so "12" gives 12 while
                // a non-numeric id throws NumberFormatException.
                String parentId = fragment.parentId;
                viewModel.fetchTestTitle(fragment, testSeriesModel, true, parentId == null ? -1 : Integer.parseInt(parentId));
                return;
            }
            default: {
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) target;
                int n = QuizTestTitleFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                // The quiz title fetch takes the series id as a string, and a null subjectId is
                // replaced by the string "-1" rather than parsed.
                QuizTestSeriesDataModel quizTestSeriesDataModel = fragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = quizTestSeriesDataModel.getId();
                String parentId = fragment.subjectId;
                viewModel.fetchQuizTestTitles(fragment, id, parentId == null ? "-1" : parentId);
                return;
            }
        }
    }

    /**
     * Hands content committed by an input method to the target View; returns true only when the
     * view consumed all of it, and false when the permission request fails or any content is left
     * over.
     */
    public final boolean commitContentFromIme(InputContentInfoCompat content, int n, Bundle extras) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        boolean bl = false;
        // Flag 1: the IME asks for read permission on the content URI
        if (sdk >= 25 && (n & 1) != 0) {
            try {
                content.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return bl;
            }
            InputContentInfo info = (InputContentInfo) content.unwrap();
            // The caller's extras are copied rather than changed, and the unwrapped content info
            // is added so the receiving view can reach it.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The clip carries a single item holding the content Uri, labelled with the content's
        // description.
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        // The builder makes the platform payload from API 31 and the compat one below it, both with
        // the same clip and source value 2, so the view receives an equivalent payload.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        // The optional link Uri and the extras travel with the payload alongside the clip.
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(extras);
        // A null result means the view consumed all of the content
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            bl = true;
        }
        return bl;
    }

    /**
     * Runs under the holder's monitor so the pending check, the add and the subscribe happen
     * together with respect to other code synchronizing on the same holder; while the delegate is
     * still a PendingSubscriptionTarget the subscriber is also remembered in pendingSubscribers,
     * and in every case it subscribes to the current delegate.
     */
    @Override
    public final void subscribe(Subscriber subscriber) {
        SubscriptionHolder holder = (SubscriptionHolder) target;
        synchronized (holder) {
            if (holder.delegate instanceof PendingSubscriptionTarget) {
                holder.pendingSubscribers.add(subscriber);
            }
            holder.delegate.subscribe(subscriber);
        }
    }

    /**
     * Called once for each registered player listener; kind 13 passes the PlaybackInfo's playback
     * parameters, any other kind passes the player's current media metadata.
     */
    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 13: {
                PlaybackInfo callback = (PlaybackInfo) target;
                Player.Listener listener = (Player.Listener) object;
                listener.onPlaybackParametersChanged(callback.playbackParameters);
                return;
            }
            default: {
                com.google.android.exoplayer2.SimpleExoPlayer.ComponentListener outer = (com.google.android.exoplayer2.SimpleExoPlayer.ComponentListener) target;
                ((Player.Listener) object).onMediaMetadataChanged(outer.player.mediaMetadata);
                return;
            }
        }
    }

    /**
     * Any failure, whatever the exception, leads MainActivity to open its Play Store rating flow;
     * the exception itself is ignored.
     */
    @Override
    public final void onFailure(Exception exception) {
        MainActivity activity = (MainActivity) target;
        int n = MainActivity.INITIAL_VALUE;
        activity.rateOnPlayStore();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets the
        // original throwable propagate untouched, and the RuntimeException return type allows
        // writing throw sneakyThrow(...).
        throw (T) thrown;
    }
}
