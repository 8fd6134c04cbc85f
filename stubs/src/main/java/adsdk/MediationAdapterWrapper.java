// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// adsdk); ads and reporting are not rebuilt: only the members that the app's classes call.
package adsdk;

public class MediationAdapterWrapper {
    public void setShowMode(boolean p0) { }
    public Delegate delegate;

    public interface Delegate {
        void show();

        /** Shows the ad over the given wrapped context; ads are not shown, so by default nothing happens. */
        default void showWithContext(com.google.android.gms.dynamic.IObjectWrapper context) {
        }
    }
}
