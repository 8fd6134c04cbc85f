/*
 * Shows a list of section results: each row is inflated from section_overview_row and filled with
 * the section's name, a "Score: " line and a line of counts. The list reference is stored as
 * given, so the caller must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

/**
 * One row per section of a test's result: its name, its score, and its correct, incorrect and
 * unattempted counts out of its questions.
 */
public final class SectionOverviewAdapter extends RecyclerView.Adapter<SectionOverviewAdapter.SectionViewHolder> {
    public final List<SectionOverviewEntity> sections;

    public SectionOverviewAdapter(List<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return sections == null ? 0 : sections.size();
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_overview_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        SectionOverviewEntity section = sections.get(position);
        holder.name.setText(section.getSectionName());
        holder.score.setText("Score: " + section.getScore());
        // Example: 7 correct, 2 incorrect and 1 unattempted out of 10 gives "Correct 7 · Incorrect
        // 2 · Unattempted 1 / 10". unattempted is read as a field and the rest through getters.
        holder.counts.setText("Correct " + section.getCorrect() + " \u00B7 Incorrect " + section.getIncorrect()
                + " \u00B7 Unattempted " + section.unattempted + " / " + section.getTotal());
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView score;
        public final TextView counts;

        /**
         * The three text views are found once per holder and reused across binds.
         */
        public SectionViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.section_name);
            score = view.findViewById(R.id.section_score);
            counts = view.findViewById(R.id.section_counts);
        }
    }
}
