/*
 * Shows sub-courses as rows with a thumbnail and a name, fed through an AsyncListDiffer rather
 * than a plain list. The differ's callback comes from CourseDifferFactory through a Kotlin lazy,
 * and both the item count and each bind read the differ's current list. Each row click goes to a
 * ClickDispatcher2 built with this adapter, the course and mode 6.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.binding.ShortsBinding;
import views.ViewInflater;
import utils.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

public final class SubCourseAdapter extends RecyclerView.Adapter<SubCourseAdapter.CourseViewHolder> {
    public final CourseClickListener listener;
    /**
     * Field initializers run in declaration order, so this Lazy exists before differ reads it on
     * the next line. Swapping the two lines would fail with a NullPointerException during
     * construction.
     */
    public final Lazy differLazy = LazyKt.lazy(CourseDifferFactory.INSTANCE);
    /**
     * Passing this lets the differ post insert, remove, move and change notifications to the
     * adapter after it diffs a submitted list off the main thread.
     */
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, (CourseDiffCallback) differLazy.getValue());

    public interface CourseClickListener {
        void onCourseClicked(CourseModel courseModel);
    }

    public SubCourseAdapter(CourseClickListener courseClickListener) {
        this.listener = courseClickListener;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CourseViewHolder(ViewInflater.inflate(viewGroup, R.layout.folder_sub_course_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, so the size changes only once a submitted list has
        // been diffed and committed.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder courseViewHolder, int position) {
        CourseModel courseModel = this.differ.getCurrentList().get(position);
        ShortsBinding binding = courseViewHolder.binding;
        // Both branches load through Glide, so a recycled row's old thumbnail is replaced either
        // way. A blank thumbnail URL falls back to the app logo drawable.
        if (!AppUtils.isBlank(courseModel.getCourseThumbnail())) {
            Glide.with(binding.getRoot().getContext()).load(courseModel.getCourseThumbnail()).into((ImageView) binding.image);
        } else {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.app_logo).into((ImageView) binding.image);
        }
        ((TextView) binding.title).setText(courseModel.getCourseName());
        binding.getRoot().setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, courseModel, 6));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ShortsBinding binding;

        public CourseViewHolder(@NonNull View view) {
            super(view);
            // each required child view is looked up in turn; the first missing one is reported
            int id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    // The root is cast to LinearLayout, so the item layout's top view must be one.
                    this.binding = new ShortsBinding((LinearLayout) view, image, title, 1);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
