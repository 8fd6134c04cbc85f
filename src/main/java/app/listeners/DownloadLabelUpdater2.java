/*
 * Runs on demand to put a formatted download size into the label for one video quality on a player
 * screen: high quality updates the high-quality label, any other quality updates the low-quality
 * one.
 */
package app.listeners;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.VideoDownloadQuality;

import utils.AppUtils;
import app.format.SizeFormatter;

public final class DownloadLabelUpdater2 implements Runnable {

    public final CoreYoutubePlayer2Activity activity;

    public final int position;

    public final VideoDownloadQuality quality;

    @Override
    public final void run() {

        String size = SizeFormatter.format(this.position);

        // An empty size or "0K" leaves the label unchanged, so a zero size never appears as
        // "Download Video (0K)".
        if (!AppUtils.isNullOrEmpty(size) && !size.equals("0K")) {

            if (this.quality == VideoDownloadQuality.HIGH_QUALITY) {

                this.activity.binding.highQualityDownloadText.setText(String.format("Download Video (%s)", size));

            } else {

                this.activity.binding.lowQualityDownloadText.setText(String.format("Download Video (%s)", size));

            }

        }

    }

    public DownloadLabelUpdater2(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int position, VideoDownloadQuality videoDownloadQuality) {

        this.activity = coreYoutubePlayer2Activity;

        this.position = position;

        this.quality = videoDownloadQuality;

    }

}
