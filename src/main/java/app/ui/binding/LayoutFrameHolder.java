/*
 * Holds a linear container, a frame and a toolbar binding together with an int n that the caller
 * chooses.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LayoutFrameHolder {

    public final int n;

    public final FrameLayout frame;
    public final LinearLayout container;
    public final ToolbarBinding contentItem;

    public LayoutFrameHolder(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding binding, int n) {
        this.n = n;
        container = linearLayout;
        frame = frameLayout;
        contentItem = binding;
    }
}
