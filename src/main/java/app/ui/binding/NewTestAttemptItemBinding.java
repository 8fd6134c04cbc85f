/*
 * Wraps the views of one new_test_attempt_item_layout card: a number and section label, a section
 * card, web and math views for the solution, a full-solution button and a view under R.id.type.
 * bind looks up seven children in a fixed order and throws naming the first one missing; inflate
 * reaches bind through the three-argument overload. The constructor stores most views under two
 * field names, so each pair reads the same object.
 */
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

    /**
     * Same object as rootView, exposed as plain View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final Button fullSolution;

    /**
     * Alias of fullSolution typed as View, assigned from the same argument.
     */
    @NonNull
    public final View fullSolutionButton;

    @NonNull
    public final TextView number;

    /**
     * Alias of number; both fields hold the one TextView found under R.id.number.
     */
    @NonNull
    public final TextView numberText;

    @NonNull
    public final AdvancedWebView questionSolution;

    /**
     * Alias of questionSolution: the web view held here is the one found under
     * R.id.question_solution, not a separate view.
     */
    @NonNull
    public final AdvancedWebView questionWebView;

    @NonNull
    public final MathView questionSolutionMaths;

    /**
     * Alias of questionSolutionMaths, holding the MathView found under
     * R.id.question_solution_maths.
     */
    @NonNull
    public final MathView questionMathView;

    @NonNull
    public final TextView section;

    @NonNull
    public final TextView sectionText;

    @NonNull
    public final CardView sectionCard;

    /**
     * Looked up as plain View, so any widget type under R.id.type binds without a cast; typeView
     * holds the same object.
     */
    @NonNull
    public final View type;

    @NonNull
    public final View typeView;

    /**
     * Takes eight views and fills fifteen fields; each second assignment of a pair copies the same
     * reference, so no field differs from its partner.
     */
    public NewTestAttemptItemBinding(CardView rootView, Button fullSolution, TextView number, AdvancedWebView questionSolution, MathView questionSolutionMaths, TextView section, CardView sectionCard, View type) {
        this.rootView = rootView;
        this.root = rootView;
        this.fullSolution = fullSolution;
        this.fullSolutionButton = fullSolution;
        this.number = number;
        this.numberText = number;
        this.questionSolution = questionSolution;
        this.questionWebView = questionSolution;
        this.questionSolutionMaths = questionSolutionMaths;
        this.questionMathView = questionSolutionMaths;
        this.section = section;
        this.sectionText = section;
        this.sectionCard = sectionCard;
        this.type = type;
        this.typeView = type;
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
        // Inflates unattached so the card itself is returned rather than parent; passing true with
        // a null parent would fail in addView.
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
        // Any null lookup breaks to the throw below with id still set to the failing resource;
        // success returns from inside the block.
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
            // The root is cast to CardView; sectionCard is a separate CardView found by ID inside
            // it.
            return new NewTestAttemptItemBinding((CardView) rootView, fullSolution, number, questionSolution, questionSolutionMaths, section, sectionCard, type);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
