package coursechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import api.ApiService;
import api.ApiClient;
import auth.ScreenTest;
import backend.BackendServer;

/**
 * A bought course's chat room: from home's MY COURSES, once a payment is confirmed, the course
 * opens, its chat room button lists the course's rooms, and a message sent in one shows once.
 * A folder course opens its contents, whose chat room button lists the folder course's rooms.
 */
public class CourseChatRoomTest extends ScreenTest {

    @Test
    public void boughtCourseOpensItsChatRoom() throws Exception {
        Activity rooms = roomsOfBoughtCourse(1, "49900", "SSC Complete Course", MyCourseActivity.class, "Mock test doubts");
        tap(rooms, R.id.chat_rooms, 0);
        Activity room = open(FolderCourseChatActivity.class, nextStarted(rooms));
        MessageInput input = (MessageInput) view(room, "input");
        input.getInputEditText().setText("When is the next mock test?");
        input.submit();
        idleUntil(() -> texts(room).contains("When is the next mock test?"));
        assertEquals(texts(room), 1, Collections.frequency(Arrays.asList(texts(room).split("\n")), "When is the next mock test?"));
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
        Intent home = nextStarted(signIn("asha@example.com", "secret1"));
        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", String.valueOf(courseId), "1", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", courseId, order, 1, amount, "0", "0", "-1").execute();
        MainActivity main = open(MainActivity.class, home);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_courses);
        idleUntil(() -> texts(main).contains(courseName));
        tap(main, R.id.course_list, 0);
        Activity course = open(courseScreen, nextStarted(main));

        click(course, "chat_room");
        Activity rooms = open(FolderCourseChatRoomsActivity.class, nextStarted(course));
        idleUntil(() -> texts(rooms).contains(otherRoom));
        assertTrue(texts(rooms), Arrays.asList(texts(rooms).split("\n")).containsAll(Arrays.asList("General", otherRoom)));
        return rooms;
    }

    /** Taps the row at position of a list, laid out as on a phone's screen. */
    private static void tap(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
