/*
 * Plays a YouTube video through its own controls, next to a live chat, a pinned admin message, a
 * live poll and, when a quiz ID is passed, a live quiz. onCreate reads the launching intent and
 * wires the views and click dispatchers. It then starts the YouTube player at once, or, when a
 * viewing limit is configured, waits for onVideoPermissionResult. Once a video starts,
 * onVideoStarted sizes the seek bar and starts a progress task on the shared handler. Chat,
 * pinned, poll, timer, chat-switch, leaderboard and quiz results come back through the listener
 * methods below, keyed by videoId, and update the bound views. The lifecycle methods add and
 * remove the user's live presence and detach the remote listeners.
 */
package com.tornevo.core.activity;

import app.ui.binding.DialogLeaderboardBinding;
import app.ui.binding.DialogWarningBinding;
import app.ui.binding.OtpSignUpBinding;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapter.LeaderboardAdapter;
import app.adapter.LiveChatAdapter;
import app.adapter.LivePollOptionAdapter;

import widget.ChatModeSelectListener;

import app.listeners.BookClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickListener;
import app.listeners.CloseClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.ItemClickListener3;
import app.listeners.LivePlayerProgressTask;
import app.listeners.ClickDispatcher3;
import app.listeners.PurchaseActivity;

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
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.YouTubePlayer;

import com.google.gson.Gson;

import listeners.LiveQuizListener;
import listeners.PollOptionListener;
import callbacks.TimeLeftCallback;
import callback.VideoStateListener;
import listeners.ChatListener;

import utils.ActivityUtils;
import utils.AppUtils;
import utils.YouTubeConfig;
import utils.DateUtils;
import utils.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import config.AppConfig;

import logging.Logger;

/**
 * The activity is its own callback for player state and playback events, seek-bar drags, quiz and
 * poll results, chat updates and the chat on/off switch, so every handler below works on the same
 * fields.
 */
public class LivePlayer2Activity
        extends PurchaseActivity implements YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.PlaybackEventListener,
        SeekBar.OnSeekBarChangeListener, LiveQuizListener, TimeLeftCallback,
        VideoStateListener, PollOptionListener, ChatListener, listeners.ChatSwitchListener {
    public static final int defaultValue = 0;

    public VideoRecordViewModel videoRecordViewModel;

    public String url;

    /**
     * Holds the video length in seconds after onVideoStarted; it is also the seek bar's maximum,
     * so seek-bar progress counts seconds.
     */
    public int durationSeconds;

    /**
     * Created in onVideoStarted, or lazily on a correct quiz answer, and used to run progressTask;
     * onBackPressed and onDestroy clear its queue.
     */
    public Handler handler;
    public LivePlayerProgressTask progressTask;

    public String hoursText;
    public String minutesText;
    public String secondsText;

    /**
     * Extracted from url in onCreate and used as the key for every Firebase, quiz and preference
     * lookup in this class.
     */
    public String videoId;
    public YouTubePlayerSupportFragmentX youTubeFragment;

    public YouTubePlayer.OnInitializedListener playerListener;

    public LiveChatAdapter chatAdapter;
    /**
     * Given to the chat adapter when it is built; updateChatMessages later assigns a fresh list to
     * the adapter, so after the first update this list is no longer what the chat shows.
     */
    public ArrayList<LiveChatModel> chatMessages;
    /**
     * Admin-authored, unpinned messages collected by onAdminPinnedMessages; they are shown as the
     * chat only while chatStatus is "2".
     */
    public ArrayList<LiveChatModel> pendingChatMessages;
    public FirebaseViewModel firebaseViewModel;
    public LiveQuizViewModel liveQuizViewModel;

    public OtpSignUpBinding binding;

    public LoginManager loginManager;

    public boolean isFullscreen;
    // The exit button's handler clears this, then updateControls applies it as the fullscreen state.
    public boolean showControls;
    public LivePlayer2Activity self;

    public int ytFlag;
    public String courseId;
    public String liveCourseId;

    public boolean shouldAutoPlay = true;

    /**
     * A positive value turns on the quiz panel in onCreate and a quiz refetch in onRestart; 0, the
     * default when the extra is missing, leaves the chat panel showing.
     */
    public int liveQuizId;
    public YouTubePlayer youTubePlayer;

    /**
     * The question currently drawn; onQuizAnswerSelected checks its ID and answer against the
     * option tapped.
     */
    public LiveQuizQuestionModel currentQuestion;
    /**
     * Reset to false for each newly loaded question; the first answer sets it, so later taps on
     * the same question do nothing.
     */
    public boolean isAnswered;
    /**
     * Compared by reference, not by content, with each option button's background in onQuizLoaded.
     */
    public Drawable defaultOptionBackground;
    /**
     * Three parallel lists of five views each, filled in the same order in onCreate, so index i in
     * each list refers to option i + 1 of the question.
     */
    public ArrayList<TextView> optionTexts = new ArrayList<>();
    public ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public ArrayList<ImageView> optionImages = new ArrayList<>();
    /**
     * Scratch values for the option being filled inside onQuizLoaded's loop.
     */
    public String currentOptionTextValue = "", currentOptionImageValue = "";

    /**
     * "2" is the value tested throughout; onCreate ends with it set to "2" in both branches of the
     * chat-mode check.
     */
    public String chatStatus = "";
    public DialogWarningBinding warningBinding;

    /**
     * Indices chosen in the current poll, with the matching texts at the same positions in
     * selectedOptionTexts; both are replaced with empty lists when onPollData sees no active poll.
     */
    public ArrayList<Integer> selectedOptions;
    public ArrayList<String> selectedOptionTexts;
    /**
     * Set from the active poll's "type" in onPollData; it decides which of the two adapters below
     * is built and updated.
     */
    public boolean isMultiChoicePoll = false;
    public LivePollOptionAdapter singleAnswerAdapter;
    public LivePollOptionAdapter multiAnswerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings when the
        // configuration asks for it.
        if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        self = this;
        loginManager = new LoginManager(this);

        binding = OtpSignUpBinding.inflate(getLayoutInflater());
        // The view models come from ViewModelProvider, so they survive configuration changes; the
        // quiz's last-answered question and score are kept there rather than in fields.
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        setContentView(binding.getRoot());
        setSupportActionBar((androidx.appcompat.widget.Toolbar) binding.toolbar.titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

        chatMessages = new ArrayList<>();
        pendingChatMessages = new ArrayList<>();
        selectedOptions = new ArrayList<>();
        selectedOptionTexts = new ArrayList<>();

        final Intent intent = getIntent();
        url = intent.getStringExtra("url");
        chatStatus = intent.getStringExtra("chat_status");
        final String title = intent.getStringExtra("title");
        final String classId = intent.getStringExtra("classid");
        courseId = intent.getStringExtra("courseID");
        liveCourseId = intent.getStringExtra("liveCourseID");
        // Bundle.getInt returns 0 when the extra is missing; getIntExtra below does the same
        // through its explicit default.
        ytFlag = intent.getExtras().getInt("ytFlag");
        liveQuizId = intent.getIntExtra("live_quiz_id", 0);

        binding.titleTv.setText(title);

        // Pause is shown from the start because loadVideo in the player callback begins playback
        // without a tap.
        binding.play.setVisibility(View.GONE);
        binding.pause.setVisibility(View.VISIBLE);
        binding.duration.setVisibility(View.GONE);

        binding.chat.overlayText.setVisibility(View.GONE);

        videoId = AppUtils.getYoutubeVideoId(url);
        Logger.log("Youtube Url - %s | Video ID - %s", url, videoId);

        // Both branches leave chatStatus equal to "2", so the loadChatData call below takes its
        // clear-and-show-info path; the spinner is built only when the intent carried another
        // value.
        if (!chatStatus.equals("2")) {
            ArrayList<String> chatModes = new ArrayList<>();
            chatModes.add("Self Chat");
            chatModes.add("All Chat");
            
            binding.chat.chatModeSpinner.setItems(chatModes);
            binding.chat.chatModeSpinner.setSelectedIndex(0);
            chatStatus = "2";
            binding.chat.chatModeSpinner.setOnItemSelectedListener(new ChatModeSelectListener(this, chatModes, 1));
        } else {
            binding.chat.chatModeSpinner.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        binding.chat.chatList.addItemDecoration(itemDecoration);
        binding.chat.chatList.setLayoutManager(layoutManager);
        chatAdapter = new LiveChatAdapter(this, chatMessages);
        binding.chat.chatList.setAdapter(chatAdapter);

        binding.chat.commentBox.setFilters(AppUtils.getInputFilters());
        binding.chat.chatList.addItemDecoration(new DividerItemDecoration(Appx.appInstance, DividerItemDecoration.VERTICAL));
        
        loadChatData();

        // The player fragment is declared in the layout and found by ID; it is initialized later,
        // either below or in onVideoPermissionResult.
        youTubeFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager()
                .findFragmentById(R.id.youtube_player_view);

        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public final void onInitializationFailure(YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {
                // Errors thrown while building the YouTube error dialog are logged and not
                // rethrown.
                if (result != null) {
                    try {
                        result.getErrorDialog(LivePlayer2Activity.this, 10);
                    } catch (Exception e) {
                        Logger.log("Exception : " + e.toString());
                    }
                }
            }

            @Override
            public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
                // CHROMELESS removes YouTube's own controls, so the play, pause, seek and seek-bar
                // views in the binding are the only controls.
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                player.loadVideo(videoId);
                youTubePlayer = player;
                binding.play.setVisibility(View.GONE);
                binding.pause.setVisibility(View.VISIBLE);
                youTubePlayer.setPlaybackEventListener(LivePlayer2Activity.this);
                youTubePlayer.setPlayerStateChangeListener(LivePlayer2Activity.this);
                // The seek-bar listener is attached only here, after youTubePlayer is assigned,
                // because onStopTrackingTouch calls youTubePlayer without a null check.
                binding.seekBar.setOnSeekBarChangeListener(LivePlayer2Activity.this);
            }
        };

        // Each control gets a listener object holding this activity and an integer code; the
        // action taken for a tap is decided in that listener class.
        binding.chat.sendButton.setOnClickListener(new app.listeners.ChatClickListener(this, 0));

        binding.seekFwd.setOnClickListener(new ClickDispatcher3(this, 6));
        binding.seekBack.setOnClickListener(new ClickDispatcher5(this, 6));
        binding.play.setOnClickListener(new ClickDispatcher6(this, 4));
        binding.pause.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 6));
        binding.fullscreen.setOnClickListener(new ClickDispatcher7(this, 9));
        binding.exitFullscreen.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 7));
        
        // With a viewing limit configured, the player is initialized only after the permission
        // check succeeds in onVideoPermissionResult; otherwise it starts right away.
        if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(courseId, liveCourseId, ytFlag, this);
        } else {
            youTubeFragment.initialize(YouTubeConfig.API_KEY, playerListener);
        }

        // A positive quiz ID swaps the chat panel for the quiz panel and starts fetching the quiz,
        // whose result arrives in onQuizLoaded or onNoQuizFound.
        if (liveQuizId > 0) {
            binding.chat.contentRoot.setVisibility(View.GONE);
            binding.liveQuiz.scrollView.setVisibility(View.VISIBLE);
            liveQuizViewModel.fetchLiveQuiz(this, videoId);

            defaultOptionBackground = ContextCompat.getDrawable(Appx.appInstance, R.drawable.options_button_selector);

            optionTexts.add((TextView) binding.liveQuiz.option1);
            optionTexts.add((TextView) binding.liveQuiz.option2);
            optionTexts.add((TextView) binding.liveQuiz.option3);
            optionTexts.add((TextView) binding.liveQuiz.option4);
            optionTexts.add((TextView) binding.liveQuiz.option5);

            optionButtons.add((LinearLayout) binding.liveQuiz.optionButton1);
            optionButtons.add((LinearLayout) binding.liveQuiz.optionButton2);
            optionButtons.add((LinearLayout) binding.liveQuiz.optionButton3);
            optionButtons.add((LinearLayout) binding.liveQuiz.optionButton4);
            optionButtons.add((LinearLayout) binding.liveQuiz.optionButton5);

            optionImages.add((ImageView) binding.liveQuiz.optionImage1);
            optionImages.add((ImageView) binding.liveQuiz.optionImage2);
            optionImages.add((ImageView) binding.liveQuiz.optionImage3);
            optionImages.add((ImageView) binding.liveQuiz.optionImage4);
            optionImages.add((ImageView) binding.liveQuiz.optionImage5);

            // Buttons and images receive the 1-based option number that onQuizAnswerSelected
            // expects; the third button, for example, passes 3.
            for (int i = 0; i < optionButtons.size(); i++) {
                final int finalI = i;
                optionButtons.get(i).setOnClickListener(new ItemClickListener3(this, (finalI + 1), 0));
            }

            for (int i = 0; i < optionImages.size(); i++) {
                final int finalI = i;
                optionImages.get(i).setOnClickListener(new ItemClickListener3(this, (finalI + 1), 0));
            }

            // Option texts get a different listener class from buttons and images, with the same
            // 1-based number.
            for (int i = 0; i < optionTexts.size(); i++) {
                final int finalI = i;
                optionTexts.get(i).setOnClickListener(new BookClickListener(this, (finalI + 1), 0));
            }
        }

        binding.report.setOnClickListener(new CloseClickListener(this, 6));
        binding.chat.hideText.setOnClickListener(new ClickListener(this, 5));
        binding.chat.leaderboardText.setOnClickListener(new ClickDispatcher4(this, 9));

        // Both subscriptions use this activity as the callback and are detached in onDestroy.
        firebaseViewModel.getLiveClassPoll(this, videoId);
        firebaseViewModel.listenToChatSwitcher(this, videoId);

        // finish only schedules the close, so a blocked user leaves before the watch post below.
        if (ActivityUtils.isBlocked(self)) {
            finish();
            return;
        }

        // Records a watch for this course and live course once the blocked-user check has passed.
        videoRecordViewModel.postWatchVideo(courseId, liveCourseId, ytFlag, this);
    }

    /**
     * Any status other than "2" hides the info layout and requests the chat feed with a size
     * argument of 20. "2" shows the info layout, drops the chat listener and empties the adapter.
     * Pinned messages are requested in both cases, and onAdminPinnedMessages fills the chat when
     * the status is "2". Runs from onCreate and from every resetPlayerLayout, so each pause
     * applies it again.
     */
    public final void loadChatData() {
        if(!chatStatus.equals("2")) {
            binding.chat.infoLayout.setVisibility(View.GONE);
            firebaseViewModel.getAllLiveChat(this, videoId, 20);
        } else {
            binding.chat.infoLayout.setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(videoId);
            chatAdapter.clearMessages();
        }
        firebaseViewModel.getAdminPinnedMessages(this, videoId);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Shows or hides the question, its image, the options holder and every option text together;
     * option images and buttons are set per option in onQuizLoaded.
     */
    public final void setQuizVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.liveQuiz.optionsHolder.setVisibility(visibility);
        binding.liveQuiz.questionImage.setVisibility(visibility);
        for (TextView option : optionTexts) option.setVisibility(visibility);
        binding.liveQuiz.questionText.setVisibility(visibility);
    }

    /**
     * Takes a 0-based index, unlike the 1-based numbers the option listeners pass, so callers
     * subtract 1.
     */
    public final void markWrongOption(int optionIndex) {
        optionButtons.get(optionIndex).setBackgroundResource(R.drawable.red_button_normal);
        optionTexts.get(optionIndex).setTextColor(Color.WHITE);
    }

    /**
     * selectedOptionIndex is 1-based. The view model's last question ID is the once-per-question
     * guard: it is recorded before anything is drawn, so a second tap on the same question skips
     * the whole body. The stored answer also lets onQuizLoaded redraw the result later.
     */
    public final void onQuizAnswerSelected(int selectedOptionIndex) {
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(currentQuestion.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(currentQuestion.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedOptionIndex);

            binding.liveQuiz.message.setVisibility(View.VISIBLE);
            if (isAnswered)
                return;
            isAnswered = true;

            // The answer string must parse as a 1-based option number, and a non-numeric value
            // throws NumberFormatException here. Example: with answer "3", a tap on option 2 turns
            // button index 2 green, and markWrongOption(1) turns button index 1 red.
            int correctAnswer = Integer.parseInt(currentQuestion.getAnswer());
            optionButtons.get(correctAnswer - 1).setBackgroundResource(R.drawable.green_button_normal);
            if (selectedOptionIndex != correctAnswer) {
                markWrongOption(selectedOptionIndex - 1);
            } else {
                // Only correct answers add to the score that onQuizLoaded shows when the quiz
                // ends.
                liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                // A correct answer hides the quiz panel about one second later, leaving the green
                // highlight visible briefly. handler is made here when the player has not loaded
                // yet.
                if (handler == null) handler = new Handler();
                handler.postDelayed(() -> handler.post(() -> binding.liveQuiz.scrollView.setVisibility(View.GONE)), 1000L);
            }
        }
    }

    @Override
    public final void onQuizLoaded(LiveQuizResponseModel model) {
        // The right-answer count is reset when no quiz was recorded yet ("-1") or a different quiz
        // arrives, so the score accumulates across all questions of one quiz.
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1")
                || !liveQuizViewModel.getCurrentLiveQuizID().equals(model.getQuiz_id())) {
            liveQuizViewModel.setRightAnswerCount(0);
        }
        liveQuizViewModel.setCurrentLiveQuizID(model.getQuiz_id());
        // status 2 means the quiz has ended, so the score summary is shown
        if (model.getStatus().longValue() == 2L) {
            binding.chat.contentRoot.setVisibility(View.GONE);
            binding.liveQuiz.scrollView.setVisibility(View.GONE);
            binding.liveQuizResult.resultContainer.setVisibility(View.VISIBLE);
            // The integer half of the total decides the verdict: with 5 questions half is 2, so 2
            // right shows the bad-score text and 3 right shows the good-score text, with "3/5" as
            // the score.
            int halfOfQuestions = (int) (model.getTotal_question() / 2L);
            if (liveQuizViewModel.getRightAnswerCount() <= halfOfQuestions) {
                binding.liveQuizResult.resultIcon.setImageResource(R.drawable.ic_quiz_complete_icon);
                binding.liveQuizResult.scoreText.setTextColor(ContextCompat.getColor(Appx.appInstance, R.color.red_500));
                binding.liveQuizResult.overviewText
                        .setText(Appx.appInstance.getResources().getString(R.string.bad_score_overview));
            } else {
                binding.liveQuizResult.resultIcon.setImageResource(R.drawable.good_score);
                binding.liveQuizResult.scoreText.setTextColor(ContextCompat.getColor(Appx.appInstance, R.color.green_400));
                binding.liveQuizResult.overviewText
                        .setText(Appx.appInstance.getResources().getString(R.string.good_score_overview));
            }
            binding.liveQuizResult.scoreText.setText(liveQuizViewModel.getRightAnswerCount() + "/" + model.getTotal_question());
            binding.liveQuizResult.closeButton.setOnClickListener(new ClickDispatcher2(this, 1));
            Toast.makeText(self, getResources().getString(R.string.live_quiz_ended), Toast.LENGTH_SHORT).show();
        } else {
            // currentQuestion is replaced before the null check, so it always mirrors the latest
            // update.
            currentQuestion = model.getLivequestion();
            Logger.log(model.toString());
            LiveQuizQuestionModel question = model.getLivequestion();
            if (question != null) {
                binding.liveQuiz.scrollView.setVisibility(View.VISIBLE);
                setQuizVisible(true);
                Logger.log(question.toString());
                // A new question clears isAnswered, but the view model's last question ID still
                // blocks re-answering a question already answered.
                isAnswered = false;
                binding.liveQuiz.questionText.setText(question.getQuestion());
                // Fills the five option slots by index; each getter pair supplies the text and
                // image for option i + 1.
                for (int i = 0; i < optionTexts.size(); i++) {
                    optionTexts.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    optionTexts.get(i).setClickable(true);
                    // Buttons left green or red by a previous question get the selector background
                    // and dark blue text back.
                    if (optionButtons.get(i).getBackground() != defaultOptionBackground) {
                        optionButtons.get(i).setBackgroundResource(R.drawable.options_button_selector);
                        optionTexts.get(i).setTextColor(ContextCompat.getColor(self, R.color.dark_blue));
                    }
                    if (i == 0) {
                        currentOptionTextValue = question.getOption_1();
                        currentOptionImageValue = question.getOption_image_1();
                    } else if (i == 1) {
                        currentOptionTextValue = question.getOption_2();
                        currentOptionImageValue = question.getOption_image_2();
                    } else if (i == 2) {
                        currentOptionTextValue = question.getOption_3();
                        currentOptionImageValue = question.getOption_image_3();
                    } else if (i == 3) {
                        currentOptionTextValue = question.getOption_4();
                        currentOptionImageValue = question.getOption_image_4();
                    } else if (i == 4) {
                        currentOptionTextValue = question.getOption_5();
                        currentOptionImageValue = question.getOption_image_5();
                    }
                    optionTexts.get(i).setText(currentOptionTextValue);
                    // Images are loaded with DiskCacheStrategy.NONE, so Glide neither writes them
                    // to its disk cache nor reads them from it.
                    RequestBuilder<Drawable> request = Glide.with(getApplicationContext()).load(currentOptionImageValue);
                    DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
                    request.diskCacheStrategy(cacheStrategy).into(optionImages.get(i));
                    String imageValue = currentOptionImageValue;
                    if (imageValue != null && !imageValue.isEmpty()) {
                        optionImages.get(i).setVisibility(View.VISIBLE);
                        Glide.with(getApplicationContext()).load(currentOptionImageValue)
                                .diskCacheStrategy(cacheStrategy).into(optionImages.get(i));
                    } else {
                        optionImages.get(i).setVisibility(View.GONE);
                    }
                    String textValue = currentOptionTextValue;
                    // An option with null or empty text hides its whole button, so a question with
                    // three filled options shows three buttons.
                    if (textValue != null && !textValue.isEmpty()) {
                        optionButtons.get(i).setVisibility(View.VISIBLE);
                    } else {
                        optionButtons.get(i).setVisibility(View.GONE);
                    }
                }
                if (question.getQuestion_image() != null && !question.getQuestion_image().isEmpty()) {
                    binding.liveQuiz.questionImage.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext()).load(question.getQuestion_image())
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.liveQuiz.questionImage);
                } else {
                    binding.liveQuiz.questionImage.setVisibility(View.GONE);
                }
                binding.liveQuiz.message.setText(getResources()
                        .getString(R.string.thanks_for_your_response_please_wait_for_the_next_question));
                // When the view model says this question was already answered, the stored 1-based
                // choice is redrawn: green on the correct option, and red on the chosen one if
                // they differ. A stored value of 0 or less skips the colouring.
                if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(question.getId())) {
                    binding.liveQuiz.message.setVisibility(View.VISIBLE);
                    if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                        int correctAnswer = Integer.parseInt(question.getAnswer());
                        optionButtons.get(correctAnswer - 1).setBackgroundResource(R.drawable.green_button_normal);
                        if (correctAnswer != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                            markWrongOption(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                        }
                    }
                } else {
                    binding.liveQuiz.message.setVisibility(View.GONE);
                }
                binding.liveQuiz.root.setVisibility(View.VISIBLE);
            } else {
                // With no current question, the option views are hidden and the loading text is
                // shown in the message view.
                binding.liveQuiz.root.setVisibility(View.GONE);
                binding.liveQuiz.message.setVisibility(View.VISIBLE);
                setQuizVisible(false);
                binding.liveQuiz.message.setText(getResources().getString(R.string.live_quiz_loading));
            }
        }
    }

    /**
     * Drops entries whose posted time is null, sorts the rest by posted time, and installs the new
     * list on the adapter before notifying it. Example: five messages with one null posted time
     * leave four, and the smooth scroll targets position 3.
     */
    public final void updateChatMessages(List<LiveChatModel> messages) {
        ArrayList<LiveChatModel> validMessages = new ArrayList<>();
        for (LiveChatModel message : messages) {
            if (message.getPostedAt() != null) {
                validMessages.add(message);
            }
        }

        Logger.log("Comments Size : %s", validMessages.size());
        AppUtils.sortByPostedAt(validMessages);
        chatAdapter.messages = validMessages;
        if (validMessages.size() > 0) {
            binding.chat.chatList.smoothScrollToPosition(validMessages.size() - 1);
        }
        chatAdapter.notifyDataSetChanged();
        
        // Scrolls to the last row right after notifyDataSetChanged; the smooth scroll above was
        // issued before the adapter saw the new data.
        binding.chat.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public final void onLiveChat(List<? extends LiveChatModel> liveChatModels) {
        Logger.log("Live Chat Count - %s", liveChatModels.size());
        // The raw-typed cast bridges the wildcard list to updateChatMessages' parameter.
        updateChatMessages((List) liveChatModels);
    }

    /**
     * Splits a duration in seconds into the three text fields, leaving "0" in hoursText when there
     * are no hours so onVideoStarted can pick the shorter format. Examples: 3725 gives "01", "02",
     * "05"; 125 gives "0", "02", "05"; 45 gives "0", "0", "45"; 3600 gives "01", "00", "00".
     */
    public final void updateTimeText(int duration) {
        hoursText = "0";
        minutesText = "0";
        secondsText = "00";

        int hours = duration / 3600;
        int minutes = (duration - (hours * 3600)) / 60;
        int seconds = duration - ((hours * 3600) + (minutes * 60));

        // With whole hours and no minutes, minutes show as "00", as in 01:00:45 rather than
        // 01:0:45.
        if (minutes == 0 && hours > 0) {
            minutesText = "00";
        }

        if (hours > 0) {
            if (hours < 10) {
                hoursText = "0" + hours;
            } else {
                hoursText = String.valueOf(hours);
            }
        }

        if (minutes > 0) {
            if (minutes < 10) {
                minutesText = "0" + minutes;
            } else {
                minutesText = String.valueOf(minutes);
            }
        }

        if (seconds > 0) {
            if (seconds < 10) {
                secondsText = "0" + seconds;
            } else {
                secondsText = String.valueOf(seconds);
            }
        }
    }

    /**
     * Fills the pinned-message card; a user ID of "-1" gets the highlight background, and any
     * other ID gets white.
     */
    public final void showPinnedMessage(LiveAdminPinnedModel pinnedMessage) {
        binding.chat.pinnedBinding.userNameText.setText(pinnedMessage.getUserName());
        binding.chat.pinnedBinding.commentText.setText(pinnedMessage.getUserComment());
        binding.chat.pinnedBinding.postedAtText.setText(DateUtils.formatTimestamp(String.valueOf(pinnedMessage.getPostedAt())));
        if (pinnedMessage.getUserId().equals("-1")) {
            binding.chat.pinnedBinding.container.setBackgroundColor(getResources().getColor(R.color.live_chat_highlight));
        } else {
            binding.chat.pinnedBinding.container.setBackgroundColor(getResources().getColor(R.color.white));
        }
        binding.chat.pinnedBinding.commentText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinnedBinding.postedAtText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinnedBinding.userNameText.setTextColor(getResources().getColor(R.color.green_900));
    }


    @Override
    public final void onVideoStarted() {
        Logger.log("onLoaded");
        YouTubePlayer playerImpl = (YouTubePlayer) youTubePlayer;
        // getDurationMillis returns milliseconds; durationSeconds holds that value until the
        // division by 1000 below, so a 125000 ms video gives 125 seconds and the label "02:05".
        int durationMillis = playerImpl.getDurationMillis();
        durationSeconds = durationMillis;
        Logger.log("onLoaded : " + durationSeconds);

        durationSeconds /= 1000;
        // The seek bar's range runs from 0 to the duration in seconds, which onStopTrackingTouch
        // converts back to milliseconds.
        binding.seekBar.setMax(durationSeconds);
        updateTimeText(durationSeconds);

        if (!hoursText.equals("0")) {
            binding.duration.setText(String.format("%s:%s:%s", hoursText, minutesText,
                    secondsText));
        } else {
            binding.duration.setText(String.format("%s:%s", minutesText, secondsText));
        }

        // A new handler is made each time a video starts, replacing any one made earlier by a
        // correct quiz answer. progressTask is started on the UI thread and kept so it can be
        // removed from this handler later.
        handler = new Handler();
        runOnUiThread(progressTask = new LivePlayerProgressTask(this));
    }

    @Override
    public final void onError(YouTubePlayer.ErrorReason errorReason) {
    }

    @Override
    public final void onPlaying() {
        binding.pause.setVisibility(View.VISIBLE);
        binding.play.setVisibility(View.GONE);
    }

    @Override
    public final void onPaused() {
        binding.play.setVisibility(View.VISIBLE);
        binding.pause.setVisibility(View.GONE);
    }


    @Override
    public final void onStopped() {
        // A stop at time 0, such as one before playback has begun, leaves the controls alone;
        // later stops show the play button.
        if (youTubePlayer != null && youTubePlayer.getCurrentTimeMillis() > 0) {
            binding.play.setVisibility(View.VISIBLE);
            binding.pause.setVisibility(View.GONE);
        }
    }




    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Logger.log("onProgressChanged");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Logger.log("onStartTrackingTouch");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking happens only on release: progress is in seconds, so progress 90 seeks to 90000
        // ms.
        youTubePlayer.seekToMillis(binding.seekBar.getProgress() * 1000);
        Logger.log("onStopTrackingTouch : " + binding.seekBar.getProgress());
    }

    @Override
    public final void onVideoPermissionResult(boolean status, String timeLeft) {
        // A granted check starts the player and shows any remaining time. A refusal shows a toast
        // and closes the activity, so the player is never initialized.
        if (status) {
            youTubeFragment.initialize(YouTubeConfig.API_KEY, playerListener);
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText("Time Left : " + timeLeft);
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public final void onNoQuizFound() {
        setQuizVisible(false);
    }


    @Override
    public final void onLeaderboard(List<PollLeaderboardModel> list) {
        // Shows the poll leaderboard in a dialog at 90 percent of the screen width; the local
        // binding is the dialog's and shadows the activity's field.
        Logger.log(list.toString());
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        DialogLeaderboardBinding binding = DialogLeaderboardBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.90),
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Pads the passed list with nulls up to 10 entries, changing the caller's list: 7 entries
        // gain 3 nulls, and a list of 10 or more is left as is. The two-column grid then lays 10
        // entries out in 5 rows.
        if (list.size() != 10) {
            for (int i = list.size(); i < 10; i++) {
                list.add(null);
            }
        }

        LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter(list);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        binding.leaderboardList.setLayoutManager(gridLayoutManager);
        binding.leaderboardList.setAdapter(leaderboardAdapter);
    }

    @Override
    public final void onChatSwitch(boolean status) {
        // A false status hides the chat input row and shows the disabled notice; true reverses it.
        if (!status) {
            binding.chat.bottomLayout.setVisibility(View.GONE);
            binding.chat.disabledText.setVisibility(View.VISIBLE);
        } else {
            binding.chat.bottomLayout.setVisibility(View.VISIBLE);
            binding.chat.disabledText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPollData(HashMap<String, Object> data) {
        // Null data hides the poll. An "active_poll" entry builds the poll view and its adapter.
        // Without one, the local and stored selections are cleared and the poll is hidden.
        if (data != null) {
            Logger.log(data.toString());
            if (data.get("enable_leaderboard") != null) {
                // The value must be a Boolean; unboxing any other type throws here.
                boolean enableLeaderboard = (boolean) data.get("enable_leaderboard");
                binding.chat.leaderboardText.setVisibility(enableLeaderboard ? View.VISIBLE : View.GONE);
            } else {
                binding.chat.leaderboardText.setVisibility(View.GONE);
            }

            if (data.get("active_poll") != null) {
                firebaseViewModel.listenToPollTimer(this, videoId);
                HashMap<String, Object> activePoll = (HashMap<String, Object>) data.get("active_poll");
                binding.chat.livePollBinding.pollContainer.setVisibility(View.VISIBLE);
                // Previously chosen options come from the view model; an empty result is given a
                // single -1 entry.
                List<Integer> selectedOptionsDb = firebaseViewModel.getSavedPollOptions(videoId);
                if (AppUtils.isNullOrEmpty(selectedOptionsDb)) {
                    selectedOptionsDb.add(-1);
                }

                // Any type other than "single_correct" counts as multiple choice; when the type is
                // missing, the previous poll's setting is kept.
                if (activePoll.get("type") != null) {
                    isMultiChoicePoll = !activePoll.get("type").equals("single_correct");
                }

                binding.chat.livePollBinding.pollArrow.setRotation(180);
                binding.chat.livePollBinding.pollOptionsList.setVisibility(View.VISIBLE);

                if (activePoll.get("question") != null) {
                    binding.chat.livePollBinding.pollQuestion.setText(activePoll.get("question").toString());
                }

                if (activePoll.get("options") != null) {
                    List<String> answers = (List<String>) activePoll.get("answer");
                    List<String> options = (List<String>) activePoll.get("options");
                    ArrayList<LivePollOptionModel> pollOptionModels = new ArrayList<>();

                    // Each option's vote count is read from the key "option_" + index and must be
                    // a Long. With counts 4, 1 and 5, totalVotes is 10, and each option model
                    // keeps its own count.
                    long totalVotes = 0;
                    for (int i = 0; i < options.size(); i++) {
                        totalVotes += (long) activePoll.get("option_" + i);
                    }

                    for(int i = 0; i < options.size(); i++) {
                        pollOptionModels.add(new LivePollOptionModel(options.get(i), answers, (long) activePoll.get("option_" + i)));
                    }

                    // When "start_polling" is absent or not "1" and the first saved entry is -1, a
                    // -2 is inserted before it, giving [-2, -1]; the adapter receives that list.
                    if (data.get("start_polling") == null || !data.get("start_polling").toString().equalsIgnoreCase("1")) {
                        if (selectedOptionsDb.get(0) == -1) {
                            selectedOptionsDb.add(0, -2);
                        }
                    }

                    // Only the adapter for the current poll type is rebuilt; the other field keeps
                    // any earlier instance.
                    if (isMultiChoicePoll) {
                        multiAnswerAdapter = new LivePollOptionAdapter(this, pollOptionModels, totalVotes, selectedOptionsDb, false, false);
                    } else {
                        singleAnswerAdapter = new LivePollOptionAdapter(this, pollOptionModels, totalVotes, selectedOptionsDb, true, false);
                    }

                    binding.chat.livePollBinding.pollOptionsList.setLayoutManager(new LinearLayoutManager(this));
                    if (isMultiChoicePoll) {
                        binding.chat.livePollBinding.pollOptionsList.setAdapter(multiAnswerAdapter);
                    } else {
                        binding.chat.livePollBinding.pollOptionsList.setAdapter(singleAnswerAdapter);
                    }

                }

                binding.chat.livePollBinding.pollArrow.setOnClickListener(new DispatchingClickListener(this, 11));
                binding.chat.livePollBinding.pollQuestion.setOnClickListener(new ButtonClickListener(this, 12));
            } else {
                // New empty lists replace the selections, and the stored key written in
                // onPollOptionSelected is removed too.
                selectedOptions = new ArrayList<>();
                selectedOptionTexts = new ArrayList<>();

                firebaseViewModel.removePollTimerListener(videoId);
                preferences.edit().remove("POLL_SELECTED_OPTION_" + videoId).apply();
                binding.chat.livePollBinding.pollContainer.setVisibility(View.GONE);
            }

        } else {
            binding.chat.livePollBinding.pollContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Whatever showControls holds becomes isFullscreen, which onBackPressed reads; the layout is
     * then reset to portrait.
     */
    public final void updateControls() {
        isFullscreen = showControls;
        resetPlayerLayout();
    }

    /**
     * Restores the portrait, non-fullscreen layout: action bar shown, system UI flags cleared,
     * light backgrounds with dark text and icons, and the player at its portrait height. It also
     * reruns loadChatData and is called from onPause as well as updateControls.
     */
    public final void resetPlayerLayout() {
        loadChatData();
        
        getSupportActionBar().show();
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(0);

        binding.controller.setBackground(getResources().getDrawable(R.color.white));
        binding.lowerLayout.setBackground(getResources().getDrawable(R.color.white));

        binding.elapsed.setTextColor(getResources().getColor(R.color.black));
        binding.duration.setTextColor(getResources().getColor(R.color.black));

        binding.play.setImageDrawable(getResources().getDrawable(R.drawable.play_player));
        binding.pause.setImageDrawable(getResources().getDrawable(R.drawable.pause_player));
        binding.seekFwd.setImageDrawable(getResources().getDrawable(R.drawable.seek_fwd_5));
        binding.seekBack.setImageDrawable(getResources().getDrawable(R.drawable.seek_back_5));

        binding.playerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize);
        binding.playerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.exitFullscreen.setVisibility(View.GONE);
        binding.fullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPollOptionSelected(long totalVotes, String optionIndex, String optionTxt) {
        if (isMultiChoicePoll) {
            selectedOptions.add(Integer.parseInt(optionIndex));
            selectedOptionTexts.add(optionTxt);
        } else {
            selectedOptions.add(0, Integer.parseInt(optionIndex));
            selectedOptionTexts.add(0, optionTxt);
        }
        preferences.edit().putString("POLL_SELECTED_OPTION_" + videoId,
                new Gson().toJson(selectedOptions)).apply();
        firebaseViewModel.updateVotes(videoId, selectedOptions, selectedOptionTexts, totalVotes);
        // The multiple-choice adapter gets the whole list, while the single-choice one gets only
        // the index just tapped.
        if (isMultiChoicePoll) {
            multiAnswerAdapter.setSelectedOptions(selectedOptions);
        } else {
            singleAnswerAdapter.setSelectedOption(Integer.parseInt(optionIndex));
        }
    }

    @Override
    public final void onPollTimer(Long timer) {
        if (timer != null) {
            binding.chat.livePollBinding.pollTimer.setVisibility(View.VISIBLE);
            binding.chat.livePollBinding.pollTimer.setText(AppUtils.formatTimer(Math.toIntExact(timer)));
            LinearLayout.LayoutParams param =
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.weight = 6.5f;
            binding.chat.livePollBinding.pollQuestion.setLayoutParams(param);
        } else {
            binding.chat.livePollBinding.pollTimer.setVisibility(View.GONE);
            LinearLayout.LayoutParams param =
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.weight = 8.0f;
            binding.chat.livePollBinding.pollQuestion.setLayoutParams(param);
        }
    }

    @Override
    public final void onBackPressed() {
        if (progressTask != null && !isFullscreen) {
            handler.removeCallbacks(progressTask);
            handler.removeCallbacksAndMessages(null);
        }

        if (isFullscreen) {
            if (youTubePlayer != null) {
                binding.exitFullscreen.callOnClick();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(progressTask);
            handler.removeCallbacksAndMessages(null);
        }
        firebaseViewModel.removeLiveChatListener(videoId);
        firebaseViewModel.removeAdminOrPinnedListener(videoId);
        firebaseViewModel.removeLiveUser(videoId, loginManager.getUserId());
        firebaseViewModel.removePollListener(videoId);
        firebaseViewModel.removePollTimerListener(videoId);
        firebaseViewModel.removeChatSwitcher(videoId);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow closes the activity, and the item still passes to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        binding.play.setVisibility(View.VISIBLE);
        binding.pause.setVisibility(View.GONE);

        resetPlayerLayout();
        firebaseViewModel.removeLiveUser(videoId, loginManager.getUserId());
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        firebaseViewModel.setLiveUser(videoId, loginManager.getUserId());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onResume repeats this call, so the user is set live on both start and resume.
        firebaseViewModel.setLiveUser(videoId, loginManager.getUserId());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removes the quiz view model's listener while the activity is stopped; onRestart fetches
        // the quiz again when one was requested.
        liveQuizViewModel.removeVideoStatusListener(videoId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (liveQuizId > 0) {
            liveQuizViewModel.fetchLiveQuiz(this, videoId);
        }
    }

    @Override
    public final void onAdminPinnedMessages(List<? extends LiveAdminPinnedModel> pinnedMessages) {
        try {
            ArrayList<LiveChatModel> list = new ArrayList<>();
            if (!AppUtils.isNullOrEmpty(pinnedMessages)) {
                for (LiveAdminPinnedModel pinnedMessage : pinnedMessages) {
                    if (pinnedMessage.getPinstatus().equals("1")) {
                        binding.chat.pinnedBinding.root.setVisibility(View.VISIBLE);
                        showPinnedMessage(pinnedMessage);
                        break;
                    } else {
                        binding.chat.pinnedBinding.root.setVisibility(View.GONE);
                    }
                }

                for (LiveAdminPinnedModel model : pinnedMessages) {
                    if (model.getUserId().equals("-1") && model.getPinstatus().equals("0")) {
                        list.add(new LiveChatModel(
                                model.getUserId(),
                                model.getUserName(),
                                model.getUserComment(),
                                model.getPostedAt()
                        ));
                    }
                }
            } else {
                binding.chat.pinnedBinding.root.setVisibility(View.GONE);
            }

            if(chatStatus.equals("2")) {
                pendingChatMessages.clear();
                pendingChatMessages.addAll(list);
                updateChatMessages(pendingChatMessages);
            }
        } catch (Exception ignored) {
        }
    }

}
