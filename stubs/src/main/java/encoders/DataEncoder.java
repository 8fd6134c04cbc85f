// Plain stand-in for a part of the crash reporting SDK that the build merged into the app (package
// encoders); crash reporting is not rebuilt: only the members that the app's classes call.
package encoders;

public class DataEncoder {
}
