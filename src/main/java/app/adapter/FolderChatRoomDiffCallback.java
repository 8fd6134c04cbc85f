/*
 * Item callback for diffing chat room lists. Two entries count as the same item only when they are
 * equal by equals, with nulls handled by Intrinsics.areEqual, and as having the same contents when
 * their room_id values match.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import kotlin.jvm.internal.Intrinsics;

public final class FolderChatRoomDiffCallback extends DiffUtil.ItemCallback<FolderCourseChatRoomModel> {
    @Override
    public final boolean areItemsTheSame(FolderCourseChatRoomModel folderCourseChatRoomModel, FolderCourseChatRoomModel folderCourseChatRoomModel2) {
        return Intrinsics.areEqual(folderCourseChatRoomModel, folderCourseChatRoomModel2);
    }

    @Override
    public final boolean areContentsTheSame(FolderCourseChatRoomModel folderCourseChatRoomModel, FolderCourseChatRoomModel folderCourseChatRoomModel2) {
        return Intrinsics.areEqual(folderCourseChatRoomModel.getRoom_id(), folderCourseChatRoomModel2.getRoom_id());
    }
}
