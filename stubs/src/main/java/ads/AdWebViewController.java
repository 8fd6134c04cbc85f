// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class AdWebViewController {
    public void load(String p0, boolean p1) { }
    public final java.util.concurrent.atomic.AtomicReference<Boolean> readySignal = new java.util.concurrent.atomic.AtomicReference<>();
    public WebViewState state;
}
