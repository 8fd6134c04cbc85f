/*
 * Binds the views of a quiz attempt row to named fields. bind looks up each required child in a
 * fixed order, and at the first one missing it throws a NullPointerException naming that view's
 * resource. Only when all lookups succeed does it build the binding, with the root cast to
 * LinearLayout. A second constructor places a different set of views under the same field names: a
 * ConstraintLayout, EditTexts and Buttons. For that reason several fields are typed View and must
 * be cast according to the constructor used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevo.mahesh_guruji.R;

public final class QuizAttemptBinding {

    public final LinearLayout root;

    /**
     * This is the form bind uses, where quizImage and quizAttemptIcon are ImageViews and
     * viewCountLayout is a LinearLayout.
     */
    public QuizAttemptBinding(LinearLayout root, TextView attemptCount, LinearLayout attemptLayout, TextView quizAttempt, ImageView quizAttemptIcon, ImageView quizImage, TextView questionCount, TextView status, TextView title, TextView solution, LinearLayout viewAndCount, LinearLayout viewCountLayout) {
        this.root = root;
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.quizAttempt = quizAttempt;
        this.quizAttemptIcon = quizAttemptIcon;
        this.quizImage = quizImage;
        this.questionCount = questionCount;
        this.status = status;
        this.title = title;
        this.solution = solution;
        this.viewAndCount = viewAndCount;
        this.viewCountLayout = viewCountLayout;
    }

    /**
     * Here quizAttemptIcon is a ConstraintLayout, quizImage and title are EditTexts, and solution
     * and viewCountLayout are Buttons. Because EditText and Button extend TextView, they fit the
     * TextView-typed fields without a cast.
     */
    public QuizAttemptBinding(ConstraintLayout quizAttemptIcon, LinearLayout root, TextView attemptCount, LinearLayout attemptLayout, EditText quizImage, EditText title, TextView quizAttempt, LinearLayout viewAndCount, TextView questionCount, Button solution, TextView status, Button viewCountLayout) {
        this.quizAttemptIcon = quizAttemptIcon;
        this.root = root;
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.quizImage = quizImage;
        this.title = title;
        this.quizAttempt = quizAttempt;
        this.viewAndCount = viewAndCount;
        this.questionCount = questionCount;
        this.solution = solution;
        this.status = status;
        this.viewCountLayout = viewCountLayout;
    }

    public static QuizAttemptBinding bind(View rootView) {
        // id is set before each lookup, so when one fails it holds exactly the resource ID of the
        // view that was not found.
        int id;
        TextView attemptCount;
        LinearLayout attemptLayout;
        TextView quizAttempt;
        ImageView quizAttemptIcon;
        ImageView quizImage;
        TextView questionCount;
        TextView status;
        TextView title;
        TextView solution;
        LinearLayout viewAndCount;
        LinearLayout viewCountLayout;
        id = R.id.attempt_count;
        // findChildViewById searches among rootView's children and returns null when no view with
        // that ID is found there.
        attemptCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.attempt_count);
        if (attemptCount != null) {
            id = R.id.attempt_layout;
            attemptLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.attempt_layout);
            if (attemptLayout != null) {
                id = R.id.iv_attempt;
                // The iv_attempt view is required to exist but is not kept: the result is only
                // tested for null, and no field stores it.
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_attempt) != null) {
                    id = R.id.quiz_attempt;
                    quizAttempt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quiz_attempt);
                    if (quizAttempt != null) {
                        id = R.id.quiz_attempt2;
                        quizAttemptIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quiz_attempt2);
                        if (quizAttemptIcon != null) {
                            id = R.id.quiz_image;
                            quizImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quiz_image);
                            if (quizImage != null) {
                                id = R.id.quiz_question_count;
                                questionCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quiz_question_count);
                                if (questionCount != null) {
                                    id = R.id.quiz_status;
                                    status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quiz_status);
                                    if (status != null) {
                                        id = R.id.quiz_title;
                                        title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.quiz_title);
                                        if (title != null) {
                                            id = R.id.solution;
                                            solution = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.solution);
                                            if (solution != null) {
                                                id = R.id.view_and_view_count;
                                                viewAndCount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_and_view_count);
                                                if (viewAndCount != null) {
                                                    id = R.id.view_count_layout;
                                                    viewCountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_count_layout);
                                                    if (viewCountLayout != null) {
                                                        // Reached only when all twelve lookups found a view;
                                                        // the cast throws ClassCastException if the layout
                                                        // root is not a LinearLayout.
                                                        return new QuizAttemptBinding((LinearLayout) rootView, attemptCount, attemptLayout, quizAttempt, quizAttemptIcon, quizImage, questionCount, status, title, solution, viewAndCount, viewCountLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested check. For example, if quiz_status is absent, id
        // was last set to R.id.quiz_status, so the message names that resource in its full
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        String missingIdStr = "Missing required view with ID: ".concat(missingId);
        NullPointerException npe = new NullPointerException(missingIdStr);
        throw npe;
    }

    /**
     * quizImage, viewCountLayout and quizAttemptIcon are typed View because the two constructors
     * store different view classes in them.
     */
    public final View quizImage;

    public final TextView title;
    public final LinearLayout viewAndCount;
    public final TextView solution;
    public final View viewCountLayout;
    public final View quizAttemptIcon;
    public final TextView status;
    public final TextView questionCount;
    public final TextView attemptCount;
    public final TextView quizAttempt;
    public final LinearLayout attemptLayout;
}
