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
    public final View root;

    @NonNull
    public final TextView attemptedOn;

    @NonNull
    public final TextView marksObtained;

    @NonNull
    public final TextView resultDate;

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
    public final View viewResult;

    public TestSubjectiveResultBinding(LinearLayout arg0, TextView arg1, TextView arg2, TextView arg3, LinearLayout arg4, LinearLayout arg5, LinearLayout arg6, LinearLayout arg7, LinearLayout arg8, TextView arg9, TextView arg10, TextView arg11, TextView arg12, TextView arg13, TextView arg14, TextView arg15, TextView arg16, TextView arg17, TextView arg18, TextView arg19) {
        this.rootView = arg0;
        this.root = arg0;
        this.attemptedOn = arg1;
        this.marksObtained = arg2;
        this.resultDate = arg3;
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
        this.viewResult = arg19;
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
            id = R.id.attempted_on;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.marks_obtained;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.result_date;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.section_layout_1;
            LinearLayout v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.section_layout_2;
            LinearLayout v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.section_layout_3;
            LinearLayout v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.section_layout_4;
            LinearLayout v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.section_layout_5;
            LinearLayout v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.section_marks_1;
            TextView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.section_marks_2;
            TextView v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.section_marks_3;
            TextView v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.section_marks_4;
            TextView v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.section_marks_5;
            TextView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.section_name_1;
            TextView v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.section_name_2;
            TextView v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }
            id = R.id.section_name_3;
            TextView v16 = rootView.findViewById(id);
            if (v16 == null) {
                break missingId;
            }
            id = R.id.section_name_4;
            TextView v17 = rootView.findViewById(id);
            if (v17 == null) {
                break missingId;
            }
            id = R.id.section_name_5;
            TextView v18 = rootView.findViewById(id);
            if (v18 == null) {
                break missingId;
            }
            id = R.id.view_result;
            TextView v19 = rootView.findViewById(id);
            if (v19 == null) {
                break missingId;
            }
            return new TestSubjectiveResultBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
