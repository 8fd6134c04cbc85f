// Plain stand-in for an exception of the Google Mobile Ads SDK (com.google.android.gms.internal.ads),
// which no registry serves; ads are not rebuilt.
package com.google.android.gms.internal.ads;

public class zzezj extends Exception {
    public zzezj(String message) {
        super(message);
    }

    public zzezj(String message, Throwable cause) {
        super(message, cause);
    }

    public zzezj(Throwable cause) {
        super(cause);
    }
}
