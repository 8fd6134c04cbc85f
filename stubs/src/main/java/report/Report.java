// Plain stand-in for a part of the crash reporting SDK that the build merged into the app (package
// report); crash reporting is not rebuilt: only the members that the app's classes call.
package report;

import java.nio.charset.Charset;

public class Report {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
