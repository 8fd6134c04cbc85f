/*
 * Binds the views of fragment_course_instant_doubts, a RelativeLayout screen with a lock image,
 * photo and gallery buttons, a preview area, and retry and upload buttons. bind looks up nine IDs
 * in a fixed order and passes them to the constructor, which also fills five more fields by
 * reusing three of those views under second names. The inflate overloads create the view, attach
 * it to a parent if asked, and then delegate to bind.
 */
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

    /**
     * Declared as plain View but holds the ImageView previewImage, so image-specific calls through
     * this name need a cast.
     */
    @NonNull
    public final View selectedImage;

    /**
     * Declared as View although it holds the options LinearLayout, the same object as
     * addImageLayout.
     */
    @NonNull
    public final View placeholderView;

    @NonNull
    public final RelativeLayout contentView;

    /**
     * Takes only the nine views that bind finds; the remaining fields are derived from them below.
     */
    public DoubtsFragmentBinding(RelativeLayout rootView, LinearLayout layout, ImageView lock, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
        this.rootView = rootView;
        this.layout = layout;
        this.lock = lock;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
        // The last five fields are aliases, not separate views: selectedImageLayout and
        // contentView are preview, addImageLayout and placeholderView are optionsLayout, and
        // selectedImage is previewImage, so a change made through one name shows through its alias
        // too.
        this.selectedImageLayout = preview;
        this.addImageLayout = optionsLayout;
        this.selectedImage = previewImage;
        this.placeholderView = optionsLayout;
        this.contentView = preview;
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

    /**
     * The parent is used during inflation only for layout params; adding the view is a separate
     * step that needs a non-null parent when attachToParent is true.
     */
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
        // Each ID is recorded before its lookup, so the throw below names whichever of the nine
        // views is absent first; e.g. a layout missing both retry and upload reports R.id.retry.
        int id;
        missingId: {
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.options_layout;
            LinearLayout optionsLayout = rootView.findViewById(id);
            if (optionsLayout == null) {
                break missingId;
            }
            id = R.id.pick_from_gallery;
            ImageButton pickFromGallery = rootView.findViewById(id);
            if (pickFromGallery == null) {
                break missingId;
            }
            id = R.id.preview;
            RelativeLayout preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.preview_image;
            ImageView previewImage = rootView.findViewById(id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.retry;
            Button retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.take_photo;
            ImageButton takePhoto = rootView.findViewById(id);
            if (takePhoto == null) {
                break missingId;
            }
            id = R.id.upload;
            Button upload = rootView.findViewById(id);
            if (upload == null) {
                break missingId;
            }
            // Casting to RelativeLayout requires the bound root itself to be one.
            return new DoubtsFragmentBinding((RelativeLayout) rootView, layout, lock, optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, upload);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
