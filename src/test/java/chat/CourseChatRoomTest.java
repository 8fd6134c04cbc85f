package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import api.ApiService;
import api.ApiClient;
import backend.BackendServer;
import start.AppTest;

/**
 * A bought course's chat room: from home's MY COURSES, once a payment is confirmed, the course
 * opens, its chat room button lists the course's rooms, and a message sent in one shows once.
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
    }

    @Test
    public void boughtFolderCourseOpensItsChatRooms() throws Exception {
        roomsOfBoughtCourse(3, "99900", "Banking Folder Course", FolderCourseTabContentsActivity.class, "Banking awareness");
    }

    /**
     * Signs asha in, confirms her payment for the course, opens it from home's MY COURSES on the
     * screen it opens there, presses its chat room button and checks that the rooms screen lists
     * "General" and the other room.
     */
    private static Activity roomsOfBoughtCourse(int courseId, String amount, String courseName,
            Class<? extends Activity> courseScreen, String otherRoom) throws Exception {
        Intent home = signIn();
        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", String.valueOf(courseId), "1", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", courseId, order, 1, amount, "0", "0", "-1").execute();
        MainActivity main = (MainActivity) open(home);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_courses);
        waitFor(() -> texts(main).contains(courseName));
        tapItem(main.findViewById(R.id.course_list), 0);
        Activity course = next(main);
        assertEquals(courseScreen, course.getClass());

        click(course, "chat_room");
        Activity rooms = next(course);
        waitFor(() -> texts(rooms).contains(otherRoom));
        assertTrue(texts(rooms).toString(), texts(rooms).containsAll(List.of("General", otherRoom)));
        return rooms;
    }
}
