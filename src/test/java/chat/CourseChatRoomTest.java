package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import start.AppTest;

/**
 * A bought course's chat room: from home's MY COURSES, once a payment is confirmed, the course
 * opens, its chat room button lists the course's rooms, and a message sent in one shows once; after many, the message box
 * and Send stay on the window.
 * A folder course opens its contents, whose chat room button lists the folder course's rooms.
 */
public class CourseChatRoomTest extends AppTest {

    @Test
    public void boughtCourseOpensItsChatRoom() throws Exception {
        Activity rooms = roomsOfBoughtCourse(1, "49900", "SSC Complete Course", MyCourseActivity.class, "Mock test doubts");
        tapItem(rooms.findViewById(R.id.chat_rooms), 0);
        Activity room = next(rooms);
        MessageInput input = (MessageInput) view(room, "input");
        input.getInputEditText().setText("When is the next mock test?");
        input.submit();
        waitFor(() -> texts(room).contains("When is the next mock test?"));
        assertEquals(texts(room).toString(), 1, Collections.frequency(texts(room), "When is the next mock test?"));

        // Fourteen messages on the small window: the list scrolls above the box, whose field and Send stay on the window, and the newest shows.
        for (int i = 2; i <= 14; i++) {
            input.getInputEditText().setText("Message number " + i);
            input.submit();
        }
        assertTrue(waitFor(() -> onWindow(room, input) && texts(room).contains("Message number 14")));
        assertTrue(onWindow(room, input.getInputEditText()));
        assertTrue(onWindow(room, input.getChildAt(input.getChildCount() - 1)));
    }

    @Test
    public void boughtFolderCourseOpensItsChatRooms() throws Exception {
        roomsOfBoughtCourse(3, "99900", "Banking Folder Course", FolderCourseTabContentsActivity.class, "Banking awareness");
    }

    /**
     * Opens the course that asha has bought (boughtCourse) on the screen that MY COURSES opens,
     * presses its chat room button and checks that the rooms screen lists
     * "General" and the other room.
     */
    private static Activity roomsOfBoughtCourse(int courseId, String amount, String courseName,
            Class<? extends Activity> courseScreen, String otherRoom) throws Exception {
        Activity course = boughtCourse(courseId, amount, courseName);
        assertEquals(courseScreen, course.getClass());

        click(course, "chat_room");
        Activity rooms = next(course);
        waitFor(() -> texts(rooms).contains(otherRoom));
        assertTrue(texts(rooms).toString(), texts(rooms).containsAll(List.of("General", otherRoom)));
        return rooms;
    }

    /**
     * Seventy messages in the other room, reopened: it lists the newest thirty, and each time the list is dragged to its top it
     * loads the page before, until the first message shows (a second page loaded once the first had).
     */
    @Test
    public void chatRoomLoadsEachOlderPage() throws Exception {
        Activity rooms = roomsOfBoughtCourse(1, "49900", "SSC Complete Course", MyCourseActivity.class, "Mock test doubts");
        tapItem(rooms.findViewById(R.id.chat_rooms), 1);
        Activity room = next(rooms);
        MessageInput input = (MessageInput) view(room, "input");
        for (int i = 1; i <= 70; i++) {
            input.getInputEditText().setText("Message number " + i);
            input.submit();
        }
        room.finish();
        tapItem(rooms.findViewById(R.id.chat_rooms), 1);
        Activity again = next(rooms);
        RecyclerView list = (RecyclerView) view(again, "messages_list");
        assertTrue(waitFor(() -> texts(again).contains("Message number 70")));
        assertFalse(texts(again).contains("Message number 40"));
        for (int page = 1; page <= 3 && !texts(again).contains("Message number 1"); page++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
        }
        assertTrue(texts(again).toString(), texts(again).contains("Message number 1"));
    }
}
