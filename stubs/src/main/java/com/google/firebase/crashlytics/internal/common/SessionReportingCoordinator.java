// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (firebase-crashlytics is not served,
// and crash reports are not sent): only the type that the app's classes name.
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
}
