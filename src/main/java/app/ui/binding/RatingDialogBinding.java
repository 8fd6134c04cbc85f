/*
 * Serves two unrelated roles, chosen by constructor. Built with views, it binds the rating dialog:
 * inflate checks the rating bar, submit button and title in order and throws a
 * NullPointerException naming the first missing id. Built with a namespace and a DownloadProvider,
 * it is variant 3, a registry that maps a download id to a DownloadGroup through weak references;
 * the download methods rely on that form. Every registry access synchronizes on lock, so lookup,
 * creation and update of an entry do not interleave between threads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import core.DownloadProvider;
import download.Download;
import download.GroupInfo;
import events.Reason;
import group.DownloadGroup;
import store.DownloadDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogBinding {
    public final int variant;
    /**
     * The root view in the view variants; in variant 3, a private monitor object guarding
     * downloadMap.
     */
    public final Object lock;
    /**
     * In variant 3, a map from download id to a weak reference to its handler, so a handler that
     * no caller still holds can be garbage collected.
     */
    public final Object downloadMap;
    public final Object namespace;
    public final Object fetcher;

    public RatingDialogBinding(ViewGroup rootView, TextView txtLabel, ViewGroup txtAction, Object modeButton, int variant) {
        this.variant = variant;
        this.lock = rootView;
        this.downloadMap = txtLabel;
        this.namespace = txtAction;
        this.fetcher = modeButton;
    }

    /**
     * Variant 2: the RatingBar is stored in namespace, the Button in fetcher and the title in
     * downloadMap.
     */
    public RatingDialogBinding(LinearLayout rootView, RatingBar rating, Button submit, TextView title) {
        this.variant = 2;
        this.lock = rootView;
        this.namespace = rating;
        this.fetcher = submit;
        this.downloadMap = title;
    }

    /**
     * Variant 3. A null namespace throws NullPointerException here, while fetcher is stored
     * without a check.
     */
    public RatingDialogBinding(String namespace, DownloadProvider fetcher) {
        this.variant = 3;
        Intrinsics.checkNotNull(namespace, "namespace");
        this.namespace = namespace;
        this.fetcher = fetcher;
        this.lock = new Object();
        this.downloadMap = new LinkedHashMap<>();
    }

    public static RatingDialogBinding inflate(LayoutInflater from) {
        View root = from.inflate(R.layout.rating_dialog_layout, (ViewGroup) null, false);
        int id = R.id.rating;
        RatingBar rating = (RatingBar) ViewBindings.findChildViewById(root, id);
        if (rating != null) {
            id = R.id.submit;
            Button submit = (Button) ViewBindings.findChildViewById(root, id);
            if (submit != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    return new RatingDialogBinding((LinearLayout) root, rating, submit, title);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Removes entries whose handler has been collected; the explicit iterator allows removal
     * during iteration.
     */
    public final void removeClearedReferences() {
        synchronized (this.lock) {
            final Map<Integer, WeakReference<DownloadGroup>> map = (Map) this.downloadMap;
            Iterator<Map.Entry<Integer, WeakReference<DownloadGroup>>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                if (((WeakReference) it.next().getValue()).get() == null) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Returns the live handler for downloadId. Otherwise it builds a new one, seeded from the
     * database records for that group id with no triggering download, and stores it; a cleared
     * entry is replaced the same way.
     */
    public final DownloadGroup getOrCreateHandler(int downloadId, Reason reason) {
        Intrinsics.checkNotNull(reason, "reason");
        DownloadGroup handler;
        synchronized (this.lock) {
            WeakReference weakReference = (WeakReference) ((Map) this.downloadMap).get(Integer.valueOf(downloadId));
            handler = weakReference != null ? (DownloadGroup) weakReference.get() : null;
            if (handler == null) {
                handler = new DownloadGroup((String) this.namespace);
                handler.update(((DownloadDatabase) ((DownloadProvider) this.fetcher).database).findByGroup(downloadId), null, reason);
                ((Map) this.downloadMap).put(Integer.valueOf(downloadId), new WeakReference<>(handler));
            }
        }
        return handler;
    }

    /**
     * Only refreshes a handler that is still alive; an absent or collected one is left alone, and
     * no handler is created.
     */
    public final void updateDownload(int downloadId, final Download completedDownload, Reason reason) {
        Intrinsics.checkNotNull(completedDownload, "download");
        Intrinsics.checkNotNull(reason, "reason");
        synchronized (this.lock) {
            WeakReference weakReference = (WeakReference) ((Map) this.downloadMap).get(Integer.valueOf(downloadId));
            DownloadGroup handler = weakReference != null ? (DownloadGroup) weakReference.get() : null;
            if (handler != null) {
                handler.update(((DownloadProvider) this.fetcher).getDownloads(downloadId, completedDownload), completedDownload, reason);
            }
        }
    }

    /**
     * Casts lock whatever the variant, so this works only on view bindings whose root is a
     * LinearLayout.
     */
    public final LinearLayout getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.lock;
            default:
                return (LinearLayout) this.lock;
        }
    }

    /**
     * Creates the handler if needed and then updates it with the provider's downloads and this
     * download, so a new handler is updated twice, first from the database. The lock taken again
     * inside getOrCreateHandler is the same monitor, which Java lets the same thread re-enter.
     */
    public final GroupInfo dispatchDownload(final int downloadId, final Download download, Reason reason) {
        Intrinsics.checkNotNull(download, "download");
        Intrinsics.checkNotNull(reason, "reason");
        DownloadGroup orCreate;
        synchronized (this.lock) {
            orCreate = getOrCreateHandler(downloadId, reason);
            orCreate.update(((DownloadProvider) this.fetcher).getDownloads(downloadId, download), download, reason);
        }
        // The returned strong reference keeps the handler, which is a GroupInfo, alive while the
        // caller holds it.
        return orCreate;
    }

}
