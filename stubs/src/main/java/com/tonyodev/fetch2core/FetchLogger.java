// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it), under the library's own names: the logger; enabled
// turns it on, tag is its tag.
package com.tonyodev.fetch2core;

import android.util.Log;

public class FetchLogger {
    public boolean enabled;
    public String tag;

    public FetchLogger(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    public void d(String message) {
        if (enabled) Log.d(tag, message);
    }

    public void e(String message, Throwable error) {
        if (enabled) Log.e(tag, message, error);
    }
}
