// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class AdWebViewDelegate {
}
