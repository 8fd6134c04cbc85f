package app.viewer;

/** Events of the document viewer screen. */
public final class ViewerEvents {
    private ViewerEvents() {
    }

    /** Told once the viewer has loaded its document. */
    public interface LoadListener {
        void onLoadComplete();
    }
}
