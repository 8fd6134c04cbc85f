/*
 * Callbacks for live classes and recordings: whether screenshots are allowed, a selected live
 * video or recording, and opening a PDF from an activity.
 */
package app.interfaces;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickDispatcher2;

public interface LiveVideoActionHandler {
    boolean isScreenshotAllowed();

    void onLiveVideoSelected(LiveVideoModel video);

    /** A tapped schedule row (LiveScheduleAdapter) opens its class, routed as ClickDispatcher2 routes a schedule row. */
    default void onLiveVideoSelect(Activity activity, LiveVideoModel video, Dialog dialog, ImageView playIcon, RecyclerView.Adapter<?> adapter) {
        // A new dispatcher is built on each tap and given the play icon as the clicked view.
        new ClickDispatcher2(adapter, video, 19).onClick(playIcon);
    }

    void onRecordSelected(AllRecordModel video);

    void openPdf(Activity activity, String text);
}
