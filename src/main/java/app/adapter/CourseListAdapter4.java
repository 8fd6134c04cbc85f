/*
 * Binds a growing list of courses into a RecyclerView as cards, and draws null entries as a
 * loading row. Callers append pages through addCourses, which refreshes the whole list.
 * getItemViewType then marks each entry as a card (0) or a loading row (1), and onCreateViewHolder
 * inflates the matching holder. Binding decides which actions each course shows from its isPaid
 * and price values and from AppConfig flags. It also attaches click handlers that are built from
 * the adapter and the course.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import app.ui.binding.CourseCardBinding;
import app.ui.binding.ProgressItemBinding;
import callbacks.DynamicLinkListener;
import config.AppConfig;
import views.ViewInflater;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener9;
import app.listeners.CourseClickHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept for callers; within this class the click handlers are given the adapter itself rather
     * than this listener.
     */
    public final CourseClickListener courseListener;
    /**
     * Read only for courses that offer purchase; when false, the buy button stays hidden even for
     * those.
     */
    public final boolean showBuyButton;
    /**
     * Starts empty and only grows; a null entry is shown as a loading row rather than a card.
     */
    public List<CourseModel> courses;

    public CourseListAdapter4(CourseClickListener courseClickListener, boolean showBuyButton) {
        super();
        Intrinsics.checkNotNullParameter(courseClickListener, "listener");
        this.courseListener = courseClickListener;
        this.showBuyButton = showBuyButton;
        this.courses = new ArrayList<>();
    }

    /**
     * Appends without clearing, so passing the same courses twice lists them twice. An empty list
     * just triggers a full rebind.
     */
    public final void addCourses(List<? extends CourseModel> courses) {
        Intrinsics.checkNotNullParameter(courses, "data");
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows getItemViewType, so only non-null courses reach the card
        // branch; loading rows need no per-item data.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder holder1 = (CourseViewHolder) holder;
            CourseModel course = courses.get(position);
            
            CourseCardBinding binding = holder1.binding;

            binding.title.setText(course.getCourseName());
            AppUtils.loadImage(binding.card.getContext(), binding.image, course.getCourseThumbnail());

            // The price area is hidden on every card, whatever the course data.
            binding.priceLayout.setVisibility(View.GONE);
            // Only an isPaid value of exactly "0" offers buy, demo and detail, unless the course is
            // free. Any other value, or a free course, shows only the view-course action.
            if (Intrinsics.areEqual(course.getIsPaid(), "0") && !AppUtils.isOpen(course.getIsPaid(), course.getPrice())) {
                binding.buy.setVisibility(showBuyButton ? View.VISIBLE : View.GONE);
                
                if (AppConfig.isDemoEnabled()) {
                    binding.viewDemo.setVisibility(View.VISIBLE);
                } else {
                    binding.viewDemo.setVisibility(View.GONE);
                }
                
                binding.viewDetail.setVisibility(View.VISIBLE);
                binding.viewCourse.setVisibility(View.GONE);
            } else {
                binding.buy.setVisibility(View.GONE);
                binding.viewDemo.setVisibility(View.GONE);
                binding.viewDetail.setVisibility(View.GONE);
                binding.viewCourse.setVisibility(View.VISIBLE);
            }

            // Every path sets newBatchTag explicitly because holders are recycled; without the
            // GONE branches a card could keep the tag of a course bound earlier. Only a gifdisplay
            // of exactly "1" shows the animated tag.
            if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.card.getContext())
                            .asGif()
                            .load(R.drawable.newbatch)
                            .into(binding.newBatchTag);
                    binding.newBatchTag.setVisibility(View.VISIBLE);
                } else {
                    binding.newBatchTag.setVisibility(View.GONE);
                }
            } else {
                binding.newBatchTag.setVisibility(View.GONE);
            }

            // The installment button shows only when showEmiPay equals 1; its click handler is
            // attached either way.
            binding.installment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            // Handlers are recreated on each bind, so a recycled card always acts on the course
            // now at this position.
            binding.installment.setOnClickListener(new ActionClickListener9(binding, course, 9));

            binding.viewCourse.setOnClickListener(new MultiActionClickListener(this, course, 6));

            binding.card.getContext();
            // The buy label and enabled state are reset on every bind, so a reused card starts
            // from the same state.
            binding.buy.setText(AppUtils.getString(R.string.buy));
            binding.buy.setEnabled(true);
            binding.buy.setOnClickListener(new ActionClickListener(this, course, 3));

            binding.viewDemo.setOnClickListener(new CourseClickHandler(this, course, 4));
            binding.viewDetail.setOnClickListener(new MultiActionClickListener2(this, course, 7));

            // Share visibility depends only on the app-wide flag, not on the course.
            if (AppConfig.isShareEnabled()) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }

            binding.shareLayout.setOnClickListener(new ActionClickListener5(this, course, 7));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder holder2 = (LoadingViewHolder) holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 gives a course card. Type 1, or any other value, gives a loading row, so
        // every type gets a holder.
        switch (viewType) {
            case 0:
                View view = ViewInflater.inflate(parent, R.layout.folder_course_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
                return new CourseViewHolder(view);
            case 1:
                View loadingView = ViewInflater.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)");
                return new LoadingViewHolder(loadingView);
            default:
                View defaultLoadingView = ViewInflater.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)");
                return new LoadingViewHolder(defaultLoadingView);
        }
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    /**
     * Null entries map to type 1. Example: a list [A, B, null] yields types 0, 0, 1, so a trailing
     * null shows a loading row under the two cards.
     */
    @Override
    public final int getItemViewType(int position) {
        CourseModel model = courses.get(position);
        return model == null ? 1 : 0;
    }

    /**
     * Callback contract required by the constructor. It extends DynamicLinkListener, so an
     * implementation must cover both sets of methods.
     */
    public interface CourseClickListener extends DynamicLinkListener {
        void onCourseSelected(CourseModel courseModel);

        void onCourseOpened(CourseModel courseModel);

        void onCoursePurchase(CourseModel courseModel);

        void onCourseShared(CourseModel courseModel);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            CourseCardBinding bind = CourseCardBinding.bind(view);
            this.binding = bind;
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The binding is created only against the layout; the loading row has nothing to
            // update later, so no reference is kept.
            ProgressItemBinding.bind(view);
        }
    }
}
