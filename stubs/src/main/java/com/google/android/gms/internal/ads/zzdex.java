// Plain stand-in for an exception of the Google Mobile Ads SDK (com.google.android.gms.internal.ads),
// which no registry serves; ads are not rebuilt.
package com.google.android.gms.internal.ads;

public class zzdex extends Exception {
    public zzdex(String message) {
        super(message);
    }

    public zzdex(Throwable cause) {
        super(cause);
    }
}
