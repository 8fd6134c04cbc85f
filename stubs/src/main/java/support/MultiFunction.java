// Plain stand-in for a part of the ad SDK that the build merged into the app (package support); ads are
// not rebuilt: only the members that the app's classes call.
package support;

public class MultiFunction implements ads.SplitStrategy {
    public final Object predicate;
    public final int kind;

    public MultiFunction(Object predicate, int kind) {
        this.predicate = predicate;
        this.kind = kind;
    }
}
