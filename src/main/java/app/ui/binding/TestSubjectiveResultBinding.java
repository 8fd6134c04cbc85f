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
 * Views of R.layout.fragment_test_subjective_result.
 */
public final class TestSubjectiveResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView attemptedOnView;

    @NonNull
    public final TextView marksObtainedView;

    @NonNull
    public final TextView resultDateView;

    @NonNull
    public final LinearLayout sectionLayout1;

    @NonNull
    public final LinearLayout sectionLayout2;

    @NonNull
    public final LinearLayout sectionLayout3;

    @NonNull
    public final LinearLayout sectionLayout4;

    @NonNull
    public final LinearLayout sectionLayout5;

    @NonNull
    public final TextView sectionMarks1;

    @NonNull
    public final TextView sectionMarks2;

    @NonNull
    public final TextView sectionMarks3;

    @NonNull
    public final TextView sectionMarks4;

    @NonNull
    public final TextView sectionMarks5;

    @NonNull
    public final TextView sectionName1;

    @NonNull
    public final TextView sectionName2;

    @NonNull
    public final TextView sectionName3;

    @NonNull
    public final TextView sectionName4;

    @NonNull
    public final TextView sectionName5;

    @NonNull
    public final TextView viewResultView;

    @NonNull
    public final TextView marksObtained;

    @NonNull
    public final TextView attemptedOn;

    @NonNull
    public final TextView resultDate;

    @NonNull
    public final View viewResult;

    @NonNull
    public final View root;

    public TestSubjectiveResultBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptedOnView, @NonNull TextView marksObtainedView, @NonNull TextView resultDateView, @NonNull LinearLayout sectionLayout1, @NonNull LinearLayout sectionLayout2, @NonNull LinearLayout sectionLayout3, @NonNull LinearLayout sectionLayout4, @NonNull LinearLayout sectionLayout5, @NonNull TextView sectionMarks1, @NonNull TextView sectionMarks2, @NonNull TextView sectionMarks3, @NonNull TextView sectionMarks4, @NonNull TextView sectionMarks5, @NonNull TextView sectionName1, @NonNull TextView sectionName2, @NonNull TextView sectionName3, @NonNull TextView sectionName4, @NonNull TextView sectionName5, @NonNull TextView viewResultView, @NonNull TextView marksObtained, @NonNull TextView attemptedOn, @NonNull TextView resultDate, @NonNull View viewResult, @NonNull View root) {
        this.rootView = rootView;
        this.attemptedOnView = attemptedOnView;
        this.marksObtainedView = marksObtainedView;
        this.resultDateView = resultDateView;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionMarks1 = sectionMarks1;
        this.sectionMarks2 = sectionMarks2;
        this.sectionMarks3 = sectionMarks3;
        this.sectionMarks4 = sectionMarks4;
        this.sectionMarks5 = sectionMarks5;
        this.sectionName1 = sectionName1;
        this.sectionName2 = sectionName2;
        this.sectionName3 = sectionName3;
        this.sectionName4 = sectionName4;
        this.sectionName5 = sectionName5;
        this.viewResultView = viewResultView;
        this.marksObtained = marksObtained;
        this.attemptedOn = attemptedOn;
        this.resultDate = resultDate;
        this.viewResult = viewResult;
        this.root = root;
    }

    public TestSubjectiveResultBinding(LinearLayout arg0, TextView arg1, TextView arg2, TextView arg3, LinearLayout arg4, LinearLayout arg5, LinearLayout arg6, LinearLayout arg7, LinearLayout arg8, TextView arg9, TextView arg10, TextView arg11, TextView arg12, TextView arg13, TextView arg14, TextView arg15, TextView arg16, TextView arg17, TextView arg18, TextView arg19) {
        this.rootView = arg0;
        this.attemptedOnView = arg1;
        this.marksObtainedView = arg2;
        this.resultDateView = arg3;
        this.sectionLayout1 = arg4;
        this.sectionLayout2 = arg5;
        this.sectionLayout3 = arg6;
        this.sectionLayout4 = arg7;
        this.sectionLayout5 = arg8;
        this.sectionMarks1 = arg9;
        this.sectionMarks2 = arg10;
        this.sectionMarks3 = arg11;
        this.sectionMarks4 = arg12;
        this.sectionMarks5 = arg13;
        this.sectionName1 = arg14;
        this.sectionName2 = arg15;
        this.sectionName3 = arg16;
        this.sectionName4 = arg17;
        this.sectionName5 = arg18;
        this.viewResultView = arg19;
        this.marksObtained = arg2;
        this.attemptedOn = arg1;
        this.resultDate = arg3;
        this.viewResult = arg19;
        this.root = arg0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test_subjective_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static TestSubjectiveResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.attempted_on_view;
            TextView attemptedOnView = rootView.findViewById(id);
            if (attemptedOnView == null) {
                break missingId;
            }
            id = R.id.marks_obtained_view;
            TextView marksObtainedView = rootView.findViewById(id);
            if (marksObtainedView == null) {
                break missingId;
            }
            id = R.id.result_date_view;
            TextView resultDateView = rootView.findViewById(id);
            if (resultDateView == null) {
                break missingId;
            }
            id = R.id.section_layout_1;
            LinearLayout sectionLayout1 = rootView.findViewById(id);
            if (sectionLayout1 == null) {
                break missingId;
            }
            id = R.id.section_layout_2;
            LinearLayout sectionLayout2 = rootView.findViewById(id);
            if (sectionLayout2 == null) {
                break missingId;
            }
            id = R.id.section_layout_3;
            LinearLayout sectionLayout3 = rootView.findViewById(id);
            if (sectionLayout3 == null) {
                break missingId;
            }
            id = R.id.section_layout_4;
            LinearLayout sectionLayout4 = rootView.findViewById(id);
            if (sectionLayout4 == null) {
                break missingId;
            }
            id = R.id.section_layout_5;
            LinearLayout sectionLayout5 = rootView.findViewById(id);
            if (sectionLayout5 == null) {
                break missingId;
            }
            id = R.id.section_marks_1;
            TextView sectionMarks1 = rootView.findViewById(id);
            if (sectionMarks1 == null) {
                break missingId;
            }
            id = R.id.section_marks_2;
            TextView sectionMarks2 = rootView.findViewById(id);
            if (sectionMarks2 == null) {
                break missingId;
            }
            id = R.id.section_marks_3;
            TextView sectionMarks3 = rootView.findViewById(id);
            if (sectionMarks3 == null) {
                break missingId;
            }
            id = R.id.section_marks_4;
            TextView sectionMarks4 = rootView.findViewById(id);
            if (sectionMarks4 == null) {
                break missingId;
            }
            id = R.id.section_marks_5;
            TextView sectionMarks5 = rootView.findViewById(id);
            if (sectionMarks5 == null) {
                break missingId;
            }
            id = R.id.section_name_1;
            TextView sectionName1 = rootView.findViewById(id);
            if (sectionName1 == null) {
                break missingId;
            }
            id = R.id.section_name_2;
            TextView sectionName2 = rootView.findViewById(id);
            if (sectionName2 == null) {
                break missingId;
            }
            id = R.id.section_name_3;
            TextView sectionName3 = rootView.findViewById(id);
            if (sectionName3 == null) {
                break missingId;
            }
            id = R.id.section_name_4;
            TextView sectionName4 = rootView.findViewById(id);
            if (sectionName4 == null) {
                break missingId;
            }
            id = R.id.section_name_5;
            TextView sectionName5 = rootView.findViewById(id);
            if (sectionName5 == null) {
                break missingId;
            }
            id = R.id.view_result_view;
            TextView viewResultView = rootView.findViewById(id);
            if (viewResultView == null) {
                break missingId;
            }
            id = R.id.marks_obtained;
            TextView marksObtained = rootView.findViewById(id);
            if (marksObtained == null) {
                break missingId;
            }
            id = R.id.attempted_on;
            TextView attemptedOn = rootView.findViewById(id);
            if (attemptedOn == null) {
                break missingId;
            }
            id = R.id.result_date;
            TextView resultDate = rootView.findViewById(id);
            if (resultDate == null) {
                break missingId;
            }
            id = R.id.view_result;
            View viewResult = rootView.findViewById(id);
            if (viewResult == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            return new TestSubjectiveResultBinding((LinearLayout) rootView, attemptedOnView, marksObtainedView, resultDateView, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5, sectionName1, sectionName2, sectionName3, sectionName4, sectionName5, viewResultView, marksObtained, attemptedOn, resultDate, viewResult, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
