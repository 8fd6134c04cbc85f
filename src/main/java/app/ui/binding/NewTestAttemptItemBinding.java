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
 * Views of R.layout.item_loading.
 */
public final class NewTestAttemptItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button fullSolution;

    @NonNull
    public final TextView number;

    @NonNull
    public final AdvancedWebView questionSolution;

    @NonNull
    public final MathView questionSolutionMaths;

    @NonNull
    public final TextView section;

    @NonNull
    public final CardView sectionCard;

    @NonNull
    public final View type;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final AdvancedWebView questionWebView;

    @NonNull
    public final TextView questionMathView;

    @NonNull
    public final TextView sectionText;

    @NonNull
    public final MaterialButton typeView;

    @NonNull
    public final View root;

    @NonNull
    public final View fullSolutionButton;

    public NewTestAttemptItemBinding(@NonNull CardView rootView, @NonNull Button fullSolution, @NonNull TextView number, @NonNull AdvancedWebView questionSolution, @NonNull MathView questionSolutionMaths, @NonNull TextView section, @NonNull CardView sectionCard, @NonNull View type, @NonNull TextView numberText, @NonNull AdvancedWebView questionWebView, @NonNull TextView questionMathView, @NonNull TextView sectionText, @NonNull MaterialButton typeView, @NonNull View root, @NonNull View fullSolutionButton) {
        this.rootView = rootView;
        this.fullSolution = fullSolution;
        this.number = number;
        this.questionSolution = questionSolution;
        this.questionSolutionMaths = questionSolutionMaths;
        this.section = section;
        this.sectionCard = sectionCard;
        this.type = type;
        this.numberText = numberText;
        this.questionWebView = questionWebView;
        this.questionMathView = questionMathView;
        this.sectionText = sectionText;
        this.typeView = typeView;
        this.root = root;
        this.fullSolutionButton = fullSolutionButton;
    }

    public NewTestAttemptItemBinding(CardView arg0, Button arg1, TextView arg2, AdvancedWebView arg3, MathView arg4, TextView arg5, CardView arg6, View arg7) {
        this.rootView = arg0;
        this.fullSolution = arg1;
        this.number = arg2;
        this.questionSolution = arg3;
        this.questionSolutionMaths = arg4;
        this.section = arg5;
        this.sectionCard = arg6;
        this.type = arg7;
        this.numberText = null;
        this.questionWebView = null;
        this.questionMathView = null;
        this.sectionText = null;
        this.typeView = null;
        this.root = arg0;
        this.fullSolutionButton = null;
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
        View root = inflater.inflate(R.layout.item_loading, parent, false);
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
            Button fullSolution = rootView.findViewById(id);
            if (fullSolution == null) {
                break missingId;
            }
            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }
            id = R.id.question_solution;
            AdvancedWebView questionSolution = rootView.findViewById(id);
            if (questionSolution == null) {
                break missingId;
            }
            id = R.id.question_solution_maths;
            MathView questionSolutionMaths = rootView.findViewById(id);
            if (questionSolutionMaths == null) {
                break missingId;
            }
            id = R.id.section;
            TextView section = rootView.findViewById(id);
            if (section == null) {
                break missingId;
            }
            id = R.id.section_card;
            CardView sectionCard = rootView.findViewById(id);
            if (sectionCard == null) {
                break missingId;
            }
            id = R.id.type;
            View type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }
            id = R.id.number_text;
            TextView numberText = rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.question_web_view;
            AdvancedWebView questionWebView = rootView.findViewById(id);
            if (questionWebView == null) {
                break missingId;
            }
            id = R.id.question_math_view;
            TextView questionMathView = rootView.findViewById(id);
            if (questionMathView == null) {
                break missingId;
            }
            id = R.id.section_text;
            TextView sectionText = rootView.findViewById(id);
            if (sectionText == null) {
                break missingId;
            }
            id = R.id.type_view;
            MaterialButton typeView = rootView.findViewById(id);
            if (typeView == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.full_solution_button;
            View fullSolutionButton = rootView.findViewById(id);
            if (fullSolutionButton == null) {
                break missingId;
            }
            return new NewTestAttemptItemBinding((CardView) rootView, fullSolution, number, questionSolution, questionSolutionMaths, section, sectionCard, type, numberText, questionWebView, questionMathView, sectionText, typeView, root, fullSolutionButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
