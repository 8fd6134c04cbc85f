package listeners;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

/**
 * Folder chat (FolderCourseChatRoomViewModel) and live class chat (FirebaseViewModel) both report
 * here; a screen shows one of the two and has nothing to do with the other's messages.
 */
public interface ChatListener {
    default void onMessageAdded(FolderCourseChatModel folderCourseChatModel) {
    }

    default void onChatLoaded(List<FolderCourseChatModel> chats) {
    }

    /** Gets null when there are no older messages. */
    default void onMoreChatLoaded(List<FolderCourseChatModel> chats) {
    }

    default void onAdminPinnedMessages(List<? extends LiveAdminPinnedModel> pinnedMessages) {
    }

    default void onLiveChat(List<? extends LiveChatModel> liveChats) {
    }
}
