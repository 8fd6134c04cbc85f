package app.interfaces;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

import androidx.recyclerview.widget.RecyclerView;

public interface LiveVideoActionHandler {
    boolean isScreenshotAllowed();

    void onLiveVideoSelected(LiveVideoModel video);

    /** A tapped schedule row; the row's dialog, play icon and adapter stay as they are. */
    default void onLiveVideoSelect(Activity activity, LiveVideoModel video, Dialog dialog, ImageView playIcon, RecyclerView.Adapter<?> adapter) {
        onLiveVideoSelected(video);
    }

    void onRecordSelected(AllRecordModel video);

    void openPdf(Activity activity, String text);
}
