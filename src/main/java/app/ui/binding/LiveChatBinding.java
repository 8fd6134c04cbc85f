/*
 * Wraps the live chat layout: a root LinearLayout, the chat list view and the message input row.
 * inflate runs through the three-argument overload into bind, which finds the two children in
 * order and either builds the holder or throws naming the first missing ID.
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
 * Views of R.layout.live_chat.
 */
public final class LiveChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed View, so callers must cast it to its actual widget class before using anything beyond
     * View methods.
     */
    @NonNull
    public final View chatRecycler;

    @NonNull
    public final LinearLayout messageInputLayout;

    public LiveChatBinding(@NonNull LinearLayout rootView, @NonNull View chatRecycler, @NonNull LinearLayout messageInputLayout) {
        this.rootView = rootView;
        this.chatRecycler = chatRecycler;
        this.messageInputLayout = messageInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LiveChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it after
        // inflation; the inflater itself never attaches.
        View root = inflater.inflate(R.layout.live_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LiveChatBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which ID is reported: if both children are missing, only
        // chat_recycler is named, because the block exits at the first null.
        missingId: {
            id = R.id.chat_recycler;
            View chatRecycler = rootView.findViewById(id);
            if (chatRecycler == null) {
                break missingId;
            }
            id = R.id.message_input_layout;
            LinearLayout messageInputLayout = rootView.findViewById(id);
            if (messageInputLayout == null) {
                break missingId;
            }
            return new LiveChatBinding((LinearLayout) rootView, chatRecycler, messageInputLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
