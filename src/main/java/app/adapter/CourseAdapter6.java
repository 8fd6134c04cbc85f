/*
 * Shows a horizontal list of courses in one of two card layouts, recorded or live. The isRecorded
 * flag picks the layout once for the whole adapter, not for each row, and both onCreateViewHolder
 * and onBindViewHolder branch on it, so the holder casts always match. Creating a holder looks up
 * every required child and throws, naming the missing ID, if one is absent. Binding fills the
 * image, title, subcategory chip, price and button text. A tap on the card goes through
 * openCourse, which picks an activity screen from the paid state and pricing plans, while the
 * button passes the course straight to the listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipCardViews;
import app.ui.binding.CommentsLayoutBinding;
import callbacks.CourseListener;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.chip.Chip;

import config.AppConfig;
import utils.AppUtils;

import java.util.List;

public final class CourseAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses;
    public final CourseListener listener;
    /**
     * getItemViewType is not overridden, so every row uses the layout chosen by this flag.
     */
    public final boolean isRecorded;
    public final MainActivity activity;

    public CourseAdapter6(List<CourseModel> courses, MainActivity activity, boolean isRecorded, CourseListener listener) {
        this.courses = courses;
        this.activity = activity;
        this.isRecorded = isRecorded;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseModel course = this.courses.get(position);

        // This cast works only because onCreateViewHolder built a RecordedCourseViewHolder under
        // the same flag.
        if (isRecorded) {
            RecordedCourseViewHolder recordedHolder = (RecordedCourseViewHolder) holder;

            AppUtils.loadImage(recordedHolder.itemView.getContext(), (ImageView) recordedHolder.binding.icon, course.getCourseThumbnail());
            ((TextView) recordedHolder.binding.label).setText(course.getCourseName());
            ((TextView) recordedHolder.binding.label).setSelected(true);

            // The buy state needs an isPaid other than "1" and a price that is neither "0" nor
            // "-3". For example isPaid "0" with price "499" shows the enabled buy text, while
            // price "0" shows the view-course text. When isPaid is not "1", price must be
            // non-null, because getPrice().equals is called on it.
            if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")) {
                ((CardView) recordedHolder.binding.owner).getContext();
                ((Button) recordedHolder.binding.action).setText(AppConfig.getBuyButtonText());
                ((Button) recordedHolder.binding.action).setEnabled(true);
            } else {
                ((Button) recordedHolder.binding.action).setText(this.activity.getResources().getString(R.string.view_course));
            }

            ((CardView) recordedHolder.binding.container).setOnClickListener(v -> openCourse(course));
            ((Button) recordedHolder.binding.action).setOnClickListener(v -> listener.OpenCourse(course));
            ((Chip) recordedHolder.binding.items).setSelected(true);
            ((Chip) recordedHolder.binding.items).setText(AppUtils.formatTitle(course.getSubCategory()));

            // Rows with isPaid "1" get an empty price text rather than being skipped, so a
            // recycled card does not keep the last course's price.
            if (!"1".equals(course.getIsPaid())) {
                ((TextView) recordedHolder.binding.extras).setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            } else {
                ((TextView) recordedHolder.binding.extras).setText("");
            }
        } else {
            // The live branch mirrors the recorded one on the fields of CommentsLayoutBinding.
            LiveCourseViewHolder liveHolder = (LiveCourseViewHolder) holder;

            AppUtils.loadImage(liveHolder.itemView.getContext(), (ImageView) liveHolder.binding.thumbnail, course.getCourseThumbnail());
            ((TextView) liveHolder.binding.title).setText(course.getCourseName());
            ((TextView) liveHolder.binding.title).setSelected(true);

            // Same buy rule as the recorded branch, for example price "-3" gives the view-course
            // text.
            if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")) {
                liveHolder.binding.getRoot().getContext();
                ((Button) liveHolder.binding.button).setText(AppConfig.getBuyButtonText());
                ((Button) liveHolder.binding.button).setEnabled(true);
            } else {
                ((Button) liveHolder.binding.button).setText(this.activity.getResources().getString(R.string.view_course));
            }

            ((CardView) liveHolder.binding.card).setOnClickListener(v -> openCourse(course));
            ((Button) liveHolder.binding.button).setOnClickListener(v -> listener.OpenCourse(course));
            ((Chip) liveHolder.binding.chip).setText(AppUtils.formatTitle(course.getSubCategory()));

            // The price is cleared for courses with isPaid "1" for the same recycling reason as in
            // the recorded branch.
            if (!"1".equals(course.getIsPaid())) {
                ((TextView) liveHolder.binding.price).setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            } else {
                ((TextView) liveHolder.binding.price).setText("");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (this.isRecorded) {
            View view = inflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
            // i always holds the ID currently being looked up, so the exception after the nested
            // checks names the first view that was not found.
            int i = R.id.category;
            Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.category);

            if (chip != null) {
                i = R.id.price;
                TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.price);

                if (priceView != null) {
                    // The layout root must be a CardView, and it is passed to the binding twice:
                    // onBind and the holder read both owner and container as CardView.
                    CardView cardView = (CardView) view;
                    i = R.id.recorded_thumbnail;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, R.id.recorded_thumbnail);

                    if (thumbnailView != null) {
                        i = R.id.recorded_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.recorded_title);

                        if (titleView != null) {
                            i = R.id.recorded_viewButton;
                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.recorded_viewButton);

                            if (button != null) {
                                ChipCardViews binding = new ChipCardViews(cardView, chip, priceView, cardView, thumbnailView, titleView, button);
                                return new RecordedCourseViewHolder(binding);
                            }
                        }
                    }
                }
            }

            // This is reached only when a lookup returned null, and i is still that view's ID.
            String missingResourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        } else {
            // The live layout looks up its views in another order, with price last, so a missing
            // price is reported only after all the other views are found.
            View view = inflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);
            int i = R.id.category;
            Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.category);

            if (chip != null) {
                CardView cardView = (CardView) view;
                i = R.id.live_thumbnail;
                ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, R.id.live_thumbnail);

                if (thumbnailView != null) {
                    i = R.id.live_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.live_title);

                    if (titleView != null) {
                        i = R.id.live_viewButton;
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.live_viewButton);

                        if (button != null) {
                            i = R.id.price;
                            TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.price);

                            if (priceView != null) {
                                // The root card again fills two slots: the holder's root and the
                                // clickable card.
                                CommentsLayoutBinding binding = new CommentsLayoutBinding(cardView, chip, cardView, thumbnailView, titleView, button, priceView);
                                return new LiveCourseViewHolder(binding);
                            }
                        }
                    }
                }
            }

            String missingResourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * Chooses where a card tap leads. If isPaid is "1" it opens the course with its id,
     * test-series id and paid flag. Otherwise, if pricing plans exist, it shows the purchase
     * options with "-1". If neither holds, it shows the course bottom sheet.
     */
    public final void openCourse(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            this.activity.openMyCourseActivity(course.getId(), course.getTest_series_id(), course.getIsPaid());
        } else if (AppUtils.hasPricingPlans(course.getPricingPlans())) {
            this.activity.showPurchaseOptions(course, "-1");
        } else {
            this.activity.showCourseBottomSheet(course);
        }
    }

    /**
     * A static holder whose item view is the binding's owner card.
     */
    public static final class RecordedCourseViewHolder extends RecyclerView.ViewHolder {
        public ChipCardViews binding;

        public RecordedCourseViewHolder(ChipCardViews binding) {
            super((CardView) binding.owner);
            this.binding = binding;
        }
    }

    /**
     * A static holder whose item view is the binding's root.
     */
    public static final class LiveCourseViewHolder extends RecyclerView.ViewHolder {
        public CommentsLayoutBinding binding;

        public LiveCourseViewHolder(CommentsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
