/*
 * Holds the views of a landscape live class poll: a timer text, a key text and an options
 * RecyclerView inside a LinearLayout root. Every inflate path ends in bind, which checks the three
 * IDs in order and throws naming the first one absent. getRoot and getLayout return the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.landscape_live_class_poll.
 */
public final class LandscapeLiveClassPollBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView timer;

    @NonNull
    public final TextView key;

    @NonNull
    public final RecyclerView options;

    /**
     * Stores the views as given; bind is the path that guarantees none of them is null.
     */
    public LandscapeLiveClassPollBinding(@NonNull LinearLayout rootView, @NonNull TextView timer, @NonNull TextView key, @NonNull RecyclerView options) {
        this.rootView = rootView;
        this.timer = timer;
        this.key = key;
        this.options = options;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root, under the name that some callers use. */
    @NonNull
    public LinearLayout getLayout() {
        return rootView;
    }

    @NonNull
    public static LandscapeLiveClassPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LandscapeLiveClassPollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LandscapeLiveClassPollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but attaches only through the addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.landscape_live_class_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LandscapeLiveClassPollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run timer, then key, then options; if key and options are both missing, the
            // message names key.
            id = R.id.timer;
            TextView timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }
            id = R.id.key;
            TextView key = rootView.findViewById(id);
            if (key == null) {
                break missingId;
            }
            id = R.id.options;
            RecyclerView options = rootView.findViewById(id);
            if (options == null) {
                break missingId;
            }
            // All three found: the root is cast to LinearLayout, which throws ClassCastException
            // if the layout's top view is another class.
            return new LandscapeLiveClassPollBinding((LinearLayout) rootView, timer, key, options);
        }
        // The numeric ID is converted to its resource name so the message says which view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
