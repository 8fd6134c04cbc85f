/*
 * Shows a quiz heading above a list of top scorers, both passed in through the constructor.
 * onCreateView builds a binding around the heading TextView and the RecyclerView, and
 * onViewCreated fills them when both data fields are set. A fragment recreated through the
 * no-argument constructor has neither field set, so its views stay empty.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalyticsEventSender;
import app.adapter.TopScorerAdapter;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public class QuizTopScorerFragment extends Fragment {
    /**
     * Set only by the two-argument constructor, and read once in onViewCreated to build the
     * adapter.
     */
    public List<TopScorerItem> topScorers;
    public QuizTitleModel quiz;
    public AnalyticsEventSender binding;
    public TopScorerAdapter adapter;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        // i holds the id being looked up, so the exception names the view that was missing.
        int i = R.id.quiz_heading;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quiz_heading);
        if (textView != null) {
            i = R.id.top_scorers;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_scorers);
            if (recyclerView != null) {
                // The binding keeps the heading and the list, which onViewCreated casts back from
                // settingsProvider and storageProvider.
                binding = new AnalyticsEventSender((LinearLayout) view, textView, recyclerView, 2);
                return binding.getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With either field null, the heading stays blank and the list gets no adapter.
        if (quiz == null || topScorers == null) {
            return;
        }
        ((TextView) binding.settingsProvider).setText(quiz.getExam());
        // The adapter wraps the same list passed to the constructor.
        adapter = new TopScorerAdapter(getContext(), topScorers);
        ((RecyclerView) binding.storageProvider).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.storageProvider).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.storageProvider).setAdapter(adapter);
    }
    
    public QuizTopScorerFragment(QuizTitleModel quizTitleModel, List<TopScorerItem> list) {
        quiz = quizTitleModel;
        topScorers = list;
    }
    
    public QuizTopScorerFragment() { }
}
