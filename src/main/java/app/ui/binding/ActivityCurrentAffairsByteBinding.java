/*
 * Wraps the views of one inflated layout so callers reach them through typed fields instead of
 * repeated findViewById calls. The inflate overloads all funnel into the three-argument form,
 * which inflates the layout and hands the root to bind. bind looks up twelve IDs in a fixed order
 * and either builds the full instance through the thirteen-argument constructor or throws for the
 * first one it cannot find. Three further constructors fill only some of the fields from a root
 * the caller supplies and leave the rest null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_current_affairs_byte.
 */
public final class ActivityCurrentAffairsByteBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the inflated view here after casting it to ViewGroup, while
     * the partial constructors store a CardView, RelativeLayout or LinearLayout.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View imageView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView thumbnail;

    /**
     * View found under R.id.root, separate from rootView on the bind path, but the RelativeLayout
     * constructor stores the same object in both.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding made by ToolbarBinding.bind from the view with ID toolbar_binding, not the
     * view itself.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final TextView titleView;

    /**
     * Stores each argument as given without checks; bind calls it only after all twelve lookups
     * have succeeded.
     */
    public ActivityCurrentAffairsByteBinding(@NonNull ViewGroup rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView titleText, @NonNull View imageView, @NonNull CardView cardView, @NonNull ImageView thumbnail, @NonNull RelativeLayout root, @NonNull ProgressBar loading, @NonNull VideoView videoView, @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbarBinding, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.root = root;
        this.loading = loading;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
    }

    /**
     * Card-shaped form: title fills both title and titleText, image fills both image and
     * imageView, and the other seven fields are null, so holders of such an instance may read only
     * rootView, image, imageView, cardView, title and titleText.
     */
    public ActivityCurrentAffairsByteBinding(CardView rootView, ImageView image, CardView cardView, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.titleText = title;
        this.imageView = image;
        this.cardView = cardView;
        this.thumbnail = null;
        this.root = null;
        this.loading = null;
        this.videoView = null;
        this.progressBar = null;
        this.toolbarBinding = null;
        this.titleView = null;
    }

    /**
     * Video-shaped form: rootView doubles as root and loading doubles as progressBar; only those
     * four fields plus thumbnail and videoView are non-null.
     */
    public ActivityCurrentAffairsByteBinding(RelativeLayout rootView, ProgressBar loading, ImageView thumbnail, VideoView videoView) {
        this.rootView = rootView;
        this.image = null;
        this.title = null;
        this.titleText = null;
        this.imageView = null;
        this.cardView = null;
        this.thumbnail = thumbnail;
        this.root = rootView;
        this.loading = loading;
        this.videoView = videoView;
        this.progressBar = loading;
        this.toolbarBinding = null;
        this.titleView = null;
    }

    /**
     * Toolbar-shaped form: title fills both title and titleView, and only rootView, title,
     * titleView and toolbarBinding are non-null.
     */
    public ActivityCurrentAffairsByteBinding(LinearLayout rootView, FrameLayout arg1, TextView title, ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.image = null;
        this.title = title;
        this.titleText = null;
        this.imageView = null;
        this.cardView = null;
        this.thumbnail = null;
        this.root = null;
        this.loading = null;
        this.videoView = null;
        this.progressBar = null;
        this.toolbarBinding = toolbarBinding;
        this.titleView = title;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurrentAffairsByteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurrentAffairsByteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityCurrentAffairsByteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies LayoutParams and attaching happens
        // through addView; attachToParent true with a null parent therefore throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_current_affairs_byte, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityCurrentAffairsByteBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a lookup returns null and breaks out of the
        // block, the exception below names exactly that view.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.image_view;
            View imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.root;
            RelativeLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.video_view;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toolbar_binding;
            View toolbarBindingView = rootView.findViewById(id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            // Runs only after toolbarBindingView was found, so ToolbarBinding.bind is never given
            // null here.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ViewGroup, even when all
            // twelve views were found.
            return new ActivityCurrentAffairsByteBinding((ViewGroup) rootView, image, title, titleText, imageView, cardView, thumbnail, root, loading, videoView, progressBar, toolbarBinding, titleView);
        }
        // Reached only through break. Example: if image and title are found but title_text is not,
        // id equals R.id.title_text, the later nine IDs are never searched, and the message ends
        // with the full resource name of title_text in package:id/title_text form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
