package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import io.github.kexanie.library.MathView;

/**
 * Views of R.layout.instant_doubts_item_layout.
 */
public final class DoubtRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView chapter;

    @NonNull
    public final MathView question;

    @NonNull
    public final TextView subject;

    public DoubtRowBinding(LinearLayout arg0, TextView arg1, MathView arg2, TextView arg3) {
        this.rootView = arg0;
        this.root = arg0;
        this.chapter = arg1;
        this.question = arg2;
        this.subject = arg3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubtRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubtRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DoubtRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instant_doubts_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DoubtRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chapter;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.question;
            MathView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            return new DoubtRowBinding((LinearLayout) rootView, v1, v2, v3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
