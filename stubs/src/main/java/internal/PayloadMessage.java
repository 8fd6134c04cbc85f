// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// internal); ads and reporting are not rebuilt: only the members that the app's classes call.
package internal;

public class PayloadMessage {
    public static void setName(PayloadMessage p0, String p1) { }
    public static void setType(PayloadMessage p0, PayloadType p1) { }
    public PayloadMessageBuilder toBuilder() { return new PayloadMessageBuilder(); }
}
