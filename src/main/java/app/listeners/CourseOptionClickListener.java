/*
 * Click handler for course purchase options and for joining a live class, with actionType choosing
 * the branch. Each purchase branch dismisses the bottom-sheet dialog, sets the owning screen's
 * study-material flag, and then starts that screen's payment flow with the course's id, name, a
 * price and a PaymentDetailsModel built from the kicker price, pre-GST price and thumbnail. The
 * flag is set before the call that reads it, so the payment flow receives the value just chosen.
 * The course id must be numeric text, because parseInt throws otherwise.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;

import java.util.Objects;

import app.adapter.LiveScheduleAdapter;
import utils.AppUtils;

public final class CourseOptionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object source;
    public final Object item;
    /**
     * Each branch casts owner, source and item to its own types, so a mismatch throws
     * ClassCastException.
     */
    public final Object owner;

    /**
     * Always selects branch 2, the folder-course detail purchase.
     */
    public CourseOptionClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
        this.actionType = 2;
        this.source = dialog;
        this.owner = folderCourseDetailActivity;
        this.item = courseModel;
    }

    /**
     * Generic form. Arguments are in the order owner, source, item, which differs from
     * CourseActionClickListener3.
     */
    public CourseOptionClickListener(Object owner, Object source, Object item, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.source = source;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        Object source = this.source;
        Object owner = this.owner;
        Object item = this.item;
        // Any actionType other than 0–3 goes to the default live-schedule branch.
        switch (type) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) owner;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) source;
                CourseModel courseModel = (CourseModel) item;
                Objects.requireNonNull(categorizedCourseActivity);
                dialog.dismiss();
                // Passing 0 means the course is bought without study material. The field is then
                // read back as the flag argument.
                categorizedCourseActivity.studyMaterialSelected = 0;
                // Passes the whole CourseModel plus the activity itself as the calling screen.
                categorizedCourseActivity.showPaymentSheet(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, categorizedCourseActivity.studyMaterialSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            case 1: {
                CourseActivity courseActivity = (CourseActivity) owner;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) source;
                CourseModel courseModel = (CourseModel) item;
                Objects.requireNonNull(courseActivity);
                dialog.dismiss();
                // Cleared to 0 and then passed on, so this flow runs without the compulsory study
                // material.
                courseActivity.studyMaterialCompulsoryFlag = 0;
                // Unlike branch 0, this sends the course's price string instead of the model.
                courseActivity.startPaymentFlow(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), courseActivity, courseActivity.studyMaterialCompulsoryFlag, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            case 2: {
                com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) source;
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) owner;
                CourseModel courseModel = (CourseModel) item;
                bookSelectionDialog.dismiss();
                // Sets study material as selected before the payment sheet opens for this course.
                folderCourseDetailActivity.studyMaterialSelected = 1;
                folderCourseDetailActivity.showPaymentSheet(courseModel);
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) owner;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) source;
                CourseModel courseModel = (CourseModel) item;
                Objects.requireNonNull(mainActivity);
                dialog.dismiss();
                // Set to 1 because the amount below adds the study-material price.
                mainActivity.studyMaterialSelected = 1;
                int courseId = Integer.parseInt(courseModel.getId());
                String courseName = courseModel.getCourseName();
                double price = Double.parseDouble(courseModel.getPrice());
                // The amount is the course price plus the study-material discount price, both
                // parsed as numbers. For example, "499" and "100" give "599". Non-numeric or null
                // strings throw, and getStudyMaterial must not be null.
                mainActivity.proceedToCheckout(courseId, 1, courseName, AppUtils.formatAmount(Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice()) + price), mainActivity, mainActivity.studyMaterialSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            default: {
                LiveScheduleAdapter liveScheduleAdapter = (LiveScheduleAdapter) owner;
                // Here source is the close ImageView, and clicking it runs its own handler before
                // the player starts.
                View closeButton = (ImageView) source;
                LiveVideoModel liveVideoModel = (LiveVideoModel) item;
                Objects.requireNonNull(liveScheduleAdapter);
                closeButton.callOnClick();
                // Starts the live player for the chosen video after the close action has run.
                liveScheduleAdapter.startLivePlayer(liveVideoModel);
                return;
            }
        }
    }
}
