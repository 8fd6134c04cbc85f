/*
 * Shows and hides parts of a live player screen, in one of two modes set by the type passed in.
 * Type 0 toggles the chat list and its header and swaps the toggle icon. Any other type hides the
 * quiz container and shows the player container. All state it reads or changes lives on the
 * activity's view binding and its chatHidden field.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

public final class ChatToggleListener implements View.OnClickListener {

    private final ExoLiveActivity activity;
    private final int type;

    public ChatToggleListener(ExoLiveActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ExoLiveActivity activity = this.activity;
                // The chat list's own visibility is the toggle state. If it is visible, this click
                // hides it; if it is invisible or gone, this click shows it.
                if (((RecyclerView) activity.binding.chatInclude.chatRecycler).getVisibility() == View.VISIBLE) {
                    ((RecyclerView) activity.binding.chatInclude.chatRecycler).setVisibility(View.GONE);
                    ((RelativeLayout) activity.binding.chatInclude.chatHeader).setVisibility(View.GONE);
                    Glide.with(activity).load(R.drawable.ic_chat).into((ImageView) activity.binding.chatInclude.chatToggleIcon);
                } else {
                    ((RecyclerView) activity.binding.chatInclude.chatRecycler).setVisibility(View.VISIBLE);
                    // The header comes back only when chatHidden is false, so opening the list can
                    // leave the header gone.
                    if (!activity.chatHidden) {
                        ((RelativeLayout) activity.binding.chatInclude.chatHeader).setVisibility(View.VISIBLE);
                    }

                    Glide.with(activity).load(R.drawable.ic_close_white).into((ImageView) activity.binding.chatInclude.chatToggleIcon);
                }
                break;
            default:
                activity = this.activity;
                ((RelativeLayout) activity.binding.quizInclude.quizContainer).setVisibility(View.GONE);
                activity.binding.rootBinding.playerContainer.setVisibility(View.VISIBLE);
                break;
        }
    }
}
