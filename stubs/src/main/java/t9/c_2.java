// Plain stand-in for a part of the ad SDK that the build merged into the app (package t9); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package t9;

/** Takes the result of a finished call. */
public interface c_2 {
    void b(i9.a_2 result);
}
