/*
 * Wraps the activity_faculty layout: a LinearLayout root with an included toolbar, a round image
 * from the CircleImageView library, a subject logo and two text views for name and subject. The
 * inflate overloads all reach the three-argument form, which inflates unattached, optionally adds
 * the view to the parent and hands it to bind. bind looks up each view by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.activity_faculty.
 */
public final class FacultyProfileItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final ImageView subjectLogo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subject;

    /**
     * Argument order differs from field order: image, name and subject come before subjectLogo and
     * toolbar, so callers must pass them by position exactly as bind does.
     */
    public FacultyProfileItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image, @NonNull TextView name, @NonNull TextView subject, @NonNull ImageView subjectLogo, @NonNull ToolbarBinding toolbar, int kind) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.subjectLogo = subjectLogo;
        this.name = name;
        this.subject = subject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacultyProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacultyProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FacultyProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faculty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FacultyProfileItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is only checked for presence here, then bound through
            // ToolbarBinding.bind before any of the remaining views are looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.image;
            CircleImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.subject_logo;
            ImageView subjectLogo = rootView.findViewById(id);
            if (subjectLogo == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView subject = rootView.findViewById(id);
            if (subject == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after every lookup succeeds; any other root
            // type fails with ClassCastException rather than the missing-view exception.
            return new FacultyProfileItemBinding((LinearLayout) rootView, image, name, subject, subjectLogo, toolbar, 0);
        }
        // id holds the last ID assigned before the break, so if image is found but subject_logo is
        // not, the message names subject_logo.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
