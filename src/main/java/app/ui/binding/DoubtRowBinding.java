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
 * Views of R.layout.doubt_row.
 */
public final class DoubtRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView chapter;

    @NonNull
    public final MathView question;

    @NonNull
    public final TextView subject;

    @NonNull
    public final LinearLayout root;

    public DoubtRowBinding(@NonNull LinearLayout rootView, @NonNull TextView chapter, @NonNull MathView question, @NonNull TextView subject, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.chapter = chapter;
        this.question = question;
        this.subject = subject;
        this.root = root;
    }

    public DoubtRowBinding(LinearLayout arg0, TextView arg1, MathView arg2, TextView arg3) {
        this.rootView = arg0;
        this.chapter = arg1;
        this.question = arg2;
        this.subject = arg3;
        this.root = arg0;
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
        View root = inflater.inflate(R.layout.doubt_row, parent, false);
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
            TextView chapter = rootView.findViewById(id);
            if (chapter == null) {
                break missingId;
            }
            id = R.id.question;
            MathView question = rootView.findViewById(id);
            if (question == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView subject = rootView.findViewById(id);
            if (subject == null) {
                break missingId;
            }
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            return new DoubtRowBinding((LinearLayout) rootView, chapter, question, subject, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
