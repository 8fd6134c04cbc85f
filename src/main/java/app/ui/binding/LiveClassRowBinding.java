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
    public final GifImageView liveTag;

    @NonNull
    public final Button watchButton;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final View titleView;

    @NonNull
    public final View thumbnailView;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final View liveTagView;

    @NonNull
    public final LinearLayout rootLayout;

    public LiveClassRowBinding(@NonNull LinearLayout rootView, @NonNull GifImageView liveTag, @NonNull Button watchButton, @NonNull LinearLayout layout, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull View titleView, @NonNull View thumbnailView, @NonNull LinearLayout backgroundLayout, @NonNull View liveTagView, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.liveTag = liveTag;
        this.watchButton = watchButton;
        this.layout = layout;
        this.thumbnail = thumbnail;
        this.title = title;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.backgroundLayout = backgroundLayout;
        this.liveTagView = liveTagView;
        this.rootLayout = rootLayout;
    }

    public LiveClassRowBinding(LinearLayout arg0, GifImageView arg1, Button arg2, LinearLayout arg3, ImageView arg4, TextView arg5) {
        this.rootView = arg0;
        this.liveTag = null;
        this.watchButton = arg2;
        this.layout = null;
        this.thumbnail = null;
        this.title = null;
        this.titleView = arg5;
        this.thumbnailView = arg4;
        this.backgroundLayout = arg3;
        this.liveTagView = arg1;
        this.rootLayout = arg0;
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
        missingId: {
            id = R.id.live_tag;
            GifImageView liveTag = rootView.findViewById(id);
            if (liveTag == null) {
                break missingId;
            }
            id = R.id.watch_button;
            Button watchButton = rootView.findViewById(id);
            if (watchButton == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_view;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.thumbnail_view;
            View thumbnailView = rootView.findViewById(id);
            if (thumbnailView == null) {
                break missingId;
            }
            id = R.id.background_layout;
            LinearLayout backgroundLayout = rootView.findViewById(id);
            if (backgroundLayout == null) {
                break missingId;
            }
            id = R.id.live_tag_view;
            View liveTagView = rootView.findViewById(id);
            if (liveTagView == null) {
                break missingId;
            }
            id = R.id.root_layout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }
            return new LiveClassRowBinding((LinearLayout) rootView, liveTag, watchButton, layout, thumbnail, title, titleView, thumbnailView, backgroundLayout, liveTagView, rootLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
