/*
 * Gives one access point to the Firebase database and storage paths used for doubts and help
 * chats. The constructor resolves child references under the database root once. The methods write
 * doubts, push chat messages, replace user details, set read flags, or expose a chat's messages as
 * LiveData. getInstance keeps a single repository, so every caller shares these references.
 */
package app.doubts;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUserDetails;
import com.tornevo.core.model.DoubtsModel;

import listeners.DoubtEntryListener;
import listeners.DoubtSaveListener;

import utils.AppUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public final class DoubtRepository {
    /**
     * Assigned on the first getInstance call and returned on every later call.
     */
    public static DoubtRepository instance;
    public final DatabaseReference allCommentsRef;
    public final DatabaseReference allDoubtsRef;
    public ApprovedCommentsListener commentsListener;
    public final DatabaseReference courseInteractiveRef;
    public final DatabaseReference examsRef;
    public final DatabaseReference helpChatsRef;
    public LiveSnapshotListener snapshotListener;
    public final FirebaseStorage storage;
    public final StorageReference storageRef;
    public final DatabaseReference userDetailsRef;

    public DoubtRepository(Context context) {
        // Every reference below is a direct child of the database root, such as allDoubts or
        // helpChats.
        FirebaseDatabase app = FirebaseDatabase.getInstance();
        this.storage = FirebaseStorage.getInstance();
        this.storageRef = this.storage.getReference();
        AppUtils.getSharedPreferences(context).edit();
        this.allDoubtsRef = app.getReference().child("allDoubts");
        app.getReference().child("userDoubts");
        this.userDetailsRef = app.getReference().child("userDetails");
        this.allCommentsRef = app.getReference().child("allComments");
        this.examsRef = app.getReference().child("exams");
        app.getReference().child("youtubedata");
        app.getReference().child("pinnedMessages");
        this.helpChatsRef = app.getReference().child("helpChats");
        app.getReference().child("LiveViewData");
        this.courseInteractiveRef = app.getReference().child("CourseInteractive");
    }

    /**
     * Only the first call's context builds the instance; contexts passed on later calls are not
     * used.
     */
    public static DoubtRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DoubtRepository(context);
        }
        return instance;
    }

    public final void saveDoubt(DoubtsModel doubtsModel, DoubtSaveListener listener, DoubtEntryListener entryListener) {
        String doubtId;
        // A model that already has an id is written back to the same allDoubts node, replacing
        // what is stored there.
        if (doubtsModel.getDoubtId() != null) {
            doubtId = doubtsModel.getDoubtId();
        } else {
            // New doubts get a generated push key
            doubtId = this.userDetailsRef.push().getKey();
        }
        doubtsModel.setDoubtId(doubtId);
        // The write replaces the node with the model. DoubtSaveCallback calls the optional
        // listeners only if the task succeeds.
        this.allDoubtsRef.child(doubtId).setValue(doubtsModel).addOnCompleteListener(new DoubtSaveCallback(listener, entryListener));
    }

    /** The help chat of a user lives under helpChats/<userId>: its messages under "chats", its user under "userDetails". */
    public final LiveData<DataSnapshot> checkLiveRealTimeChatsUpdates(String userId) {
        final DatabaseReference chatsRef = this.helpChatsRef.child(userId).child("chats");
        // The Firebase listener is attached only while the LiveData has active observers and is
        // removed when it has none. It is attached again each time the LiveData becomes active.
        MutableLiveData<DataSnapshot> chats = new MutableLiveData<DataSnapshot>() {
            // Passing false makes the forwarder publish the whole snapshot instead of a child
            // count.
            private final ValueForwarder forwarder = new ValueForwarder(this, false);

            @Override
            protected void onActive() {
                chatsRef.addValueEventListener(forwarder);
            }

            @Override
            protected void onInactive() {
                chatsRef.removeEventListener(forwarder);
            }
        };
        return chats;
    }

    public final void pushAdminUserChatModel(String userId, AdminUserChatModel chatModel) {
        // push() creates a new child key for each message, so messages are added and none is
        // overwritten.
        this.helpChatsRef.child(userId).child("chats").push().setValue(chatModel);
    }

    public final void pushUserDetailsModel(String userId, ChatUserDetails chatUserDetails) {
        // Replaces the whole userDetails node, including any readStatus set earlier by
        // setReadStatus.
        this.helpChatsRef.child(userId).child("userDetails").setValue(chatUserDetails);
    }

    /** The user has read the chat. */
    public final void setReadStatus(String userId) {
        this.helpChatsRef.child(userId).child("userDetails").child("readStatus").setValue("1");
    }

    /** The message under key has been read. */
    public final void updateReadStatus(String userId, String key) {
        // Writes the string "1", the same as setReadStatus. If no message exists at key, the write
        // creates a node that holds only readStatus.
        this.helpChatsRef.child(userId).child("chats").child(key).child("readStatus").setValue("1");
    }
}
