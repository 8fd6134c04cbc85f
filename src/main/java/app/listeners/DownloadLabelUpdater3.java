/*
 * Runnable that writes a download size into one of two labels on a StreamingActivity. It formats
 * the size and skips the update when the result is empty or "0K". Otherwise it sets the
 * high-quality label for HIGH_QUALITY and the low-quality label for every other quality.
 */
package app.listeners;

import app.format.SizeFormatter;
import utils.AppUtils;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.util.Objects;

public final class DownloadLabelUpdater3 implements Runnable {
    public final StreamingActivity activity;
    public final VideoDownloadQuality quality;
    public final long size;

    public DownloadLabelUpdater3(StreamingActivity streamingActivity, long size, VideoDownloadQuality videoDownloadQuality) {
        this.activity = streamingActivity;
        this.size = size;
        this.quality = videoDownloadQuality;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StreamingActivity streamingActivity = this.activity;
        Objects.requireNonNull(streamingActivity);
        String formattedSize = SizeFormatter.format(this.size);
        // If SizeFormatter returns "12M", the chosen label reads "Download Video (12M)"; an empty
        // or "0K" result leaves the existing label text in place.
        if (!AppUtils.isNullOrEmpty(formattedSize) && !formattedSize.equals("0K")) {
            if (this.quality == VideoDownloadQuality.HIGH_QUALITY) {
                streamingActivity.binding.highQualityDownloadText.setText(String.format("Download Video (%s)", formattedSize));
            } else {
                streamingActivity.binding.lowQualityDownloadText.setText(String.format("Download Video (%s)", formattedSize));
            }
        }
    }
}
