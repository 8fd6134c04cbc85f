package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.mahesh_guruji.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A record downloads from the backend's /files/, is listed, plays from the local file and is deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest extends BackendTest {
    @Test
    public void downloadsListsPlaysAndDeletesARecord() throws Exception {
        VideoRecords.selectCourse("{\"id\":\"1\",\"course_name\":\"SSC Complete Course\",\"is_paid\":\"1\"}");
        VideoRecords.select(VideoRecords.record(base, "\"yt_flag\":0,\"file_link\":\"" + base + "files/video1.mp4\""));
        VideoDownloadActivity record = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        record.findViewById(R.id.download_button).performClick();
        Intent next = shadowOf(record).getNextStartedActivity();
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, next).setup().get();
        RecyclerView list = downloads.findViewById(R.id.recyclerView);

        View[] rows = new View[1];
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            rows[0] = holder == null ? null : holder.itemView;
            return rows[0] != null && "Watch".equals(text(rows[0], R.id.action_text));
        });
        View row = rows[0];
        assertEquals("Watch", text(row, R.id.action_text));
        assertEquals("Percentages lecture 1", text(row, R.id.title));

        row.findViewById(R.id.action_button).performClick();
        Intent play = shadowOf(downloads).getNextStartedActivity();
        File file = new File(((NewDownloadModel) play.getSerializableExtra("model")).getSavedPath());
        assertTrue(file.length() > 1024);
        ExoActivity player = Robolectric.buildActivity(ExoActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.player.getMediaSource().getMediaItem().localConfiguration.uri.toString().endsWith(file.getPath()));

        row.findViewById(R.id.remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The manager removes the download on its own thread and tells the list on the main one.
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(file.exists());
    }

    /** Runs the main looper until the condition holds, or about 30 s pass: the download manager works on its own threads. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
