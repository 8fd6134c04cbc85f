// Plain stand-in for a part of the crash reporting SDK that the build merged into the app (package
// reportjson); crash reporting is not rebuilt: only the members that the app's classes call.
package reportjson;

public class ReportJson {
    public static final encoders.DataEncoder ENCODER = new encoders.DataEncoder();

    /** Reads one object of a report from JSON. */
    public interface ObjectReader {
        Object readFromJson(android.util.JsonReader reader) throws java.io.IOException;
    }
}
