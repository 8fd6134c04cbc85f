/*
 * Gives typed access to the views of one layout: inflate creates the tree with no parent and
 * passes its root to bind, which hands it to the private constructor, where each field is filled
 * by a single findViewById call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_instructor_search.
 */
public final class ActivityInstructorSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultsLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final ImageView searchButton;

    /**
     * The cast throws ClassCastException for any root other than a LinearLayout; each lookup
     * result is stored unchecked, so the field for an ID the layout lacks holds null.
     */
    private ActivityInstructorSearchBinding(@NonNull View root) {
        this.rootView = (LinearLayout) root;
        this.searchInput = root.findViewById(R.id.search_input);
        this.resultsLayout = root.findViewById(R.id.results_layout);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.back = root.findViewById(R.id.back);
        this.clear = root.findViewById(R.id.clear);
        this.searchButton = root.findViewById(R.id.search_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstructorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from a container until it is added
        // to one.
        return bind(inflater.inflate(R.layout.activity_instructor_search, null, false));
    }

    @NonNull
    public static ActivityInstructorSearchBinding bind(@NonNull View rootView) {
        return new ActivityInstructorSearchBinding(rootView);
    }
}
