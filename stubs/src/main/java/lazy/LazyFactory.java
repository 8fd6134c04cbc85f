// Plain stand-in for a part of the ad SDK that the build merged into the app (package lazy); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package lazy;

public class LazyFactory extends adsdk.PresenterFactory {
    public static final LazyFactory INSTANCE = new LazyFactory();
}
