// Plain stand-in for an exception of the Google Mobile Ads SDK (com.google.android.gms.internal.ads),
// which no registry serves; ads are not rebuilt.
package com.google.android.gms.internal.ads;

public class zzcfm extends Exception {
    public zzcfm(String message) {
        super(message);
    }

    public zzcfm(Throwable cause) {
        super(cause);
    }
}
