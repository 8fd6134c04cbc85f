// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package backends); reporting is not rebuilt: only the members that the app's classes call.
package backends;

public class BackendRegistry {
}
