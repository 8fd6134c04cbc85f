/*
 * Wraps the views of the up_sell layout, which pairs an ExoPlayer PlayerView and a MaterialSpinner
 * with many plain views and included sub-layouts, each sub-layout exposed as its own nested
 * binding. inflate builds the layout unattached, adds it to the parent only on request, and passes
 * the root to bind. bind looks up each ID in a fixed order, turns every included view into its
 * binding as soon as it is found, and throws on the first absent ID. Two fields are assembled
 * rather than looked up: header takes a button from chat, and chatInclude reuses views of
 * overlayChat, so chat and overlayChat must be bound before either.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.up_sell.
 */
public final class upSellBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Has no ID of its own. bind builds it from the overlay chat's root, recycler, comment box
     * layout and close control, so it and overlayChat share those same views.
     */
    @NonNull
    public final ChatIncludeBinding chatInclude;

    @NonNull
    public final QuizIncludeBinding quizInclude;

    /**
     * Binding of the child with ID root_binding. It is a separate view from rootView, which is the
     * layout's own root.
     */
    @NonNull
    public final RootBinding rootBinding;

    /**
     * Like the other nested binding fields, this wraps an included layout whose children were
     * resolved by that binding's own bind.
     */
    @NonNull
    public final ChatBinding chat;

    @NonNull
    public final OverlayChatBinding overlayChat;

    @NonNull
    public final LiveQuizBinding liveQuiz;

    @NonNull
    public final LiveQuizResultBinding liveQuizResult;

    @NonNull
    public final TextView goLiveText;

    @NonNull
    public final ImageView goLiveDot;

    /**
     * ExoPlayer's PlayerView. This class only stores it and attaches no player.
     */
    @NonNull
    public final PlayerView simpleExoPlayerView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout specialClassContainer;

    @NonNull
    public final TextView courseTitle;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final View courseImage;

    @NonNull
    public final View viewDetails;

    @NonNull
    public final View selectTracks;

    @NonNull
    public final TextView liveText;

    @NonNull
    public final View report;

    /**
     * Found by the quality_selection ID. Any view there that is not a MaterialSpinner makes the
     * typed assignment in bind throw ClassCastException.
     */
    @NonNull
    public final MaterialSpinner qualitySelection;

    @NonNull
    public final View goLive;

    @NonNull
    public final View live;

    @NonNull
    public final LinearLayout fullscreenContainer;

    @NonNull
    public final View fullscreen;

    @NonNull
    public final View exitFullscreen;

    @NonNull
    public final View landscapeLeaderboard;

    @NonNull
    public final LinearLayout playerLayout;

    @NonNull
    public final LandscapeLiveClassPollBinding landscapeLiveClassPoll;

    @NonNull
    public final WatermarkLayoutBinding watermarkLayout;

    @NonNull
    public final CommentBarBinding commentBar;

    @NonNull
    public final ContentBinding content;

    /**
     * Its root comes from the header view, but its action button is chat's leaderboardButton, not
     * a view inside the header.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final ContentLayoutBinding contentLayout;

    @NonNull
    public final PlayerControlsBinding playerControls;

    @NonNull
    public final LiveChatBinding liveChat;

    /**
     * bind passes every argument only after checking that the underlying view was found. The
     * nested bindings come from their own bind calls on those views, apart from header and
     * chatInclude, which bind assembles.
     */
    public upSellBinding(@NonNull LinearLayout rootView, @NonNull ChatIncludeBinding chatInclude, @NonNull QuizIncludeBinding quizInclude, @NonNull RootBinding rootBinding, @NonNull ChatBinding chat, @NonNull OverlayChatBinding overlayChat, @NonNull LiveQuizBinding liveQuiz, @NonNull LiveQuizResultBinding liveQuizResult, @NonNull TextView goLiveText, @NonNull ImageView goLiveDot, @NonNull PlayerView simpleExoPlayerView, @NonNull ToolbarBinding toolbar, @NonNull TextView titleTv, @NonNull LinearLayout specialClassContainer, @NonNull TextView courseTitle, @NonNull TextView videoTitle, @NonNull View courseImage, @NonNull View viewDetails, @NonNull View selectTracks, @NonNull TextView liveText, @NonNull View report, @NonNull MaterialSpinner qualitySelection, @NonNull View goLive, @NonNull View live, @NonNull LinearLayout fullscreenContainer, @NonNull View fullscreen, @NonNull View exitFullscreen, @NonNull View landscapeLeaderboard, @NonNull LinearLayout playerLayout, @NonNull LandscapeLiveClassPollBinding landscapeLiveClassPoll, @NonNull WatermarkLayoutBinding watermarkLayout, @NonNull CommentBarBinding commentBar, @NonNull ContentBinding content, @NonNull HeaderBinding header, @NonNull ContentLayoutBinding contentLayout, @NonNull PlayerControlsBinding playerControls, @NonNull LiveChatBinding liveChat) {
        this.rootView = rootView;
        this.chatInclude = chatInclude;
        this.quizInclude = quizInclude;
        this.rootBinding = rootBinding;
        this.chat = chat;
        this.overlayChat = overlayChat;
        this.liveQuiz = liveQuiz;
        this.liveQuizResult = liveQuizResult;
        this.goLiveText = goLiveText;
        this.goLiveDot = goLiveDot;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.toolbar = toolbar;
        this.titleTv = titleTv;
        this.specialClassContainer = specialClassContainer;
        this.courseTitle = courseTitle;
        this.videoTitle = videoTitle;
        this.courseImage = courseImage;
        this.viewDetails = viewDetails;
        this.selectTracks = selectTracks;
        this.liveText = liveText;
        this.report = report;
        this.qualitySelection = qualitySelection;
        this.goLive = goLive;
        this.live = live;
        this.fullscreenContainer = fullscreenContainer;
        this.fullscreen = fullscreen;
        this.exitFullscreen = exitFullscreen;
        this.landscapeLeaderboard = landscapeLeaderboard;
        this.playerLayout = playerLayout;
        this.landscapeLiveClassPoll = landscapeLiveClassPoll;
        this.watermarkLayout = watermarkLayout;
        this.commentBar = commentBar;
        this.content = content;
        this.header = header;
        this.contentLayout = contentLayout;
        this.playerControls = playerControls;
        this.liveChat = liveChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static upSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static upSellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static upSellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so inflate returns the inflated root
        // rather than the parent, and bind always gets the up_sell root.
        View root = inflater.inflate(R.layout.up_sell, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static upSellBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception after the labeled block names the ID
        // that was missing.
        int id;
        missingId: {
            id = R.id.quiz_include;
            View quizIncludeView = rootView.findViewById(id);
            if (quizIncludeView == null) {
                break missingId;
            }
            // Each included layout is converted right after its check by its own binding's bind,
            // so a failure inside an include surfaces before any later lookup runs.
            QuizIncludeBinding quizInclude = QuizIncludeBinding.bind(quizIncludeView);
            id = R.id.root_binding;
            View rootBindingView = rootView.findViewById(id);
            if (rootBindingView == null) {
                break missingId;
            }
            RootBinding rootBinding = RootBinding.bind(rootBindingView);
            id = R.id.chat;
            View chatView = rootView.findViewById(id);
            if (chatView == null) {
                break missingId;
            }
            // chat is bound here, well ahead of header, because the header built further down
            // takes chat.leaderboardButton.
            ChatBinding chat = ChatBinding.bind(chatView);
            id = R.id.overlay_chat;
            View overlayChatView = rootView.findViewById(id);
            if (overlayChatView == null) {
                break missingId;
            }
            // overlayChat is kept until the end of bind, where chatInclude is made from its views.
            OverlayChatBinding overlayChat = OverlayChatBinding.bind(overlayChatView);
            id = R.id.live_quiz;
            View liveQuizView = rootView.findViewById(id);
            if (liveQuizView == null) {
                break missingId;
            }
            LiveQuizBinding liveQuiz = LiveQuizBinding.bind(liveQuizView);
            id = R.id.live_quiz_result;
            View liveQuizResultView = rootView.findViewById(id);
            if (liveQuizResultView == null) {
                break missingId;
            }
            LiveQuizResultBinding liveQuizResult = LiveQuizResultBinding.bind(liveQuizResultView);
            id = R.id.go_live_text;
            TextView goLiveText = rootView.findViewById(id);
            if (goLiveText == null) {
                break missingId;
            }
            id = R.id.go_live_dot;
            ImageView goLiveDot = rootView.findViewById(id);
            if (goLiveDot == null) {
                break missingId;
            }
            id = R.id.simple_exo_player_view;
            // The assignment to PlayerView requires the view with this ID to be that class or a
            // subclass.
            PlayerView simpleExoPlayerView = rootView.findViewById(id);
            if (simpleExoPlayerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar's own children are resolved by ToolbarBinding.bind; this class keeps
            // only the resulting binding.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.specialClassContainer;
            LinearLayout specialClassContainer = rootView.findViewById(id);
            if (specialClassContainer == null) {
                break missingId;
            }
            id = R.id.courseTitle;
            TextView courseTitle = rootView.findViewById(id);
            if (courseTitle == null) {
                break missingId;
            }
            id = R.id.video_title;
            TextView videoTitle = rootView.findViewById(id);
            if (videoTitle == null) {
                break missingId;
            }
            id = R.id.courseImage;
            View courseImage = rootView.findViewById(id);
            if (courseImage == null) {
                break missingId;
            }
            id = R.id.view_details;
            View viewDetails = rootView.findViewById(id);
            if (viewDetails == null) {
                break missingId;
            }
            id = R.id.select_tracks;
            View selectTracks = rootView.findViewById(id);
            if (selectTracks == null) {
                break missingId;
            }
            id = R.id.live_text;
            TextView liveText = rootView.findViewById(id);
            if (liveText == null) {
                break missingId;
            }
            id = R.id.report;
            View report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }
            id = R.id.quality_selection;
            MaterialSpinner qualitySelection = rootView.findViewById(id);
            if (qualitySelection == null) {
                break missingId;
            }
            id = R.id.go_live;
            View goLive = rootView.findViewById(id);
            if (goLive == null) {
                break missingId;
            }
            id = R.id.live;
            View live = rootView.findViewById(id);
            if (live == null) {
                break missingId;
            }
            id = R.id.fullscreen_container;
            // The typed assignment requires the view with ID fullscreen_container in this layout
            // to be a LinearLayout.
            LinearLayout fullscreenContainer = rootView.findViewById(id);
            if (fullscreenContainer == null) {
                break missingId;
            }
            id = R.id.fullscreen;
            View fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }
            id = R.id.exit_fullscreen;
            View exitFullscreen = rootView.findViewById(id);
            if (exitFullscreen == null) {
                break missingId;
            }
            id = R.id.landscape_leaderboard;
            View landscapeLeaderboard = rootView.findViewById(id);
            if (landscapeLeaderboard == null) {
                break missingId;
            }
            id = R.id.player_layout;
            LinearLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.landscape_live_class_poll;
            View landscapeLiveClassPollView = rootView.findViewById(id);
            if (landscapeLiveClassPollView == null) {
                break missingId;
            }
            LandscapeLiveClassPollBinding landscapeLiveClassPoll = LandscapeLiveClassPollBinding.bind(landscapeLiveClassPollView);
            id = R.id.watermark_layout;
            View watermarkLayoutView = rootView.findViewById(id);
            if (watermarkLayoutView == null) {
                break missingId;
            }
            WatermarkLayoutBinding watermarkLayout = WatermarkLayoutBinding.bind(watermarkLayoutView);
            id = R.id.comment_bar;
            View commentBarView = rootView.findViewById(id);
            if (commentBarView == null) {
                break missingId;
            }
            CommentBarBinding commentBar = CommentBarBinding.bind(commentBarView);
            id = R.id.content;
            View contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            ContentBinding content = ContentBinding.bind(contentView);
            // The header view is checked like the others, but the binding stored for it is rebuilt
            // below. HeaderBinding.bind runs in full on the header view, and only its rootView is
            // kept.
            id = R.id.header;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // The header's action button, which the full screen's Leaderboard taps (ExoLiveClickListener2), is the chat's
            // Leaderboard button: both open the class's leaderboard.
            HeaderBinding header = new HeaderBinding(HeaderBinding.bind(headerView).rootView, chat.leaderboardButton);
            id = R.id.content_layout;
            View contentLayoutView = rootView.findViewById(id);
            if (contentLayoutView == null) {
                break missingId;
            }
            ContentLayoutBinding contentLayout = ContentLayoutBinding.bind(contentLayoutView);
            id = R.id.player_controls;
            View playerControlsView = rootView.findViewById(id);
            if (playerControlsView == null) {
                break missingId;
            }
            PlayerControlsBinding playerControls = PlayerControlsBinding.bind(playerControlsView);
            // live_chat is the last lookup. Every ID has been resolved once this check passes, and
            // only chatInclude is still to be assembled.
            id = R.id.live_chat;
            View liveChatView = rootView.findViewById(id);
            if (liveChatView == null) {
                break missingId;
            }
            LiveChatBinding liveChat = LiveChatBinding.bind(liveChatView);
            // The chat button's toggle (ChatToggleListener) shows and hides the overlay's list and comment box and swaps the
            // button's icon: chatInclude is the overlay chat's views under those names.
            ChatIncludeBinding chatInclude = new ChatIncludeBinding(overlayChat.rootView, overlayChat.overLayRecycler, overlayChat.overlayCommentBoxLayout, overlayChat.closeOverlay);
            // Reached only when all 35 lookups succeeded. The root is cast to LinearLayout and
            // passed together with the assembled header and chatInclude.
            return new upSellBinding((LinearLayout) rootView, chatInclude, quizInclude, rootBinding, chat, overlayChat, liveQuiz, liveQuizResult, goLiveText, goLiveDot, simpleExoPlayerView, toolbar, titleTv, specialClassContainer, courseTitle, videoTitle, courseImage, viewDetails, selectTracks, liveText, report, qualitySelection, goLive, live, fullscreenContainer, fullscreen, exitFullscreen, landscapeLeaderboard, playerLayout, landscapeLiveClassPoll, watermarkLayout, commentBar, content, header, contentLayout, playerControls, liveChat);
        }
        // getResourceName gives the missing ID as a package:type/entry name, so the message points
        // at the exact view absent from up_sell.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
