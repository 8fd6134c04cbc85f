// Plain stand-in for an exception of the Google Mobile Ads SDK (com.google.android.gms.internal.ads),
// which no registry serves; ads are not rebuilt.
package com.google.android.gms.internal.ads;

public class zzefn extends Exception {
    public final int code;

    public zzefn(int code, String message) {
        super(message);
        this.code = code;
    }
}
