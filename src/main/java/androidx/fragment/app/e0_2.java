package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;

import com.tornevo.mahesh_guruji.R;

/**
 * The app's helper that the build moved here: a small view binding holding a root and two child
 * views, C and D; kind tells which layout it was made for. m inflates the comment dialog, whose
 * C is the comment input and D its send button.
 */
public final class e0_2 {

    public final View B;
    public final View C;
    public final View D;
    public final int kind;

    public e0_2(View root, View first, View second, int kind) {
        this.B = root;
        this.C = first;
        this.D = second;
        this.kind = kind;
    }

    public static e0_2 m(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_comment, null, false);
        return new e0_2(root, root.findViewById(R.id.comment_input), root.findViewById(R.id.send_button), 0);
    }

    public View k() {
        return B;
    }

    public View l() {
        return B;
    }
}
