/*
 * RecyclerView adapter listing test sections, each row holding a collapsed nested list of that
 * section's questions. onBindViewHolder builds one TestNavModel per question from the section id
 * and the question's id, text and state. In mode 0 it installs a six-column TestGridAdapter grid
 * and fills the per-state counts and progress bar; other modes install a vertical TestNavAdapter
 * list. The nested list starts hidden, and taps on the section header go to ClickDispatcher4 with
 * the row's holder.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher4;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public TestActivity activity;
    /**
     * 0 selects the grid with counts and progress; any other value selects the plain list, and the
     * count views are not written.
     */
    public int mode;
    /**
     * Read only in mode 0, at the same index as sections, so it needs at least one non-null entry
     * per section.
     */
    public List<Integer> progressList;
    public List<TestSectionModel> sections;

    public TestSectionAdapter(
            List<TestSectionModel> sections, TestActivity activity, int mode, List<Integer> progressList) {
        this.sections = sections;
        this.activity = activity;
        this.mode = mode;
        this.progressList = progressList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        sectionViewHolder.sectionTitle.setText(this.sections.get(position).getSectionTitle());
        TextView textView = sectionViewHolder.sectionTitle;
        // Sets the drop-down arrow as the title's right-hand drawable, in line with the collapsed
        // nested list below.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        if (this.mode == 0) {
            // Six question cells per grid row; fixed size lets the nested list skip re-measuring
            // itself when its items change.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 6);
            sectionViewHolder.gridRecyclerView.setLayoutManager(gridLayoutManager);
            sectionViewHolder.gridRecyclerView.setHasFixedSize(true);
            // Every bind collapses the nested list, so a recycled row never appears expanded for
            // another section.
            sectionViewHolder.gridRecyclerView.setVisibility(View.GONE);
            // ProgressBar clamps the value to its range.
            sectionViewHolder.sectionProgress.setProgress(this.progressList.get(position).intValue());
            sectionViewHolder.sectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_drop_down, 0);
            int index = 0;
            int markedCount = 0;
            int attemptedCount = 0;
            int notAttemptedCount = 0;
            // Tallies states: 3 counts as marked, 2 as attempted, and any other value as not
            // attempted. For example, states [2, 3, 0, 2] give marked 1, attempted 2, not
            // attempted 1.
            while (index < this.sections.get(position).getTestQuestionModelArrayList().size()) {
                TestQuestionModel testQuestionModel =
                        (TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(index);
                if (testQuestionModel.getState() == 3) {
                    markedCount++;
                } else if (testQuestionModel.getState() == 2) {
                    attemptedCount++;
                } else {
                    notAttemptedCount++;
                }
                index++;
            }
            // %02d pads to at least two digits, so 1 shows as 01 and 123 stays 123; the default
            // locale chooses the digit characters.
            sectionViewHolder.markReviewCount.setText(
                    String.format(Locale.getDefault(), "%02d", Integer.valueOf(markedCount)));
            sectionViewHolder.attemptedCount.setText(
                    String.format(Locale.getDefault(), "%02d", Integer.valueOf(attemptedCount)));
            sectionViewHolder.notAttemptedCount.setText(
                    String.format(Locale.getDefault(), "%02d", Integer.valueOf(notAttemptedCount)));
            // One TestNavModel per question in list order, so grid cell i matches question i of
            // the section.
            ArrayList<TestNavModel> arrayList = new ArrayList<>();
            for (int i = 0;
                    i < this.sections.get(position).getTestQuestionModelArrayList().size();
                    i++) {
                arrayList.add(
                        new TestNavModel(
                                this.sections.get(position).getSectionId(),
                                ((TestQuestionModel) this.sections
                                        .get(position)
                                        .getTestQuestionModelArrayList()
                                        .get(i))
                                        .getQuestionId(),
                                ((TestQuestionModel) this.sections
                                        .get(position)
                                        .getTestQuestionModelArrayList()
                                        .get(i))
                                        .getQuestion(),
                                ((TestQuestionModel) this.sections
                                        .get(position)
                                        .getTestQuestionModelArrayList()
                                        .get(i))
                                        .getState()));
            }
            // A new nested adapter is built on every bind, so its cells always show the section's
            // current question states.
            TestGridAdapter testNavGridAdapter =
                    new TestGridAdapter(arrayList, this.activity);
            sectionViewHolder.gridRecyclerView.setAdapter((RecyclerView.Adapter) testNavGridAdapter);
            testNavGridAdapter.notifyDataSetChanged();
        } else {
            // Other modes use a vertical list with the same per-question models but no counts or
            // progress.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            sectionViewHolder.gridRecyclerView.setLayoutManager(linearLayoutManager);
            sectionViewHolder.gridRecyclerView.setVisibility(View.GONE);
            sectionViewHolder.sectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_drop_down, 0);
            ArrayList<TestNavModel> arrayList2 = new ArrayList<>();
            for (int i = 0;
                    i < this.sections.get(position).getTestQuestionModelArrayList().size();
                    i++) {
                arrayList2.add(
                        new TestNavModel(
                                this.sections.get(position).getSectionId(),
                                ((TestQuestionModel) this.sections
                                        .get(position)
                                        .getTestQuestionModelArrayList()
                                        .get(i))
                                        .getQuestionId(),
                                ((TestQuestionModel) this.sections
                                        .get(position)
                                        .getTestQuestionModelArrayList()
                                        .get(i))
                                        .getQuestion(),
                                ((TestQuestionModel) this.sections
                                        .get(position)
                                        .getTestQuestionModelArrayList()
                                        .get(i))
                                        .getState()));
            }
            TestNavAdapter testNavAdapter =
                    new TestNavAdapter(arrayList2, this.activity);
            sectionViewHolder.gridRecyclerView.setAdapter(testNavAdapter);
            testNavAdapter.notifyDataSetChanged();
        }
        // The header listener is built with the holder itself rather than a position.
        sectionViewHolder.sectionLayout.setOnClickListener(new ClickDispatcher4(sectionViewHolder, 21));
        ContextCompat.getDrawable(this.activity, R.drawable.dot);
        // Puts a star at the start side of the marked count, so it follows right-to-left layouts;
        // this runs in every mode.
        sectionViewHolder.markReviewCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this.activity, R.drawable.ic_star), (Drawable) null, (Drawable) null,
                (Drawable) null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        return new SectionViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.element_test_nav_options, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds only set values.
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView attemptedCount;
        public RecyclerView gridRecyclerView;
        public TextView markReviewCount;
        public TextView notAttemptedCount;
        public ProgressBar sectionProgress;
        public LinearLayout sectionLayout;
        public TextView sectionTitle;

        public SectionViewHolder(View view) {
            super(view);
            this.sectionTitle = view.findViewById(R.id.test_nav_section_name);
            this.sectionLayout = view.findViewById(R.id.test_nav_section_layout);
            this.gridRecyclerView = view.findViewById(R.id.test_nav_grid_recyclerView);
            this.sectionProgress = view.findViewById(R.id.test_nav_progress);
            this.markReviewCount = view.findViewById(R.id.test_nav_mark_review);
            this.attemptedCount = view.findViewById(R.id.test_nav_attempt);
            this.notAttemptedCount = view.findViewById(R.id.test_nav_not_attempt);
        }
    }
}
