package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.tornevo.mahesh_guruji.R;

/**
 * The app's helper: a small view binding holding a root and two child
 * views, first and second; kind tells which layout it was made for. inflateCommentDialog inflates
 * the comment dialog, whose first is the comment input and second its send button.
 */
public final class TwoViewBinding {

    public final View root;
    public final View first;
    public final View second;
    public final int kind;

    public TwoViewBinding(View root, View first, View second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public static TwoViewBinding inflateCommentDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_comment, null, false);
        return new TwoViewBinding(root, root.findViewById(R.id.comment_input), root.findViewById(R.id.send_button), 0);
    }

    public View getRootView() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
