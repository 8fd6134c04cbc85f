package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.mahesh_guruji.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.AppTest;

/** A live class opened from its list plays its stream in the player its kind needs, and the messages sent to its chat show there. */
public class LiveClassTest extends AppTest {

    @Test
    public void liveClassPlaysItsUrlAndShowsTwoSentMessages() throws Exception {
        // Home -> Courses -> the free course's "View course": its contents, the live list of the Live & Upcoming tab.
        Activity home = signedInHome();
        tap(home, "Courses");
        Activity courses = next(home);
        tap(courses, "View course");
        Activity contents = next(courses);
        assertEquals(MyCourseActivity.class, contents.getClass());
        // A live row shows its picture at a picture's size, not flattened to the 24dp placeholder's strip.
        RecyclerView lives = contents.findViewById(R.id.liveRecycler);
        assertTrue(waitFor(() -> lives.getChildCount() > 0 && lives.getChildAt(0).getHeight() > 0));
        View picture = lives.getChildAt(0).findViewById(R.id.image);
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() > 0 && picture.getHeight() * 3 >= picture.getWidth());
        ExoLiveActivity live = open(ExoLiveActivity.class, tapRow(contents, R.id.liveRecycler, "Live: Stream class", null));
        assertEquals(BackendServer.baseUrl() + "files/video253.mp4", live.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());
        // In portrait it shows one chat: one field and one Send (the overlay's chat shows only in full screen).
        assertEquals(List.of("comment_input", "send_button"), shownFieldsAndSends(live.getWindow().getDecorView(), new ArrayList<>()));
        // Its video at a player's height under the toolbar (it was the PlayerView's own 48 px).
        View stream = live.binding.simpleExoPlayerView;
        assertOnWindow(live, "the stream's video", stream);
        assertTrue("the stream's video " + stream.getWidth() + "x" + stream.getHeight() + " px", stream.getHeight() >= stream.getWidth() * 9 / 24);
        // Its Full screen control on the window with the video, Exit full screen hidden until then.
        assertOnWindow(live, "Full screen", live.fullscreenButton);
        assertFalse(live.exitFullscreenButton.isShown() || live.binding.exitFullscreen.isShown());
        // The live settings that the app listens to (data/live_quick_polls/<chat id>) turn the leaderboard on and start a
        // poll, as the class's admin does; undone at the end (the stand-in's store is shared by the test classes).
        DatabaseReference settings = FirebaseDatabase.getInstance().getReference("data/live_quick_polls/253");
        settings.setValue(Map.of("enable_leaderboard", true, "start_polling", "1", "active_poll", Map.of("type", "single_correct",
                "question", "Which is prime?", "options", List.of("4", "7"), "answer", List.of(1), "option_0", 1, "option_1", 2)));
        try {
            idle();
            // In portrait the full screen's Leaderboard and poll are not shown (the code shows them in full screen only).
            assertFalse("the full screen's Leaderboard or poll in portrait", live.binding.landscapeLeaderboard.isShown() || live.binding.landscapeLiveClassPoll.getLayout().isShown());
            // The chat's poll, the page dragged to it: its question with a width and its words, its timer (45 s left, as
            // the class's admin sets it) beside it.
            DatabaseReference timer = FirebaseDatabase.getInstance().getReference("data/live_quick_poll_timer/253/remainingTimer");
            timer.setValue(45);
            try {
                idle();
                TextView question = (TextView) live.binding.chat.livePoll.questionText, left = (TextView) live.binding.chat.livePoll.timerText;
                int[] at = new int[2];
                question.getLocationInWindow(at);
                ScrollView page = (ScrollView) live.binding.chat.getRoot().getParent().getParent();
                page.scrollBy(0, at[1] - live.getWindow().getDecorView().getHeight() / 2);
                assertOnWindow(live, "the poll's question, " + question.getWidth() + " px wide,", question);
                assertEquals("Which is prime?", question.getText().toString());
                assertOnWindow(live, "the poll's timer", left);
                assertEquals("00:45", left.getText().toString());
                assertTrue("the timer beside the question", left.getLeft() >= question.getRight() && left.getTop() < question.getBottom());
                page.scrollTo(0, 0);
            } finally {
                timer.removeValue();
            }
            // In full screen the video fills the window, Exit full screen, the Leaderboard and the overlay's chat button on it.
            press(live.fullscreenButton);
            View window = live.getWindow().getDecorView();
            assertOnWindow(live, "the full screen video", stream);
            assertEquals("the full screen video", window.getWidth() + "x" + window.getHeight(), stream.getWidth() + "x" + stream.getHeight());
            assertOnVideo("Exit full screen", live.exitFullscreenButton, stream);
            assertOnVideo("the Leaderboard", live.binding.landscapeLeaderboard, stream);
            // The poll's question on the video, with its options under it.
            assertOnVideo("the poll's question", live.binding.landscapeLiveClassPoll.key, stream);
            assertEquals("Which is prime?", live.binding.landscapeLiveClassPoll.key.getText().toString());
            // A vote for "7" (the row's tap): the count written rises from 2 to 3, the shares follow the counts (1 and 3 of 4),
            // and the right row ("7", answer 1) is coloured.
            View options = (View) live.binding.landscapeLiveClassPoll.options;
            tap(options, "7");
            assertTrue("the shares " + texts(options), waitFor(() -> texts(options).containsAll(List.of("25 %", "75 %"))));
            assertEquals(3L, settings.child("active_poll/option_1").get().getResult().getValue());
            assertEquals(R.drawable.correct_option_poll_bg, shadowOf(((ViewGroup) options).getChildAt(1).getBackground()).getCreatedFromResId());
            // The voted row shows its selected mark (a picture) and its share's bar, each with a size inside the row.
            ViewGroup voted = (ViewGroup) ((ViewGroup) options).getChildAt(1);
            assertTrue("the voted row's mark", ((ImageView) voted.findViewById(R.id.selected)).getDrawable() != null);
            for (View part : List.<View>of(voted.findViewById(R.id.selected), voted.findViewById(R.id.progress_bar))) {
                assertTrue(live.getResources().getResourceEntryName(part.getId()) + " at " + part.getLeft() + "," + part.getTop() + "-" + part.getRight() + "," + part.getBottom()
                        + " in the voted row's " + voted.getWidth() + "x" + voted.getHeight(), part.isShown() && part.getWidth() > 0 && part.getHeight() > 0
                        && part.getTop() >= 0 && part.getBottom() <= voted.getHeight() && part.getRight() <= voted.getWidth());
            }
            assertOnVideo("the overlay's chat button", (View) live.binding.overlayChat.closeOverlay, stream);
            // The Leaderboard's tap opens the class's leaderboard, as the chat's Leaderboard button does.
            press(live.binding.landscapeLeaderboard);
            idle();
            assertTrue("the leaderboard dialog", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            // Its tap shows the overlay's list (no message yet) and comment box on the video.
            press((View) live.binding.overlayChat.closeOverlay);
            idle();
            assertTrue("the overlay's list", ((View) live.binding.overlayChat.overLayRecycler).isShown());
            assertOnVideo("the overlay's comment box", (View) live.binding.overlayChat.overlayCommentBoxLayout, stream);
            // A message sent there is listed, its words drawn in colours that stand apart from what lies behind them.
            RecyclerView overlay = (RecyclerView) live.binding.overlayChat.overLayRecycler;
            ((EditText) live.binding.overlayChat.overlayEditText).setText("Asked in full screen");
            press((View) live.binding.overlayChat.overlaySendButton);
            assertTrue(waitFor(() -> texts(overlay).contains("Asked in full screen")));
            View message = overlay.getChildAt(overlay.getChildCount() - 1).findViewById(R.id.comment);
            assertOnVideo("the overlay's message", message, stream);
            assertTrue("the overlay's message: its lightest and darkest pixels apart by " + contrastDrawn(live, message) + " of 255",
                    contrastDrawn(live, message) >= 128);
            // More messages than the overlay holds, 31 s apart (a user waits 30 s between two): after each, the newest one
            // shows in the list, and the field and Send stay on the video with a size.
            for (int sent = 1; ; sent++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
                RecyclerView.ViewHolder newest = overlay.findViewHolderForAdapterPosition(overlay.getAdapter().getItemCount() - 1);
                assertTrue("the newest message laid out in the overlay's list after " + sent + " messages", newest != null);
                assertOnVideo("the newest message after " + sent + " messages, in the overlay's list", newest.itemView, overlay);
                assertOnVideo("the overlay's field after " + sent + " messages", (View) live.binding.overlayChat.overlayEditText, stream);
                assertOnVideo("the overlay's Send after " + sent + " messages", (View) live.binding.overlayChat.overlaySendButton, stream);
                if (sent == 12) break;
                ((EditText) live.binding.overlayChat.overlayEditText).setText("Question " + sent);
                press((View) live.binding.overlayChat.overlaySendButton);
            }
            // Exit full screen: the toolbar and the video at a player's height again.
            press(live.exitFullscreenButton);
            assertOnWindow(live, "the toolbar", (View) live.binding.toolbar.titleView);
            assertOnWindow(live, "the video after full screen", stream);
            assertEquals(live.getResources().getDimensionPixelSize(R.dimen.potrairtsize2), stream.getHeight());
        } finally {
            settings.removeValue();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        press(live.binding.chat.sendButton);
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        sendTwoMessages(live, live.binding.commentBar.commentInput, live.binding.chat.sendButton, live.binding.chat.chatRecycler);

        // The live class (a YouTube one) loads its own video, and its chat lists what is sent under the field and Send.
        LivePlayer1Activity player = open(LivePlayer1Activity.class, tapRow(contents, R.id.liveRecycler, "Live: Doubt clearing", null));
        assertEquals("https://www.youtube.com/embed/livedoubt25", shadowOf(player.binding.youtubePlayerView).getLastLoadedUrl());
        // Its video gets a player's height under the toolbar, at least the one the app's web player takes from its width
        // (9:24), with the title on the window under it. Robolectric's WebView keeps no frame of its own: its measured
        // height is the room that the layout gives the page.
        View video = player.binding.youtubePlayerView;
        assertOnWindow(player, "the title under the video", player.binding.titleTv);
        assertTrue("the video " + video.getMeasuredWidth() + "x" + video.getMeasuredHeight() + " px", video.getMeasuredHeight() >= video.getMeasuredWidth() * 9 / 24);
        sendTwoMessages(player, (TextView) view(player, "comment_input"), player.binding.chat.sendButton, player.binding.chat.chatRecyclerView);
    }

    /**
     * Sends two messages, 31 s apart (a user waits 30 s between two): both are listed, the last one on the window, where
     * the page runs past the window's foot once a finger drags it up by half the window.
     */
    private static void sendTwoMessages(Activity screen, TextView input, View send, RecyclerView messages) throws InterruptedException {
        input.setText("Hello from Asha");
        press(send);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        input.setText("Second message");
        press(send);
        assertTrue(waitFor(() -> texts(messages).contains("Second message")));
        assertTrue(texts(messages).contains("Hello from Asha"));
        View last = messages.getChildAt(messages.getChildCount() - 1);
        if (!onWindow(screen, last)) {
            ViewParent page = last.getParent();
            while (page != null && !(page instanceof ScrollView)) page = page.getParent();
            if (page != null) ((ScrollView) page).scrollBy(0, screen.getWindow().getDecorView().getHeight() / 2);
        }
        assertOnWindow(screen, "the last message", last);
    }

    /** Fails unless a user sees the whole view on the screen's window; the message says where it sits. */
    private static void assertOnWindow(Activity screen, String what, View view) {
        boolean seen = onWindow(screen, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(what + " at y " + at[1] + ".." + (at[1] + view.getHeight()) + " of the window's " + screen.getWindow().getDecorView().getHeight(), seen);
    }

    /** Fails unless the view is shown inside the video's place on the window. */
    private static void assertOnVideo(String what, View view, View video) {
        int[] at = new int[2], videoAt = new int[2];
        view.getLocationInWindow(at);
        video.getLocationInWindow(videoAt);
        assertTrue(what + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + ", the video at " + videoAt[0] + "," + videoAt[1]
                + " " + video.getWidth() + "x" + video.getHeight(), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= videoAt[0]
                && at[1] >= videoAt[1] && at[0] + view.getWidth() <= videoAt[0] + video.getWidth() && at[1] + view.getHeight() <= videoAt[1] + video.getHeight());
    }

    /** How far apart (0..255) the lightest and the darkest pixel are in brightness where the view sits on the window, as drawn. */
    private static int contrastDrawn(Activity screen, View view) {
        View window = screen.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int lightest = 0, darkest = 255;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                int pixel = drawn.getPixel(x, y);
                int brightness = (Color.red(pixel) * 3 + Color.green(pixel) * 6 + Color.blue(pixel)) / 10;
                lightest = Math.max(lightest, brightness);
                darkest = Math.min(darkest, brightness);
            }
        }
        return lightest - darkest;
    }

    /** Adds the ids of the fields and the Send buttons shown in the view, in the order of its views. */
    private static List<String> shownFieldsAndSends(View view, List<String> ids) {
        if (!view.isShown()) return ids;
        if (view instanceof EditText || view instanceof Button && "Send".contentEquals(((Button) view).getText())) {
            ids.add(view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shownFieldsAndSends(((ViewGroup) view).getChildAt(i), ids);
        return ids;
    }

    /** The timetable, as the drawer opens it, lists its live and upcoming classes, each row as wide as the list, and each opens its kind's player. */
    @Test
    public void timetableRowsOpenThePlayerOfTheirKind() throws Exception {
        signIn();
        Activity list = open(TimeTableVideoActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("Upcoming: Mock analysis")));
        assertEquals(List.of("My TimeTable", "Live: Series", "Watch", "Upcoming: Mock analysis", "Live at 2026-12-14 10:00:00", "Special live class"),
                texts(list).subList(0, 6));
        TextView liveTitle = list.findViewById(R.id.youtubelive_title);
        assertEquals("Live: Series", liveTitle.getText().toString());
        assertEquals(rows.getWidth(), rows.getChildAt(0).getWidth());
        assertTrue(liveTitle.getWidth() > 0);
        Intent youtube = tapRow(list, R.id.recycler_view, "Live: Doubt clearing", R.id.data_layout);
        assertEquals(LivePlayer1Activity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("livedoubt25", youtube.getStringExtra("url"));
        assertEquals(LiveInteractiveActivity.class.getName(),
                tapRow(list, R.id.recycler_view, "Live: Interactive whiteboard", R.id.data_layout).getComponent().getClassName());
        Intent stream = tapRow(list, R.id.recycler_view, "Live: Stream class", R.id.data_layout);
        assertEquals(ExoLiveActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/video253.mp4", stream.getStringExtra("url"));
        assertEquals("253", stream.getStringExtra("chatID"));
        assertEquals(StreamingActivity.class.getName(),
                tapRow(list, R.id.recycler_view, "Live: Series", R.id.data_layout).getComponent().getClassName());
    }

    @Test
    public void specialLiveClassPlaysWithItsCourse() throws Exception {
        signIn();
        Activity list = open(SpecialClassActivity.class, new Intent().putExtra("title", "Special"));
        ExoLiveActivity live = open(ExoLiveActivity.class, tapRow(list, R.id.specialClassRecycler, "Special live class", R.id.mainlayout));
        assertEquals(BackendServer.baseUrl() + "files/video8.mp4", live.player.getMediaSource().getMediaItem().localConfiguration.uri.toString());
        assertTrue(texts(live).containsAll(List.of("Free Maths Basics", "Special live class", "View details")));
    }

    /** Waits for the row with that title, taps it (or its view with the id given) and returns the screen it started. */
    private static Intent tapRow(Activity screen, int listId, String title, Integer clickId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        View[] row = new View[1];
        assertTrue(title, waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 8000);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).contains(title)) row[0] = holder.itemView;
            }
            return row[0] != null;
        }));
        shadowOf(screen).clearNextStartedActivities();
        press(clickId == null ? row[0] : row[0].findViewById(clickId));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The live settings of a started multi-select poll, "Which are even?" (2, 4, 5; one vote each). */
    private static final Map<String, Object> EVEN_NUMBERS_POLL = Map.of("start_polling", "1", "active_poll", Map.of("type", "multiple_correct",
            "question", "Which are even?", "options", List.of("2", "4", "5"), "answer", List.of(0, 1), "option_0", 1, "option_1", 1, "option_2", 1));

    /** Home -> Courses -> the free course's "View course" -> its live list's "Live: Stream class": the stream's screen. */
    private static ExoLiveActivity liveStream() throws Exception {
        Activity home = signedInHome();
        tap(home, "Courses");
        Activity courses = next(home);
        tap(courses, "View course");
        Activity contents = next(courses);
        return open(ExoLiveActivity.class, tapRow(contents, R.id.liveRecycler, "Live: Stream class", null));
    }

    /**
     * The class's admin runs a multi-select poll, ends it and starts a single-choice one: a vote for "7" there is the user's one
     * vote, so the other option's row takes no second one (it was still handled as a multi-select poll).
     */
    @Test
    public void singleChoicePollAfterAMultiSelectOneTakesOneVote() throws Exception {
        ExoLiveActivity live = liveStream();
        DatabaseReference settings = FirebaseDatabase.getInstance().getReference("data/live_quick_polls/253");
        try {
            settings.setValue(EVEN_NUMBERS_POLL);
            idle();
            settings.setValue(Map.of("start_polling", "0"));
            idle();
            settings.setValue(Map.of("start_polling", "1", "active_poll", Map.of("type", "single_correct",
                    "question", "Which is prime?", "options", List.of("4", "7"), "answer", List.of(1), "option_0", 1, "option_1", 2)));
            idle();
            View options = (View) live.binding.chat.livePoll.optionsRecycler;
            tap(options, "7");
            assertTrue("the shares " + texts(options), waitFor(() -> texts(options).containsAll(List.of("25 %", "75 %"))));
            assertFalse("the row of 4 after the vote for 7", ((ViewGroup) options).getChildAt(0).isEnabled());
        } finally {
            settings.removeValue();
        }
    }

    /**
     * A multi-select poll after a vote for "2": the row that showed "2", bound again to "5" as the list does when it reuses
     * a row, takes the next vote (it stayed disabled, as "2"'s row).
     */
    @Test
    public void aMultiSelectPollRowReusedAfterAVoteTakesTheNextOne() throws Exception {
        RecyclerView options = (RecyclerView) liveStream().binding.chat.livePoll.optionsRecycler;
        DatabaseReference settings = FirebaseDatabase.getInstance().getReference("data/live_quick_polls/253");
        try {
            settings.setValue(EVEN_NUMBERS_POLL);
            idle();
            tap(options, "2");
            assertTrue("the shares " + texts(options), waitFor(() -> texts(options).contains("50 %")));
            RecyclerView.ViewHolder row = options.findViewHolderForAdapterPosition(0);
            assertFalse("the row of 2 after its vote", row.itemView.isEnabled());
            options.getAdapter().bindViewHolder(row, 2);
            assertTrue("the row bound again to 5", texts(row.itemView).contains("5") && row.itemView.isEnabled());
        } finally {
            settings.removeValue();
        }
    }

    /** A bought course's live class on Vimeo whose link hasn't come yet: a tap on its Watch opens nothing, and the course stays. */
    @Test
    public void aVimeoLiveClassWithoutItsLinkOpensNothing() throws Exception {
        JsonObject vimeo = JsonParser.parseString("{\"id\": \"9001\", \"title\": \"Vimeo class, link to come\", \"course_id\": \"1\", \"yt_flag\": 2,"
                + " \"live_status\": \"1\", \"material_type\": \"VIDEO\", \"date_and_time\": \"2026-12-15 13:00:00\"}").getAsJsonObject();
        records("records").add(vimeo);
        try {
            Activity course = boughtCourse(1, "49900", "SSC Complete Course");
            // The course opens on its Live & Upcoming tab, the class among its live rows.
            assertTrue(tapRow(course.getWindow().getDecorView(), "Vimeo class, link to come", "Watch"));
            idle();
            assertTrue(shadowOf(course).getNextStartedActivity() == null && texts(course).contains("Vimeo class, link to come"));
        } finally {
            records("records").remove(vimeo);
        }
    }

    /** Home -> Featured classes with a page and more: a drag to the list's end loads the next page into the list where it stands. */
    @Test
    public void featuredClassesNextPageKeepsTheListWhereItWasDragged() throws Exception {
        List<JsonObject> featured = records("navigation_live_classes");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            JsonObject extra = featured.get(1).deepCopy();
            extra.addProperty("id", String.valueOf(100 + i));
            extra.addProperty("title", "Featured: extra class " + i);
            added.add(extra);
        }
        featured.addAll(added);
        try {
            Activity home = signedInHome();
            tap(home, "Featured classes");
            Activity classes = next(home);
            RecyclerView list = classes.findViewById(R.id.live_class_list);
            assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20));
            LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
            // One drag to the end of the list.
            list.scrollBy(0, 100000);
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 26));
            idle();
            assertTrue(String.valueOf(rows.findFirstVisibleItemPosition()), rows.findFirstVisibleItemPosition() > 0);
        } finally {
            featured.removeAll(added);
        }
    }
}
