package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AllCommentsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The admin chat lists what the user sends there; a record's comments list what the user posts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    @Before
    public void startBackend() throws Exception {
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        Screens.signIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void adminChatListsSentMessagesAndKeepsAnEmptyOneBack() throws Exception {
        AdminUserChatActivity chat = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
        MessageInput input = (MessageInput) Screens.find(chat, "input");
        input.getInputEditText().setText("Hello admin, first message");
        input.submit();
        input.getInputEditText().setText("  ");
        input.submit();
        assertEquals("  ", input.getInputEditText().getText().toString());
        assertTrue(Screens.waitFor(() -> Screens.texts(chat).contains("Hello admin, first message")));
    }

    @Test
    public void postedCommentsListAndAnEmptyOneIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentsActivity.class)
                .putExtra("title", "Percentages lecture 1").putExtra("key", "1");
        AllCommentsActivity comments = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        EditText box = (EditText) Screens.find(comments, "comment_box");
        box.setText("Great lecture on percentages");
        Screens.find(comments, "send").performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(comments).contains("Great lecture on percentages")));
        Screens.find(comments, "send").performClick();
        assertEquals("Enter comment first", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(comments).contains(""));
    }
}
