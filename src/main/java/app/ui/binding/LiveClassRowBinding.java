package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.item_live_classes_row.
 */
public final class LiveClassRowBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View titleView;

    @NonNull
    public final View thumbnailView;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final View liveTagView;

    @NonNull
    public final View watchButton;

    @NonNull
    public final LinearLayout rootLayout;

    public LiveClassRowBinding(@NonNull LinearLayout rootView, @NonNull View titleView, @NonNull View thumbnailView, @NonNull LinearLayout backgroundLayout, @NonNull View liveTagView, @NonNull View watchButton, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.backgroundLayout = backgroundLayout;
        this.liveTagView = liveTagView;
        this.watchButton = watchButton;
        this.rootLayout = rootLayout;
    }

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
            id = R.id.watch_button;
            View watchButton = rootView.findViewById(id);
            if (watchButton == null) {
                break missingId;
            }
            id = R.id.root_layout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }
            return new LiveClassRowBinding((LinearLayout) rootView, titleView, thumbnailView, backgroundLayout, liveTagView, watchButton, rootLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
