/*
 * Handles clicks in the live player's chat, and mode picks the action. Mode 0 checks the text
 * typed in the comment box and sends it. Any other mode hides the overlay content and shows the
 * chat layout. Sending is rate-limited by the activity's shouldAutoPlay flag: this listener clears
 * it, and CommentCooldownTask is scheduled to run later. When the activity's chatStatus is "2",
 * the sent comment is also echoed into the local chat list and the list scrolls to it; otherwise
 * only the send call is made.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.adapter.LiveChatAdapter;
import app.ui.binding.ActivityAllSubjectBinding;
import app.ui.binding.ChatFragmentBinding;
import constants.AppConstants;
import tasks.CommentCooldownTask;
import utils.AppUtils;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.Objects;

public final class ChatClickListener implements View.OnClickListener {

    /**
     * 0 sends a comment; every other value opens the chat panel.
     */
    public final int mode;
    public final LivePlayer2Activity activity;

    public ChatClickListener(LivePlayer2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int selectedMode = mode;
        LivePlayer2Activity activity = this.activity;
        switch (selectedMode) {
            case 0: {
                String comment = utils.TextParamsLayoutUtils.trimmedText(((ChatFragmentBinding) activity.binding.chatLayout).commentBox);
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((ChatFragmentBinding) activity.binding.chatLayout).commentBox.setText("");
                    if (activity.videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    } else if (comment.length() > 0) {
                        // shouldAutoPlay gates posting. It is set false here, and CommentCooldownTask
                        // is posted on this thread's Handler to run after COMMENT_DELAY_MS.
                        if (activity.shouldAutoPlay) {
                            activity.shouldAutoPlay = false;
                            new Handler().postDelayed(new CommentCooldownTask(activity, 4), AppConstants.COMMENT_DELAY_MS);
                            // The model starts with a posted time of 0. In the "2" branch that
                            // time is set to the device clock after the send call and before the
                            // model is added to the local list.
                            LiveChatModel liveChatModel = new LiveChatModel(activity.loginManager.getUserId(), activity.loginManager.getUserName(), comment, 0L);
                            if (Objects.equals(activity.chatStatus, "2")) {
                                activity.firebaseViewModel.sendLiveComment(liveChatModel, activity.videoId);
                                liveChatModel.setPostedAt(System.currentTimeMillis());
                                activity.chatMessages.add(liveChatModel);
                                LiveChatAdapter liveChatAdapter = activity.chatAdapter;
                                ArrayList messages = activity.chatMessages;
                                // The adapter is pointed at the activity's own list and fully
                                // redrawn, so any earlier message list it held is replaced.
                                liveChatAdapter.messages = messages;
                                liveChatAdapter.notifyDataSetChanged();
                                if (messages.size() > 0) {
                                    ((ChatFragmentBinding) activity.binding.chatLayout).chatList.smoothScrollToPosition(activity.chatMessages.size() - 1);
                                }
                            } else {
                                activity.firebaseViewModel.sendLiveComment(liveChatModel, activity.videoId);
                            }
                        } else {
                            // The seconds shown come from integer division of COMMENT_DELAY_MS, so
                            // 30000 ms gives 30 and any part of a second is dropped.
                            Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                ((RelativeLayout) ((ActivityAllSubjectBinding) activity.binding.overlayLayout).content).setVisibility(View.GONE);
                ((ChatFragmentBinding) activity.binding.chatLayout).contentRoot.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
