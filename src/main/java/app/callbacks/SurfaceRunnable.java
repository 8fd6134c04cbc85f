/*
 * Kind picks one of five actions on two objects. They are: invoking a TaskState's callback,
 * passing a selected download to the adapter's download manager, or reporting disabled audio with
 * its decoder counters to an ExoPlayer listener. The last two are swapping a spherical video view
 * onto a new SurfaceTexture and, for any other kind, completing a Tasks TaskCompletionSource with
 * a Firebase DataSnapshot.
 */
package app.callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;

import app.adapter.DownloadsAdapter;

public final class SurfaceRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public SurfaceRunnable(final Object first,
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
                new ArrayList<>(0);
                // handle must be set before run; a null handle throws NullPointerException.
                callback.invoke();
            }
            break;
            case 1: {
                final DownloadsAdapter downloadsAdapter = (DownloadsAdapter) first;
                final DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) second;
                // The item's download field is passed, not the item itself.
                downloadsAdapter.downloadManager.onDownloadSelected(downloadItem.download);
            }
            break;
            case 2: {
                final com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) first;
                final com.google.android.exoplayer2.decoder.DecoderCounters borrowedDecoder = (com.google.android.exoplayer2.decoder.DecoderCounters) second;
                // takes the counters' monitor once before handing them on
                synchronized (borrowedDecoder) {
                }
                // The listener is read from the dispatcher at run time, after the monitor is
                // taken.
                final com.google.android.exoplayer2.audio.AudioRendererEventListener listener = eventDispatcher.listener;
                int i = com.google.android.exoplayer2.util.Util.SDK_INT;
                listener.onAudioDisabled(borrowedDecoder);
            }
            break;
            case 3: {
                final com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView = (com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) first;
                final SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                // The old texture and surface are captured before the fields are replaced, so they
                // can still be released afterwards.
                final SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                final Surface surface = sphericalGLSurfaceView.surface;
                final Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.surfaceTexture = surfaceTexture;
                sphericalGLSurfaceView.surface = newSurface;
                // Every listener receives the new Surface before the old texture and surface are
                // released.
                for (final com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener listener : sphericalGLSurfaceView.videoSurfaceListeners) {
                    listener.onVideoSurfaceCreated(newSurface);
                }
                // The null checks skip release when no earlier texture or surface was stored.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
            }
            break;
            default: {
                final com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) first;
                final com.google.firebase.database.DataSnapshot value = (com.google.firebase.database.DataSnapshot) second;
                // setResult throws IllegalStateException if the task is already complete, so only
                // one run may complete a given source.
                taskCompletionSource.setResult(value);
            }
        }
    }
}
