/*
 * Wraps the live player screen: a WebView player, title and time-left text, several layouts, a
 * report view, and nine nested bindings for included sections such as comments, toolbar, chat, the
 * live quiz and its result, content, chat layout, overlay and controls. inflate goes through the
 * three-argument overload into bind. bind walks sixteen IDs in a fixed order; for each included
 * section it finds the section's view and immediately passes it to that binding's own bind, so the
 * nested holders exist before the outer one is built. The first missing ID ends the walk with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.live_player.
 */
public final class LivePlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds another binding built from the view at R.id.comments_layout rather than a view itself;
     * the other eight binding-typed fields work the same way with their own IDs.
     */
    @NonNull
    public final CommentsLayoutBinding commentsLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ChatBinding chat;

    /**
     * findViewById returns a generic type, so if the view at R.id.youtube_player_view is some
     * other widget, the assignment to WebView in bind throws ClassCastException.
     */
    @NonNull
    public final WebView youtubePlayerView;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LiveQuizBinding liveQuiz;

    /**
     * Kept as a plain View; callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View report;

    @NonNull
    public final LiveQuizResultBinding liveQuizResult;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final TextView timeLeft;

    @NonNull
    public final ContentBinding contentBinding;

    @NonNull
    public final ChatLayoutBinding chatLayout;

    @NonNull
    public final OverlayBinding overlay;

    @NonNull
    public final ControlsBinding controls;

    /**
     * Takes seventeen arguments in the same order bind collects them; adding a view means changing
     * this signature and the call in bind together.
     */
    public LivePlayerBinding(@NonNull LinearLayout rootView, @NonNull CommentsLayoutBinding commentsLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView titleTv, @NonNull ChatBinding chat, @NonNull WebView youtubePlayerView, @NonNull LinearLayout mainLayout, @NonNull LinearLayout bottomLayout, @NonNull LiveQuizBinding liveQuiz, @NonNull View report, @NonNull LiveQuizResultBinding liveQuizResult, @NonNull LinearLayout timeLeftLayout, @NonNull TextView timeLeft, @NonNull ContentBinding contentBinding, @NonNull ChatLayoutBinding chatLayout, @NonNull OverlayBinding overlay, @NonNull ControlsBinding controls) {
        this.rootView = rootView;
        this.commentsLayout = commentsLayout;
        this.toolbar = toolbar;
        this.titleTv = titleTv;
        this.chat = chat;
        this.youtubePlayerView = youtubePlayerView;
        this.mainLayout = mainLayout;
        this.bottomLayout = bottomLayout;
        this.liveQuiz = liveQuiz;
        this.report = report;
        this.liveQuizResult = liveQuizResult;
        this.timeLeftLayout = timeLeftLayout;
        this.timeLeft = timeLeft;
        this.contentBinding = contentBinding;
        this.chatLayout = chatLayout;
        this.overlay = overlay;
        this.controls = controls;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.live_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LivePlayerBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup so that a break reports the right ID; for example, if
        // report is absent, lookups up to live_quiz succeed, id is R.id.report and the message
        // names it.
        missingId: {
            id = R.id.comments_layout;
            View commentsLayoutView = rootView.findViewById(id);
            if (commentsLayoutView == null) {
                break missingId;
            }
            // Built right after its lookup, so an exception from CommentsLayoutBinding.bind
            // propagates out of this method before any later ID is checked, and the outer message
            // is not produced.
            CommentsLayoutBinding commentsLayout = CommentsLayoutBinding.bind(commentsLayoutView);
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Nested binds run in lookup order: toolbar is bound only after comments_layout
            // succeeded, so a failure here means every earlier section was found.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.chat;
            View chatView = rootView.findViewById(id);
            if (chatView == null) {
                break missingId;
            }
            ChatBinding chat = ChatBinding.bind(chatView);
            id = R.id.youtube_player_view;
            WebView youtubePlayerView = rootView.findViewById(id);
            if (youtubePlayerView == null) {
                break missingId;
            }
            id = R.id.mainLayout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.live_quiz;
            View liveQuizView = rootView.findViewById(id);
            if (liveQuizView == null) {
                break missingId;
            }
            LiveQuizBinding liveQuiz = LiveQuizBinding.bind(liveQuizView);
            id = R.id.report;
            View report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }
            id = R.id.live_quiz_result;
            View liveQuizResultView = rootView.findViewById(id);
            if (liveQuizResultView == null) {
                break missingId;
            }
            LiveQuizResultBinding liveQuizResult = LiveQuizResultBinding.bind(liveQuizResultView);
            id = R.id.time_left_layout;
            LinearLayout timeLeftLayout = rootView.findViewById(id);
            if (timeLeftLayout == null) {
                break missingId;
            }
            id = R.id.time_left;
            TextView timeLeft = rootView.findViewById(id);
            if (timeLeft == null) {
                break missingId;
            }
            id = R.id.content_binding;
            View contentBindingView = rootView.findViewById(id);
            if (contentBindingView == null) {
                break missingId;
            }
            ContentBinding contentBinding = ContentBinding.bind(contentBindingView);
            id = R.id.chat_layout;
            View chatLayoutView = rootView.findViewById(id);
            if (chatLayoutView == null) {
                break missingId;
            }
            ChatLayoutBinding chatLayout = ChatLayoutBinding.bind(chatLayoutView);
            id = R.id.overlay;
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }
            OverlayBinding overlay = OverlayBinding.bind(overlayView);
            id = R.id.controls;
            View controlsView = rootView.findViewById(id);
            if (controlsView == null) {
                break missingId;
            }
            ControlsBinding controls = ControlsBinding.bind(controlsView);
            // mainLayout, bottomLayout and timeLeftLayout come from separate lookups; only
            // rootView comes from casting the root itself, which must be a LinearLayout.
            return new LivePlayerBinding((LinearLayout) rootView, commentsLayout, toolbar, titleTv, chat, youtubePlayerView, mainLayout, bottomLayout, liveQuiz, report, liveQuizResult, timeLeftLayout, timeLeft, contentBinding, chatLayout, overlay, controls);
        }
        // Reached only through a break; getResourceName turns the stored id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
