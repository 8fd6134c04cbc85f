/*
 * Handles the send button for live-player comments. The type picks the source field: 0 uses the
 * inline comments box, and any other value uses the comment dialog's field. The trimmed text is
 * checked first, and empty or null text shows the enter_comment_first toast without sending or
 * clearing anything. Otherwise the field is emptied and the text is passed to the activity's
 * sendChatMessage.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import utils.AppUtils;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.mahesh_guruji.R;

public final class CommentSubmitClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so every other value, such as 1 or -1, takes the dialog path.
     */
    public final int type;
    public final LivePlayer1Activity activity;

    public CommentSubmitClickListener(LivePlayer1Activity livePlayer1Activity, int type) {
        this.type = type;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LivePlayer1Activity activity = this.activity;
                String comment = utils.TextParamsLayoutUtils.trimmedText((EditText) activity.binding.commentsLayout.commentInput);
                // On this path the field itself is not touched, so the user's text stays in place
                // while the toast shows.
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The input is cleared before sendChatMessage runs.
                activity.binding.commentsLayout.commentInput.setText("");
                activity.sendChatMessage(comment);
                return;
            default:
                LivePlayer1Activity activity2 = this.activity;
                String dialogComment = utils.TextParamsLayoutUtils.trimmedText((EditText) activity2.commentDialogBinding.first);
                if (AppUtils.isNullOrEmpty(dialogComment)) {
                    Toast.makeText(activity2, activity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) activity2.commentDialogBinding.first).setText("");
                // The dialog closes before sending, and progress shows only after sendChatMessage
                // returns.
                activity2.commentDialog.dismiss();
                activity2.sendChatMessage(dialogComment);
                // The progress view belongs to the inline comments layout, so it appears on the
                // main screen after the dialog is gone.
                activity2.binding.commentsLayout.progressView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
