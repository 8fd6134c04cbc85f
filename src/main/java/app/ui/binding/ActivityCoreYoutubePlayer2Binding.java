/*
 * Holds typed references to the views of the activity_core_youtube_player2 layout: the
 * LinearLayout root and fourteen views under it, including a comment EditText, several containers
 * and TextViews, View-typed buttons and a comments include. The three inflate overloads funnel
 * into bind. bind looks up each ID in constructor order and builds the object only when every
 * lookup succeeds. The comments include is wrapped by CommentsLayoutBinding. The other fields
 * point straight at the views found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_core_youtube_player2.
 */
public final class ActivityCoreYoutubePlayer2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final LinearLayout playerContainer;

    @NonNull
    public final TextView highQualityDownloadText;

    @NonNull
    public final TextView lowQualityDownloadText;

    @NonNull
    public final View downloadButton;

    @NonNull
    public final View downloadButton2;

    @NonNull
    public final View attemptQuizButton;

    @NonNull
    public final LinearLayout relativeLayout;

    @NonNull
    public final CommentsLayoutBinding commentsLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final View sendButton;

    @NonNull
    public final View buttonsChatScroll;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final TextView timeLeftText;

    /**
     * Stores the views as given; nothing here checks that they belong to one inflated tree.
     */
    public ActivityCoreYoutubePlayer2Binding(@NonNull LinearLayout rootView, @NonNull EditText commentInput, @NonNull LinearLayout playerContainer, @NonNull TextView highQualityDownloadText, @NonNull TextView lowQualityDownloadText, @NonNull View downloadButton, @NonNull View downloadButton2, @NonNull View attemptQuizButton, @NonNull LinearLayout relativeLayout, @NonNull CommentsLayoutBinding commentsLayout, @NonNull LinearLayout bottomLayout, @NonNull View sendButton, @NonNull View buttonsChatScroll, @NonNull LinearLayout timeLeftLayout, @NonNull TextView timeLeftText) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.playerContainer = playerContainer;
        this.highQualityDownloadText = highQualityDownloadText;
        this.lowQualityDownloadText = lowQualityDownloadText;
        this.downloadButton = downloadButton;
        this.downloadButton2 = downloadButton2;
        this.attemptQuizButton = attemptQuizButton;
        this.relativeLayout = relativeLayout;
        this.commentsLayout = commentsLayout;
        this.bottomLayout = bottomLayout;
        this.sendButton = sendButton;
        this.buttonsChatScroll = buttonsChatScroll;
        this.timeLeftLayout = timeLeftLayout;
        this.timeLeftText = timeLeftText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, the top of the inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityCoreYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoreYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityCoreYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout's own root rather than the parent. It
        // is added by hand when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_core_youtube_player2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityCoreYoutubePlayer2Binding bind(@NonNull View rootView) {
        int id;
        // Each miss breaks out with id holding the ID just tried. If every view up to
        // attempt_quiz_button is found but relativeLayout is not, the message names relativeLayout
        // and the comments include is never bound.
        missingId: {
            id = R.id.comment_input;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.player_container;
            LinearLayout playerContainer = rootView.findViewById(id);
            if (playerContainer == null) {
                break missingId;
            }
            id = R.id.high_quality_download_text;
            TextView highQualityDownloadText = rootView.findViewById(id);
            if (highQualityDownloadText == null) {
                break missingId;
            }
            id = R.id.low_quality_download_text;
            TextView lowQualityDownloadText = rootView.findViewById(id);
            if (lowQualityDownloadText == null) {
                break missingId;
            }
            id = R.id.download_button;
            View downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.download_button2;
            View downloadButton2 = rootView.findViewById(id);
            if (downloadButton2 == null) {
                break missingId;
            }
            id = R.id.attempt_quiz_button;
            View attemptQuizButton = rootView.findViewById(id);
            if (attemptQuizButton == null) {
                break missingId;
            }
            // findViewById's generic result is assigned straight to the declared type, so a view
            // of another class under this ID throws ClassCastException here instead of reaching
            // the null check.
            id = R.id.relativeLayout;
            LinearLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.comments_layout;
            View commentsLayoutView = rootView.findViewById(id);
            if (commentsLayoutView == null) {
                break missingId;
            }
            // The whole comments include is bound by CommentsLayoutBinding as soon as its view is
            // found, before the remaining IDs are checked.
            CommentsLayoutBinding commentsLayout = CommentsLayoutBinding.bind(commentsLayoutView);
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.send_button;
            View sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }
            id = R.id.buttons_chat_scroll;
            View buttonsChatScroll = rootView.findViewById(id);
            if (buttonsChatScroll == null) {
                break missingId;
            }
            id = R.id.time_left_layout;
            LinearLayout timeLeftLayout = rootView.findViewById(id);
            if (timeLeftLayout == null) {
                break missingId;
            }
            id = R.id.time_left_text;
            TextView timeLeftText = rootView.findViewById(id);
            if (timeLeftText == null) {
                break missingId;
            }
            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityCoreYoutubePlayer2Binding((LinearLayout) rootView, commentInput, playerContainer, highQualityDownloadText, lowQualityDownloadText, downloadButton, downloadButton2, attemptQuizButton, relativeLayout, commentsLayout, bottomLayout, sendButton, buttonsChatScroll, timeLeftLayout, timeLeftText);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
