/*
 * One callback that receives the loaded chat rooms as a list of any FolderCourseChatRoomModel
 * subtype.
 */
package listeners;

import com.tornevo.core.model.FolderCourseChatRoomModel;
import java.util.List;

public interface ChatRoomsListener {
    void onChatRoomsLoaded(List<? extends FolderCourseChatRoomModel> chatRooms);
}
