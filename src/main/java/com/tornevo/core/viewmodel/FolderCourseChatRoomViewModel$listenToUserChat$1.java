/*
 * Value listener for a course's chat window. On each data change it rebuilds the full message list
 * from the snapshot, keeping only messages whose userFlag is "0", and passes it to onChatLoaded.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.FolderCourseChatModel;

import listeners.ChatListener;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class FolderCourseChatRoomViewModel$listenToUserChat$1 implements ValueEventListener {
    public final ChatListener $listener;

    public FolderCourseChatRoomViewModel$listenToUserChat$1(ChatListener chatListener) {
        this.$listener = chatListener;
    }

    /**
     * Cancellation is ignored, so onChatLoaded is simply not called again.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new list is built for every change, so the listener gets a full replacement, possibly
        // empty, not a change set.
        List chats = new ArrayList();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            FolderCourseChatModel chat = child.getValue(FolderCourseChatModel.class);
            if (chat != null &&
                    chat.getUserFlag() != null &&
                    chat.getUserFlag().equals("0")) chats.add(chat);
        }
        this.$listener.onChatLoaded(chats);
    }
}
