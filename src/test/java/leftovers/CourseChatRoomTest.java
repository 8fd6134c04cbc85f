package leftovers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import live.Screens;
import live.SignedIn;

/** A message sent in a course chat room shows once, though the room then fetches the page before its first message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseChatRoomTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void sentMessageShowsOnce() throws Exception {
        // The room selected as the rooms screen selects it.
        new ViewModelProvider(new ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()))
                .get(FolderCourseChatRoomViewModel.class).setChatRoom(new FolderCourseChatRoomModel(0L, "room_9", "", "General", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCourseChatActivity.class).putExtra("isFolder", true);
        FolderCourseChatActivity room = Robolectric.buildActivity(FolderCourseChatActivity.class, intent).setup().get();
        MessageInput input = (MessageInput) Screens.find(room, "input");
        input.getInputEditText().setText("When is the next mock test?");
        input.submit();
        assertTrue(Screens.waitFor(() -> Screens.texts(room).contains("When is the next mock test?")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Collections.frequency(Screens.texts(room), "When is the next mock test?"));
    }
}
