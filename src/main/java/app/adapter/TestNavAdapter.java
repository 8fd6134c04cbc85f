/*
 * Draws the question navigator for a test, one row per question with its 1-based number, its text
 * and a state-dependent badge. Each bind first applies a default badge, then overrides it by the
 * question's state. Clicks go to a listener built from the adapter and the row's position. The
 * activity is kept but not read by the shown methods.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class TestNavAdapter extends RecyclerView.Adapter {

    public List<TestNavModel> items;
    public TestActivity activity;

    public TestNavAdapter(List<TestNavModel> items, TestActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.element_test_list_size, parent, false);

        return new TestNavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TestNavViewHolder holder = (TestNavViewHolder) viewHolder;

        // Numbers start at 1, so position 0 shows "1".
        holder.numberView.setText(String.valueOf(i + 1));
        // White text and the default number background are applied first, and the state branches
        // below may replace them.
        holder.numberView.setTextColor(Color.parseColor("#FFFFFF"));
        holder.numberView.setBackgroundResource(R.drawable.quesyion_number_background);
        holder.questionView.setText(items.get(i).getQuestion());

        // The listener gets the adapter and the position as it stood at bind time, with code 3.
        holder.layoutView.setOnClickListener(new NotificationClickListener(this, i, 3));

        // State 2 is attempted with no review mark, state 3 is attempted with the review image
        // shown, and state 1 is unattempted. Any other state keeps the defaults above, and the
        // review image keeps the visibility from the holder's previous bind.
        if (items.get(i).getState() == 2) {
            holder.numberView.setBackgroundResource(R.drawable.attempted_drawable);
            holder.numberView.setTextColor(Color.WHITE);
            holder.reviewImage.setVisibility(View.GONE);
        } else if (items.get(i).getState() == 3) {
            holder.numberView.setBackgroundResource(R.drawable.attempted_drawable);
            holder.numberView.setTextColor(Color.WHITE);
            holder.reviewImage.setVisibility(View.VISIBLE);
        } else if (items.get(i).getState() == 1) {
            holder.numberView.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.numberView.setTextColor(Color.WHITE);
            holder.reviewImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {

        public TextView questionView;
        public TextView numberView;
        public ConstraintLayout layoutView;
        public ImageView reviewImage;

        public TestNavViewHolder(@NonNull View itemView) {
            super(itemView);

            // The four views are looked up once per holder and reused on every bind.
            this.questionView = itemView.findViewById(R.id.test_nav_list_question);
            this.numberView = itemView.findViewById(R.id.test_nav_list_ques_number);
            this.layoutView = itemView.findViewById(R.id.test_list_size_layout);
            this.reviewImage = itemView.findViewById(R.id.test_nav_list_review_image);
        }
    }
}
