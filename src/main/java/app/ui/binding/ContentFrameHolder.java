/*
 * Holds a linear container, a frame and a toolbar binding together with an int kind; getContainer
 * returns the same container whatever kind holds.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ContentFrameHolder {

    public final int kind;

    public final FrameLayout frame;
    public final LinearLayout container;
    public final ToolbarBinding item;

    /**
     * kind is stored as given, with no range check.
     */
    public ContentFrameHolder(LinearLayout container, FrameLayout frame, ToolbarBinding item, int kind) {
        this.kind = kind;
        this.container = container;
        this.frame = frame;
        this.item = item;
    }

    public final LinearLayout getContainer() {
        return switch (kind) {
            case 0 -> container;
            case 1 -> container;
            default -> container;
        };
    }
}
