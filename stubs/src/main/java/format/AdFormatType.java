// Plain stand-in for a part of the ad SDK that the build merged into the app (package format); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package format;

/** Ad formats; the app reads only the ordinals of interstitial (1), app open (2) and rewarded (6). */
public enum AdFormatType {
    FORMAT_0, INTERSTITIAL, APP_OPEN, FORMAT_3, FORMAT_4, FORMAT_5, REWARDED
}
