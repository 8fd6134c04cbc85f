/*
 * Acts as the view binding for the toolbar layout (kind 3, through bind or inflate). Under kind 4,
 * it is a listener that forwards a child source's media load events to a CompositeSource's
 * dispatchers. In kind 4, root identifies the child, and titleView and iconView hold the load and
 * session event dispatchers. refresh replaces these dispatchers whenever an incoming period key
 * maps to a different one. Each event callback first calls refresh, drops the event if the key
 * cannot be mapped, and converts media times through adjust before passing the event on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import adsdk.CompositeSource;
import adsdk.EqualityUtils;
import adsdk.LoadEvent;
import adsdk.LoadEventDispatcher;
import adsdk.MediaData;
import adsdk.MediaEventListener;
import adsdk.MediaPeriodKey;
import adsdk.SessionEventDispatcher;
import adsdk.SessionEventListener;

import com.tornevo.mahesh_guruji.R;

import java.io.IOException;

public final class ToolbarBinding implements MediaEventListener, SessionEventListener {
    public final int kind;
    public final Object root;
    /**
     * titleView and iconView are not final because refresh replaces them under kind 4.
     */
    public Object titleView;
    public Object iconView;
    /**
     * Holds the CompositeSource under kind 4 and the path argument under the other kinds.
     */
    public final Object source;
    /** The Toolbar root of the toolbar layout and its title and header views (kind 3); null under the other kinds. */
    public final Toolbar toolbar;
    public final TextView toolbarText;
    public final ImageView tvHeaderTitle;

    public ToolbarBinding(CompositeSource compositeSource, Object root) {
        this.kind = 4;
        this.source = compositeSource;
        LoadEventDispatcher eventDispatcher = compositeSource.eventDispatcher;
        // Starts with the composite's window index and a null period key, so the first event with
        // a non-null key leads refresh to build a new dispatcher.
        this.titleView = new LoadEventDispatcher(eventDispatcher.windowIndex, null);
        SessionEventDispatcher sessionDispatcher = compositeSource.sessionDispatcher;
        this.iconView = new SessionEventDispatcher(sessionDispatcher.windowIndex, null);
        this.root = root;
        // A kind-4 instance holds no views.
        this.toolbar = null;
        this.toolbarText = null;
        this.tvHeaderTitle = null;
    }

    public ToolbarBinding(ViewGroup root, View inner, View outer, Object path, int kind) {
        this.root = root;
        this.kind = kind;
        this.titleView = inner;
        this.iconView = outer;
        this.source = path;
        // The instanceof check leaves toolbar null for a root that is not a Toolbar, instead of
        // throwing.
        this.toolbar = root instanceof Toolbar ? (Toolbar) root : null;
        // Only kind 3 casts outer and path to views; other kinds keep them only in the untyped
        // fields.
        this.toolbarText = kind == 3 ? (TextView) outer : null;
        this.tvHeaderTitle = kind == 3 ? (ImageView) path : null;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.toolbar_layout, null, false));
    }

    public static ToolbarBinding bind(View view) {
        int i = R.id.toolbar_text;
        // The cast runs before any lookup, so a view that is not a Toolbar fails with
        // ClassCastException.
        Toolbar toolbar = (Toolbar) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_header_title;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                    // The toolbar is passed as both root and inner, so titleView is the toolbar
                    // itself, while the text view lands in iconView and toolbarText.
                    return new ToolbarBinding(toolbar, toolbar, textView, imageView, 3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final RelativeLayout getRoot() {
        // Returns root cast to RelativeLayout whatever the kind, so root must be a RelativeLayout.
        switch (this.kind) {
            case 0 -> {
                return (RelativeLayout) this.root;
            }
            default -> {
                return (RelativeLayout) this.root;
            }
        }
    }

    /**
     * Both times are mapped through the composite source for this child. If neither changes, the
     * same object is returned and no new one is allocated. For example, start 1000 mapped to 1500
     * yields a new MediaData with the type and payload copied.
     */
    public final MediaData adjust(MediaData mediaData) {
        long startTime = mediaData.startTime;
        startTime = ((CompositeSource) this.source).adjustMediaTime(this.root, startTime);
        long endTime = mediaData.endTime;
        endTime = ((CompositeSource) this.source).adjustMediaTime(this.root, endTime);
        return (startTime == mediaData.startTime && endTime == mediaData.endTime) ? mediaData : new MediaData(mediaData.type, mediaData.payload, startTime, endTime);
    }

    public final boolean refresh(MediaPeriodKey periodKey) {
        MediaPeriodKey mappedKey;
        // A null key passes through as null. A non-null key that the composite cannot map makes
        // refresh return false, and the caller drops the event.
        if (periodKey != null) {
            mappedKey = ((CompositeSource) this.source).mapPeriodKey(this.root, periodKey);
            if (mappedKey == null) {
                return false;
            }
        } else {
            mappedKey = null;
        }
        ((CompositeSource) this.source).resolveWindowIndex(this.root);
        // Compared with EqualityUtils.areEqual, so an equal key keeps the current dispatcher; a
        // new one takes the composite's window index at the time of the call.
        if (!EqualityUtils.areEqual(((LoadEventDispatcher) this.titleView).periodKey, mappedKey)) {
            this.titleView = new LoadEventDispatcher(((CompositeSource) this.source).eventDispatcher.windowIndex, mappedKey);
        }
        if (!EqualityUtils.areEqual(((SessionEventDispatcher) this.iconView).periodKey, mappedKey)) {
            this.iconView = new SessionEventDispatcher(((CompositeSource) this.source).sessionDispatcher.windowIndex, mappedKey);
        }
        return true;
    }

    @Override
    public void onLoadCompleted(MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData) {
        // The event is forwarded only when the key was mapped, and always with times converted by
        // adjust.
        if (refresh(periodKey)) {
            ((LoadEventDispatcher) this.titleView).loadCompleted(loadEvent, adjust(mediaData));
        }
    }

    @Override
    public void onLoadCanceled(MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData) {
        if (refresh(periodKey)) {
            ((LoadEventDispatcher) this.titleView).loadCanceled(loadEvent, adjust(mediaData));
        }
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData, IOException iOException, boolean wasCanceled) {
        // The dispatcher reports the window index it was built with, taken from the composite
        // source, together with the original exception and cancel flag.
        if (refresh(periodKey)) {
            ((LoadEventDispatcher) this.titleView).loadError(loadEvent, adjust(mediaData), iOException, wasCanceled);
        }
    }

    @Override
    public void onLoadStarted(MediaPeriodKey periodKey, LoadEvent loadEvent, MediaData mediaData) {
        if (refresh(periodKey)) {
            ((LoadEventDispatcher) this.titleView).loadStarted(loadEvent, adjust(mediaData));
        }
    }

    @Override
    public void onFormatChanged(MediaPeriodKey periodKey, MediaData mediaData) {
        if (refresh(periodKey)) {
            ((LoadEventDispatcher) this.titleView).formatChanged(adjust(mediaData));
        }
    }
}
