package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.mahesh_guruji.R;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A live class opened from its list plays its stream in the player its kind needs, and the messages sent to its chat show there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveClassTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void liveClassPlaysItsUrlAndShowsTwoSentMessages() throws Exception {
        // The free course's contents, as its "View course" opens them: the live list of the Live & Upcoming tab.
        Intent course = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "2").putExtra("testid", "1").putExtra("isPurchased", "0");
        Activity contents = Robolectric.buildActivity(MyCourseActivity.class, course).setup().get();
        Intent started = tapRow(contents, R.id.liveRecycler, "Live: Stream class", null);
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, started).setup().get();
        assertEquals(signedIn.base + "files/video253.mp4", live.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());

        TextView input = live.binding.commentBar.commentInput;
        live.binding.chat.sendButton.performClick();
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        input.setText("Hello from Asha");
        live.binding.chat.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        input.setText("Second message");
        live.binding.chat.sendButton.performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(live).contains("Second message")));
        assertTrue(Screens.texts(live).contains("Hello from Asha"));
    }

    @Test
    public void timetableRowsOpenThePlayerOfTheirKind() throws Exception {
        Intent timetable = new Intent(RuntimeEnvironment.getApplication(), TimeTableVideoActivity.class).putExtra("title", "Timetable");
        Activity list = Robolectric.buildActivity(TimeTableVideoActivity.class, timetable).setup().get();
        Intent youtube = tapRow(list, R.id.recycler_view, "Live: Doubt clearing", R.id.data_layout);
        assertEquals(LivePlayer1Activity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("livedoubt25", youtube.getStringExtra("url"));
        assertEquals(LiveInteractiveActivity.class.getName(),
                tapRow(list, R.id.recycler_view, "Live: Interactive whiteboard", R.id.data_layout).getComponent().getClassName());
        Intent stream = tapRow(list, R.id.recycler_view, "Live: Stream class", R.id.data_layout);
        assertEquals(ExoLiveActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals(signedIn.base + "files/video253.mp4", stream.getStringExtra("url"));
        assertEquals("253", stream.getStringExtra("chatID"));
        assertEquals(StreamingActivity.class.getName(),
                tapRow(list, R.id.recycler_view, "Live: Series", R.id.data_layout).getComponent().getClassName());

        // The YouTube live player loads the class's own video and keeps what the user sends in its chat.
        LivePlayer1Activity player = Robolectric.buildActivity(LivePlayer1Activity.class, youtube).setup().get();
        assertEquals("https://www.youtube.com/embed/livedoubt25", shadowOf(player.binding.youtubePlayerView).getLastLoadedUrl());
        ((TextView) Screens.find(player, "comment_input")).setText("Hello from Asha");
        Screens.find(player, "send_button").performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(player).contains("Hello from Asha")));
    }

    @Test
    public void specialLiveClassPlaysWithItsCourse() throws Exception {
        Intent special = new Intent(RuntimeEnvironment.getApplication(), SpecialClassActivity.class).putExtra("title", "Special");
        Activity list = Robolectric.buildActivity(SpecialClassActivity.class, special).setup().get();
        Intent started = tapRow(list, R.id.specialClassRecycler, "Special live class", R.id.mainlayout);
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, started).setup().get();
        assertEquals(signedIn.base + "files/video8.mp4", live.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());
        assertTrue(Screens.texts(live).containsAll(List.of("Free Maths Basics", "Special live class", "View details")));
    }

    /** Waits for the row with that title, taps it (or its view with the id given) and returns the screen it started. */
    private static Intent tapRow(Activity screen, int listId, String title, Integer clickId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        View[] row = new View[1];
        assertTrue(title, Screens.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 8000);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && Screens.texts(holder.itemView).contains(title)) row[0] = holder.itemView;
            }
            return row[0] != null;
        }));
        shadowOf(screen).clearNextStartedActivities();
        (clickId == null ? row[0] : row[0].findViewById(clickId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }
}
