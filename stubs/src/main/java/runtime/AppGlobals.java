// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package runtime); reporting is not rebuilt: only the members that the app's classes call.
package runtime;

public class AppGlobals {
    public Object clock;
    public Environment environment;
    public support.ClientUtils clientUtils;
    public ads.AdWebViewFactory webViewFactory;
    public static AppGlobals instance;
}
