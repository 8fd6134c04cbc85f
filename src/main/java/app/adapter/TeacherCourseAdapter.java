/*
 * Shows a teacher's paid courses on the shared element_course card. Each bind fills in the name,
 * price, five features and thumbnail, uses isPaid to decide whether the course is bought, and
 * hides the card parts that only other screens use. Three listeners are attached to each row: the
 * card and the course button each get this adapter with the course, and the share row gets the
 * adapter with the position and mode 2.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import app.ui.binding.CourseItemBinding4;
import config.AppConfig;
import listener.TeacherCourseView;
import utils.AppUtils;

import java.util.List;

/**
 * Courses of one teacher on TeacherDetailsActivity. The card opens a bought course or offers its
 * payment options, the buy button opens the payment sheet, and the share row shares its name.
 */
public final class TeacherCourseAdapter extends RecyclerView.Adapter<TeacherCourseAdapter.CourseViewHolder> {
    public final Context context;
    public final TeacherCourseView listener;
    public final List<TeacherPaidCourseModel> courses;
    public final TeacherDetailsActivity activity;

    /**
     * Only context is used while binding; listener and activity are kept as public fields.
     */
    public TeacherCourseAdapter(Context context, TeacherCourseView listener, List<TeacherPaidCourseModel> courses, TeacherDetailsActivity activity) {
        this.context = context;
        this.listener = listener;
        this.courses = courses;
        this.activity = activity;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.tornevo.mahesh_guruji.R.layout.element_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        TeacherPaidCourseModel course = this.courses.get(position);
        CourseItemBinding4 binding = holder.binding;
        binding.course_name.setText(course.getCourseName());
        binding.course_price.setText(AppUtils.formatPrice(course.getPrice()));
        binding.feature_1.setText(course.getCourseFeature1());
        binding.feature_2.setText(course.getCourseFeature2());
        binding.feature_3.setText(course.getCourseFeature3());
        binding.feature_4.setText(course.getCourseFeature4());
        binding.feature_5.setText(course.getCourseFeature5());
        AppUtils.loadImage(this.context, (ImageView) binding.thumbnail, course.getCourseThumbnail());
        // isPaid goes through String.valueOf, so both the number 1 and the string "1" count as
        // bought; anything else, null included, reads as not bought.
        boolean bought = "1".equals(String.valueOf(course.getIsPaid()));
        binding.price_layout.setVisibility(bought ? View.GONE : View.VISIBLE);
        // Bought courses get the view-course label and no price block; other courses get the buy
        // text from AppConfig.
        binding.course_button.setText(bought ? this.context.getString(com.tornevo.mahesh_guruji.R.string.view_course) : AppConfig.getBuyButtonText());
        // These parts belong to other course screens. They are hidden on every bind so that
        // recycled cards never show them.
        binding.mrp.setVisibility(View.GONE);
        binding.discount_range.setVisibility(View.GONE);
        binding.course_installment.setVisibility(View.GONE);
        binding.free_button.setVisibility(View.GONE);
        binding.view_course.setVisibility(View.GONE);
        binding.view_details.setVisibility(View.GONE);
        binding.teacher_layout.setVisibility(View.GONE);
        binding.live_course.setVisibility(View.GONE);
        // Sharing shows only when the app configuration enables it.
        binding.share_layout.setVisibility(AppConfig.isShareEnabled() ? View.VISIBLE : View.GONE);

        binding.rootView.setOnClickListener(new TeacherCourseClickListener(this, course));
        binding.course_button.setOnClickListener(new TeacherPaidCourseClickListener(this, course));
        // The share listener holds the position from bind time rather than the holder.
        binding.share_layout.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding4 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // Views are bound once per holder.
            this.binding = CourseItemBinding4.bind(itemView);
        }
    }
}
