/*
 * Shows course cards from a list held in an AsyncListDiffer, which compares old and new lists with
 * a CourseDiffCallback and pushes the changes to this adapter. Each holder binds the
 * element_course layout once through CourseItemBinding4. onBindViewHolder then fills in the name,
 * the price, five features and two images from the CourseModel at that position, hides most
 * optional sections, and labels the course button from the paid flag. A tap on the button goes to
 * an ActionClickListener7 built from the model, the context and this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener7;
import app.listeners.ClickDispatcher7;
import app.ui.binding.CourseItemBinding4;

import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;

import views.ViewInflater;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class CourseAdapter5 extends RecyclerView.Adapter<CourseAdapter5.CourseViewHolder> {
    /**
     * Created through LazyKt.lazy with CourseAdapterFactory as the initializer, but the next
     * field's initializer reads it at once, so the callback exists as soon as the adapter is
     * constructed.
     */
    public final Lazy viewModelLazy = (Lazy) LazyKt.lazy(CourseAdapterFactory.INSTANCE);
    /**
     * All reads of the data go through getCurrentList, so the item count and the bound items
     * always match the last list the differ committed.
     */
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, (CourseDiffCallback) viewModelLazy.getValue());

    @Override
    public final int getItemCount() {
        // Zero until a list has been submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        final CourseModel courseModel = this.differ.getCurrentList().get(position);
        CourseItemBinding4 binding = holder.binding;
        Context context = binding.rootView.getContext();
        binding.share_layout.setVisibility(View.GONE);
        binding.course_name.setText(courseModel.getCourseName());
        binding.course_name.setSelected(true);
        binding.course_price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
        binding.feature_1.setText(courseModel.getCourseFeature1());
        binding.feature_2.setText(courseModel.getCourseFeature2());
        binding.feature_3.setText(courseModel.getCourseFeature3());
        binding.feature_4.setText(courseModel.getCourseFeature4());
        binding.feature_5.setText(courseModel.getCourseFeature5());
        binding.price_layout.setVisibility(View.GONE);
        AppUtils.loadImage(context, (ImageView) binding.thumbnail, courseModel.getCourseThumbnail());
        AppUtils.loadImage(context, binding.exam_logo, courseModel.getExamLogo());
        // An empty or non-numeric liveClassCount hides the live badge. For example, "3" shows it
        // and "0" hides it.
        if (courseModel.getLiveClassCount() != null) {
            String liveClassCount = courseModel.getLiveClassCount();
            Intrinsics.checkNotNullExpressionValue(liveClassCount, "item.liveClassCount");
            // Only reached with a non-null count, which the check above guarantees before the
            // Kotlin not-null assertion runs.
            if (CourseAdapter4.isPositiveCount(liveClassCount)) {
                binding.live_course.setVisibility(View.VISIBLE);
            } else {
                binding.live_course.setVisibility(View.GONE);
            }
        } else {
            binding.live_course.setVisibility(View.GONE);
        }
        // A gifdisplay of "0" hides the live tag and any other value, empty included, shows it.
        if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
            if (Intrinsics.areEqual("0", courseModel.getGifdisplay())) {
                binding.livetag.setVisibility(View.GONE);
            } else {
                binding.livetag.setVisibility(View.VISIBLE);
            }
        } else {
            binding.livetag.setVisibility(View.VISIBLE);
        }
        binding.course_installment.setVisibility(View.GONE);
        binding.teacher_layout.setVisibility(View.GONE);
        binding.course_button.setVisibility(View.VISIBLE);
        Button viewDetails = (Button) binding.view_details;
        viewDetails.setVisibility(View.GONE);
        ((Button) binding.view_course).setVisibility(View.GONE);
        // These two calls run after both branches above, so live_course and livetag end up GONE
        // for every bound item.
        binding.live_course.setVisibility(View.GONE);
        binding.livetag.setVisibility(View.GONE);
        binding.rootView.getContext();
        // Only an isPaid of exactly "1" gives "View Course"; null, "0" or any other value shows
        // the buy string.
        binding.course_button.setText(Intrinsics.areEqual("1", courseModel.getIsPaid()) ? "View Course" : AppUtils.getString(R.string.buy));
        binding.course_button.setEnabled(true);
        binding.course_button.setOnClickListener(new ActionClickListener7(courseModel, context, this));
        ((CardView) binding.root).setOnClickListener(new ClickDispatcher7(binding, 19));
    }

    @NonNull
    @Override
    public final CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the item view itself.
        View view = ViewInflater.inflate(parent, R.layout.element_course, parent, false, "from(parent.context).inf…nt_course, parent, false)");
        return new CourseViewHolder(view);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the binding is created once
     * per holder and reused on every rebind.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseItemBinding4 binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseItemBinding4.bind(view);
        }
    }
}
