// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// adsdk); ads and reporting are not rebuilt: only the members that the app's classes call.
package adsdk;

public class ConfigKeys {
    public static final ads.ConfigFlag showThreshold = new ads.ConfigFlag(0);
}
