// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class MediationAdapter {
    /** Ads are not shown: each show call reports failure. */
    public boolean showInterstitial(com.google.android.gms.dynamic.IObjectWrapper context) {
        return false;
    }

    public boolean showAppOpen(com.google.android.gms.dynamic.IObjectWrapper context) {
        return false;
    }

    public boolean showRewarded(com.google.android.gms.dynamic.IObjectWrapper context) {
        return false;
    }
}
