/*
 * Restores the live chat view when a dialog over it is dismissed: it scrolls to the newest
 * message, shows the input row again and toggles the soft keyboard.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.LivePlayer1Activity;
import androidx.recyclerview.widget.RecyclerView;

public final class LivePlayerDismissListener implements DialogInterface.OnDismissListener {
    public final LivePlayer1Activity activity;

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final LivePlayer1Activity this$0 = this.activity;
        // The target is chatList.size() - 1, the last message. With an empty list this is -1.
        ((RecyclerView) this$0.binding.chatLayout.messageList).scrollToPosition(this$0.chatList.size() - 1);
        // The input row is made visible before the keyboard toggle, so the keyboard has a field to
        // attach to.
        this$0.binding.chatLayout.inputLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager)this$0.getSystemService("input_method")).toggleSoftInput(1, 0);
    }

    public LivePlayerDismissListener(LivePlayer1Activity activity) {
        this.activity = activity;
    }
}
