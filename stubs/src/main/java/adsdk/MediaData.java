// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// adsdk); ads and reporting are not rebuilt: only the members that the app's classes call.
package adsdk;

public class MediaData {
    public long endTime;
    public long payload;
    public long startTime;
    public long type;
    public MediaData(long p0, long p1, long p2, long p3) { }
}
