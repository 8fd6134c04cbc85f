/*
 * Gives typed access to the 33 child views of the course detail layout plus its root. The inflate
 * overloads create the view tree and call bind, which looks up each child by ID in a fixed order
 * and passes them all to the constructor. Three fields are second names for views already held:
 * root for rootView, webViewLayout for webViewlayout and playerContainer for playerLayout. The
 * constructor sets these three from the same arguments, so bind never looks them up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_course_detail.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
    /**
     * Top view of the layout, cast in bind to LinearLayout and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, exposed with the wider View type; it is assigned from the
     * constructor's rootView and never looked up.
     */
    @NonNull
    public final View root;

    @NonNull
    public final LinearLayout buyCourse;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final LinearLayout courseInstallment;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final LinearLayout facultyLayout;

    /**
     * bind sets no adapter on this RecyclerView or on offers; that is left to the code that uses
     * the binding.
     */
    @NonNull
    public final RecyclerView facultyRecycler;

    /**
     * feature1 to feature5 are five separate TextViews with IDs feature_1 to feature_5, and bind
     * requires all five to exist.
     */
    @NonNull
    public final TextView feature1;

    @NonNull
    public final TextView feature2;

    @NonNull
    public final TextView feature3;

    @NonNull
    public final TextView feature4;

    @NonNull
    public final TextView feature5;

    @NonNull
    public final LinearLayout free;

    @NonNull
    public final FrameLayout imageOutline;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final LinearLayout physicalBook;

    @NonNull
    public final ImageButton playVideo;

    @NonNull
    public final RelativeLayout playerLayout;

    /**
     * PlayerView comes from the ExoPlayer UI library; bind only finds it and attaches no player to
     * it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView price;

    /**
     * The only ConstraintLayout among the fields; it must be a ConstraintLayout or subclass in the
     * layout, or the assignment in bind fails.
     */
    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final LinearLayout requestDemo;

    @NonNull
    public final LinearLayout requestEmi;

    @NonNull
    public final TextView rupeeMrp;

    @NonNull
    public final LinearLayout showDemoPdf;

    @NonNull
    public final LinearLayout startEndLayout;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final LinearLayout viewCourse;

    /**
     * Bound from ID web_viewlayout; the lowercase l follows that ID.
     */
    @NonNull
    public final RelativeLayout webViewlayout;

    /**
     * Differs from webViewlayout only by the capital L and holds the same RelativeLayout, so code
     * may use either name.
     */
    @NonNull
    public final RelativeLayout webViewLayout;

    /**
     * Same RelativeLayout as playerLayout, under a second name.
     */
    @NonNull
    public final RelativeLayout playerContainer;

    /**
     * Takes 34 views but fills 37 fields, because root, webViewLayout and playerContainer reuse
     * the rootView, webViewlayout and playerLayout arguments; nothing is checked here.
     */
    public FragmentCourseDetailBinding(LinearLayout rootView, LinearLayout buyCourse, TextView buyText, LinearLayout courseInstallment, TextView description, TextView discountRange, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, LinearLayout free, FrameLayout imageOutline, TextView mrp, TextView name, RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView, TextView price, ConstraintLayout priceLayout, LinearLayout requestDemo, LinearLayout requestEmi, TextView rupeeMrp, LinearLayout showDemoPdf, LinearLayout startEndLayout, TextView startTime, ImageView thumbnail, LinearLayout viewCourse, RelativeLayout webViewlayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.buyCourse = buyCourse;
        this.buyText = buyText;
        this.courseInstallment = courseInstallment;
        this.description = description;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.imageOutline = imageOutline;
        this.mrp = mrp;
        this.name = name;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.price = price;
        this.priceLayout = priceLayout;
        this.requestDemo = requestDemo;
        this.requestEmi = requestEmi;
        this.rupeeMrp = rupeeMrp;
        this.showDemoPdf = showDemoPdf;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
        this.webViewlayout = webViewlayout;
        // Each alias is assigned from the same argument as its twin, and all fields are final, so
        // the pairs always refer to one view.
        this.webViewLayout = webViewlayout;
        this.playerContainer = playerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout-typed root; the root field holds the same view typed as View.
        return rootView;
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies LayoutParams; the view is not added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the layout's root, which bind needs; with
        // true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the view joins it before bind runs, so a failed bind
            // still leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
        // Last ID tried; on a break it names the missing view in the exception.
        int id;
        // Each of the 33 lookups breaks out of this block on null, and the block ends in a return,
        // so the throw after it runs only on a break. When several views are missing, only the
        // first in this order is reported.
        missingId: {
            id = R.id.buy_course;
            LinearLayout buyCourse = rootView.findViewById(id);
            if (buyCourse == null) {
                break missingId;
            }
            id = R.id.buy_text;
            TextView buyText = rootView.findViewById(id);
            if (buyText == null) {
                break missingId;
            }
            id = R.id.course_installment;
            LinearLayout courseInstallment = rootView.findViewById(id);
            if (courseInstallment == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = rootView.findViewById(id);
            if (discountRange == null) {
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
            // The result is assigned to the declared type, so an incompatible view class under
            // this ID throws ClassCastException rather than the missing-view error.
            RecyclerView facultyRecycler = rootView.findViewById(id);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = R.id.feature_1;
            TextView feature1 = rootView.findViewById(id);
            if (feature1 == null) {
                break missingId;
            }
            id = R.id.feature_2;
            TextView feature2 = rootView.findViewById(id);
            if (feature2 == null) {
                break missingId;
            }
            id = R.id.feature_3;
            TextView feature3 = rootView.findViewById(id);
            if (feature3 == null) {
                break missingId;
            }
            id = R.id.feature_4;
            TextView feature4 = rootView.findViewById(id);
            if (feature4 == null) {
                break missingId;
            }
            id = R.id.feature_5;
            TextView feature5 = rootView.findViewById(id);
            if (feature5 == null) {
                break missingId;
            }
            id = R.id.free;
            LinearLayout free = rootView.findViewById(id);
            if (free == null) {
                break missingId;
            }
            id = R.id.image_outline;
            FrameLayout imageOutline = rootView.findViewById(id);
            if (imageOutline == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }
            // Looked up by the plain ID name, which the help layout's binding also uses; each bind
            // searches only the subtree of its own rootView.
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView offers = rootView.findViewById(id);
            if (offers == null) {
                break missingId;
            }
            id = R.id.physical_book;
            LinearLayout physicalBook = rootView.findViewById(id);
            if (physicalBook == null) {
                break missingId;
            }
            // IDs mix naming styles: this one and showDemoPdf are camelCase while most are
            // snake_case, and each field name is the camelCase form of its ID.
            id = R.id.playVideo;
            ImageButton playVideo = rootView.findViewById(id);
            if (playVideo == null) {
                break missingId;
            }
            id = R.id.player_layout;
            RelativeLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.player_view;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.price_layout;
            ConstraintLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }
            id = R.id.request_demo;
            LinearLayout requestDemo = rootView.findViewById(id);
            if (requestDemo == null) {
                break missingId;
            }
            id = R.id.request_emi;
            LinearLayout requestEmi = rootView.findViewById(id);
            if (requestEmi == null) {
                break missingId;
            }
            id = R.id.rupee_mrp;
            TextView rupeeMrp = rootView.findViewById(id);
            if (rupeeMrp == null) {
                break missingId;
            }
            id = R.id.showDemoPdf;
            LinearLayout showDemoPdf = rootView.findViewById(id);
            if (showDemoPdf == null) {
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
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.view_course;
            LinearLayout viewCourse = rootView.findViewById(id);
            if (viewCourse == null) {
                break missingId;
            }
            // Last lookup; through the constructor, the result fills both webViewlayout and
            // webViewLayout.
            id = R.id.web_viewlayout;
            RelativeLayout webViewlayout = rootView.findViewById(id);
            if (webViewlayout == null) {
                break missingId;
            }
            // Reached only when every lookup found a view. The cast requires the layout's top view
            // to be a LinearLayout, and otherwise throws ClassCastException even though all
            // lookups succeeded.
            return new FragmentCourseDetailBinding((LinearLayout) rootView, buyCourse, buyText, courseInstallment, description, discountRange, endTime, facultyLayout, facultyRecycler, feature1, feature2, feature3, feature4, feature5, free, imageOutline, mrp, name, offers, physicalBook, playVideo, playerLayout, playerView, price, priceLayout, requestDemo, requestEmi, rupeeMrp, showDemoPdf, startEndLayout, startTime, thumbnail, viewCourse, webViewlayout);
        }
        // getResourceName gives the full name of the failing ID; for example, a missing thumbnail
        // yields a message ending in id/thumbnail.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
