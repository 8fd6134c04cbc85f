// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: makes and deletes the
// files that downloads write.
package com.tonyodev.fetch2core;

import android.content.Context;

import java.io.File;

public class DefaultStorageResolver {
    public final Context context;
    public final String tempDir;

    public DefaultStorageResolver(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }

    /** The target file, its folder made; a bare name goes to the temporary folder. */
    public File file(String path) {
        File file = new File(path);
        if (!file.isAbsolute()) file = new File(tempDir, path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        return file;
    }

    public boolean delete(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
