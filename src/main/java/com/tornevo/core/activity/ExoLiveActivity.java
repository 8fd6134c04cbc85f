/*
 * Plays an HLS live stream with ExoPlayer and builds live chat, pinned admin messages, a live
 * quiz, class polls with a leaderboard, stream quality selection and fullscreen switching around
 * it. onCreate reads the launch intent extras, wires the views and view models, and starts
 * Firebase listeners for polls and the chat switch before it posts a watch record. onResume then
 * rebuilds the player through initPlayer each time the activity comes to the front. Firebase and
 * view-model results come back through the listener interfaces the class implements (onLiveChat,
 * onAdminPinnedMessages, onPollData, onPollTimer, onQuizLoaded, onChatSwitch,
 * onVideoPermissionResult) and update the bound views. Fields such as chatStatus, isFullscreen,
 * hasActivePoll and leaderboardEnabled are shared state that later callbacks read to decide which
 * portrait or landscape views to change. onStop finishes the activity, and onDestroy releases the
 * player and removes the listeners keyed by chatId.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.util.Linkify;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import app.ui.binding.TwoViewBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapter.LeaderboardAdapter;
import app.adapter.LiveChatAdapter;
import app.adapter.LiveChatAdapter2;
import app.adapter.LivePollOptionAdapter;

import com.google.android.exoplayer2.DefaultLoadControl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import listeners.ChatListener;
import callbacks.LiveSettingsListener;
import listeners.LiveQuizListener;
import callbacks.LiveStreamingListener;
import listeners.PollOptionListener;
import callbacks.TimeLeftCallback;

import com.tornevo.core.Appx;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.utils.quality_selection.QualitySelectionBinder;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.LiveStreamingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import config.AppConfig;

import constants.AppConstants;

import androidx.core.content.ContextCompat;
import com.google.firebase.database.ServerValue;

import app.callbacks.CallbackDispatcher2;
import app.callbacks.SelectionDispatcher;
import app.callbacks.UiEventDispatcher;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Timer;

import com.google.gson.Gson;

import logging.Logger;

import com.google.android.exoplayer2.metadata.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import tasks.CommentCooldownTask;

import com.google.android.exoplayer2.text.CueGroup;

import app.listeners.BaseActivity;
import app.listeners.ButtonClickListener;
import app.listeners.ChatToggleListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickListener;
import app.listeners.DelayedActionTask;
import app.listeners.DispatchingClickListener;
import app.listeners.ExoLiveClickListener;
import app.listeners.ExoLiveClickListener2;
import app.listeners.ClickActionHandler;
import app.listeners.ExoLiveClickListener3;
import app.listeners.ExoLiveClickListener4;
import app.listeners.ExoLiveDismissListener;
import app.listeners.ItemClickListener2;
import app.listeners.OptionClickListener;

import utils.ActivityUtils;
import utils.AppUtils;
import utils.DateUtils;

import com.google.android.exoplayer2.video.VideoSize;

import app.ui.binding.LeaderboardDialogBinding;
import app.ui.binding.upSellBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The activity implements the player, quiz, chat, poll, timer and settings callback interfaces
 * itself, so each view model and the player report straight back into this one instance.
 */
public class ExoLiveActivity extends BaseActivity implements LiveStreamingListener, Player.Listener, LiveQuizListener,
        TimeLeftCallback, ChatListener, PollOptionListener, LiveSettingsListener, listeners.ChatSwitchListener {
    /**
     * Self reference set at the start of onCreate and used as the Context for toasts and colour
     * lookups inside callbacks.
     */
    public ExoLiveActivity activity;
    public static final int ZERO = 0;

    public upSellBinding binding;
    /**
     * All of these are read from the launch intent in onCreate; chatId is also the key for every
     * Firebase listener that is added and later removed.
     */
    public String url, title, courseId, liveCourseId, isPremiere, chatId;
    /**
     * Compared against "2" to choose between the full live chat listener and the local message
     * list; onCreate may overwrite it with "2".
     */
    public String chatStatus = "";
    public String quality = "";
    public String optionText = "";
    public String optionImageUrl = "";
    /**
     * isSeekable is true unless the "isVideoSeekable" extra is exactly "0"; isFullscreen is
     * flipped by enterFullscreen and exitFullscreen.
     */
    public boolean isSeekable = false, isFullscreen = false;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public int liveQuizId, ytFlag;
    public boolean isSpecialClass;
    public SpecialCourseModel specialCourseModel;
    public LiveStreamingViewModel liveStreamingViewModel;
    public LiveQuizViewModel liveQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;

    /**
     * Initial backing list handed to both chat adapters in onCreate before any messages arrive.
     */
    public ArrayList chatList;
    public LiveChatAdapter chatAdapter;
    /**
     * Local message list used when chatStatus is "2": it holds the admin messages copied in by
     * onAdminPinnedMessages plus the user's own sent comments.
     */
    public ArrayList chatMessages;

    /**
     * Filled with seven fixed numbers by setupLiveAnimation each time the player is built; the
     * scheduled watermark task receives this activity and can read it.
     */
    public ArrayList<Integer> qualityValues;
    public Random random;
    private Timer watermarkTimer;

    /**
     * Maps String.valueOf of each quality label to its stream URL; getQualityUrl reaches it
     * through the label at a spinner index.
     */
    public ArrayMap qualityUrls;
    /**
     * Quality labels in spinner order, so a spinner index is also an index into this list.
     */
    public ArrayList qualityLabels;

    /**
     * Comment cooldown flag: sendComment clears it and a delayed task sets it back after
     * AppConstants.COMMENT_DELAY_MS.
     */
    public boolean commentAllowed = true;

    public Dialog qualityDialog;
    public TwoViewBinding dialogBinding;
    public app.ui.binding.DialogWarningBinding warningBinding;
    public LiveChatAdapter2 chatAdapter2;
    public LiveVideoModel liveVideoModel;

    /**
     * The video-id quality fetch in onCreate runs only when shouldFetchQualities is false;
     * qualityPromptPending lets showQualitySelection cap the bitrate just once;
     * qualitySelectionEnabled comes from the intent.
     */
    public boolean shouldFetchQualities = true, qualityPromptPending = true, qualitySelectionEnabled = true;

    public TextView remainingDurationView;
    public SeekBar seekBar;

    /**
     * Reset to false for every new quiz question and set on the first answer, so the correct and
     * wrong option colours are applied only once per question.
     */
    public boolean answerRevealed;
    /**
     * These three lists are filled in parallel in onCreate, so index 0 to 4 in each refers to quiz
     * options 1 to 5.
     */
    public ArrayList quizOptionViews = new ArrayList<>();
    public ArrayList quizOptionLayouts = new ArrayList<>();
    public ArrayList quizOptionImages = new ArrayList<>();

    /**
     * Drawable instance compared by reference against each option layout's background in
     * onQuizLoaded to detect layouts that were recoloured green or red.
     */
    public Drawable optionBackground;
    /**
     * Created with the constructing (main) thread's looper; it runs the seek-bar updater and the
     * correct-answer delay, and onDestroy removes every callback posted to it.
     */
    public Handler handler = new Handler();

    /**
     * Parallel lists of chosen poll option numbers and their texts, sent together to
     * firebaseViewModel.updateVotes.
     */
    public ArrayList pollSelectedOptions;
    public ArrayList pollSelectedTexts;
    /**
     * Adapters for single-select polls (pollAdapter, pollResultAdapter) and multi-select polls
     * (multiPollAdapter, multiPollResultAdapter); onPollData rebuilds one pair per update and
     * onPollOptionSelected updates the pair that matches isMultiSelectPoll.
     */
    public LivePollOptionAdapter pollAdapter;
    public LivePollOptionAdapter pollResultAdapter;
    public LivePollOptionAdapter multiPollAdapter;
    public LivePollOptionAdapter multiPollResultAdapter;
    public boolean isMultiSelectPoll = false;
    public boolean hasActivePoll = false;
    /**
     * Guards the first ready state of a seekable stream so the once-per-second seek-bar runnable
     * is started only once per activity.
     */
    public boolean initialProgressPending = true;
    public boolean leaderboardEnabled = false;
    public LiveQuizQuestionModel currentQuizQuestion;
    public boolean chatHidden = false;
    public ImageButton fullscreenButton;

    public ImageButton exitFullscreenButton;

    @Override
    public final void onChatSwitch(boolean show) {
        // show == false hides both comment inputs (the chat panel and the fullscreen overlay) and
        // shows the disabled notice; show == true reverses all four changes.
        chatHidden = !show;
        if (!show) {
            binding.chat.commentLayout.setVisibility(View.GONE);
            binding.chat.sendButton.setVisibility(View.GONE);
            ((RelativeLayout) binding.overlayChat.overlayCommentBoxLayout).setVisibility(View.GONE);
            binding.chat.chatDisabledView.setVisibility(View.VISIBLE);
        } else {
            binding.chat.commentLayout.setVisibility(View.VISIBLE);
            binding.chat.sendButton.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.overlayChat.overlayCommentBoxLayout).setVisibility(View.VISIBLE);
            binding.chat.chatDisabledView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLeaderboard(List<PollLeaderboardModel> modelList) {
        Logger.debug(modelList.toString());
        // A new dialog is built on every call; it is not kept in a field and closes when touched
        // outside.
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        LeaderboardDialogBinding dialogBinding = LeaderboardDialogBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // The dialog takes 70% of the screen width in fullscreen and 90% otherwise; for a 1080 px
        // wide display that is 756 px or 972 px, with the height wrapping its content.
        if (isFullscreen) dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * .7), LinearLayout.LayoutParams.WRAP_CONTENT);
        else  dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * .9), LinearLayout.LayoutParams.WRAP_CONTENT);

        dialog.show();

        // Pads the caller's list with null entries up to ten, so the adapter always gets ten
        // slots; for example 4 entries get 6 nulls, and a list of ten or more is left as it is.
        if (modelList.size() != 10) {
            for (int i = modelList.size(); i < 10; i++) {
                modelList.add(null);
            }
        }

        LeaderboardAdapter adapter = new LeaderboardAdapter(modelList);

        // Two columns, so the ten slots fill five rows.
        dialogBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        dialogBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onQuizLoaded(LiveQuizResponseModel model) {
        boolean show = true;
        // Resets the right-answer count when no quiz ID is stored yet ("-1") or a different quiz
        // has started, so the score counts answers for the current quiz only.
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !liveQuizViewModel.getCurrentLiveQuizID().equals(model.getQuiz_id())) {
            liveQuizViewModel.setRightAnswerCount(0);
        }

        liveQuizViewModel.setCurrentLiveQuizID(model.getQuiz_id());

        // Status 2 switches from the quiz to the result panel and hides the chat content.
        if (model.getStatus().longValue() == 2L) {
            binding.chat.chatContent.setVisibility(View.GONE);
            binding.liveQuiz.quizLayout.setVisibility(View.GONE);
            ((RelativeLayout) binding.liveQuizResult.resultLayout).setVisibility(View.VISIBLE);

            // Pass mark is half the total question count using integer division; with 5 questions
            // this is 2, so 2 right answers shows the bad-score view and 3 shows the good-score
            // view.
            int resultTotalQuestion = (int) (model.getTotal_question() / 2L);
            if (liveQuizViewModel.getRightAnswerCount() <= resultTotalQuestion) {
                ((ImageView) binding.liveQuizResult.resultIcon).setImageResource(R.drawable.ic_quiz_complete_icon);
                ((TextView) binding.liveQuizResult.scoreText).setTextColor(ContextCompat.getColor(this, R.color.red_500));
                ((TextView) binding.liveQuizResult.overviewText).setText(Appx.appInstance.getResources().getString(R.string.bad_score_overview));
            } else {
                ((ImageView) binding.liveQuizResult.resultIcon).setImageResource(R.drawable.good_score);
                ((TextView) binding.liveQuizResult.scoreText).setTextColor(ContextCompat.getColor(this, R.color.green_400));
                ((TextView) binding.liveQuizResult.overviewText).setText(Appx.appInstance.getResources().getString(R.string.good_score_overview));
            }

            ((TextView) binding.liveQuizResult.scoreText).setText(liveQuizViewModel.getRightAnswerCount() + "/" + model.getTotal_question());

            ((TextView) binding.liveQuizResult.resultButton).setOnClickListener(new ChatToggleListener(this, 1));

            // The toast uses the activity field as its Context, which onCreate sets before any
            // quiz fetch starts.
            Toast.makeText(activity, getResources().getString(R.string.live_quiz_ended), Toast.LENGTH_SHORT).show();
        } else {
            // Stored before the null check, so onQuizOptionSelected reads the question from this
            // field; it can be null while a quiz has no current question.
            currentQuizQuestion = model.getLivequestion();
            Logger.debug(model.toString());
            LiveQuizQuestionModel question = model.getLivequestion();
            // A missing question shows the loading text and hides the question views instead of
            // rendering options.
            if (question == null) show = false;

            if (show) {
                binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE);
                setQuizViewsVisible(true);
                Logger.debug(question.toString());
                answerRevealed = false;

                binding.liveQuiz.questionText.setText(question.getQuestion());
                // Walks the five option slots; each slot's text and image come from the question
                // getter of the same number.
                for (int p = 0; p < quizOptionViews.size(); ++p) {
                    ((TextView)quizOptionViews.get(p)).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    ((TextView)quizOptionViews.get(p)).setClickable(true);

                    // Any layout whose background is no longer the reference selector (because it
                    // was marked green or red) is reset to the selector with dark blue text,
                    // clearing the marks from the previous question.
                    if (((LinearLayout)quizOptionLayouts.get(p)).getBackground() != optionBackground) {
                        ((LinearLayout)quizOptionLayouts.get(p)).setBackgroundResource(R.drawable.options_button_selector);
                        ((TextView)quizOptionViews.get(p)).setTextColor(ContextCompat.getColor(activity, R.color.dark_blue));
                    }

                    // Maps slot index 0 to 4 onto option 1 to 5 of the question; optionText and
                    // optionImageUrl are shared fields overwritten for each slot.
                    switch (p) {
                        case 0:
                            optionText = question.getOption_1();
                            optionImageUrl = question.getOption_image_1();
                            break;
                        case 1:
                            optionText = question.getOption_2();
                            optionImageUrl = question.getOption_image_2();
                            break;
                        case 2:
                            optionText = question.getOption_3();
                            optionImageUrl = question.getOption_image_3();
                            break;
                        case 3:
                            optionText = question.getOption_4();
                            optionImageUrl = question.getOption_image_4();
                            break;
                        case 4:
                            optionText = question.getOption_5();
                            optionImageUrl = question.getOption_image_5();
                            break;
                    }

                    ((TextView)quizOptionViews.get(p)).setText(optionText);
                    ((RequestBuilder) Glide.with(this.getApplicationContext()).load(optionImageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)).into( ((ImageView)quizOptionImages.get(p)));

                    // The option image is shown only when its URL is non-null and non-empty;
                    // otherwise the image view is removed from layout.
                    if (optionImageUrl != null && !optionImageUrl.isEmpty()) {
                        ((ImageView)quizOptionImages.get(p)).setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(this.getApplicationContext()).load(optionImageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)).into( ((ImageView)quizOptionImages.get(p)));
                    } else {
                        ((ImageView)quizOptionImages.get(p)).setVisibility(View.GONE);
                    }

                    // An option with empty text hides its whole layout, so a question with three
                    // options shows only the first three slots.
                    if (optionText != null && !optionText.isEmpty()) {
                        ((LinearLayout)quizOptionLayouts.get(p)).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayout)quizOptionLayouts.get(p)).setVisibility(View.GONE);
                    }
                }

                // The question image follows the same rule as option images: visible only with a
                // non-empty URL, loaded without disk caching.
                if (question.getQuestion_image() != null && !question.getQuestion_image().isEmpty()) {
                    binding.liveQuiz.questionImage.setVisibility(View.VISIBLE);
                    ((RequestBuilder) Glide.with(this.getApplicationContext()).load(question.getQuestion_image()).diskCacheStrategy(DiskCacheStrategy.NONE)).into( binding.liveQuiz.questionImage);
                } else {
                    binding.liveQuiz.questionImage.setVisibility(View.GONE);
                }

                // The wait text is set for every question but made visible only when this question
                // has already been answered.
                binding.liveQuiz.statusText.setText(getResources().getString(R.string.thanks_for_your_response_please_wait_for_the_next_question));
                // A matching last-answered question ID means the user answered before this reload
                // (for example after the same question is sent again), so the saved answer's marks
                // are applied again.
                if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(question.getId())) {
                    binding.liveQuiz.statusText.setVisibility(View.VISIBLE);

                    // A saved answer above 0 means an option was chosen; answers are numbered from
                    // 1.
                    if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                        // The answer string is 1-based, so answer "3" colours the layout at index
                        // 2 green.
                        int correctAnswer = Integer.parseInt(question.getAnswer());
                        ((LinearLayout)quizOptionLayouts.get(correctAnswer - 1)).setBackgroundResource(R.drawable.green_button_normal);
                        // A saved answer other than the correct one is also marked red;
                        // markWrongOption takes a 0-based index, hence the minus one.
                        if (correctAnswer != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                            markWrongOption(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                        }
                    }
                } else {
                    binding.liveQuiz.statusText.setVisibility(View.GONE);
                }

                // The question block is shown only after every option, image and status view has
                // been set.
                binding.liveQuiz.questionLayout.setVisibility(View.VISIBLE);
            } else {
                // No question yet: hide the question block and show the loading text in its place.
                binding.liveQuiz.questionLayout.setVisibility(View.GONE);
                binding.liveQuiz.statusText.setVisibility(View.VISIBLE);
                setQuizViewsVisible(false);
                binding.liveQuiz.statusText.setText(getResources().getString(R.string.live_quiz_loading));
            }
        }
    }

    /**
     * Keeps only messages that have a posted time, sorts them by that time, gives the same list to
     * both chat adapters and scrolls both lists to the newest message.
     */
    public final void updateChatList(List<LiveChatModel> list) {
        ArrayList<LiveChatModel> listReversed = new ArrayList<>();
        for (LiveChatModel l : list) {
            // Messages without a postedAt value are dropped, so they never reach either adapter.
            if (l.getPostedAt() != null) listReversed.add(l);
        }

        Logger.debug("Comments Size : %s", listReversed.size());
        AppUtils.sortByPostedAt(listReversed);
        // Both adapters receive the same list object, so a later change to it is seen by both.
        chatAdapter.messages = listReversed;
        AppUtils.sortByPostedAt(listReversed);
        chatAdapter2.chats = listReversed;
        chatAdapter2.notifyDataSetChanged();

        // The size check keeps smoothScrollToPosition from receiving -1 on an empty list.
        if (listReversed.size() > 0L) {
            binding.chat.chatRecycler.smoothScrollToPosition(listReversed.size() - 1);
            ((RecyclerView) binding.overlayChat.overLayRecycler).smoothScrollToPosition(listReversed.size() - 1);
        }

        chatAdapter.notifyDataSetChanged();
        chatAdapter2.notifyDataSetChanged();

        // After the adapters are notified, both lists jump straight to their last item as well as
        // starting the smooth scroll above.
        binding.chat.chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
        ((RecyclerView) binding.overlayChat.overLayRecycler).scrollToPosition(chatAdapter2.getItemCount() - 1);
    }

    @Override
    public final void onLiveChat(List<? extends LiveChatModel> list) {
        Logger.debug("Live Chat Count - %s", list.size());
        // Unchecked cast of the wildcard list so it can be passed to updateChatList, which only
        // reads it.
        updateChatList((List<LiveChatModel>) list);
    }

    /**
     * Checks run in order: a blocked user, then empty text, then the cooldown; only a comment that
     * passes all three is sent.
     */
    public final void sendComment(String text) {
        if (videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(ExoLiveActivity.this, getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
        } else if (text.length() > 0) {
            if (commentAllowed) {
                // The flag is cleared before sending and set back by a fresh main-thread Handler
                // after COMMENT_DELAY_MS, so a second comment inside that window only shows the
                // wait toast.
                commentAllowed = false;

                new Handler().postDelayed(() -> commentAllowed = true, AppConstants.COMMENT_DELAY_MS);

                // ServerValue.TIMESTAMP asks Firebase to fill in its server time when the comment
                // is written.
                LiveChatModel model = new LiveChatModel(loginManager.getUserId(), loginManager.getUserName(), text, ServerValue.TIMESTAMP);

                // When chatStatus is "2" there is no live chat listener, so the comment is also
                // added to the local list with the device time and both adapters are refreshed to
                // show it.
                if (Objects.equals(chatStatus, "2")) {
                    firebaseViewModel.sendLiveComment(model, chatId);
                    model.setPostedAt(System.currentTimeMillis());
                    chatMessages.add(model);

                    chatAdapter.messages = chatMessages;
                    chatAdapter.notifyDataSetChanged();
                    chatAdapter2.chats = chatMessages;
                    chatAdapter2.notifyDataSetChanged();

                    // The size check keeps the scroll target at 0 or above; after an add the list
                    // holds at least one message.
                    if (chatMessages.size() > 0L) {
                        binding.chat.chatRecycler.smoothScrollToPosition(chatMessages.size() - 1);
                        ((RecyclerView) binding.overlayChat.overLayRecycler).smoothScrollToPosition(chatMessages.size() - 1);
                    }
                } else {
                    // In all-chat mode the comment is only sent; it reaches the screen through the
                    // live chat listener's onLiveChat callback.
                    firebaseViewModel.sendLiveComment(model, chatId);
                }
            } else {
                // The delay is shown in seconds; with COMMENT_DELAY_MS of 30000 the message
                // receives 30.
                Toast.makeText(ExoLiveActivity.this, String.format(getResources().getString(R.string.wait_30secs), AppConstants.COMMENT_DELAY_MS / 1000), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ExoLiveActivity.this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Answers are taken once per question: when the saved last-question ID already equals the
     * current question's ID the tap is ignored, and saving the ID and answer lets onQuizLoaded
     * re-apply the marks later.
     */
    public final void onQuizOptionSelected(final int selectedAnswer) {
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(currentQuizQuestion.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(currentQuizQuestion.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedAnswer);
            binding.liveQuiz.statusText.setVisibility(View.VISIBLE);

            if (answerRevealed == false) {
                answerRevealed = true;
                // The answer is 1-based, so answer "2" colours the layout at index 1 green.
                int CORRECT_ANSWER = Integer.parseInt(currentQuizQuestion.getAnswer());
                ((LinearLayout)quizOptionLayouts.get(CORRECT_ANSWER - 1)).setBackgroundResource(R.drawable.green_button_normal);
                // A wrong choice is shown in red next to the green correct option; a right choice
                // adds one to the score and posts a delayed task after one second.
                if (selectedAnswer != CORRECT_ANSWER) {
                    markWrongOption(selectedAnswer - 1);
                } else {
                    liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                    handler.postDelayed(new DelayedActionTask(this, 2), 1000L);
                }
            }
        }
    }

    /**
     * Takes a 0-based option index and paints that option's layout red with white text.
     */
    public final void markWrongOption(final int v) {
        ((LinearLayout)quizOptionLayouts.get(v)).setBackgroundResource(R.drawable.red_button_normal);
        ((TextView)quizOptionViews.get(v)).setTextColor(Color.WHITE);
    }

    @Override
    public final void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        // 3 is the ready state
        if (playbackState == 3 && qualitySelectionEnabled) {
            // Runs on each ready state while selection is enabled; qualityPromptPending inside
            // showQualitySelection limits the bitrate cap to the first time.
            showQualitySelection();
        }

        // Only seekable streams use the seek bar and the live-edge logic; player can be null after
        // a denied video permission.
        if (isSeekable && player != null) {
            // The seek bar stops 18,000 ms short of the value from player.getDuration(); for example,
            // 600,000 gives a max of 582,000. The long result is cast to int.
            seekBar.setMax((int) (player.getDuration() - 18000L));
            // When playback is within 18,000 ms of the reported duration it is moved to the live
            // edge; for example duration 600,000 and position 590,000 leave 10,000, which triggers
            // seekToLive.
            long remainingTime = player.getDuration() - player.getCurrentPosition();
            if (remainingTime < 18000L) {
                seekToLive();
            }

            // On the first ready state the seek bar is shown at its maximum, and a runnable is
            // started that updates it every second.
            if (initialProgressPending && playbackState == 3) {
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setProgress(seekBar.getMax());
                initialProgressPending = false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The runnable stops updating once the player has been released and
                        // nulled, but it stays scheduled until onDestroy clears the handler.
                        if (player == null) return;
                        seekBar.setProgress((int) player.getCurrentPosition());

                        // The gap between the seek bar's maximum and its progress decides between
                        // the live badge and the "go live" countdown.
                        long remainingDuration = seekBar.getMax() - seekBar.getProgress();
                        // A gap of exactly 0 shows the live state; a gap from 1 to 1,500 ms leaves
                        // the views as they are; anything larger shows "go live" and the time
                        // behind.
                        if (remainingDuration == 0) {
                            showLiveState();
                        } else if (remainingDuration > 1500L) {
                            binding.goLiveText.setText(getResources().getString(R.string.go_live));
                            binding.goLiveText.setTextColor(getResources().getColor(R.color.white));
                            binding.goLiveDot.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.non_live_dot, getTheme()));
                            remainingDurationView.setVisibility(View.VISIBLE);
                            // Shows hours only when the gap is at least an hour: 3,725,000 ms
                            // gives "-01:02:05" and 125,000 ms gives "-02:05".
                            remainingDurationView.setText(String.format("-%s", remainingDuration / 3600000 % 24 == 0 ? String.format("%02d:%02d", remainingDuration / 60000 % 60, remainingDuration / 1000 % 60) : String.format("%02d:%02d:%02d", remainingDuration / 3600000 % 24, remainingDuration / 60000 % 60, remainingDuration / 1000 % 60)));
                        }

                        // Reposts itself, so the update repeats every second.
                        handler.postDelayed(this, 1000L);
                    }
                }, 1000L);
            }

            Logger.debug("binding.seekBar.getMax() :%s", seekBar.getMax());
            Logger.debug("binding.seekBar.getProgress() :%s", seekBar.getProgress());
            Logger.debug("player.getCurrentPosition() :%s", player.getCurrentPosition());
        }
    }

    public final void showLiveState() {
        // Playback is resumed if it was paused, so reaching the live edge also restarts the
        // stream.
        if (!player.getPlayWhenReady()) {
            player.setPlayWhenReady(true);
        }

        binding.goLiveText.setText(getResources().getString(R.string.live));
        binding.goLiveText.setTextColor(getResources().getColor(R.color.red_500));
        binding.goLiveDot.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.live_dot, getTheme()));
        remainingDurationView.setVisibility(View.GONE);
    }

    public final void
    initPlayer(final String url) {
        try {
            Logger.debug("initExoPlayer: %s", url);
            // An existing player is released before a new one is built, so only one player holds
            // the surface and decoders.
            if (player != null) player.release();

            DefaultBandwidthMeter dependencies = new DefaultBandwidthMeter.Builder(this).build();

            // Buffer bounds come from the configured seconds: 30 gives a 15,000 ms minimum and a
            // 30,000 ms maximum; odd values round down in the halving, so 11 gives 5,000.
            int min = ((AppConfig.getBufferDurationSeconds() / 2) * 1000);
            int max = (AppConfig.getBufferDurationSeconds() * 1000);

            // These checks require the minimum to be at least 5,000 ms and the maximum not below
            // the minimum; a configured value under 10 seconds fails here, the exception is caught
            // below and the activity finishes.
            DefaultLoadControl.assertGreaterOrEqual(2500, 0, "bufferForPlaybackMs", "0");
            DefaultLoadControl.assertGreaterOrEqual(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            DefaultLoadControl.assertGreaterOrEqual(min, 2500, "minBufferMs", "bufferForPlaybackMs");
            DefaultLoadControl.assertGreaterOrEqual(min, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            DefaultLoadControl.assertGreaterOrEqual(max, min, "maxBufferMs", "minBufferMs");

            // 2,500 ms must be buffered before playback starts and 5,000 ms after a rebuffer; the
            // target buffer size is left unset (-1) and time thresholds do not take priority over
            // size.
            DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(), min, max, 2500, 5000, -1, false);

            // The track selector is kept in a field because showQualitySelection later reads and
            // changes its parameters.
            trackSelector = new DefaultTrackSelector(this);
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            builder.setTrackSelector(trackSelector);
            builder.setLoadControl(loadControl);
            builder.setBandwidthMeter(dependencies);
            player = (SimpleExoPlayer) builder.build();

            // The on-screen controller is enabled only for seekable streams.
            binding.simpleExoPlayerView.setUseController(isSeekable);
            binding.simpleExoPlayerView.requestFocus();
            binding.simpleExoPlayerView.setPlayer(player);

            binding.simpleExoPlayerView.setResizeMode(0);

            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
            HlsMediaSource videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            // The listener is added before prepare so the first state changes already reach
            // onPlayerStateChanged.
            player.addListener(this);
            player.setMediaSource(videoSource);
            player.prepare();

            // The watermark setup runs on every player build and replaces any earlier timer.
            setupLiveAnimation();

            // With the video limit on, playback waits for onVideoPermissionResult. Otherwise w0(true)
            // is called here, the same call that callback makes with its result.
            if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
                // Playback is not started here; onVideoPermissionResult calls setPlayWhenReady
                // with the result.
                videoRecordViewModel.getVideoPermission(courseId, liveCourseId, ytFlag, this);
            } else {
                player.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            Logger.error(e, "onCreate:");
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first leaves fullscreen and only closes the activity when not in fullscreen.
        if (isFullscreen) exitFullscreen();
        else super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than portrait, including landscape and undefined, enters
        // fullscreen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) exitFullscreen();
        else enterFullscreen();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops the window content from appearing in screenshots and screen
        // recordings.
        if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        this.activity = this;

        binding = upSellBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the display awake while the stream is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar((Toolbar) binding.toolbar.titleView);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle("");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        Intent intent = this.getIntent();
        url = intent.getStringExtra("url");
        quality = intent.getStringExtra("quality");
        title = intent.getStringExtra("title");
        // isPremiere defaults to "" so the later equals("1") check has a non-null string.
        isPremiere = intent.getExtras().getString("isPremiere", "");
        chatId = intent.getStringExtra("chatID");
        qualitySelectionEnabled = intent.getBooleanExtra("qualitySelectionEnabled", true);
        chatStatus = intent.getStringExtra("chat_status");
        Logger.debug("qualitySelectionEnabled : %s | Chat Status - %s", qualitySelectionEnabled, chatStatus);
        courseId = intent.getStringExtra("courseID");
        liveCourseId = intent.getStringExtra("liveCourseID");
        // A missing "isVideoSeekable" extra yields null, which is not "0", so the stream counts as
        // seekable.
        isSeekable = !"0".equals(intent.getStringExtra("isVideoSeekable"));
        // getInt returns 0 when the "ytFlag" key is missing.
        ytFlag = intent.getExtras().getInt("ytFlag");
        specialCourseModel = ((SpecialCourseModel) intent.getSerializableExtra("specialCourseModel"));
        isSpecialClass = ((boolean) intent.getBooleanExtra("specialClass", false));

        // A failed cast or read of the model is only logged, leaving liveVideoModel null and
        // skipping the stream-link block below.
        try {
            liveVideoModel = ((LiveVideoModel) intent.getSerializableExtra("mainModel"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The quality dialog is built once here and reused; its dismiss listener is attached later
        // in this method.
        qualityDialog = new Dialog(ExoLiveActivity.this);

        // These views are looked up by ID rather than through the binding.
        seekBar = findViewById(R.id.seek_bar);
        remainingDurationView = findViewById(R.id.remaining_duration);
        fullscreenButton = findViewById(R.id.exo_fullscreen);
        exitFullscreenButton = findViewById(R.id.exo_exit_fullscreen);

        dialogBinding = TwoViewBinding.inflateCommentDialog(getLayoutInflater());
        qualityDialog.setContentView(dialogBinding.getRoot());
        qualityDialog.setCanceledOnTouchOutside(true);
        qualityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.titleTv.setText(title);
        chatList = new ArrayList<>();
        qualityValues = new ArrayList<>();
        qualityUrls = new ArrayMap();
        qualityLabels = new ArrayList();
        chatMessages = new ArrayList();
        pollSelectedOptions = new ArrayList();
        pollSelectedTexts = new ArrayList();

        // All four view models are scoped to this activity through ViewModelProvider.
        liveStreamingViewModel = new ViewModelProvider(this).get(LiveStreamingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);

        // A special class needs both the flag and the model; it replaces the plain title with a
        // course header whose clicks go to the two listeners.
        if (isSpecialClass && specialCourseModel != null) {
            binding.specialClassContainer.setVisibility(View.VISIBLE);
            binding.titleTv.setVisibility(View.GONE);

            Logger.debug("setViewsForSpecialClass: %s", specialCourseModel.toString());

            binding.courseTitle.setText(specialCourseModel.getCourseName());
            binding.videoTitle.setText(title);
            AppUtils.loadImage(this, (ImageView) binding.courseImage, specialCourseModel.getCourseLogo());

            binding.viewDetails.setOnClickListener(new ExoLiveClickListener2(this, 1));
            binding.specialClassContainer.setOnClickListener(new ExoLiveClickListener3(this, 1));
        } else {
             binding.specialClassContainer.setVisibility(View.GONE);
             binding.titleTv.setVisibility(View.VISIBLE);
        }

        // When chat is disabled for the app, the chat panel is hidden and none of the chat
        // adapters or listeners are set up.
        if (AppUtils.isChatDisabled()) {
            binding.chat.chatLayout.setVisibility(View.GONE);
        } else {
            binding.chat.chatLayout.setVisibility(View.VISIBLE);
            // When the intent's chat status is not "2", a Self Chat / All Chat spinner is shown
            // with index 0 preselected and chatStatus is forced to "2", so loadChat below starts
            // in the branch that shows the self chat label.
            if (!chatStatus.equals("2")) {
                ArrayList<String> chatOptions = new ArrayList<>();
                chatOptions.add("Self Chat");
                chatOptions.add("All Chat");
                binding.chat.chatSpinner.setItems(chatOptions);
                binding.chat.chatSpinner.setSelectedIndex(0);
                chatStatus = "2";
                binding.chat.chatSpinner.setOnItemSelectedListener(new SelectionDispatcher(this, chatOptions, 2));
            } else {
                binding.chat.chatSpinner.setVisibility(View.GONE);
            }

            ((EditText) binding.chat.commentInput).setFilters(AppUtils.getInputFilters());
            ((EditText) binding.overlayChat.overlayEditText).setFilters(AppUtils.getInputFilters());
            ((EditText) dialogBinding.first).setFilters(AppUtils.getInputFilters());

            // One divider decoration is shared by the panel list and the overlay list.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));

            binding.chat.chatRecycler.addItemDecoration(dividerItemDecoration);
            ((RecyclerView) binding.overlayChat.overLayRecycler).addItemDecoration(dividerItemDecoration);

            binding.chat.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.overlayChat.overLayRecycler).setLayoutManager(new LinearLayoutManager(this));

            // Both adapters start on the same empty list; they must exist before loadChat because
            // loadChat clears them in self chat mode.
            chatAdapter = new LiveChatAdapter(this, chatList);
            chatAdapter2 = new LiveChatAdapter2(this, chatList);

            binding.chat.chatRecycler.setAdapter(chatAdapter);
            ((RecyclerView) binding.overlayChat.overLayRecycler).setAdapter(chatAdapter2);

            loadChat();
        }

        binding.selectTracks.setOnClickListener(new ClickDispatcher3(this, 3));
        binding.chat.sendButton.setOnClickListener(new ClickActionHandler(this, 4));

        qualityDialog.setOnDismissListener(new ExoLiveDismissListener(this));

        if (isPremiere.equals("1")) {
            binding.liveText.setText("Premiere");
        }

        binding.report.setOnClickListener(new ExoLiveClickListener(this, 0));

        // Runs only when shouldFetchQualities is false; the first path segment of exactly 32
        // characters is taken as the video ID, and an empty string is sent when none is found.
        if (!shouldFetchQualities) {
            StringTokenizer stringTokenizer = new StringTokenizer(url, "/");
            String videoId = "";
            while (stringTokenizer.hasMoreTokens()) {
                String token = stringTokenizer.nextToken();
                if (token.length() == 32) {
                    Logger.debug("getVideoIdFromURL: %s", token);
                    videoId = token;
                    break;
                }
            }

            liveStreamingViewModel.getVideoQualities(videoId, this);
        }

        // Stream links from the model replace any earlier labels and URLs, keeping labels in link
        // order.
        if (liveVideoModel != null && !AppUtils.isNullOrEmpty(liveVideoModel.getLiveStreamLinks())) {
            Logger.debug("LiveMyCourse - %s", liveVideoModel.getLiveStreamLinks().toString());
            qualityLabels.clear();
            qualityUrls.clear();

            for (LiveStreamModel qualityResponseData : liveVideoModel.getLiveStreamLinks()) {
                qualityLabels.add(qualityResponseData.getQuality());
                qualityUrls.put(String.valueOf(qualityResponseData.getQuality()), qualityResponseData.getPath());
            }
        }

        // Fewer than three labels hides the quality spinner; otherwise it is filled in label
        // order.
        if (qualityLabels.size() < 3) {
            binding.qualitySelection.setVisibility(View.GONE);
        } else {
            binding.qualitySelection.setVisibility(View.VISIBLE);
            final ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, qualityLabels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.qualitySelection.setAdapter(adapter);
            binding.qualitySelection.setOnItemSelectedListener(new UiEventDispatcher(this, 2));

            // Preselect the requested quality, falling back to the first entry
            int selectedIndex = 0;
            try {
                for (int i = 0; i < qualityLabels.size(); i++) {
                    // A blank quality extra is compared as "", and the first label equal to it
                    // wins; with no match the index stays at 0.
                    if (Objects.equals(qualityLabels.get(i), AppUtils.isBlank(quality) ? "" : quality)) {
                        selectedIndex = i;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.qualitySelection.setSelectedIndex(selectedIndex);
        }

        // A seekable stream shows the go-live button and hides the live badge and the fullscreen
        // container; a non-seekable stream does the opposite.
        binding.goLive.setVisibility(isSeekable ? View.VISIBLE : View.GONE);
        binding.live.setVisibility(isSeekable ? View.GONE : View.VISIBLE);
        binding.fullscreenContainer.setVisibility(isSeekable ? View.GONE : View.VISIBLE);

        ((ImageView) binding.overlayChat.closeOverlay).setOnClickListener(new ChatToggleListener(this, 0));
        binding.chat.chatActionButton.setOnClickListener(new ExoLiveClickListener4(this, 0));
        ((Button) binding.overlayChat.overlaySendButton).setOnClickListener(new ClickDispatcher6(this, 3));

        binding.fullscreen.setOnClickListener(new DispatchingClickListener(this, 5));
        binding.exitFullscreen.setOnClickListener(new ClickDispatcher2(this, 6));
        fullscreenButton.setOnClickListener(new ExoLiveClickListener3(this, 0));
        exitFullscreenButton.setOnClickListener(new ClickDispatcher5(this, 2));

        // A quiz ID above 0 replaces the chat content with the quiz panel and starts fetching the
        // quiz for this chat.
        liveQuizId = intent.getIntExtra("live_quiz_id", 0);
        Logger.debug("Live Quiz Id : " + liveQuizId + " " + chatId + " " + url);

        if (liveQuizId > 0) {
            binding.chat.chatContent.setVisibility(View.GONE);
            binding.liveQuiz.quizLayout.setVisibility(View.VISIBLE);
            liveQuizViewModel.fetchLiveQuiz(this, chatId);

            // Loaded once so onQuizLoaded can compare each option background with this exact
            // instance.
            optionBackground = ContextCompat.getDrawable(Appx.appInstance, R.drawable.options_button_selector);

            quizOptionViews.add(binding.liveQuiz.option1Text);
            quizOptionViews.add(binding.liveQuiz.option2Text);
            quizOptionViews.add(binding.liveQuiz.option3Text);
            quizOptionViews.add(binding.liveQuiz.option4Text);
            quizOptionViews.add(binding.liveQuiz.option5Text);

            quizOptionLayouts.add(binding.liveQuiz.option1Layout);
            quizOptionLayouts.add(binding.liveQuiz.option2Layout);
            quizOptionLayouts.add(binding.liveQuiz.option3Layout);
            quizOptionLayouts.add(binding.liveQuiz.option4Layout);
            quizOptionLayouts.add(binding.liveQuiz.option5Layout);

            quizOptionImages.add(binding.liveQuiz.option1Image);
            quizOptionImages.add(binding.liveQuiz.option2Image);
            quizOptionImages.add(binding.liveQuiz.option3Image);
            quizOptionImages.add(binding.liveQuiz.option4Image);
            quizOptionImages.add(binding.liveQuiz.option5Image);

            // Each option's layout, image and text get a listener with the 1-based option number,
            // matching the numbering of quiz answers.
            for (int i = 0; i < quizOptionLayouts.size(); ++i) {
                int ii = i + 1;
                ((LinearLayout)quizOptionLayouts.get(i)).setOnClickListener(new OptionClickListener(this, ii, 0));
            }

            for (int i = 0; i < quizOptionImages.size(); ++i) {
                int ii = i + 1;
                ((ImageView)quizOptionImages.get(i)).setOnClickListener(new ClickActionListener(this, ii, 0));
            }

            for (int i = 0; i < quizOptionViews.size(); ++i) {
                int ii = i + 1;
                ((TextView)quizOptionViews.get(i)).setOnClickListener(new ItemClickListener2(this, ii, 0));
            }
        }

        binding.goLive.setOnClickListener(new ButtonClickListener(this, 2));

        // Only drags by the user seek; progress set from code (the runnable, seekToLive) passes
        // fromUser false and does not seek again.
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is treated as milliseconds, matching the maximum set from
                    // player.getDuration().
                    player.seekTo(progress);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.chat.chatOptionButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 3));
        binding.chat.leaderboardButton.setOnClickListener(new ClickDispatcher7(this, 5));
        binding.landscapeLeaderboard.setOnClickListener(new ExoLiveClickListener2(this, 0));

        // The poll and chat-switch listeners are started before the block check, so they are
        // running even when the activity finishes below; onDestroy removes them.
        firebaseViewModel.getLiveClassPoll(this, chatId);

        firebaseViewModel.listenToChatSwitcher(this, chatId);

        // A restricted activity leaves here, before the watch record is posted.
        if (ActivityUtils.isBlocked(activity)) {
            finish();
            return;
        }

        // Posted only for activities that pass the block check above.
        videoRecordViewModel.postWatchVideo(courseId, liveCourseId, ytFlag, this);
    }

    public final void exitFullscreen() {
        // The live chat listener is removed on entering fullscreen, so it is loaded again here
        // when chat is enabled.
        if (!AppUtils.isChatDisabled()) {
            loadChat();
        }

        isFullscreen = false;
        getSupportActionBar().show();
        // Unspecified lets the system and sensor choose the orientation again after the forced
        // landscape.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // The player returns to a fixed portrait height from resources and full width.
        binding.playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        exitFullscreenButton.setVisibility(View.GONE);
        binding.exitFullscreen.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.VISIBLE);
        binding.fullscreen.setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.overlayChat.overlayLayout).setVisibility(View.GONE);
        // The landscape poll and leaderboard only appear in fullscreen, so both are hidden when
        // leaving it.
        binding.landscapeLiveClassPoll.getLayout().setVisibility(View.GONE);
        binding.landscapeLeaderboard.setVisibility(View.GONE);
    }

    public final void enterFullscreen() {
        // Set first so callbacks arriving during the switch already use the landscape views.
        isFullscreen = true;
        // The live chat listener is stopped while fullscreen; exitFullscreen reloads it.
        firebaseViewModel.removeLiveChatListener(chatId);
        try {
            // getSupportActionBar can return null, and any failure here is ignored so the rest of
            // the switch still runs.
            getSupportActionBar().hide();
        } catch (Exception ignored) {

        }

        // Hides the status and navigation bars; the sticky immersive flag keeps them hidden after
        // a swipe reveals them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        fullscreenButton.setVisibility(View.GONE);
        binding.fullscreen.setVisibility(View.GONE);
        exitFullscreenButton.setVisibility(View.VISIBLE);
        binding.exitFullscreen.setVisibility(View.VISIBLE);

        // The landscape poll and leaderboard are restored from the state onPollData last recorded.
        binding.landscapeLiveClassPoll.getLayout().setVisibility(hasActivePoll ? View.VISIBLE : View.GONE);
        binding.landscapeLeaderboard.setVisibility(leaderboardEnabled ? View.VISIBLE : View.GONE);

        // The fullscreen chat overlay starts collapsed: its list and comment box are hidden and
        // the close button shows the chat icon.
        if (!AppUtils.isChatDisabled()) {
            ((RelativeLayout) binding.overlayChat.overlayLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.overlayChat.overLayRecycler).setVisibility(View.GONE);
            ((RelativeLayout) binding.overlayChat.overlayCommentBoxLayout).setVisibility(View.GONE);

            Glide.with(this).load(R.drawable.ic_chat).into((ImageView) binding.overlayChat.closeOverlay);
        }
    }

    public final void seekToLive() {
        // The seek bar is moved to its maximum before the player seeks to the default position,
        // which for a live stream is its live edge.
        seekBar.setProgress(seekBar.getMax());
        player.seekToDefaultPosition(player.getCurrentMediaItemIndex());
    }

    public final void setQuizViewsVisible(boolean show) {
        Logger.debug("show : %s", show);
        // Only the header, image, question text and option text views are toggled; option layouts
        // and option images keep their own visibility.
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.liveQuiz.questionHeader.setVisibility(visibility);

        binding.liveQuiz.questionImage.setVisibility(visibility);

        for (TextView view : (ArrayList<TextView>) quizOptionViews) {
            view.setVisibility(visibility);
        }

        binding.liveQuiz.questionText.setVisibility(visibility);
    }

    @Override
    public final void onNoQuizFound() {
        // With no quiz found, the question views are hidden.
        setQuizViewsVisible(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.debug("onDestroy()...");
        // Removes every pending callback on the shared handler, which stops the self-reposting
        // seek-bar runnable.
        handler.removeCallbacksAndMessages(null);
        // The watermark timer runs on its own thread, so it must be cancelled separately from the
        // handler.
        if (watermarkTimer != null) watermarkTimer.cancel();
        if (player != null) {
            player.release();
        }

        // Each Firebase listener added for this chat ID is removed here.
        firebaseViewModel.removeLiveChatListener(chatId);
        firebaseViewModel.removeAdminOrPinnedListener(chatId);
        firebaseViewModel.removePollListener(chatId);
        firebaseViewModel.removePollTimerListener(chatId);
        firebaseViewModel.removeChatSwitcher(chatId);

        // Live user presence is removed only when chat is enabled, matching where onStart and
        // onResume set it.
        if (!AppUtils.isChatDisabled()) {
            firebaseViewModel.removeLiveUser(chatId, loginManager.getUserId());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses playback and removes the user's live presence while the activity is in the
        // background.
        if (player != null) player.setPlayWhenReady(false);

        Logger.debug("onPause :%s", url);
        if (!AppUtils.isChatDisabled()) {
            firebaseViewModel.removeLiveUser(chatId, loginManager.getUserId());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.debug("onResume: Releasing and Restarting player");
        // The player is released and rebuilt on every resume; the first resume after onCreate
        // builds the first player.
        if (player != null) {
            player.release();
        }

        initPlayer(url);

        // Presence is set again and the stream status fetch restarts, only when chat is enabled.
        if (!AppUtils.isChatDisabled()) {
            firebaseViewModel.setLiveUser(chatId, loginManager.getUserId());
            liveStreamingViewModel.fetchStatus(this, chatId);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger.debug("onStart()...");
        if (!AppUtils.isChatDisabled()) {
            // Marks the user as live in this chat when the activity becomes visible, if chat is
            // enabled.
            firebaseViewModel.setLiveUser(chatId, loginManager.getUserId());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger.debug("onStop()...");

        // The status listeners are removed and the activity finishes, so leaving the screen ends
        // it rather than keeping it in the back stack.
        liveStreamingViewModel.removeVideoStatusListener(chatId);
        liveQuizViewModel.removeVideoStatusListener(chatId);

        finish();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * The remaining Player.Listener callbacks are left empty; playback state is handled only in
     * onPlayerStateChanged.
     */
    @Override
    public final void onPlaybackSuppressionReasonChanged(final int value) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onEvents(final Player.Events commands) {
    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
    }

    @Override
    public final void onSurfaceSizeChanged(final int width, final int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onDeviceVolumeChanged(final int volume, final boolean muted) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(final TrackSelectionParameters parameters) {
    }

    @Override
    public final void onCues(final CueGroup cues) {
    }

    @Override
    public final void onDeviceInfoChanged(final com.google.android.exoplayer2.DeviceInfo deviceInfo) {
    }

    @Override
    public final void onPlaybackStateChanged(final int value) {
    }

    @Override
    public final void onMediaMetadataChanged(final com.google.android.exoplayer2.MediaMetadata metadata) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTracksChanged(final com.google.android.exoplayer2.Tracks timeline) {
    }

    @Override
    public final void onPositionReset() {
    }

    @Override
    public final void onIsLoadingChanged(final boolean value) {
    }

    @Override
    public final void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean value) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean value) {
    }

    @Override
    public final void onCues(final List cues) {
    }

    @Override
    public final void onPlayerErrorChanged(final PlaybackException error) {
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void onAvailableCommandsChanged(final Player.Commands value) {
    }

    @Override
    public final void onRepeatModeChanged(final int value) {
    }

    @Override
    public final void onMetadata(final Metadata metadata) {
    }

    @Override
    public final void onVolumeChanged(final float volume) {
    }

    @Override
    public final void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
    }

    @Override
    public final void onIsPlayingChanged(final boolean value) {
    }

    @Override
    public final void onAudioSessionIdChanged(final int value) {
    }

    @Override
    public final void onMediaItemTransition(final MediaItem mediaItem, final int reason) {
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
    }

    public final void bindPinnedMessage(LiveAdminPinnedModel pinnedModel) {
        // Links in the pinned message become clickable only when the configuration is loaded and
        // its flag is exactly "1".
        boolean shouldEnableLinks = AppConfig.isConfigLoaded() == true && Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getENABLE_LINKS_IN_PINNED_MESSAGE());

        if (shouldEnableLinks)
            binding.chat.pinnedMessage.commentText.setAutoLinkMask(Linkify.ALL);

        binding.chat.pinnedMessage.userNameText.setText(pinnedModel.getUserName());
        binding.chat.pinnedMessage.commentText.setText(pinnedModel.getUserComment());
        // The posted time is turned into a string before it is formatted for display.
        binding.chat.pinnedMessage.timeText.setText(DateUtils.formatTimestamp(String.valueOf(pinnedModel.getPostedAt())));

        // A user ID of "-1" gets the highlight background; onAdminPinnedMessages uses the same ID
        // to pick admin messages.
        if (pinnedModel.getUserId().equals("-1"))
            binding.chat.pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(R.color.live_chat_highlight));
        else
            binding.chat.pinnedMessage.messageLayout.setBackgroundColor(getResources().getColor(R.color.white));

        // Text colours are set on every bind, so the pinned view keeps the same colours whatever
        // the background is.
        binding.chat.pinnedMessage.commentText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinnedMessage.timeText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinnedMessage.userNameText.setTextColor(getResources().getColor(R.color.green_900));
    }

    @Override
    public final void onPollTimer(Long secondsLeft) {
        // A non-null value shows the countdown in the portrait and landscape poll views;
        // Math.toIntExact throws ArithmeticException for a value outside the int range.
        if (secondsLeft != null) {
            ((TextView) binding.chat.livePoll.timerText).setVisibility(View.VISIBLE);
            ((TextView) binding.landscapeLiveClassPoll.timer).setVisibility(View.VISIBLE);

            ((TextView) binding.chat.livePoll.timerText).setText(AppUtils.formatTimer(Math.toIntExact(secondsLeft)));
            ((TextView) binding.landscapeLiveClassPoll.timer).setText(AppUtils.formatTimer(Math.toIntExact(secondsLeft)));

            // While the timer is shown, the question text takes weight 6.5 in portrait and 7.5 in
            // landscape, leaving room for the timer beside it.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 6.5f;
            ((TextView) binding.chat.livePoll.questionText).setLayoutParams(layoutParams);

            layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 7.5f;
            ((TextView) binding.landscapeLiveClassPoll.key).setLayoutParams(layoutParams);
        } else {
            ((TextView) binding.chat.livePoll.timerText).setVisibility(View.GONE);
            ((TextView) binding.landscapeLiveClassPoll.timer).setVisibility(View.GONE);

            // Without a timer, one LayoutParams object with weight 8 is given to both question
            // views.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 8f;
            ((TextView) binding.chat.livePoll.questionText).setLayoutParams(layoutParams);
            ((TextView) binding.landscapeLiveClassPoll.key).setLayoutParams(layoutParams);
        }
    }


    @Override
    public final void onPollOptionSelected(long endTime, String option, String text) {
        // A multi-select poll appends each choice; a single-select poll inserts at the front, so
        // index 0 is the latest choice while earlier ones stay in the list.
        if (isMultiSelectPoll) {
            pollSelectedOptions.add(Integer.parseInt(option));
            pollSelectedTexts.add(text);
        } else {
            pollSelectedOptions.add(0, Integer.parseInt(option));
            pollSelectedTexts.add(0, text);
        }

        // The full selection list is saved as JSON under a key per chat ID; onPollData removes the
        // key once no poll is active.
        sharedPreferences.edit().putString("POLL_SELECTED_OPTION_" + chatId, new Gson().toJson(pollSelectedOptions)).apply();

        // The whole option and text lists are sent with the poll end time on every selection.
        firebaseViewModel.updateVotes(chatId, pollSelectedOptions, pollSelectedTexts, endTime);

        // Only the adapter pair that matches the poll type is updated; the other pair may not have
        // been created.
        if (isMultiSelectPoll) {
            multiPollAdapter.setSelectedOptions(pollSelectedOptions);
            multiPollResultAdapter.setSelectedOptions(pollSelectedOptions);
        } else {
            pollAdapter.setSelectedOption(Integer.parseInt(option));
            pollResultAdapter.setSelectedOption(Integer.parseInt(option));
        }
    }

    @Override
    public final void onPollData(HashMap<String, Object> hashMap) {
        // A null map hides only the poll view for the current orientation.
        if (hashMap != null) {
            Logger.debug(hashMap.toString());

            // The leaderboard flag updates the chat button, and the landscape button only while in
            // fullscreen; a missing flag hides both but leaves leaderboardEnabled as it was.
            if (hashMap.get("enable_leaderboard") != null) {
                leaderboardEnabled = (Boolean) hashMap.get("enable_leaderboard");
                binding.chat.leaderboardButton.setVisibility(leaderboardEnabled ? View.VISIBLE : View.GONE);
                if (isFullscreen) binding.landscapeLeaderboard.setVisibility(leaderboardEnabled ? View.VISIBLE : View.GONE);
            } else {
                binding.chat.leaderboardButton.setVisibility(View.GONE);
                binding.landscapeLeaderboard.setVisibility(View.GONE);
            }

            // An active poll starts the timer listener and records hasActivePoll so
            // enterFullscreen can show the landscape poll.
            if (hashMap.get("active_poll") != null) {
                firebaseViewModel.listenToPollTimer(this, chatId);
                hasActivePoll = true;

                HashMap<String, Object> poll = ((HashMap<String, Object>) hashMap.get("active_poll"));

                ((LinearLayout) binding.chat.livePoll.pollLayout).setVisibility(View.VISIBLE);
                if (isFullscreen) binding.landscapeLiveClassPoll.getLayout().setVisibility(View.VISIBLE);

                List<Integer> selectedOptions = firebaseViewModel.getSavedPollOptions(chatId);
                // An empty saved list gets -1 as a marker for no choice yet, so index 0 can be
                // read below.
                if (AppUtils.isNullOrEmpty(selectedOptions)) selectedOptions.add(-1);

                // Any type other than "single_correct" is treated as multi-select; a missing type
                // keeps the previous value.
                if (poll.get("type") != null)
                    isMultiSelectPoll = !poll.get("type").equals("single_correct");

                ((ImageView) binding.chat.livePoll.expandIcon).setRotation(180);
                ((RecyclerView) binding.chat.livePoll.optionsRecycler).setVisibility(View.VISIBLE);

                if (poll.get("question") != null) {
                    ((TextView) binding.chat.livePoll.questionText).setText(poll.get("question").toString());
                    ((TextView) binding.landscapeLiveClassPoll.key).setText(poll.get("question").toString());
                }

                if (poll.get("options") != null) {
                    List<String> answers = (List<String>) poll.get("answer");
                    List<String> options = (List<String>) poll.get("options");

                    List<LivePollOptionModel> optionList = new ArrayList<>();

                    // Totals the "option_0" to "option_n-1" counters; for three options with 4, 1
                    // and 5 votes the total is 10, which each option model's adapter receives with
                    // its own count.
                    long totalVotes = 0;

                    for (int i = 0; i < options.size(); i++) {
                        totalVotes += (long) poll.get("option_" + i);
                    }

                    for (int i = 0; i < options.size(); i++) {
                        optionList.add(new LivePollOptionModel(options.get(i), answers, (long) poll.get("option_" + i)));
                    }

                    // The empty branch keeps the list as it is when polling has started or a
                    // choice is saved; otherwise -2 is inserted at index 0, so a saved [-1]
                    // becomes [-2, -1] when "start_polling" is "0".
                    if (hashMap.get("start_polling") != null && hashMap.get("start_polling").toString().equalsIgnoreCase("1") || selectedOptions.get(0) != -1) {

                    } else {
                        selectedOptions.add(0, -2);
                    }

                    // A new adapter pair is built on every poll update with the same options,
                    // total and selections; the pair differs only in its last two flags.
                    if (isMultiSelectPoll) {
                        multiPollAdapter = new LivePollOptionAdapter(this, optionList, totalVotes, selectedOptions, false, false);
                        multiPollResultAdapter = new LivePollOptionAdapter(this, optionList, totalVotes, selectedOptions, false, true);
                    } else {
                        pollAdapter = new LivePollOptionAdapter(this, optionList, totalVotes, selectedOptions, true, false);
                        pollResultAdapter = new LivePollOptionAdapter(this, optionList, totalVotes, selectedOptions, true, true);
                    }

                    ((RecyclerView) binding.chat.livePoll.optionsRecycler).setLayoutManager(new LinearLayoutManager(this));
                    ((RecyclerView) binding.landscapeLiveClassPoll.options).setLayoutManager(new GridLayoutManager(this, optionList.size()));

                    // The portrait list gets the first adapter of the pair and the landscape grid
                    // the second.
                    if (isMultiSelectPoll) {
                        ((RecyclerView) binding.chat.livePoll.optionsRecycler).setAdapter(multiPollAdapter);
                        ((RecyclerView) binding.landscapeLiveClassPoll.options).setAdapter(multiPollResultAdapter);
                    } else {
                        ((RecyclerView) binding.chat.livePoll.optionsRecycler).setAdapter(pollAdapter);
                        ((RecyclerView) binding.landscapeLiveClassPoll.options).setAdapter(pollResultAdapter);
                    }
                }

                ((ImageView) binding.chat.livePoll.expandIcon).setOnClickListener(new ClickListener(this, 3));
                ((TextView) binding.chat.livePoll.questionText).setOnClickListener(new ExoLiveClickListener(this, 1));
            } else {
                // With no active poll, selections are reset, the timer listener is removed, the
                // saved choice is deleted and both poll views are hidden.
                pollSelectedOptions = new ArrayList<Integer>();
                pollSelectedTexts = new ArrayList<String>();
                firebaseViewModel.removePollTimerListener(chatId);
                hasActivePoll = false;

                sharedPreferences.edit().remove("POLL_SELECTED_OPTION_" + chatId).apply();
                ((LinearLayout) binding.chat.livePoll.pollLayout).setVisibility(View.GONE);
                binding.landscapeLiveClassPoll.getLayout().setVisibility(View.GONE);
            }
        } else {
            if (isFullscreen) binding.landscapeLiveClassPoll.getLayout().setVisibility(View.GONE);
            else ((LinearLayout) binding.chat.livePoll.pollLayout).setVisibility(View.GONE);
        }
    }

    public final void loadChat() {
        Logger.debug("Chat Status - %s", chatStatus);
        // Any status other than "2" listens to all chat with 20 passed to getAllLiveChat; "2"
        // stops that listener, empties both adapters and shows the self chat label.
        if (!chatStatus.equals("2")) {
            binding.chat.selfChatLabel.setVisibility(View.GONE);
            firebaseViewModel.getAllLiveChat(this, chatId, 20);
        } else {
            binding.chat.selfChatLabel.setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(chatId);
            chatAdapter.clearMessages();
            chatAdapter2.chats.clear();
            chatAdapter2.notifyDataSetChanged();
        }

        // Pinned messages are requested in both modes; in self chat mode onAdminPinnedMessages
        // also fills the local message list.
        firebaseViewModel.getAdminPinnedMessages(this, chatId);
    }

    @Override
    public final void onAdminPinnedMessages(List<? extends LiveAdminPinnedModel> liveAdminPinnedModels) {
        try {
            List<Object> pinnedMessages = new ArrayList<>();
            if (!AppUtils.isNullOrEmpty(liveAdminPinnedModels)) {
                for (LiveAdminPinnedModel adminPinnedModel : liveAdminPinnedModels) {
                    // The first message with pin status "1" is shown and the loop stops; an
                    // unpinned message met before it hides the pinned view, so with no pinned
                    // message the view ends hidden.
                    if (adminPinnedModel.getPinstatus().equals("1")) {
                        binding.chat.pinnedMessage.pinnedLayout.setVisibility(View.VISIBLE);
                        bindPinnedMessage(adminPinnedModel);
                        break;
                    } else {
                        binding.chat.pinnedMessage.pinnedLayout.setVisibility(View.GONE);
                    }
                }

                for (LiveAdminPinnedModel adminPinnedModel : liveAdminPinnedModels) {
                    // Unpinned admin messages (user ID "-1", pin status "0") are turned into chat
                    // messages with their posted time.
                    if (adminPinnedModel.getUserId().equals("-1") && adminPinnedModel.getPinstatus().equals("0")) {
                        pinnedMessages.add(
                                new LiveChatModel(
                                        adminPinnedModel.getUserId(),
                                        adminPinnedModel.getUserName(),
                                        adminPinnedModel.getUserComment(),
                                        adminPinnedModel.getPostedAt()
                                )
                        );
                    }
                }
            } else {
                binding.chat.pinnedMessage.pinnedLayout.setVisibility(View.GONE);
            }

            // In self chat mode the local list is replaced with just these admin messages,
            // dropping comments added earlier by sendComment, and is then shown through
            // updateChatList.
            if (chatStatus.equals("2")) {
                chatMessages.clear();
                chatMessages.addAll(pinnedMessages);
                updateChatList(chatMessages);
            }
        } catch (Exception e) {
            // Any exception while processing pinned messages is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public final void onVideoPermissionResult(boolean shouldAllowPlayer, String videoUrl) {
        // Playback starts only when allowed; a denial releases and nulls the player, which the
        // seek-bar runnable checks, shows a toast and finishes.
        player.setPlayWhenReady(shouldAllowPlayer);

        if (!shouldAllowPlayer) {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            player.release();
            player = null;
            finish();
        }
    }

    public final void setupQualities(List<QualityResponseDataItem> qualityResponseData) {
        // An empty result hides the spinner; otherwise labels and URLs are appended to the
        // existing lists without clearing them first.
        if (qualityResponseData.isEmpty()) {
            binding.qualitySelection.setVisibility(View.GONE);
        } else {
            for (QualityResponseDataItem qualityResponseData2 : qualityResponseData) {
                qualityLabels.add(qualityResponseData2.getQuality());
                qualityUrls.put(String.valueOf(qualityResponseData2.getQuality()), qualityResponseData2.getUrl());

                // The spinner is hidden while fewer than three labels are listed; this method does
                // not make it visible again.
                if (qualityLabels.size() >= 3) {
                } else {
                    binding.qualitySelection.setVisibility(View.GONE);
                }

                // The adapter, the selection of the last label and the player rebuild run inside
                // the loop, so with three items initPlayer runs three times and the last run plays
                // the last label's URL.
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, qualityLabels);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.qualitySelection.setAdapter(adapter);
                binding.qualitySelection.setOnItemSelectedListener(new CallbackDispatcher2(this, 2));
                binding.qualitySelection.setSelectedIndex(qualityLabels.size() - 1);
                initPlayer(getQualityUrl(qualityLabels.size() - 1));
            }
        }
    }

    /**
     * Shows the quality spinner and, once more than three qualities are listed,
     * caps the initial video track selection.
     */
    public final void showQualitySelection() {
        // Selection is shown only when enabled; a failure in the spinner setup hides the spinner
        // again.
        if (qualitySelectionEnabled) {
            try {
                binding.qualitySelection.setVisibility(View.VISIBLE);
                // QualitySelectionBinder receives the track selector built in initPlayer, so it
                // must run after the player exists.
                QualitySelectionBinder.setUpSpinners(trackSelector, this);

                // The cap is applied only while more than three items are listed and
                // qualityPromptPending is still true; on any later call the else branch hides the
                // spinner.
                if ((List) binding.qualitySelection.getItems() != null && binding.qualitySelection.getItems().size() > 3 && qualityPromptPending) {
                    DefaultTrackSelector.Parameters.Builder builder = trackSelector.getParameters().buildUpon();
                    // The fixed bitrate limit is applied to the existing selector parameters and
                    // takes effect once setParameters is called.
                    builder.maxBitrate = 732000;
                    builder.bitrateLimited = true;

                    DefaultTrackSelector.Parameters parameters = builder.build();
                    trackSelector.setParameters(parameters);

                    // A follow-up task is posted to the main looper two seconds later, and the
                    // pending flag is cleared so the cap is applied only once.
                    new Handler(Looper.getMainLooper()).postDelayed(new CommentCooldownTask(this, 3), 2000L);
                    qualityPromptPending = false;
                } else {
                    binding.qualitySelection.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.qualitySelection.setVisibility(View.GONE);
            }
        } else {
            binding.qualitySelection.setVisibility(View.GONE);
        }
    }

    public final String getQualityUrl(int selectedQualityIndex) {
        // Looks up the label at the given spinner index and returns its URL; an index outside
        // qualityLabels throws IndexOutOfBoundsException, and for index 2 the third label's URL is
        // returned.
        return ((String) qualityUrls.get(qualityLabels.get(selectedQualityIndex)));
    }

    public final void setupLiveAnimation() {
        // The watermark runs only when enabled in the configuration; otherwise its text view is
        // hidden.
        if (AppConfig.isWatermarkEnabled()) {
            try {
                random = new Random();

                // The list is cleared first because this method runs on every player build, so
                // values are not duplicated.
                qualityValues.clear();
                qualityValues.add(9);
                qualityValues.add(12);
                qualityValues.add(11);
                qualityValues.add(10);
                qualityValues.add(15);
                qualityValues.add(14);
                qualityValues.add(13);

                // Any earlier timer is cancelled before a new one is created, so repeated player
                // builds do not stack watermark tasks.
                if (watermarkTimer != null) watermarkTimer.cancel();
                Timer timer = new Timer();
                watermarkTimer = timer;
                // The task runs at once and then every 10,000 ms on the timer's own thread, not
                // the main thread.
                timer.scheduleAtFixedRate(new ExoLiveAnimationTask(this), 0L, 10000L);
            } catch (Exception e) {
                // A failure in the timer setup is only logged; the watermark text is still shown
                // below.
                e.printStackTrace();
            }

            ((TextView) binding.watermarkLayout.watermarkText).setVisibility(View.VISIBLE);
            ((TextView) binding.watermarkLayout.watermarkText).setText(loginManager.getWatermarkText());
        } else {
            ((TextView) binding.watermarkLayout.watermarkText).setVisibility(View.GONE);
        }
    }
}
