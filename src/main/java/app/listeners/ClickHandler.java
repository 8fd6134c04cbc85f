/*
 * Sends one click to one of six actions chosen by index, and casts the three constructor objects
 * to types that depend on that index. Indexes 0 to 2 close a bottom sheet and open a course
 * payment flow with a study material or book flag set. Index 3 asks for confirmation before
 * deleting a download. Index 4 opens a live stream and then clicks a given back button. Any other
 * index opens the YouTube video at its current second. Callers must pass objects of the matching
 * types, or the casts throw ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.youtube.YouTubeCustomPlayerUi;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.DownloadListAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.RecordDialogClickListener;
import utils.AppUtils;

public final class ClickHandler implements View.OnClickListener {

    /**
     * What viewHolder, item and extra hold depends on index. In case 4 they are the adapter, the
     * video model and the back ImageView; in the default case they are the video id string and the
     * player.
     */
    private final Object viewHolder;
    private final Object item;
    private final Object extra;
    private final int index;

    public ClickHandler(Object viewHolder, Object item, Object extra, int index) {
        this.index = index;
        this.viewHolder = viewHolder;
        this.item = item;
        this.extra = extra;
    }


    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                CategorizedCourseActivity owner = (CategorizedCourseActivity) viewHolder;

                BottomSheetDialog dialog = (BottomSheetDialog) item;
                CourseModel course = (CourseModel) extra;
                int defaultFlag = CategorizedCourseActivity.defaultFlag;
                // The sheet closes before the payment sheet opens. studyMaterialSelected is set to
                // 1 on the activity, and that value is passed on as the flag argument.
                dialog.dismiss();
                owner.studyMaterialSelected = 1;
                // Integer.parseInt throws NumberFormatException if the course id is not a
                // whole-number string.
                owner.showPaymentSheet(Integer.parseInt(course.getId()), 1,
                        course.getCourseName(), course,
                        owner, owner.studyMaterialSelected, 0,
                        new PaymentDetailsModel(
                                course.getPriceKicker(),
                                course.getPriceWithoutGst(),
                                course.getCourseThumbnail()
                        )
                );
            }
            break;

            case 1: {
                CourseActivity owner = (CourseActivity) viewHolder;
                BottomSheetDialog dialog = (BottomSheetDialog) item;
                CourseModel course = (CourseModel) extra;
                int defaultValue = CourseActivity.defaultValue;
                dialog.dismiss();
                owner.studyMaterialCompulsoryFlag = 1;
                // The amount is the course price plus the study material discount price, both
                // parsed from strings. For example, "499" and "100" give 599.0 before formatting.
                owner.startPaymentFlow(Integer.parseInt(course.getId()), 1,
                        course.getCourseName(), AppUtils.formatAmount(
                        Double.parseDouble(course.getPrice()) +
                        Double.parseDouble(course.getStudyMaterial().getDiscountPrice()))
                        , owner, owner.studyMaterialCompulsoryFlag, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                                course.getCourseThumbnail()));
            }


            break;
            case 2: {
                FitAppSliderCourseActivity owner = (FitAppSliderCourseActivity) viewHolder;

                BottomSheetDialog dialog = (BottomSheetDialog) item;
                CourseModel course = (CourseModel) extra;
                owner.bookSelected = 0;
                dialog.dismiss();
                // The price comes from the activity's own course, not the clicked one, and is
                // turned into hundredths with rounding. For example, "499.99" gives 49999.
                owner.showPaymentSheet(Integer.parseInt(course.getId()), 1, course.getCourseName(), (int) Math.round(Double.parseDouble(owner.course.getPrice()) * 100),
                        0, owner.bookSelected, new PaymentDetailsModel(course.getPriceKicker(),
                                course.getPriceWithoutGst(),
                                course.getCourseThumbnail()));
            }
            break;

            case 3: {
                DownloadListAdapter owner = (DownloadListAdapter) viewHolder;
                Context context = (Context) item;
                DownloadListAdapter.DownloadItem downloadItem = (DownloadListAdapter.DownloadItem) extra;
                // Deletion happens only through RecordDialogClickListener on the positive button;
                // cancel has no listener and just closes the dialog.
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.delete_title))
                        .setPositiveButton(R.string.delete, new RecordDialogClickListener(owner, downloadItem))
                        .setNegativeButton(R.string.cancel, null).show();
            }
            break;

            case 4: {
                LiveScheduleAdapter owner = (LiveScheduleAdapter) viewHolder;
                LiveVideoModel videoModel = (LiveVideoModel) item;
                ImageView backButtonClickListener = (ImageView) extra;

                owner.openStreamingActivity(videoModel);
                // callOnClick runs the back button's own click listener as if it were tapped,
                // after the stream activity has started.
                backButtonClickListener.callOnClick();

            }

            break;

            default: {
                String videoId = (String) viewHolder;
                YouTubeCustomPlayerUi player = (YouTubeCustomPlayerUi) item;

                // The playing second goes after "#t=". For example, id "abc" at second 42 gives
                // ...watch?v=abc#t=42.
                String watchUrl = "http://www.youtube.com/watch?v=" + videoId + "#t=";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
                        watchUrl + (int) player.tracker.getCurrentSecond()));

                try {
                    // startActivity throws when no app can handle the VIEW intent; the catch logs
                    // the error instead of crashing.
                    player.rootView.getContext().startActivity(intent);
                } catch (Exception e) {

                    String simpleName = YouTubeCustomPlayerUi.class.getSimpleName();
                    String message = e.getMessage();
                    // An exception's message can be null, so a fixed text is logged in that case.
                    if (message == null) {
                        message = "Can't open url to YouTube";
                    }
                    Log.e(simpleName, message);
                }
            }
            break;
        }
    }
}
