/*
 * Collects the views of the quiz layout into one object. inflate() inflates the layout, and bind()
 * looks up thirty-seven views and one included ads layout by ID, then calls the full constructor.
 * Lookups follow a fixed order, and the first missing ID ends binding with a NullPointerException
 * naming it. A second constructor builds the object from rootView, the ads binding and
 * thirty-three other views, then fills the last four fields by reusing views passed for other
 * fields, so on that path several fields share one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import io.github.kexanie.library.MathView;

/**
 * Views of R.layout.quiz.
 */
public final class QuizBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * explanation, option1 to option5, questionText and solution are the eight MathView fields,
     * each found by its own ID.
     */
    @NonNull
    public final MathView explanation;

    @NonNull
    public final RecyclerView listQuestionNavigation;

    /**
     * Found at R.id.loading_bar; when the second constructor is used, loadingView holds this same
     * ProgressBar.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView next;

    /**
     * option1 to option5 come from R.id.option_1 to option_5, and optionButtonN and optionImageN
     * come from option_button_N and option_image_N with the same N.
     */
    @NonNull
    public final MathView option1;

    @NonNull
    public final MathView option2;

    @NonNull
    public final MathView option3;

    @NonNull
    public final MathView option4;

    @NonNull
    public final MathView option5;

    @NonNull
    public final LinearLayout optionButton1;

    @NonNull
    public final LinearLayout optionButton2;

    @NonNull
    public final LinearLayout optionButton3;

    @NonNull
    public final LinearLayout optionButton4;

    @NonNull
    public final LinearLayout optionButton5;

    @NonNull
    public final ImageView optionImage1;

    @NonNull
    public final ImageView optionImage2;

    @NonNull
    public final ImageView optionImage3;

    @NonNull
    public final ImageView optionImage4;

    @NonNull
    public final ImageView optionImage5;

    @NonNull
    public final ImageView previous;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final TextView questionNumber;

    @NonNull
    public final MathView questionText;

    /**
     * From R.id.quiz_progress; on the second-constructor path progressBar points to this same bar,
     * so changes through either field affect one view.
     */
    @NonNull
    public final ProgressBar quizProgress;

    /**
     * Shared with clearResponseView when the second constructor builds the object.
     */
    @NonNull
    public final TextView removeAttempt;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView skip;

    @NonNull
    public final MathView solution;

    @NonNull
    public final LinearLayout solutionLayout;

    /**
     * On the second-constructor path submitButton holds this same TextView.
     */
    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView totalQuestion;

    /**
     * Typed View; bind() takes the view at R.id.clear_response_view, while the second constructor
     * stores removeAttempt here.
     */
    @NonNull
    public final View clearResponseView;

    /**
     * A nested AdsBinding rather than a view, built by AdsBinding.bind on the view found at
     * R.id.ads.
     */
    @NonNull
    public final AdsBinding ads;

    @NonNull
    public final TextView quizTitle;

    /**
     * bind() fills this from R.id.loading_view; the second constructor stores loadingBar here
     * instead.
     */
    @NonNull
    public final View loadingView;

    /**
     * bind() looks this up at R.id.progressBar, separately from quiz_progress; the second
     * constructor reuses quizProgress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * From R.id.submit_button via bind(); the second constructor reuses submit, so on that path
     * this field is a TextView.
     */
    @NonNull
    public final View submitButton;

    /**
     * bind() calls this with every view already non-null. Parameters follow the field order, which
     * differs from the second constructor, where ads comes second and quizTitle sits between
     * quizProgress and removeAttempt, so arguments cannot be moved between the two unchanged.
     */
    public QuizBinding(@NonNull LinearLayout rootView, @NonNull MathView explanation, @NonNull RecyclerView listQuestionNavigation, @NonNull ProgressBar loadingBar, @NonNull ImageView next, @NonNull MathView option1, @NonNull MathView option2, @NonNull MathView option3, @NonNull MathView option4, @NonNull MathView option5, @NonNull LinearLayout optionButton1, @NonNull LinearLayout optionButton2, @NonNull LinearLayout optionButton3, @NonNull LinearLayout optionButton4, @NonNull LinearLayout optionButton5, @NonNull ImageView optionImage1, @NonNull ImageView optionImage2, @NonNull ImageView optionImage3, @NonNull ImageView optionImage4, @NonNull ImageView optionImage5, @NonNull ImageView previous, @NonNull ImageView questionImage, @NonNull TextView questionNumber, @NonNull MathView questionText, @NonNull ProgressBar quizProgress, @NonNull TextView removeAttempt, @NonNull ScrollView scrollView, @NonNull TextView skip, @NonNull MathView solution, @NonNull LinearLayout solutionLayout, @NonNull TextView submit, @NonNull TextView time, @NonNull TextView totalQuestion, @NonNull View clearResponseView, @NonNull AdsBinding ads, @NonNull TextView quizTitle, @NonNull View loadingView, @NonNull ProgressBar progressBar, @NonNull View submitButton) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.listQuestionNavigation = listQuestionNavigation;
        this.loadingBar = loadingBar;
        this.next = next;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.quizProgress = quizProgress;
        this.removeAttempt = removeAttempt;
        this.scrollView = scrollView;
        this.skip = skip;
        this.solution = solution;
        this.solutionLayout = solutionLayout;
        this.submit = submit;
        this.time = time;
        this.totalQuestion = totalQuestion;
        this.clearResponseView = clearResponseView;
        this.ads = ads;
        this.quizTitle = quizTitle;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    /**
     * Fills thirty-five fields from its arguments and derives the other four from them; for
     * example, hiding loadingView then hides the same ProgressBar as loadingBar.
     */
    public QuizBinding(LinearLayout rootView, AdsBinding ads, MathView explanation, RecyclerView listQuestionNavigation, ProgressBar loadingBar, ImageView next, MathView option1, MathView option2, MathView option3, MathView option4, MathView option5, LinearLayout optionButton1, LinearLayout optionButton2, LinearLayout optionButton3, LinearLayout optionButton4, LinearLayout optionButton5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, ImageView optionImage5, ImageView previous, ImageView questionImage, TextView questionNumber, MathView questionText, ProgressBar quizProgress, TextView quizTitle, TextView removeAttempt, ScrollView scrollView, TextView skip, MathView solution, LinearLayout solutionLayout, TextView submit, TextView time, TextView totalQuestion) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.listQuestionNavigation = listQuestionNavigation;
        this.loadingBar = loadingBar;
        this.next = next;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.quizProgress = quizProgress;
        this.removeAttempt = removeAttempt;
        this.scrollView = scrollView;
        this.skip = skip;
        this.solution = solution;
        this.solutionLayout = solutionLayout;
        this.submit = submit;
        this.time = time;
        this.totalQuestion = totalQuestion;
        // Both fields name one view, so a click listener set through clearResponseView replaces
        // the one set through removeAttempt.
        this.clearResponseView = removeAttempt;
        this.ads = ads;
        this.quizTitle = quizTitle;
        // loadingView receives the loading_bar ProgressBar, so its visibility and loadingBar's are
        // the same setting.
        this.loadingView = loadingBar;
        // Progress set through progressBar or quizProgress shows on the same bar.
        this.progressBar = quizProgress;
        // submitButton is the submit TextView here, whereas bind() fills it from
        // R.id.submit_button.
        this.submitButton = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the quiz layout's top view gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params only; the view is not added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the quiz layout's top view; attaching to
        // the parent is done by hand below.
        View root = inflater.inflate(R.layout.quiz, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static QuizBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so the throw after the block names exactly the view
        // that was missing.
        missingId: {
            // explanation is checked first; when several views are missing, only the earliest in
            // this order is reported.
            id = R.id.explanation;
            MathView explanation = rootView.findViewById(id);
            if (explanation == null) {
                break missingId;
            }
            id = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = rootView.findViewById(id);
            if (listQuestionNavigation == null) {
                break missingId;
            }
            id = R.id.loading_bar;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.next;
            ImageView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }
            id = R.id.option_1;
            MathView option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.option_2;
            MathView option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.option_3;
            MathView option3 = rootView.findViewById(id);
            if (option3 == null) {
                break missingId;
            }
            id = R.id.option_4;
            MathView option4 = rootView.findViewById(id);
            if (option4 == null) {
                break missingId;
            }
            id = R.id.option_5;
            MathView option5 = rootView.findViewById(id);
            if (option5 == null) {
                break missingId;
            }
            id = R.id.option_button_1;
            LinearLayout optionButton1 = rootView.findViewById(id);
            if (optionButton1 == null) {
                break missingId;
            }
            id = R.id.option_button_2;
            LinearLayout optionButton2 = rootView.findViewById(id);
            if (optionButton2 == null) {
                break missingId;
            }
            id = R.id.option_button_3;
            LinearLayout optionButton3 = rootView.findViewById(id);
            if (optionButton3 == null) {
                break missingId;
            }
            id = R.id.option_button_4;
            LinearLayout optionButton4 = rootView.findViewById(id);
            if (optionButton4 == null) {
                break missingId;
            }
            id = R.id.option_button_5;
            LinearLayout optionButton5 = rootView.findViewById(id);
            if (optionButton5 == null) {
                break missingId;
            }
            id = R.id.option_image_1;
            ImageView optionImage1 = rootView.findViewById(id);
            if (optionImage1 == null) {
                break missingId;
            }
            id = R.id.option_image_2;
            ImageView optionImage2 = rootView.findViewById(id);
            if (optionImage2 == null) {
                break missingId;
            }
            id = R.id.option_image_3;
            ImageView optionImage3 = rootView.findViewById(id);
            if (optionImage3 == null) {
                break missingId;
            }
            id = R.id.option_image_4;
            ImageView optionImage4 = rootView.findViewById(id);
            if (optionImage4 == null) {
                break missingId;
            }
            id = R.id.option_image_5;
            ImageView optionImage5 = rootView.findViewById(id);
            if (optionImage5 == null) {
                break missingId;
            }
            id = R.id.previous;
            ImageView previous = rootView.findViewById(id);
            if (previous == null) {
                break missingId;
            }
            id = R.id.question_image;
            ImageView questionImage = rootView.findViewById(id);
            if (questionImage == null) {
                break missingId;
            }
            id = R.id.question_number;
            TextView questionNumber = rootView.findViewById(id);
            if (questionNumber == null) {
                break missingId;
            }
            id = R.id.question_text;
            MathView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.quiz_progress;
            ProgressBar quizProgress = rootView.findViewById(id);
            if (quizProgress == null) {
                break missingId;
            }
            id = R.id.remove_attempt;
            TextView removeAttempt = rootView.findViewById(id);
            if (removeAttempt == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.skip;
            TextView skip = rootView.findViewById(id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.solution;
            MathView solution = rootView.findViewById(id);
            if (solution == null) {
                break missingId;
            }
            id = R.id.solution_layout;
            LinearLayout solutionLayout = rootView.findViewById(id);
            if (solutionLayout == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.total_question;
            TextView totalQuestion = rootView.findViewById(id);
            if (totalQuestion == null) {
                break missingId;
            }
            id = R.id.clear_response_view;
            View clearResponseView = rootView.findViewById(id);
            if (clearResponseView == null) {
                break missingId;
            }
            // The ads include is found as a raw view first and wrapped only once its presence is
            // confirmed, so a missing include is reported by its own ID.
            id = R.id.ads;
            View adsView = rootView.findViewById(id);
            if (adsView == null) {
                break missingId;
            }
            // AdsBinding.bind runs before the remaining lookups; if quizTitle or a later view is
            // then missing, this binding is discarded when the exception is thrown.
            AdsBinding ads = AdsBinding.bind(adsView);
            id = R.id.quiz_title;
            TextView quizTitle = rootView.findViewById(id);
            if (quizTitle == null) {
                break missingId;
            }
            id = R.id.loading_view;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.submit_button;
            View submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            // Requires a LinearLayout top view or throws ClassCastException; arguments must stay
            // in the full constructor's order, where ads follows clearResponseView.
            return new QuizBinding((LinearLayout) rootView, explanation, listQuestionNavigation, loadingBar, next, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, previous, questionImage, questionNumber, questionText, quizProgress, removeAttempt, scrollView, skip, solution, solutionLayout, submit, time, totalQuestion, clearResponseView, ads, quizTitle, loadingView, progressBar, submitButton);
        }
        // For example, a layout without submit_button yields a message ending in id/submit_button
        // after every earlier lookup has passed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
