/*
 * Lists one attempt's quiz questions in a RecyclerView through QuizAttemptAdapter, restoring the
 * type and questions from the arguments when the fields are empty.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizAttemptAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

/**
 * Shows one attempt's questions. The questions and attempt type come from the constructor, which
 * keeps them in the arguments too, for when the system recreates the fragment.
 */
public final class QuizAttemptFragment extends BaseFragment {

    public RecyclerView recyclerView;
    /**
     * Only ever set to 0 and passed to the adapter unchanged.
     */
    public int startIndex;
    public AttemptType attemptType;
    public List<QuizQuestionsModel> questions;

    public QuizAttemptFragment() {
    }

    public QuizAttemptFragment(AttemptType type, List<QuizQuestionsModel> questions) {
        this.attemptType = type;
        this.questions = questions;
        this.startIndex = 0;
        Bundle args = new Bundle();
        args.putSerializable("attemptType", type);
        // The question list is stored as a JSON string, so after recreation it comes back as newly
        // built objects rather than the same list.
        args.putString("questions", new Gson().toJson(questions));
        setArguments(args);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.quiz_attempt_recycler);
        // attemptType is null only when the no-argument constructor ran, as on recreation;
        // arguments are read then, and the constructor's fields are used otherwise.
        if (attemptType == null && getArguments() != null) {
            attemptType = (AttemptType) getArguments().getSerializable("attemptType");
            // The TypeToken keeps the generic element type, so Gson builds QuizQuestionsModel
            // items rather than maps.
            questions = new Gson().fromJson(getArguments().getString("questions"), new TypeToken<List<QuizQuestionsModel>>() {}.getType());
        }
        QuizAttemptAdapter adapter = new QuizAttemptAdapter(getContext(), questions, attemptType, startIndex);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }
}
