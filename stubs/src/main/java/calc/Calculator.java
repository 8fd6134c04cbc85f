// Plain stand-in for a part of the ad SDK that the build merged into the app (package calc); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package calc;

public interface Calculator {
    /** The value of a token such as ".x", "~x" or "$x". */
    String resolve(String token);
}
