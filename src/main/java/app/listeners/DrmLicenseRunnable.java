package app.listeners;

import android.net.Uri;
import android.util.Base64;

import com.tornevo.core.activity.StreamingActivity;

import java.io.IOException;

/**
 * Network download on the calling thread; run it off the main thread.
 */
public final class DrmLicenseRunnable implements Runnable {

    public final StreamingActivity activity;

    public final String licenseUrl;

    public final c9.h_2.a_2 drmRequest;

    public final Uri mediaUri;

    public DrmLicenseRunnable(
            final StreamingActivity activity,
            final String licenseUrl,
            final c9.h_2.a_2 drmRequest,
            final Uri mediaUri
    ) {
        this.activity = activity;
        this.licenseUrl = licenseUrl;
        this.drmRequest = drmRequest;
        this.mediaUri = mediaUri;
    }

    /// 下載 DRM 授權並以 Base64 存入偏好設定
    @Override
    public final void run() {
        try {
            final com.google.android.exoplayer2.drm.l_2 licenseHelper = com.google.android.exoplayer2.drm.l_2.b(
                    licenseUrl, drmRequest, new com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher());
            final c9.h_2 dataSource = drmRequest.a();
            final com.google.android.exoplayer2.n_2 format =
                    m8.d_2.c(dataSource, m8.d_2.e(dataSource, mediaUri).b(0));
            // With no format, nothing is written and any license already stored stays.
            if (format != null) {
                final byte[] license;
                synchronized (licenseHelper) {
                    // format.O must be non-null here. The result of that test goes to c5.a_2.c
                    // before the request.
                    c5.a_2.c(format.O != null);
                    license = licenseHelper.a(format);
                }
                // Base64.DEFAULT inserts line breaks, so whoever decodes this must accept them.
                final String encoded = Base64.encodeToString(license, Base64.DEFAULT);
                activity.sharedpreferences.edit().putString("DRM_LICENSE_DATA", encoded).apply();
            }
        } catch (final IOException e) {
            // Only IOException is caught; other exceptions escape run().
            e.printStackTrace();
        }
    }
}
