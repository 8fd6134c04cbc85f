/*
 * Handles two buttons on the streaming screen by type code. Type 0 starts a download, asking for
 * storage read permission first on older Android versions. Any other type forwards the click to
 * the screen's action button.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class StorageClickListener implements View.OnClickListener {

    public final int type;

    public final StreamingActivity activity;

    @Override
    public final void onClick(View view) {

        switch (this.type) {

            default:

                this.activity.binding.actionButton.performClick();

                return;

            case 0:

                StreamingActivity streamingActivity = this.activity;

                // Set before any branch, so it is already in place if the download has to wait for
                // a permission request.
                streamingActivity.pendingDownloadType = "1";

                // On SDK 33 and above the download starts without a storage permission check.
                if (Build.VERSION.SDK_INT >= 33) {

                    streamingActivity.startDownload();

                } else {

                    if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {

                        streamingActivity.startDownload();

                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {

                        Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), 0).show();

                        ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);

                    } else {

                        ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);

                    }

                }

        }

    }

    public StorageClickListener(StreamingActivity streamingActivity, int type) {

        this.type = type;

        this.activity = streamingActivity;

    }

}
