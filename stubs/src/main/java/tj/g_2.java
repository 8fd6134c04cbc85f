// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): file helpers.
package tj;

import android.content.Context;

import java.io.File;

public final class g_2 {
    private g_2() {
    }

    /** The folder for downloads whose target is not a full path. */
    public static String l(Context context) {
        File dir = new File(context.getFilesDir(), "downloads_temp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
