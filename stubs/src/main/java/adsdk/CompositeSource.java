// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// adsdk); ads and reporting are not rebuilt: only the members that the app's classes call.
package adsdk;

public class CompositeSource {
    public long adjustMediaTime(Object p0, long p1) { return p1; }
    public MediaPeriodKey mapPeriodKey(Object p0, MediaPeriodKey p1) { return null; }
    public void resolveWindowIndex(Object p0) { }
    public LoadEventDispatcher eventDispatcher;
    public SessionEventDispatcher sessionDispatcher;
}
