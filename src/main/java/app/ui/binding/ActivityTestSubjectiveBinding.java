/*
 * Stands for four layouts with one class: the sign-up-free test screen, a live and upcoming course
 * list, a pdf_row and a testimonial row. Each secondary constructor forwards to the full
 * constructor, filling only the fields its layout has and passing null for the rest. inflate and
 * bind serve only activity_test_subjective, and bind fills just name, the toolbar, the three
 * counters, the pager and the tab layout. bind also throws a NullPointerException naming the first
 * of those IDs it cannot find.
 */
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
    /**
     * Typed ViewGroup because the constructors receive a NestedScrollView or a LinearLayout as
     * root, and bind casts whatever root it gets to ViewGroup.
     */
    @NonNull
    public final ViewGroup rootView;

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

    /**
     * In the pdf_row constructor this field gets the same view as infoButton, so both names refer
     * to one object there.
     */
    @NonNull
    public final LinearLayout pdfLayout;

    @NonNull
    public final RecyclerView liveRecycler;

    @NonNull
    public final RecyclerView upcomingRecycler;

    @NonNull
    public final TextView upcomingHeading;

    /**
     * Declared as View so the TextView passed by the list-layout constructor can be stored here.
     */
    @NonNull
    public final View liveHeading;

    @NonNull
    public final LinearLayout noItemLayout;

    /**
     * Nested binding of the toolbar view, created by ToolbarBinding.bind inside bind.
     */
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

    /**
     * All 21 fields are assigned from positional arguments. The three other constructors and bind
     * call this one positionally, so inserting or reordering a parameter means updating every
     * this(...) call and the new call in bind.
     */
    public ActivityTestSubjectiveBinding(@NonNull ViewGroup rootView, @NonNull LinearLayout layout, @NonNull ImageView lock, @NonNull TextView name, @NonNull TextView time, @NonNull LinearLayout infoButton, @NonNull CircularImageView image, @NonNull TextView testimonial, @NonNull RatingBar rating, @NonNull LinearLayout pdfLayout, @NonNull RecyclerView liveRecycler, @NonNull RecyclerView upcomingRecycler, @NonNull TextView upcomingHeading, @NonNull View liveHeading, @NonNull LinearLayout noItemLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView questions, @NonNull TextView marks, @NonNull TextView minutes, @NonNull ViewPager2 viewPager, @NonNull VerticalTabLayout tabLayout) {
        this.rootView = rootView;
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
     * The live and upcoming list layout, whose root is a NestedScrollView; its image and text of
     * the empty list are not read.
     */
    public ActivityTestSubjectiveBinding(androidx.core.widget.NestedScrollView root, TextView liveHeading, RecyclerView liveRecycler, ImageView noCourseImage, TextView noItem, LinearLayout noItemLayout, TextView upcomingHeading, RecyclerView upcomingRecycler) {
        // Fills only liveRecycler, upcomingRecycler, upcomingHeading, liveHeading and
        // noItemLayout. noCourseImage and noItem are dropped and every other field is null, so
        // holders of this instance must read only those five.
        this(root, null, null, null, null, null, null, null, null, null, liveRecycler, upcomingRecycler, upcomingHeading, liveHeading, noItemLayout, null, null, null, null, null, null);
    }

    /**
     * A pdf_row of the records list: a tap on the row clicks pdfLayout (ClickDispatcher5), which is
     * the info button that opens the PDF; its icon and view button are not read.
     */
    public ActivityTestSubjectiveBinding(LinearLayout rootView, ImageView icon, LinearLayout infoButton, LinearLayout layout, ImageView lock, TextView name, TextView viewButton, TextView time) {
        // By position, rootView is followed by layout, lock, name, time and infoButton, and
        // infoButton again goes in the tenth slot, pdfLayout. icon and viewButton are dropped, and
        // all other fields are null.
        this(rootView, layout, lock, name, time, infoButton, null, null, null, infoButton, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * An approved_testimonial_item_layout row (TestimonialsAdapter): image, lower_quote, name,
     * rating, testimonial, top_layout and upper_quote; the quotes and top layout are not read.
     */
    public ActivityTestSubjectiveBinding(LinearLayout arg0, CircularImageView arg1, ImageView arg2, TextView arg3, RatingBar arg4, TextView arg5, RelativeLayout arg6, ImageView arg7) {
        // Mapping by position: arg3 becomes name, arg1 image, arg5 testimonial and arg4 rating.
        // arg2, arg6 and arg7 are dropped, and every other field is null.
        this(arg0, null, null, arg3, null, null, arg1, arg5, arg4, null, null, null, null, null, null, null, null, null, null, null, null);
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
        // attachToRoot is false, so the returned view is the layout's own root, and a non-null
        // parent still supplies its LayoutParams. When attachToParent is true the view is added
        // next, and parent must then be non-null or addView throws.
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
        // id always holds the ID most recently searched, so when a lookup fails and the block is
        // left by break, the exception names exactly that view.
        int id;
        missingId: {
            id = R.id.name;
            // Views are searched in this order and the first missing one decides the message; e.g.
            // if both marks and minutes are absent, the error names marks.
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Turned into its nested binding right after its own null check, before the remaining
            // lookups.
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
            // Only these seven views are looked up; every other field of the result is null. The
            // cast requires the inflated root to be a ViewGroup.
            return new ActivityTestSubjectiveBinding((ViewGroup) rootView, null, null, name, null, null, null, null, null, null, null, null, null, null, null, toolbar, questions, marks, minutes, viewPager, tabLayout);
        }
        // Reached only through a break, that is, only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
