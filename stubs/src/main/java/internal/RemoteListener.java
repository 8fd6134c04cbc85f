// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// internal); ads and reporting are not rebuilt: only the members that the app's classes call.
package internal;

public class RemoteListener {
    /** Takes the loaded result; ads are not shown, so nothing follows. */
    public void onResult(Object result) {
    }
}
