// Plain stand-in for a part of the ad SDK that the build merged into the app (package registry); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package registry;

public class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final support.ClientUtils utils = new support.ClientUtils();
}
