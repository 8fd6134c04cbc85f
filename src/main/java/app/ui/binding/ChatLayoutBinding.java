/*
 * Holds chat_layout's message list and input row together with the root. inflate inflates the
 * layout and calls bind. bind finds both children by ID and builds the holder, or throws naming
 * the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.chat_layout.
 */
public final class ChatLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as View, so bind accepts any widget under message_list, and callers need a cast to use
     * list-specific methods.
     */
    @NonNull
    public final View messageList;

    @NonNull
    public final LinearLayout inputLayout;

    public ChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull View messageList, @NonNull LinearLayout inputLayout) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true, so
     * parent must then be non-null.
     */
    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ChatLayoutBinding bind(@NonNull View rootView) {
        // message_list is checked before input_layout, so when both are missing the exception
        // names message_list.
        int id;
        missingId: {
            id = R.id.message_list;
            View messageList = rootView.findViewById(id);
            if (messageList == null) {
                break missingId;
            }
            id = R.id.input_layout;
            LinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a different top element throws ClassCastException
            // here.
            return new ChatLayoutBinding((LinearLayout) rootView, messageList, inputLayout);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
