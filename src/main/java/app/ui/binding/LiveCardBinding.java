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
    public final ImageView thumbnail;

    @NonNull
    public final LinearLayout rootLayout;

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

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View root;

    public LiveCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull LinearLayout rootLayout, @NonNull ImageView lock, @NonNull ImageView play, @NonNull TextView title, @NonNull TextView viewPdf, @NonNull TextView viewPdf2, @NonNull LinearLayout watch, @NonNull LinearLayout container, @NonNull View root) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
        this.lock = lock;
        this.play = play;
        this.title = title;
        this.viewPdf = viewPdf;
        this.viewPdf2 = viewPdf2;
        this.watch = watch;
        this.container = container;
        this.root = root;
    }

    public LiveCardBinding(LinearLayout arg0, ImageView arg1, LinearLayout arg2, ImageView arg3, ImageView arg4, TextView arg5, TextView arg6, TextView arg7, LinearLayout arg8) {
        this.rootView = arg0;
        this.thumbnail = arg1;
        this.rootLayout = arg2;
        this.lock = arg3;
        this.play = arg4;
        this.title = arg5;
        this.viewPdf = arg6;
        this.viewPdf2 = arg7;
        this.watch = arg8;
        this.container = null;
        this.root = arg0;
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
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.root_layout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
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
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            return new LiveCardBinding((LinearLayout) rootView, thumbnail, rootLayout, lock, play, title, viewPdf, viewPdf2, watch, container, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
