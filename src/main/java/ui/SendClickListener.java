package ui;

import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

/**
 * Send button of a player screen's comments; kind picks the screen. Kind 9: the recorded YouTube
 * player posts the typed comment under the video's comments node, puts it first in the shown list
 * and clears the input.
 */
public final class SendClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SendClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) target;
                String commentText = activity.binding.commentsLayout.commentInput.getText().toString();
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (commentText.length() > 0) {
                    RecordedCommentModel newComment = new RecordedCommentModel(activity.userSession.getUserId(), activity.userSession.getUserName(), commentText, ServerValue.TIMESTAMP, new ArrayList<>());
                    activity.firebaseViewModel.sendRecordedComment(newComment, activity.firebaseNode);
                    // The shown copy carries the device time; the server keeps its own.
                    newComment.setPostedAt(System.currentTimeMillis());
                    ArrayMap<String, RecordedCommentModel> entry = new ArrayMap<>();
                    entry.put("", newComment);
                    // A copy: the list that the comments arrived in may not take additions (one comment comes as a fixed list).
                    activity.localChat = new ArrayList<>(activity.localChat);
                    activity.localChat.add(0, entry);
                    activity.commentsAdapter.setComments(activity.localChat);
                    activity.binding.commentsLayout.commentInput.setText("");
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
