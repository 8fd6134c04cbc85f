/*
 * Fetches an offline Widevine license for a DASH stream and stores it in the streaming activity's
 * shared preferences. run loads the manifest from mediaUri and reads the DRM init data of its
 * first period. It then downloads the license through the given request factory and saves it as
 * Base64 under DRM_LICENSE_DATA. run blocks on network reads for both the manifest and the
 * license.
 */
package app.listeners;

import android.net.Uri;
import android.util.Base64;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

public final class DrmLicenseRunnable implements Runnable {

    public final StreamingActivity activity;

    public final String licenseUrl;

    public final HttpDataSource.Factory drmRequest;

    public final Uri mediaUri;

    public DrmLicenseRunnable(
            final StreamingActivity activity,
            final String licenseUrl,
            final HttpDataSource.Factory drmRequest,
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
            final OfflineLicenseHelper licenseHelper = OfflineLicenseHelper.newWidevineInstance(
                    licenseUrl, drmRequest, new com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher());
            // One data source serves both the manifest load and the format load.
            final HttpDataSource dataSource = drmRequest.createDataSource();
            // Only period 0 is examined. A null format means no license is stored and no error is
            // reported.
            final Format format =
                    DashUtil.loadFormatWithDrmInitData(dataSource, DashUtil.loadManifest(dataSource, mediaUri).getPeriod(0));
            if (format != null) {
                final byte[] license;
                synchronized (licenseHelper) {
                    // format.drmInitData must be non-null here, or checkArgument throws before the
                    // request.
                    Assertions.checkArgument(format.drmInitData != null);
                    license = licenseHelper.downloadLicense(format);
                }
                // Base64.DEFAULT wraps long output with newlines, and the stored string is that
                // wrapped text.
                final String encoded = Base64.encodeToString(license, Base64.DEFAULT);
                // apply writes asynchronously. An IOException anywhere above skips this write and
                // only prints the stack trace.
                activity.sharedpreferences.edit().putString("DRM_LICENSE_DATA", encoded).apply();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
