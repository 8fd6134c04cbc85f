/*
 * Wraps the quiz solutions layout, exposing its root LinearLayout and its single RecyclerView
 * under two names each. The inflate overloads end in the three-argument form, which inflates
 * without attaching, optionally adds the root to the parent, then calls bind. bind finds the
 * recycler by ID and builds the holder, or throws naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_quiz_solutions.
 */
public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; both names point at one view, so changes made through either show
     * on the same widget.
     */
    @NonNull
    public final View root;

    @NonNull
    public final RecyclerView solutionsRecycler;

    /**
     * Alias of solutionsRecycler: there is one RecyclerView, so setting an adapter through either
     * name replaces it for both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ListLayoutBinding(LinearLayout rootView, RecyclerView solutionsRecycler, int arg2) {
        this.rootView = rootView;
        this.root = rootView;
        this.solutionsRecycler = solutionsRecycler;
        this.recyclerView = solutionsRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true needs a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_quiz_solutions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.solutions_recycler;
            RecyclerView solutionsRecycler = rootView.findViewById(id);
            if (solutionsRecycler == null) {
                break missingId;
            }
            return new ListLayoutBinding((LinearLayout) rootView, solutionsRecycler, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
