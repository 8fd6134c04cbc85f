// Plain stand-in for a part of the media player library (ExoPlayer 2, which no registry serves) that
// the build merged into the app (package media): only the members that the app's classes call.
package media;

/** Marks the audio track it guards as released and wakes threads waiting on it. */
public class ResourceHolder {
    private boolean released;

    public synchronized void release() {
        released = true;
        notifyAll();
    }
}
