/*
 * Shows one test question with its solution: question text and images, the answer options with the
 * answer numbers, the solution as HTML or math markup, and buttons for previous, next, video
 * solution and report. The full constructor stores the question, its solution, the whole question
 * list, this question's index and all solutions, and also writes each into the arguments as JSON.
 * After recreation, onViewCreated decodes those arguments back into the fields. onCreateView binds
 * every required view into a TestFullSolutionBinding, and onViewCreated sets listeners and web
 * view settings. populateViews then fills the views from question and solution. The click
 * listeners are given this fragment and a numeric code.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.adapter.ConsumeLongClickListener;
import app.adapter.TestOptionAdapter2;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import logging.Logger;
import app.ui.binding.TestFullSolutionBinding;
import utils.AppUtils;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public class TestSolutionFragment extends BasePaymentFragment {

    public TestFullSolutionBinding binding;
    public TestViewModel viewModel;
    /**
     * Whole question list; its size decides whether the next button is shown.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Zero-based position of this question in questions, compared with START_POSITION and size-1
     * to hide previous and next.
     */
    public int questionIndex = 0;
    public static final int START_POSITION = 0;
    public String pendingText = "";

    /**
     * Used when Android recreates this fragment; onViewCreated reads the question back from the
     * arguments. Built this way with none, onViewCreated skips populateViews and the views stay as
     * inflated.
     */
    public TestSolutionFragment() {}

    public TestSolutionFragment(
            TestQuestionModel question,
            TestQuestionSolutionModel solution,
            List<TestQuestionModel> questions,
            int questionIndex,
            ArrayList<TestQuestionSolutionModel> solutions) {
        this.question = question;
        // A null solution becomes an empty model, so the solution field and its stored argument
        // are never null after this constructor.
        if(solution == null) {
            this.solution = new TestQuestionSolutionModel();
        } else {
            this.solution = solution;
        }
        this.questions = questions;
        this.questionIndex = questionIndex;
        this.solutions = solutions;
        // Each value is stored as JSON so onViewCreated can rebuild the state when Android
        // recreates the fragment through the no-argument constructor and restores these arguments.
        Bundle args = new Bundle();
        args.putString("question", new Gson().toJson(question));
        args.putString("solution", new Gson().toJson(this.solution));
        args.putString("questions", new Gson().toJson(questions));
        args.putInt("questionIndex", questionIndex);
        args.putString("solutions", new Gson().toJson(solutions));
        setArguments(args);
    }

    /**
     * Null after recreation until onViewCreated decodes them from the arguments.
     */
    public TestQuestionModel question;
    public TestQuestionSolutionModel solution;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_full_solution, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.full_solution;
        TextView fullSolution = (TextView) ViewBindings.findChildViewById(view, id);
        if (fullSolution != null) {
            id = R.id.next;
            TextView next = (TextView) ViewBindings.findChildViewById(view, id);
            if (next != null) {
                id = R.id.previous;
                TextView previous = (TextView) ViewBindings.findChildViewById(view, id);
                if (previous != null) {
                    id = R.id.question_image;
                    ImageView questionImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (questionImage != null) {
                        id = R.id.question_image2;
                        ImageView questionImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (questionImage2 != null) {
                            id = R.id.question_image3;
                            ImageView questionImage3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (questionImage3 != null) {
                                id = R.id.question_number;
                                TextView questionNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                if (questionNumber != null) {
                                    id = R.id.question_text;
                                    AdvancedWebView questionText = (AdvancedWebView) ViewBindings.findChildViewById(view, id);
                                    if (questionText != null) {
                                        id = R.id.question_text_maths;
                                        MathView questionTextMaths = (MathView) ViewBindings.findChildViewById(view, id);
                                        if (questionTextMaths != null) {
                                            id = R.id.solutionImage1;
                                            ImageView solutionImage1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (solutionImage1 != null) {
                                                id = R.id.solutionImage2;
                                                ImageView solutionImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (solutionImage2 != null) {
                                                    id = R.id.solution_text;
                                                    AdvancedWebView solutionText = (AdvancedWebView) ViewBindings.findChildViewById(view, id);
                                                    if (solutionText != null) {
                                                        id = R.id.solution_text_maths;
                                                        MathView solutionTextMaths = (MathView) ViewBindings.findChildViewById(view, id);
                                                        if (solutionTextMaths != null) {
                                                            id = R.id.test_option_list;
                                                            RecyclerView testOptionList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (testOptionList != null) {
                                                                id = R.id.test_report;
                                                                ImageView testReport = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (testReport != null) {
                                                                    id = R.id.view_video_solution;
                                                                    TextView viewVideoSolution = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (viewVideoSolution != null) {
                                                                        NestedScrollView root = (NestedScrollView) view;
                                                                        // Arguments must follow the binding constructor's
                                                                        // order; the root is the scroll view itself.
                                                                        binding = new TestFullSolutionBinding(root, next, previous,
                                                                                questionImage, questionImage2, questionImage3,
                                                                                questionNumber, questionText, questionTextMaths,
                                                                                solutionImage1, solutionImage2, solutionText,
                                                                                solutionTextMaths, testOptionList, testReport,
                                                                                viewVideoSolution);
                                                                        return root;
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
        // id holds the first view that was not found, e.g. a missing solution_text_maths is named
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);

        // Each button listener gets this fragment to act on and a code; previous and next use
        // different listener classes.
        binding.previous.setOnClickListener(new ClickDispatcher4(this, 28));

        binding.next.setOnClickListener(new ClickListener5(this, 1));
        binding.viewVideoSolution.setOnClickListener(new ActionClickListener2(this, 4));

        // Both math views are initialised here, before populateViews sets text on either.
        binding.solutionTextMaths.init();
        binding.questionTextMaths.init();

        // Both web views get the same mobile browser user agent, and a wide viewport only when the
        // config enables it.
        binding.solutionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solutionText.getSettings().setUseWideViewPort(AppConfig.isWideViewPortEnabled());
        binding.questionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.questionText.getSettings().setUseWideViewPort(AppConfig.isWideViewPortEnabled());

        // The report icon shows when the config is not loaded, or when it is loaded and its flag
        // equals "1"; a loaded "0" hides it.
        boolean showReport = AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getTest().getSHOW_REPORT_IN_FULL_SOLUTION()) : true;
        binding.testReport.setVisibility(showReport ? View.VISIBLE : View.GONE);

        // Restores only when the constructor did not set question, i.e. after recreation; on first
        // creation the fields already hold these values.
        if (question == null && getArguments() != null) {
            question = new Gson().fromJson(getArguments().getString("question"), TestQuestionModel.class);
            solution = new Gson().fromJson(getArguments().getString("solution"), TestQuestionSolutionModel.class);
            // The TypeToken keeps the element type, so Gson builds TestQuestionModel items rather
            // than plain maps.
            questions = new Gson().fromJson(getArguments().getString("questions"), new TypeToken<List<TestQuestionModel>>() {}.getType());
            questionIndex = getArguments().getInt("questionIndex");
            solutions = new Gson().fromJson(getArguments().getString("solutions"), new TypeToken<ArrayList<TestQuestionSolutionModel>>() {}.getType());
        }
        // With neither a question nor arguments, the views stay as inflated.
        if(question!=null) {
            populateViews();
        }
    }

    public final void populateViews() {

        // Every image is hidden and cleared first, so nothing from an earlier fill remains; only
        // images with a non-blank link are shown again.
        binding.question_image.setVisibility(View.GONE);
        binding.question_image2.setVisibility(View.GONE);
        binding.question_image3.setVisibility(View.GONE);
        binding.solutionImage1.setVisibility(View.GONE);
        binding.solutionImage2.setVisibility(View.GONE);

        binding.question_image.setImageDrawable(null);
        binding.question_image2.setImageDrawable(null);
        binding.question_image3.setImageDrawable(null);
        binding.solutionImage1.setImageDrawable(null);
        binding.solutionImage2.setImageDrawable(null);

        // The label uses the question's own number, e.g. "Question 5", not questionIndex.
        binding.questionNumber.setText(new StringBuilder().append("Question ").append(question.getQuestionNumber()).toString());

        if(!AppUtils.isBlank(question.getImageLink1())) {
            binding.question_image.setVisibility(View.VISIBLE);
            // Glide.with(this) ties each image load to this fragment's lifecycle.
            Glide.with(this)
                    .load(question.getImageLink1())
                    .into(binding.question_image);
        }

        if(!AppUtils.isBlank(question.getImageLink2())) {
            binding.question_image2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(question.getImageLink2())
                    .into(binding.question_image2);
        }

        if(!AppUtils.isBlank(question.getImageLink3())) {
            binding.question_image3.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(question.getImageLink3())
                    .into(binding.question_image3);
        }

        // Solution images follow the same rule as question images: a blank link leaves the view
        // hidden.
        if(!AppUtils.isBlank(this.solution.getSolution_image_1())) {
            binding.solutionImage1.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(this.solution.getSolution_image_1())
                    .into(binding.solutionImage1);
        }

        if(!AppUtils.isBlank(this.solution.getSolution_image_2())) {
            binding.solutionImage2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(this.solution.getSolution_image_2())
                    .into(binding.solutionImage2);
        }

        // The answer is a comma list of option numbers, e.g. "2,4" gives [2, 4]; each part must be
        // a bare integer, since a space or an empty answer makes parseInt throw.
        String[] strArray = question.getAnswer().split(",");
        final ArrayList<Integer> options = new ArrayList<>();
        for(String option : strArray) {
            options.add(Integer.parseInt(option));
        }

        // The adapter gets its own copy of the options list together with the answer numbers.
        TestOptionAdapter2 optionAdapter = new TestOptionAdapter2(new ArrayList<>(question.getTestOptionModelArrayList()), getContext(), options);
        binding.testOptionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.testOptionList.setAdapter(optionAdapter);

        // Joins heading, directive and question with <br/> only between non-blank parts; e.g.
        // heading "Read", no directive, question "Q?" gives "Read<br/>Q?".
        String text = "";
        if(!AppUtils.isBlank(question.getQuestionHeading())) {
            text = question.getQuestionHeading();
        }
        if(!AppUtils.isBlank(question.getDirective())) {
            if (!AppUtils.isBlank(text))
                text += "<br/>";
            text += question.getDirective();
        }
        if(!AppUtils.isBlank(question.getQuestion())) {
            if (!AppUtils.isBlank(text))
                text += "<br/>";
            text += question.getQuestion();
        }

        // The question always goes to the HTML web view here; the math view for the question stays
        // hidden.
        if(question != null && text != null) {
            binding.questionText.setVisibility(View.VISIBLE);
            binding.questionTextMaths.setVisibility(View.GONE);
            binding.questionText.loadHtml(text);
            binding.questionText.setOnLongClickListener(ConsumeLongClick.INSTANCE);
        }

        Logger.log("Solution : " + solution.toString());
        // Solution text with a closing </math> tag goes to the math view, anything else is loaded
        // as HTML; the solution text must not be null.
        if(solution.getSolutionText().contains("</math>")) {
            binding.solutionText.setVisibility(View.GONE);
            binding.solutionTextMaths.setVisibility(View.VISIBLE);
            binding.solutionTextMaths.setText(solution.getSolutionText());
            binding.solutionTextMaths.setOnLongClickListener(ConsumeLongClickListener.CONSUME_AND_LOG);
        } else {
            binding.solutionText.setVisibility(View.VISIBLE);
            binding.solutionTextMaths.setVisibility(View.GONE);
            binding.solutionText.loadHtml(solution.getSolutionText());
            binding.solutionText.setOnLongClickListener(ConsumeLongClick.INSTANCE);
        }

        // The video button appears only when the solution has a non-blank video value.
        if(AppUtils.isBlank(solution.getSolutionVideo())) {
            binding.viewVideoSolution.setVisibility(View.GONE);
        } else {
            binding.viewVideoSolution.setVisibility(View.VISIBLE);
        }

        // Index 0 hides previous and index size-1 hides next, so a single-question list hides
        // both.
        if(questionIndex == START_POSITION) {
            binding.previous.setVisibility(View.GONE);
        } else {
            binding.previous.setVisibility(View.VISIBLE);
        }

        if(questionIndex == this.questions.size()-1) {
            binding.next.setVisibility(View.GONE);
        } else {
            binding.next.setVisibility(View.VISIBLE);
        }

        // The report listener is set again on each fill, replacing the previous one.
        binding.testReport.setOnClickListener(new ClickDispatcher3(this,25));
    }

}
