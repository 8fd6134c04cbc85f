/*
 * Holds chat_include's views: a message RecyclerView, a header and a toggle icon. inflate inflates
 * the layout and passes it to bind. bind checks the three IDs in order and either builds the
 * holder or throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.chat_include.
 */
public final class ChatIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView chatRecycler;

    /**
     * Typed as RelativeLayout; findViewById's result is cast at the assignment in bind, so a view
     * of another type under chat_header throws ClassCastException there.
     */
    @NonNull
    public final RelativeLayout chatHeader;

    @NonNull
    public final ImageView chatToggleIcon;

    public ChatIncludeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatRecycler, @NonNull RelativeLayout chatHeader, @NonNull ImageView chatToggleIcon) {
        this.rootView = rootView;
        this.chatRecycler = chatRecycler;
        this.chatHeader = chatHeader;
        this.chatToggleIcon = chatToggleIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatIncludeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching and adds the root only when attachToParent is true, so a non-null
     * parent is needed then.
     */
    @NonNull
    public static ChatIncludeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ChatIncludeBinding bind(@NonNull View rootView) {
        // chat_recycler and chat_header are the same R.id constants ChatBinding looks up, but each
        // bind searches only beneath the root it is given.
        int id;
        missingId: {
            id = R.id.chat_recycler;
            RecyclerView chatRecycler = rootView.findViewById(id);
            if (chatRecycler == null) {
                break missingId;
            }
            id = R.id.chat_header;
            RelativeLayout chatHeader = rootView.findViewById(id);
            if (chatHeader == null) {
                break missingId;
            }
            id = R.id.chat_toggle_icon;
            ImageView chatToggleIcon = rootView.findViewById(id);
            if (chatToggleIcon == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ChatIncludeBinding((LinearLayout) rootView, chatRecycler, chatHeader, chatToggleIcon);
        }
        // Reached only through a break, with id holding the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
