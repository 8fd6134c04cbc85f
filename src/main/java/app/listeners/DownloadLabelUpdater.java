/*
 * Writes a formatted file size onto one of the player screen's two download buttons. run formats
 * fileSizeBytes with SizeFormatter and checks that the result is non-empty and not "0K". It then
 * sets "Download Video (size)" on the high-quality button for HIGH_QUALITY, and on the low-quality
 * button for any other quality.
 */
package app.listeners;

import android.widget.TextView;

import app.ui.binding.ActivityPlayerRecordBinding;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.format.SizeFormatter;
import utils.AppUtils;

import java.util.Arrays;
import java.util.Objects;

public final class DownloadLabelUpdater implements Runnable {

    /**
     * Raw size in bytes; as an int it can hold at most 2,147,483,647.
     */
    public final int fileSizeBytes;
    public final VideoDownloadQuality quality;
    public final PlayerRecordYoutube2Activity activity;

    public DownloadLabelUpdater(int fileSizeBytes, VideoDownloadQuality quality, PlayerRecordYoutube2Activity activity) {
        this.fileSizeBytes = fileSizeBytes;
        this.quality = quality;
        this.activity = activity;
    }

    @Override public final void run() {
        String size = SizeFormatter.format(this.fileSizeBytes);
        // Only label the button once a real size is known.
        if (!AppUtils.isNullOrEmpty(size) && !Objects.equals(size, "0K")) {
            if (this.quality == VideoDownloadQuality.HIGH_QUALITY) {
                ActivityPlayerRecordBinding binding = this.activity.binding;
                TextView highQualityDownload = (TextView) binding.highQualityDownload;
                // Arrays.copyOf only wraps size in a one-element array for the format varargs, so
                // a size string s gives "Download Video (s)".
                String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{size}, 1));
                highQualityDownload.setText(label);
            } else {
                ActivityPlayerRecordBinding binding = this.activity.binding;
                TextView lowQualityDownload = (TextView) binding.lowQualityDownload;
                String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{size}, 1));
                lowQualityDownload.setText(label);
            }
        }
    }
}
