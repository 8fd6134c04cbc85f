package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuestionAdapter;
import app.callbacks.ActivityRunnable;
import app.interfaces.QuestionListener;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a test result: the questions of one kind (all, correct, wrong or unattempted), ten
 * at a time; reaching the end of the list loads the next ten. extraQuestions holds the same
 * questions in the second language, in the same order, or nothing when the test has none.
 */
public class TestQuestionsFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public static final int PAGE_SIZE = 10;

    public QuestionListener listener;
    public List<NewTestQuestionCombinedModel> questions = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> extraQuestions = new ArrayList<>();
    public QuestionAdapter adapter;
    public RecyclerView recyclerView;
    public boolean isLoading;

    public TestQuestionsFragment() {
    }

    public TestQuestionsFragment(QuestionListener listener, List<NewTestQuestionCombinedModel> questions, List<NewTestQuestionCombinedModel> extraQuestions) {
        this.listener = listener;
        this.questions = questions;
        this.extraQuestions = extraQuestions;
    }

    /** True when the questions are shown in their second language, as the solution language switch sets. */
    public boolean isSolutionVisible() {
        return !extraQuestions.isEmpty() && sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    /** A tap opens the question in the language that the list shows. */
    public boolean populateViews() {
        return isSolutionVisible();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.lvExp);
        adapter = new QuestionAdapter(listener, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        int firstPage = Math.min(PAGE_SIZE, questions.size());
        adapter.addQuestions(questions.subList(0, firstPage),
                extraQuestions.size() >= firstPage ? extraQuestions.subList(0, firstPage) : new ArrayList<>());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is loaded once the last row shows and rows are left to add; the
                // loading row stands at the end until ActivityRunnable replaces it.
                if (!isLoading && adapter.getItemCount() < questions.size()
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    isLoading = true;
                    adapter.questions.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    recyclerView.post(new ActivityRunnable(TestQuestionsFragment.this, 4));
                }
            }
        });
    }
}
