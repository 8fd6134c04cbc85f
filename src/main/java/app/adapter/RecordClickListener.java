/*
 * Click handler for two kinds of rows that can be locked or open, fixed by which constructor is
 * used. The CourseContentAdapter constructor sets type 0 for a video record, and the
 * TestSeriesAdapter2 constructor sets type 1 for a test series. For a video, a locked row or a
 * record whose live status is "2" only shows a short toast. Otherwise the adapter's progress
 * tracker, if one is set, is asked to fetch the video links. For a test series, how a locked row
 * is handled also depends on the app-wide content-lock setting.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.Objects;

import callbacks.ProgressTracker;
import config.AppConfig;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class RecordClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter holder;
    public final boolean locked;
    public final Object target;
    public final int type;

    public RecordClickListener(TestSeriesAdapter2 testSeriesAdapter, boolean locked, TestSeriesModel testSeriesModel) {
        this.type = 1;
        this.holder = testSeriesAdapter;
        this.locked = locked;
        this.target = testSeriesModel;
    }

    public RecordClickListener(boolean locked, CourseContentAdapter courseContentAdapter, AllRecordModel allRecordModel) {
        this.type = 0;
        this.locked = locked;
        this.holder = courseContentAdapter;
        this.target = allRecordModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                boolean locked = this.locked;
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.holder;
                AllRecordModel allRecordModel = (AllRecordModel) this.target;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$video");
                // Lock is checked before live status, so a locked video that is not yet live shows
                // the purchase toast, not the live-status toast.
                if (!locked) {
                    if (allRecordModel.getLiveStatus().equals("2")) {
                        Toast.makeText(courseContentAdapter.context, "Video is not yet live", 0).show();
                    } else {
                        ProgressTracker progressTracker = courseContentAdapter.progressListener;
                        if (progressTracker != null) {
                            // The tracker gets this adapter back as its first argument, with the
                            // yt flag turned into a string.
                            progressTracker.fetchVideoLinks(courseContentAdapter, allRecordModel.getCourseId(), String.valueOf(allRecordModel.getYtFlag()), allRecordModel.getId());
                        }
                    }
                } else {
                    Toast.makeText(courseContentAdapter.context, "Purchase the course to play this video", 0).show();
                }
                return;
            }
            default: {
                TestSeriesAdapter2 testSeriesAdapter = (TestSeriesAdapter2) this.holder;
                boolean locked = this.locked;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.target;
                Objects.requireNonNull(testSeriesAdapter);
                Logger.log("jd");
                // Only when both the global switch and the row's flag are set does the click go to
                // onSeriesClick. If either is off, the series opens through onItemSelected, even
                // for a locked row.
                if (AppConfig.isContentLockEnabled() && locked) {
                    testSeriesAdapter.listener.onSeriesClick(testSeriesModel);
                } else {
                    testSeriesAdapter.onItemSelected(testSeriesModel);
                }
                return;
            }
        }
    }
}
