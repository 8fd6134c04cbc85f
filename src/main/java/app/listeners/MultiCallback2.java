/*
 * One class serves as several unrelated callbacks, and each interface method casts the single
 * target object to the type it needs. The target can be an exception for a DRM error, media
 * metadata for a player event, or a TaskCompletionSource that receives a task's outcome. It can
 * also be a photo-capture fragment, a swipe-to-refresh fragment, a PDF viewer screen, or a
 * component instance. Only the method matching what target was built with may be called; any other
 * throws ClassCastException.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import crashutils.TaskUtils;
import app.functions.ValueCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.DemoFragment;
import config.AppConfig;
import utils.AppUtils;
import app.viewer.ViewerEvents;

import com.tornevo.core.activity.PdfViewerActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class MultiCallback2 implements ViewerEvents.LoadListener, ValueCallback, SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback, ListenerSet.Event, Consumer,
        Continuation, ComponentFactory {
    public final Object target;

    public MultiCallback2(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object dispatcher) {
        // The target holds the exception that is reported to the given dispatcher as a DRM session
        // manager error.
        Exception exception = (Exception) this.target;
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) dispatcher).drmSessionManagerError(exception);
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.exoplayer2.MediaMetadata payload = (com.google.android.exoplayer2.MediaMetadata) this.target;
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
        listener.onMediaMetadataChanged(payload);
    }

    @Override
    public final Object then(Task task) {
        // Copies the finished task's outcome into the completion source: the result on success,
        // the exception otherwise. It returns null as the continuation value.
        TaskCompletionSource taskCompletion = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskUtils.executor;
        if (task.isSuccessful()) {
            taskCompletion.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A task that ended without success and without an exception makes this throw
        // NullPointerException instead of completing the source.
        Objects.requireNonNull(exception);
        taskCompletion.setException(exception);
        return null;
    }

    @Override
    public final void onActivityResult(Object result) {
        CustomDoubtsFragment fragment = (CustomDoubtsFragment) this.target;
        // The Boolean result says whether the photo capture succeeded.
        Boolean success = (Boolean) result;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(success, "success");
        if (success) {
            String takePhotoPath = fragment.takePhotoPath;
            // takePhotoPath must be set before the capture is launched; if it is still null, this
            // throws the uninitialized-property exception.
            if (takePhotoPath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                throw null;
            }
            Uri uri = Uri.fromFile(new File(takePhotoPath));
            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
            com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder builder = com.theartofdev.edmodo.cropper.CropImage.activity(uri);
            com.theartofdev.edmodo.cropper.CropImageOptions options = builder.options;
            options.H = true;
            options.guidelines = CropImageView.Guidelines.ON;
            // Starting the crop with the fragment sends the crop result back to the fragment
            // rather than to its activity.
            builder.start(fragment.requireContext(), fragment);
        } else {
            Toast.makeText(fragment.requireActivity(), "Failed to take a photo", 0).show();
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Returns the stored object as the component and ignores the container, so every request
        // gets that same instance.
        return this.target;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DemoFragment fragment = (DemoFragment) this.target;
        // Refetches the free content for the fragment's course, passing the fragment itself and
        // its folder flag.
        fragment.recordedViewModel.getFreeContent(fragment.courseId, fragment, fragment.isFolderCourse);
    }

    @Override
    public final void onLoadComplete() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.overlayView.setVisibility(View.GONE);
        // Download is offered only for pdfType "1" or "0", and only while AppConfig.isDownloadDisabled()
        // is false.
        if (!"1".equals(pdfViewerActivity.pdfType) && !"0".equals(pdfViewerActivity.pdfType) || AppConfig.isDownloadDisabled()) {
            pdfViewerActivity.binding.downloadButton.setVisibility(View.GONE);
        } else {
            pdfViewerActivity.binding.downloadButton.setVisibility(View.VISIBLE);
        }
        pdfViewerActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        // The action button shows for pdfType "3", or for "1" when pdfLink is null or empty. For
        // example, "1" with an empty link shows both buttons unless downloads are disabled, while
        // a null pdfType hides both.
        if ("1".equals(pdfViewerActivity.pdfType) && AppUtils.isNullOrEmpty(pdfViewerActivity.pdfLink) || "3".equals(pdfViewerActivity.pdfType)) {
            pdfViewerActivity.binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            pdfViewerActivity.binding.actionButton.setVisibility(View.GONE);
        }
    }
}
