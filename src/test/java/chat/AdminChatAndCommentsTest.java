/*
 * Each test signs in and drives a real screen through the shared AppTest helpers, waiting for
 * posted text to appear. It then opens a fresh activity to check what gets loaded again. The chat
 * and reply-thread tests build their activity with a Robolectric controller so its lifecycle can
 * be driven by hand. The comments test moves the main looper's clock forward between posts.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AllCommentsActivity;

import constants.AppConstants;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import start.AppTest;
import start.StartApp;

/** The admin chat lists what the user sent there, also once the user comes back; a record's comments list what the user posts. */
public class AdminChatAndCommentsTest extends AppTest {

    @Test
    public void adminChatListsSentMessagesAgainWhenReopenedAndKeepsAnEmptyOneBack() throws Exception {
        signIn();
        // A controller is used instead of open() so this first chat can be paused, stopped and
        // destroyed before the second one opens.
        ActivityController<AdminUserChatActivity> first = Robolectric.buildActivity(AdminUserChatActivity.class).setup();
        MessageInput input = (MessageInput) view(first.get(), "input");
        input.getInputEditText().setText("Hello admin, first message");
        input.submit();
        // Whitespace-only input: the field still holds its two spaces afterwards, so the submit
        // was not taken as a message.
        input.getInputEditText().setText("  ");
        input.submit();
        assertEquals("  ", input.getInputEditText().getText().toString());
        assertTrue(waitFor(() -> texts(first.get()).contains("Hello admin, first message")));
        first.pause().stop().destroy();

        // Back on the chat, the message comes from the previous chats alone.
        AdminUserChatActivity again = open(AdminUserChatActivity.class);
        assertTrue(waitFor(() -> texts(again).contains("Hello admin, first message")));
    }

    @Test
    public void postedCommentsListWithTheUserNameOnceEachAndAnEmptyOneIsRefused() throws Exception {
        signIn();
        // The title and key extras choose the record whose comments are listed, and the same
        // intent reopens that record below.
        Intent intent = new Intent().putExtra("title", "Puzzle lecture").putExtra("key", "6");
        AllCommentsActivity comments = open(AllCommentsActivity.class, intent);
        type(comments, "comment_box", "Great lecture on percentages");
        click(comments, "send");
        assertTrue(waitFor(() -> texts(comments).containsAll(List.of("asha", "Great lecture on percentages"))));
        // Sent again without typing anything new, the screen answers with a toast instead of
        // posting.
        click(comments, "send");
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        // Advances the main looper's clock by AppConstants.COMMENT_DELAY_MS before the second
        // post, so delayed main-thread work within that span has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.COMMENT_DELAY_MS));
        type(comments, "comment_box", "Please share the notes");
        click(comments, "send");
        assertTrue(waitFor(() -> texts(comments).contains("Please share the notes")));

        // Opened again, the screen lists both from the database, each once.
        AllCommentsActivity again = open(AllCommentsActivity.class, intent);
        assertTrue(waitFor(() -> texts(again).contains("Please share the notes")));
        // Waits one more second after the newest comment shows, so any later load that could add a
        // second copy has run before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Collections.frequency counts exact matches, so a comment listed both from the post and
        // from the database would count 2.
        assertEquals(1, Collections.frequency(texts(again), "Great lecture on percentages"));
        assertEquals(1, Collections.frequency(texts(again), "Please share the notes"));
    }

    /** A comment's View all replies opens its thread; rotated there, the thread shows its replies again, not the comments. */
    @Test
    public void aReplyThreadShowsItsRepliesAgainOnceRecreated() throws Exception {
        signIn();
        AllCommentsActivity comments = open(AllCommentsActivity.class, new Intent().putExtra("title", "Percentages lecture 1").putExtra("key", "1"));
        tap(comments, "View all replies");
        // StartApp.nextStarted gives the intent that View all replies started, and a controller is
        // used so the thread can be recreated.
        ActivityController<AllCommentsActivity> thread = Robolectric.buildActivity(AllCommentsActivity.class, StartApp.nextStarted(comments)).setup();
        assertTrue(waitFor(() -> texts(thread.get()).contains("Yes, page 4 of the notes.")));
        // recreate() rebuilds the activity as a rotation would, and idle() lets the rebuilt screen
        // load before the checks.
        thread.recreate();
        idle();
        assertTrue(texts(thread.get()).toString(), texts(thread.get()).contains("Yes, page 4 of the notes."));
        // The top-level comment must be absent, which shows the recreated screen kept the thread
        // rather than the record's comments.
        assertFalse(texts(thread.get()).contains("Clear explanation of percentage points."));
    }
}
