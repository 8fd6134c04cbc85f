/*
 * Fills a grid of numbered question cells for a test screen, one cell per TestNavModel. Each cell
 * shows its 1-based number, plus a background and text color chosen from the model's state, and a
 * review mark for state 3. A tap passes the bound position to ItemClickListener3 along with this
 * adapter.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class TestGridAdapter extends RecyclerView.Adapter {
    /**
     * Read by index at bind time, so it must have an entry for every position RecyclerView asks
     * for.
     */
    public List<TestNavModel> tests;
    public TestActivity activity;

    public TestGridAdapter(List<TestNavModel> tests, TestActivity activity) {
        this.tests = tests;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_grid_size, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TestGridViewHolder testGridViewHolder = (TestGridViewHolder) holder;

        // Labels are 1-based: position 0 shows 1, and position 9 shows 10.
        testGridViewHolder.questionNumber.setText(String.valueOf(position + 1));

        // Reset first, so a recycled cell whose state matches none of the cases below still gets
        // the unattempted background.
        testGridViewHolder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);

        // Each cell's tap goes to ItemClickListener3 with the position it was bound at.
        testGridViewHolder.layout.setOnClickListener(new ItemClickListener3(this, position, 1));

        // State 2 is attempted, 3 is attempted and marked for review, 1 is unattempted
        if (tests.get(position).getState() == 2) {
            // Attempted cells and marked cells share this background and white text. Only the
            // review image tells them apart.
            testGridViewHolder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            testGridViewHolder.questionNumber.setTextColor(Color.WHITE);
            testGridViewHolder.markReviewImage.setVisibility(View.GONE);
        } else if (tests.get(position).getState() == 3) {
            testGridViewHolder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            testGridViewHolder.questionNumber.setTextColor(Color.WHITE);
            testGridViewHolder.markReviewImage.setVisibility(View.VISIBLE);
        } else if (tests.get(position).getState() == 1) {
            testGridViewHolder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
            // Grey text for unattempted cells, parsed from a hex string on every bind.
            testGridViewHolder.questionNumber.setTextColor(Color.parseColor("#818080"));
            testGridViewHolder.markReviewImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return tests.size();
    }

    /**
     * Holds the three views of element_test_grid_size, found once per holder instead of on every
     * bind.
     */
    public final class TestGridViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;
        public RelativeLayout layout;
        public ImageView markReviewImage;

        public TestGridViewHolder(View itemView) {
            super(itemView);

            questionNumber = itemView.findViewById(R.id.test_grid_question_number);
            layout = itemView.findViewById(R.id.test_grid_layout);
            markReviewImage = itemView.findViewById(R.id.test_grid_mark_review_image);
        }
    }
}
