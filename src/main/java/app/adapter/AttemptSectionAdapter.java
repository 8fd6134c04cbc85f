/*
 * Shows a results screen as one row per section title, each row holding a bold title, a progress
 * bar and a nested question list that starts hidden. Binding a row reads its title from
 * sectionTitles, looks up that title's questions in one of two map pairs, fills and tints the
 * progress bar, and gives the nested list a new QuestionAttemptAdapter. Which pair is read depends
 * on attemptType: when it is set, sectionQuestions and sectionQuestionsFallback are used; when it
 * is null, the combined maps passed to the constructor are used. attemptCounts is read by the same
 * position as sectionTitles, so it must be at least as long.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher5;
import app.ui.fragments.QuestionListFragment;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.QuestionListener;

import androidx.core.content.ContextCompat;
import java.util.LinkedHashMap;
import java.util.List;

public final class AttemptSectionAdapter extends RecyclerView.Adapter<AttemptSectionAdapter.AttemptSectionViewHolder> {

    public List<String> sectionTitles;
    /**
     * questions, fallbackQuestions, the combined lists and attemptAdapter are overwritten on every
     * bind, so after scrolling they hold whatever the last bound row used.
     */
    public QuestionAttemptAdapter attemptAdapter;
    public LinkedHashMap<String, List<TestQuestionModel>> sectionQuestions;
    public List<TestQuestionModel> questions;
    public LinkedHashMap<String, List<TestQuestionModel>> sectionQuestionsFallback;
    public List<TestQuestionModel> fallbackQuestions;
    public List<TestQuestionCombinedModel> combinedQuestions;
    public List<TestQuestionCombinedModel> combinedFallbackQuestions;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedSections;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedFallbackSections;
    public List<Integer> attemptCounts;
    /**
     * Each onCreateViewHolder call overwrites this, so it is the most recently created holder and
     * not necessarily the holder of any particular row.
     */
    public AttemptSectionViewHolder lastHeader;
    /**
     * The constructor does not set this; while it stays null every row is bound from the combined
     * maps. If it is set, sectionQuestions must be assigned first, or binding calls get on a null
     * map.
     */
    public AttemptType attemptType;
    public QuestionListFragment callback;
    public QuestionListener sectionListener;
    public Context context;

    public AttemptSectionAdapter(Context context, QuestionListFragment fragment, List<String> sectionTitles, LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedSections, LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedFallbackSections, QuestionListener sectionListener, List<Integer> attemptCounts) {
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.combinedSections = combinedSections;
        this.combinedFallbackSections = combinedFallbackSections;
        this.sectionListener = sectionListener;
        this.attemptCounts = attemptCounts;
        this.callback = fragment;
    }

    @NonNull
    @Override
    public AttemptSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.results_attempt_section_overview_item, parent, false);
        this.lastHeader = new AttemptSectionViewHolder(itemView);
        return this.lastHeader;
    }

    @Override
    public void onBindViewHolder(@NonNull AttemptSectionViewHolder holder, int position) {
        String title = sectionTitles.get(position);
        holder.title.setText(title);
        holder.title.setOnLongClickListener(ConsumingLongClickListener2.SECONDARY);

        // Each title must have an entry in the chosen primary map, because a missing key yields
        // null and the size call below throws. The fallback list is looked up only when its map is
        // non-null and non-empty; otherwise the question adapter receives null.
        if (attemptType != null) {
            questions = sectionQuestions.get(title);
            fallbackQuestions = null;
            if (sectionQuestionsFallback != null && sectionQuestionsFallback.size() > 0) {
                fallbackQuestions = sectionQuestionsFallback.get(title);
            }

            // The attempt count becomes the bar's maximum and the question count its progress: a
            // count of 10 with 4 questions shows 4 of 10.
            holder.bindProgress(attemptType, attemptCounts.get(position), questions.size());

            attemptAdapter = new QuestionAttemptAdapter(context, callback, attemptType, sectionListener, questions, fallbackQuestions);
        } else {
            combinedQuestions = combinedSections.get(title);
            combinedFallbackQuestions = null;
            if (combinedFallbackSections != null && combinedFallbackSections.size() > 0) {
                combinedFallbackQuestions = combinedFallbackSections.get(title);
            }

            // Combined rows always pass AttemptType.combined, which lands in the default branch of
            // bindProgress and sets no tint.
            holder.bindProgress(AttemptType.combined, attemptCounts.get(position), combinedQuestions.size());

            // A new adapter is built on every bind, so the nested list never keeps the adapter of
            // the row this holder showed before.
            attemptAdapter = new QuestionAttemptAdapter(context, callback, sectionListener, combinedQuestions, combinedFallbackQuestions);
        }

        holder.questionsList.setAdapter(attemptAdapter);
        // The listener gets this row's holder, so it can reach the views of the row whose header
        // was tapped.
        holder.header.setOnClickListener(new ClickDispatcher5(holder, 23));

    }

    @Override
    public int getItemCount() {
        return sectionTitles.size();
    }

    /**
     * Inner rather than static because it uses the outer adapter's context for the layout manager
     * and the tint colours.
     */
    public final class AttemptSectionViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView questionsList;
        public LinearLayout header;
        public ProgressBar progressBar;

        public AttemptSectionViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.lblListHeader);
            this.header = itemView.findViewById(R.id.section_header);
            this.progressBar = itemView.findViewById(R.id.group_progress);

            this.questionsList = itemView.findViewById(R.id.questions_recycler);
            // Every newly created row starts with its question list hidden; onBindViewHolder never
            // changes this visibility.
            this.questionsList.setVisibility(View.GONE);
            this.questionsList.setLayoutManager(new LinearLayoutManager(context));

            this.title.setTypeface(null, Typeface.BOLD);
        }

        public void bindProgress(AttemptType attemptType, int max, int progress) {
            progressBar.setMax(max);
            progressBar.setProgress(progress);

            // Only correct, wrong and unattempted set a colour (green, red, grey); any other value
            // leaves the tint untouched.
            switch (attemptType) {
                case correct: progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.green_500)); break;
                case wrong: progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.red_500)); break;
                case unattempted: progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.grey_40)); break;
                default:
                    break;
            }
        }
    }

}
