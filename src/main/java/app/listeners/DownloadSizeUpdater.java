/*
 * Writes a formatted download size onto a video player screen's download label. run formats the
 * size through SizeFormatter and leaves the labels unchanged when the result is empty or "0K".
 * Otherwise it writes "Download Video (size)" into the high-quality label for HIGH_QUALITY and
 * into the low-quality label for any other quality. It throws if the activity's binding has not
 * been set yet.
 */
package app.listeners;

import android.widget.TextView;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.util.Arrays;

import app.ui.binding.WebViewPlayerBinding;
import app.format.SizeFormatter;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

// Shows the formatted download size on the button of the matching quality.
public final class DownloadSizeUpdater implements Runnable {

    public final WebViewPlayerActivity activity;
    public final VideoDownloadQuality quality;
    public final int size;

    /**
     * The arguments come in the order size, quality, activity, and are stored unchanged.
     */
    public DownloadSizeUpdater(int size, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        this.size = size;
        this.quality = videoDownloadQuality;
        this.activity = webViewPlayerActivity;
    }

    @Override
    public final void run() {
        int itemH = size;
        VideoDownloadQuality downloadQuality = quality;
        WebViewPlayerActivity this0 = activity;
        int companion = WebViewPlayerActivity.initialTab;
        // A null quality or activity throws here, before any formatting is done.
        Intrinsics.checkNotNullParameter(downloadQuality, "$quality");
        Intrinsics.checkNotNullParameter(this0, "this$0");
        String formattedSize = SizeFormatter.format(itemH);
        // An empty result or "0K" leaves both labels as they were. For example, if the formatter
        // returns "12M", the label becomes "Download Video (12M)".
        if (!AppUtils.isNullOrEmpty(formattedSize) && !Intrinsics.areEqual(formattedSize, "0K")) {
            if (downloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                WebViewPlayerBinding webViewPlayerBinding = this0.binding;
                if (webViewPlayerBinding != null) {
                    TextView textView = (TextView) webViewPlayerBinding.downloadHighQualityText;
                    String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any quality other than HIGH_QUALITY updates the low-quality label.
            WebViewPlayerBinding webViewPlayerBinding2 = this0.binding;
            if (webViewPlayerBinding2 != null) {
                TextView textView2 = (TextView) webViewPlayerBinding2.downloadLowQualityText;
                String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                textView2.setText(format2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
