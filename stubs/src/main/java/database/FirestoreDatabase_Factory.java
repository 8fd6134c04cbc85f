// Plain stand-in for a part of the ad SDK that the build merged into the app (package database); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package database;

public class FirestoreDatabase_Factory {
    public static FirestoreDatabase_Factory create() {
        return new FirestoreDatabase_Factory();
    }
}
