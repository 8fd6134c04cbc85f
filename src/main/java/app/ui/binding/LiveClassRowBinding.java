/*
 * Wraps one live class row layout: an animated live tag, a watch button, a thumbnail and a title
 * inside a root LinearLayout. The inflate overloads end in the three-argument form, which
 * inflates, optionally attaches and calls bind. bind finds four children in a fixed order and
 * builds the holder, or throws naming the first missing ID. Each child is stored under two field
 * names and the root under three, so callers may use either name for the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * Views of R.layout.item_live_classes_row.
 */
public final class LiveClassRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * GifImageView comes from the android-gif-drawable library, so this tag can display an
     * animated GIF.
     */
    @NonNull
    public final GifImageView livetag;

    @NonNull
    public final View liveTagView;

    @NonNull
    public final Button videoLayoutButtonWatch;

    @NonNull
    public final Button watchButton;

    /**
     * Not looked up by ID: bind passes the root view here, so this is the same LinearLayout as
     * rootView and rootLayout.
     */
    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final ImageView videoLayoutThumbnail;

    @NonNull
    public final View thumbnailView;

    @NonNull
    public final TextView videoLayoutTitle;

    @NonNull
    public final View titleView;

    /**
     * The six parameters fill eleven final fields; each alias group is assigned from one argument,
     * so names in a group can never hold different views.
     */
    public LiveClassRowBinding(LinearLayout rootView, GifImageView livetag, Button videoLayoutButtonWatch, LinearLayout backgroundLayout, ImageView videoLayoutThumbnail, TextView videoLayoutTitle) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.livetag = livetag;
        this.liveTagView = livetag;
        this.videoLayoutButtonWatch = videoLayoutButtonWatch;
        this.watchButton = videoLayoutButtonWatch;
        this.backgroundLayout = backgroundLayout;
        this.videoLayoutThumbnail = videoLayoutThumbnail;
        this.thumbnailView = videoLayoutThumbnail;
        this.videoLayoutTitle = videoLayoutTitle;
        this.titleView = videoLayoutTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveClassRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveClassRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LiveClassRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater lets parent supply layout params only; attachToParent true
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_live_classes_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LiveClassRowBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the exception names the view that was absent; a row
        // missing its title reports the resource name of R.id.video_layout_title.
        missingId: {
            id = R.id.livetag;
            GifImageView livetag = rootView.findViewById(id);
            if (livetag == null) {
                break missingId;
            }
            id = R.id.video_layout_button_watch;
            Button videoLayoutButtonWatch = rootView.findViewById(id);
            if (videoLayoutButtonWatch == null) {
                break missingId;
            }
            id = R.id.video_layout_thumbnail;
            ImageView videoLayoutThumbnail = rootView.findViewById(id);
            if (videoLayoutThumbnail == null) {
                break missingId;
            }
            id = R.id.video_layout_title;
            TextView videoLayoutTitle = rootView.findViewById(id);
            if (videoLayoutTitle == null) {
                break missingId;
            }
            return new LiveClassRowBinding((LinearLayout) rootView, livetag, videoLayoutButtonWatch, (LinearLayout) rootView, videoLayoutThumbnail, videoLayoutTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
