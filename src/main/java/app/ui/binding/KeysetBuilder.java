/*
 * Reuses three mutable slots, keys, parameters and primaryId, for several roles chosen by
 * constructor. With a MIME type it becomes a payload reader: init must run first to store the time
 * adjuster and create a track output, then consume writes each sample with an adjusted timestamp.
 * With no arguments it collects key entries, and build2 turns them into a KeyCollection once. It
 * also serves as a Glide transcoder that dispatches on drawable type, and as a load callback that
 * forwards an unwrapped object to a listener.
 */
package app.ui.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.widget.LinearLayout;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import internal.LoadRequest;
import internal.KeyAnnotations;
import internal.KeyEntry;
import internal.KeyCollection;
import internal.RemoteListener;
import internal.LoadSource;
import internal.TrackIds;
import internal.TrackFormatBuilder;
import internal.TimeAdjuster;
import internal.PlatformInfo;
import internal.SampleData;
import internal.LogUtil;
import internal.TrackFormat;
import internal.SampleOutput;
import internal.OutputFactory;
import internal.PayloadReader;

public final class KeysetBuilder implements ResourceTranscoder, PayloadReader, callbacks.LoadCallback {
    public final int variant;
    public Object keys;
    public Object parameters;
    public Object primaryId;

    public KeysetBuilder(Object keys, Object parameters, Object primaryId, int variant) {
        this.variant = variant;
        this.keys = keys;
        this.parameters = parameters;
        this.primaryId = primaryId;
    }

    @Override
    public final void init(TimeAdjuster adjuster, OutputFactory factory, TrackIds trackIds) {
        // init overwrites parameters with the adjuster and primaryId with the track, and consume
        // relies on both being set.
        this.parameters = adjuster;
        // generateNewId runs before getTrackId, so the track is created under the id just
        // generated.
        trackIds.generateNewId();
        SampleOutput track = factory.createTrack(trackIds.getTrackId(), 5);
        this.primaryId = track;
        track.setFormat((TrackFormat) this.keys);
    }

    @Override
    public final void onLoaded(IObjectWrapper wrapped) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteListener) this.keys).onResult(ObjectWrapper.unwrap(wrapped));
        } catch (RemoteException e) {
            LogUtil.logError("", e);
        }
    }

    @Override
    public final Resource transcode(Resource input, Options decodeOptions) {
        // A bitmap is wrapped in a BitmapResource using the pool in keys and passed to the
        // transcoder in parameters. A GIF is passed unchanged to the transcoder in primaryId. Any
        // other drawable yields null.
        Drawable drawable = (Drawable) input.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.parameters).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.keys), decodeOptions);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.primaryId).transcode(input, decodeOptions);
        }
        return null;
    }

    @Override
    public final void consume(SampleData data) {
        // Fails when init has not stored an adjuster yet.
        utils.FormAndDownloadUtils.checkStateNotNull((TimeAdjuster) this.parameters);
        int apiLevel = PlatformInfo.apiLevel;
        TimeAdjuster adjuster = (TimeAdjuster) this.parameters;
        // -9223372036854775807L marks an unset time
        long timeUs;
        // Reads lastAdjustedUs and offsetUs together under the adjuster's monitor. Once a time is
        // set, the sample time is that time plus the offset (e.g. 1000 + 500 = 1500); until then
        // getFirstSampleUs supplies it.
        synchronized (adjuster) {
            long lastUs = adjuster.lastAdjustedUs;
            timeUs = lastUs != -9223372036854775807L ? lastUs + adjuster.offsetUs : adjuster.getFirstSampleUs();
        }
        long offsetUs = ((TimeAdjuster) this.parameters).getOffsetUs();
        // The sample is skipped entirely while either the timestamp or the offset is still unset.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.keys;
            // The format is rebuilt and resent only when the offset differs from the one in the
            // current format, so a steady offset leaves it untouched after the first update.
            if (offsetUs != format.subsampleOffsetUs) {
                TrackFormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                TrackFormat updated = new TrackFormat(builder);
                this.keys = updated;
                ((SampleOutput) this.primaryId).setFormat(updated);
            }
            // The whole remaining range is written as one sample; for example, position 10 and
            // limit 74 give 64 bytes, and the metadata records that same size at timeUs.
            int size = data.limit - data.position;
            ((SampleOutput) this.primaryId).writeData(data, size);
            ((SampleOutput) this.primaryId).writeMetadata(timeUs, 1, size, 0, null);
        }
    }

    public final LinearLayout getLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) this.keys;
            case 2:
                return (LinearLayout) this.keys;
            default:
                return (LinearLayout) this.keys;
        }
    }

    public final KeyCollection build2() throws GeneralSecurityException {
        // A successful build nulls keys, which is how a second call is detected.
        if (((ArrayList) this.keys) == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        // When a primary id is set, the loop scans entries until one matches, and throws if it
        // reaches the end first. For ids [3, 7] and primary 7 it stops after index 1; an empty
        // list with any primary throws at once. A failed check leaves keys intact.
        Integer num = (Integer) this.primaryId;
        if (num != null) {
            int primary = num;
            List list = (ArrayList) this.keys;
            int size = list.size();
            int i = 0;
            int id;
            do {
                if (i >= size) {
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
                id = ((KeyEntry) list.get(i)).id;
                i++;
            } while (id != primary);
        }
        // The list is wrapped read-only without being copied. Nulling keys right after means this
        // builder can no longer touch the list.
        KeyCollection keyset = new KeyCollection((KeyAnnotations) this.parameters, Collections.unmodifiableList((ArrayList) this.keys), (Integer) this.primaryId);
        this.keys = null;
        return keyset;
    }

    public KeysetBuilder(LoadRequest request, RemoteListener listener, LoadSource source) {
        this.variant = 6;
        this.primaryId = request;
        this.keys = listener;
        this.parameters = source;
    }

    /**
     * Variant 7 starts with an empty entry list, empty annotations and no primary id, which are
     * the state build2 expects.
     */
    public KeysetBuilder() {
        this.variant = 7;
        this.keys = new ArrayList();
        this.parameters = KeyAnnotations.EMPTY;
        this.primaryId = null;
    }

    public KeysetBuilder(String mimeType) {
        this.variant = 5;
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.mimeType = mimeType;
        this.keys = new TrackFormat(builder);
    }
}
