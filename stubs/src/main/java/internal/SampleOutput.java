// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// internal); ads and reporting are not rebuilt: only the members that the app's classes call.
package internal;

public class SampleOutput {
    public void setFormat(TrackFormat p0) { }
    public void writeData(SampleData p0, int p1) { }
    public void writeMetadata(long p0, int p1, int p2, int p3, Object p4) { }
}
