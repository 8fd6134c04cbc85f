/*
 * Lists the quizzes of one course. onCreateView binds the layout by hand, and onViewCreated reads
 * the "courseid" argument and asks CourseQuizViewModel to load quizzes with this fragment as the
 * listener. Results arrive in showQuizTitles, which switches between an empty state and the
 * recycler. Adapter callbacks record an attempt as a lead or save the chosen quiz as JSON in
 * preferences.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizAdapter;
import app.ui.binding.DialogChooseImageBinding;
import callbacks.QuizExamListener;
import listeners.QuizTitlesListener;
import kotlin.NotImplementedError;
import app.ui.binding.EmptyStateBinding;
import utils.AppUtils;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;

public final class CourseQuizFragment extends BaseFragment implements QuizTitlesListener, QuizExamListener, QuizAdapter.QuizListener {
    public String courseId;
    public QuizAdapter quizAdapter;
    public DialogChooseImageBinding binding;
    /**
     * Keeps insertion order; cleared in onDestroyView.
     */
    public LinkedHashMap<String, Boolean> expandedQuizzes = new LinkedHashMap<>();


    @Override
    public void onQuizAttempted(final QuizTitleModel data) {
        final QuizTitleModel quizTitleModel = data;
        String id = quizTitleModel.getId();
        // The quiz id must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException for anything else, including null.
        insertLead("Attempted", 5, Integer.parseInt(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared when the view is torn down, so a newly created view starts with an empty map.
        this.expandedQuizzes.clear();
    }

    public void onExamsLoaded(List<? extends QuizExam> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitleModel) {
    }

    @Override
    public void onQuizSaved(QuizTitleModel quizTitleModel) {
        // Stored as JSON under CURRENT_QUIZ_MODEL; apply() writes the change asynchronously.
        preferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    @Override
    public void onQuizTitlesLoaded(List<? extends QuizTitleModel> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_course_quiz, null, false);
        // Holds the id of the first missing view for the exception below; it becomes
        // quiz_list_recycler when the empty-state view exists but the recycler does not.
        int id = R.id.no_data_layout;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding bind = EmptyStateBinding.bind(noDataView);
            int id2 = R.id.quiz_list_recycler;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                // The layout root, the bound empty state, the recycler and the value 3 are passed
                // as given.
                DialogChooseImageBinding dialogChooseImageBinding = new DialogChooseImageBinding((LinearLayout) inflate, bind, recyclerView, 3);
                this.binding = dialogChooseImageBinding;
                LinearLayout root = dialogChooseImageBinding.getRoot();
                return root;
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireArguments throws IllegalStateException when there are no arguments, and
        // String.valueOf turns a missing key into the text "null".
        this.courseId = String.valueOf(requireArguments().getString("courseid"));
        // The view model is scoped to this fragment, and the load reports back through this
        // fragment's listener methods.
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        viewModel.getCourseQuiz(this, this.courseId);
    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> list) {
        // Null or empty shows the "No Quizzes" message and returns before any adapter is built.
        if (AppUtils.isNullOrEmpty(list)) {
            ((EmptyStateBinding) this.binding.noDataLayout).getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.quizListRecyclerView).setVisibility(View.GONE);
            ((TextView) ((EmptyStateBinding) this.binding.noDataLayout).message).setText("No Quizzes");
            return;
        }
        ((EmptyStateBinding) this.binding.noDataLayout).getRoot().setVisibility(View.GONE);
        ((RecyclerView) this.binding.quizListRecyclerView).setVisibility(View.VISIBLE);
        // A new adapter is built on every call, with this fragment as both of its listeners.
        this.quizAdapter = new QuizAdapter(this, this);
        this.quizAdapter.addQuizzes((List) list);
        ((RecyclerView) this.binding.quizListRecyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = (RecyclerView) this.binding.quizListRecyclerView;
        recyclerView.setAdapter(this.quizAdapter);
    }
}
