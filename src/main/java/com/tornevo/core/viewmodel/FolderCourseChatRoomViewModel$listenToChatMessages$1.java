/*
 * Child listener on the latest chat window of a course. The key of the first child it receives is
 * stored once, both in the shared Ref and under CHAT_ROOM_LAST_KEY, and getMoreChat later reads
 * that key as its paging anchor. Each added child is mapped to FolderCourseChatModel and forwarded
 * only when userFlag is "0". Changes, moves and removals are ignored.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.FolderCourseChatModel;

import listeners.ChatListener;

import kotlin.jvm.internal.Ref;

import java.util.Objects;

import logging.Logger;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class FolderCourseChatRoomViewModel$listenToChatMessages$1 implements ChildEventListener {
    public final ChatListener $listener;
    /**
     * Created by listenToChatMessages holding "". It is no longer empty after the first child,
     * which stops the anchor being rewritten by later children.
     */
    public final Ref.ObjectRef<String> $key;
    public final FolderCourseChatRoomViewModel this$0;

    public FolderCourseChatRoomViewModel$listenToChatMessages$1(Ref.ObjectRef<String> key, FolderCourseChatRoomViewModel chatRoomViewModel, ChatListener chatListener) {
        this.$key = key;
        this.this$0 = chatRoomViewModel;
        this.$listener = chatListener;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Cancellation is only logged. The ChatListener is not told.
        Logger.debug(String.valueOf(error));
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // Remember the first received key as the paging anchor
        if (this.$key.element.length() == 0) {
            Ref.ObjectRef<String> keyRef = this.$key;
            String snapshotKey = snapshot.getKey();
            // A null getKey() throws here before anything is stored.
            Objects.requireNonNull(snapshotKey);
            keyRef.element = snapshotKey;
            // Writes the same key just stored in the Ref, so paging starts from the first child
            // this listener delivered.
            this.this$0.getSharedPreferences().edit().putString(this.this$0.CHAT_ROOM_LAST_KEY, snapshot.getKey()).apply();
        }
        // getValue can return null, and then the child is skipped without notifying the listener.
        FolderCourseChatModel chat = (FolderCourseChatModel) snapshot.getValue(FolderCourseChatModel.class);
        if (chat != null) {
            ChatListener chatListener = this.$listener;
            // Messages whose userFlag is null or anything other than "0" never reach
            // onMessageAdded.
            if (chat.getUserFlag() != null &&
                    chat.getUserFlag().equals("0"))  chatListener.onMessageAdded(chat);
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }
}
