package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import dg.j_2;

import listeners.ChatListener;
import listeners.ChatRoomsListener;

import il.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.Logger;

import ne.a_2;
import ne.b_2;
import ne.f_2;
import ne.h_2;
import ne.l_2;
import ne.m_2;
import ne.o_2;

import ob.g_2;

/**
 * Keeps the selected room and the paging key in shared preferences; rooms and messages live under
 * two database paths that init chooses.
 */
public final class FolderCourseChatRoomViewModel extends CustomViewModel {

    private boolean isFolder;
    private h_2 firebaseDatabase = h_2.a();
    private f_2 folderCourseRooms = this.firebaseDatabase.b().q("folderCourseRoom");
    private f_2 folderCourseRoomChat = this.firebaseDatabase.b().q("folderCourseRoomChat");
    private o_2 chatRoomListener;
    private a_2 chatRoomChildListener;
    String CHAT_ROOM_LAST_KEY = "CHAT_ROOM_LAST_KEY";

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    /**
     * Removes both the selected room and the stored paging key, so the next getMoreChat starts
     * without the old key.
     */
    public final void clearSelectedRoom() {
        getSharedPreferences().edit().remove("SELECTED_ROOM_CHAT").apply();
        getSharedPreferences().edit().remove(CHAT_ROOM_LAST_KEY).apply();
    }

    public final FolderCourseChatRoomModel getChatRoom() {
        return new j_2().b(getSharedPreferences().getString("SELECTED_ROOM_CHAT",""), FolderCourseChatRoomModel.class);
    }

    /**
     * Call before the other methods: with isFolder false the paths move to data/CourseRoom and
     * data/CourseRoomChat, otherwise the folder paths set at construction stay.
     */
    public final void init(boolean isFolder) {
        this.isFolder = isFolder;
        if(!this.isFolder) {
            this.folderCourseRooms = this.firebaseDatabase.b().q("data").q("CourseRoom");
            this.folderCourseRoomChat = this.firebaseDatabase.b().q("data").q("CourseRoomChat");
        }
    }

    public final void setChatRoom(@NonNull FolderCourseChatRoomModel roomModel) {
        getSharedPreferences().edit().putString("SELECTED_ROOM_CHAT", new j_2().h(roomModel)).apply();
    }

    /**
     * Reads the course's rooms once; when e() is null, a default "General" room with id
     * room_<courseId> is written under the course and returned alone.
     */
    public final void getChatRooms(@NonNull ChatRoomsListener listener, @NonNull String courseId) {
        List<FolderCourseChatRoomModel> chatRooms = new ArrayList<>();
        FolderCourseChatRoomViewModel model = this;
        this.folderCourseRooms.q(courseId).g().j(snapshot -> {
            if(snapshot.e() != null) {
                for(b_2 child : snapshot.b()) {
                    // A child whose f() gives null throws here instead of adding null to the list.
                    FolderCourseChatRoomModel folderChatRoomModel = Objects.requireNonNull(child.f(FolderCourseChatRoomModel.class));
                    chatRooms.add(folderChatRoomModel);
                }
                listener.onChatRoomsLoaded(chatRooms);
            }
            else {
                // No rooms yet: create the default room for the course
                FolderCourseChatRoomModel folderChatRoomModel = new FolderCourseChatRoomModel(m_2.a, "room_"+courseId, "", "General", false);
                model.folderCourseRooms.q(courseId).q("room_" + courseId).t(folderChatRoomModel);
                chatRooms.add(folderChatRoomModel);
                listener.onChatRoomsLoaded(chatRooms);
            }
        });
    }
    public final void sendMessage(FolderCourseChatModel chat, String courseId) {
        this.folderCourseRoomChat.q(courseId).s().t(chat);
    }

    public final void listenToUserChat(@NonNull ChatListener listener, @NonNull String courseId) {
        this.chatRoomListener = new FolderCourseChatRoomViewModel$listenToUserChat$1(listener);
        // The listener is kept in a field so removeChatListener can detach it later.
        this.folderCourseRoomChat.q(courseId).l("postedAt").k(30).c(this.chatRoomListener);
    }

    public final void getMoreChat(@NonNull ChatListener listener, @NonNull String courseId) {
        String id = getSharedPreferences().getString(CHAT_ROOM_LAST_KEY,"");
        Logger.debug("Next List Key - "+id);
        // Resumes from the key stored under CHAT_ROOM_LAST_KEY by onMoreChatData or the child
        // listener.
        g_2<b_2> task = this.folderCourseRoomChat.q(courseId).k(30).e(id).g();
        task.f(ob.i_2.a, e -> Logger.debug(e.toString()));
        task.j(snapshot -> onMoreChatData(this, listener, snapshot));
    }

    /**
     * The next paging key is stored before filtering. A page where every message is filtered out
     * yields an empty list, which differs from the null sent when c() is 0.
     */
    public static void onMoreChatData(FolderCourseChatRoomViewModel model, ChatListener listener, b_2 snapshot) {
        if (snapshot.c() > 0) {
            List<FolderCourseChatModel> newChatList = new ArrayList<>();
            model.getSharedPreferences().edit().putString(model.CHAT_ROOM_LAST_KEY, yk.i_2.f0(snapshot.b()).d()).apply();
            for (b_2 child : snapshot.b()) {
                Logger.debug(String.valueOf(child.e()));
                FolderCourseChatModel chat = child.f(FolderCourseChatModel.class);
                // Only messages whose user flag is "0" are passed on; null models and null flags
                // are skipped.
                if (chat != null && chat.getUserFlag() != null && chat.getUserFlag().equals("0")) {
                    newChatList.add(chat);
                }
            }
            listener.onMoreChatLoaded(newChatList);
        } else {
            listener.onMoreChatLoaded(null);
        }
    }

    public final void listenToChatMessages(@NonNull ChatListener listener, @NonNull String courseId){
        // The key starts empty so the child listener stores only the first key it receives.
        final p_2<String> key = new p_2<>(); key.A = "";
        this.chatRoomChildListener = new FolderCourseChatRoomViewModel$listenToChatMessages$1(key, this, listener);
        l_2 query = this.folderCourseRoomChat.q(courseId).k(30).l("postedAt");
        query.a(new se.a_2(query.a, this.chatRoomChildListener, query.i()));
    }
    /**
     * Detaches whichever listeners are registered and clears both fields, so a second call does
     * nothing.
     */
    public final void removeChatListener(@NonNull String courseId) {
        if(this.chatRoomListener != null) this.folderCourseRoomChat.q(courseId).m(this.chatRoomListener);
        this.chatRoomListener = null;
        if(this.chatRoomChildListener != null) {
            l_2 query = this.folderCourseRoomChat.q(courseId);
            query.n(new se.a_2(query.a, this.chatRoomChildListener, query.i()));
        }
        this.chatRoomChildListener = null;
    }
}
