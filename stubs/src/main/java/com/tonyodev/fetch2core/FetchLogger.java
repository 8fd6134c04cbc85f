// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the logger; a turns
// it on, b is its tag.
package com.tonyodev.fetch2core;

import android.util.Log;

public class FetchLogger {
    public boolean a;
    public String b;

    public FetchLogger(boolean enabled, String tag) {
        this.a = enabled;
        this.b = tag;
    }

    public void d(String message) {
        if (a) Log.d(b, message);
    }

    public void e(String message, Throwable error) {
        if (a) Log.e(b, message, error);
    }
}
