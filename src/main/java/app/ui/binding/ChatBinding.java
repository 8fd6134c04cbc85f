/*
 * Holds the views of the chat layout: lists, spinners, the comment input area, header and
 * dividers, plus holders for included sub-layouts built by their own bind methods. inflate
 * inflates the layout and calls bind. bind checks each required ID in a fixed order, builds the
 * nested holders as it reaches them, and throws naming the first ID that is absent. Several fields
 * share a type and a similar role but come from different IDs, and each of them is looked up on
 * its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.chat.
 */
public final class ChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View overlayText;

    /**
     * chatModeSpinner and chatSpinner are both MaterialSpinner, but they come from the separate
     * IDs chat_mode_spinner and chat_spinner.
     */
    @NonNull
    public final MaterialSpinner chatModeSpinner;

    /**
     * One of three RecyclerView fields; chatList, chatRecycler and chatRecyclerView come from
     * chat_list, chat_recycler and chat_recycler_view respectively.
     */
    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final TextView commentBox;

    @NonNull
    public final View sendButton;

    @NonNull
    public final View contentRoot;

    @NonNull
    public final View hideText;

    @NonNull
    public final View leaderboardText;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Built by PinnedBinding.bind on the view found under pinned_binding. It is a separate
     * instance from pinned, which comes from the pinned ID.
     */
    @NonNull
    public final PinnedBinding pinnedBinding;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final View disabledText;

    /**
     * livePollBinding and livePoll are both LivePollBinding, created from different IDs
     * (live_poll_binding and live_poll), so they wrap different views.
     */
    @NonNull
    public final LivePollBinding livePollBinding;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final View chatDisabledView;

    @NonNull
    public final View chatContent;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final MaterialSpinner chatSpinner;

    @NonNull
    public final View commentInput;

    @NonNull
    public final View chatActionButton;

    @NonNull
    public final View chatOptionButton;

    @NonNull
    public final View leaderboardButton;

    @NonNull
    public final PinnedMessageBinding pinnedMessage;

    @NonNull
    public final LivePollBinding livePoll;

    @NonNull
    public final View selfChatLabel;

    @NonNull
    public final RecyclerView chatRecyclerView;

    @NonNull
    public final TextView liveChatTitle;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View chatHeader;

    @NonNull
    public final LinearLayout chatDisabledLayout;

    @NonNull
    public final PinnedBinding pinned;

    @NonNull
    public final View selfChatNote;

    @NonNull
    public final PollBinding poll;

    /**
     * bind passes the views in the same order as the fields are declared. Many parameters share
     * the type View, so swapped arguments would still compile but store the wrong views.
     */
    public ChatBinding(@NonNull LinearLayout rootView, @NonNull View overlayText, @NonNull MaterialSpinner chatModeSpinner, @NonNull RecyclerView chatList, @NonNull TextView commentBox, @NonNull View sendButton, @NonNull View contentRoot, @NonNull View hideText, @NonNull View leaderboardText, @NonNull LinearLayout infoLayout, @NonNull PinnedBinding pinnedBinding, @NonNull LinearLayout bottomLayout, @NonNull View disabledText, @NonNull LivePollBinding livePollBinding, @NonNull LinearLayout commentLayout, @NonNull View chatDisabledView, @NonNull View chatContent, @NonNull RecyclerView chatRecycler, @NonNull LinearLayout chatLayout, @NonNull MaterialSpinner chatSpinner, @NonNull View commentInput, @NonNull View chatActionButton, @NonNull View chatOptionButton, @NonNull View leaderboardButton, @NonNull PinnedMessageBinding pinnedMessage, @NonNull LivePollBinding livePoll, @NonNull View selfChatLabel, @NonNull RecyclerView chatRecyclerView, @NonNull TextView liveChatTitle, @NonNull View divider1, @NonNull View divider2, @NonNull View chatHeader, @NonNull LinearLayout chatDisabledLayout, @NonNull PinnedBinding pinned, @NonNull View selfChatNote, @NonNull PollBinding poll) {
        this.rootView = rootView;
        this.overlayText = overlayText;
        this.chatModeSpinner = chatModeSpinner;
        this.chatList = chatList;
        this.commentBox = commentBox;
        this.sendButton = sendButton;
        this.contentRoot = contentRoot;
        this.hideText = hideText;
        this.leaderboardText = leaderboardText;
        this.infoLayout = infoLayout;
        this.pinnedBinding = pinnedBinding;
        this.bottomLayout = bottomLayout;
        this.disabledText = disabledText;
        this.livePollBinding = livePollBinding;
        this.commentLayout = commentLayout;
        this.chatDisabledView = chatDisabledView;
        this.chatContent = chatContent;
        this.chatRecycler = chatRecycler;
        this.chatLayout = chatLayout;
        this.chatSpinner = chatSpinner;
        this.commentInput = commentInput;
        this.chatActionButton = chatActionButton;
        this.chatOptionButton = chatOptionButton;
        this.leaderboardButton = leaderboardButton;
        this.pinnedMessage = pinnedMessage;
        this.livePoll = livePoll;
        this.selfChatLabel = selfChatLabel;
        this.chatRecyclerView = chatRecyclerView;
        this.liveChatTitle = liveChatTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.chatHeader = chatHeader;
        this.chatDisabledLayout = chatDisabledLayout;
        this.pinned = pinned;
        this.selfChatNote = selfChatNote;
        this.poll = poll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching and adds the root only when attachToParent is true, so parent
     * must be non-null in that case.
     */
    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, and a break leaves the block at the first null, so the
        // exception names the earliest missing ID in this order.
        int id;
        missingId: {
            id = R.id.overlay_text;
            View overlayText = rootView.findViewById(id);
            if (overlayText == null) {
                break missingId;
            }
            id = R.id.chat_mode_spinner;
            MaterialSpinner chatModeSpinner = rootView.findViewById(id);
            if (chatModeSpinner == null) {
                break missingId;
            }
            id = R.id.chat_list;
            RecyclerView chatList = rootView.findViewById(id);
            if (chatList == null) {
                break missingId;
            }
            id = R.id.comment_box;
            TextView commentBox = rootView.findViewById(id);
            if (commentBox == null) {
                break missingId;
            }
            id = R.id.send_button;
            View sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }
            id = R.id.content_root;
            View contentRoot = rootView.findViewById(id);
            if (contentRoot == null) {
                break missingId;
            }
            id = R.id.hide_text;
            View hideText = rootView.findViewById(id);
            if (hideText == null) {
                break missingId;
            }
            id = R.id.leaderboard_text;
            View leaderboardText = rootView.findViewById(id);
            if (leaderboardText == null) {
                break missingId;
            }
            id = R.id.info_layout;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.pinned_binding;
            // The include's root is checked here before PinnedBinding.bind runs, so a missing
            // include is reported by this bind under its own ID.
            View pinnedBindingView = rootView.findViewById(id);
            if (pinnedBindingView == null) {
                break missingId;
            }
            // Any exception from PinnedBinding.bind is not caught here and leaves bind with its
            // own message instead of the one built at the end.
            PinnedBinding pinnedBinding = PinnedBinding.bind(pinnedBindingView);
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.disabled_text;
            View disabledText = rootView.findViewById(id);
            if (disabledText == null) {
                break missingId;
            }
            id = R.id.live_poll_binding;
            View livePollBindingView = rootView.findViewById(id);
            if (livePollBindingView == null) {
                break missingId;
            }
            // If a later lookup fails, this holder and any other nested holder already built are
            // discarded along with the other found views.
            LivePollBinding livePollBinding = LivePollBinding.bind(livePollBindingView);
            id = R.id.comment_layout;
            LinearLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }
            id = R.id.chat_disabled_view;
            View chatDisabledView = rootView.findViewById(id);
            if (chatDisabledView == null) {
                break missingId;
            }
            id = R.id.chat_content;
            View chatContent = rootView.findViewById(id);
            if (chatContent == null) {
                break missingId;
            }
            id = R.id.chat_recycler;
            RecyclerView chatRecycler = rootView.findViewById(id);
            if (chatRecycler == null) {
                break missingId;
            }
            id = R.id.chat_layout;
            LinearLayout chatLayout = rootView.findViewById(id);
            if (chatLayout == null) {
                break missingId;
            }
            id = R.id.chat_spinner;
            MaterialSpinner chatSpinner = rootView.findViewById(id);
            if (chatSpinner == null) {
                break missingId;
            }
            id = R.id.comment_input;
            View commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.chat_action_button;
            View chatActionButton = rootView.findViewById(id);
            if (chatActionButton == null) {
                break missingId;
            }
            id = R.id.chat_option_button;
            View chatOptionButton = rootView.findViewById(id);
            if (chatOptionButton == null) {
                break missingId;
            }
            id = R.id.leaderboard_button;
            View leaderboardButton = rootView.findViewById(id);
            if (leaderboardButton == null) {
                break missingId;
            }
            id = R.id.pinned_message;
            View pinnedMessageView = rootView.findViewById(id);
            if (pinnedMessageView == null) {
                break missingId;
            }
            // The pinned_message include is turned into a PinnedMessageBinding, a different holder
            // type from the two PinnedBinding fields.
            PinnedMessageBinding pinnedMessage = PinnedMessageBinding.bind(pinnedMessageView);
            id = R.id.live_poll;
            View livePollView = rootView.findViewById(id);
            if (livePollView == null) {
                break missingId;
            }
            // A second LivePollBinding, this time from live_poll, separate from the one built from
            // live_poll_binding.
            LivePollBinding livePoll = LivePollBinding.bind(livePollView);
            id = R.id.self_chat_label;
            View selfChatLabel = rootView.findViewById(id);
            if (selfChatLabel == null) {
                break missingId;
            }
            id = R.id.chat_recycler_view;
            RecyclerView chatRecyclerView = rootView.findViewById(id);
            if (chatRecyclerView == null) {
                break missingId;
            }
            id = R.id.live_chat_title;
            TextView liveChatTitle = rootView.findViewById(id);
            if (liveChatTitle == null) {
                break missingId;
            }
            id = R.id.divider1;
            View divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.chat_header;
            View chatHeader = rootView.findViewById(id);
            if (chatHeader == null) {
                break missingId;
            }
            id = R.id.chat_disabled_layout;
            LinearLayout chatDisabledLayout = rootView.findViewById(id);
            if (chatDisabledLayout == null) {
                break missingId;
            }
            id = R.id.pinned;
            View pinnedView = rootView.findViewById(id);
            if (pinnedView == null) {
                break missingId;
            }
            // Another PinnedBinding, from the pinned ID, separate from pinnedBinding.
            PinnedBinding pinned = PinnedBinding.bind(pinnedView);
            id = R.id.self_chat_note;
            View selfChatNote = rootView.findViewById(id);
            if (selfChatNote == null) {
                break missingId;
            }
            id = R.id.poll;
            View pollView = rootView.findViewById(id);
            if (pollView == null) {
                break missingId;
            }
            // The last nested holder; after it, every required ID has been found.
            PollBinding poll = PollBinding.bind(pollView);
            // Casts the root to LinearLayout, so a layout whose top element is another type throws
            // ClassCastException here even though every child was found.
            return new ChatBinding((LinearLayout) rootView, overlayText, chatModeSpinner, chatList, commentBox, sendButton, contentRoot, hideText, leaderboardText, infoLayout, pinnedBinding, bottomLayout, disabledText, livePollBinding, commentLayout, chatDisabledView, chatContent, chatRecycler, chatLayout, chatSpinner, commentInput, chatActionButton, chatOptionButton, leaderboardButton, pinnedMessage, livePoll, selfChatLabel, chatRecyclerView, liveChatTitle, divider1, divider2, chatHeader, chatDisabledLayout, pinned, selfChatNote, poll);
        }
        // Reached only through a break. The message covers lookups made directly in this method,
        // not failures inside the nested bind calls.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
