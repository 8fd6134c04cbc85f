/*
 * On dismissal of a dialog over the live player, returns the user to the chat. It scrolls the chat
 * list to its last message, shows the message input again and toggles the soft keyboard.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.ExoLiveActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class ExoLiveDismissListener implements DialogInterface.OnDismissListener {
    public final ExoLiveActivity activity;

    public ExoLiveDismissListener(ExoLiveActivity exoLiveActivity) {
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ExoLiveActivity exoLiveActivity = this.activity;
        ((RecyclerView) exoLiveActivity.binding.liveChat.chatRecycler).scrollToPosition(exoLiveActivity.chatList.size() - 1);
        exoLiveActivity.binding.liveChat.messageInputLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) exoLiveActivity.getSystemService("input_method")).toggleSoftInput(1, 0);
    }
}
