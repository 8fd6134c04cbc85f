/*
 * Routes one success callback to one of two view-model handlers, chosen by kind. Kind 0 passes a
 * DataSnapshot and a ChatListener to FolderCourseChatRoomViewModel.onMoreChatData. Any other kind
 * passes a Uri and a ProgressDialog to UserProfileViewModel.handleUploadedImageUri.
 */
package com.tornevo.core.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;

import android.app.ProgressDialog;
import android.net.Uri;

import listeners.ChatListener;



public final class CallbackDispatcher implements OnSuccessListener {

    public final CustomViewModel viewModel;
    public final Object argument;
    public final int kind;

    public CallbackDispatcher(CustomViewModel viewModel, Object argument, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final void onSuccess(Object arg) {
        // The casts hold only when the constructor received the view model and argument that match
        // kind; a mismatch throws ClassCastException here.
        if (this.kind == 0) {
            FolderCourseChatRoomViewModel.onMoreChatData(
                    (FolderCourseChatRoomViewModel) this.viewModel,
                    (ChatListener) this.argument,
                    (DataSnapshot) arg
            );
        } else {
            UserProfileViewModel.handleUploadedImageUri(
                    (UserProfileViewModel) this.viewModel,
                    (ProgressDialog) this.argument,
                    (Uri) arg
            );
        }
    }
}
