/*
 * Gives typed access to the views of a chat screen whose root is a RelativeLayout. bind looks up
 * each required child by resource id in a fixed order. It builds a nested holder for the poll
 * sub-layout from that sub-layout's own children, hands the pinned sub-layout to
 * PinnedBinding.bind, and passes everything to the constructor. The first lookup that returns null
 * stops the process and throws a NullPointerException naming that resource, so bind returns a
 * holder only after every looked-up view has been found. The constructor itself only stores its
 * arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ChatFragmentBinding {
    public final RelativeLayout root;
    public final LinearLayout bottomLayout;

    public final RelativeLayout contentRoot;
    public final RecyclerView chatList;

    public final MaterialSpinner chatModeSpinner;

    public final EditText commentBox;

    public final TextView disabledText;

    public final TextView hideText;

    public final LinearLayout infoLayout;

    public final TextView leaderboardText;

    public final RelativeLayout liveChatLayout;

    public final TextView liveChatText;

    /**
     * Wraps the poll sub-layout's options list, question text, timer and image; bind creates it
     * with a final argument of 0.
     */
    public final SearchEditorActionListener livePollBinding;

    public final TextView overlayText;

    public final PinnedBinding pinnedBinding;

    public final Button sendButton;

    public final View marginViewOne;

    public final View marginViewTwo;
    /**
     * Performs no checks of its own; bind null-checks every looked-up view before calling it.
     */
    public ChatFragmentBinding(
            RelativeLayout root,
            LinearLayout bottomLayout,
            RelativeLayout contentRoot,
            RecyclerView chatList,
            MaterialSpinner chatModeSpinner,
            EditText commentBox,
            TextView disabledText,
            TextView hideText,
            LinearLayout infoLayout,
            TextView leaderboardText,
            RelativeLayout liveChatLayout,
            TextView liveChatText,
            SearchEditorActionListener livePollBinding,
            TextView overlayText,
            PinnedBinding pinnedBinding,
            Button sendButton,
            View marginViewOne,
            View marginViewTwo
    ) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.contentRoot = contentRoot;
        this.chatList = chatList;
        this.chatModeSpinner = chatModeSpinner;

        this.commentBox = commentBox;
        this.disabledText = disabledText;
        this.hideText = hideText;
        this.infoLayout = infoLayout;
        this.leaderboardText = leaderboardText;
        this.liveChatLayout = liveChatLayout;
        this.liveChatText = liveChatText;
        this.livePollBinding = livePollBinding;
        this.overlayText = overlayText;
        this.pinnedBinding = pinnedBinding;
        this.sendButton = sendButton;
        this.marginViewOne = marginViewOne;
        this.marginViewTwo = marginViewTwo;
    }
    public static ChatFragmentBinding bind(View obfuscated) {
        // missingId starts as bottom_layout because that is the first lookup. Each later failure
        // overwrites it just before breaking out, so the message names the view that was not
        // found. For example, if bottom_layout and chat_list exist but chat_mode does not,
        // missingId becomes chat_mode and the thrown message ends with that id's resource name.
        int missingId = R.id.bottom_layout;
        // Every break l1, including those inside the inner block, skips the return and lands on
        // the throw at the end of the method.
        l1: {
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(obfuscated, R.id.bottom_layout);
            if (bottomLayout == null) {
                break l1;
            }
            // Reached only once bottom_layout is found; a root that is not a RelativeLayout then
            // fails here with ClassCastException instead of the missing-view error.
            RelativeLayout root = (RelativeLayout) obfuscated;
            RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(obfuscated, R.id.chat_list);
            if (chatList == null) {
                missingId = R.id.chat_list;
                break l1;
            }
            MaterialSpinner chatModeSpinner = (MaterialSpinner) ViewBindings.findChildViewById(obfuscated, R.id.chat_mode);
            if (chatModeSpinner == null) {
                missingId = R.id.chat_mode;
                break l1;
            }
            EditText commentBox = (EditText) ViewBindings.findChildViewById(obfuscated, R.id.comment_box);
            if (commentBox == null) {
                missingId = R.id.comment_box;
                break l1;
            }
            TextView disabledText = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.disabled_text);
            if (disabledText == null) {
                missingId = R.id.disabled_text;
                break l1;
            }
            TextView hideText = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.hide);
            if (hideText == null) {
                missingId = R.id.hide;
                break l1;
            }
            // This id is taken from com.razorpay.R instead of the app's R class, and the same
            // constant serves both the lookup and the error message.
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(obfuscated, com.razorpay.R.id.info);
            if (infoLayout == null) {
                missingId = com.razorpay.R.id.info;
                break l1;
            }
            TextView leaderboardText = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.leaderboard);
            if (leaderboardText == null) {
                missingId = R.id.leaderboard;
                break l1;
            }
            RelativeLayout liveChatLayout = (RelativeLayout) ViewBindings.findChildViewById(obfuscated, R.id.live_chat);
            if (liveChatLayout == null) {
                missingId = R.id.live_chat;
                break l1;
            }
            TextView liveChatText = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.live_chat_text);
            if (liveChatText == null) {
                missingId = R.id.live_chat_text;
                break l1;
            }
            // Kept as a plain View because its own children are looked up next, and it is cast to
            // LinearLayout only when the poll holder is built.
            View livePollBinding = ViewBindings.findChildViewById(obfuscated, R.id.live_class_poll);
            if (livePollBinding == null) {
                missingId = R.id.live_class_poll;
                break l1;
            }
            // Views inside the poll layout are reported against the poll view's resources
            int pollMissingId = R.id.options;
            // break l2 leads to the poll-specific throw after this block, while the lookups after
            // the poll holder is built still use break l1 and so report against the root view.
            l2: {
                RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(livePollBinding, R.id.options);
                if (options == null) {
                    break l2;
                }
                pollMissingId = R.id.question_text;
                TextView questionText = (TextView) ViewBindings.findChildViewById(livePollBinding, R.id.question_text);
                if (questionText == null) {
                    break l2;
                }
                pollMissingId = R.id.timer;
                TextView timerText = (TextView) ViewBindings.findChildViewById(livePollBinding, R.id.timer);
                if (timerText == null) {
                    break l2;
                }
                pollMissingId = R.id.view;
                ImageView view = (ImageView) ViewBindings.findChildViewById(livePollBinding, R.id.view);
                if (view == null) {
                    break l2;
                }
                SearchEditorActionListener livePoll = new SearchEditorActionListener((LinearLayout) livePollBinding, options, questionText, timerText, view, 0);
                TextView overlayText = (TextView) ViewBindings.findChildViewById(obfuscated, R.id.overlay_text);
                if (overlayText == null) {
                    missingId = R.id.overlay_text;
                    break l1;
                }
                View pinnedView = ViewBindings.findChildViewById(obfuscated, R.id.pinned_layout);
                if (pinnedView == null) {
                    missingId = R.id.pinned_layout;
                    break l1;
                }
                // The pinned sub-layout's inner views are bound by PinnedBinding.bind rather than
                // looked up here.
                PinnedBinding pinnedBinding = PinnedBinding.bind(pinnedView);
                Button sendButton = (Button) ViewBindings.findChildViewById(obfuscated, R.id.send);
                if (sendButton == null) {
                    missingId = R.id.send;
                    break l1;
                }
                View marginViewOne = ViewBindings.findChildViewById(obfuscated, R.id.simple_margin_view_1);
                if (marginViewOne == null) {
                    missingId = R.id.simple_margin_view_1;
                    break l1;
                }
                View marginViewTwo = ViewBindings.findChildViewById(obfuscated, R.id.simple_margin_view_2);
                if (marginViewTwo == null) {
                    missingId = R.id.simple_margin_view_2;
                    break l1;
                }
                // text_layout is looked up last, but it becomes the third constructor argument,
                // contentRoot.
                RelativeLayout contentRoot = (RelativeLayout) ViewBindings.findChildViewById(obfuscated, R.id.text_layout);
                if (contentRoot == null) {
                    missingId = R.id.text_layout;
                    break l1;
                }
                return new ChatFragmentBinding(root, bottomLayout, contentRoot, chatList, chatModeSpinner, commentBox,
                        disabledText, hideText, infoLayout, leaderboardText, liveChatLayout, liveChatText, livePoll,
                        overlayText, pinnedBinding, sendButton, marginViewOne, marginViewTwo);
            }
            String pollResourceName = livePollBinding.getResources().getResourceName(pollMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(pollResourceName));
        }

        // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and that
        // exception would surface instead of the NullPointerException.
        String resourceName = obfuscated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
