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

    @NonNull
    public final GifImageView livetag;

    @NonNull
    public final View liveTagView;

    @NonNull
    public final Button videoLayoutButtonWatch;

    @NonNull
    public final Button watchButton;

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

    public LiveClassRowBinding(LinearLayout arg0, GifImageView arg1, Button arg2, LinearLayout arg3, ImageView arg4, TextView arg5) {
        this.rootView = arg0;
        this.rootLayout = arg0;
        this.livetag = arg1;
        this.liveTagView = arg1;
        this.videoLayoutButtonWatch = arg2;
        this.watchButton = arg2;
        this.backgroundLayout = arg3;
        this.videoLayoutThumbnail = arg4;
        this.thumbnailView = arg4;
        this.videoLayoutTitle = arg5;
        this.titleView = arg5;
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
            id = R.id.livetag;
            GifImageView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.video_layout_button_watch;
            Button v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.video_layout_thumbnail;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.video_layout_title;
            TextView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            return new LiveClassRowBinding((LinearLayout) rootView, v1, v2, (LinearLayout) rootView, v4, v5);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
