package androidx.activity.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's helper that the build moved here: inflates a list item's layout. */
public final class d_2 {

    private d_2() {
    }

    /** Inflates layoutId with parent's context, laid out for root and attached to it or not. */
    public static View a(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }
}
