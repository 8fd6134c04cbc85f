/*
 * Binds the full-solution page of one test question: a scrolling page with previous and next
 * texts, the question and solution each shown in a web view and a math view, three question
 * images, two solution images, the option list, and report and video-solution controls. inflate
 * creates the page, and bind looks up all fifteen child views in a fixed order, stopping at the
 * first absent ID. Each question image is exposed under two field names holding the same view, so
 * code may use either spelling.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Views of R.layout.fragment_test_full_solution.
 */
public final class TestFullSolutionBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView previous;

    /**
     * Same view as question_image; questionImage2 and questionImage3 pair with question_image2 and
     * question_image3 in the same way.
     */
    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final ImageView question_image;

    @NonNull
    public final ImageView questionImage2;

    @NonNull
    public final ImageView question_image2;

    @NonNull
    public final ImageView questionImage3;

    @NonNull
    public final ImageView question_image3;

    @NonNull
    public final TextView questionNumber;

    /**
     * Both question views are required: questionText is an AdvancedWebView and questionTextMaths a
     * MathView, and bind fails if either is absent.
     */
    @NonNull
    public final AdvancedWebView questionText;

    @NonNull
    public final MathView questionTextMaths;

    @NonNull
    public final ImageView solutionImage1;

    @NonNull
    public final ImageView solutionImage2;

    /**
     * Like the question, the solution has both an AdvancedWebView and a MathView, and bind
     * requires both.
     */
    @NonNull
    public final AdvancedWebView solutionText;

    @NonNull
    public final MathView solutionTextMaths;

    @NonNull
    public final RecyclerView testOptionList;

    @NonNull
    public final ImageView testReport;

    @NonNull
    public final TextView viewVideoSolution;

    public TestFullSolutionBinding(NestedScrollView rootView, TextView next, TextView previous, ImageView question_image, ImageView question_image2, ImageView question_image3, TextView questionNumber, AdvancedWebView questionText, MathView questionTextMaths, ImageView solutionImage1, ImageView solutionImage2, AdvancedWebView solutionText, MathView solutionTextMaths, RecyclerView testOptionList, ImageView testReport, TextView viewVideoSolution) {
        this.rootView = rootView;
        this.next = next;
        this.previous = previous;
        // Both fields receive the same reference, so a property changed through one is seen
        // through the other.
        this.questionImage = question_image;
        this.question_image = question_image;
        this.questionImage2 = question_image2;
        this.question_image2 = question_image2;
        this.questionImage3 = question_image3;
        this.question_image3 = question_image3;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.questionTextMaths = questionTextMaths;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionText = solutionText;
        this.solutionTextMaths = solutionTextMaths;
        this.testOptionList = testOptionList;
        this.testReport = testReport;
        this.viewVideoSolution = viewVideoSolution;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TestFullSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestFullSolutionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TestFullSolutionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the view handed to bind is the layout root; when a parent
        // is given, its layout params still shape the root.
        View root = inflater.inflate(R.layout.fragment_test_full_solution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static TestFullSolutionBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so after a break it names the first view not
        // found; if question_image2 were absent, next, previous and question_image would already
        // have been found, and the message names R.id.question_image2.
        missingId: {
            id = R.id.next;
            TextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }
            id = R.id.previous;
            TextView previous = rootView.findViewById(id);
            if (previous == null) {
                break missingId;
            }
            id = R.id.question_image;
            ImageView question_image = rootView.findViewById(id);
            if (question_image == null) {
                break missingId;
            }
            id = R.id.question_image2;
            ImageView question_image2 = rootView.findViewById(id);
            if (question_image2 == null) {
                break missingId;
            }
            id = R.id.question_image3;
            ImageView question_image3 = rootView.findViewById(id);
            if (question_image3 == null) {
                break missingId;
            }
            id = R.id.question_number;
            TextView questionNumber = rootView.findViewById(id);
            if (questionNumber == null) {
                break missingId;
            }
            id = R.id.question_text;
            AdvancedWebView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.question_text_maths;
            MathView questionTextMaths = rootView.findViewById(id);
            if (questionTextMaths == null) {
                break missingId;
            }
            // The IDs solutionImage1 and solutionImage2 are written in camel case, while the other
            // IDs here are snake case; a rename in the layout must keep these references in step.
            id = R.id.solutionImage1;
            ImageView solutionImage1 = rootView.findViewById(id);
            if (solutionImage1 == null) {
                break missingId;
            }
            id = R.id.solutionImage2;
            ImageView solutionImage2 = rootView.findViewById(id);
            if (solutionImage2 == null) {
                break missingId;
            }
            id = R.id.solution_text;
            AdvancedWebView solutionText = rootView.findViewById(id);
            if (solutionText == null) {
                break missingId;
            }
            id = R.id.solution_text_maths;
            MathView solutionTextMaths = rootView.findViewById(id);
            if (solutionTextMaths == null) {
                break missingId;
            }
            id = R.id.test_option_list;
            RecyclerView testOptionList = rootView.findViewById(id);
            if (testOptionList == null) {
                break missingId;
            }
            id = R.id.test_report;
            ImageView testReport = rootView.findViewById(id);
            if (testReport == null) {
                break missingId;
            }
            id = R.id.view_video_solution;
            TextView viewVideoSolution = rootView.findViewById(id);
            if (viewVideoSolution == null) {
                break missingId;
            }
            // The cast requires a NestedScrollView root; another root type throws
            // ClassCastException instead of the missing-view error.
            return new TestFullSolutionBinding((NestedScrollView) rootView, next, previous, question_image, question_image2, question_image3, questionNumber, questionText, questionTextMaths, solutionImage1, solutionImage2, solutionText, solutionTextMaths, testOptionList, testReport, viewVideoSolution);
        }
        // getResourceName returns the full name of the ID resource, so the message shows which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
