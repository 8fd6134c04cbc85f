// Plain stand-in for a part of the ad SDK that the build merged into the app (package runtime); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package runtime;

public class Environment {
    /** Whether the app runs where ad events may only be logged in the restricted mode; here it never does. */
    public boolean isRestricted(Object context) {
        return false;
    }
}
