/*
 * Backs a user-to-admin help chat. It reads the live chat stream and a cached copy from shared
 * preferences, builds and pushes outgoing messages, records the user's details and read status,
 * and uploads chat images. Database calls go through the DoubtRepository singleton, keyed by the
 * user id from getLoginManager(). Each outgoing message carries a blocked flag taken from the
 * cached configuration. A one-time greeting is pushed on a first login, guarded by a preference
 * flag.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.ChatUserDetails;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.mahesh_guruji.R;

import app.doubts.DoubtRepository;

import com.google.gson.Gson;

import listeners.ImageUploadListener;

import utils.AppUtils;
import utils.DateUtils;
import utils.LoginManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.reflect.TypeToken;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ServerValue;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class AdminUserChatViewModel extends CustomViewModel {
    private final DoubtRepository databaseManager;
    private final LoginManager loginManager;

    public AdminUserChatViewModel(Application application) {
        super(application);
        this.databaseManager = DoubtRepository.getInstance(application);
        loginManager = new LoginManager(getApplication());
    }

    public LiveData<DataSnapshot> getPreviousChats() {
        return databaseManager.checkLiveRealTimeChatsUpdates(getLoginManager().getUserId());
    }

    /**
     * Parses the JSON list stored under ADMIN_USER_CHAT into UI models. A missing key yields "",
     * which Gson parses to null, so the method returns an empty list instead of failing.
     */
    public List<AUUIChatModel> getSavedChat() {
        List<AdminUserChatModel> chats = new Gson().fromJson(getSharedPreferences().getString("ADMIN_USER_CHAT", ""), new TypeToken<List<AdminUserChatModel>>() {
        }.getType());
        List<AUUIChatModel> auuiChatModelList = new ArrayList<>();
        if (AppUtils.isNullOrEmpty(chats)) return auuiChatModelList;
        for (AdminUserChatModel chatModel : chats) {
            ChatUser user = new ChatUser(chatModel.getUserId(), chatModel.getUserName(), "");
            // Each cached postedAt is read as a Number and converted to a long. Any other stored
            // type throws ClassCastException here.
            auuiChatModelList.add(new AUUIChatModel(
                    chatModel.getUserId(),
                    chatModel.getUserName(),
                    chatModel.getUserComment(),
                    chatModel.getUserFlag(),
                    chatModel.getPostedAt() == null ? null : ((Number) chatModel.getPostedAt()).longValue(),
                    user,
                    chatModel.getUserEmail(),
                    chatModel.getUserPhone(),
                    chatModel.getReadStatus(),
                    chatModel.getImage()
            ));
        }
        return auuiChatModelList;
    }

    /**
     * Always pushes the current name, email and phone. The greeting is posted only when
     * userFirstLogin is true and HELP_FIRST_MESSAGE has not been set yet, so a second first-login
     * call adds no duplicate.
     */
    public void initializeUser(boolean userFirstLogin) {
        ChatUserDetails chatUserDetails = new ChatUserDetails();
        chatUserDetails.setEmail(loginManager.getEmail());
        chatUserDetails.setName(loginManager.getName().trim());
        chatUserDetails.setPhone(loginManager.getPhone());
        sendUserDetails(chatUserDetails);
        if (!getSharedPreferences().getBoolean("HELP_FIRST_MESSAGE", false) && userFirstLogin) putFirstMessage();
    }

    /**
     * A missing CONFIGURATION_MODEL entry makes Gson return null, which counts as not blocked.
     */
    public boolean isUserBlocked() {
        ConfigurationModel configurationModel = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), new TypeToken<ConfigurationModel>() {
        }.getType());
        if (configurationModel == null) return false;
        return configurationModel.getUserBlocked(); 
    }

    public void postMessage(String message) {
        // Carries two times: a formatted client-side timestamp, and ServerValue.TIMESTAMP, which
        // Firebase replaces with the server's time when the write lands. The flag is "1" when
        // blocked and "0" otherwise; read status starts at "0" and there is no image.
        AdminUserChatModel chatModel = new AdminUserChatModel(
                loginManager.getUserId(),
                loginManager.getName().trim(),
                message,
                isUserBlocked() ? "1" : "0",
                DateUtils.formatTimestamp(System.currentTimeMillis()),
                ServerValue.TIMESTAMP,
                loginManager.getEmail(),
                loginManager.getPhone(),
                "0",
                null
        );
        sendMessage(chatModel);
    }

    public void putFirstMessage() {
        // Uses sender id "-1" and blank name, email and phone instead of the logged-in user's
        // values. The text is the admin_user_initial_chat string formatted with the user's name.
        AdminUserChatModel chatModel = new AdminUserChatModel(
                "-1",
                "",
                AppUtils.getString(R.string.admin_user_initial_chat, loginManager.getName()),
                isUserBlocked() ? "1" : "0",
                DateUtils.formatTimestamp(System.currentTimeMillis()),
                ServerValue.TIMESTAMP,
                "",
                "",
                "0",
                null
        );
        sendMessage(chatModel);
        // Set only after the push is issued. apply() saves asynchronously.
        getSharedPreferences().edit().putBoolean("HELP_FIRST_MESSAGE", true).apply();

    }

    public void sendMessage(AdminUserChatModel chatModel) {
        databaseManager.pushAdminUserChatModel(getLoginManager().getUserId(), chatModel);
    }

    public void sendUserDetails(ChatUserDetails chatUserDetails) {
        databaseManager.pushUserDetailsModel(getLoginManager().getUserId(), chatUserDetails);
    }

    public void setReadStatus() {
        databaseManager.setReadStatus(getLoginManager().getUserId());
    }

    public void updateReadStatus(String s) {
        databaseManager.updateReadStatus(getLoginManager().getUserId(), s);
    }

    /**
     * A null uri does nothing: no dialog is shown and the listener is never called.
     */
    public void uploadImage(Uri uri, Context context, ImageUploadListener chatRoomAdapter) {
        if (uri != null) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();

            // Each upload gets a fresh random name under sample_tutor/helpChat, so uploads never
            // overwrite one another.
            StorageReference reference = DoubtRepository.getInstance(context).
                    storageRef.child("sample_tutor").child("helpChat/" + UUID.randomUUID().toString());
            // This is the storage path of the object, not a fetchable download URL, and it is what
            // the listener receives on success.
            String downloadUrl = reference.getPath();
            UploadTask uploadTask = reference.putFile(uri);
            uploadTask.addOnSuccessListener(t -> {
                progressDialog.dismiss();
                chatRoomAdapter.setImageUrl(downloadUrl);
            });
            uploadTask.addOnFailureListener(e -> {
                progressDialog.dismiss();
                chatRoomAdapter.setImageUrl("");
                Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
            });
            uploadTask.addOnProgressListener(snapshot -> {
                // For example, 512 of 2048 bytes gives 25.0, shown as "Uploaded 25%" after the int
                // cast.
                double progress = (100.0 * snapshot.getBytesTransferred()) / snapshot.getTotalByteCount();
                progressDialog.setMessage("Uploaded " + ((int) progress) + "%");
            });
        }
    }
}
