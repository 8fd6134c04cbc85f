// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class AdWebViewWrapper {
    public void complete() { }
    private final AdWebViewClient adClient = new AdWebViewClient();
    public AdWebViewClient getAdClient() { return adClient; }
    public void loadUrl(String p0) { }
    public void fail(com.google.android.gms.internal.ads.zzefn p0) { }
}
