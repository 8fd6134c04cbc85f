// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class ManagerProvider {
    public ManagerProvider(DependencyProvider p0, DependencyProvider p1, ValueProvider p2, DependencyProvider p3, DependencyProvider p4, DefaultValueProvider p5, ClientInfoProvider p6, int p7) { }
}
