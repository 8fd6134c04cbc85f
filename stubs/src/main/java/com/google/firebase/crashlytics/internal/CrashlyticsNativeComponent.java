// Stand-in for Firebase Crashlytics' native crash component (firebase-crashlytics is not served, and
// crash reporting is not rebuilt): only the type that the app's classes name.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
