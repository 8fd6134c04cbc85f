/*
 * Holds a panel's root layout, a frame container and a nested toolbar binding, plus an int passed
 * in as toggleButton and kept as index.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class PanelBinding {
    public final int index;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final ToolbarBinding child;

    public PanelBinding(LinearLayout layout, FrameLayout containerLayout, ToolbarBinding pdfView, int toggleButton) {
        this.index = toggleButton;
        this.container = layout;
        this.frame = containerLayout;
        this.child = pdfView;
    }
}
