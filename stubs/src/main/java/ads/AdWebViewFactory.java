// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class AdWebViewFactory {
    /** A web view that loads nothing: ads are not shown. */
    public static AdWebView create(android.content.Context context, Object size, String name, boolean b1, boolean b2,
            AdUnitConfig config, Object p6, AdRequestOptions options, Object p8, AdWebViewDelegate delegate,
            AdCallbacks callbacks, Object p11, Object p12) {
        return new AdWebView();
    }
}
