/*
 * Shows test-series courses as rows of a RecyclerView. onCreateViewHolder inflates
 * element_test_series into a CourseViewHolder, and onBindViewHolder fills that holder's binding
 * from the course at the same index in courses. The adapter creates courses empty and keeps it.
 * Callers fill the public list, and nothing in this adapter signals that the list changed. Each
 * bind attaches fresh click listeners to the row and its share area that capture that row's
 * course.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseItemBinding;
import callbacks.DynamicLinkListener;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.mahesh_guruji.R;
import config.AppConfig;
import views.ViewInflater;
import app.listeners.ActionClickListener10;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class CourseTestSeriesAdapter extends RecyclerView.Adapter {
    /**
     * Stored from the constructor and public, so it can be replaced after construction.
     */
    public CourseTestSeriesAdapter.CourseClickListener adapterListener;
    public DynamicLinkListener dynamicLinkListener;
    /**
     * Backs getItemCount and onBindViewHolder, so a position is valid only while it is below this
     * list's size.
     */
    public final ArrayList<CourseTestSeriesDataModel> courses;

    public CourseTestSeriesAdapter(DynamicLinkListener dynamicLinkListener, CourseTestSeriesAdapter.CourseClickListener adapterListener) {
        super();
        this.dynamicLinkListener = dynamicLinkListener;
        this.adapterListener = adapterListener;
        this.courses = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseTestSeriesAdapter.CourseViewHolder courseViewholder = (CourseTestSeriesAdapter.CourseViewHolder) holder;
        Object item = this.courses.get(position);

        CourseTestSeriesDataModel course = (CourseTestSeriesDataModel) item;
        CourseItemBinding binding = courseViewholder.binding;
        // Both branches pick white, so every row gets the same background whatever its position.
        if (position % 2 == 0) {
            binding.linearLayout.setBackgroundColor(ContextCompat.getColor(binding.rootView.getContext(), R.color.white));
        } else {
            binding.linearLayout.setBackgroundColor(ContextCompat.getColor(binding.rootView.getContext(), R.color.white));
        }

        AppUtils.loadImage(binding.rootView.getContext(), binding.image, course.getLogo());
        binding.name.setText(course.getTitle());
        // The subtitle is filled only when all four count strings are non-empty, and cleared
        // otherwise. Each must parse as
        // an int, or this throws NumberFormatException.
        if (!AppUtils.isNullOrEmpty(course.getFreetest()) && !AppUtils.isNullOrEmpty(course.getTotaltesttitle()) && !AppUtils.isNullOrEmpty(course.getFreetestpdf()) && !AppUtils.isNullOrEmpty(course.getPaidtestpdf())) {
            // Example: freetest "2", freetestpdf "1", paidtestpdf "3", totaltesttitle "5" gives
            // freeCount 3, totalTests 8 and proCount 5, so the subtitle reads "3 <free_test_plus>
            // 5 <premium_tests>".
            int freeCount = Integer.parseInt(course.getFreetest()) + Integer.parseInt(course.getFreetestpdf());
            int paidTests = Integer.parseInt(course.getPaidtestpdf());
            int totalTests = paidTests + Integer.parseInt(course.getTotaltesttitle());
            int freeTests = Integer.parseInt(course.getFreetest());
            int freePdfs = Integer.parseInt(course.getFreetestpdf());
            // Premium count is everything counted in totalTests minus both free counts. A negative
            // result still falls to the branches below and is shown as written.
            int proCount = totalTests - (freeTests + freePdfs);
            // Empty text when there is nothing to show, so a recycled view loses the previous
            // row's subtitle.
            if (freeCount == 0 && proCount == 0) {
                binding.subtitle.setText("");
            } else if (freeCount == 0) {
                TextView subtitle = binding.subtitle;
                Context context = binding.rootView.getContext();
                // Arrays.copyOf only copies the two-element array, so this is plain "count label"
                // formatting.
                String text = String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(proCount), context.getResources().getString(R.string.premium_tests)}, 2));
                subtitle.setText(text);
            } else if (proCount == 0) {
                TextView subtitle = binding.subtitle;
                Context context = binding.rootView.getContext();

                String text = String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(freeCount), context.getResources().getString(R.string.free_test)}, 2));
                subtitle.setText(text);
            } else {
                TextView subtitle = binding.subtitle;
                String text = String.format("%s %s %s %s", Arrays.copyOf(new Object[]{String.valueOf(freeCount), binding.rootView.getContext().getResources().getString(R.string.free_test_plus), String.valueOf(proCount), binding.rootView.getContext().getResources().getString(R.string.premium_tests)}, 4));
                subtitle.setText(text);
            }
        } else {
            binding.subtitle.setText("");
        }

        // A global config switch, read on every bind, decides whether the share area takes space
        // at all. GONE removes it from layout, not just from sight.
        if (AppConfig.isTestSeriesShareEnabled()) {
          binding.shareLayout.setVisibility(View.VISIBLE);
        } else {
          binding.shareLayout.setVisibility(View.GONE);
        }

        // New listeners on each bind, so a recycled view never keeps a listener bound to an older
        // course.
        binding.linearLayout.setOnClickListener(new ActionClickListener10(this, course, 5));
        binding.shareLayout.setOnClickListener(new ItemClickListener2(this, course, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = ViewInflater.inflate(parent, R.layout.element_test_series, parent, false,
                "from(parent.context)\n   \u2026st_series, parent, false)");
        return new CourseTestSeriesAdapter.CourseViewHolder(view);
    }

    public interface CourseClickListener {
        void onCourseClick(CourseTestSeriesDataModel course);
    }

    /**
     * Builds the binding once per inflated view, so later binds only update its child views.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseItemBinding.bind(view);
        }
    }
}
