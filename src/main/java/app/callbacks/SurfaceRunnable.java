package app.callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;

import app.adapter.DownloadsAdapter;

/**
 * Runs one of several actions picked by kind. first and second must be the types that case casts
 * them to.
 */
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
                callback.invoke();
            }
            break;
            case 1: {
                final DownloadsAdapter t = (DownloadsAdapter) first;
                final DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) second;
                t.downloadManager.onDownloadSelected(downloadItem.download);
            }
            break;
            case 2: {
                final com.google.android.exoplayer2.audio.b_2.a_2 t = (com.google.android.exoplayer2.audio.b_2.a_2) first;
                final k7.e borrowedDecoder = (k7.e) second;
                // takes the counters' monitor once before handing them on
                synchronized (borrowedDecoder) {
                }
                final com.google.android.exoplayer2.audio.b_2 listener = t.b;
                int i = d9.e0_2.a;
                listener.B(borrowedDecoder);
            }
            break;
            case 3: {
                final f9.j_2 t = (f9.j_2) first;
                final SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                final SurfaceTexture surfaceTexture2 = t.G;
                final Surface surface = t.H;
                // The new surface is stored and given to every listener before the old texture and
                // surface are released.
                final Surface surface2 = new Surface(surfaceTexture);
                t.G = surfaceTexture;
                t.H = surface2;
                for (final f9.j_2.b_2 listener : t.A) {
                    listener.b(surface2);
                }
                // On the first swap there is nothing to release, since both old values may be
                // null.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
            }
            break;
            default: {
                final com.google.android.gms.tasks.TaskCompletionSource t = (com.google.android.gms.tasks.TaskCompletionSource) first;
                final com.google.firebase.database.DataSnapshot value = (com.google.firebase.database.DataSnapshot) second;
                t.setResult(value);
            }
        }
    }
}
