/*
 * Wraps one inflated quiz layout with typed access to its root and its quiz container. The one-
 * and two-argument inflate calls both pass attachToParent false to the three-argument form. That
 * form inflates the layout, adds it to the parent only when asked, then hands the root to bind,
 * which resolves the single required child by ID or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.quiz_include.
 */
public final class QuizIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout quizContainer;

    public QuizIncludeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout quizContainer) {
        this.rootView = rootView;
        this.quizContainer = quizContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizIncludeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static QuizIncludeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, while a
        // non-null parent still supplies its layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.quiz_include, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static QuizIncludeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.quiz_container;
            RelativeLayout quizContainer = rootView.findViewById(id);
            if (quizContainer == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException before any binding is returned.
            return new QuizIncludeBinding((LinearLayout) rootView, quizContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
