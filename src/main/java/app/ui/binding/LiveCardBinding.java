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

    @NonNull
    public final ImageView thumbnail;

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

    public LiveCardBinding(LinearLayout arg0, ImageView arg1, LinearLayout arg2, ImageView arg3, ImageView arg4, TextView arg5, TextView arg6, TextView arg7, LinearLayout arg8) {
        this.rootView = arg0;
        this.root = arg0;
        this.image = arg1;
        this.thumbnail = arg1;
        this.container = arg2;
        this.lock = arg3;
        this.play = arg4;
        this.title = arg5;
        this.viewPdf = arg6;
        this.viewPdf2 = arg7;
        this.watch = arg8;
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
            id = R.id.image;
            ImageView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.play;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.view_pdf;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.view_pdf_2;
            TextView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.watch;
            LinearLayout v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            return new LiveCardBinding((LinearLayout) rootView, v1, (LinearLayout) rootView, v3, v4, v5, v6, v7, v8);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
