package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tornevo.mahesh_guruji.R;
import io.github.kamaravichow.shelftabs.VerticalTabLayout;

/**
 * Views of R.layout.activity_test_subjective (TestSubjectiveActivity); the other constructors hold
 * the views of fragment_live_upcoming_course, approved_testimonial_item_layout and pdf_row.
 */
public final class ActivityTestSubjectiveBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final CircularImageView circularImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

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

    public ActivityTestSubjectiveBinding(@NonNull ViewGroup rootView, @NonNull CircularImageView circularImageView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RatingBar ratingBar, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull LinearLayout layout, @NonNull ImageView lock, @NonNull TextView name, @NonNull TextView time, @NonNull LinearLayout infoButton, @NonNull CircularImageView image, @NonNull TextView testimonial, @NonNull RatingBar rating, @NonNull LinearLayout pdfLayout, @NonNull RecyclerView liveRecycler, @NonNull RecyclerView upcomingRecycler, @NonNull TextView upcomingHeading, @NonNull View liveHeading, @NonNull LinearLayout noItemLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView questions, @NonNull TextView marks, @NonNull TextView minutes, @NonNull ViewPager2 viewPager, @NonNull VerticalTabLayout tabLayout) {
        this.rootView = rootView;
        this.circularImageView = circularImageView;
        this.imageView = imageView;
        this.textView = textView;
        this.ratingBar = ratingBar;
        this.textView2 = textView2;
        this.relativeLayout = relativeLayout;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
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

    /**
     * The live and upcoming list layout, whose root is a NestedScrollView.
     * imageView holds no_course_image and textView no_item.
     */
    public ActivityTestSubjectiveBinding(androidx.core.widget.NestedScrollView root, TextView liveHeading, RecyclerView liveRecycler, ImageView noCourseImage, TextView noItem, LinearLayout noItemLayout, TextView upcomingHeading, RecyclerView upcomingRecycler) {
        this.rootView = root;
        this.circularImageView = null;
        this.imageView = noCourseImage;
        this.textView = noItem;
        this.ratingBar = null;
        this.textView2 = null;
        this.relativeLayout = null;
        this.imageView2 = null;
        this.linearLayout = null;
        this.linearLayout2 = null;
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
        this.liveRecycler = liveRecycler;
        this.upcomingRecycler = upcomingRecycler;
        this.upcomingHeading = upcomingHeading;
        this.liveHeading = liveHeading;
        this.noItemLayout = noItemLayout;
        this.toolbar = null;
        this.questions = null;
        this.marks = null;
        this.minutes = null;
        this.viewPager = null;
        this.tabLayout = null;
    }

    /**
     * A pdf_row of the records list: imageView holds its icon and textView3 its view button; a tap
     * on the row clicks pdfLayout (ClickDispatcher5), which is the info button that opens the PDF;
     * the views that layout lacks stay null.
     */
    public ActivityTestSubjectiveBinding(LinearLayout rootView, ImageView icon, LinearLayout infoButton, LinearLayout layout, ImageView lock, TextView name, TextView viewButton, TextView time) {
        this(rootView, null, icon, null, null, null, null, null, null, null, viewButton, layout, lock, name, time, infoButton, null, null, null, infoButton, null, null, null, null, null, null, null, null, null, null, null);
    }

    public ActivityTestSubjectiveBinding(LinearLayout arg0, CircularImageView arg1, ImageView arg2, TextView arg3, RatingBar arg4, TextView arg5, RelativeLayout arg6, ImageView arg7) {
        this.rootView = arg0;
        this.circularImageView = arg1;
        this.imageView = arg2;
        this.textView = arg3;
        this.ratingBar = arg4;
        this.textView2 = arg5;
        this.relativeLayout = arg6;
        this.imageView2 = arg7;
        this.linearLayout = null;
        this.linearLayout2 = null;
        this.textView3 = null;
        this.layout = null;
        this.lock = null;
        this.name = arg3;
        this.time = null;
        this.infoButton = null;
        this.image = arg1;
        this.testimonial = arg5;
        this.rating = arg4;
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

    @Override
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
        View root = inflater.inflate(R.layout.activity_test_subjective, parent, false);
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
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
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
            return new ActivityTestSubjectiveBinding((ViewGroup) rootView, null, null, null, null, null, null, null, null, null, null, null, null, name, null, null, null, null, null, null, null, null, null, null, null, toolbar, questions, marks, minutes, viewPager, tabLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
