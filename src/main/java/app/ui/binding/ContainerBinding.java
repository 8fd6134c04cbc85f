/*
 * Holds a LinearLayout root, a FrameLayout and a nested ToolbarBinding for one container layout,
 * plus an integer kind stored exactly as passed. The constructor only assigns fields and looks up
 * no views, so callers must supply every reference.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ContainerBinding {

    public final int kind;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ToolbarBinding detail;

    @NonNull
    public final LinearLayout getRoot() {
        return root;
    }

    public ContainerBinding(@NonNull LinearLayout root,
                             @NonNull FrameLayout frame,
                             @NonNull ToolbarBinding detail,
                             int kind) {
        this.kind = kind;
        this.root = root;
        this.frame = frame;
        this.detail = detail;
    }
}
