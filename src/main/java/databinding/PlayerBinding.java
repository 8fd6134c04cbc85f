/*
 * Holds typed references to the views of a course detail screen, so callers need not look each one
 * up. The three inflate overloads inflate R.layout.course_detail_player and hand the new root to
 * bind. bind finds each view by ID in a fixed order and passes them to the first constructor, or
 * stops at the first one that is missing. The second constructor is for a layout that bind does
 * not read, and it leaves the pager and list empty.
 */
package databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.PagerBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.course_detail_player.
 */
public final class PlayerBinding implements ViewBinding {
    /**
     * Typed as ViewGroup so that both the LinearLayout root of the first constructor and the
     * RelativeLayout root of the second can be stored here.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * Built by bind from the pager view; it is null when the second constructor made this object.
     */
    @NonNull
    public final PagerBinding pager;

    /**
     * Typed as View because the two layouts use different widget classes for it: a TextView in the
     * second constructor.
     */
    @NonNull
    public final View courseDetailDescription;

    @NonNull
    public final ImageView thumbnail;

    /**
     * A plain View here, an ImageButton in the second constructor's layout.
     */
    @NonNull
    public final View playVideo;

    @NonNull
    public final LinearLayout faqLayout;

    @NonNull
    public final LinearLayout facultyLayout;

    /**
     * Only bind sets this list; the second constructor leaves it null.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final TextView title;

    /**
     * A plain View here, a Button in the second constructor's layout.
     */
    @NonNull
    public final View installmentBuy;

    @NonNull
    public final TextView courseDetailPrice;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final View physicalBook;

    /**
     * Typed as TextView so that the second constructor's Button also fits, since Button extends
     * TextView.
     */
    @NonNull
    public final TextView courseDetailBuy;

    /**
     * Both this field and playerLayout are a LinearLayout from bind and a RelativeLayout from the
     * second constructor, so they are typed as View.
     */
    @NonNull
    public final View webViewlayout;

    @NonNull
    public final View playerLayout;

    @NonNull
    public final View imageOutline;

    @NonNull
    public final RecyclerView facultyRecycler;

    @NonNull
    public final RecyclerView faqRecycler;

    @NonNull
    public final PlayerView playerView;

    /**
     * The parameters follow the order in which bind looks the views up.
     */
    public PlayerBinding(@NonNull LinearLayout rootView, @NonNull PagerBinding pager, @NonNull View courseDetailDescription, @NonNull ImageView thumbnail, @NonNull View playVideo, @NonNull LinearLayout faqLayout, @NonNull LinearLayout facultyLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView offers, @NonNull TextView title, @NonNull View installmentBuy, @NonNull TextView courseDetailPrice, @NonNull TextView mrp, @NonNull TextView discountRange, @NonNull View physicalBook, @NonNull TextView courseDetailBuy, @NonNull LinearLayout webViewlayout, @NonNull LinearLayout playerLayout, @NonNull View imageOutline, @NonNull RecyclerView facultyRecycler, @NonNull RecyclerView faqRecycler, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.pager = pager;
        this.courseDetailDescription = courseDetailDescription;
        this.thumbnail = thumbnail;
        this.playVideo = playVideo;
        this.faqLayout = faqLayout;
        this.facultyLayout = facultyLayout;
        this.recyclerView = recyclerView;
        this.offers = offers;
        this.title = title;
        this.installmentBuy = installmentBuy;
        this.courseDetailPrice = courseDetailPrice;
        this.mrp = mrp;
        this.discountRange = discountRange;
        this.physicalBook = physicalBook;
        this.courseDetailBuy = courseDetailBuy;
        this.webViewlayout = webViewlayout;
        this.playerLayout = playerLayout;
        this.imageOutline = imageOutline;
        this.facultyRecycler = facultyRecycler;
        this.faqRecycler = faqRecycler;
        this.playerView = playerView;
    }

    /**
     * Views of R.layout.folder_new_course_detail_fragment_layout (FolderCourseDetailFragment), whose
     * root, web view layout and player layout are RelativeLayouts; it has no pager or list.
     */
    public PlayerBinding(@NonNull RelativeLayout rootView, @NonNull Button courseDetailBuy, @NonNull TextView courseDetailDescription, @NonNull TextView courseDetailPrice, @NonNull TextView discountRange, @NonNull LinearLayout facultyLayout, @NonNull RecyclerView facultyRecycler, @NonNull LinearLayout faqLayout, @NonNull RecyclerView faqRecycler, @NonNull FrameLayout imageOutline, @NonNull Button installmentBuy, @NonNull TextView mrp, @NonNull RecyclerView offers, @NonNull LinearLayout physicalBook, @NonNull ImageButton playVideo, @NonNull RelativeLayout playerLayout, @NonNull PlayerView playerView, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull RelativeLayout webViewlayout) {
        this.rootView = rootView;
        // Code that reaches pager through an object built this way must check it for null first.
        this.pager = null;
        this.courseDetailDescription = courseDetailDescription;
        this.thumbnail = thumbnail;
        this.playVideo = playVideo;
        this.faqLayout = faqLayout;
        this.facultyLayout = facultyLayout;
        this.recyclerView = null;
        this.offers = offers;
        this.title = title;
        this.installmentBuy = installmentBuy;
        this.courseDetailPrice = courseDetailPrice;
        this.mrp = mrp;
        this.discountRange = discountRange;
        this.physicalBook = physicalBook;
        this.courseDetailBuy = courseDetailBuy;
        this.webViewlayout = webViewlayout;
        this.playerLayout = playerLayout;
        this.imageOutline = imageOutline;
        this.facultyRecycler = facultyRecycler;
        this.faqRecycler = faqRecycler;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Here the parent only supplies layout params and is not joined to the view.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind needs; the add is then done by hand.
        View root = inflater.inflate(R.layout.course_detail_player, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // Keeps the ID of the latest lookup so that the throw after the block can name the view
        // that was not found.
        int id;
        // A break from anywhere in this labelled block jumps straight to the throw; only a run in
        // which every lookup succeeds reaches the return.
        missingId: {
            id = R.id.pager;
            View pagerView = rootView.findViewById(id);
            if (pagerView == null) {
                break missingId;
            }
            // The pager's own views are bound from the pager view, before any other lookup is
            // made.
            PagerBinding pager = PagerBinding.bind(pagerView);
            id = R.id.course_detail_description;
            View courseDetailDescription = rootView.findViewById(id);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            // findViewById casts to the declared type, so a view of the wrong class throws a
            // ClassCastException here, not the NullPointerException below.
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.playVideo;
            View playVideo = rootView.findViewById(id);
            if (playVideo == null) {
                break missingId;
            }
            id = R.id.faq_layout;
            LinearLayout faqLayout = rootView.findViewById(id);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = rootView.findViewById(id);
            if (facultyLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView offers = rootView.findViewById(id);
            if (offers == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.installment_buy;
            View installmentBuy = rootView.findViewById(id);
            if (installmentBuy == null) {
                break missingId;
            }
            id = R.id.course_detail_price;
            TextView courseDetailPrice = rootView.findViewById(id);
            if (courseDetailPrice == null) {
                break missingId;
            }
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
            id = R.id.physical_book;
            View physicalBook = rootView.findViewById(id);
            if (physicalBook == null) {
                break missingId;
            }
            id = R.id.course_detail_buy;
            // A Button with this ID also passes this lookup, since it is a TextView.
            TextView courseDetailBuy = rootView.findViewById(id);
            if (courseDetailBuy == null) {
                break missingId;
            }
            id = R.id.web_viewlayout;
            // This lookup needs a LinearLayout even though the field is a View, so a
            // RelativeLayout here throws a ClassCastException.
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
            // The root must be a LinearLayout. A RelativeLayout root, like the one the second
            // constructor takes, passes every lookup but fails at this cast.
            return new PlayerBinding((LinearLayout) rootView, pager, courseDetailDescription, thumbnail, playVideo, faqLayout, facultyLayout, recyclerView, offers, title, installmentBuy, courseDetailPrice, mrp, discountRange, physicalBook, courseDetailBuy, webViewlayout, playerLayout, imageOutline, facultyRecycler, faqRecycler, playerView);
        }
        // getResourceName gives the ID's package, type and entry name, so a missing title view is
        // reported with id/title in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
