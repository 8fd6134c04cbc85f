// Plain stand-in for the Google Mobile Ads CustomEventAdapter (com.google.android.gms.ads.mediation.
// customevent), which no registry serves; ads are not rebuilt.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
