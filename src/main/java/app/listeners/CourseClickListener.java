/*
 * One click handler dispatches on a branch index to five unrelated actions: buying a course from
 * CourseActivity, confirming a content report in the live screen, opening the payment sheet for a
 * linked course, picking installments to pay, and opening a job notification link. The installment
 * branch keeps the activity's selectedInstallments as a run of consecutive installment numbers. A
 * new installment can only be appended right after the last selected one, or right after the last
 * paid one when nothing is selected yet. Only the last selected installment can be removed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.adapter.InstallmentAdapter;
import app.adapter.JobNotificationAdapter;
import app.navigation.FragmentNavigator;
import app.ui.binding.CommentsLayoutBinding;
import app.ui.fragments.WebViewFragment;
import utils.AppUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.mahesh_guruji.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CourseClickListener implements View.OnClickListener
{
    public final int branch;
    public final Object host;
    public final Object dialogOrBinding;
    public final Object payload;

    /**
     * This constructor always uses branch 2, the linked course payment action.
     */
    public CourseClickListener(BottomSheetDialog bottomSheetDialog, LinkedCourseActivity linkedCourseActivity, CourseModel model) {
        this.branch = 2;
        this.host = linkedCourseActivity;
        this.dialogOrBinding = bottomSheetDialog;
        this.payload = model;
    }

    /**
     * The general constructor; what each object is depends on the branch, as the casts in onClick
     * show.
     */
    public CourseClickListener(Object host, Object dialogOrBinding, Object payload, int index)
    {
        this.branch = index;
        this.host = host;
        this.dialogOrBinding = dialogOrBinding;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (branch) {
            case 0: {
                    CourseActivity courseActivity = (CourseActivity)host;
                    BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)dialogOrBinding;
                    CourseModel courseModel = (CourseModel)payload;
                    // bookCompulsoryFlag is zeroed first, and that value is passed into
                    // startPaymentFlow.
                    courseActivity.bookCompulsoryFlag = 0;
                    bookSelectionDialog.dismiss();
                    int course_id = Integer.parseInt(courseModel.getId());
                    String title = courseModel.getCourseName();
                    String price = courseModel.getPrice();
                    PaymentDetailsModel details = new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
                    courseActivity.startPaymentFlow(course_id, 1, title, price, courseActivity, 0, courseActivity.bookCompulsoryFlag, details);
                    break;
                }
            case 1: {
                    ExoLiveActivity liveActivity = (ExoLiveActivity)host;
                    // The single-element array holds whether the user picked an issue. Toast
                    // duration 1 is the long duration.
                    Boolean[] selectedArr = (Boolean[])dialogOrBinding;
                    Dialog dialog = (Dialog)payload;
                    // When no issue is picked, the dialog stays open so the user can choose one.
                    if (selectedArr[0]) {
                        Toast.makeText(liveActivity.activity, liveActivity.activity.getResources().getString(R.string.report_content_moderator), 1).show();
                        dialog.dismiss();
                    } else {
                        Toast.makeText(liveActivity.activity, liveActivity.activity.getResources().getString(R.string.select_an_issue), 1).show();
                    }
                    break;
                }
            case 2: {
                    BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)dialogOrBinding;
                    LinkedCourseActivity linkedActivity = (LinkedCourseActivity)host;
                    CourseModel courseModel = (CourseModel)payload;
                    Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                    Intrinsics.checkNotNullParameter(linkedActivity, "this$0");
                    Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                    bookSelectionDialog.dismiss();
                    linkedActivity.studyMaterialSelected = 0;
                    linkedActivity.showPaymentSheet(courseModel);
                    break;
                }
            case 3: {
                    CourseInstallationModel item = (CourseInstallationModel)host;
                    InstallmentAdapter adapter = (InstallmentAdapter)dialogOrBinding;
                    CommentsLayoutBinding binding = (CommentsLayoutBinding)payload;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // Only installments marked selectable and not yet paid can be toggled; any
                    // other tap just shows a toast.
                    if (item.getInsCanselect() == 1 && item.getInsIspaid() != 1) {
                        ArrayList selectedInstallments = adapter.activity.selectedInstallments;
                        // An unset selectedInstallments throws
                        // UninitializedPropertyAccessException instead of being treated as empty.
                        if (selectedInstallments == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                        // Tapping the last selected installment deselects it: the highlight is
                        // cleared and it is removed by equality.
                        if (!selectedInstallments.contains(item)) {
                            CourseInstallmentActivity activity = adapter.activity;
                            Objects.requireNonNull(activity);
                            boolean isValid = false;
                            ArrayList arrayList = activity.selectedInstallments;
                            if (arrayList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            if (AppUtils.isNullOrEmpty(arrayList)) {
                                CourseModel courseModel = activity.courseModel;
                                if (courseModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                    throw null;
                                }
                                // lastInstallmentNo ends as the number of the last paid
                                // installment in list order. When none is paid, it keeps its
                                // earlier value.
                                for (CourseInstallationModel installment : courseModel.getInstallationModels()) {
                                    if (installment.getInsIspaid() == 1) {
                                        activity.lastInstallmentNo = installment.getInsNo();
                                    }
                                }
                                // Without paid installments any one may start; otherwise it must follow the last paid one.
                                isValid = activity.lastInstallmentNo == 0 || activity.lastInstallmentNo + 1 == item.getInsNo();
                            } else {
                                ArrayList arrayList2 = activity.selectedInstallments;
                                if (arrayList2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                    throw null;
                                }
                                CourseInstallationModel model = (CourseInstallationModel)CollectionsKt.last(arrayList2);

                                // With [3, 4] already selected, only installment 5 passes this
                                // check.
                                isValid = model.getInsNo() + 1 == item.getInsNo();
                            }
                            if (isValid) {
                                ArrayList arrayList3 = activity.selectedInstallments;
                                if (arrayList3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                    throw null;
                                }
                                arrayList3.add(item);
                            } else {
                                Toast.makeText(activity, "Only consecutive installments can be selected", 0).show();
                            }
                            if (isValid) {
                                // The row binding is updated through adapter.markUnpaid only when
                                // the installment was actually added.
                                adapter.markUnpaid(binding);
                            }
                        } else if (!Objects.equals(CollectionsKt.last(selectedInstallments), item)) {
                            Context context = binding.getRoot().getContext();
                            Toast.makeText(context, "Only the last selected installment can be removed", 0).show();
                        } else {
                            adapter.clearHighlight(binding);
                            CourseInstallmentActivity activity = adapter.activity;
                            Objects.requireNonNull(activity);
                            ArrayList arrayList = activity.selectedInstallments;
                            if (arrayList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            // Removal uses equals, matching how contains found the installment
                            // above.
                            arrayList.remove(item);
                        }
                    } else {
                        Context context = binding.getRoot().getContext();
                        Toast.makeText(context, "This installment cannot be paid now", 0).show();
                    }
                    break;
                }
            default: {
                    JobNotificationAdapter adapter = (JobNotificationAdapter)host;
                    JobNotification item = (JobNotification)dialogOrBinding;
                    JobNotificationAdapter.NotificationViewHolder holder = (JobNotificationAdapter.NotificationViewHolder)payload;
                    Objects.requireNonNull(adapter);
                    // A link counts as a PDF if it contains ".pdf" anywhere, so "a.pdf?x=1" opens
                    // in the PDF viewer.
                    if (!AppUtils.isBlank(item.getLink())) {
                        if (item.getLink().contains(".pdf")) {
                            Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                            intent.putExtra("url", item.getLink());
                            intent.putExtra("title", item.getTitle());
                            // save_flag is passed as the string "0", not as a number.
                            intent.putExtra("save_flag", "0");
                            adapter.context.startActivity(intent);
                        } else {
                            // Any other link opens in a WebViewFragment placed in
                            // cf_fragment_container.
                            FragmentNavigator.show(adapter.context, R.id.cf_fragment_container, WebViewFragment.newInstance(item.getLink()), "WebViewFragment");
                        }
                    } else {
                        Context context = ((LinearLayout) holder.binding.root).getContext();
                        Toast.makeText(context, "Url is empty", 0).show();
                    }
                    break;
                }
        }
    }
}
