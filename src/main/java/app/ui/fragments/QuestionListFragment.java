/*
 * Shows a test's questions grouped into titled sections inside a single RecyclerView driven by an
 * AttemptSectionAdapter. The maps and listener come in through the constructor. onViewCreated
 * filters the maps into parallel lists of section titles and start positions, plus per-title
 * question and solution maps, then builds the adapter. onResume scrolls the list back to the top
 * and collapses the section the adapter tracked last.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AttemptSectionAdapter;
import app.interfaces.QuestionListener;

import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuestionListFragment extends BasePaymentFragment {
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> questions;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> solutions;
    public QuestionListener listener;
    public LinkedHashMap<String, Integer> positionMap;
    public RecyclerView recyclerView;
    public ArrayList titles;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> questionsByTitle;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionsByTitle;
    public ArrayList positions;
    public AttemptSectionAdapter adapter;
    public QuestionListFragment fragment;

    /**
     * Used when the platform recreates the fragment. The maps and listener then stay null, and the
     * question and solution loops below are skipped.
     */
    public QuestionListFragment() {
        // Required empty public constructor
    }

    public QuestionListFragment(LinkedHashMap<String, List<TestQuestionCombinedModel>> quesList, LinkedHashMap<String, List<TestQuestionCombinedModel>> solList, QuestionListener quesListener, LinkedHashMap<String, Integer> posList) {
        this.questions = quesList;
        this.solutions = solList;
        this.listener = quesListener;
        // The position map is copied, so later changes to the caller's map do not reach this
        // fragment. The question and solution maps are kept as given.
        this.positionMap = new LinkedHashMap<>(posList);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        recyclerView = view.findViewById(R.id.lvExp);

        titles = new ArrayList();
        positions = new ArrayList();

        new LinkedHashMap<>();
        new LinkedHashMap<>();
        questionsByTitle = new LinkedHashMap<>();
        solutionsByTitle = new LinkedHashMap<>();

        if (questions != null) {
            for (Map.Entry<String, List<TestQuestionCombinedModel>> tags : questions.entrySet()) {
                // Skips sections with a null title or no questions. A null question list throws
                // NullPointerException at size().
                if (tags.getKey() == null || tags.getValue().size() == 0) continue;
                // titles and positions grow together in the map's insertion order, so index i of
                // each refers to the same section. A title with no entry in positionMap gets a
                // null position.
                titles.add(tags.getKey());

                questionsByTitle.put(tags.getKey(), tags.getValue());
                positions.add(positionMap.get(tags.getKey()));
            }
        }
        if (solutions != null) {
            for (Map.Entry<String, List<TestQuestionCombinedModel>> tags : solutions.entrySet()) {
                // Solutions are filtered the same way but add no titles or positions.
                if (tags.getKey() == null || tags.getValue().size() == 0) continue;
                solutionsByTitle.put(tags.getKey(), tags.getValue());
            }
        }
        setupAdapter();
    }

    public void setupAdapter() {
        adapter = new AttemptSectionAdapter(getContext(), fragment, titles, questionsByTitle, solutionsByTitle, listener, positions);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public boolean isSolutionLanguageChanged() {
        // Reads the "CHANGE_SOLUTION_LANGUAGE" flag from the base class's preferences; it defaults
        // to false.
        return preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is not created yet, so there is no list to reset.
        if (recyclerView == null)
            return;
        recyclerView.smoothScrollToPosition(0);
        // lastHeader stays null until the adapter records a header. When present, its inner
        // question list is scrolled to the top and hidden.
        AttemptSectionAdapter.AttemptSectionViewHolder lastHeader = ((AttemptSectionAdapter) recyclerView.getAdapter()).lastHeader;
        if (lastHeader == null)
            return;
        lastHeader.questionsList.smoothScrollToPosition(0);
        lastHeader.questionsList.setVisibility(View.GONE);
    }
}
