/*
 * Groups a LinearLayout, a View and an untyped extra object with a variant tag. Every branch of
 * getLayout returns the same layout field, so the tag never changes its result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class ContainerHolder {
    public final int variant;
    public final LinearLayout layout;
    public final View view;
    public final Object extra;

    public final LinearLayout getLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) this.layout;
            case 1:
                return (LinearLayout) this.layout;
            case 2:
                return (LinearLayout) this.layout;
            default:
                return (LinearLayout) this.layout;
        }
    }

    /**
     * Stores the arguments unchanged, and nothing checks that the variant matches the objects
     * given.
     */
    public ContainerHolder(LinearLayout ldlayout, View ouimg, Object bouimg, int variant) {
        this.variant = variant;
        this.layout = ldlayout;
        this.view = ouimg;
        this.extra = bouimg;
    }
}
