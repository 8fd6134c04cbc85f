// Plain stand-in for a part of the ad SDK that the build merged into the app (package patterns); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package patterns;

import java.util.regex.Pattern;

public class ExpressionPatterns {
    public static Pattern literalPattern;
}
