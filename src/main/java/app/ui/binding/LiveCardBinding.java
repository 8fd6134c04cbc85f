/*
 * Wraps the live course card layout, giving callers typed fields for its image, lock and play
 * icons, title, two PDF text views and watch layout. The inflate overloads end in the
 * three-argument form, which inflates, optionally attaches, then calls bind. bind looks up seven
 * children in a fixed order and builds the holder only when all are found; the first one missing
 * stops the search and is named in the thrown exception. Several fields are aliases: root and
 * container both hold the root view, and thumbnail holds the same view as image.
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

/**
 * Views of R.layout.element_course_live.
 */
public final class LiveCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View root;

    @NonNull
    public final ImageView image;

    /**
     * Same ImageView as image; loading a picture through either name changes the one widget.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * Not a child view: bind passes the root itself here, so this equals rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final ImageView play;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView viewPdf;

    @NonNull
    public final TextView viewPdf2;

    @NonNull
    public final LinearLayout watch;

    public LiveCardBinding(LinearLayout rootView, ImageView image, LinearLayout container, ImageView lock, ImageView play, TextView title, TextView viewPdf, TextView viewPdf2, LinearLayout watch) {
        this.rootView = rootView;
        this.root = rootView;
        this.image = image;
        this.thumbnail = image;
        this.container = container;
        this.lock = lock;
        this.play = play;
        this.title = title;
        this.viewPdf = viewPdf;
        this.viewPdf2 = viewPdf2;
        this.watch = watch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true the parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.element_course_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LiveCardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still holds the ID that was not
        // found; for example a missing play icon leaves id at R.id.play and the message ends with
        // that ID's full resource name.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.view_pdf;
            TextView viewPdf = rootView.findViewById(id);
            if (viewPdf == null) {
                break missingId;
            }
            id = R.id.view_pdf_2;
            TextView viewPdf2 = rootView.findViewById(id);
            if (viewPdf2 == null) {
                break missingId;
            }
            id = R.id.watch;
            LinearLayout watch = rootView.findViewById(id);
            if (watch == null) {
                break missingId;
            }
            return new LiveCardBinding((LinearLayout) rootView, image, (LinearLayout) rootView, lock, play, title, viewPdf, viewPdf2, watch);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
