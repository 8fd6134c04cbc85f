// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// internal); ads and reporting are not rebuilt: only the members that the app's classes call.
package internal;

public class RequestMessage {
    public PayloadMessage getPayload() { return null; }
    public static void setHeader(RequestMessage p0, HeaderMessage p1) { }
    public static void setLabel(RequestMessage p0, String p1) { }
    public static void setPayload(RequestMessage p0, PayloadMessage p1) { }
}
