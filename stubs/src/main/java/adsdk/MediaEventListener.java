// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// adsdk); ads and reporting are not rebuilt: only the members that the app's classes call.
package adsdk;

public interface MediaEventListener {
    default void onLoadStarted(MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData) {
    }

    default void onLoadCompleted(MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData) {
    }

    default void onLoadCanceled(MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData) {
    }

    default void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData, java.io.IOException error, boolean wasCanceled) {
    }

    default void onFormatChanged(MediaPeriodKey periodKey, MediaData mediaData) {
    }
}
