// Stand-in for ExoPlayer 2's SphericalGLSurfaceView (com.google.android.exoplayer2.video.spherical),
// which no registry serves: the surface that it renders 360 video into, and the listeners told of a
// new one. Nothing is drawn.
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    public interface VideoSurfaceListener {
        void onVideoSurfaceCreated(Surface surface);
    }

    public final CopyOnWriteArrayList<VideoSurfaceListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
