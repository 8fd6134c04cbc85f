/*
 * Holds the player and ad views of the exo player DRM layout, with three ways to build it. bind,
 * reached through every inflate overload, requires two StyledPlayerView children and two AdView
 * children and uses the full constructor. The two shorter constructors fill only the player pair
 * or only the ad pair and leave the rest null. rootView is typed as plain View, so the layout's
 * top view may be of any class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.AdView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_exo_player_drm.
 */
public final class LandscapeAdsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final StyledPlayerView videoView;

    @NonNull
    public final AdView root;

    @NonNull
    public final AdView adView;

    public LandscapeAdsBinding(@NonNull View rootView, @NonNull StyledPlayerView playerView, @NonNull StyledPlayerView videoView, @NonNull AdView root, @NonNull AdView adView) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.videoView = videoView;
        this.root = root;
        this.adView = adView;
    }

    /**
     * Sets rootView and playerView from the arguments, makes videoView the same player, and leaves
     * root and adView null.
     */
    public LandscapeAdsBinding(LinearLayout rootView, StyledPlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.videoView = playerView;
        this.root = null;
        this.adView = null;
    }

    /**
     * Sets rootView and root to the same AdView, stores adView, and leaves both player fields
     * null.
     */
    public LandscapeAdsBinding(AdView rootView, AdView adView) {
        this.rootView = rootView;
        this.playerView = null;
        this.videoView = null;
        this.root = rootView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LandscapeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LandscapeAdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LandscapeAdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching; if attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_exo_player_drm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LandscapeAdsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.playerView;
            StyledPlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.video_view;
            StyledPlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            // The view under R.id.root must be an AdView; it is stored in the root field, separate
            // from rootView.
            id = R.id.root;
            AdView root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.ad_view;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the View cast changes nothing, as
            // rootView already has that type.
            return new LandscapeAdsBinding((View) rootView, playerView, videoView, root, adView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
