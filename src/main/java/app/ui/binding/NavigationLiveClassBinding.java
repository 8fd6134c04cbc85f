/*
 * Serves either as the view binding of activity_navigation_live_class, holding a LinearLayout
 * root, a fragment container and the bound toolbar, or as a page load callback whose three fields
 * hold a handler, an ad web view and its wrapper. inflate() builds the binding form with switchId
 * 0. onPageLoaded() casts every field, so it works only when the constructor received the callback
 * objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.internal.ads.zzefn;

import java.util.Objects;

import ads.AdWebViewBase;
import ads.AdWebViewWrapper;
import ads.PageFinishedHandler;
import ads.PageLoadListener;

// Depending on the constructor, the fields hold either layout views or the page load callback's state.
public final class NavigationLiveClassBinding implements PageLoadListener {
    public final int switchId;
    public final Object rootView;
    public final Object fragmentContainer;
    public final Object activityNavigationLiveClassToolbar;

    @Override
    public void onPageLoaded(final boolean pageFinished) {
        final PageFinishedHandler pageFinishedListener = (PageFinishedHandler) this.rootView;
        final AdWebViewBase webView = (AdWebViewBase) this.fragmentContainer;
        final AdWebViewWrapper htmlVideoViewListener = (AdWebViewWrapper) this.activityNavigationLiveClassToolbar;
        // A null handler fails here with NullPointerException before the owner field is read.
        Objects.requireNonNull(pageFinishedListener);
        if (pageFinished) {
            // The listener is copied only when the owner has one and the web view has an overlay;
            // if either is absent, the copy is skipped and completion is still signalled.
            if (pageFinishedListener.owner.listener != null && webView.getOverlay() != null) {
                webView.getOverlay().setListener(pageFinishedListener.owner.listener);
            }
            htmlVideoViewListener.complete();
        } else {
            // A load that did not finish is reported as a failure with code 1 and a fixed message,
            // and complete() is not called on this path.
            htmlVideoViewListener.fail(new zzefn(1, "Html video Web View failed to load."));
        }
    }

    public static NavigationLiveClassBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_navigation_live_class, null, false);
        int id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.fragmentContainer);

        if (fragmentContainer != null) {
            id = R.id.toolbar;
            View navigationLiveClassBinding = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);

            if (navigationLiveClassBinding != null) {
                // The toolbar include gets its own ToolbarBinding, which becomes the third field.
                ToolbarBinding binding = ToolbarBinding.bind(navigationLiveClassBinding);
                return new NavigationLiveClassBinding((LinearLayout) root, fragmentContainer, binding, 0);
            }
        }
        // Names whichever of the two ids failed to resolve last, because id is updated before each
        // lookup.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NavigationLiveClassBinding(Object rootView, Object fragmentContainer, Object activityNavigationLiveClassToolbar, int switchId) {
        this.switchId = switchId;
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.activityNavigationLiveClassToolbar = activityNavigationLiveClassToolbar;
    }

    public LinearLayout getRoot() {
        switch (switchId) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
