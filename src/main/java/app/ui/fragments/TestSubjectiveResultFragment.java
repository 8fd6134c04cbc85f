/*
 * Shows the result of a subjective test: marks obtained, the attempt and result dates, up to five
 * named section scores, and a button for the result PDF. onCreateView does all the work. It looks
 * up every view and throws if any is missing, builds the binding, reads the result from
 * TestSubjectiveViewModel, reformats the two dates and shows or hides each section row and the
 * button. onResume reports page index 2 to the presenter when one was supplied. The view is filled
 * once, when it is created; it is not refreshed later.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TestSubjectiveResultBinding;
import app.adapter.ClickDispatcher;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.SubjectivePresenter;

import utils.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestSubjectiveResultFragment extends BaseFragment {
    public static final int DEFAULT_SCORE = 0;
    public TestSubjectiveResultBinding binding;
    /**
     * Receives the current page index in onResume.
     */
    public SubjectivePresenter listener;
    /**
     * Cast from getActivity(), so hosting this fragment in any other activity type fails with a
     * ClassCastException.
     */
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;

    /**
     * The framework uses this constructor when it recreates the fragment. In that case listener is
     * left null, and onResume skips reporting the page index.
     */
    public TestSubjectiveResultFragment() {
    }

    /**
     * The presenter is held only in this field, not in the arguments, so only this instance has
     * it.
     */
    public TestSubjectiveResultFragment(SubjectivePresenter listener) {
        this.listener = listener;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout params but not attached, because the fragment
        // manager attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        // i is set before each lookup, so the error names the first view not found. For example,
        // if attempted_on exists but marks_obtained does not, i holds R.id.marks_obtained at the
        // throw.
        int i = R.id.attempted_on;
        TextView attemptedOnView = (TextView) ViewBindings.findChildViewById(root, R.id.attempted_on);
        if (attemptedOnView != null) {
            i = R.id.marks_obtained;
            TextView marksObtainedView = (TextView) ViewBindings.findChildViewById(root, R.id.marks_obtained);
            if (marksObtainedView != null) {
                i = R.id.result_date;
                TextView resultDateView = (TextView) ViewBindings.findChildViewById(root, R.id.result_date);
                if (resultDateView != null) {
                    i = R.id.section_layout_1;
                    LinearLayout sectionLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.section_layout_1);
                    if (sectionLayout1 != null) {
                        i = R.id.section_layout_2;
                        LinearLayout sectionLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.section_layout_2);
                        if (sectionLayout2 != null) {
                            i = R.id.section_layout_3;
                            LinearLayout sectionLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.section_layout_3);
                            if (sectionLayout3 != null) {
                                i = R.id.section_layout_4;
                                LinearLayout sectionLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.section_layout_4);
                                if (sectionLayout4 != null) {
                                    i = R.id.section_layout_5;
                                    LinearLayout sectionLayout5 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.section_layout_5);
                                    if (sectionLayout5 != null) {
                                        i = R.id.section_marks_1;
                                        TextView sectionMarks1 = (TextView) ViewBindings.findChildViewById(root, R.id.section_marks_1);
                                        if (sectionMarks1 != null) {
                                            i = R.id.section_marks_2;
                                            TextView sectionMarks2 = (TextView) ViewBindings.findChildViewById(root, R.id.section_marks_2);
                                            if (sectionMarks2 != null) {
                                                i = R.id.section_marks_3;
                                                TextView sectionMarks3 = (TextView) ViewBindings.findChildViewById(root, R.id.section_marks_3);
                                                if (sectionMarks3 != null) {
                                                    i = R.id.section_marks_4;
                                                    TextView sectionMarks4 = (TextView) ViewBindings.findChildViewById(root, R.id.section_marks_4);
                                                    if (sectionMarks4 != null) {
                                                        i = R.id.section_marks_5;
                                                        TextView sectionMarks5 = (TextView) ViewBindings.findChildViewById(root, R.id.section_marks_5);
                                                        if (sectionMarks5 != null) {
                                                            i = R.id.section_name_1;
                                                            TextView sectionName1 = (TextView) ViewBindings.findChildViewById(root, R.id.section_name_1);
                                                            if (sectionName1 != null) {
                                                                i = R.id.section_name_2;
                                                                TextView sectionName2 = (TextView) ViewBindings.findChildViewById(root, R.id.section_name_2);
                                                                if (sectionName2 != null) {
                                                                    i = R.id.section_name_3;
                                                                    TextView sectionName3 = (TextView) ViewBindings.findChildViewById(root, R.id.section_name_3);
                                                                    if (sectionName3 != null) {
                                                                        i = R.id.section_name_4;
                                                                        TextView sectionName4 = (TextView) ViewBindings.findChildViewById(root, R.id.section_name_4);
                                                                        if (sectionName4 != null) {
                                                                            i = R.id.section_name_5;
                                                                            TextView sectionName5 = (TextView) ViewBindings.findChildViewById(root, R.id.section_name_5);
                                                                            if (sectionName5 != null) {
                                                                                i = R.id.view_result;
                                                                                TextView viewResultView = (TextView) ViewBindings.findChildViewById(root, R.id.view_result);
                                                                                if (viewResultView != null) {
                                                                                    // The arguments must follow the binding
                                                                                    // constructor's order: root, the three header texts,
                                                                                    // the five section layouts, the five marks, the five
                                                                                    // names, then view_result.
                                                                                    binding = new TestSubjectiveResultBinding((LinearLayout) root, attemptedOnView, marksObtainedView, resultDateView, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5, sectionName1, sectionName2, sectionName3, sectionName4, sectionName5, viewResultView);
                                                                                    // Fragment-scoped, so the result is read from the
                                                                                    // instance tied to this fragment.
                                                                                    viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                                                                    activity = (TestSubjectiveActivity) getActivity();
                                                                                    // The result is used without a null check, so it
                                                                                    // must be present before the view is created.
                                                                                    TestSubjectiveResultModel result = viewModel.getTestSubjectiveResult();
                                                                                    // Stays empty if date parsing fails, so the result
                                                                                    // date shows blank.
                                                                                    String resultOn = "";
                                                                                    // The input pattern is year-month-day then
                                                                                    // hour:minute:second. The output pattern is day,
                                                                                    // abbreviated month, year. Both use the device's
                                                                                    // default locale, so month names follow it.
                                                                                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                                                                    DateFormat sdf_1 = new SimpleDateFormat("dd MMM yyyy");
                                                                                    // Stays empty if parsing fails, so the attempt date
                                                                                    // shows blank.
                                                                                    String attemped_on = "";
                                                                                    // Both dates are parsed before either is formatted.
                                                                                    // If only the result datetime is malformed, the
                                                                                    // exception skips both format calls, and both text
                                                                                    // views stay blank.
                                                                                    try {
                                                                                        Date attemptedOn = sdf.parse(result.getAttemptDatetime());
                                                                                        Date resultDate = sdf.parse(result.getResultDatetime());
                                                                                        attemped_on = sdf_1.format(attemptedOn);
                                                                                        resultOn = sdf_1.format(resultDate);
                                                                                    } catch (ParseException e) {
                                                                                        // The error is only printed, and the screen is still
                                                                                        // filled, with blank dates.
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                    binding.marksObtained.setText(result.getMarksObtained());
                                                                                    binding.attemptedOn.setText(attemped_on);
                                                                                    binding.resultDate.setText(resultOn);
                                                                                    // A section row is shown only when both its name and
                                                                                    // its marks are non-empty. For example, a name with
                                                                                    // empty marks hides the row. Visibility is set in
                                                                                    // both branches, so the layout's default never
                                                                                    // decides it. The same rule applies to all five
                                                                                    // sections.
                                                                                    if (!AppUtils.isNullOrEmpty(result.getSection1Name()) && !AppUtils.isNullOrEmpty(result.getSection1Marks())) {
                                                                                        binding.sectionLayout1.setVisibility(View.VISIBLE);
                                                                                        binding.sectionName1.setText(result.getSection1Name());
                                                                                        binding.sectionMarks1.setText(result.getSection1Marks());
                                                                                    } else {
                                                                                        binding.sectionLayout1.setVisibility(View.GONE);
                                                                                    }
                                                                                    if (!AppUtils.isNullOrEmpty(result.getSection2Name()) && !AppUtils.isNullOrEmpty(result.getSection2Marks())) {
                                                                                        binding.sectionLayout2.setVisibility(View.VISIBLE);
                                                                                        binding.sectionName2.setText(result.getSection2Name());
                                                                                        binding.sectionMarks2.setText(result.getSection2Marks());
                                                                                    } else {
                                                                                        binding.sectionLayout2.setVisibility(View.GONE);
                                                                                    }
                                                                                    if (!AppUtils.isNullOrEmpty(result.getSection3Name()) && !AppUtils.isNullOrEmpty(result.getSection3Marks())) {
                                                                                        binding.sectionLayout3.setVisibility(View.VISIBLE);
                                                                                        binding.sectionName3.setText(result.getSection3Name());
                                                                                        binding.sectionMarks3.setText(result.getSection3Marks());
                                                                                    } else {
                                                                                        binding.sectionLayout3.setVisibility(View.GONE);
                                                                                    }
                                                                                    if (!AppUtils.isNullOrEmpty(result.getSection4Name()) && !AppUtils.isNullOrEmpty(result.getSection4Marks())) {
                                                                                        binding.sectionLayout4.setVisibility(View.VISIBLE);
                                                                                        binding.sectionName4.setText(result.getSection4Name());
                                                                                        binding.sectionMarks4.setText(result.getSection4Marks());
                                                                                    } else {
                                                                                        binding.sectionLayout4.setVisibility(View.GONE);
                                                                                    }
                                                                                    if (!AppUtils.isNullOrEmpty(result.getSection5Name()) && !AppUtils.isNullOrEmpty(result.getSection5Marks())) {
                                                                                        binding.sectionLayout5.setVisibility(View.VISIBLE);
                                                                                        binding.sectionName5.setText(result.getSection5Name());
                                                                                        binding.sectionMarks5.setText(result.getSection5Marks());
                                                                                    } else {
                                                                                        binding.sectionLayout5.setVisibility(View.GONE);
                                                                                    }
                                                                                    // The button appears only when a PDF link is
                                                                                    // present. Its click is delegated to ClickDispatcher
                                                                                    // with this fragment and the result.
                                                                                    if (AppUtils.isNullOrEmpty(result.getResultPdfLink())) {
                                                                                        binding.viewResult.setVisibility(View.GONE);
                                                                                    } else {
                                                                                        binding.viewResult.setVisibility(View.VISIBLE);
                                                                                        binding.viewResult.setOnClickListener(new ClickDispatcher(this, result, 20));
                                                                                    }
                                                                                    // Reached only after all twenty views were found.
                                                                                    return binding.root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The listener is null when the framework built the fragment through the no-argument
        // constructor. Otherwise page 2 is reported on every resume, including returns from other
        // screens.
        if (this.listener != null) {
            this.listener.setCurrentPage(2);
        }
    }
}
