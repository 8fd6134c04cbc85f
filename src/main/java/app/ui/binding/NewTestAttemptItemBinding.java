package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tornevo.mahesh_guruji.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Views of R.layout.new_test_attempt_item_layout.
 */
public final class NewTestAttemptItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final View root;

    @NonNull
    public final Button fullSolution;

    @NonNull
    public final View fullSolutionButton;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final AdvancedWebView questionSolution;

    @NonNull
    public final AdvancedWebView questionWebView;

    @NonNull
    public final MathView questionSolutionMaths;

    @NonNull
    public final MathView questionMathView;

    @NonNull
    public final TextView section;

    @NonNull
    public final TextView sectionText;

    @NonNull
    public final CardView sectionCard;

    @NonNull
    public final View type;

    @NonNull
    public final View typeView;

    public NewTestAttemptItemBinding(CardView arg0, Button arg1, TextView arg2, AdvancedWebView arg3, MathView arg4, TextView arg5, CardView arg6, View arg7) {
        this.rootView = arg0;
        this.root = arg0;
        this.fullSolution = arg1;
        this.fullSolutionButton = arg1;
        this.number = arg2;
        this.numberText = arg2;
        this.questionSolution = arg3;
        this.questionWebView = arg3;
        this.questionSolutionMaths = arg4;
        this.questionMathView = arg4;
        this.section = arg5;
        this.sectionText = arg5;
        this.sectionCard = arg6;
        this.type = arg7;
        this.typeView = arg7;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTestAttemptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTestAttemptItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NewTestAttemptItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_test_attempt_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NewTestAttemptItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.full_solution;
            Button v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.number;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.question_solution;
            AdvancedWebView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.question_solution_maths;
            MathView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.section;
            TextView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.section_card;
            CardView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.type;
            View v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            return new NewTestAttemptItemBinding((CardView) rootView, v1, v2, v3, v4, v5, v6, v7);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
