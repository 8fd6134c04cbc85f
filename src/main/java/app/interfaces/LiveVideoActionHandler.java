package app.interfaces;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoActionHandler {
    boolean isScreenshotAllowed();

    void onLiveVideoSelected(LiveVideoModel video);

    void onRecordSelected(AllRecordModel video);

    void openPdf(Activity activity, String text);
}
