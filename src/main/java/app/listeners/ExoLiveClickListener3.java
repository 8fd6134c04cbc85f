/*
 * Click handler for the live player screen whose behaviour depends on the action code. Action 0
 * switches the player to fullscreen. Any other code treats the click as sending a comment: the
 * dialog text is validated, cleared and sent, and a loading view is shown.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

public final class ExoLiveClickListener3 implements View.OnClickListener {
    public final int action;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener3(ExoLiveActivity exoLiveActivity, int action) {
        this.action = action;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ExoLiveActivity exoLiveActivity = this.activity;
        String comment;
        switch (i) {
            case 0:
                int zero = ExoLiveActivity.ZERO;
                exoLiveActivity.enterFullscreen();
                return;
            default:
                // The comment is read through trimmedText, and it is this result that is checked
                // for null or empty.
                comment = utils.TextParamsLayoutUtils.trimmedText((EditText) exoLiveActivity.dialogBinding.first);
                if (AppUtils.isNullOrEmpty(comment)) {
                    // With no comment text, the user is shown a short toast and nothing is
                    // cleared, dismissed or sent.
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) exoLiveActivity.dialogBinding.first).setText("");
                exoLiveActivity.qualityDialog.dismiss();
                exoLiveActivity.sendComment(comment);
                // The loading view is made visible only after sendComment has been called.
                exoLiveActivity.binding.contentLayout.loadingView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
