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

    @NonNull
    public final AdvancedWebView questionText;

    @NonNull
    public final MathView questionTextMaths;

    @NonNull
    public final ImageView solutionImage1;

    @NonNull
    public final ImageView solutionImage2;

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

    public TestFullSolutionBinding(NestedScrollView arg0, TextView arg1, TextView arg2, ImageView arg3, ImageView arg4, ImageView arg5, TextView arg6, AdvancedWebView arg7, MathView arg8, ImageView arg9, ImageView arg10, AdvancedWebView arg11, MathView arg12, RecyclerView arg13, ImageView arg14, TextView arg15) {
        this.rootView = arg0;
        this.next = arg1;
        this.previous = arg2;
        this.questionImage = arg3;
        this.question_image = arg3;
        this.questionImage2 = arg4;
        this.question_image2 = arg4;
        this.questionImage3 = arg5;
        this.question_image3 = arg5;
        this.questionNumber = arg6;
        this.questionText = arg7;
        this.questionTextMaths = arg8;
        this.solutionImage1 = arg9;
        this.solutionImage2 = arg10;
        this.solutionText = arg11;
        this.solutionTextMaths = arg12;
        this.testOptionList = arg13;
        this.testReport = arg14;
        this.viewVideoSolution = arg15;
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
        missingId: {
            id = R.id.next;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.previous;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.question_image;
            ImageView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.question_image2;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.question_image3;
            ImageView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.question_number;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.question_text;
            AdvancedWebView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.question_text_maths;
            MathView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.solutionImage1;
            ImageView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.solutionImage2;
            ImageView v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.solution_text;
            AdvancedWebView v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.solution_text_maths;
            MathView v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.test_option_list;
            RecyclerView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.test_report;
            ImageView v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.view_video_solution;
            TextView v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }
            return new TestFullSolutionBinding((NestedScrollView) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
