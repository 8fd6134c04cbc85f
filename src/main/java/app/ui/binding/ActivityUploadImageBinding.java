/*
 * Wraps the upload-image screen's LinearLayout root and six child views, looking each child up by
 * ID once in the private constructor. inflate inflates the layout with no parent and passes the
 * root to bind, which only calls the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_upload_image.
 */
public final class ActivityUploadImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout pickerLayout;

    @NonNull
    public final LinearLayout previewLayout;

    @NonNull
    public final Button takePhoto;

    @NonNull
    public final Button pickFromGallery;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final Button upload;

    private ActivityUploadImageBinding(@NonNull View root) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) root;
        // These lookups are not checked: an ID not found under root leaves its field null, and no
        // exception is raised here.
        this.pickerLayout = root.findViewById(R.id.picker_layout);
        this.previewLayout = root.findViewById(R.id.preview_layout);
        this.takePhoto = root.findViewById(R.id.take_photo);
        this.pickFromGallery = root.findViewById(R.id.pick_from_gallery);
        this.previewImage = root.findViewById(R.id.preview_image);
        this.upload = root.findViewById(R.id.upload);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root and attaches it
        // nowhere.
        return bind(inflater.inflate(R.layout.activity_upload_image, null, false));
    }

    @NonNull
    public static ActivityUploadImageBinding bind(@NonNull View rootView) {
        return new ActivityUploadImageBinding(rootView);
    }
}
