package com.tornevo.core.viewmodel;

import com.tornevo.core.model.FolderCourseChatModel;

import listeners.ChatListener;

import il.p_2;

import java.util.Objects;

import logging.Logger;

import ne.a_2;
import ne.b_2;
import ne.c_2;

/**
 * Child listener for listenToChatMessages: it passes on added messages with user flag "0" and
 * ignores changes, moves and removals.
 */
public final class FolderCourseChatRoomViewModel$listenToChatMessages$1 implements a_2 {
    public final ChatListener $listener;
    public final p_2<String> $key;
    public final FolderCourseChatRoomViewModel this$0;

    public FolderCourseChatRoomViewModel$listenToChatMessages$1(p_2<String> key, FolderCourseChatRoomViewModel chatRoomViewModel, ChatListener chatListener) {
        this.$key = key;
        this.this$0 = chatRoomViewModel;
        this.$listener = chatListener;
    }

    @Override
    public void onCancelled(c_2 error) {
        // Cancellation is only logged; the listener is not told.
        Logger.debug(String.valueOf(error));
    }

    @Override
    public void onChildAdded(b_2 snapshot, String previousChildName) {
        // Remember the first received key as the paging anchor
        if (this.$key.A.length() == 0) {
            p_2<String> keyRef = this.$key;
            String snapshotKey = snapshot.d();
            // A null d() throws here before anything is stored.
            Objects.requireNonNull(snapshotKey);
            keyRef.A = snapshotKey;
            // The same key is stored under CHAT_ROOM_LAST_KEY so getMoreChat can resume from it.
            this.this$0.getSharedPreferences().edit().putString(this.this$0.CHAT_ROOM_LAST_KEY, snapshot.d()).apply();
        }
        FolderCourseChatModel chat = (FolderCourseChatModel) snapshot.f(FolderCourseChatModel.class);
        if (chat != null) {
            ChatListener chatListener = this.$listener;
            if (chat.getUserFlag() != null &&
                    chat.getUserFlag().equals("0"))  chatListener.onMessageAdded(chat);
        }
    }

    @Override
    public void onChildChanged(b_2 snapshot, String previousChildName) {
    }

    @Override
    public void onChildMoved(b_2 snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(b_2 snapshot) {
    }
}
