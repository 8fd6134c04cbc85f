package downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.mahesh_guruji.R;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import start.StartApp;

/**
 * From home, the Audio tile's two records are downloaded from their player's download button, listed
 * with progress and "Done" under the drawer's Downloads, one plays its local file and one is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest {
    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void downloadsTwoRecordsListsPlaysAndDeletesOne() throws Exception {
        StartApp.freshProcess();
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        Context context = RuntimeEnvironment.getApplication();
        StartApp.giveDeviceId(context);
        Activity first = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity home = StartApp.follow(StartApp.signIn(first, "asha@example.com", "secret1"));

        row(home, R.id.tiles_recycler, 21).performClick();
        Activity audios = StartApp.follow(StartApp.nextStarted(home));
        for (int position : new int[]{1, 0}) {
            idleUntil(() -> ((RecyclerView) audios.findViewById(R.id.audio_list)).getAdapter() != null);
            row(audios, R.id.audio_list, position).findViewById(R.id.play).performClick();
            Activity player = StartApp.follow(StartApp.nextStarted(audios));
            player.findViewById(R.id.download_button).performClick();
            Activity downloads = StartApp.follow(StartApp.nextStarted(player));
            idleUntil(() -> texts(row(downloads, R.id.recyclerView, 0)).contains("Done"));
        }

        row(home, R.id.nav_items, 2).performClick();
        Activity downloads = StartApp.follow(StartApp.nextStarted(home));
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && texts(row(downloads, R.id.recyclerView, 1)).contains("Done"));
        for (int i = 0; i < 2; i++) {
            List<String> texts = texts(row(downloads, R.id.recyclerView, i));
            assertTrue(texts.toString(), texts.containsAll(List.of("100%", "Done", "Watch")));
        }
        View played = rowTitled(downloads, "Percentages in one hour");
        played.findViewById(R.id.action_button).performClick();
        Intent play = shadowOf(downloads).getNextStartedActivity();
        File file = new File(((NewDownloadModel) play.getSerializableExtra("model")).getSavedPath());
        assertTrue(file.length() > 1024);
        ExoActivity player = Robolectric.buildActivity(ExoActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file://" + file.getPath(), player.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());

        View deleted = rowTitled(downloads, "Reasoning short tricks");
        deleted.findViewById(R.id.remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The manager removes the download on its own thread and tells the list on the main one.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(downloads, R.id.recyclerView, 0)).contains("Percentages in one hour"));
        assertTrue(file.exists());
        assertEquals(1, file.getParentFile().listFiles().length);
    }

    private static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static View rowTitled(Activity screen, String title) {
        for (int i = 0; i < 2; i++) {
            if (texts(row(screen, R.id.recyclerView, i)).contains(title)) return row(screen, R.id.recyclerView, i);
        }
        throw new AssertionError("no download row " + title);
    }

    /** Runs the main looper until the condition holds, or about 30 s pass: the download manager works on its own threads. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static List<String> texts(View row) {
        return row == null ? List.of() : StartApp.visibleTexts(row);
    }
}
