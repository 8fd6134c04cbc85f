/*
 * Runnable that writes a video's download size onto the matching download button of
 * VideoDownloadActivity. It formats fileSize with SizeFormatter, then labels the high-quality
 * button for HIGH_QUALITY and the low-quality button for any other quality.
 */
package app.listeners;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.format.SizeFormatter;
import utils.AppUtils;

import java.util.Objects;

public final class QualityLabelUpdater implements Runnable {

    public final int fileSize;
    public final VideoDownloadActivity activity;
    public final VideoDownloadQuality quality;

    public QualityLabelUpdater(VideoDownloadActivity context, int fileSize, VideoDownloadQuality quality) {
        this.activity = context;
        this.fileSize = fileSize;
        this.quality = quality;
    }

    @Override
    public final void run() {
        VideoDownloadActivity activity = this.activity;
        int fileSize = this.fileSize;
        VideoDownloadQuality quality = this.quality;
        int defaultFlag = VideoDownloadActivity.INITIAL_INDEX;
        Objects.requireNonNull(activity);
        String sizeLabel = SizeFormatter.format(fileSize);
        // Empty labels and "0K" leave the button text untouched; otherwise a label L makes the
        // button read "Download Video (L)".
        if (!AppUtils.isNullOrEmpty(sizeLabel) && !sizeLabel.equals("0K")) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityButton.setText(String.format("Download Video (%s)", new Object[]{sizeLabel}));
            } else {
                activity.binding.lowQualityButton.setText(String.format("Download Video (%s)", new Object[]{sizeLabel}));
            }
        }
    }
}
