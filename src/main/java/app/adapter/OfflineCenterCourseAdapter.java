/*
 * Shows offline-centre courses as cards. Each card has a name, five feature lines, a thumbnail, an
 * exam logo, animated live and new-batch badges, an EMI link and a share row. onCreateViewHolder
 * resolves every required child of the inflated layout and throws with the resource name of the
 * first one missing. onBindViewHolder fills the card and sets its click listeners. Open and
 * view-details taps go to OfflineCentersListener, the EMI tap opens a link through the activity,
 * and share shows the activity's loading dialog before passing a parameter map to
 * DynamicLinkListener. The button text depends on isPaid and on whether the course's ID is in
 * purchasedCourseIds.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OfflineCenterCourseBinding;
import callbacks.DynamicLinkListener;
import listeners.OfflineCentersListener;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import config.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference and read by position on each bind, so the owner's later
     * changes appear once the adapter is notified.
     */
    public List<OfflineCenterCourseModel> courses;
    public OfflineCenterCoursesActivity activity;
    public OfflineCentersListener clickCallbacks;
    public DynamicLinkListener actionCallbacks;
    /**
     * Checked with contains against each course's getId, so it matches by String equality.
     */
    public List<String> purchasedCourseIds;

    public OfflineCenterCourseAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses,
                                      OfflineCentersListener clickCallbacks, List<String> purchasedCourseIds,
                                      DynamicLinkListener actionCallbacks) {
        this.courses = courses;
        this.activity = activity;
        this.clickCallbacks = clickCallbacks;
        this.actionCallbacks = actionCallbacks;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity as context, not the parent's context, and does not attach the
        // view, as RecyclerView requires.
        View view = LayoutInflater.from(activity).inflate(R.layout.offline_center_course_item, parent, false);
        // i follows the ID being looked up, so the final exception names the first missing view.
        int i = R.id.offlineCenterCourseButton;
        TextView button = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseButton);
        if (button != null) {
            i = R.id.offlineCenterCourseCard;
            CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseCard);
            if (card != null) {
                i = R.id.offlineCenterCourseEMI;
                TextView emi = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseEMI);
                if (emi != null) {
                    i = R.id.offlineCenterCourseExamLogo;
                    ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseExamLogo);
                    if (examLogo != null) {
                        i = R.id.offlineCenterCourseFeature1;
                        TextView feature1 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature1);
                        if (feature1 != null) {
                            i = R.id.offlineCenterCourseFeature2;
                            TextView feature2 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature2);
                            if (feature2 != null) {
                                i = R.id.offlineCenterCourseFeature3;
                                TextView feature3 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature3);
                                if (feature3 != null) {
                                    i = R.id.offlineCenterCourseFeature4;
                                    TextView feature4 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature4);
                                    if (feature4 != null) {
                                        i = R.id.offlineCenterCourseFeature5;
                                        TextView feature5 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature5);
                                        if (feature5 != null) {
                                            i = R.id.offlineCenterCourseLive;
                                            ImageView live = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseLive);
                                            if (live != null) {
                                                i = R.id.offlineCenterCourseLiveTag;
                                                ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseLiveTag);
                                                if (liveTag != null) {
                                                    i = R.id.offlineCenterCourseName;
                                                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseName);
                                                    if (name != null) {
                                                        i = R.id.offlineCenterCourseShare;
                                                        // The share button and share text only have to
                                                        // exist; neither is kept in the binding, and the tap
                                                        // is handled on the share layout.
                                                        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseShare) != null) {
                                                            i = R.id.offlineCenterCourseShareLayout;
                                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseShareLayout);
                                                            if (shareLayout != null) {
                                                                i = R.id.offlineCenterCourseShareText;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseShareText) != null) {
                                                                    i = R.id.offlineCenterCourseThumbnail;
                                                                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseThumbnail);
                                                                    if (thumbnail != null) {
                                                                        i = R.id.offlineCenterCourseViewDetails;
                                                                        TextView viewDetails = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseViewDetails);
                                                                        if (viewDetails != null) {
                                                                            // The layout root must be a LinearLayout, and it
                                                                            // becomes the holder's item view.
                                                                            LinearLayout root = (LinearLayout) view;
                                                                            OfflineCenterCourseBinding binding = new OfflineCenterCourseBinding(root, button, card,
                                                                                    emi, examLogo, feature1, feature2, feature3,
                                                                                    feature4, feature5, live, liveTag, name,
                                                                                    shareLayout, thumbnail, viewDetails);
                                                                            return new OfflineCenterCourseViewHolder(binding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfflineCenterCourseViewHolder courseViewHolder = (OfflineCenterCourseViewHolder) holder;
        OfflineCenterCourseModel course = this.courses.get(position);

        courseViewHolder.binding.name.setText(course.getCourseName());
        courseViewHolder.binding.feature1.setText(course.getCourseFeature1());
        courseViewHolder.binding.feature2.setText(course.getCourseFeature2());
        courseViewHolder.binding.feature3.setText(course.getCourseFeature3());
        courseViewHolder.binding.feature4.setText(course.getCourseFeature4());
        courseViewHolder.binding.feature5.setText(course.getCourseFeature5());

        // The remote thumbnail and logo use DiskCacheStrategy.ALL, so Glide caches both the source
        // and the transformed images. The two badges are GIF drawables bundled with the app.
        Glide.with(activity).load(course.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseViewHolder.binding.thumbnail);
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(courseViewHolder.binding.live);
        Glide.with(activity).load(course.getSmallCourseLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseViewHolder.binding.examLogo);
        Glide.with(activity).asGif().load(R.drawable.newbatch).into(courseViewHolder.binding.liveTag);

        // isPaid is a number here. For isPaid 1, a course whose ID is in purchasedCourseIds gets
        // the blue background with the enabled buy text; any other paid course gets the
        // view-course text.
        if (course.getIsPaid() == 1) {
            if(purchasedCourseIds.contains(course.getId())){
                courseViewHolder.binding.button.setBackgroundResource(R.drawable.round_button_blue);
                courseViewHolder.binding.root.getContext();
                courseViewHolder.binding.button.setText(AppConfig.getBuyButtonText());
                courseViewHolder.binding.button.setEnabled(true);
            } else {
                courseViewHolder.binding.button.setText(this.activity.getResources().getString(R.string.view_course));
            }
            // The EMI link is always hidden on courses with isPaid 1, whatever their EMI setting.
            courseViewHolder.binding.emi.setVisibility(View.GONE);
        } else {
            // Courses that are not paid show the EMI link only when emiEnabled is the string "1",
            // and they always get the buy button.
            if ("1".equals(course.getEmiEnabled())) {
                courseViewHolder.binding.emi.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.binding.emi.setVisibility(View.GONE);
            }
            courseViewHolder.binding.button.setBackgroundResource(R.drawable.round_button_blue);
            courseViewHolder.binding.root.getContext();
            courseViewHolder.binding.button.setText(AppConfig.getBuyButtonText());
            courseViewHolder.binding.button.setEnabled(true);
        }

        // Listeners are set again on every bind, so a recycled card acts on the course it shows
        // now, not on the one it showed before.
        courseViewHolder.binding.emi.setOnClickListener(v -> {
            activity.openExternalLink(course.getEmiLink());
        });

        // The button and the whole card both open the course through the same callback.
        courseViewHolder.binding.button.setOnClickListener(v -> {
            clickCallbacks.OpenCourse(course);
        });

        courseViewHolder.binding.card.setOnClickListener(v -> {
            clickCallbacks.OpenCourse(course);
        });

        // View details is the only tap that reaches ViewDetails.
        courseViewHolder.binding.viewDetails.setOnClickListener(v -> {
            clickCallbacks.ViewDetails(course);
        });

        // Shows the loading dialog first, then hands the listener a map with course_id,
        // course_thumbnail, course_type fixed at "3" and course_name. Null values stay in the map,
        // since HashMap allows them.
        courseViewHolder.binding.shareLayout.setOnClickListener(v -> {
            activity.showLoadingDialog();
            Map<String,String> params = new HashMap<>();
            params.put("course_id", course.getId());
            params.put("course_thumbnail", course.getCourseThumbnail());
            params.put("course_type", "3");
            params.put("course_name", course.getCourseName());
            actionCallbacks.OnLongClick(params);
        });

        // A live-class count of zero or less hides the live badge, and any positive count shows
        // it. For example 3 shows it and -1 hides it.
        if(course.getLiveClassCount() == 0 || course.getLiveClassCount() < 0){
            courseViewHolder.binding.live.setVisibility(View.GONE);
        } else {
            courseViewHolder.binding.live.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its item view is the
     * binding's root.
     */
    public final class OfflineCenterCourseViewHolder extends RecyclerView.ViewHolder {
        public OfflineCenterCourseBinding binding;

        public OfflineCenterCourseViewHolder(OfflineCenterCourseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
