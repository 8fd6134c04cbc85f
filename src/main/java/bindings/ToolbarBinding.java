/*
 * Inflates and binds the folder course chat layout, exposing its root LinearLayout, the nested
 * toolbar binding, the message list and the message input. Every inflate overload inflates without
 * attaching, adds the root to the parent only when asked to, and then hands the root to bind. bind
 * looks the views up in order and throws, naming the first ID it cannot find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_folder_course_chat: the chat screen of a folder course (its toolbar, message list and input), under the name that FolderCourseChatActivity gives it.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final app.ui.binding.ToolbarBinding toolbar;

    @NonNull
    public final MessagesList messagesList;

    @NonNull
    public final MessageInput input;

    public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull app.ui.binding.ToolbarBinding toolbar, @NonNull MessagesList messagesList, @NonNull MessageInput input) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.messagesList = messagesList;
        this.input = input;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind needs;
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_folder_course_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // id holds the ID of the current lookup, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar's own views are bound by its binding, which throws for any of them that
            // is missing.
            app.ui.binding.ToolbarBinding toolbar = app.ui.binding.ToolbarBinding.bind(toolbarView);
            id = R.id.messages_list;
            MessagesList messagesList = rootView.findViewById(id);
            if (messagesList == null) {
                break missingId;
            }
            id = R.id.input;
            MessageInput input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout.
            return new ToolbarBinding((LinearLayout) rootView, toolbar, messagesList, input);
        }
        // getResourceName gives the package, type and entry name, so a missing input view is
        // reported with a name ending in id/input.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
