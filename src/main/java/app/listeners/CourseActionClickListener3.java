/*
 * One click handler that serves several course, quiz, recording and book-selection screens, with
 * actionType choosing the behaviour. Its three fields hold untyped objects that each branch casts
 * to the types it expects. Most branches dismiss a bottom-sheet dialog, set a selection flag on
 * the owning screen and then open the payment or order flow, so the flag is set before that flow
 * reads it. If the stored objects do not match what the branch for the chosen type expects,
 * onClick throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

import app.adapter.ClassListAdapter;
import app.adapter.CourseAdapter;
import app.adapter.QuizAdapter;
import app.ui.binding.ListItemBinding;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.FolderCourseSubscriptionFragment;
import callbacks.ProgressTracker;
import utils.AppUtils;
import timber.log.Timber;

/**
 * The meaning of source, item and owner depends on actionType. In types 3 and 4 the adapter is in
 * source, the model is in owner and a view is in item.
 */
public final class CourseActionClickListener3 implements View.OnClickListener {
    public final int actionType;
    public final Object source;
    public final Object item;
    public final Object owner;

    /**
     * Used for the branches where a bottom-sheet dialog is the source and a course is the item.
     */
    public CourseActionClickListener3(Object owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog, CourseModel courseModel, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.source = dialog;
        this.item = courseModel;
    }

    /**
     * Generic form. Arguments are in the order source, owner, item, which differs from the first
     * constructor.
     */
    public CourseActionClickListener3(Object source, Object owner, Object item, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Always selects branch 2, the course-list purchase action.
     */
    public CourseActionClickListener3(ListItemBinding listItemBinding, CourseModel courseModel, CourseAdapter courseAdapter) {
        this.actionType = 2;
        this.source = listItemBinding;
        this.item = courseModel;
        this.owner = courseAdapter;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        Object owner = this.owner;
        Object item = this.item;
        // Any actionType outside 0–6 goes to the default branch, which expects a subscription
        // fragment.
        switch (type) {
            case 0: {
                com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.source;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) owner;
                CourseModel courseModel = (CourseModel) item;
                bookSelectionDialog.dismiss();
                // Clearing the flag before startPayment means the payment runs with no book
                // selected.
                folderNewCourseDetailActivity.bookSelected = 0;
                folderNewCourseDetailActivity.startPayment(courseModel);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) owner;
                com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.source;
                CourseModel courseModel = (CourseModel) item;
                // The flag is set before the bundle is built, so "isBookSelected" is always 1 in
                // this branch.
                mainActivity.bookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                // The course id must be numeric text, because parseInt throws on anything else,
                // including null.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", mainActivity.bookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
                bundle.putString("activity", "MainActivity");
                bundle.putSerializable("courseModel", courseModel);
                // The order fragment gets the course both as separate fields and as the serialized
                // model, and the main activity shows it.
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                mainActivity.openBookOrderFragment(fragment);
                return;
            }
            case 2: {
                ListItemBinding listItemBinding = (ListItemBinding) this.source;
                CourseModel courseModel = (CourseModel) item;
                CourseAdapter courseAdapter = (CourseAdapter) owner;
                Context context = listItemBinding.getRootLayout().getContext();
                String courseName = courseModel.getCourseName();
                String id = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                // A purchase notice is saved from the course's fields before the adapter's
                // listener is told the course was bought.
                AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, PurchaseType.FolderCourse));
                courseAdapter.listener.onCourseBought(courseModel);
                return;
            }
            case 3: {
                QuizAdapter quizAdapter = (QuizAdapter) this.source;
                QuizTitleModel quizTitleModel = (QuizTitleModel) owner;
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder) item;
                // Fails fast with a NullPointerException if the adapter in source is null.
                Objects.requireNonNull(quizAdapter);
                Timber.d("QuizTitleModel : %s", quizTitleModel.toString());
                quizAdapter.onQuizSelected(quizTitleModel);
                // checkattempt must parse as an integer. Only the value 1 relabels the attempt
                // button with the reattempt text.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.quizAttempt.setText(AppUtils.getString(R.string.reattempt));
                }
                return;
            }
            case 4: {
                ClassListAdapter classListAdapter = (ClassListAdapter) this.source;
                AllRecordModel allRecordModel = (AllRecordModel) owner;
                ImageView closeButton = (ImageView) item;
                ProgressTracker progressTracker = classListAdapter.recordListener;
                // The progress tracker is optional, so view counts are updated only when one is
                // set. Record selection and navigation happen either way.
                if (progressTracker != null) {
                    progressTracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                classListAdapter.listener.onRecordSelected(allRecordModel);
                // Fires the given ImageView's own click handler before the download screen opens.
                closeButton.callOnClick();
                Activity activity = classListAdapter.activity;
                Activity launchContext = classListAdapter.activity;
                // The adapter's activity serves as both the Intent context and the starter.
                activity.startActivity(new Intent(launchContext, VideoDownloadActivity.class));
                return;
            }
            case 5: {
                com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.source;
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) owner;
                CourseModel courseModel = (CourseModel) item;
                bookSelectionDialog.dismiss();
                // Marks study material as selected before the payment sheet opens for this course.
                folderAllCoursesFragment.studyMaterialSelected = 1;
                folderAllCoursesFragment.showPaymentSheet(courseModel);
                return;
            }
            case 6: {
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) owner;
                com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.source;
                CourseModel courseModel = (CourseModel) item;
                // Clears the book flag before the payment sheet opens.
                folderCourseDetailFragment.bookSelected = 0;
                bookSelectionDialog.dismiss();
                folderCourseDetailFragment.showPaymentSheet(courseModel);
                return;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.source;
                FolderCourseSubscriptionFragment folderCourseSubscriptionFragment = (FolderCourseSubscriptionFragment) owner;
                CourseModel courseModel = (CourseModel) item;
                bookSelectionDialog.dismiss();
                // Sets the study-material flag to 1 so the payment sheet opened next sees it.
                folderCourseSubscriptionFragment.selectedStudyMaterialFlag = 1;
                folderCourseSubscriptionFragment.showPaymentSheet(courseModel);
                return;
            }
        }
    }
}
