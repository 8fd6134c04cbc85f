/*
 * Handles two clicks on the streaming screen, chosen by the type given at construction. Type 0
 * starts a download, asking for storage read permission first on devices older than API 33. Any
 * other type opens SliderCourseActivity for the activity's special course, passing its id with
 * isSpecial set to true.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.mahesh_guruji.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.util.Objects;

public final class StreamingClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int type;

    public StreamingClickListener(StreamingActivity streamingActivity, int type) {
        this.type = type;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the download branch; any other value, such as 1 or 7, opens the special
        // course.
        int i = this.type;
        if (i == 0) {
            StreamingActivity streamingActivity = this.activity;
            // The pending download type is set before any permission branch runs, so "2" is
            // already stored whether the download starts now or only a permission request is made.
            streamingActivity.pendingDownloadType = "2";
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 33 the READ_EXTERNAL_STORAGE check is skipped. Below that, a denied
            // permission with a rationale first shows a toast. In every case the permission is
            // requested under code 10011, which identifies this request in the permission result
            // callback.
            if (sdkInt >= 33) {
                streamingActivity.startDownload();
            } else if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                streamingActivity.startDownload();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), 0).show();
                ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
            } else {
                ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
            }
        } else {
            StreamingActivity streamingActivity2 = this.activity;
            int i4 = StreamingActivity.DEFAULT_FLAG6;
            Objects.requireNonNull(streamingActivity2);
            Intent intent = new Intent(streamingActivity2, SliderCourseActivity.class);
            // specialCourseModel must be non-null when clicked, or getCourseID throws before any
            // activity starts.
            intent.putExtra("id", streamingActivity2.specialCourseModel.getCourseID());
            intent.putExtra("isSpecial", true);
            streamingActivity2.startActivity(intent);
        }
    }
}
