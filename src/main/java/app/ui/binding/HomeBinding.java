/*
 * Binds R.layout.fragment_video_doubt into one object whose fields cover two groups of views:
 * photo controls with preview, retry and upload buttons, and home content with sliders, a video
 * card, course tabs, pagers and a fragment container. bind requires all twenty-two child IDs in
 * one layout and fills every field through the twenty-three-argument constructor. The two shorter
 * constructors each fill one group and set the other group to null. The inflate overloads reach
 * bind through the three-argument form, which never lets the inflater attach the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_video_doubt.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * bind casts the inflated root to NestedScrollView, so the layout's top element must be one.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView howTo;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final Button myDoubts;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final ImageButton pickFromGallery;

    @NonNull
    public final RelativeLayout preview;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final Button retry;

    @NonNull
    public final ImageButton takePhoto;

    @NonNull
    public final Button upload;

    @NonNull
    public final CardView homeVideo;

    /**
     * Nested binding built by SliderBinding.bind from the view found under
     * R.id.card_slider_layout.
     */
    @NonNull
    public final SliderBinding cardSliderLayout;

    @NonNull
    public final SliderView slider;

    /**
     * Widened to ViewGroup because bind finds a LinearLayout here, while the thirteen-argument
     * constructor takes a RelativeLayout.
     */
    @NonNull
    public final ViewGroup testimonialsLayout;

    @NonNull
    public final CardSliderViewPager testimonialSlider;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * In bind this comes from a separate lookup of R.id.course_tabs; the thirteen-argument
     * constructor instead stores the same TabLayout as tabLayout.
     */
    @NonNull
    public final TabLayout courseTabs;

    /**
     * Paired with courseTabs and distinct from viewPager, which bind finds under R.id.view_pager.
     */
    @NonNull
    public final ViewPager2 courseTabsViewPager;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Full constructor used by bind; the argument order must match that call exactly, because many
     * adjacent parameters share a type.
     */
    public HomeBinding(@NonNull NestedScrollView rootView, @NonNull TabLayout tabLayout, @NonNull LinearLayout bottomLayout, @NonNull TextView howTo, @NonNull LinearLayout layout, @NonNull ImageView lock, @NonNull Button myDoubts, @NonNull LinearLayout optionsLayout, @NonNull ImageButton pickFromGallery, @NonNull RelativeLayout preview, @NonNull ImageView previewImage, @NonNull Button retry, @NonNull ImageButton takePhoto, @NonNull Button upload, @NonNull CardView homeVideo, @NonNull SliderBinding cardSliderLayout, @NonNull SliderView slider, @NonNull LinearLayout testimonialsLayout, @NonNull CardSliderViewPager testimonialSlider, @NonNull FrameLayout fragmentContainer, @NonNull TabLayout courseTabs, @NonNull ViewPager2 courseTabsViewPager, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.bottomLayout = bottomLayout;
        this.howTo = howTo;
        this.layout = layout;
        this.lock = lock;
        this.myDoubts = myDoubts;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
        this.homeVideo = homeVideo;
        this.cardSliderLayout = cardSliderLayout;
        this.slider = slider;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialSlider = testimonialSlider;
        this.fragmentContainer = fragmentContainer;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.viewPager = viewPager;
    }

    /**
     * Home-content variant: it fills the slider, testimonial, video card, fragment container and
     * course-tab fields, and leaves every photo-control field and viewPager null.
     */
    public HomeBinding(NestedScrollView rootView, SliderBinding cardSliderLayout, TabLayout tabLayout, ViewPager2 courseTabsViewPager, FrameLayout fragmentContainer, CardView homeVideo, ImageView arg6, CardSliderIndicator arg7, PlayerView arg8, SliderView slider, CardSliderViewPager testimonialSlider, RelativeLayout testimonialsLayout, ImageView arg12) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.bottomLayout = null;
        this.howTo = null;
        this.layout = null;
        this.lock = null;
        this.myDoubts = null;
        this.optionsLayout = null;
        this.pickFromGallery = null;
        this.preview = null;
        this.previewImage = null;
        this.retry = null;
        this.takePhoto = null;
        this.upload = null;
        this.homeVideo = homeVideo;
        this.cardSliderLayout = cardSliderLayout;
        this.slider = slider;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialSlider = testimonialSlider;
        this.fragmentContainer = fragmentContainer;
        // tabLayout and courseTabs become the same TabLayout here, so setting up one also changes
        // the other.
        this.courseTabs = tabLayout;
        this.courseTabsViewPager = courseTabsViewPager;
        this.viewPager = null;
    }

    /** The photo doubt screen: its picker, preview and upload controls. */
    public HomeBinding(NestedScrollView rootView, LinearLayout bottomLayout, TextView howTo, LinearLayout layout, ImageView lock, Button myDoubts, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
        // Photo variant: every home-content field, tabLayout and viewPager are set to null, so
        // only the photo controls are usable.
        this.rootView = rootView;
        this.tabLayout = null;
        this.bottomLayout = bottomLayout;
        this.howTo = howTo;
        this.layout = layout;
        this.lock = lock;
        this.myDoubts = myDoubts;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
        this.homeVideo = null;
        this.cardSliderLayout = null;
        this.slider = null;
        this.testimonialsLayout = null;
        this.testimonialSlider = null;
        this.fragmentContainer = null;
        this.courseTabs = null;
        this.courseTabsViewPager = null;
        this.viewPager = null;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView root captured at construction.
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches with addView only when asked; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_video_doubt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // id tracks the ID of the most recent lookup so that the exception names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.how_to;
            TextView howTo = rootView.findViewById(id);
            if (howTo == null) {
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
            id = R.id.my_doubts;
            Button myDoubts = rootView.findViewById(id);
            if (myDoubts == null) {
                break missingId;
            }
            id = R.id.options_layout;
            LinearLayout optionsLayout = rootView.findViewById(id);
            if (optionsLayout == null) {
                break missingId;
            }
            id = R.id.pick_from_gallery;
            ImageButton pickFromGallery = rootView.findViewById(id);
            if (pickFromGallery == null) {
                break missingId;
            }
            id = R.id.preview;
            RelativeLayout preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.preview_image;
            ImageView previewImage = rootView.findViewById(id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.retry;
            Button retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.take_photo;
            ImageButton takePhoto = rootView.findViewById(id);
            if (takePhoto == null) {
                break missingId;
            }
            id = R.id.upload;
            Button upload = rootView.findViewById(id);
            if (upload == null) {
                break missingId;
            }
            // From here on the lookups are home-content views, so a layout that holds only the
            // photo group passes the earlier checks and fails here at home_video.
            id = R.id.home_video;
            CardView homeVideo = rootView.findViewById(id);
            if (homeVideo == null) {
                break missingId;
            }
            id = R.id.card_slider_layout;
            View cardSliderLayoutView = rootView.findViewById(id);
            if (cardSliderLayoutView == null) {
                break missingId;
            }
            // The nested binding is created as soon as its container is found, before the
            // remaining lookups run.
            SliderBinding cardSliderLayout = SliderBinding.bind(cardSliderLayoutView);
            id = R.id.slider;
            SliderView slider = rootView.findViewById(id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.testimonials_layout;
            LinearLayout testimonialsLayout = rootView.findViewById(id);
            if (testimonialsLayout == null) {
                break missingId;
            }
            id = R.id.testimonial_slider;
            CardSliderViewPager testimonialSlider = rootView.findViewById(id);
            if (testimonialSlider == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.course_tabs;
            TabLayout courseTabs = rootView.findViewById(id);
            if (courseTabs == null) {
                break missingId;
            }
            id = R.id.course_tabs_viewPager;
            ViewPager2 courseTabsViewPager = rootView.findViewById(id);
            if (courseTabsViewPager == null) {
                break missingId;
            }
            // Looked up as a ViewPager2, whereas FragmentSubscriptionCoursesBinding reads the same
            // ID as a ViewPager, so each binding works only with its own layout.
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // Built only when all twenty-two lookups succeed; the cast throws ClassCastException
            // if the root is not a NestedScrollView.
            return new HomeBinding((NestedScrollView) rootView, tabLayout, bottomLayout, howTo, layout, lock, myDoubts, optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, upload, homeVideo, cardSliderLayout, slider, testimonialsLayout, testimonialSlider, fragmentContainer, courseTabs, courseTabsViewPager, viewPager);
        }
        // getResourceName turns the failing numeric ID into its name for the message; for example,
        // a layout with no home_video reports that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
