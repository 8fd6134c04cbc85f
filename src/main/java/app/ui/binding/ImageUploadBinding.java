package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.image_upload.
 */
public final class ImageUploadBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final View contentView;

    public ImageUploadBinding(@NonNull LinearLayout rootView, @NonNull View placeholderView, @NonNull View contentView) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
        this.contentView = contentView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ImageUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ImageUploadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.placeholder_view;
            View placeholderView = rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }
            id = R.id.content_view;
            View contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            return new ImageUploadBinding((LinearLayout) rootView, placeholderView, contentView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
