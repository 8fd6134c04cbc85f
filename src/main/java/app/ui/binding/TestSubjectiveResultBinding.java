/*
 * Holds direct references to the views of the test-result layout: a LinearLayout root, three
 * summary TextViews, five numbered rows each made of a section layout, a name and a marks view,
 * and a view-result view. Each inflate overload inflates the layout detached, adds it to a parent
 * only when asked, and passes the root to bind. bind looks up every child by ID in a fixed order
 * and builds the binding only when all nineteen are found. The first ID that findViewById cannot
 * resolve is reported by resource name in a NullPointerException, and every field is final and set
 * once in the constructor.
 */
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
    /**
     * The inflated root, cast to LinearLayout in bind; getRoot returns this object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, typed as a plain View; the constructor assigns both from one
     * argument.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TextView attemptedOn;

    @NonNull
    public final TextView marksObtained;

    @NonNull
    public final TextView resultDate;

    /**
     * Rows are numbered 1 to 5; the layout, name and marks views with the same number come from
     * matching IDs such as section_layout_1, section_name_1 and section_marks_1.
     */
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

    /**
     * Declared as View but filled from a TextView argument, so callers that need TextView methods
     * have to cast.
     */
    @NonNull
    public final View viewResult;

    /**
     * Only stores references and performs no lookups or null checks, so a caller other than bind
     * has to pass views that are already resolved.
     */
    public TestSubjectiveResultBinding(LinearLayout rootView, TextView attemptedOn, TextView marksObtained, TextView resultDate, LinearLayout sectionLayout1, LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5, TextView sectionMarks1, TextView sectionMarks2, TextView sectionMarks3, TextView sectionMarks4, TextView sectionMarks5, TextView sectionName1, TextView sectionName2, TextView sectionName3, TextView sectionName4, TextView sectionName5, TextView viewResult) {
        this.rootView = rootView;
        this.root = rootView;
        this.attemptedOn = attemptedOn;
        this.marksObtained = marksObtained;
        this.resultDate = resultDate;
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
        this.viewResult = viewResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only for layout params; the view is not attached by this overload.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout root itself rather than
        // the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_test_subjective_result, parent, false);
        // A true flag needs a non-null parent, because addView is then called on it.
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
        // id holds the last ID tried, so after a break it names exactly the view that was missing.
        int id;
        // Each lookup breaks out of this labelled block on null; control reaches the return only
        // when all nineteen children are found.
        missingId: {
            id = R.id.attempted_on;
            TextView attemptedOn = rootView.findViewById(id);
            if (attemptedOn == null) {
                break missingId;
            }
            id = R.id.marks_obtained;
            TextView marksObtained = rootView.findViewById(id);
            if (marksObtained == null) {
                break missingId;
            }
            id = R.id.result_date;
            TextView resultDate = rootView.findViewById(id);
            if (resultDate == null) {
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
            id = R.id.view_result;
            TextView viewResult = rootView.findViewById(id);
            if (viewResult == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here instead of the missing-view exception.
            return new TestSubjectiveResultBinding((LinearLayout) rootView, attemptedOn, marksObtained, resultDate, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5, sectionName1, sectionName2, sectionName3, sectionName4, sectionName5, viewResult);
        }
        // getResourceName turns the numeric ID into its package:type/name form; for example, if
        // the result date view is absent the message ends with id/result_date.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
