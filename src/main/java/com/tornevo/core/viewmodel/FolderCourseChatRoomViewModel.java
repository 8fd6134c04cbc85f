/*
 * Runs course chat on Firebase Realtime Database: loading or creating rooms, sending messages,
 * listening live and paging back through older messages. The selected room and the paging anchor
 * live in SharedPreferences, and the anchor connects listenToChatMessages, getMoreChat and
 * onMoreChatData. init decides which database paths are used, so it has to run before the other
 * calls. The active listeners are kept in fields so removeChatListener can detach them.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import com.google.gson.Gson;

import listeners.ChatListener;
import listeners.ChatRoomsListener;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.Logger;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.collections.CollectionsKt;

public final class FolderCourseChatRoomViewModel extends CustomViewModel {

    private boolean isFolder;
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * These default folder paths stay in use unless init(false) replaces them.
     */
    private DatabaseReference folderCourseRooms = this.firebaseDatabase.getReference().child("folderCourseRoom");
    private DatabaseReference folderCourseRoomChat = this.firebaseDatabase.getReference().child("folderCourseRoomChat");
    /**
     * Holds one listener each. A second listen call replaces the stored reference.
     */
    private ValueEventListener chatRoomListener;
    private ChildEventListener chatRoomChildListener;
    /**
     * Key for the paging anchor. It is package-visible because the child listener and
     * onMoreChatData write it through the model.
     */
    String CHAT_ROOM_LAST_KEY = "CHAT_ROOM_LAST_KEY";

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    /**
     * After this, getMoreChat reads "" as its anchor until a child listener stores a new one.
     */
    public final void clearSelectedRoom() {
        getSharedPreferences().edit().remove("SELECTED_ROOM_CHAT").apply();
        getSharedPreferences().edit().remove(CHAT_ROOM_LAST_KEY).apply();
    }

    public final FolderCourseChatRoomModel getChatRoom() {
        // Rebuilds the room object saved as JSON by setChatRoom.
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_ROOM_CHAT",""), FolderCourseChatRoomModel.class);
    }

    /**
     * isFolder true keeps the defaults. false swaps in the data/CourseRoom and data/CourseRoomChat
     * paths, and a later init(true) does not switch back.
     */
    public final void init(boolean isFolder) {
        this.isFolder = isFolder;
        if(!this.isFolder) {
            this.folderCourseRooms = this.firebaseDatabase.getReference().child("data").child("CourseRoom");
            this.folderCourseRoomChat = this.firebaseDatabase.getReference().child("data").child("CourseRoomChat");
        }
    }

    public final void setChatRoom(@NonNull FolderCourseChatRoomModel roomModel) {
        getSharedPreferences().edit().putString("SELECTED_ROOM_CHAT", new Gson().toJson(roomModel)).apply();
    }

    public final void getChatRooms(@NonNull ChatRoomsListener listener, @NonNull String courseId) {
        List<FolderCourseChatRoomModel> chatRooms = new ArrayList<>();
        FolderCourseChatRoomViewModel model = this;
        // A one-time read. The listener is called asynchronously, only on success. A failed read
        // calls nothing.
        this.folderCourseRooms.child(courseId).get().addOnSuccessListener(snapshot -> {
            if(snapshot.getValue() != null) {
                for(DataSnapshot child : snapshot.getChildren()) {
                    // A child that cannot be mapped to a room throws instead of being skipped.
                    FolderCourseChatRoomModel folderChatRoomModel = Objects.requireNonNull(child.getValue(FolderCourseChatRoomModel.class));
                    chatRooms.add(folderChatRoomModel);
                }
                listener.onChatRoomsLoaded(chatRooms);
            }
            else {
                // No rooms yet: create the default room for the course
                FolderCourseChatRoomModel folderChatRoomModel = new FolderCourseChatRoomModel(ServerValue.TIMESTAMP, "room_"+courseId, "", "General", false);
                // Course "42", for example, gets room key "room_42". The write is not awaited, and
                // the returned model still holds the ServerValue.TIMESTAMP placeholder, not a
                // resolved time.
                model.folderCourseRooms.child(courseId).child("room_" + courseId).setValue(folderChatRoomModel);
                chatRooms.add(folderChatRoomModel);
                listener.onChatRoomsLoaded(chatRooms);
            }
        });
    }
    public final void sendMessage(FolderCourseChatModel chat, String courseId) {
        // push() creates a new key for each message. Key order is what getMoreChat pages by.
        this.folderCourseRoomChat.child(courseId).push().setValue(chat);
    }

    public final void listenToUserChat(@NonNull ChatListener listener, @NonNull String courseId) {
        this.chatRoomListener = new FolderCourseChatRoomViewModel$listenToUserChat$1(listener);
        // Every change delivers the latest 30 messages by postedAt again in full.
        this.folderCourseRoomChat.child(courseId).orderByChild("postedAt").limitToLast(30).addValueEventListener(this.chatRoomListener);
    }

    public final void getMoreChat(@NonNull ChatListener listener, @NonNull String courseId) {
        // Falls back to "" when no anchor has been stored yet.
        String id = getSharedPreferences().getString(CHAT_ROOM_LAST_KEY,"");
        Logger.debug("Next List Key - "+id);
        // With limitToLast(30) and an inclusive endAt, a full page holds the anchor plus up to 29
        // older messages.
        Task<DataSnapshot> task = this.folderCourseRoomChat.child(courseId).orderByKey().limitToLast(30).endAt(id).get();
        // A failure is only logged, so onMoreChatLoaded is never called for it.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> Logger.debug(e.toString()));
        task.addOnSuccessListener(snapshot -> onMoreChatData(this, listener, snapshot));
    }

    /**
     * Static, so it takes the model explicitly to reach its preferences.
     */
    public static void onMoreChatData(FolderCourseChatRoomViewModel model, ChatListener listener, DataSnapshot snapshot) {
        if (snapshot.getChildrenCount() > 0) {
            List<FolderCourseChatModel> newChatList = new ArrayList<>();
            // endAt includes the anchor, which is already shown; the page's oldest key is the next anchor.
            String anchor = model.getSharedPreferences().getString(model.CHAT_ROOM_LAST_KEY, "");
            // The first child in key order is the oldest in the page. It becomes the new anchor
            // before the loop, while anchor keeps the old key for skipping.
            model.getSharedPreferences().edit().putString(model.CHAT_ROOM_LAST_KEY, CollectionsKt.first(snapshot.getChildren()).getKey()).apply();
            for (DataSnapshot child : snapshot.getChildren()) {
                if (anchor.equals(child.getKey())) continue;
                Logger.debug(String.valueOf(child.getValue()));
                FolderCourseChatModel chat = child.getValue(FolderCourseChatModel.class);
                if (chat != null && chat.getUserFlag() != null && chat.getUserFlag().equals("0")) {
                    newChatList.add(chat);
                }
            }
            // If the page held only the old anchor, the anchor stays the same and an empty list,
            // not null, is delivered.
            listener.onMoreChatLoaded(newChatList);
        } else {
            // null means the query returned no children at all.
            listener.onMoreChatLoaded(null);
        }
    }

    public final void listenToChatMessages(@NonNull ChatListener listener, @NonNull String courseId){
        // Starts empty so that the child listener stores the first key it sees.
        final Ref.ObjectRef<String> key = new Ref.ObjectRef<>(); key.element = "";
        this.chatRoomChildListener = new FolderCourseChatRoomViewModel$listenToChatMessages$1(key, this, listener);
        // The window is the 30 messages with the highest postedAt.
        Query query = this.folderCourseRoomChat.child(courseId).limitToLast(30).orderByChild("postedAt");
        query.addChildEventListener(this.chatRoomChildListener);
    }
    public final void removeChatListener(@NonNull String courseId) {
        // courseId must be the one used when listening, because removal targets that course's chat
        // path.
        if(this.chatRoomListener != null) this.folderCourseRoomChat.child(courseId).removeEventListener(this.chatRoomListener);
        this.chatRoomListener = null;
        if(this.chatRoomChildListener != null) {
            Query query = this.folderCourseRoomChat.child(courseId);
            query.removeEventListener(this.chatRoomChildListener);
        }
        // The fields are cleared either way, so a repeated call skips both removals.
        this.chatRoomChildListener = null;
    }
}
