// Plain stand-in for a part of the ad SDK that the build merged into the app (package common); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package common;

public class AppComponentImpl extends AppComponent {
    /** view is the fragment binding that the builder got. */
    public AppComponentImpl(ads.ApplicationModule application, SQLiteAppDatabase_Factory database,
            notifications.PushNotification_Factory notifications, SQLiteAppDatabase_Factory moreDatabase,
            providers.FirestoreProvider_Factory provider, ads.ContextModule context, Object view,
            database.FirestoreDatabase_Factory firestore, ViewModule viewModule, ActivityModule activityModule) {
    }
}
