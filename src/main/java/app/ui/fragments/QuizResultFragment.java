/*
 * Shows a quiz result summary. The constructor scores the answers, grouped by attempt type, and
 * copies every value into the arguments. onViewCreated restores them after recreation, wires
 * clicks, colours the score and shows or hides the accuracy, top scorer, solutions and rank
 * sections from remote config. It then asks QuizMainViewModel for the rank and the popups, with
 * this as the callback. Results return through setRankLoading, showPopup and showTopScorers. The
 * popup dialog built in onViewCreated is dismissed on pause, stop and destroy. openHome picks a
 * home screen from the stored tiles config, or finishes a non-main activity.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickDispatcher;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickListener;
import app.ui.binding.OverviewLayoutBinding;
import app.ui.binding.PopUpDialogBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.mahesh_guruji.R;
import config.AppConfig;
import callbacks.QuizResultCallbacks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.Logger;
import app.navigation.FragmentNavigator;
import androidx.core.content.ContextCompat;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class QuizResultFragment extends BaseFragment implements QuizResultCallbacks {
    public static final int DEFAULT_VALUE = 0;
    public FragmentActivity activity;
    public ProgressDialog progressDialog25;
    public QuizResultFragment fragment;
    public Dialog popupDialog;
    public com.tornevo.core.model.QuizTitleModel quizTitle;
    /**
     * Questions keyed by attempt type; only the correct and wrong lists are read here.
     */
    public HashMap<com.tornevo.core.model.AttemptType, List<QuizQuestionsModel>> answersByType;
    public String examName;
    public OverviewLayoutBinding overviewBinding;
    public PopUpDialogBinding popupBinding;
    public QuizMainViewModel quizMainViewModel;
    /**
     * With marking on, this comes from the quiz title's marks; otherwise it is the constructor
     * argument.
     */
    public int totalMarks;
    /**
     * With marking on this holds a net score, not a count, and can go below zero.
     */
    public int correctCount;
    public Random random;
    public int quizId;
    public int containerId;
    public boolean showAccuracy;
    /**
     * Used as the accuracy denominator.
     */
    public int attempts;

    public QuizResultFragment() {
    }

    public QuizResultFragment(com.tornevo.core.model.QuizTitleModel quizTitle, int totalMarks, boolean showAccuracy, int containerId, HashMap<com.tornevo.core.model.AttemptType, List<QuizQuestionsModel>> answersByType) {
        this.quizTitle = quizTitle;
        this.answersByType = answersByType;
        // parseInt throws NumberFormatException if the title's marks are not a plain integer.
        this.totalMarks = AppConfig.hasMarking() ? Integer.parseInt(quizTitle.getMarks()) : totalMarks;

        // Local with the same name as the field; it is copied into the field and the arguments
        // below.
        int correctCount = 0;

        // Each correct answer adds its score and each wrong one subtracts that same correct score.
        // Example: two correct at 2 and one wrong at 2 give 2 + 2 - 2 = 2. Missing or empty lists
        // are skipped.
        if (AppConfig.hasMarking()) {
            if (!AppUtils.isNullOrEmpty(this.answersByType.get(com.tornevo.core.model.AttemptType.correct))) {
                for (QuizQuestionsModel question : this.answersByType.get(com.tornevo.core.model.AttemptType.correct)) {
                    correctCount += Integer.parseInt(question.getCorrectScore());
                }
            }

            if (!AppUtils.isNullOrEmpty(this.answersByType.get(com.tornevo.core.model.AttemptType.wrong))) {
                for (QuizQuestionsModel question : this.answersByType.get(com.tornevo.core.model.AttemptType.wrong)) {
                    correctCount -= Integer.parseInt(question.getCorrectScore());
                }
            }
        } else {
            // Without marking, the correct list must be present, or size() throws.
            correctCount = answersByType.get(com.tornevo.core.model.AttemptType.correct).size();
        }

        this.correctCount = correctCount;
        this.examName = quizTitle.getExam();
        this.showAccuracy = showAccuracy;
        this.quizId = Integer.parseInt(quizTitle.getId());
        this.containerId = containerId;
        // This is the totalMarks parameter, not the field, so with marking on attempts can differ
        // from this.totalMarks.
        this.attempts = totalMarks;
        // Kept in the arguments too, for when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putSerializable("quizTitle", quizTitle);
        // The map is stored as JSON; onViewCreated parses it back with a TypeToken.
        args.putString("answersByType", new Gson().toJson(answersByType));
        args.putInt("totalMarks", this.totalMarks);
        args.putInt("correctCount", correctCount);
        args.putString("examName", examName);
        args.putBoolean("showAccuracy", showAccuracy);
        args.putInt("quizId", quizId);
        args.putInt("containerId", containerId);
        args.putInt("attempts", attempts);
        setArguments(args);
    }

    /**
     * progressDialog25 is created in onViewCreated, so a call with true must come after that.
     * Dismissing is null-safe.
     */
    public void setRankLoading(boolean isLoading) {
        if (isLoading) {
            this.progressDialog25.setMessage("Calculating Rank...");
            this.progressDialog25.show();
        } else {
            if (this.progressDialog25 != null && this.progressDialog25.isShowing()) {
                this.progressDialog25.dismiss();
            }
        }
    }

    /**
     * activity is assigned in onViewCreated, so this relies on the view having been created.
     */
    public void openHome() {
        if (this.activity instanceof com.tornevo.core.activity.MainActivity) {
            SharedPreferences preferences = this.secondaryPreferences;
            // An absent key gives a null string, which Gson turns into a null model, and that
            // leads to the HomeFragment branch.
            TilesModel tilesModel = new Gson().fromJson(preferences.getString("TILES_CONFIG", null), com.tornevo.core.model.TilesModel.class);
            // HomeFragment5 is used only when a tiles config exists and is active; otherwise plain
            // HomeFragment.
            if (((tilesModel == null ? 1 : 0) == 0) && tilesModel.isActive()) {
                FragmentNavigator.replaceFragment(
                        QuizResultFragment.this.context,
                        com.razorpay.R.id.content,
                        new HomeFragment5(),
                        HomeFragment5.class.getSimpleName()
                );
            } else {
                FragmentNavigator.replaceFragment(
                        QuizResultFragment.this.context,
                        com.razorpay.R.id.content,
                        new HomeFragment(),
                        "HomeFragment"
                );
            }
        } else {
            // Outside MainActivity there is no home to swap in, so the hosting activity is closed
            // instead.
            this.activity.finish();
        }
    }

    /**
     * Null-safe, because the lifecycle callbacks below can run when no dialog was ever built.
     */
    public void dismissPopup() {
        if (this.popupDialog != null && this.popupDialog.isShowing()) {
            this.popupDialog.dismiss();
        }
    }

    /**
     * Does nothing for a null or empty list.
     */
    public void showPopup(ArrayList<com.tornevo.core.model.PopUpModel> popups) {
        if (!AppUtils.isNullOrEmpty(popups)) {
            // Uniform pick: with 3 popups, nextInt(3) yields 0, 1 or 2. random is set in
            // onViewCreated.
            final com.tornevo.core.model.PopUpModel popUpModel = popups.get(this.random.nextInt(popups.size()));
            // The dialog is shown only when both title and image link are non-empty. The close and
            // card click listeners after this block are attached in either case.
            if (!popUpModel.getTitle().isEmpty() && !popUpModel.getImageLink().isEmpty()) {
                ((TextView) this.popupBinding.title).setText(popUpModel.getTitle());
                // Without a context the image load is skipped, but the dialog is still shown with
                // its title.
                if (this.context != null) {
                    ((RequestBuilder) Glide
                            .with(this.context)
                            .load(popUpModel.getImageLink())
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into((ImageView) this.popupBinding.image);
                }

                this.popupDialog.show();
            }

            ((ImageView) this.popupBinding.closeButton).setOnClickListener(new ActionClickListener2(this, 1));
            ((CardView) this.popupBinding.layout).setOnClickListener(new ClickDispatcher(this, popUpModel, 18));

        }
    }

    public void showTopScorers(List<TopScorerItem> topScorers) {
        Logger.log(topScorers.toString());
        // The top scorer screen goes into the container id given at construction.
        FragmentNavigator.addFragment(this.context, this.containerId, new QuizTopScorerFragment(this.quizTitle, topScorers), "QuizTopScorerFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds views by hand. Each id is checked in a fixed order and viewId keeps the last one
        // tried, so if R.id.rank is absent the chain falls through with viewId equal to R.id.rank.
        View view = inflater.inflate(R.layout.fragment_over_view, container, false);

        int viewId;

        viewId = R.id.accuracy;
        TextView accuracy = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (accuracy != null) {
            viewId = R.id.accuracy_layout;
            LinearLayout accuracyLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);

            if (accuracyLayout != null) {
                viewId = R.id.attempt_another_quiz;
                RelativeLayout attemptAnotherQuiz = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);

                if (attemptAnotherQuiz != null) {
                    viewId = R.id.back_to_home;
                    RelativeLayout backToHome = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);

                    if (backToHome != null) {
                        viewId = R.id.bottom_button_holder;

                        RelativeLayout bottomButtonHolder = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (bottomButtonHolder != null) {
                            viewId = R.id.homeIcon;

                            ImageView homeIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                            if (homeIcon != null) {
                                viewId = R.id.main_layout;

                                RelativeLayout mainLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                if (mainLayout != null) {
                                    viewId = R.id.overview_image;

                                    ImageView overviewImage = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                    if (overviewImage != null) {
                                        viewId = R.id.rank;

                                        TextView rank = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                        if (rank != null) {
                                            viewId = R.id.rank_layout;

                                            LinearLayout rankLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                            if (rankLayout != null) {
                                                viewId = R.id.review;

                                                TextView review = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                if (review != null) {
                                                    viewId = R.id.score;

                                                    TextView score = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                    if (score != null) {
                                                        viewId = R.id.share_layout;

                                                        LinearLayout shareLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                        if (shareLayout != null) {
                                                            viewId = R.id.test_label;

                                                            TextView testLabel = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                            if (testLabel != null) {
                                                                viewId = R.id.test_layout;

                                                                LinearLayout testLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                if (testLayout != null) {
                                                                    viewId = R.id.test_series_button;

                                                                    LinearLayout testSeriesButton = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                    if (testSeriesButton != null) {
                                                                        viewId = R.id.top_scorer;

                                                                        LinearLayout topScorer = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                        if (topScorer != null) {
                                                                            viewId = R.id.view_solutions;

                                                                            LinearLayout viewSolutions = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                            if (viewSolutions != null) {
                                                                                viewId = R.id.your_rank;

                                                                                TextView yourRank = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                                if (yourRank != null) {
                                                                                    viewId = R.id.your_score;

                                                                                    TextView yourScore = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                                    if (yourScore != null) {
                                                                                        // The layout's root view must be a FrameLayout for
                                                                                        // this cast to succeed.
                                                                                        FrameLayout rootView = (FrameLayout) view;
                                                                                        this.overviewBinding = new OverviewLayoutBinding(
                                                                                                (FrameLayout) rootView,
                                                                                                accuracy,
                                                                                                accuracyLayout,
                                                                                                attemptAnotherQuiz,
                                                                                                backToHome,
                                                                                                mainLayout,
                                                                                                overviewImage,
                                                                                                rank,
                                                                                                review,
                                                                                                score,
                                                                                                shareLayout,
                                                                                                testSeriesButton,
                                                                                                topScorer,
                                                                                                viewSolutions,
                                                                                                yourRank
                                                                                        );
                                                                                        return rootView;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the first missing id into its full resource name for the exception message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Together with onPause and onStop, this closes the popup whenever the fragment leaves the
        // foreground; repeated calls are harmless.
        dismissPopup();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPopup();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPopup();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields are set before any view model call below, so the callbacks can rely on
        // them.
        this.activity = getActivity();
        this.fragment = this;
        this.random = new Random();
        // quizTitle is null only after the no-argument constructor, that is, when the system
        // recreated the fragment; the values are then read back from the arguments.
        if (this.quizTitle == null && getArguments() != null) {
            Bundle args = getArguments();
            this.quizTitle = (QuizTitleModel) args.getSerializable("quizTitle");
            // The TypeToken keeps the generic map type, so enum keys and question lists are
            // rebuilt from JSON.
            this.answersByType = new Gson().fromJson(args.getString("answersByType"), new TypeToken<HashMap<AttemptType, List<QuizQuestionsModel>>>() {}.getType());
            this.totalMarks = args.getInt("totalMarks");
            this.correctCount = args.getInt("correctCount");
            this.examName = args.getString("examName");
            this.showAccuracy = args.getBoolean("showAccuracy");
            this.quizId = args.getInt("quizId");
            this.containerId = args.getInt("containerId");
            this.attempts = args.getInt("attempts");
        }

        QuizLiveViewModel quizViewModel =
                new ViewModelProvider(this).get(QuizLiveViewModel.class);
        this.quizMainViewModel =
                new ViewModelProvider(this).get(QuizMainViewModel.class);

        // Both dialogs need the context, so they are built here rather than in the constructor.
        this.progressDialog25 = new ProgressDialog(this.context);
        this.popupDialog = new Dialog(this.context);

        // The popup content is inflated once here and reused by every showPopup call.
        this.popupBinding = PopUpDialogBinding.inflate(getLayoutInflater());

        // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        this.popupDialog.requestWindowFeature(1);
        ((Window) Objects.requireNonNull(this.popupDialog.getWindow())).setBackgroundDrawable(new ColorDrawable(-1));
        // -1 on the previous line is the ARGB int 0xFFFFFFFF, an opaque white background.
        this.popupDialog.setContentView((RelativeLayout) this.popupBinding.root);


        // overviewBinding is filled in onCreateView, which runs before this.
        this.overviewBinding.backToHome.setOnClickListener(new ClickListener(this, 24));
        this.overviewBinding.attemptAnotherQuiz.setOnClickListener(new ClickDispatcher4(this, 26));


        this.overviewBinding.testSeriesButton.setOnClickListener(new ClickListener5(this, 0));

        // Integer division: totalMarks 10 gives 5, so a score of 5 is "bad" and 6 is "good";
        // totalMarks 7 gives 3, so 4 counts as good.
        int middleScore = this.totalMarks / 2;
        if (this.correctCount <= middleScore) {
            this.overviewBinding.overviewImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            this.overviewBinding.score.setTextColor(ContextCompat.getColor(this.context, R.color.red_500));
            this.overviewBinding.review.setText(this.context.getResources().getString(R.string.bad_score_overview));
        } else {
            this.overviewBinding.overviewImage.setImageResource(R.drawable.good_score);
            this.overviewBinding.score.setTextColor(ContextCompat.getColor(this.context, R.color.green_400));
            this.overviewBinding.review.setText(this.context.getResources().getString(R.string.good_score_overview));
        }
        // Shown as score over total, for example "6/10"; with marking the score can be negative.
        this.overviewBinding.score.setText((this.correctCount + "/") + this.totalMarks);


        // Accuracy, top scorer and rank default to hidden, and solutions to shown, unless the quiz
        // feature is enabled; then each flag is on only for the value "1".
        boolean isAccuracyEnabled = false;
        if (AppConfig.isQuizFeatureEnabled()) {
            isAccuracyEnabled = "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_SHOW_ACCURACY());
        }
        if (isAccuracyEnabled) {
            this.overviewBinding.accuracyLayout.setVisibility(View.VISIBLE);
            // Integer percentage of correct answers over attempts: 7 correct of 10 shows "70%".
            // The correct list must exist and attempts must be nonzero here.
            this.overviewBinding.accuracy.setText(((this.answersByType.get(com.tornevo.core.model.AttemptType.correct).size() * 100) / this.attempts) + "%");
        } else {
            this.overviewBinding.accuracyLayout.setVisibility(View.GONE);
        }


        boolean showTopScorer = false;
        if (AppConfig.isQuizFeatureEnabled()) {
            showTopScorer = "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_TOP_SCORER());
        }
        if (showTopScorer) {
            this.overviewBinding.topScorer.setVisibility(View.VISIBLE);
            this.overviewBinding.topScorer.setOnClickListener(new ClickListener3(this, 1));
        } else {
            this.overviewBinding.topScorer.setVisibility(View.GONE);
        }


        boolean isSolutionsEnabled = true;
        if (AppConfig.isQuizFeatureEnabled()) {
            isSolutionsEnabled = "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_SOLUTIONS_ENABLED());
        }
        if (isSolutionsEnabled) {
            this.overviewBinding.viewSolutions.setVisibility(View.VISIBLE);
        } else {
            this.overviewBinding.viewSolutions.setVisibility(View.GONE);
        }
        this.overviewBinding.viewSolutions.setOnClickListener(new OnClickDispatcher(this, 5));
        this.overviewBinding.shareLayout.setOnClickListener(new ActionClickListener(this, 7));
        // A null listener still makes the layout clickable, so taps on it are consumed instead of
        // reaching views beneath.
        this.overviewBinding.mainLayout.setOnClickListener(null);

        boolean isRankEnabled = false;
        if (AppConfig.isQuizFeatureEnabled()) {
            isRankEnabled = "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_RANK_ENABLED());
        }
        if (isRankEnabled) {
            this.overviewBinding.yourRank.setVisibility(View.VISIBLE);
            this.overviewBinding.rank.setVisibility(View.VISIBLE);
            // Only logs the total; the rank text itself is filled by the callback.
            Logger.log("Total : %s", this.totalMarks);
        } else {
            this.overviewBinding.yourRank.setVisibility(View.GONE);
            this.overviewBinding.rank.setVisibility(View.GONE);
        }
        // Rank is requested even when the rank views are hidden; the result arrives through the
        // QuizResultCallbacks methods.
        this.quizMainViewModel.getQuizRank(this.quizId, this.loginManager.getUserId(), this.correctCount, this.totalMarks, this);
        this.quizMainViewModel.getPopups(this);
    }
}
