// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class AdEventFactory {
    public Object create(AdRequestInfo p0, AdConfiguration p1, boolean p2, String p3, Object p4, Object p5) { return null; }
    public Object create(AdRequestInfo p0, AdConfiguration p1, boolean p2, String p3, String p4, Object p5) { return null; }
}
