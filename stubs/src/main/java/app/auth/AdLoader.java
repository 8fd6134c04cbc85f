// Plain stand-in for the app's banner ad loader (the ad service is not rebuilt): it keeps the
// banner hidden and never requests or shows an ad.
package app.auth;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdView;

public class AdLoader {

    public void loadBanner(Activity activity, AdView adView) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }
}
