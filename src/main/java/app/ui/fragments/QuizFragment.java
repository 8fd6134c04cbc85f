/*
 * Runs one multiple-choice quiz screen, showing one question at a time with up to five
 * text-or-image options, an optional countdown and an optional strip for moving between questions.
 * Settings come from a QuizTitleModel, either through the constructor or rebuilt from the
 * arguments bundle in onViewCreated. onCreateView must fill binding first, then onViewCreated
 * wires listeners and asks QuizMainViewModel for questions. Once setQuizQuestions has stored them,
 * each question pushed by QuizLiveViewModel is drawn by showQuestion, which reads the shared
 * fields questions, currentQuestion and answerLocked. setQuizSolution ends the quiz: it pops the
 * back stack, saves the question list to preferences and opens the result fragment.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener3;
import app.adapter.NotificationClickListener;
import app.adapter.QuizNavAdapter;
import app.ui.binding.AdsBinding;
import app.auth.AdLoader;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import app.interfaces.QuizListener;
import com.google.gson.Gson;
import app.listeners.ActionClickListener9;
import app.listeners.ClickDispatcher3;
import app.listeners.ItemClickListener3;
import logging.Logger;
import app.navigation.FragmentNavigator;
import app.ui.binding.QuizBinding;
import utils.AppUtils;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fragment passes itself as the callbacks object to mainViewModel.getQuizQuestions, so the
 * fetched questions come back to methods on this instance.
 */
public class QuizFragment extends BaseFragment implements QuizListener, callbacks.QuizQuestionsCallbacks {

    /**
     * Stays null until onCreateView succeeds; every method that touches a view depends on it.
     */
    public QuizBinding binding;
	/**
	 * Obtained in onViewCreated and scoped to this fragment; it holds the current question, saved
	 * answers and attempt responses.
	 */
	public QuizLiveViewModel liveViewModel;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Parsed with Integer.parseInt from the title id and used as the key for fetching questions.
     */
    public int quizId;
    public boolean showResults; public int quizPosition;
    public String examName;
    /**
     * True only when the title's show-solutions value is exactly "1"; a null value counts as
     * false.
     */
    public boolean showSolutions;
    /**
     * Starts as the title's time in seconds times 1000, so "600" becomes 600000. Each timer tick
     * overwrites it with the milliseconds left, and it drops to 0 when the timer finishes.
     */
    public long timeLimitMillis;
    /**
     * Stays null when timeLimitMillis is 0 or less, because no countdown is created then.
     */
    public CountDownTimer timer; public QuizNavAdapter questionNavAdapter;
    public QuizTitleModel quizTitle; public QuizQuestionsModel currentQuestion;
    /**
     * Set to this in onViewCreated and handed to QuizNavAdapter as its listener.
     */
    public QuizFragment host;

    /**
     * Scratch values that showQuestion refills for each option slot before writing them to the
     * views.
     */
    public String currentOptionText = "";
    public String currentOptionImage = "";
    /**
     * The three lists run in parallel: index i in each one is option number i + 1. showAnswerState
     * relies on this when it reads selectedOption - 1 and answer - 1 as indexes.
     */
    public final ArrayList<MathView> optionViews = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();

    /**
     * Loaded once in onViewCreated; resetOptionBackground compares against this exact object.
     */
    public Drawable defaultBackground;

    /**
     * Null until setQuizQuestions runs; showQuestion returns early while it is null.
     */
    public List<QuizQuestionsModel> questions;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment; it
     * delays the result of a selection.
     */
    public final Handler handler = new Handler();
    /**
     * Set by the first option click and cleared only by showQuestion, so further clicks on the
     * same question are ignored.
     */
    public boolean answerLocked;
    /**
     * Position of currentQuestion within questions, recomputed on every setupQuestionNav call.
     */
    public int currentIndex = 0;
    public QuizMainViewModel mainViewModel;

    /**
     * Used when the framework recreates the fragment; the fields are then refilled from the
     * arguments in onViewCreated.
     */
    public QuizFragment() {
    }

    /**
     * Stores the settings in fields and also writes them to the arguments bundle, so a recreated
     * instance can restore them. A non-numeric id or time makes Integer.parseInt throw
     * NumberFormatException.
     */
    public QuizFragment(QuizTitleModel quizTitle, int quizPosition, boolean showResults) {
        Logger.debug(quizTitle.toString());
        this.quizId = Integer.parseInt(quizTitle.getId());
        this.examName = quizTitle.getExam();
        this.quizPosition = quizPosition;
        this.showResults = showResults;
        if (quizTitle.getShowSolutions() != null) {
            this.showSolutions = quizTitle.getShowSolutions().equals("1");
        } else {
            this.showSolutions = false;
        }
        this.timeLimitMillis = Integer.parseInt(quizTitle.getTime()) * 1000L;
        this.quizTitle = quizTitle;
        // The title is kept as Gson JSON because the bundle holds only simple values;
        // onViewCreated parses it back.
        Bundle args = new Bundle();
        args.putString("quizTitle", new Gson().toJson(quizTitle));
        args.putInt("quizPosition", quizPosition);
        args.putBoolean("showResults", showResults);
        setArguments(args);
    }

    /**
     * Handles the server's response to the finished quiz. A null response only disables the
     * loading bar and leaves the quiz screen as it is.
     */
    public final void setQuizSolution(QuizSolutionModel response) {
        binding.loadingBar.setEnabled(false);

        if (response == null) {
            return;
        }

        // If getContext() returns null, this call throws NullPointerException, and the catch falls
        // back to the parent fragment manager so the quiz is still popped.
        try {
            ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
        } catch (NullPointerException e) {
            getParentFragmentManager().popBackStack();
        }

        // Runs before the result fragment is built, and that fragment is handed
        // liveViewModel.attemptResponses.
        liveViewModel.processSolutionResponse(response);

        // store current quiz data
        preferences.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions)).apply();

        // Needs questions to be non-null, since its size is passed as the question count.
        FragmentNavigator.showFragment(getContext(), quizPosition,
                new QuizResultFragment(quizTitle, questions.size(), showResults, quizPosition, liveViewModel.attemptResponses),
                "QuizOverviewFragment");
    }

    /**
     * Inflates without attaching to a parent and looks up every required child by id, building
     * QuizBinding only when all of them exist.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, null, false);

        // Bind every child view; the id looked up last names the missing view in the error
        int id = R.id.ads;
        // A break jumps past the return to the throw at the end, with id still holding the view
        // that was missing; a complete layout returns from inside the block.
        missingId:
        {
            View ads = ViewBindings.findChildViewById(view, id);
            if (ads == null) break missingId;
            AdView adView = (AdView) ads;
            // The ad view serves as both the root and the ad view of its binding.
            AdsBinding adsBinding = new AdsBinding(adView, adView);

            id = R.id.explanation;
            MathView explanation = (MathView) ViewBindings.findChildViewById(view, id);
            if (explanation == null) break missingId;

            id = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (listQuestionNavigation == null) break missingId;

            id = R.id.loading_bar;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (loadingBar == null) break missingId;

            id = R.id.next;
            ImageView next = (ImageView) ViewBindings.findChildViewById(view, id);
            if (next == null) break missingId;

            id = R.id.option_1;
            MathView option1 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option1 == null) break missingId;

            id = R.id.option_2;
            MathView option2 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option2 == null) break missingId;

            id = R.id.option_3;
            MathView option3 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option3 == null) break missingId;

            id = R.id.option_4;
            MathView option4 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option4 == null) break missingId;

            id = R.id.option_5;
            MathView option5 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option5 == null) break missingId;

            id = R.id.option_button_1;
            LinearLayout optionButton1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton1 == null) break missingId;

            id = R.id.option_button_2;
            LinearLayout optionButton2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton2 == null) break missingId;

            id = R.id.option_button_3;
            LinearLayout optionButton3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton3 == null) break missingId;

            id = R.id.option_button_4;
            LinearLayout optionButton4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton4 == null) break missingId;

            id = R.id.option_button_5;
            LinearLayout optionButton5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton5 == null) break missingId;

            id = R.id.option_image_1;
            ImageView optionImage1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage1 == null) break missingId;

            id = R.id.option_image_2;
            ImageView optionImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage2 == null) break missingId;

            id = R.id.option_image_3;
            ImageView optionImage3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage3 == null) break missingId;

            id = R.id.option_image_4;
            ImageView optionImage4 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage4 == null) break missingId;

            id = R.id.option_image_5;
            ImageView optionImage5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage5 == null) break missingId;

            // The options holder and, further down, the question number holder must exist but are
            // not kept in the binding.
            id = R.id.options_holder;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.previous;
            ImageView previous = (ImageView) ViewBindings.findChildViewById(view, id);
            if (previous == null) break missingId;

            id = R.id.question_image;
            ImageView questionImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (questionImage == null) break missingId;

            id = R.id.question_number;
            TextView questionNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (questionNumber == null) break missingId;

            id = R.id.question_number_holder;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.question_text;
            MathView questionText = (MathView) ViewBindings.findChildViewById(view, id);
            if (questionText == null) break missingId;

            id = R.id.quiz_progress;
            ProgressBar quizProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (quizProgress == null) break missingId;

            id = R.id.quiz_title;
            TextView quizTitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (quizTitleView == null) break missingId;

            id = R.id.remove_attempt;
            TextView removeAttempt = (TextView) ViewBindings.findChildViewById(view, id);
            if (removeAttempt == null) break missingId;

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) break missingId;

            id = R.id.skip;
            TextView skip = (TextView) ViewBindings.findChildViewById(view, id);
            if (skip == null) break missingId;

            id = R.id.solution;
            MathView solution = (MathView) ViewBindings.findChildViewById(view, id);
            if (solution == null) break missingId;

            id = R.id.solution_layout;
            LinearLayout solutionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (solutionLayout == null) break missingId;

            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(view, id);
            if (submit == null) break missingId;

            // The time view's id is read from the com.razorpay R class, not the app's own R.
            id = com.razorpay.R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(view, id);
            if (time == null) break missingId;

            id = R.id.total_question;
            TextView totalQuestion = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalQuestion == null) break missingId;

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            binding = new QuizBinding(root, adsBinding, explanation, listQuestionNavigation, loadingBar,
                    next, option1, option2, option3, option4,
                    option5, optionButton1, optionButton2, optionButton3,
                    optionButton4, optionButton5, optionImage1, optionImage2,
                    optionImage3, optionImage4, optionImage5, previous, questionImage,
                    questionNumber, questionText, quizProgress, quizTitleView, removeAttempt,
                    scrollView, skip, solution, solutionLayout, submit,
                    time, totalQuestion);
            return root;
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are empty only after the no-argument constructor, so they are rebuilt from the
        // arguments. "1".equals gives the same null-means-false rule as the constructor.
        if (quizTitle == null && getArguments() != null) {
            quizTitle = new Gson().fromJson(getArguments().getString("quizTitle"), QuizTitleModel.class);
            quizId = Integer.parseInt(quizTitle.getId());
            examName = quizTitle.getExam();
            quizPosition = getArguments().getInt("quizPosition");
            showResults = getArguments().getBoolean("showResults");
            showSolutions = "1".equals(quizTitle.getShowSolutions());
            timeLimitMillis = Integer.parseInt(quizTitle.getTime()) * 1000L;
        }

        host = this;

        // ViewModelProvider(this) ties both view models to this fragment, so they outlive view
        // re-creation.
        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        liveViewModel.init();

        // The banner loads when the config is not loaded yet, or when its ad-in-quiz flag is "1";
        // until the config arrives, ads show by default.
        if (!AppConfig.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.getConfig().getAdvertisment().getAD_IN_QUIZ()))
            new AdLoader().loadBanner(requireActivity(), (AdView) binding.ads.rootView);

        // Initialize option views and buttons
        optionViews.add(binding.option1);
        optionViews.add(binding.option2);
        optionViews.add(binding.option3);
        optionViews.add(binding.option4);
        optionViews.add(binding.option5);

        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        // Checked by resetOptionBackground to decide whether to reapply the selector.
        defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        // The loader stays up and the content hidden until setQuizQuestions reverses both.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        setContentVisible(false);

        // The observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new QuizQuestionsObserver(this));
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new ResponseSaveObserver(this));

        // The fetch starts at the view model's startIndex, and the result is delivered to this
        // fragment's callbacks.
        mainViewModel.getQuizQuestions(quizId, liveViewModel.startIndex, this);

        // Option button click listeners
        int optionNumber = 1;
        // Option numbers 1 to 5 follow list order, so a click on the third button carries 3.
        for (int i = 0; i < optionButtons.size(); i++) {
            optionButtons.get(i).setOnClickListener(new NotificationClickListener(this, optionNumber++, 4));
        }

        // Option image click listeners
        optionNumber = 1;
        // The images get the same 1-to-5 numbering as the buttons.
        for (int i = 0; i < optionImages.size(); i++) {
            optionImages.get(i).setOnClickListener(new ActionClickListener3(this, optionNumber++, 3));
        }

        // Option text click listeners
        optionNumber = 1;
        // The text views are numbered 1 to 5 as well, so a click on the option text or its button
        // gives the same number.
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setOnClickListener(new ItemClickListener3(this, optionNumber++, 2));
        }

        binding.skip.setOnClickListener(new ActionClickListener2(this, 0));
        binding.next.setOnClickListener(new MultiClickListener(this, 3));

        binding.previous.setOnClickListener(new ClickListener3(this, 0));
        binding.removeAttempt.setOnClickListener(new OnClickDispatcher(this, 4));
        binding.submit.setOnClickListener(new ActionClickListener(this, 6));
        binding.explanation.setOnClickListener(new ClickDispatcher3(this, 21));

        Logger.debug("timerLength : %s", timeLimitMillis);

        // A limit of 0 or less means the quiz is untimed, and the clock view is hidden.
        if (timeLimitMillis > 0) {
            binding.time.setVisibility(View.VISIBLE);
            // The timer ticks once per second and counts down from whatever limit was restored or
            // parsed.
            timer = new CountDownTimer(timeLimitMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Keeping the remaining time in the field makes it current for any code that
                    // reads it later.
                    timeLimitMillis = millisUntilFinished;

                    // For example, 3725000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725
                    // % 60 = 5, shown as "01:02:05". 125000 ms has no hours and shows "02:05".
                    long hours = millisUntilFinished / (1000 * 60 * 60);
                    long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                    long seconds = (millisUntilFinished / 1000) % 60;

                    if (hours > 0)
                        binding.time.setText(new StringBuilder()
                                .append(String.format(Locale.getDefault(), "%02d", hours)).append(":")
                                .append(String.format(Locale.getDefault(), "%02d", minutes)).append(":")
                                .append(String.format(Locale.getDefault(), "%02d", seconds)).toString());
                    else
                        binding.time.setText(new StringBuilder()
                                .append(String.format(Locale.getDefault(), "%02d", minutes)).append(":")
                                .append(String.format(Locale.getDefault(), "%02d", seconds)).toString());
                }

                @Override
                public void onFinish() {
                    // Zeroing the field marks the time as used up.
                    timeLimitMillis = 0L;

                    if (timer != null)
                        timer.cancel();

                    // No dialog is shown if the fragment has lost its activity by the time the
                    // timer ends.
                    if (getActivity() != null) {
                        final Dialog dialog = new Dialog(getActivity());
                        // The dialog cannot be dismissed with back or an outside tap, so its
                        // result button is the only way on.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.end_test_dialog);

                        final TextView testEndMessage = dialog.findViewById(R.id.endTestText);
                        testEndMessage.setText(getResources().getString(R.string.test_end_text));

                        final Button startResultBtn = dialog.findViewById(R.id.test_view_result_btn);
                        startResultBtn.setText(getResources().getString(R.string.view_result));
                        // The button's listener receives the dialog and this fragment.
                        startResultBtn.setOnClickListener(new ActionClickListener9(QuizFragment.this, dialog, 24));
                        dialog.show();
                    }
                }
            }.start();
        } else
            binding.time.setVisibility(View.GONE);

        // The flag is OR-ed in so the view's existing paint flags are kept.
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // In auto-next mode there is no next or submit button; selectOption moves on by itself
        // after a delay.
        if (AppConfig.isAutoNextQuiz()) {
            binding.next.setVisibility(View.GONE);
            binding.submit.setVisibility(View.GONE);
        } else {
            binding.next.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.VISIBLE);
        }

        // With navigation off, the previous arrow and the question strip are both hidden, so
        // questions can only be taken in order.
        if (AppConfig.isQuizNavigationEnabled()) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }
    }

    public final void showQuestion(QuizQuestionsModel model) {
        // After a rotation the view model hands back its last question before the questions are
        // fetched again; setQuizQuestions shows the first one once they are.
        if (questions == null) return;
        // Unlocks option clicks for the newly shown question.
        answerLocked = false;

        binding.questionText.setText(model.getQuestion());

        binding.solution.setText(model.getSolutionText());

        int p = 0;
        // Progress counts the saved answers whose option is not "0", so skipped questions are
        // excluded. Answers "2", "0" and "4" give a progress of 2.
        for (QuizQuestionResponseModel attemptId : liveViewModel.getAnswers())
            if (!"0".equals(attemptId.getOption()))
                p++;

        binding.quizProgress.setProgress(p);

        // Each of the five slots is reset to the selector background and refilled from the model's
        // matching option text and image.
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionViews.get(i).setClickable(true);
            resetOptionBackground(i);

            switch (i) {
                case 0:
                    currentOptionText = model.getOption1();
                    currentOptionImage = model.getOptionImage1();
                    break;

                case 1:
                    currentOptionText = model.getOption2();
                    currentOptionImage = model.getOptionImage2();
                    break;

                case 2:
                    currentOptionText = model.getOption3();
                    currentOptionImage = model.getOptionImage3();
                    break;

                case 3:
                    currentOptionText = model.getOption4();
                    currentOptionImage = model.getOptionImage4();
                    break;

                case 4:
                    currentOptionText = model.getOption5();
                    currentOptionImage = model.getOptionImage5();
                    break;
            }
            optionViews.get(i).setText(currentOptionText);
            Glide.with(getActivity()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));

            // An option image is shown only when its URL is non-empty.
            if (!AppUtils.isNullOrEmpty(currentOptionImage)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));
            } else
                optionImages.get(i).setVisibility(View.GONE);

            // A slot with empty text hides its whole button, so a four-option question hides slot
            // five.
            if (!AppUtils.isNullOrEmpty(currentOptionText)) {
                optionButtons.get(i).setVisibility(View.VISIBLE);
            } else
                optionButtons.get(i).setVisibility(View.GONE);
        }

        // The strip is rebuilt for every question and reads currentQuestion, which must already be
        // set.
        setupQuestionNav(questions);

        if (!AppUtils.isNullOrEmpty(model.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(model.getQuestionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.questionImage);
        } else {
            binding.questionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Hides or shows the question area while loading; option buttons and images are left to
     * showQuestion.
     */
    public final void setContentVisible(boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for (MathView view : optionViews)
            view.setVisibility(visibility);

        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    /**
     * The check compares drawable objects by reference, not by how they look; whenever the current
     * background is a different object, the selector resource is applied again.
     */
    public final void resetOptionBackground(int index) {
        if (optionButtons.get(index).getBackground() != defaultBackground)
            optionButtons.get(index).setBackgroundResource(R.drawable.options_button_selector);
    }

    /**
     * Only the first selection for each question counts. The colours show at once, while the
     * follow-up runnable is posted with a one-second delay in auto-next mode so the colours stay
     * visible, and with no delay otherwise.
     */
    public final void selectOption(int selectedOption) {
        if (answerLocked) return;
        answerLocked = true;
        showAnswerState(selectedOption);
        handler.postDelayed(new OptionSelectedRunnable(this, selectedOption), AppConfig.isAutoNextQuiz() ? 1000 : 0);
    }

    /**
     * Both selectedOption and the parsed answer are 1-based and must fall in 1 to 5, or the list
     * get throws IndexOutOfBoundsException.
     */
    public final void showAnswerState(int selectedOption) {
        for (int i = 0; i < optionViews.size(); i++)
            resetOptionBackground(i);

        // The answer is parsed with parseInt, so it must be numeric.
        int correctAnswer = Integer.parseInt(currentQuestion.getAnswer());

        // With answer "3" and selection 2, button index 2 turns green and index 1 red. Without
        // solutions, only index 1 gets the selected style, so a correct answer is never revealed.
        if (showSolutions) {
            optionButtons.get(correctAnswer - 1).setBackgroundResource(R.drawable.green_button_normal);
            if (selectedOption != correctAnswer)
                optionButtons.get(selectedOption - 1).setBackgroundResource(R.drawable.red_button_normal);
        } else
            optionButtons.get(selectedOption - 1).setBackgroundResource(R.drawable.selected_button);
    }

    /**
     * Only hands the question and its index to the view model; the screen redraws when its
     * observer fires.
     */
    public final void setCurrentQuestion(QuizQuestionsModel question, int index) {
        this.liveViewModel.setCurrentQuestion(question, index);
    }

    /**
     * Called when the fetch returns, with the full list for this quiz.
     */
    public final void setQuizQuestions(List<? extends QuizQuestionsModel> quizQuestionList) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        // The list is stored as received, through an unchecked cast.
        QuizFragment.this.questions = (List<QuizQuestionsModel>) quizQuestionList;
        // Resets the view model's position before asking it for the next question.
        this.liveViewModel.currentQuestion = -1;

        binding.totalQuestion.setText(quizQuestionList.size() + "");
        binding.quizProgress.setProgress(0);
        // The progress maximum equals the question count, so answering every question fills the
        // bar.
        binding.quizProgress.setMax(quizQuestionList.size());

        binding.quizTitle.setText(examName);

        // The first question is then delivered through the current-question observer.
        this.liveViewModel.loadNextQuestion((List<QuizQuestionsModel>) quizQuestionList);

        setContentVisible(true);
    }

    public final void setupQuestionNav(final List<QuizQuestionsModel> questionsList) {
        this.currentIndex = 0;
        // Matches by id without stopping, so with duplicate ids the last match wins. With no
        // match, the index stays 0.
        for (int i = 0; i < questionsList.size(); i++)
            if (currentQuestion.getId().equals(questionsList.get(i).getId()))
                this.currentIndex = i;

        // Builds the label text, a space, the 1-based position and " / "; the total is written to
        // a separate view by setQuizQuestions.
        binding.questionNumber.setText(getActivity().getResources().getString(R.string.question) + " " + (this.currentIndex + 1) + " / ");

        // These defaults are reset for every question before any saved answer can turn them back
        // on.
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        // Skip shows when the config is not loaded yet or its skip flag is "1".
        binding.skip.setVisibility((!AppConfig.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.getConfig().getQuiz().getSHOW_QUIZ_SKIP_BUTTON())) ? View.VISIBLE : View.GONE);
        QuizQuestionResponseModel quizResponse = null;
        // Looks for a saved response to this question and stops at the first one found.
        for (QuizQuestionResponseModel response : liveViewModel.getAnswers()) {
            // An answered question can offer clear-attempt, repaints its saved choice, may show
            // the explanation and hides skip.
            if (response.getQid().equals(currentQuestion.getId())) {
                quizResponse = response;
                if (!AppConfig.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.getConfig().getQuiz().getSHOW_CLEAR_ATTEMPT()))
                    binding.removeAttempt.setVisibility(View.VISIBLE);
                // A skipped question's response holds option "0", which marks no option.
                if (!"0".equals(response.getOption()))
                    showAnswerState(Integer.parseInt(response.getOption()));
                // The explanation depends on the quiz title's own flag, not on the app config.
                if ("1".equals(quizTitle.getShowExplanation()))
                    binding.explanation.setVisibility(View.VISIBLE);
                binding.skip.setVisibility(View.GONE);
                break;
            }
        }

        // On the last question, or in auto-next mode, next becomes INVISIBLE, which keeps its
        // space in the layout.
        if (this.currentIndex != questionsList.size() - 1 && !AppConfig.isAutoNextQuiz()) {
            // An unanswered question hides next only when the config is loaded and marks selection
            // as mandatory; before the config loads, selection is not required.
            if (quizResponse == null && (AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getQuiz().getMANDATORY_QUIZ_SELECTION())))
                binding.next.setVisibility(View.GONE);
            else binding.next.setVisibility(View.VISIBLE);
        } else binding.next.setVisibility(View.INVISIBLE);

        // The first question hides the previous arrow but keeps its space.
        if (AppConfig.isQuizNavigationEnabled())
            if (this.currentIndex == 0)
                binding.previous.setVisibility(View.INVISIBLE);
            else binding.previous.setVisibility(View.VISIBLE);

        // A new adapter is made on each call from the current answers, so the strip shows the
        // latest answers.
        questionNavAdapter = new QuizNavAdapter(getActivity(), this.host, questionsList, liveViewModel.getAnswers(), currentQuestion);
        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(questionNavAdapter);
        // Scrolls so the current item sits about three places in: index 7 scrolls to position 4.
        // Indexes 0 to 3 need no scroll.
        if (this.currentIndex > 3)
            binding.listQuestionNavigation.scrollToPosition(this.currentIndex - 3);
        questionNavAdapter.notifyDataSetChanged();
    }
}
