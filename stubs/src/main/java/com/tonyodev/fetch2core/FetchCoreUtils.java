// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: file helpers.
package com.tonyodev.fetch2core;

import android.content.Context;

import java.io.File;

public final class FetchCoreUtils {
    private FetchCoreUtils() {
    }

    /** The folder for downloads whose target is not a full path. */
    public static String getFileTempDir(Context context) {
        File dir = new File(context.getFilesDir(), "downloads_temp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
