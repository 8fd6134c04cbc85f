/*
 * Shows quiz questions and their solutions in a vertical RecyclerView. The question list comes
 * from the one-argument constructor, or, when the fragment is recreated, from the JSON string
 * stored under the "questions" argument. onCreateView builds the binding that onViewCreated then
 * reads.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizSolutionAdapter;
import app.ui.binding.ListLayoutBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public class QuizSolutionsFragment extends BaseFragment {

    /**
     * Null after the system recreates the fragment until onViewCreated restores it from the
     * arguments.
     */
    public List<QuizQuestionsModel> questions;
    public ListLayoutBinding solutionsBinding;

    public QuizSolutionsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater from, ViewGroup parent, Bundle savedInstanceState) {
        View inflate = from.inflate(R.layout.fragment_quiz_solutions, null, false);
        // A missing solutions_recycler throws an exception naming that resource instead of
        // returning a partial view.
        RecyclerView solutionsRecycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.solutions_recycler);
        if (solutionsRecycler != null) {
            this.solutionsBinding = new ListLayoutBinding((LinearLayout) inflate, solutionsRecycler, 0);
            return (LinearLayout) this.solutionsBinding.root;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.solutions_recycler)));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment the system recreates reads its questions back from the arguments.
        if (questions == null && getArguments() != null) questions = new Gson().fromJson(getArguments().getString("questions"), new TypeToken<List<QuizQuestionsModel>>() {}.getType());
        // The adapter takes whichever list is held at this point, either from the constructor or
        // rebuilt from JSON.
        QuizSolutionAdapter quizSolutionAdapter = new QuizSolutionAdapter(getActivity(), this.questions);
        ((RecyclerView) this.solutionsBinding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.solutionsBinding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) this.solutionsBinding.recyclerView).setAdapter(quizSolutionAdapter);
    }

    /**
     * The framework re-creates fragments with the no-argument constructor, which leaves questions
     * unset: they are kept in the arguments too, and onViewCreated reads them back.
     */
    public QuizSolutionsFragment(List<QuizQuestionsModel> questions) {
        this.questions = questions;
        Bundle args = new Bundle();
        // Stored as Gson JSON under "questions", the same key that onViewCreated reads, so the two
        // strings must stay identical.
        args.putString("questions", new Gson().toJson(questions));
        setArguments(args);
    }
}
