package listeners;

import com.tornevo.core.model.FolderCourseChatModel;

import java.util.List;

public interface ChatListener {
    void onMessageAdded(FolderCourseChatModel folderCourseChatModel);

    void onChatLoaded(List<FolderCourseChatModel> chats);

    /** Gets null when there are no older messages. */
    void onMoreChatLoaded(List<FolderCourseChatModel> chats);
}
