/*
 * Binds the three views of instant_doubts_item_layout under a LinearLayout root: a chapter label,
 * a MathView question and a subject label. inflate builds the view and passes it to bind, which
 * checks the IDs in order and throws, naming the first one that is missing.
 */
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

    /**
     * root and rootView are set to the same LinearLayout, so either name reaches the row
     * container.
     */
    public DoubtRowBinding(LinearLayout rootView, TextView chapter, MathView question, TextView subject) {
        this.rootView = rootView;
        this.root = rootView;
        this.chapter = chapter;
        this.question = question;
        this.subject = subject;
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

    /**
     * The parent only supplies layout params during inflation; the view is added to it afterwards
     * only when attachToParent is true, which then needs a non-null parent.
     */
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
        // id keeps the last ID tried, so the exception after the block names the missing view;
        // e.g. a row lacking question fails with R.id.question, and subject is never looked up.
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
            // The cast fails with a ClassCastException if the bound view is not a LinearLayout.
            return new DoubtRowBinding((LinearLayout) rootView, chapter, question, subject);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
