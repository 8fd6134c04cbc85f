/*
 * Holds the views of a course detail page in one object. The page includes a banner and a video
 * area backed by a media PlayerView with play and volume controls, price, discount and count
 * texts, and faculty, FAQ and offer lists. Inflation always passes through the three-argument
 * inflate, which inflates detached, attaches on request and calls bind. bind resolves 28 child IDs
 * in order and throws on the first that is absent, naming it. Otherwise it builds the binding
 * around the RelativeLayout top view. Only lookups happen here; no list adapter, player or text is
 * set up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.new_course_detail_fragment_layout.
 */
public final class NewCourseDetailFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView courseDetailBanner;

    @NonNull
    public final Button courseDetailBuy;

    @NonNull
    public final TextView courseDetailDescription;

    @NonNull
    public final TextView courseDetailPrice;

    @NonNull
    public final RelativeLayout courseDetailVideo;

    @NonNull
    public final ImageView courseDetailVideoPlay;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final TextView dppsCount;

    /**
     * dppsCount and dppssCount are bound from two distinct IDs, dpps_count and dppss_count, so
     * they are separate fields even though their names differ by one letter.
     */
    @NonNull
    public final TextView dppssCount;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final LinearLayout facultyLayout;

    /**
     * facultyRecycler, faqRecycler and offers are returned as found, with no adapter or layout
     * manager attached by this class.
     */
    @NonNull
    public final RecyclerView facultyRecycler;

    @NonNull
    public final LinearLayout faqLayout;

    @NonNull
    public final RecyclerView faqRecycler;

    @NonNull
    public final LinearLayout featuresLayout;

    @NonNull
    public final Button free;

    @NonNull
    public final Button joinNow;

    @NonNull
    public final TextView llCount;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final NestedScrollView scroll;

    /**
     * Typed as the media library's PlayerView, so the layout must declare that exact class, or a
     * subclass, for this ID.
     */
    @NonNull
    public final PlayerView simpleExoPlayerView;

    @NonNull
    public final LinearLayout startEndLayout;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView testsCount;

    @NonNull
    public final ImageView volumeControl;

    /**
     * The 29 arguments are positional, and many share TextView or LinearLayout as their type. A
     * swapped pair compiles without complaint, so keep this order aligned with the call at the end
     * of bind.
     */
    public NewCourseDetailFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout, @NonNull ImageView courseDetailBanner, @NonNull Button courseDetailBuy, @NonNull TextView courseDetailDescription, @NonNull TextView courseDetailPrice, @NonNull RelativeLayout courseDetailVideo, @NonNull ImageView courseDetailVideoPlay, @NonNull LinearLayout descriptionLayout, @NonNull TextView discountRange, @NonNull TextView dppsCount, @NonNull TextView dppssCount, @NonNull TextView endTime, @NonNull LinearLayout facultyLayout, @NonNull RecyclerView facultyRecycler, @NonNull LinearLayout faqLayout, @NonNull RecyclerView faqRecycler, @NonNull LinearLayout featuresLayout, @NonNull Button free, @NonNull Button joinNow, @NonNull TextView llCount, @NonNull TextView mrp, @NonNull RecyclerView offers, @NonNull NestedScrollView scroll, @NonNull PlayerView simpleExoPlayerView, @NonNull LinearLayout startEndLayout, @NonNull TextView startTime, @NonNull TextView testsCount, @NonNull ImageView volumeControl) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.courseDetailVideo = courseDetailVideo;
        this.courseDetailVideoPlay = courseDetailVideoPlay;
        this.descriptionLayout = descriptionLayout;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.joinNow = joinNow;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        this.scroll = scroll;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.volumeControl = volumeControl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the top view gets no layout params until a container adds it.
     */
    @NonNull
    public static NewCourseDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * There is no two-argument overload here. A caller who wants parent layout params without
     * attaching passes false explicitly.
     */
    @NonNull
    public static NewCourseDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's RelativeLayout top rather
        // than the parent, which the cast in bind relies on.
        View root = inflater.inflate(R.layout.new_course_detail_fragment_layout, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NewCourseDetailFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips every later lookup and leaves id on the ID that
        // returned null. For example, a layout without faq_layout reports faq_layout even if
        // faq_recycler is absent too.
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.course_detail_banner;
            // The generic findViewById casts at this assignment, so a view with this ID of another
            // type throws ClassCastException rather than the missing-view message.
            ImageView courseDetailBanner = rootView.findViewById(id);
            if (courseDetailBanner == null) {
                break missingId;
            }
            id = R.id.course_detail_buy;
            Button courseDetailBuy = rootView.findViewById(id);
            if (courseDetailBuy == null) {
                break missingId;
            }
            id = R.id.course_detail_description;
            TextView courseDetailDescription = rootView.findViewById(id);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.course_detail_price;
            TextView courseDetailPrice = rootView.findViewById(id);
            if (courseDetailPrice == null) {
                break missingId;
            }
            id = R.id.course_detail_video;
            RelativeLayout courseDetailVideo = rootView.findViewById(id);
            if (courseDetailVideo == null) {
                break missingId;
            }
            id = R.id.course_detail_video_play;
            ImageView courseDetailVideoPlay = rootView.findViewById(id);
            if (courseDetailVideoPlay == null) {
                break missingId;
            }
            id = R.id.description_layout;
            LinearLayout descriptionLayout = rootView.findViewById(id);
            if (descriptionLayout == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = rootView.findViewById(id);
            if (discountRange == null) {
                break missingId;
            }
            id = R.id.dpps_count;
            TextView dppsCount = rootView.findViewById(id);
            if (dppsCount == null) {
                break missingId;
            }
            id = R.id.dppss_count;
            TextView dppssCount = rootView.findViewById(id);
            if (dppssCount == null) {
                break missingId;
            }
            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = rootView.findViewById(id);
            if (facultyLayout == null) {
                break missingId;
            }
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = rootView.findViewById(id);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = R.id.faq_layout;
            LinearLayout faqLayout = rootView.findViewById(id);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.faq_recycler;
            RecyclerView faqRecycler = rootView.findViewById(id);
            if (faqRecycler == null) {
                break missingId;
            }
            id = R.id.features_layout;
            LinearLayout featuresLayout = rootView.findViewById(id);
            if (featuresLayout == null) {
                break missingId;
            }
            id = R.id.free;
            Button free = rootView.findViewById(id);
            if (free == null) {
                break missingId;
            }
            id = R.id.join_now;
            Button joinNow = rootView.findViewById(id);
            if (joinNow == null) {
                break missingId;
            }
            id = R.id.ll_count;
            TextView llCount = rootView.findViewById(id);
            if (llCount == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView offers = rootView.findViewById(id);
            if (offers == null) {
                break missingId;
            }
            id = R.id.scroll;
            // scroll must be an androidx NestedScrollView. A plain ScrollView with this ID fails
            // the cast at this line.
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.simple_exo_player_view;
            // If the media view cannot be found, the exception names simple_exo_player_view and
            // volume_control is never searched.
            PlayerView simpleExoPlayerView = rootView.findViewById(id);
            if (simpleExoPlayerView == null) {
                break missingId;
            }
            id = R.id.start_end_layout;
            LinearLayout startEndLayout = rootView.findViewById(id);
            if (startEndLayout == null) {
                break missingId;
            }
            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.tests_count;
            TextView testsCount = rootView.findViewById(id);
            if (testsCount == null) {
                break missingId;
            }
            // volume_control is the last ID checked. Reaching the return means all 28 lookups
            // found views, which is what the NonNull marks on the fields rely on.
            id = R.id.volume_control;
            ImageView volumeControl = rootView.findViewById(id);
            if (volumeControl == null) {
                break missingId;
            }
            // The top view given to bind must be a RelativeLayout, or this cast throws
            // ClassCastException. getRoot then returns that same object.
            return new NewCourseDetailFragmentLayoutBinding((RelativeLayout) rootView, bottomLayout, courseDetailBanner, courseDetailBuy, courseDetailDescription, courseDetailPrice, courseDetailVideo, courseDetailVideoPlay, descriptionLayout, discountRange, dppsCount, dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler, featuresLayout, free, joinNow, llCount, mrp, offers, scroll, simpleExoPlayerView, startEndLayout, startTime, testsCount, volumeControl);
        }
        // The message comes from getResourceName, so it shows the readable name of the first
        // missing ID rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
