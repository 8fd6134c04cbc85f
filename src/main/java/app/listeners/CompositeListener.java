/*
 * Adapts two captured objects into whichever callback the caller registers: a video track-info
 * factory for the track selector, a playback-speed spinner handler, a review-request completion
 * handler and a player-error event. The create path runs in two passes over the group. The first
 * finds the smallest format that still nearly fills the viewport. The second wraps every format in
 * a VideoTrackInfo flagged by whether it stays within that pixel cap. The onComplete path either
 * chains the launched review task to two listeners or falls back to the store page.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.upload.CallbackDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Preconditions;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * One class serves four callbacks. The types of target and extra depend on which method runs:
 * create takes Parameters and a per-group int[]; onItemSelected takes StreamingActivity and
 * a speed-label List; onComplete takes MainActivity and ReviewManager; invoke uses only
 * extra, a PlaybackException. A mismatched pair fails with ClassCastException.
 */
public final class CompositeListener implements OnCompleteListener, MaterialSpinner.OnItemSelectedListener,
        ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * Fixed at construction and read only by the callback that runs; no method changes either
     * field.
     */
    public final Object target;
    public final Object extra;

    // Builds the video track infos of a group, marking formats that fit the viewport.
    @Override
    public final List create(int groupIndex, TrackGroup groupArray, int[] formatSupport) {
        DefaultTrackSelector.Parameters selectionOverride = (DefaultTrackSelector.Parameters) this.target;
        int[] rendererMixedMimeTypeAdaptationSupport = (int[]) this.extra;
        Ordering<Integer> k0 = DefaultTrackSelector.integerOrdering;
        // The support value is looked up by group index, so extra must hold at least groupIndex +
        // 1 entries.
        int mixedMimeTypeSupport = rendererMixedMimeTypeAdaptationSupport[groupIndex];
        int viewportWidth = selectionOverride.viewportWidth;
        int viewportHeight = selectionOverride.viewportHeight;
        boolean orientationMayChange = selectionOverride.viewportOrientationMayChange;
        int maxPixels;
        // If either viewport side is Integer.MAX_VALUE, the first pass is skipped. maxPixels then
        // stays Integer.MAX_VALUE and every format is later marked within bounds.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < groupArray.length; i++) {
                Format format = groupArray.formats[i];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int maxHeight;
                        int maxWidth;
                        // When orientation may change and the format's orientation differs from
                        // the viewport's, the box is rotated. For example, a 1080x1920 viewport
                        // judged for a 1920x1080 format becomes maxWidth 1920 and maxHeight 1080.
                        if (orientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                            maxHeight = viewportWidth;
                            maxWidth = viewportHeight;
                        } else {
                            maxWidth = viewportWidth;
                            maxHeight = viewportHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division. If
                        // width/height >= maxWidth/maxHeight, the format is wider, so it is fitted
                        // to maxWidth and the height is scaled with ceiling division. For example,
                        // 1280x720 in a 1000x1000 box gives 1,280,000 >= 720,000 and fitHeight
                        // (720000 + 1279) / 1280 = 563, so the point is (1000, 563).
                        int scaledWidth = width * maxHeight;
                        int scaledHeight = height * maxWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            int sdkInt = Util.SDK_INT;
                            int fitHeight = (scaledHeight + width - 1) / width;
                            point = new Point(maxWidth, fitHeight);
                        } else {
                            int sdkInt = Util.SDK_INT;
                            int fitWidth = (scaledWidth + height - 1) / height;
                            point = new Point(fitWidth, maxHeight);
                        }
                        int formatWidth = format.width;
                        int formatHeight = format.height;
                        int pixels = formatWidth * formatHeight;
                        // A format qualifies when each side reaches 98 percent of the fitted
                        // point, truncated. With (1000, 563) the thresholds are 980 and 551, so
                        // 1280x720 qualifies and maxPixels becomes 921,600 unless a smaller format
                        // also qualifies. If none qualifies, the cap stays Integer.MAX_VALUE.
                        if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.UnmodifiableListIterator output = ImmutableList.of().listIterator();
        Preconditions.checkArgument(4 >= 0, "initialCapacity cannot be negative");
        Object[] arr = new Object[4];
        int n = 0;
        int size = 0;
        while (n < groupArray.length) {
            Format format = groupArray.formats[n];
            int width = format.width;
            int height;
            int pixelCount;
            // A width or height of -1 means unknown, and pixelCount becomes -1. Such a format
            // counts as within bounds only when no cap was found.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int support = formatSupport[n];
            DefaultTrackSelector.VideoTrackInfo trackSelectionInfo = new DefaultTrackSelector.VideoTrackInfo(groupIndex, groupArray, n,
                    selectionOverride, support, mixedMimeTypeSupport, withinMaxPixels);
            int nextFreePos = size + 1;
            if (arr.length < nextFreePos) {
                // Growth matches the Guava builder rule: at least the needed size, normally old
                // length * 1.5 + 1, so the capacity goes 4, 7, 11.
                arr = Arrays.copyOf(arr, Math.max(nextFreePos, arr.length + (arr.length >> 1) + 1));
            }
            arr[size] = trackSelectionInfo;
            n++;
            size = nextFreePos;
        }
        // The array is trimmed to the filled size before copying. An empty group yields an empty
        // list, and the list keeps the group's format order.
        return ImmutableList.copyOf(Arrays.copyOf(arr, size));
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int index, long id, Object item) {
        int speedSelected = StreamingActivity.DEFAULT_FLAG6;
        StreamingActivity activity = (StreamingActivity) this.target;
        List speedList = (List)this.extra;

        // The text before the first 'x' is parsed as the speed, so '1.5x' gives 1.5f. A label
        // without a numeric prefix throws NumberFormatException, and index must be a valid
        // position in speedList.
        PlaybackParameters params2 = new PlaybackParameters(Float.parseFloat(((String)
                speedList.get(index)).split("x")[0]));
        activity.player.setPlaybackParameters(params2);
    }

    public CompositeListener(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    // Opens the in-app review flow when the review info request succeeded, else falls back to the store page.
    @Override
    public final void onComplete(Task task) {
        int DEFAULT_FLAG4 = MainActivity.INITIAL_VALUE;
        MainActivity self = (MainActivity) this.target;
        ReviewManager reviewManager = (ReviewManager) this.extra;
        Objects.requireNonNull(self);
        // The task here is the review-info request. Its result is read only on success, because
        // getResult on a failed task throws.
        if (task.isSuccessful()) {
            ReviewInfo r = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewManager);
            // The review flow's listeners attach to the task of the launched flow.
            Task<Void> reviewTask = reviewManager.launchReviewFlow(self, r);

            DownloadController downloadSecurity1 = new DownloadController(self);
            Objects.requireNonNull(reviewTask);
            // The first listener is registered before the CallbackDispatcher.
            reviewTask.addOnCompleteListener(downloadSecurity1);
            CallbackDispatcher failureListener = new CallbackDispatcher(self, 2);
            reviewTask.addOnFailureListener(failureListener::onFailure);
            return;
        }
        self.rateOnPlayStore();
    }

    @Override
    public final void invoke(Object listener) {
        // ListenerSet calls this once per registered listener, so the same captured error reaches
        // every Player.Listener.
        PlaybackException error = (PlaybackException) this.extra;
        ((Player.Listener) listener).onPlayerError(error);
    }

}
