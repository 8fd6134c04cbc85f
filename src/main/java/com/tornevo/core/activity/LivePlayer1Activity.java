/*
 * Plays a live class video in an embedded web view and runs chat, pinned admin messages, a live
 * quiz and polls beside it. onCreate reads the launch extras, turns the URL extra into a video id
 * and hands this activity to the view models; they then call back into the listener methods
 * (onLiveChat, onAdminPinnedMessages, onQuizLoaded, onPollData, onPollTimer, onChatSwitch,
 * onVideoPermissionResult) as data arrives. Each Firebase call in this class is keyed by that
 * video id. The chatStatus field picks all-chat or self-chat handling, and a liveQuizId above zero
 * turns on the quiz panel. The lifecycle methods add the user to the live audience on start and
 * resume, remove them on pause, and drop the Firebase listeners on destroy.
 */
package com.tornevo.core.activity;

import app.adapter.LeaderboardAdapter;
import app.adapter.LiveChatAdapter;
import app.adapter.LivePollOptionAdapter;
import app.ui.binding.DialogLeaderboardBinding;
import app.ui.binding.DialogWarningBinding;
import app.ui.binding.LivePlayerBinding;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher6;
import app.listeners.CommentSubmitClickListener;
import app.listeners.CompositeCallback;
import app.listeners.DispatchingClickListener;
import app.listeners.ItemClickListener2;
import app.listeners.LivePlayerClickListener;
import app.listeners.LivePlayerDismissListener;
import app.listeners.PurchaseActivity;
import app.listeners.SwitchClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import app.ui.binding.TwoViewBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.tornevo.core.Appx;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import app.runnables.DelayedActionRunnable;

import com.google.gson.Gson;

import listeners.ChatListener;
import listeners.LiveQuizListener;
import listeners.PollOptionListener;
import callbacks.TimeLeftCallback;
import listeners.VideoStatusListener;

import utils.ActivityUtils;
import utils.AppUtils;
import utils.DateUtils;
import utils.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.firebase.database.ServerValue;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import logging.Logger;

import config.AppConfig;

import constants.AppConstants;

/**
 * Implements the callback interfaces the view models report to, so they can be handed this
 * activity and deliver results through the overrides below.
 */
public class LivePlayer1Activity extends PurchaseActivity implements LiveQuizListener, TimeLeftCallback, ChatListener, PollOptionListener, VideoStatusListener, listeners.ChatSwitchListener {

    /**
     * Self reference set in onCreate; used for toasts, color lookups and the blocked-user check.
     */
    public LivePlayer1Activity activity;

    /**
     * Comment dialog built in onCreate with a transparent window; its EditText gets the same input
     * filters as the inline comment box.
     */
    public TwoViewBinding commentDialogBinding;
    public Dialog commentDialog;
    public LiveQuizViewModel liveQuizViewModel;
    public LivePlayerBinding binding;

    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public LiveChatAdapter chatAdapter;
    public LoginManager sharedPrefs;
    /**
     * Passed to the chat adapter's constructor only; updateChatMessages and sendChatMessage later
     * assign other lists to adapter.messages rather than changing this one.
     */
    public ArrayList<LiveChatModel> chatList;
    /**
     * Self-chat list: replaced in onAdminPinnedMessages with the unpinned admin messages, and
     * extended in sendChatMessage with the user's own comments.
     */
    public ArrayList<LiveChatModel> selfChatMessages;
    public String videoId;
    /**
     * "2" means self chat; any other value means all chat. When the spinner is shown, onCreate
     * forces this to "2" so the screen starts in self chat.
     */
    public String chatStatus = "";
    public String liveCourseId;
    public String courseId;
    /**
     * Read with getInt, so a missing extra gives 0; passed unchanged to the permission and
     * watch-record calls.
     */
    public int ytFlag;
    /**
     * Send throttle: sendChatMessage clears it before scheduling the delayed task and refuses
     * sends while it is false.
     */
    public boolean canSendComment = true;

    /**
     * Defaults to 0 when the extra is absent; only a value above zero shows the quiz panel and
     * fetches the quiz in onCreate and onRestart.
     */
    public int liveQuizId;
    /**
     * Reset to false whenever onQuizLoaded shows a question and set on the first answer, so a
     * question's options are coloured once.
     */
    public boolean isAnswered;
    /**
     * Compared by reference with each option's current background in onQuizLoaded before that
     * option is reset to the default style.
     */
    public Drawable selectedBackground;
    /**
     * Question last delivered by onQuizLoaded; onQuizAnswerSelected reads its id and its answer
     * number.
     */
    public LiveQuizQuestionModel currentQuestion;
    /**
     * The three option lists are parallel, index 0 to 4 for options 1 to 5. They are filled only
     * in quiz mode, so outside it the option loops in onQuizLoaded and setQuizVisible do nothing.
     */
    public ArrayList<TextView> optionTexts = new ArrayList<>();
    public ArrayList<LinearLayout> optionLayouts = new ArrayList<>();
    public ArrayList<ImageView> optionImages = new ArrayList<>();
    /**
     * Scratch values for the option being filled in the onQuizLoaded loop; overwritten on each
     * pass.
     */
    public String currentOptionText = "";
    public String currentOptionImage = "";
    /**
     * Created with the activity, so it posts to the looper of the thread that built the activity;
     * used to delay hiding the quiz panel after a right answer.
     */
    public Handler handler = new Handler();

    /**
     * onPollData builds one of these per poll update, chosen by isMultipleChoice;
     * onPollOptionSelected calls the matching one.
     */
    public LivePollOptionAdapter singlePollAdapter, multiPollAdapter;

    /**
     * True unless the poll type is "single_correct"; when a poll has no type the value from the
     * previous poll is kept.
     */
    public boolean isMultipleChoice = false;
    /**
     * Placeholder put in the saved-options list when no option was saved, so onPollData can test
     * element 0 without an empty list.
     */
    private static final int DEFAULT_VALUE = -1;
    public static final int NO_FLAGS = 0;
    /**
     * Parallel lists of chosen poll option ids and names. Single choice inserts at index 0,
     * multiple choice appends; both are replaced with empty lists when no poll is active.
     */
    public ArrayList<Integer> selectedPollOptions;
    public ArrayList<String> selectedPollAnswers;

    public DialogWarningBinding warningBinding;

    /**
     * Order matters: the secure flag is set before content, the binding must exist before any view
     * is touched, and the adapter must be attached before loadChatMessages, which may clear it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings when the config
        // turns that on.
        if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = this;
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        sharedPrefs = new LoginManager(this);
        // Keeps the display awake while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = LivePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A new player view is created only to pass this activity to it; the instance is not kept.
        new YTubePlayerView(this).setInstanseOfActivity(this);
        setSupportActionBar((Toolbar) binding.toolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // ViewModelProvider scopes these to this activity, so they outlive configuration changes.
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        this.chatList = new ArrayList<>();
        this.selfChatMessages = new ArrayList<>();
        this.selectedPollOptions = new ArrayList<>();
        this.selectedPollAnswers = new ArrayList<>();
        this.commentDialog = new Dialog(this);
        this.commentDialogBinding = TwoViewBinding.inflateCommentDialog(getLayoutInflater());
        this.commentDialog.setContentView(commentDialogBinding.getRoot());
        this.commentDialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(commentDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Extras come from the launching intent; an absent string extra gives null, and an absent
        // live_quiz_id gives 0.
        Intent intent = getIntent();
        this.videoId = intent.getStringExtra("url");
        String videoRec = intent.getStringExtra("title");
        intent.getStringExtra("classid");
        this.chatStatus = intent.getStringExtra("chat_status");
        this.courseId = intent.getStringExtra("courseID");
        this.liveCourseId = intent.getStringExtra("liveCourseID");
        this.ytFlag = getIntent().getExtras().getInt("ytFlag");
        this.liveQuizId = intent.getIntExtra("live_quiz_id", 0);

        Logger.log("Youtube Url - %s", this.videoId);
        // The raw URL is logged, then replaced by the extracted id, which is used both in the
        // embed URL and as the key for every Firebase call.
        this.videoId = AppUtils.getYoutubeVideoId(this.videoId);
        Logger.log("Video ID - %s", this.videoId);

        this.binding.titleTv.setText(videoRec);

        // Both comment inputs get the same filters, so the dialog and the inline box accept the
        // same text.
        this.binding.chat.commentBox.setFilters(AppUtils.getInputFilters());
        ((EditText) this.commentDialogBinding.first).setFilters(AppUtils.getInputFilters());

        // With the video limit on, nothing is loaded here; onVideoPermissionResult loads the embed
        // URL or closes the screen. Without it the embed loads at once.
        if (AppUtils.isVideoLimitEnabled(this.dashboardViewModel.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(this.courseId, this.liveCourseId, this.ytFlag, this);
        } else {
            binding.youtubePlayerView.loadUrl("https://www.youtube.com/embed/" + this.videoId);
        }

        // chatStatus "2" from the intent hides the spinner. Otherwise the spinner offers Self Chat
        // and All Chat with index 0 selected, and chatStatus is set to "2" to match that
        // selection.
        if (chatStatus.equals("2")) {
            this.binding.chat.chatSpinner.setVisibility(View.GONE);
        } else {
            List<String> chatSpinnerItemList = new ArrayList<>();
            chatSpinnerItemList.add("Self Chat");
            chatSpinnerItemList.add("All Chat");
            binding.chat.chatSpinner.setItems(chatSpinnerItemList);
            binding.chat.chatSpinner.setSelectedIndex(0);
            chatStatus = "2";
            binding.chat.chatSpinner.setOnItemSelectedListener(new CompositeCallback(this, chatSpinnerItemList));
        }

        // The first divider uses the app's divider drawable; a second, default divider is added
        // once the adapter is set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));

        this.binding.chat.chatRecyclerView.addItemDecoration(dividerItemDecoration);
        this.binding.chat.chatRecyclerView.setLayoutManager(layoutManager);

        this.chatAdapter = new LiveChatAdapter(this, this.chatList);
        this.binding.chat.chatRecyclerView.setAdapter(this.chatAdapter);

        this.binding.chat.chatRecyclerView.addItemDecoration(new DividerItemDecoration(Appx.appInstance, DividerItemDecoration.VERTICAL));

        // Registers the all-chat listener or clears the list, depending on chatStatus, and always
        // requests pinned messages.
        loadChatMessages();

        // The click listeners below each receive this activity and a numeric code; the code is
        // their only distinguishing argument here.
        binding.chat.chatActionButton.setOnClickListener(new ClickDispatcher4(this, 8));

        this.commentDialog.setOnDismissListener(new LivePlayerDismissListener(this));

        this.binding.chat.sendButton.setOnClickListener(new CommentSubmitClickListener(this, 0));

        // Light theme colours; the home indicator set here replaces the one set on the action bar
        // earlier in this method.
        this.binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.white));
        ((Toolbar) this.binding.toolbar.toolbar).setBackgroundColor(getResources().getColor(R.color.white));
        this.binding.titleTv.setTextColor(getResources().getColor(R.color.black));

        this.binding.chat.liveChatTitle.setTextColor(getResources().getColor(R.color.black));
        this.binding.chat.divider1.setBackgroundColor(getResources().getColor(R.color.dark_blue));
        this.binding.chat.divider2.setBackgroundColor(getResources().getColor(R.color.dark_blue));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_light);
        binding.youtubePlayerView.setBackgroundColor(getResources().getColor(R.color.dim_white));
        binding.bottomLayout.setBackgroundColor(getResources().getColor(R.color.white));

        binding.chat.commentBox.setBackground(getResources().getDrawable(R.drawable.edittext_background));
        binding.chat.commentBox.setTextColor(getResources().getColor(R.color.black));
        binding.chat.commentBox.setHintTextColor(getResources().getColor(R.color.hint_grey));

        // Quiz mode hides the chat header, shows the quiz layout, requests the quiz and collects
        // the five option views into the parallel lists.
        if (this.liveQuizId > 0) {
            binding.chat.chatHeader.setVisibility(View.GONE);
            binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE);
            liveQuizViewModel.fetchLiveQuiz(this, videoId);
            selectedBackground = ContextCompat.getDrawable(Appx.appInstance, R.drawable.options_button_selector);
            optionTexts.add((TextView) binding.liveQuiz.option1Text);
            optionTexts.add((TextView) binding.liveQuiz.option2Text);
            optionTexts.add((TextView) binding.liveQuiz.option3Text);
            optionTexts.add((TextView) binding.liveQuiz.option4Text);
            optionTexts.add((TextView) binding.liveQuiz.option5Text);
            optionLayouts.add(binding.liveQuiz.option1Layout);
            optionLayouts.add(binding.liveQuiz.option2Layout);
            optionLayouts.add(binding.liveQuiz.option3Layout);
            optionLayouts.add(binding.liveQuiz.option4Layout);
            optionLayouts.add(binding.liveQuiz.option5Layout);
            optionImages.add((ImageView) binding.liveQuiz.option1Image);
            optionImages.add((ImageView) binding.liveQuiz.option2Image);
            optionImages.add((ImageView) binding.liveQuiz.option3Image);
            optionImages.add((ImageView) binding.liveQuiz.option4Image);
            optionImages.add((ImageView) binding.liveQuiz.option5Image);
            // listeners get the 1-based option number
            for (int i = 0; i < optionLayouts.size(); i++) {
                int finalI = i + 1;
                optionLayouts.get(i).setOnClickListener(new LivePlayerClickListener(this, finalI));
            }
            // Option images and texts get the same 1-based option number as their layouts, plus a
            // fixed second argument of 1.
            for (int i = 0; i < optionImages.size(); i++) {
                int finalI = i + 1;
                optionImages.get(i).setOnClickListener(new ItemClickListener2(this, finalI, 1));
            }
            for (int i = 0; i < optionTexts.size(); i++) {
                int finalI = i + 1;
                optionTexts.get(i).setOnClickListener(new ClickActionListener(this, finalI, 1));
            }
        }

        binding.report.setOnClickListener(new ClickDispatcher6(this, 9));

        this.binding.chat.chatOptionButton.setOnClickListener(new DispatchingClickListener(this, 10));
        this.binding.chat.leaderboardButton.setOnClickListener(new ClickDispatcher2(this, 11));

        // Starts the poll listener and the chat on/off listener; results come back through
        // onPollData and onChatSwitch.
        firebaseViewModel.getLiveClassPoll(this, videoId);
        firebaseViewModel.listenToChatSwitcher(this, videoId);

        // A blocked user is sent away after the listeners are registered; the early return skips
        // the watch record, and onDestroy still removes the listeners.
        if (ActivityUtils.isBlocked(activity)) { finish(); return; }

        // Records the view under the same course, live course and flag values used for the
        // permission check.
        videoRecordViewModel.postWatchVideo(this.courseId, this.liveCourseId, this.ytFlag, this);
    }

    /**
     * Loading an empty URL after the default back handling stops the embedded player from playing
     * on.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        binding.youtubePlayerView.loadUrl("");
    }

    /**
     * Removes every Firebase listener keyed by the video id, together with the user's live
     * presence entry.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        firebaseViewModel.removeLiveChatListener(videoId);
        firebaseViewModel.removeAdminOrPinnedListener(videoId);
        firebaseViewModel.removeLiveUser(videoId, sharedPrefs.getUserId());
        firebaseViewModel.removePollListener(videoId);
        firebaseViewModel.removePollTimerListener(videoId);
        firebaseViewModel.removeChatSwitcher(videoId);
    }

    /**
     * The toolbar home button blanks the player and finishes, the same as back; the item still
     * goes to the super call.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            binding.youtubePlayerView.loadUrl("");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Presence is removed before the super call, so the user leaves the live list whenever the
     * screen is paused.
     */
    @Override
    public final void onPause() {
        firebaseViewModel.removeLiveUser(videoId, sharedPrefs.getUserId());
        super.onPause();
    }


    /**
     * Presence is set on both start and resume, so a fresh launch sets it twice in a row.
     */
    @Override
    public final void onResume() {
        super.onResume();
        firebaseViewModel.setLiveUser(videoId, sharedPrefs.getUserId());
    }

    @Override
    public final void onStart() {
        super.onStart();
        firebaseViewModel.setLiveUser(videoId, sharedPrefs.getUserId());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the video-status listener is tied to stop. onRestart adds it again.
        liveQuizViewModel.removeVideoStatusListener(videoId);
    }

    /**
     * Refetches the quiz after the activity comes back from stop, only in quiz mode.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.liveQuizId > 0) {
            liveQuizViewModel.fetchLiveQuiz(this, videoId);
        }
    }

    /**
     * Shows either the chat layout or the disabled-chat layout, never both.
     */
    @Override
    public final void onChatSwitch(boolean enabled) {
        if (!enabled) {
            binding.chat.chatLayout.setVisibility(View.GONE);
            binding.chat.chatDisabledLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chat.chatLayout.setVisibility(View.VISIBLE);
            binding.chat.chatDisabledLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the leaderboard in a title-less dialog at 90% of the screen width, laid out as a
     * vertical grid of two columns.
     */
    @Override
    public final void onLeaderboard(List<PollLeaderboardModel> leaderboard) {
        Logger.log(leaderboard.toString());
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        DialogLeaderboardBinding leaderboardBinding = DialogLeaderboardBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(leaderboardBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // fill up to ten entries with empty rows
        if (leaderboard.size() != 10) {
            for (int size = leaderboard.size(); size < 10; size++) {
                leaderboard.add(null);
            }
        }
        LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter(leaderboard);
        leaderboardBinding.leaderboardRecycler.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        leaderboardBinding.leaderboardRecycler.setAdapter(leaderboardAdapter);
    }

    /**
     * Any exception in this method is caught and ignored, leaving the views as they were.
     */
    @Override
    public final void onAdminPinnedMessages(List<? extends LiveAdminPinnedModel> pinnedMessages) {
        try {
            ArrayList<LiveChatModel> comments = new ArrayList<>();
            if (!AppUtils.isNullOrEmpty(pinnedMessages)) {
                ArrayList<? extends LiveAdminPinnedModel> messages = (ArrayList<? extends LiveAdminPinnedModel>) pinnedMessages;
                // Shows the first message whose pin status is "1" and stops there; each unpinned
                // message before it hides the panel, so with no pinned message the panel ends
                // hidden.
                for (LiveAdminPinnedModel message : messages) {
                    if (message.getPinstatus().equals("1")) {
                        binding.chat.pinned.pinnedLayout.setVisibility(View.VISIBLE);
                        showPinnedMessage(message);
                        break;
                    } else {
                        binding.chat.pinned.pinnedLayout.setVisibility(View.GONE);
                    }
                }
                // Admin messages (user id "-1") that are not pinned become chat models for the
                // self-chat list.
                for (LiveAdminPinnedModel message : messages) {
                    if (message.getUserId().equals("-1")) {
                        if (message.getPinstatus().equals("0")) {
                            LiveChatModel model = new LiveChatModel(message.getUserId(), message.getUserName(), message.getUserComment(), message.getPostedAt());
                            comments.add(model);
                        }
                    }
                }
            } else {
                binding.chat.pinned.pinnedLayout.setVisibility(View.GONE);
            }
            // Only in self chat: the list is cleared before refilling, so comments added locally
            // by sendChatMessage are dropped on each pinned update.
            if ("2".equals(chatStatus)) {
                selfChatMessages.clear();
                selfChatMessages.addAll(comments);
                updateChatMessages(selfChatMessages);
            }
        }catch (Exception e){
        }
    }

    /**
     * All-chat delivery; the raw casts pass the typed list on to updateChatMessages.
     */
    @Override
    public final void onLiveChat(List<? extends LiveChatModel> comments) {
        Logger.log("Live Chat Count - %s", ((ArrayList) comments).size());
        updateChatMessages((List) comments);
    }

    /**
     * The right-answer count is reset when no quiz id is stored ("-1") or a different quiz
     * arrives, so a reload of the same quiz keeps its score.
     */
    @Override
    public final void onQuizLoaded(LiveQuizResponseModel liveQuizResponseModel) {
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponseModel.getQuiz_id())) {
            liveQuizViewModel.setRightAnswerCount(0);
        }
        liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponseModel.getQuiz_id());
        // Status 2 ends the quiz: the result panel replaces the quiz and the method returns before
        // any question is drawn.
        if (liveQuizResponseModel.getStatus() == 2) {
            binding.chat.chatHeader.setVisibility(View.GONE);
            binding.liveQuiz.quizLayout.setVisibility(View.GONE);
            binding.liveQuizResult.resultLayout.setVisibility(View.VISIBLE);
            // Half is rounded down: with 5 questions half is 2, so 2 right shows the low-score
            // result and 3 right shows the high-score result.
            int half = (int) (liveQuizResponseModel.getTotal_question() / 2);
            if (liveQuizViewModel.getRightAnswerCount() <= half) {
                ((ImageView) binding.liveQuizResult.resultImage).setImageResource(R.drawable.ic_quiz_complete_icon);
                ((TextView) binding.liveQuizResult.scoreText).setTextColor(ContextCompat.getColor(Appx.appInstance, R.color.red_500));
                ((TextView) binding.liveQuizResult.overviewText).setText(Appx.appInstance.getResources().getString(R.string.bad_score_overview));
            } else {
                ((ImageView) binding.liveQuizResult.resultImage).setImageResource(R.drawable.good_score);
                ((TextView) binding.liveQuizResult.scoreText).setTextColor(ContextCompat.getColor(Appx.appInstance, R.color.green_400));
                ((TextView) binding.liveQuizResult.overviewText).setText(Appx.appInstance.getResources().getString(R.string.good_score_overview));
            }
            ((TextView) binding.liveQuizResult.scoreText).setText(liveQuizViewModel.getRightAnswerCount() +"/"+liveQuizResponseModel.getTotal_question());
            // Result button listener with numeric code 6; a toast then tells the user the quiz
            // ended.
            binding.liveQuizResult.resultAction.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 6));
            Toast.makeText(activity,getResources().getString(R.string.live_quiz_ended), Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored for onQuizAnswerSelected even when null; a null question shows the loading state
        // below.
        currentQuestion = liveQuizResponseModel.getLivequestion();
        Logger.log(liveQuizResponseModel.toString());
        LiveQuizQuestionModel model = liveQuizResponseModel.getLivequestion();
        if (model != null) {
            binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE);
            setQuizVisible(true);
            Logger.log(model.toString());
            isAnswered = false;
            binding.liveQuiz.questionText.setText(model.getQuestion());
            // Each option is reset to centred, clickable text and, unless its background is the
            // selected drawable, the default style.
            for (int i = 0; i < optionTexts.size(); i++) {
                optionTexts.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                optionTexts.get(i).setClickable(true);
                if (optionLayouts.get(i).getBackground() != selectedBackground) {
                    optionLayouts.get(i).setBackgroundResource(R.drawable.options_button_selector);
                    optionTexts.get(i).setTextColor(ContextCompat.getColor(activity, R.color.dark_blue));
                }

                // Maps list index 0 to 4 onto the model's option_1 to option_5 fields.
                switch (i) {
                    case 0:
                        currentOptionText = model.getOption_1();
                        currentOptionImage = model.getOption_image_1();
                        break;
                    case 1:
                        currentOptionText = model.getOption_2();
                        currentOptionImage = model.getOption_image_2();
                        break;
                    case 2:
                        currentOptionText = model.getOption_3();
                        currentOptionImage = model.getOption_image_3();
                        break;
                    case 3:
                        currentOptionText = model.getOption_4();
                        currentOptionImage = model.getOption_image_4();
                        break;
                    case 4:
                        currentOptionText = model.getOption_5();
                        currentOptionImage = model.getOption_image_5();
                        break;
                }

                optionTexts.get(i).setText(currentOptionText);
                Glide.with(getApplicationContext()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.NONE).into(optionImages.get(i));

                // An option image is shown only when its URL is non-empty; Glide loads skip the
                // disk cache.
                if (currentOptionImage != null && !currentOptionImage.isEmpty()) {
                    optionImages.get(i).setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.NONE).into(optionImages.get(i));
                } else {
                    optionImages.get(i).setVisibility(View.GONE);
                }

                // An option with empty or null text hides its whole row, so a three-option
                // question shows rows 1 to 3 only.
                if (currentOptionText != null && !currentOptionText.isEmpty()) {
                    optionLayouts.get(i).setVisibility(View.VISIBLE);
                } else {
                    optionLayouts.get(i).setVisibility(View.GONE);
                }
            }

            // Question image follows the same rule as option images: shown and loaded only for a
            // non-empty URL.
            if (model.getQuestion_image() != null && !model.getQuestion_image().isEmpty()) {
                binding.liveQuiz.questionImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(model.getQuestion_image()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.liveQuiz.questionImage);
            } else {
                binding.liveQuiz.questionImage.setVisibility(View.GONE);
            }

            binding.liveQuiz.quizStatusText.setText(getResources().getString(R.string.thanks_for_your_response_please_wait_for_the_next_question));

            // A question already answered (its id matches the stored last id, e.g. after onRestart
            // refetches) is redrawn as answered. Answer "3" turns row index 2 green; a stored
            // choice of 1 then turns row index 0 red.
            if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(model.getId())) {
                binding.liveQuiz.quizStatusText.setVisibility(View.VISIBLE);
                if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                    int answer = Integer.parseInt(model.getAnswer());
                    optionLayouts.get(answer - 1).setBackgroundResource(R.drawable.green_button_normal);
                    if (answer != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                        markOptionWrong(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                    }
                }
            } else {
                binding.liveQuiz.quizStatusText.setVisibility(View.GONE);
            }
            binding.liveQuiz.questionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.liveQuiz.questionLayout.setVisibility(View.GONE);
            binding.liveQuiz.quizStatusText.setVisibility(View.VISIBLE);
            setQuizVisible(false);
            binding.liveQuiz.quizStatusText.setText(getResources().getString(R.string.live_quiz_loading));
        }
    }

    /**
     * Drops comments with a null postedAt, sorts the rest by postedAt, makes them the adapter's
     * list and scrolls to the newest entry.
     */
    public final void updateChatMessages(List<LiveChatModel> comments) {
        ArrayList<LiveChatModel> filteredComments = new ArrayList<>();
        for (LiveChatModel comment : comments) {
            if (comment.getPostedAt() != null) {
                filteredComments.add(comment);
            }
        }
        Logger.log("Comments Size : %s", filteredComments.size());
        LiveChatAdapter adapter = chatAdapter;
        AppUtils.sortByPostedAt(filteredComments);
        // The adapter's list is replaced, not changed in place, so the list passed in is not
        // modified.
        adapter.messages = filteredComments;
        if (filteredComments.size() > 0)
            binding.chat.chatRecyclerView.smoothScrollToPosition(filteredComments.size() - 1);
        this.chatAdapter.notifyDataSetChanged();
        // Scrolls to the last item by the adapter's own count after the refresh.
        binding.chat.chatRecyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
    }

    /**
     * Blocked users are refused first. Then empty text is refused. After that, sends are
     * throttled: the flag is cleared and a task is scheduled after AppConstants.COMMENT_DELAY_MS. The
     * toast states that wait in whole seconds, e.g. 30000 ms gives 30.
     */
    public final void sendChatMessage(String comment) {
        if (this.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(this, getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
            return;
        }
        // The nested if/else pairs are: empty text gives the enter-comment toast, and a cleared
        // throttle flag gives the wait toast.
        if (comment.length() > 0)
            if (canSendComment) {
                canSendComment = false;
                new Handler().postDelayed(new DelayedActionRunnable(this, 6), AppConstants.COMMENT_DELAY_MS);
                // ServerValue.TIMESTAMP is a Firebase placeholder that the server replaces with
                // its own time when the message is written.
                LiveChatModel model = new LiveChatModel(sharedPrefs.getUserId(), sharedPrefs.getUserName(), comment, ServerValue.TIMESTAMP);
                // In self chat the message is sent first, then its postedAt is set to the device
                // clock so the local copy has a numeric time for display; all chat adds nothing
                // locally.
                if (Objects.equals(chatStatus, "2")) {
                    firebaseViewModel.sendLiveComment(model, videoId);
                    model.setPostedAt(System.currentTimeMillis());
                    selfChatMessages.add(model);
                    chatAdapter.messages = selfChatMessages;
                    chatAdapter.notifyDataSetChanged();
                    if (selfChatMessages.size() > 0)
                        binding.chat.chatRecyclerView.smoothScrollToPosition(selfChatMessages.size() - 1);
                } else {
                    firebaseViewModel.sendLiveComment(model, videoId);
                }
            } else
                Toast.makeText(this, String.format(getResources().getString(R.string.wait_30secs), AppConstants.COMMENT_DELAY_MS / 1000), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
    }

    /**
     * All chat shows no note and requests the latest 20 messages; self chat shows the note, drops
     * the all-chat listener and empties the adapter.
     */
    public final void loadChatMessages() {
        if (!chatStatus.equals("2")) {
            binding.chat.selfChatNote.setVisibility(View.GONE);
            firebaseViewModel.getAllLiveChat(this, videoId, 20);
        } else {
            binding.chat.selfChatNote.setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(videoId);
            chatAdapter.clearMessages();
        }
        // Pinned messages are requested in both modes; in self chat their callback also refills
        // the self-chat list.
        firebaseViewModel.getAdminPinnedMessages(this, videoId);
    }

    /**
     * Admin messages (user id "-1") get the highlight colour; all other text colours are fixed.
     */
    public final void showPinnedMessage(LiveAdminPinnedModel message) {
        binding.chat.pinned.userName.setText(message.getUserName());
        binding.chat.pinned.commentText.setText(message.getUserComment());
        binding.chat.pinned.timeText.setText(DateUtils.formatDate(String.valueOf(message.getPostedAt())));
        if (message.getUserId().equals("-1")) {
            binding.chat.pinned.container.setBackgroundColor(getResources().getColor(R.color.live_chat_highlight));
        } else {
            binding.chat.pinned.container.setBackgroundColor(getResources().getColor(R.color.white));
        }
        binding.chat.pinned.commentText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinned.timeText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinned.userName.setTextColor(getResources().getColor(R.color.green_900));
    }

    /**
     * The stored last question id allows one answer per question, even across reloads; the id and
     * choice are stored in the view model so onQuizLoaded can redraw them.
     */
    public final void onQuizAnswerSelected(int selectedAnswer) {
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(currentQuestion.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(currentQuestion.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedAnswer);
            binding.liveQuiz.quizStatusText.setVisibility(View.VISIBLE);
            if (!isAnswered) {
                isAnswered = true;
                // Answer numbers are 1-based: answer "2" with choice 4 turns row index 1 green and
                // index 3 red; a right choice adds one to the score and schedules the panel hide
                // after 1000 ms.
                int answer = Integer.parseInt(currentQuestion.getAnswer());
                optionLayouts.get(answer - 1).setBackgroundResource(R.drawable.green_button_normal);
                if (selectedAnswer != answer) {
                    markOptionWrong(selectedAnswer - 1);
                } else {
                    liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                    handler.postDelayed(new app.runnables.QuizPanelHideRunnable(this, 1), 1000);
                }
            }
        }
    }

    /**
     * Takes a 0-based index into the option lists.
     */
    public final void markOptionWrong(int index) {
        optionLayouts.get(index).setBackgroundResource(R.drawable.red_button_normal);
        optionTexts.get(index).setTextColor(Color.WHITE);
    }

    /**
     * Toggles the question label, image and text and the option texts; option rows and option
     * images keep their visibility.
     */
    public final void setQuizVisible(boolean value) {
        int visibility;
        if (value) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        binding.liveQuiz.questionLabel.setVisibility(visibility);
        binding.liveQuiz.questionImage.setVisibility(visibility);
        for (TextView optionText : optionTexts) {
            optionText.setVisibility(visibility);
        }
        binding.liveQuiz.questionText.setVisibility(visibility);
    }

    /**
     * Prefix for the preference key holding the JSON list of chosen poll option ids; the video id
     * is appended.
     */
    private static final String POLL_SELECTED_OPTION = "POLL_SELECTED_OPTION_";

    /**
     * Null data hides the poll. A map without active_poll clears the chosen options, the timer
     * listener and the saved choice; with one it starts the timer listener and rebuilds the poll
     * list.
     */
    @Override
    public final void onPollData(HashMap<String, Object> data) {
        if (data != null) {
            Logger.log(data.toString());
            // The leaderboard flag is unboxed as a Boolean; a missing key hides the button.
            if (data.get("enable_leaderboard") != null) {
                boolean show = (boolean) data.get("enable_leaderboard");
                binding.chat.leaderboardButton.setVisibility(show ? View.VISIBLE : View.GONE);
            } else {
                binding.chat.leaderboardButton.setVisibility(View.GONE);
            }

            if (data.get("active_poll") != null) {
                firebaseViewModel.listenToPollTimer(this, videoId);
                HashMap<String, Object> question = (HashMap<String, Object>) data.get("active_poll");
                binding.chat.poll.pollLayout.setVisibility(View.VISIBLE);
                // Previously saved choices for this video; when none are saved the list gets the
                // -1 placeholder.
                List<Integer> selectedOptions = firebaseViewModel.getSavedPollOptions(videoId);
                if (AppUtils.isNullOrEmpty(selectedOptions)) selectedOptions.add(DEFAULT_VALUE);
                if (question.get("type") != null) {
                    isMultipleChoice = !question.get("type").equals("single_correct");
                }

                binding.chat.poll.expandIcon.setRotation(180);
                binding.chat.poll.pollOptions.setVisibility(View.VISIBLE);

                if (question.get("question") != null) {
                    ((TextView) binding.chat.poll.pollQuestion).setText(question.get("question").toString());
                }

                if (question.get("options") != null) {
                    ArrayList<LivePollOptionModel> optionList = new ArrayList<>();
                    List<String> answer = (List<String>) question.get("answer");
                    List<String> options = (List<String>) question.get("options");
                    // Votes are read from keys option_0 to option_(n-1); e.g. three options with
                    // 4, 1 and 5 votes give a total of 10, which the adapter receives with each
                    // count.
                    long totalVotes = 0;
                    for (int i = 0; i < options.size(); i++) {
                        totalVotes += (long) question.get("option_" + i);
                    }
                    for (int i = 0; i < options.size(); i++) {
                        LivePollOptionModel model = new LivePollOptionModel(options.get(i), answer, (long) question.get("option_" + i));
                        optionList.add(model);
                    }
                    // -2 in front marks a poll that has not started yet
                    if (data.get("start_polling") == null || !data.get("start_polling").toString().equalsIgnoreCase("1")) {
                        if (selectedOptions.get(0) == DEFAULT_VALUE) selectedOptions.add(0, -2);
                    }
                    // The fourth constructor flag is true for single choice and false for multiple
                    // choice.
                    if (isMultipleChoice) {
                        multiPollAdapter = new LivePollOptionAdapter(this, optionList, totalVotes, selectedOptions, false, false);
                    } else {
                        singlePollAdapter = new LivePollOptionAdapter(this, optionList, totalVotes, selectedOptions, true, false);
                    }
                    ((RecyclerView) binding.chat.poll.pollOptions).setLayoutManager(new LinearLayoutManager(this));
                    if (isMultipleChoice) {
                        ((RecyclerView) binding.chat.poll.pollOptions).setAdapter(multiPollAdapter);
                    } else {
                        ((RecyclerView) binding.chat.poll.pollOptions).setAdapter(singlePollAdapter);
                    }
                }

                // Both poll header controls receive this activity and a numeric code.
                binding.chat.poll.expandIcon.setOnClickListener(new SwitchClickListener(this, 6));
                binding.chat.poll.pollQuestion.setOnClickListener(new ClickDispatcher3(this, 5));
            } else {
                selectedPollOptions = new ArrayList<>();
                selectedPollAnswers = new ArrayList<>();
                firebaseViewModel.removePollTimerListener(videoId);
                sharedPreferences.edit().remove(POLL_SELECTED_OPTION + videoId).apply();
                binding.chat.poll.pollLayout.setVisibility(View.GONE);
            }
        } else {
            binding.chat.poll.pollLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Single choice inserts at index 0 so the newest pick comes first, e.g. picking 2 then 0 gives
     * [0, 2]; multiple choice appends in order.
     */
    @Override
    public final void onPollOptionSelected(long totalVotes, String selectedOptionId, String selectedOptionName) {
        if (isMultipleChoice) {
            selectedPollOptions.add(Integer.parseInt(selectedOptionId));
            selectedPollAnswers.add(selectedOptionName);
        } else {
            selectedPollOptions.add(0, Integer.parseInt(selectedOptionId));
            selectedPollAnswers.add(0, selectedOptionName);
        }
        // Saves the whole list as JSON under the per-video key, then sends the lists and the total
        // to Firebase.
        sharedPreferences.edit().putString(POLL_SELECTED_OPTION + videoId, new Gson().toJson(selectedPollOptions)).apply();
        firebaseViewModel.updateVotes(videoId, selectedPollOptions, selectedPollAnswers, totalVotes);
        if (isMultipleChoice) {
            // Multiple choice passes the full list to the adapter; single choice passes only the
            // newly picked id.
            multiPollAdapter.setSelectedOptions(selectedPollOptions);
        } else {
            singlePollAdapter.setSelectedOption(Integer.parseInt(selectedOptionId));
        }
    }

    /**
     * Called after the permission request made in onCreate; a denied result shows a toast and
     * closes the screen.
     */
    @Override
    public final void onVideoPermissionResult(boolean isPermitted, String timeLeft) {
        if (isPermitted) {
            binding.youtubePlayerView.loadUrl("https://www.youtube.com/embed/" + videoId);
            // The remaining-time row is shown only for a non-blank value.
            if (!AppUtils.isBlank(timeLeft)) {
                this.binding.timeLeftLayout.setVisibility(View.VISIBLE);
                this.binding.timeLeft.setText("Time Left : " + timeLeft);
            } else this.binding.timeLeftLayout.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * A null time hides the timer. Both branches give the question zero width with a weight, 6.5
     * beside the timer and 8 without it, so the layout shares the row by weights.
     */
    @Override
    public final void onPollTimer(Long timeLeft) {
        if (timeLeft != null) {
            binding.chat.poll.pollTimer.setVisibility(View.VISIBLE);
            ((TextView) binding.chat.poll.pollTimer).setText(AppUtils.formatTimer(Math.toIntExact(timeLeft)));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.weight = 6.5f;
            binding.chat.poll.pollQuestion.setLayoutParams(param);
        } else {
            binding.chat.poll.pollTimer.setVisibility(View.GONE);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.weight = 8f;
            binding.chat.poll.pollQuestion.setLayoutParams(param);
        }
    }

    /**
     * No quiz: the question and option texts hide, while the quiz layout itself keeps its
     * visibility.
     */
    @Override
    public final void onNoQuizFound() {
        setQuizVisible(false);
    }
}
