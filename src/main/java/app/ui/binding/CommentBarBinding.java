/*
 * Binds the one text view of the comment bar layout to a typed field, through the same path as the
 * other bindings. The inflate overloads create the layout and hand its root to bind, which looks
 * up the input and wraps it together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.comment_bar.
 */
public final class CommentBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView commentInput;

    /**
     * Stores the root and the input without checks; bind is the path that makes sure both exist.
     */
    public CommentBarBinding(@NonNull LinearLayout rootView, @NonNull TextView commentInput) {
        this.rootView = rootView;
        this.commentInput = commentInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CommentBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so bind receives the layout root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.comment_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CommentBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.comment_input;
            // Held as TextView, so a layout that declares an EditText under this ID still binds,
            // since EditText extends TextView.
            TextView commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            // Only a LinearLayout root passes this cast; any other root throws ClassCastException
            // after the lookup has already succeeded.
            return new CommentBarBinding((LinearLayout) rootView, commentInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
