/*
 * Lists exams as clickable rows showing each exam's name, lesson count and logo. The holder caches
 * four views from the row layout. Each bind reads the exam at the row's position straight from the
 * supplied list and attaches a CourseItemClickListener built with this adapter, that position and
 * mode 1.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseItemClickListener;
import utils.AppUtils;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

public final class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ExamViewHolder> {
    /**
     * Kept for loading images through AppUtils.loadImage during binds.
     */
    public Context context;
    /**
     * Read on every bind and size query; edits need a notify call before they appear.
     */
    public ArrayList<YoutubeClassExamListModel> exams;

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView icon;
        public TextView label;
        public TextView videoLabel;

        public ExamViewHolder(@NonNull View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.item_label);
            this.card = (CardView) view.findViewById(R.id.cardviewrow);
            this.icon = (ImageView) view.findViewById(R.id.exam_icon);
            this.videoLabel = (TextView) view.findViewById(R.id.item_label_video);
        }
    }

    public ExamListAdapter(Context context, ArrayList<YoutubeClassExamListModel> arrayList) {
        this.context = context;
        this.exams = arrayList;
    }

    @NonNull
    @Override
    public ExamViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ExamViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_row_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExamViewHolder examViewHolder, final int position) {
        examViewHolder.label.setText(this.exams.get(position).getExam_name());
        // The count is inserted with %s, so whatever getTotalvideos returns is shown as text; a
        // count of 12 reads "12 lessons".
        examViewHolder.videoLabel.setText(String.format("%s lessons", this.exams.get(position).getTotalvideos()));
        AppUtils.loadImage(this.context, examViewHolder.icon, this.exams.get(position).getExam_logo());
        // A new listener is set on each bind, replacing the one left from the row this view showed
        // before.
        examViewHolder.card.setOnClickListener(new CourseItemClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return this.exams.size();
    }
}
