/*
 * Backs a paged quiz list in a RecyclerView. items holds the quiz titles in order, and a null
 * entry stands for the loading row: getItemViewType maps it to type 1, onCreateViewHolder inflates
 * the loading layout for it, and onBindViewHolder leaves it unbound. addQuizzes replaces the whole
 * list, addItems appends a further page, and removeLoadingItem drops a trailing null once that
 * page has arrived. A picked quiz goes through onQuizSelected to whichever of the two listener
 * kinds the constructor received.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.CourseActionClickListener3;
import app.ui.binding.QuizAttemptBinding;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz titles, one row each; a null item is the loading row shown while the next page loads.
 * The host gets the picked quiz through one of the two listener kinds below.
 */
public final class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks used when the adapter is built with a QuizListener; onQuizSelected calls all three
     * for each pick.
     */
    public interface QuizListener {
        void onQuizAttempted(QuizTitleModel quizTitleModel);

        void onQuizClicked(QuizTitleModel quizTitleModel);

        void onQuizSaved(QuizTitleModel quizTitleModel);
    }

    /**
     * The same three steps under other names, used when the adapter is built with a
     * QuizActionListener.
     */
    public interface QuizActionListener {
        void openQuiz(QuizTitleModel quizTitleModel);

        void saveCurrentQuiz(QuizTitleModel quizTitleModel);

        void onQuizAttempted(QuizTitleModel quizTitleModel);
    }

    public final Fragment fragment;
    /**
     * Each constructor sets one of these two fields from its argument and the other to null.
     */
    public final QuizListener quizListener;
    public final QuizActionListener quizNavigator;
    /**
     * Rows in display order; the list may end with null, which is the loading row.
     */
    public final List<QuizTitleModel> items = new ArrayList<>();

    public QuizAdapter(Fragment fragment, QuizListener quizListener) {
        this.fragment = fragment;
        this.quizListener = quizListener;
        this.quizNavigator = null;
    }

    public QuizAdapter(Fragment fragment, QuizActionListener quizNavigator) {
        this.fragment = fragment;
        this.quizListener = null;
        this.quizNavigator = quizNavigator;
    }

    /**
     * Replaces every row, so a full redraw is signalled instead of a ranged insert.
     */
    public final void addQuizzes(List<QuizTitleModel> quizzes) {
        this.items.clear();
        this.items.addAll(quizzes);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the current rows: with 10 rows and a page of 5, rows 10 to 14 are
     * reported as inserted. A loading row still at the end would stay in front of the new page, so
     * removeLoadingItem has to run first.
     */
    public final void addItems(List<QuizTitleModel> quizzes) {
        int start = this.items.size();
        this.items.addAll(quizzes);
        notifyItemRangeInserted(start, quizzes.size());
    }

    /**
     * Removes the last row only when it is the null loading row; an empty list gives last = -1 and
     * nothing happens.
     */
    public final void removeLoadingItem() {
        int last = this.items.size() - 1;
        if (last >= 0 && this.items.get(last) == null) {
            this.items.remove(last);
            notifyItemRemoved(last);
        }
    }

    /**
     * Saves the picked quiz as the current one, then hands it on to be opened.
     */
    public final void onQuizSelected(QuizTitleModel model) {
        // Calls go to quizListener when it is set and to quizNavigator otherwise, so the adapter
        // must have been built with a non-null listener. With either kind the order is save,
        // attempted, then open.
        if (this.quizListener != null) {
            this.quizListener.onQuizSaved(model);
            this.quizListener.onQuizAttempted(model);
            this.quizListener.onQuizClicked(model);
        } else {
            this.quizNavigator.saveCurrentQuiz(model);
            this.quizNavigator.onQuizAttempted(model);
            this.quizNavigator.openQuiz(model);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the loading row and type 0 is a quiz row.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        return new QuizViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind.
        if (!(viewHolder instanceof QuizViewHolder)) {
            return;
        }
        QuizViewHolder holder = (QuizViewHolder) viewHolder;
        QuizTitleModel model = this.items.get(position);
        QuizAttemptBinding binding = holder.binding;
        binding.title.setText(model.getTitle());
        binding.questionCount.setText(model.getTotalquestion());
        // A checkattempt of "1" means the quiz was tried before, so the button reads reattempt
        // instead of attempt.
        binding.quizAttempt.setText(AppUtils.getString("1".equals(model.getCheckattempt()) ? R.string.reattempt : R.string.attempt));
        // The solution button shows only when the flag is "1" and a video URL is present. Both are
        // checked again on each bind because holders are reused.
        boolean solutionVideo = "1".equals(model.getShowSolutionsVideo()) && !AppUtils.isNullOrEmpty(model.getQuizSolutionsVideo());
        binding.solution.setVisibility(solutionVideo ? View.VISIBLE : View.GONE);
        binding.solution.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(holder, model, 18));
        binding.root.setOnClickListener(new CourseActionClickListener3(this, model, holder, 3));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is made once from the inflated row, so views are not looked up on every
         * bind.
         */
        public final QuizAttemptBinding binding;

        public QuizViewHolder(View itemView) {
            super(itemView);
            this.binding = QuizAttemptBinding.bind(itemView);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
