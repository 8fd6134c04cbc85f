package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AllCommentsActivity;

import constants.AppConstants;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import live.Screens;
import live.SignedIn;

import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The admin chat lists what the user sent there, also once the user comes back; a record's comments list what the user posts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminChatAndCommentsTest {
    /** Each test is a new start of the app's process: the singletons that hold an Application hold this test's; then the user signs in. */
    @Rule
    public final RuleChain signedIn = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            start.StartApp.freshProcess();
        }
    }).around(new SignedIn());

    @Test
    public void adminChatListsSentMessagesAgainWhenReopenedAndKeepsAnEmptyOneBack() throws Exception {
        ActivityController<AdminUserChatActivity> first = Robolectric.buildActivity(AdminUserChatActivity.class).setup();
        MessageInput input = (MessageInput) Screens.find(first.get(), "input");
        input.getInputEditText().setText("Hello admin, first message");
        input.submit();
        input.getInputEditText().setText("  ");
        input.submit();
        assertEquals("  ", input.getInputEditText().getText().toString());
        assertTrue(Screens.waitFor(() -> Screens.texts(first.get()).contains("Hello admin, first message")));
        first.pause().stop().destroy();

        // Back on the chat, the message comes from the previous chats alone.
        AdminUserChatActivity again = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(again).contains("Hello admin, first message")));
    }

    @Test
    public void postedCommentsListWithTheUserNameOnceEachAndAnEmptyOneIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentsActivity.class)
                .putExtra("title", "Puzzle lecture").putExtra("key", "6");
        AllCommentsActivity comments = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        EditText box = (EditText) Screens.find(comments, "comment_box");
        box.setText("Great lecture on percentages");
        Screens.find(comments, "send").performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(comments).containsAll(List.of("asha", "Great lecture on percentages"))));
        Screens.find(comments, "send").performClick();
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.COMMENT_DELAY_MS));
        box.setText("Please share the notes");
        Screens.find(comments, "send").performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(comments).contains("Please share the notes")));

        // Opened again, the screen lists both from the database, each once.
        AllCommentsActivity again = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(again).contains("Please share the notes")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, Collections.frequency(Screens.texts(again), "Great lecture on percentages"));
        assertEquals(1, Collections.frequency(Screens.texts(again), "Please share the notes"));
    }
}
