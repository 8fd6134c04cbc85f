// Plain stand-in for a part of the ad SDK that the build merged into the app (package i9); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package i9;

/** The result of a finished call, with the value that it carries. */
public class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
