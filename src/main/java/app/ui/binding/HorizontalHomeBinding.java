/*
 * Collects typed references to the named views of the home screen layout: a swipe-to-refresh
 * container, an image slider, titles, and several section groups made of a LinearLayout, a
 * RecyclerView and a plain View. The inflate overloads all reach the three-argument form, which
 * inflates, optionally attaches, and calls bind. bind resolves 32 child IDs one after another and
 * builds the binding only once every one of them is found; otherwise it throws naming the first
 * missing ID. The binding sets no adapters or listeners; it only holds the views for the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.horizontal_home.
 */
public final class HorizontalHomeBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts it to LinearLayout, so a layout whose top view is another
     * class fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * This and the other fields typed as plain View accept a view of any class under their ID,
     * since bind only checks that the ID is present.
     */
    @NonNull
    public final View testSeriesView;

    @NonNull
    public final View studyMaterialView;

    @NonNull
    public final View featuredVideoView;

    @NonNull
    public final View freeVideoView;

    @NonNull
    public final View subCourseView;

    @NonNull
    public final View courseCategoryView;

    @NonNull
    public final View ebookView;

    /**
     * RecyclerView fields are handed over bare: nothing here sets an adapter or layout manager on
     * them.
     */
    @NonNull
    public final RecyclerView featuredVideoRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView recordedTitle;

    @NonNull
    public final TextView featuredVideoTitle;

    /**
     * LinearLayout and the other typed fields are assigned from findViewById's generic result, so
     * a view of the wrong class under the ID throws ClassCastException in bind, not the
     * NullPointerException used for a missing ID.
     */
    @NonNull
    public final LinearLayout freeVideoLayout;

    @NonNull
    public final RecyclerView freeVideoRecycler;

    @NonNull
    public final LinearLayout testSeriesLayout;

    @NonNull
    public final RecyclerView testSeriesRecycler;

    @NonNull
    public final LinearLayout courseCategoryLayout;

    @NonNull
    public final RecyclerView courseCategoryRecycler;

    @NonNull
    public final LinearLayout featuredVideoLayout;

    @NonNull
    public final LinearLayout subCourseLayout;

    @NonNull
    public final RecyclerView subCourseRecycler;

    @NonNull
    public final LinearLayout ebookLayout;

    @NonNull
    public final RecyclerView ebookRecycler;

    @NonNull
    public final LinearLayout studyMaterialLayout;

    @NonNull
    public final RecyclerView studyMaterialRecycler;

    @NonNull
    public final LinearLayout sliderLayout;

    @NonNull
    public final LinearLayout slidingLayout;

    @NonNull
    public final LinearLayout cardSliderLayout;

    /**
     * Image slider view from the autoimageslider library, looked up by ID like the standard views.
     */
    @NonNull
    public final SliderView slider;

    @NonNull
    public final LinearLayout liveCourseLayout;

    @NonNull
    public final LinearLayout recordedCourseLayout;

    @NonNull
    public final RecyclerView recordedCourseRecycler;

    @NonNull
    public final View recordedCourseView;

    /**
     * Stores all 33 views exactly as given, without checks. Many neighbouring parameters share a
     * type, such as the seven View arguments after rootView or the runs of LinearLayout and
     * RecyclerView, so passing two in swapped order still compiles; the call in bind has to keep
     * this order.
     */
    public HorizontalHomeBinding(@NonNull LinearLayout rootView, @NonNull View testSeriesView, @NonNull View studyMaterialView, @NonNull View featuredVideoView, @NonNull View freeVideoView, @NonNull View subCourseView, @NonNull View courseCategoryView, @NonNull View ebookView, @NonNull RecyclerView featuredVideoRecycler, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView recordedTitle, @NonNull TextView featuredVideoTitle, @NonNull LinearLayout freeVideoLayout, @NonNull RecyclerView freeVideoRecycler, @NonNull LinearLayout testSeriesLayout, @NonNull RecyclerView testSeriesRecycler, @NonNull LinearLayout courseCategoryLayout, @NonNull RecyclerView courseCategoryRecycler, @NonNull LinearLayout featuredVideoLayout, @NonNull LinearLayout subCourseLayout, @NonNull RecyclerView subCourseRecycler, @NonNull LinearLayout ebookLayout, @NonNull RecyclerView ebookRecycler, @NonNull LinearLayout studyMaterialLayout, @NonNull RecyclerView studyMaterialRecycler, @NonNull LinearLayout sliderLayout, @NonNull LinearLayout slidingLayout, @NonNull LinearLayout cardSliderLayout, @NonNull SliderView slider, @NonNull LinearLayout liveCourseLayout, @NonNull LinearLayout recordedCourseLayout, @NonNull RecyclerView recordedCourseRecycler, @NonNull View recordedCourseView) {
        this.rootView = rootView;
        this.testSeriesView = testSeriesView;
        this.studyMaterialView = studyMaterialView;
        this.featuredVideoView = featuredVideoView;
        this.freeVideoView = freeVideoView;
        this.subCourseView = subCourseView;
        this.courseCategoryView = courseCategoryView;
        this.ebookView = ebookView;
        this.featuredVideoRecycler = featuredVideoRecycler;
        this.swipeRefresh = swipeRefresh;
        this.recordedTitle = recordedTitle;
        this.featuredVideoTitle = featuredVideoTitle;
        this.freeVideoLayout = freeVideoLayout;
        this.freeVideoRecycler = freeVideoRecycler;
        this.testSeriesLayout = testSeriesLayout;
        this.testSeriesRecycler = testSeriesRecycler;
        this.courseCategoryLayout = courseCategoryLayout;
        this.courseCategoryRecycler = courseCategoryRecycler;
        this.featuredVideoLayout = featuredVideoLayout;
        this.subCourseLayout = subCourseLayout;
        this.subCourseRecycler = subCourseRecycler;
        this.ebookLayout = ebookLayout;
        this.ebookRecycler = ebookRecycler;
        this.studyMaterialLayout = studyMaterialLayout;
        this.studyMaterialRecycler = studyMaterialRecycler;
        this.sliderLayout = sliderLayout;
        this.slidingLayout = slidingLayout;
        this.cardSliderLayout = cardSliderLayout;
        this.slider = slider;
        this.liveCourseLayout = liveCourseLayout;
        this.recordedCourseLayout = recordedCourseLayout;
        this.recordedCourseRecycler = recordedCourseRecycler;
        this.recordedCourseView = recordedCourseView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static HorizontalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root, so its layout_
        // attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Same as the three-argument form with attachToParent false: parent only shapes the root's
        // layout params and the view is left detached.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HorizontalHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so the root gets layout params suited to that
        // parent; attaching, if asked, is then done by hand.
        View root = inflater.inflate(R.layout.horizontal_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static HorizontalHomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a miss it is the ID reported in the
        // exception.
        int id;
        // Labeled block: reaching its end means some lookup broke out, because success returns
        // from inside.
        missingId: {
            // IDs are tried in a fixed order and the first null ends the search. For example, if
            // both swipe_refresh and slider are absent, the search stops at swipe_refresh, which
            // is tried earlier, and that name is reported.
            id = R.id.test_series_view;
            View testSeriesView = rootView.findViewById(id);
            if (testSeriesView == null) {
                break missingId;
            }
            id = R.id.study_material_view;
            View studyMaterialView = rootView.findViewById(id);
            if (studyMaterialView == null) {
                break missingId;
            }
            id = R.id.featured_video_view;
            View featuredVideoView = rootView.findViewById(id);
            if (featuredVideoView == null) {
                break missingId;
            }
            id = R.id.free_video_view;
            View freeVideoView = rootView.findViewById(id);
            if (freeVideoView == null) {
                break missingId;
            }
            id = R.id.sub_course_view;
            View subCourseView = rootView.findViewById(id);
            if (subCourseView == null) {
                break missingId;
            }
            id = R.id.course_category_view;
            View courseCategoryView = rootView.findViewById(id);
            if (courseCategoryView == null) {
                break missingId;
            }
            id = R.id.ebook_view;
            View ebookView = rootView.findViewById(id);
            if (ebookView == null) {
                break missingId;
            }
            id = R.id.featured_video_recycler;
            RecyclerView featuredVideoRecycler = rootView.findViewById(id);
            if (featuredVideoRecycler == null) {
                break missingId;
            }
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth below the top LinearLayout.
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recorded_title;
            TextView recordedTitle = rootView.findViewById(id);
            if (recordedTitle == null) {
                break missingId;
            }
            id = R.id.featured_video_title;
            TextView featuredVideoTitle = rootView.findViewById(id);
            if (featuredVideoTitle == null) {
                break missingId;
            }
            id = R.id.free_video_layout;
            LinearLayout freeVideoLayout = rootView.findViewById(id);
            if (freeVideoLayout == null) {
                break missingId;
            }
            id = R.id.free_video_recycler;
            RecyclerView freeVideoRecycler = rootView.findViewById(id);
            if (freeVideoRecycler == null) {
                break missingId;
            }
            id = R.id.test_series_layout;
            LinearLayout testSeriesLayout = rootView.findViewById(id);
            if (testSeriesLayout == null) {
                break missingId;
            }
            id = R.id.test_series_recycler;
            RecyclerView testSeriesRecycler = rootView.findViewById(id);
            if (testSeriesRecycler == null) {
                break missingId;
            }
            id = R.id.course_category_layout;
            LinearLayout courseCategoryLayout = rootView.findViewById(id);
            if (courseCategoryLayout == null) {
                break missingId;
            }
            id = R.id.course_category_recycler;
            RecyclerView courseCategoryRecycler = rootView.findViewById(id);
            if (courseCategoryRecycler == null) {
                break missingId;
            }
            id = R.id.featured_video_layout;
            LinearLayout featuredVideoLayout = rootView.findViewById(id);
            if (featuredVideoLayout == null) {
                break missingId;
            }
            id = R.id.sub_course_layout;
            LinearLayout subCourseLayout = rootView.findViewById(id);
            if (subCourseLayout == null) {
                break missingId;
            }
            id = R.id.sub_course_recycler;
            RecyclerView subCourseRecycler = rootView.findViewById(id);
            if (subCourseRecycler == null) {
                break missingId;
            }
            id = R.id.ebook_layout;
            LinearLayout ebookLayout = rootView.findViewById(id);
            if (ebookLayout == null) {
                break missingId;
            }
            id = R.id.ebook_recycler;
            RecyclerView ebookRecycler = rootView.findViewById(id);
            if (ebookRecycler == null) {
                break missingId;
            }
            id = R.id.study_material_layout;
            LinearLayout studyMaterialLayout = rootView.findViewById(id);
            if (studyMaterialLayout == null) {
                break missingId;
            }
            id = R.id.study_material_recycler;
            RecyclerView studyMaterialRecycler = rootView.findViewById(id);
            if (studyMaterialRecycler == null) {
                break missingId;
            }
            id = R.id.slider_layout;
            LinearLayout sliderLayout = rootView.findViewById(id);
            if (sliderLayout == null) {
                break missingId;
            }
            id = R.id.sliding_layout;
            LinearLayout slidingLayout = rootView.findViewById(id);
            if (slidingLayout == null) {
                break missingId;
            }
            id = R.id.card_slider_layout;
            LinearLayout cardSliderLayout = rootView.findViewById(id);
            if (cardSliderLayout == null) {
                break missingId;
            }
            id = R.id.slider;
            SliderView slider = rootView.findViewById(id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.live_course_layout;
            LinearLayout liveCourseLayout = rootView.findViewById(id);
            if (liveCourseLayout == null) {
                break missingId;
            }
            id = R.id.recorded_course_layout;
            LinearLayout recordedCourseLayout = rootView.findViewById(id);
            if (recordedCourseLayout == null) {
                break missingId;
            }
            id = R.id.recorded_course_recycler;
            RecyclerView recordedCourseRecycler = rootView.findViewById(id);
            if (recordedCourseRecycler == null) {
                break missingId;
            }
            // Last of the 32 lookups; only after it succeeds is a binding built.
            id = R.id.recorded_course_view;
            View recordedCourseView = rootView.findViewById(id);
            if (recordedCourseView == null) {
                break missingId;
            }
            // All lookups succeeded: casts the root and passes the views in the constructor's
            // parameter order.
            return new HorizontalHomeBinding((LinearLayout) rootView, testSeriesView, studyMaterialView, featuredVideoView, freeVideoView, subCourseView, courseCategoryView, ebookView, featuredVideoRecycler, swipeRefresh, recordedTitle, featuredVideoTitle, freeVideoLayout, freeVideoRecycler, testSeriesLayout, testSeriesRecycler, courseCategoryLayout, courseCategoryRecycler, featuredVideoLayout, subCourseLayout, subCourseRecycler, ebookLayout, ebookRecycler, studyMaterialLayout, studyMaterialRecycler, sliderLayout, slidingLayout, cardSliderLayout, slider, liveCourseLayout, recordedCourseLayout, recordedCourseRecycler, recordedCourseView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so for an absent
        // slider the message ends with a name ending in id/slider.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
