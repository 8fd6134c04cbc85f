package live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** A course's chat room opens from a bought course and lists what the user sends there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void courseChatRoomOpensFromABoughtCourse() throws Exception {
        String order = call("create_razor_pay_order?user_id=1&item_id=3&item_type=1").get("order_id").getAsString();
        BackendServer.confirmPayment(order);
        call("update_purchase?user_id=1&item_id=3&item_type=1&transaction_id=" + order);
        JsonObject bought = call("get_my_courses?token=demo-token-1").getAsJsonArray("data").get(0).getAsJsonObject();

        // The bought course selected as the home screen selects it for its contents, whose chat button opens the rooms.
        new ViewModelProvider(new ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()))
                .get(FolderCourseViewModel.class).setSelectedCourse(new Gson().fromJson(bought, CourseModel.class));
        Intent rooms = new Intent(RuntimeEnvironment.getApplication(), FolderCourseChatRoomsActivity.class).putExtra("isFolder", true);
        FolderCourseChatRoomsActivity chatRooms = Robolectric.buildActivity(FolderCourseChatRoomsActivity.class, rooms).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(chatRooms).contains("General")));
        RecyclerView list = (RecyclerView) Screens.find(chatRooms, "chat_rooms");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FolderCourseChatActivity room = Robolectric.buildActivity(FolderCourseChatActivity.class, shadowOf(chatRooms).getNextStartedActivity()).setup().get();
        MessageInput input = (MessageInput) Screens.find(room, "input");
        input.getInputEditText().setText("When is the next mock test?");
        input.submit();
        assertTrue(Screens.waitFor(() -> Screens.texts(room).contains("When is the next mock test?")));
    }

    private static JsonObject call(String path) throws Exception {
        try (InputStream in = new URL(BackendServer.baseUrl() + path).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
