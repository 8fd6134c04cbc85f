// Plain stand-in for a part of an SDK that the build merged into the app (package common): only the
// members that the app's classes call, doing their work in the plainest way.
package common;

/** Where a submitted task puts its result. */
public class Deferred {
    public Object value;
}
