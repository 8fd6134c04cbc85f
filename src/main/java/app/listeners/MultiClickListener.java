/*
 * Dispatches View clicks for many unrelated screens through one class. The int type picks a case,
 * and host, extra and data are cast back to whatever that case expects, so a mismatch throws
 * ClassCastException. Cases open a book order fragment, start a payment, mark a quiz option,
 * launch a stream or download screen and close a popup, confirm a deletion, open a help contact by
 * email, phone or link, or fetch a test attempt result. The slot each object occupies varies by
 * case.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.adapter.ClassListAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.DialogConfirmListener;
import app.adapter.DownloadsAdapter;
import app.adapter.LiveVideoAdapter3;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.TestSeriesDetailFragment;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialTypes;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import callbacks.ProgressTracker;
import logging.Logger;
import utils.AppUtils;

public final class MultiClickListener implements View.OnClickListener {

    // Selects which screen this click belongs to.
    public final int type;

    /**
     * The owning screen or adapter in most cases; in cases 7, 8 and the default it is a model
     * instead.
     */
    public final Object host;

    /**
     * Second payload; depending on the case a dialog, answer string, model, Context, close image
     * or binding.
     */
    public final Object extra;

    /**
     * Third payload; depending on the case a CourseModel, answer array, close image, download
     * item, adapter or dialog.
     */
    public final Object data;

    /**
     * No type is fixed here; the caller must order the objects as host, extra, data to match the
     * chosen case.
     */
    public MultiClickListener(Object host, Object extra, Object data, int type) {
        this.type = type;
        this.host = host;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) this.host;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.data;
                // Set before it goes into the bundle, so the fragment always sees isBookSelected =
                // 1.
                activity.bookSelected = 1;
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putInt("isBookSelected", activity.bookSelected);
                bundle.putString("activity", "FolderCourseDetailActivity");
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
                return;
            }
            case 1: {
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) this.host;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.data;
                // Reset to 0 before startPayment, so the payment starts without study material
                // selected.
                activity.studyMaterialSelected = 0;
                dialog.dismiss();
                activity.startPayment(courseModel);
                return;
            }
            case 2: {
                // Same highlighting as the live quiz in ActionClickListener7. -1 is opaque white
                // as an ARGB int.
                LivePlayer1Activity activity = (LivePlayer1Activity) this.host;
                String answer = (String) this.extra;
                Boolean[] answered = (Boolean[]) this.data;
                ((TextView) activity.warningBinding.optionOne).setBackgroundColor(-1);
                ((TextView) activity.warningBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable);
                answer.equals(((TextView) activity.warningBinding.optionTwo).getText().toString());
                // Writes through the shared one-element array so the answered state reaches any
                // code holding the same array.
                answered[0] = Boolean.TRUE;
                return;
            }
            case 3: {
                SliderCourseActivity activity = (SliderCourseActivity) this.host;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.data;
                activity.bookSelected = 1;
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // id must parse as an int. The amount comes from activity.courseModel, while the
                // id and name come from the clicked model.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                // itemType is taken from PurchaseType.Course.getKey() rather than a literal.
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(activity.courseModel));
                bundle.putInt("isBookSelected", activity.bookSelected);
                bundle.putString("activity", "SliderCourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
                return;
            }
            case 4: {
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) this.host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.extra;
                View close = (ImageView) this.data;
                adapter.openStreamingActivity(liveVideoModel);
                // callOnClick runs whatever listener the close image has, so the popup closes
                // through its own handler after the stream opens.
                close.callOnClick();
                return;
            }
            case 5: {
                CourseContentAdapter adapter = (CourseContentAdapter) this.host;
                AllRecordModel recordModel = (AllRecordModel) this.extra;
                View close = (ImageView) this.data;
                ProgressTracker progressListener = adapter.progressListener;
                // progressListener is optional; when it is null the video views are not updated,
                // but the record still reaches adapter.listener.
                if (progressListener != null) {
                    progressListener.updateVideoViews(recordModel.getId(), recordModel.getYtFlag());
                }
                adapter.listener.onRecordClicked(recordModel);
                close.callOnClick();
                // After the popup closes, VideoDownloadActivity is always started from the
                // adapter's activity.
                adapter.activity.startActivity(new Intent(adapter.activity, VideoDownloadActivity.class));
                return;
            }
            case 6: {
                DownloadsAdapter adapter = (DownloadsAdapter) this.host;
                Context context = (Context) this.extra;
                DownloadsAdapter.DownloadItem item = (DownloadsAdapter.DownloadItem) this.data;
                // Only the positive button hands the adapter and item to DialogConfirmListener.
                // The negative button has a null listener, so it just closes the dialog.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title))
                        .setPositiveButton(R.string.delete, new DialogConfirmListener(adapter, item))
                        .setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 7: {
                // The slots are ordered differently here: host is the record, extra the close
                // image and data the adapter.
                AllRecordModel recordModel = (AllRecordModel) this.host;
                View close = (ImageView) this.extra;
                ClassListAdapter adapter = (ClassListAdapter) this.data;
                Logger.debug(recordModel.toString());
                close.callOnClick();
                adapter.launchStreaming(recordModel, recordModel.getDownloadLink(), recordModel.getDownloadLink2(), true);
                return;
            }
            case 8: {
                SocialHelpModel socialHelpModel = (SocialHelpModel) this.host;
                // The binding is used only to reach a Context through its root view.
                app.ui.binding.TwoViewBinding owner = (app.ui.binding.TwoViewBinding) this.extra;
                SocialTypes socialType = socialHelpModel.getType();
                switch (socialType) {
                    case EMAIL:
                        try {
                            // The entry's text names the recipient.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialHelpModel.getText()));
                            owner.getRoot().getContext().startActivity(intent);
                            break;
                        } catch (Exception e) {
                            // startActivity throws when no app handles the mailto intent; the
                            // catch turns that into a toast.
                            Toast.makeText(owner.getRoot().getContext(), "No App Found", 0).show();
                            break;
                        }
                    case PHONE: {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        // The entry's text is the number filled into the dialer.
                        intent.setData(Uri.parse("tel:" + socialHelpModel.getText()));
                        owner.getRoot().getContext().startActivity(intent);
                        break;
                    }
                    default: {
                        // Any other social type treats the text as a full URI, such as a web link.
                        String text = socialHelpModel.getText();
                        owner.getRoot().getContext()
                                .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(text)));
                        break;
                    }
                }
                return;
            }
            default: {
                TestTitleModel testTitleModel = (TestTitleModel) this.host;
                TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) this.extra;
                Dialog dialog = (Dialog) this.data;
                // Only a showResult of exactly "1" requests the attempt; any other value shows an
                // error toast. The dialog is dismissed either way.
                if ("1".equals(testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    TestSeriesDetailFragment testTitleFragmentListener = fragment.testTitleFragmentListener;
                    testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.show_result_error), 0).show();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
