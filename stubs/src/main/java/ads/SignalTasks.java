// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class SignalTasks {
    public Object deviceProvider;
    public com.google.android.gms.tasks.Task deviceTask;
    public Object integrityProvider;
    public com.google.android.gms.tasks.Task integrityTask;
}
