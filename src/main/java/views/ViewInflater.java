package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a list row or other layout in the context of its parent. */
public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * Inflates layout with parent's context into root; message names the expression when the
     * inflation gives no view.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
        if (view == null) {
            throw new NullPointerException(message);
        }
        return view;
    }
}
