/*
 * Binds the warning dialog's views: an inner layout, two pairs of options and a submit button. The
 * inflate overloads lead to one that inflates unattached and then calls bind, which finds the six
 * child IDs in a fixed order and throws naming the first absent one. The result holds the outer
 * layout as rootView and the view with ID root as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.dialog_warning.
 */
public final class DialogWarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.root beneath rootView, so it can be a different layout from rootView; if the
     * inflated view itself carries that ID, findViewById returns it and both fields hold the same
     * view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView firstOption;

    @NonNull
    public final TextView secondOption;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView optionOne;

    @NonNull
    public final TextView optionTwo;

    public DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull TextView firstOption, @NonNull TextView secondOption, @NonNull Button submitButton, @NonNull TextView optionOne, @NonNull TextView optionTwo) {
        this.rootView = rootView;
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.submitButton = submitButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView below attaches only when asked and
        // throws with a null parent.
        View root = inflater.inflate(R.layout.dialog_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DialogWarningBinding bind(@NonNull View rootView) {
        // id holds the ID under lookup so the throw can name it; if root is found but first_option
        // is not, the message names first_option and nothing after it is searched.
        int id;
        missingId: {
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.first_option;
            TextView firstOption = rootView.findViewById(id);
            if (firstOption == null) {
                break missingId;
            }
            id = R.id.second_option;
            TextView secondOption = rootView.findViewById(id);
            if (secondOption == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.option_one;
            TextView optionOne = rootView.findViewById(id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.option_two;
            TextView optionTwo = rootView.findViewById(id);
            if (optionTwo == null) {
                break missingId;
            }
            // The outer view must be a LinearLayout for this cast; otherwise a ClassCastException
            // is thrown instead of the missing-view message.
            return new DialogWarningBinding((LinearLayout) rootView, root, firstOption, secondOption, submitButton, optionOne, optionTwo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
