package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tornevo.mahesh_guruji.R;
import io.github.kamaravichow.shelftabs.VerticalTabLayout;

/**
 * Views of R.layout.fragment_live_upcoming_course.
 */
public final class ActivityTestSubjectiveBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    @NonNull
    public final LinearLayout infoButton;

    @NonNull
    public final CircularImageView image;

    @NonNull
    public final TextView testimonial;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final LinearLayout pdfLayout;

    @NonNull
    public final RecyclerView liveRecycler;

    @NonNull
    public final RecyclerView upcomingRecycler;

    @NonNull
    public final TextView upcomingHeading;

    @NonNull
    public final View liveHeading;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView questions;

    @NonNull
    public final TextView marks;

    @NonNull
    public final TextView minutes;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final VerticalTabLayout tabLayout;

    public ActivityTestSubjectiveBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout layout, @NonNull ImageView lock, @NonNull TextView name, @NonNull TextView time, @NonNull LinearLayout infoButton, @NonNull CircularImageView image, @NonNull TextView testimonial, @NonNull RatingBar rating, @NonNull LinearLayout pdfLayout, @NonNull RecyclerView liveRecycler, @NonNull RecyclerView upcomingRecycler, @NonNull TextView upcomingHeading, @NonNull View liveHeading, @NonNull LinearLayout noItemLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView questions, @NonNull TextView marks, @NonNull TextView minutes, @NonNull ViewPager2 viewPager, @NonNull VerticalTabLayout tabLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.layout = layout;
        this.lock = lock;
        this.name = name;
        this.time = time;
        this.infoButton = infoButton;
        this.image = image;
        this.testimonial = testimonial;
        this.rating = rating;
        this.pdfLayout = pdfLayout;
        this.liveRecycler = liveRecycler;
        this.upcomingRecycler = upcomingRecycler;
        this.upcomingHeading = upcomingHeading;
        this.liveHeading = liveHeading;
        this.noItemLayout = noItemLayout;
        this.toolbar = toolbar;
        this.questions = questions;
        this.marks = marks;
        this.minutes = minutes;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public ActivityTestSubjectiveBinding(LinearLayout arg0, ImageView arg1, LinearLayout arg2, LinearLayout arg3, ImageView arg4, TextView arg5, TextView arg6, TextView arg7) {
        this.rootView = arg0;
        this.imageView = arg1;
        this.linearLayout = arg2;
        this.linearLayout2 = arg3;
        this.imageView2 = arg4;
        this.textView = arg5;
        this.textView2 = arg6;
        this.textView3 = arg7;
        this.layout = null;
        this.lock = null;
        this.name = null;
        this.time = null;
        this.infoButton = null;
        this.image = null;
        this.testimonial = null;
        this.rating = null;
        this.pdfLayout = null;
        this.liveRecycler = null;
        this.upcomingRecycler = null;
        this.upcomingHeading = null;
        this.liveHeading = null;
        this.noItemLayout = null;
        this.toolbar = null;
        this.questions = null;
        this.marks = null;
        this.minutes = null;
        this.viewPager = null;
        this.tabLayout = null;
    }

    public ActivityTestSubjectiveBinding(NestedScrollView arg0, TextView arg1, RecyclerView arg2, ImageView arg3, TextView arg4, LinearLayout arg5, TextView arg6, RecyclerView arg7) {
        this.rootView = arg0;
        this.imageView = null;
        this.linearLayout = null;
        this.linearLayout2 = null;
        this.imageView2 = null;
        this.textView = null;
        this.textView2 = null;
        this.textView3 = null;
        this.layout = null;
        this.lock = null;
        this.name = null;
        this.time = null;
        this.infoButton = null;
        this.image = null;
        this.testimonial = null;
        this.rating = null;
        this.pdfLayout = null;
        this.liveRecycler = arg2;
        this.upcomingRecycler = arg7;
        this.upcomingHeading = arg6;
        this.liveHeading = arg1;
        this.noItemLayout = arg5;
        this.toolbar = null;
        this.questions = null;
        this.marks = null;
        this.minutes = null;
        this.viewPager = null;
        this.tabLayout = null;
    }

    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_upcoming_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityTestSubjectiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.text_view3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.info_button;
            LinearLayout infoButton = rootView.findViewById(id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.image;
            CircularImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.testimonial;
            TextView testimonial = rootView.findViewById(id);
            if (testimonial == null) {
                break missingId;
            }
            id = R.id.rating;
            RatingBar rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }
            id = R.id.pdf_layout;
            LinearLayout pdfLayout = rootView.findViewById(id);
            if (pdfLayout == null) {
                break missingId;
            }
            id = R.id.liveRecycler;
            RecyclerView liveRecycler = rootView.findViewById(id);
            if (liveRecycler == null) {
                break missingId;
            }
            id = R.id.upcomingRecycler;
            RecyclerView upcomingRecycler = rootView.findViewById(id);
            if (upcomingRecycler == null) {
                break missingId;
            }
            id = R.id.upcoming_heading;
            TextView upcomingHeading = rootView.findViewById(id);
            if (upcomingHeading == null) {
                break missingId;
            }
            id = R.id.live_heading;
            View liveHeading = rootView.findViewById(id);
            if (liveHeading == null) {
                break missingId;
            }
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.questions;
            TextView questions = rootView.findViewById(id);
            if (questions == null) {
                break missingId;
            }
            id = R.id.marks;
            TextView marks = rootView.findViewById(id);
            if (marks == null) {
                break missingId;
            }
            id = R.id.minutes;
            TextView minutes = rootView.findViewById(id);
            if (minutes == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            VerticalTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            return new ActivityTestSubjectiveBinding((ViewGroup) rootView, imageView, linearLayout, linearLayout2, imageView2, textView, textView2, textView3, layout, lock, name, time, infoButton, image, testimonial, rating, pdfLayout, liveRecycler, upcomingRecycler, upcomingHeading, liveHeading, noItemLayout, toolbar, questions, marks, minutes, viewPager, tabLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
