/*
 * Passes a user status value to the chat view model's user setup: only a non-null status equal to
 * 0 gives true, while null or any other number gives false.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;

public final class UserStatusObserver implements Observer {

    public final AdminUserChatActivity activity;

    @Override
    public final void onChanged(Object status) {

        Long value = (Long) status;

        this.activity.chatViewModel.initializeUser(value != null && value.longValue() == 0);

    }

    public UserStatusObserver(AdminUserChatActivity adminUserChatActivity) {

        this.activity = adminUserChatActivity;

    }

}
