/*
 * Handles five unrelated click actions in one listener class, chosen by the kind value given at
 * construction. The meaning and runtime type of owner, extra and payload depend on kind, so a
 * creator must pass them in the order the matching case casts them, or the cast throws
 * ClassCastException. Cases 0 and 2 confirm a book choice from a bottom sheet. Case 1 marks a quiz
 * option. Case 3 submits a teacher rating. Any other kind decides whether a subjective test result
 * can be shown.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.TestSubjectiveFragment2;
import utils.AppUtils;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless after construction: one immutable instance per view and action, with all context held
 * in the four fields.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 have their own case, and every other value runs
     * the test-result branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object payload;

    @Override
    public final void onClick(final View view) {
        // Each case first casts the untyped fields to the types that case expects and only then
        // touches any UI. A wrong pairing fails at the cast, before any side effect.
        switch (kind) {
            case 0: {
                final CategorizedCourseActivity this_$iv$iv = (CategorizedCourseActivity) owner;
                final BottomSheetDialog $bookSelectionDialog = (BottomSheetDialog) extra;
                final CourseModel $singleItem = (CourseModel) payload;
                // The flag is set before the bundle is filled, so "isBookSelected" always carries
                // 1 from this path.
                this_$iv$iv.bookSelected = 1;
                // The sheet is dismissed before the detail screen is shown, so the two never
                // overlap.
                $bookSelectionDialog.dismiss();
                final Bundle b = new Bundle();
                // getId() is a string and must hold a decimal integer, otherwise parseInt throws
                // NumberFormatException and no detail screen opens.
                b.putInt("id", Integer.parseInt($singleItem.getId()));
                b.putInt("itemType", 1);
                b.putInt("isBookSelected", this_$iv$iv.bookSelected);
                b.putString("courseName", $singleItem.getCourseName());
                // The amount comes from AppUtils.getCourseAmount rather than a raw field, so the
                // detail screen gets the same figure the rest of the app computes.
                b.putString("amount", AppUtils.getCourseAmount($singleItem));
                b.putSerializable("courseModel", $singleItem);
                b.putString("activity", "CategorizedCourseActivity");
                // The fragment gets its arguments before it is handed to the activity, so it can
                // read them as soon as it is attached.
                final Fragment newFragment = new BookOrderDetailFragment();
                newFragment.setArguments(b);
                this_$iv$iv.showBookOrderDetail(newFragment);
                break;
            }
            // Reflects a choice of the second option: the first option's background is reset, and
            // the second gets the selected drawable.
            case 1: {
                final ExoLiveActivity this$0 = (ExoLiveActivity) owner;
                final String $rightOption = (String) extra;
                final Boolean[] $isSubmited = (Boolean[]) payload;
                ((TextView) this$0.warningBinding.firstOption).setBackgroundColor(-1);
                ((TextView) this$0.warningBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                $rightOption.equals(((TextView) this$0.warningBinding.secondOption).getText().toString());
                // A one-element array serves as a mutable flag shared with whoever created this
                // listener, so they can see that an answer was submitted.
                $isSubmited[0] = true;
                break;
            }
            case 2: {
                final FolderLevelCoursesActivity this$2 = (FolderLevelCoursesActivity) owner;
                final BottomSheetDialog $bookSelectionDialog2 = (BottomSheetDialog) extra;
                final CourseModel $singleItem2 = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Intrinsics.checkNotNullParameter($bookSelectionDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter($singleItem2, "$singleItem");
                // Recorded on the activity so later steps can see that a compulsory book was
                // chosen.
                this$2.bookCompulsorySelected = 1;
                $bookSelectionDialog2.dismiss();
                final Bundle b2 = new Bundle();
                b2.putSerializable("courseModel", $singleItem2);
                b2.putString("activity", "FolderCourseDetailActivity");
                final BookOrderDetailFragment newFragment2 = new BookOrderDetailFragment();
                newFragment2.setArguments(b2);
                // courseModel is a late-initialised property: if it is still null, the throw below
                // surfaces it as an uninitialised-property error instead of a plain
                // NullPointerException.
                final CourseModel courseModel = this$2.courseModel;
                if (courseModel != null) {
                    this$2.onCourseShared(courseModel);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            }
            // Submits the rating held in the shared IntRef, which was updated by the rating widget
            // before this click.
            case 3: {
                final VideoDoubtPlayerActivity this$3 = (VideoDoubtPlayerActivity) owner;
                final Ref.IntRef $userRating = (Ref.IntRef) extra;
                final Dialog $ratingDialog = (Dialog) payload;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                Intrinsics.checkNotNullParameter($userRating, "$userRating");
                Intrinsics.checkNotNullParameter($ratingDialog, "$ratingDialog");
                final CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = this$3.courseLiveDoubtsViewModel;
                if (courseLiveDoubtsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
                    throw null;
                }
                // The rating is sent as text: for example, a stored value of 4 becomes "4".
                final String value = String.valueOf($userRating.element);
                final VideoDoubtUserDataModel userDoubtData = this$3.userDoubtData;
                // userDoubtData must already be loaded, and checkNotNull throws if it is not. It
                // is read twice, for the teacher id and the doubt key.
                Intrinsics.checkNotNull(userDoubtData);
                final String value2 = String.valueOf(userDoubtData.getAcceptedByTeacherId());
                final VideoDoubtUserDataModel userDoubtData2 = this$3.userDoubtData;
                Intrinsics.checkNotNull(userDoubtData2);
                courseLiveDoubtsViewModel.postTeacherRating(this$3, value, value2, userDoubtData2.getDoubtKey());
                // The dialog closes only after the post call returns. If any check above throws,
                // it stays open.
                $ratingDialog.dismiss();
                break;
            }
            // Any kind other than 0 to 3 lands here, where owner is the test model and extra is
            // the fragment, the reverse of the other cases.
            default: {
                final TestTitleModel $testTitleModel = (TestTitleModel) owner;
                final TestSubjectiveFragment2 this$4 = (TestSubjectiveFragment2) extra;
                final Dialog $dialog = (Dialog) payload;
                Intrinsics.checkNotNullParameter($testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                // Only the exact string "1" allows results. areEqual treats a null getShowResult()
                // as unequal, so null goes to the toast branch.
                if (Intrinsics.areEqual("1", $testTitleModel.getShowResult())) {
                    final TestSeriesViewModel testSeriesViewModel = this$4.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    // selfReference is passed as the listener that receives the attempt result.
                    // The exception names it "testTitleFragmentListener".
                    final TestSubjectiveFragment2 selfReference = this$4.selfReference;
                    if (selfReference != null) {
                        testSeriesViewModel.getTestAttempt(selfReference, $testTitleModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                }
                else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$4.context, this$4.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                }
                // Runs on both branches, so the dialog closes whether or not results could be
                // shown.
                $dialog.dismiss();
                break;
            }
        }
    }

    /**
     * Arguments are stored as given, with no type check, so a mismatch shows up only at click
     * time.
     */
    public ActionClickListener2(Object owner, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }
}
