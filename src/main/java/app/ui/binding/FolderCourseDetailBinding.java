/*
 * Wraps folder_course_detail, a LinearLayout root holding a toolbar, course image and texts, price
 * views, start and end times, action views, three RecyclerViews for offers, faculty and FAQs, an
 * ExoPlayer PlayerView and several container layouts. Each inflate overload ends in the
 * three-argument one, which inflates unattached, optionally adds the view to the parent and calls
 * bind. bind looks up twenty-eight views by ID in one fixed order, binding the toolbar through
 * ToolbarBinding, and either builds the binding from all of them or throws naming the first ID not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.folder_course_detail.
 */
public final class FolderCourseDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View, so the layout may use any widget for this ID; fields typed TextView,
     * LinearLayout or RecyclerView require that class or a subclass, because assigning the
     * findViewById result to the typed local casts it.
     */
    @NonNull
    public final View description;

    @NonNull
    public final LinearLayout webViewlayout;

    /**
     * playerLayout is a container separate from playerView; both IDs are required, so the layout
     * needs an element for each.
     */
    @NonNull
    public final LinearLayout playerLayout;

    @NonNull
    public final View imageOutline;

    @NonNull
    public final View buyCourse;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout startEndLayout;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView endTime;

    /**
     * viewDemo, viewCourse, installment and physicalBook are typed View, so bind checks only that
     * they exist, not their widget class.
     */
    @NonNull
    public final View viewDemo;

    @NonNull
    public final View viewCourse;

    @NonNull
    public final View installment;

    @NonNull
    public final View physicalBook;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final RecyclerView facultyRecycler;

    @NonNull
    public final RecyclerView faqRecycler;

    /**
     * PlayerView comes from the ExoPlayer UI library; the element with ID playerView must be that
     * class or a subclass or the lookup fails with ClassCastException.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final LinearLayout facultyLayout;

    @NonNull
    public final LinearLayout faqLayout;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final View playVideo;

    @NonNull
    public final View overlay;

    /**
     * Arguments follow the same order as the fields and as the lookups in bind; with twenty-nine
     * parameters of overlapping types, two swapped arguments of the same type still compile, so
     * keep the three lists aligned when adding a view.
     */
    public FolderCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ImageView image, @NonNull TextView title, @NonNull View description, @NonNull LinearLayout webViewlayout, @NonNull LinearLayout playerLayout, @NonNull View imageOutline, @NonNull View buyCourse, @NonNull TextView mrp, @NonNull TextView discountRange, @NonNull TextView price, @NonNull LinearLayout startEndLayout, @NonNull TextView startTime, @NonNull TextView endTime, @NonNull View viewDemo, @NonNull View viewCourse, @NonNull View installment, @NonNull View physicalBook, @NonNull RecyclerView offers, @NonNull RecyclerView facultyRecycler, @NonNull RecyclerView faqRecycler, @NonNull PlayerView playerView, @NonNull LinearLayout facultyLayout, @NonNull LinearLayout faqLayout, @NonNull LinearLayout mainLayout, @NonNull LinearLayout fragmentContainer, @NonNull View playVideo, @NonNull View overlay) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.description = description;
        this.webViewlayout = webViewlayout;
        this.playerLayout = playerLayout;
        this.imageOutline = imageOutline;
        this.buyCourse = buyCourse;
        this.mrp = mrp;
        this.discountRange = discountRange;
        this.price = price;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.endTime = endTime;
        this.viewDemo = viewDemo;
        this.viewCourse = viewCourse;
        this.installment = installment;
        this.physicalBook = physicalBook;
        this.offers = offers;
        this.facultyRecycler = facultyRecycler;
        this.faqRecycler = faqRecycler;
        this.playerView = playerView;
        this.facultyLayout = facultyLayout;
        this.faqLayout = faqLayout;
        this.mainLayout = mainLayout;
        this.fragmentContainer = fragmentContainer;
        this.playVideo = playVideo;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FolderCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root that bind casts; when
        // attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.folder_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FolderCourseDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks out of this labeled block to the throw below, and
        // id then still holds the ID of the missing view, because id is reassigned just before
        // each lookup.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs before the remaining views are checked, so anything it
            // raises comes before the lookups below.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            View description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            // Field and ID names differ in form: web_viewlayout fills webViewlayout, most IDs are
            // snake case, while playerView, mainLayout, fragmentContainer and playVideo are camel
            // case in the layout IDs themselves.
            id = R.id.web_viewlayout;
            LinearLayout webViewlayout = rootView.findViewById(id);
            if (webViewlayout == null) {
                break missingId;
            }
            id = R.id.player_layout;
            LinearLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.image_outline;
            View imageOutline = rootView.findViewById(id);
            if (imageOutline == null) {
                break missingId;
            }
            id = R.id.buy_course;
            View buyCourse = rootView.findViewById(id);
            if (buyCourse == null) {
                break missingId;
            }
            // mrp, discount_range and price are three separate TextViews; this class only holds
            // them and sets no text on them.
            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = rootView.findViewById(id);
            if (discountRange == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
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
            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.view_demo;
            View viewDemo = rootView.findViewById(id);
            if (viewDemo == null) {
                break missingId;
            }
            id = R.id.view_course;
            View viewCourse = rootView.findViewById(id);
            if (viewCourse == null) {
                break missingId;
            }
            id = R.id.installment;
            View installment = rootView.findViewById(id);
            if (installment == null) {
                break missingId;
            }
            id = R.id.physical_book;
            View physicalBook = rootView.findViewById(id);
            if (physicalBook == null) {
                break missingId;
            }
            // The three RecyclerViews are only found here; no adapter or layout manager is set by
            // this class.
            id = R.id.offers;
            RecyclerView offers = rootView.findViewById(id);
            if (offers == null) {
                break missingId;
            }
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = rootView.findViewById(id);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = R.id.faq_recycler;
            RecyclerView faqRecycler = rootView.findViewById(id);
            if (faqRecycler == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = rootView.findViewById(id);
            if (facultyLayout == null) {
                break missingId;
            }
            id = R.id.faq_layout;
            LinearLayout faqLayout = rootView.findViewById(id);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.mainLayout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            LinearLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.playVideo;
            View playVideo = rootView.findViewById(id);
            if (playVideo == null) {
                break missingId;
            }
            id = R.id.overlay;
            View overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }
            // The cast of the root to LinearLayout comes only after all twenty-eight lookups
            // succeed, so a wrong root type surfaces as ClassCastException, not as the
            // missing-view message.
            return new FolderCourseDetailBinding((LinearLayout) rootView, toolbar, image, title, description, webViewlayout, playerLayout, imageOutline, buyCourse, mrp, discountRange, price, startEndLayout, startTime, endTime, viewDemo, viewCourse, installment, physicalBook, offers, facultyRecycler, faqRecycler, playerView, facultyLayout, faqLayout, mainLayout, fragmentContainer, playVideo, overlay);
        }
        // Example: if the layout lacks faq_recycler but every earlier view exists, id was last set
        // to R.id.faq_recycler, getResourceName turns it into its full package:type/name form, and
        // later views such as playerView are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
