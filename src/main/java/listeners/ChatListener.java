package listeners;

import com.tornevo.core.model.FolderCourseChatModel;

public interface ChatListener {
    void onMessageAdded(FolderCourseChatModel folderCourseChatModel);

    void onMoreChatLoaded(Object object);
}
