/*
 * Carries two objects and a kind, and run casts them to the types that kind needs. Kind 0 invokes
 * a TaskState's callback and 1 hands an exception to a FileDownloader's failure callback. Kind 2
 * reports loaded DRM keys to an ExoPlayer listener, and any other kind reloads an HLS media
 * playlist from a Uri at once.
 */
package app.callbacks;

import android.net.Uri;

import java.util.Collections;

import app.utils.FileDownloader;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public CallbackRunnable(final Object first,
                            final Object second,
                            final int kind
                           ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final app.callbacks.TaskState self = (app.callbacks.TaskState) first;
                final app.callbacks.TaskContext.Callback callback = self.handle;
                Collections.emptyList();
                callback.invoke();
            }
            break;
            case 1: {
                final FileDownloader listener = (FileDownloader) first;
                Exception e = (Exception) second;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                // Both checks throw NullPointerException before onFailure is reached, so the
                // callback never receives a null exception.
                Intrinsics.checkNotNullParameter(e, "$e");
                listener.callback.onFailure(e);
            }
            break;
            case 2: {
                final com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) first;
                final com.google.android.exoplayer2.drm.DrmSessionEventListener listener = (com.google.android.exoplayer2.drm.DrmSessionEventListener) second;
                // Window index and media period id are read from the dispatcher when this runs,
                // not when the runnable was created.
                listener.onDrmKeysLoaded(eventDispatcher.windowIndex
                              ,eventDispatcher.mediaPeriodId
                              );
            }
            break;
            default: {
                final com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker.MediaPlaylistBundle mediaPlaylistBundle = (com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker.MediaPlaylistBundle) first;
                final Uri uri = (Uri) second;
                // loadPending is cleared before the load starts, so it already reads false during
                // loadPlaylistImmediately.
                mediaPlaylistBundle.loadPending = false;
                mediaPlaylistBundle.loadPlaylistImmediately(uri);
            }
        }
    }
}
