package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import widgets.EmptyStateBinding;

/**
 * Holds the player layout's frames, list, label and nested bindings (emptyState and detail). Each
 * reference is set once in the constructor and is declared non-null.
 */
public final class PlayerBinding {

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final RelativeLayout relativeRoot;

    @NonNull
    public final TextView label;

    @NonNull
    public final ToolbarBinding detail;

    public PlayerBinding(@NonNull LinearLayout rootView,
                          @NonNull FrameLayout frameOne,
                          @NonNull FrameLayout frameTwo,
                          @NonNull RecyclerView recycler,
                          @NonNull EmptyStateBinding emptyState,
                          @NonNull FrameLayout frameThree,
                          @NonNull RelativeLayout relativeRoot,
                          @NonNull TextView label,
                          @NonNull ToolbarBinding detail) {
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.recycler = recycler;
        this.emptyState = emptyState;
        this.frameThree = frameThree;
        this.relativeRoot = relativeRoot;
        this.label = label;
        this.detail = detail;
    }
}
