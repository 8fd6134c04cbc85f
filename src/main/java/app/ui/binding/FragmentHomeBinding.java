/*
 * Holds typed references to the home screen's views so callers need not search the view tree
 * again. Each inflate overload ends in the three-argument one, which inflates
 * R.layout.fragment_home and hands the root to bind. bind looks up each child by ID, wraps the
 * three included sub-layouts in their own bindings, and passes everything to the first
 * constructor. Every field is final and set once in a constructor, so a binding reflects the view
 * tree as it was when bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Outermost view of the layout and the object getRoot returns; in bind it is the view passed
     * in, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout courseLayout;

    @NonNull
    public final RecyclerView courseRecycler;

    @NonNull
    public final Button getHelp;

    @NonNull
    public final RelativeLayout languageHolder;

    @NonNull
    public final LinearLayout recentVideosLayout;

    @NonNull
    public final RecyclerView recentVideosRecycler;

    @NonNull
    public final SliderView slider;

    @NonNull
    public final RecyclerView tilesRecycler;

    @NonNull
    public final TextView usernameMain;

    /**
     * This field and the two after it hold bindings for included sub-layouts rather than plain
     * views, so the children inside an include are reached through the nested binding's own
     * fields.
     */
    @NonNull
    public final TestimonialsLayoutBinding testimonialsLayout;

    @NonNull
    public final CardSliderLayoutBinding cardSliderLayout;

    @NonNull
    public final SocialsBinding socials;

    /**
     * Stores each argument as given; bind calls it only after every lookup has come back non-null.
     */
    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseRecycler, @NonNull Button getHelp, @NonNull RelativeLayout languageHolder, @NonNull LinearLayout recentVideosLayout, @NonNull RecyclerView recentVideosRecycler, @NonNull SliderView slider, @NonNull RecyclerView tilesRecycler, @NonNull TextView usernameMain, @NonNull TestimonialsLayoutBinding testimonialsLayout, @NonNull CardSliderLayoutBinding cardSliderLayout, @NonNull SocialsBinding socials) {
        this.rootView = rootView;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelp = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosRecycler = recentVideosRecycler;
        this.slider = slider;
        this.tilesRecycler = tilesRecycler;
        this.usernameMain = usernameMain;
        this.testimonialsLayout = testimonialsLayout;
        this.cardSliderLayout = cardSliderLayout;
        this.socials = socials;
    }

    /**
     * Fills the same fields from a different argument order: plain views map straight across, arg9
     * is kept as the socials binding, and the testimonials and card-slider bindings are built here
     * from fields of arg10 and arg1.
     */
    public FragmentHomeBinding(LinearLayout arg0, SliderBinding arg1, LinearLayout arg2, RecyclerView arg3, Button arg4, RelativeLayout arg5, LinearLayout arg6, RecyclerView arg7, SliderView arg8, SocialsBinding arg9, SliderViewBinding arg10, RecyclerView arg11, TextView arg12) {
        this.rootView = arg0;
        this.courseLayout = arg2;
        this.courseRecycler = arg3;
        this.getHelp = arg4;
        this.languageHolder = arg5;
        this.recentVideosLayout = arg6;
        this.recentVideosRecycler = arg7;
        this.slider = arg8;
        this.tilesRecycler = arg11;
        this.usernameMain = arg12;
        // arg10.first is passed as both the first and second argument, cast once to ViewGroup and
        // once to RelativeLayout; a cast that does not fit the field's runtime type throws
        // ClassCastException as this constructor runs.
        this.testimonialsLayout = new TestimonialsLayoutBinding((ViewGroup) arg10.first, (RelativeLayout) arg10.first, (CardSliderViewPager) arg10.third);
        this.cardSliderLayout = new CardSliderLayoutBinding((ViewGroup) arg1.first, (CardSliderViewPager) arg1.second);
        this.socials = arg9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Satisfies ViewBinding by handing back the outermost view, already narrowed to
        // LinearLayout.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent is used only to build the root's layout params; the root is not added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards means inflate returns the layout's
        // own root rather than the parent, which bind needs; with attachToParent true, a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each step stores the ID before the lookup, so when a null result breaks out of the
        // labelled block, id still names that view for the message. Views are checked in the order
        // written and only the first missing one is reported: if get_help and slider were both
        // absent, the message names get_help.
        int id;
        missingId: {
            id = R.id.course_layout;
            LinearLayout courseLayout = rootView.findViewById(id);
            if (courseLayout == null) {
                break missingId;
            }
            id = R.id.course_recycler;
            RecyclerView courseRecycler = rootView.findViewById(id);
            if (courseRecycler == null) {
                break missingId;
            }
            id = R.id.get_help;
            Button getHelp = rootView.findViewById(id);
            if (getHelp == null) {
                break missingId;
            }
            id = R.id.language_holder;
            RelativeLayout languageHolder = rootView.findViewById(id);
            if (languageHolder == null) {
                break missingId;
            }
            id = R.id.recent_videos_layout;
            LinearLayout recentVideosLayout = rootView.findViewById(id);
            if (recentVideosLayout == null) {
                break missingId;
            }
            id = R.id.recent_videos_recycler;
            RecyclerView recentVideosRecycler = rootView.findViewById(id);
            if (recentVideosRecycler == null) {
                break missingId;
            }
            id = R.id.slider;
            SliderView slider = rootView.findViewById(id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.tiles_recycler;
            RecyclerView tilesRecycler = rootView.findViewById(id);
            if (tilesRecycler == null) {
                break missingId;
            }
            id = R.id.username_main;
            TextView usernameMain = rootView.findViewById(id);
            if (usernameMain == null) {
                break missingId;
            }
            // An included layout is found as a plain View and then handed to its own binding class
            // to bind its children.
            id = R.id.testimonials_layout;
            View testimonialsLayoutView = rootView.findViewById(id);
            if (testimonialsLayoutView == null) {
                break missingId;
            }
            TestimonialsLayoutBinding testimonialsLayout = TestimonialsLayoutBinding.bind(testimonialsLayoutView);
            id = R.id.card_slider_layout;
            View cardSliderLayoutView = rootView.findViewById(id);
            if (cardSliderLayoutView == null) {
                break missingId;
            }
            CardSliderLayoutBinding cardSliderLayout = CardSliderLayoutBinding.bind(cardSliderLayoutView);
            id = R.id.socials;
            View socialsView = rootView.findViewById(id);
            if (socialsView == null) {
                break missingId;
            }
            SocialsBinding socials = SocialsBinding.bind(socialsView);
            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when every child was found.
            return new FragmentHomeBinding((LinearLayout) rootView, courseLayout, courseRecycler, getHelp, languageHolder, recentVideosLayout, recentVideosRecycler, slider, tilesRecycler, usernameMain, testimonialsLayout, cardSliderLayout, socials);
        }
        // Reached only through a break, so id holds the first ID that failed; getResourceName
        // renders it as package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
