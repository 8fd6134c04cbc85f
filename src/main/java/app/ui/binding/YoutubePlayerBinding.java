/*
 * Wraps the views of the youtube_player layout, which mixes a row of text, progress and action
 * widgets with a player area holding a YouTubePlayerView, a MaterialSpinner, two RecyclerViews and
 * a fullscreen FrameLayout. inflate creates the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind resolves every child by ID in a fixed order, hands the
 * toolbar's subtree to ToolbarBinding, and stops at the first absent ID with an exception naming
 * it. bind uses only the full constructor. The shorter constructor fills the first thirteen fields
 * and leaves the rest null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.youtube_player.
 */
public final class YoutubePlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionButton;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout downloadInfoLayout;

    @NonNull
    public final TextView downloadSpeed;

    @NonNull
    public final TextView expired;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView progress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView remainingTime;

    @NonNull
    public final TextView remove;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    @NonNull
    public final View footer;

    /**
     * Holds a nested binding rather than a view. Its children are resolved by ToolbarBinding.bind
     * on the view whose ID is toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View enterFullscreen;

    @NonNull
    public final View recommendedSection;

    @NonNull
    public final RecyclerView recommendedRecycler;

    /**
     * A YouTubePlayerView from the android-youtube-player library. This class only stores the
     * reference and starts no playback.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    @NonNull
    public final MaterialSpinner spinner;

    @NonNull
    public final View titleView;

    @NonNull
    public final View descriptionView;

    @NonNull
    public final RecyclerView latestVideosList;

    @NonNull
    public final FrameLayout fullscreenContainer;

    /**
     * bind calls this once every lookup has succeeded, so each argument is a view found under the
     * root. The exception is toolbar, which is the binding built from the toolbar view.
     */
    public YoutubePlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionButton, @NonNull TextView actionText, @NonNull LinearLayout downloadInfoLayout, @NonNull TextView downloadSpeed, @NonNull TextView expired, @NonNull ImageView icon, @NonNull TextView progress, @NonNull ProgressBar progressBar, @NonNull TextView remainingTime, @NonNull TextView remove, @NonNull TextView status, @NonNull TextView title, @NonNull View footer, @NonNull ToolbarBinding toolbar, @NonNull View enterFullscreen, @NonNull View recommendedSection, @NonNull RecyclerView recommendedRecycler, @NonNull YouTubePlayerView youtubePlayerView, @NonNull MaterialSpinner spinner, @NonNull View titleView, @NonNull View descriptionView, @NonNull RecyclerView latestVideosList, @NonNull FrameLayout fullscreenContainer) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.downloadInfoLayout = downloadInfoLayout;
        this.downloadSpeed = downloadSpeed;
        this.expired = expired;
        this.icon = icon;
        this.progress = progress;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.remove = remove;
        this.status = status;
        this.title = title;
        this.footer = footer;
        this.toolbar = toolbar;
        this.enterFullscreen = enterFullscreen;
        this.recommendedSection = recommendedSection;
        this.recommendedRecycler = recommendedRecycler;
        this.youtubePlayerView = youtubePlayerView;
        this.spinner = spinner;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.latestVideosList = latestVideosList;
        this.fullscreenContainer = fullscreenContainer;
    }

    /**
     * Fills only the first thirteen fields and leaves the other eleven, footer through
     * fullscreenContainer, null. bind never calls this constructor, so only instances built
     * directly by other code carry those nulls, and such code must not read those fields.
     */
    public YoutubePlayerBinding(LinearLayout rootView, LinearLayout actionButton, TextView actionText, LinearLayout downloadInfoLayout, TextView downloadSpeed, TextView expired, ImageView icon, TextView progress, ProgressBar progressBar, TextView remainingTime, TextView remove, TextView status, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.downloadInfoLayout = downloadInfoLayout;
        this.downloadSpeed = downloadSpeed;
        this.expired = expired;
        this.icon = icon;
        this.progress = progress;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.remove = remove;
        this.status = status;
        this.title = title;
        // Every final field must be assigned exactly once in each constructor, so the fields this
        // constructor has no view for are set to null explicitly.
        this.footer = null;
        this.toolbar = null;
        this.enterFullscreen = null;
        this.recommendedSection = null;
        this.recommendedRecycler = null;
        this.youtubePlayerView = null;
        this.spinner = null;
        this.titleView = null;
        this.descriptionView = null;
        this.latestVideosList = null;
        this.fullscreenContainer = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is the view a caller attaches or
        // uses as the screen's content.
        return rootView;
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout attributes from the XML take effect only once the view is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. With false, inflate returns the
        // inflated root rather than the parent, so bind always receives the layout's own root, and
        // the view is added by hand below.
        View root = inflater.inflate(R.layout.youtube_player, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static YoutubePlayerBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so the exception after the block
        // reports the one that failed.
        int id;
        // Labeled block: every break skips the constructor call and lands on the throw below it.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the message names
            // the earliest one in this sequence.
            id = R.id.action_button;
            LinearLayout actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.download_info_layout;
            LinearLayout downloadInfoLayout = rootView.findViewById(id);
            if (downloadInfoLayout == null) {
                break missingId;
            }
            id = R.id.download_speed;
            TextView downloadSpeed = rootView.findViewById(id);
            if (downloadSpeed == null) {
                break missingId;
            }
            id = R.id.expired;
            TextView expired = rootView.findViewById(id);
            if (expired == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.progress;
            TextView progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.remaining_time;
            TextView remainingTime = rootView.findViewById(id);
            if (remainingTime == null) {
                break missingId;
            }
            id = R.id.remove;
            TextView remove = rootView.findViewById(id);
            if (remove == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }
            // findViewById returns the first view with this ID in a depth-first search from the
            // root. If the ID occurs more than once in the layout, the first match is the one
            // stored.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.footer;
            View footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is passed to ToolbarBinding.bind, which resolves the views inside
            // it. This runs before the later lookups, so any failure it raises comes ahead of
            // theirs.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.enter_fullscreen;
            View enterFullscreen = rootView.findViewById(id);
            if (enterFullscreen == null) {
                break missingId;
            }
            id = R.id.recommended_section;
            View recommendedSection = rootView.findViewById(id);
            if (recommendedSection == null) {
                break missingId;
            }
            id = R.id.recommended_recycler;
            RecyclerView recommendedRecycler = rootView.findViewById(id);
            if (recommendedRecycler == null) {
                break missingId;
            }
            // The typed lookup is assigned to YouTubePlayerView, so the view with this ID must be
            // that class or a subclass, or the assignment throws ClassCastException.
            id = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
            if (youtubePlayerView == null) {
                break missingId;
            }
            id = R.id.spinner;
            MaterialSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.title_view;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.description_view;
            View descriptionView = rootView.findViewById(id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.latest_videos_list;
            RecyclerView latestVideosList = rootView.findViewById(id);
            if (latestVideosList == null) {
                break missingId;
            }
            id = R.id.fullscreen_container;
            FrameLayout fullscreenContainer = rootView.findViewById(id);
            if (fullscreenContainer == null) {
                break missingId;
            }
            // Reached only when all checks above passed. The root itself must be a LinearLayout
            // for the cast to succeed.
            return new YoutubePlayerBinding((LinearLayout) rootView, actionButton, actionText, downloadInfoLayout, downloadSpeed, expired, icon, progress, progressBar, remainingTime, remove, status, title, footer, toolbar, enterFullscreen, recommendedSection, recommendedRecycler, youtubePlayerView, spinner, titleView, descriptionView, latestVideosList, fullscreenContainer);
        }
        // getResourceName converts the numeric ID to its package:type/entry form, which keeps the
        // message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
