/*
 * Exposes the views of one layout through typed fields: inflate creates the tree with no parent,
 * and bind passes its root to the private constructor, which performs one findViewById per field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_my_help.
 */
public final class ActivityMyHelpBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * The root must be a FrameLayout or the cast throws ClassCastException; the four lookups are
     * stored unchecked, so an absent ID leaves its field null.
     */
    private ActivityMyHelpBinding(@NonNull View root) {
        this.rootView = (FrameLayout) root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.fragmentContainer = root.findViewById(R.id.fragmentContainer);
        this.fab = root.findViewById(R.id.fab);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_my_help, null, false));
    }

    @NonNull
    public static ActivityMyHelpBinding bind(@NonNull View rootView) {
        // Builds a new instance with fresh lookups on each call; nothing is cached on the view.
        return new ActivityMyHelpBinding(rootView);
    }
}
