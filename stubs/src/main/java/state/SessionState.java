// Plain stand-in for a part of an SDK that the build merged into the app (package state): only the
// members that the app's classes call, doing their work in the plainest way.
package state;

public class SessionState {
    public static final int DEFAULT = 0;
}
