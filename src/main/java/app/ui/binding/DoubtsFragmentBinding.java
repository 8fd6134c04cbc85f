package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_course_instant_doubts.
 */
public final class DoubtsFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final ImageButton pickFromGallery;

    @NonNull
    public final RelativeLayout preview;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final Button retry;

    @NonNull
    public final ImageButton takePhoto;

    @NonNull
    public final Button upload;

    @NonNull
    public final RelativeLayout selectedImageLayout;

    @NonNull
    public final LinearLayout addImageLayout;

    @NonNull
    public final View selectedImage;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final RelativeLayout contentView;

    public DoubtsFragmentBinding(RelativeLayout arg0, LinearLayout arg1, ImageView arg2, LinearLayout arg3, ImageButton arg4, RelativeLayout arg5, ImageView arg6, Button arg7, ImageButton arg8, Button arg9) {
        this.rootView = arg0;
        this.layout = arg1;
        this.lock = arg2;
        this.optionsLayout = arg3;
        this.pickFromGallery = arg4;
        this.preview = arg5;
        this.previewImage = arg6;
        this.retry = arg7;
        this.takePhoto = arg8;
        this.upload = arg9;
        this.selectedImageLayout = arg5;
        this.addImageLayout = arg3;
        this.selectedImage = arg6;
        this.placeholderView = arg3;
        this.contentView = arg5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubtsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubtsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DoubtsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_instant_doubts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DoubtsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout;
            LinearLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.options_layout;
            LinearLayout v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.pick_from_gallery;
            ImageButton v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.preview;
            RelativeLayout v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.preview_image;
            ImageView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.retry;
            Button v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.take_photo;
            ImageButton v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.upload;
            Button v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            return new DoubtsFragmentBinding((RelativeLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
