// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// adsdk); ads and reporting are not rebuilt: only the members that the app's classes call.
package adsdk;

public class LoadEventDispatcher {
    public void formatChanged(MediaData p0) { }
    public void loadCanceled(LoadEvent p0, MediaData p1) { }
    public void loadCompleted(LoadEvent p0, MediaData p1) { }
    public void loadError(LoadEvent p0, MediaData p1, java.io.IOException p2, boolean p3) { }
    public void loadStarted(LoadEvent p0, MediaData p1) { }
    public Object periodKey;
    public Object windowIndex;
    public LoadEventDispatcher(Object p0, Object p1) { }
    public LoadEventDispatcher(Object p0, MediaPeriodKey p1) { }
}
