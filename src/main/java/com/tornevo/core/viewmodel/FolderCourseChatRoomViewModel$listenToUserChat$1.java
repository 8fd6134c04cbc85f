package com.tornevo.core.viewmodel;

import com.tornevo.core.model.FolderCourseChatModel;

import listeners.ChatListener;

import java.util.ArrayList;
import java.util.List;

import ne.b_2;
import ne.c_2;
import ne.o_2;

public final class FolderCourseChatRoomViewModel$listenToUserChat$1 implements o_2 {
    public final ChatListener $listener;

    public FolderCourseChatRoomViewModel$listenToUserChat$1(ChatListener chatListener) {
        this.$listener = chatListener;
    }

    @Override
    public void onCancelled(c_2 databaseError) {
    }

    @Override
    public void onDataChange(b_2 dataSnapshot) {
        List chats = new ArrayList();
        for (b_2 child : dataSnapshot.b()) {
            FolderCourseChatModel chat = child.f(FolderCourseChatModel.class);
            if (chat != null &&
                    chat.getUserFlag() != null &&
                    chat.getUserFlag().equals("0")) chats.add(chat);
        }
        this.$listener.onChatLoaded(chats);
    }
}
