/*
 * Wraps activity_folder_new_course_detail, a RelativeLayout root with a banner, buy button,
 * description, price and MRP texts, discount range, fragment container, main layout, offers
 * RecyclerView, physical-book layout, title and an included toolbar. The inflate overloads reach
 * the three-argument form, which inflates unattached, optionally adds to the parent and calls
 * bind. bind finds twelve views by ID in a fixed order and builds the binding, or throws naming
 * the first ID missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_folder_new_course_detail.
 */
public final class FolderNewCourseDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final TextView courseDetailDescription;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView mrpText;

    @NonNull
    public final RecyclerView offersRecycler;

    @NonNull
    public final LinearLayout physicalBookLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Unlike the other bindings here, the included toolbar is named toolbarBinding and is the last
     * lookup in bind rather than the first.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Arguments follow the field order, which is the alphabetical order of the IDs as bind looks
     * them up; bind passes them in that same order.
     */
    public FolderNewCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner, @NonNull Button buyButton, @NonNull TextView courseDetailDescription, @NonNull TextView priceText, @NonNull TextView discountRange, @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout mainLayout, @NonNull TextView mrpText, @NonNull RecyclerView offersRecycler, @NonNull LinearLayout physicalBookLayout, @NonNull TextView titleText, @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.banner = banner;
        this.buyButton = buyButton;
        this.courseDetailDescription = courseDetailDescription;
        this.priceText = priceText;
        this.discountRange = discountRange;
        this.fragmentContainer = fragmentContainer;
        this.mainLayout = mainLayout;
        this.mrpText = mrpText;
        this.offersRecycler = offersRecycler;
        this.physicalBookLayout = physicalBookLayout;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FolderNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives and casts the layout root itself;
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_folder_new_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FolderNewCourseDetailBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw with id still set to the ID just searched, so
        // the order of the checks decides which missing view the message names.
        missingId: {
            // Several fields are named apart from their IDs: course_detail_banner,
            // course_detail_buy, course_detail_description and course_detail_price fill banner,
            // buyButton, courseDetailDescription and priceText, and mrp, offers, physical_book and
            // title fill mrpText, offersRecycler, physicalBookLayout and titleText.
            id = R.id.course_detail_banner;
            ImageView banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.course_detail_buy;
            Button buyButton = rootView.findViewById(id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.course_detail_description;
            TextView courseDetailDescription = rootView.findViewById(id);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.course_detail_price;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = rootView.findViewById(id);
            if (discountRange == null) {
                break missingId;
            }
            // Here the container is a FrameLayout under R.id.fragment_container and main_layout is
            // a RelativeLayout, whereas FolderCourseDetailBinding looks up R.id.fragmentContainer
            // and R.id.mainLayout as LinearLayouts.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.main_layout;
            RelativeLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrpText = rootView.findViewById(id);
            if (mrpText == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView offersRecycler = rootView.findViewById(id);
            if (offersRecycler == null) {
                break missingId;
            }
            id = R.id.physical_book;
            // physical_book must be a LinearLayout here, while FolderCourseDetailBinding accepts
            // any View under the same ID.
            LinearLayout physicalBookLayout = rootView.findViewById(id);
            if (physicalBookLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarBindingView = rootView.findViewById(id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs only after the other eleven views are found, as the last
            // step before the root is cast to RelativeLayout.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);
            return new FolderNewCourseDetailBinding((RelativeLayout) rootView, banner, buyButton, courseDetailDescription, priceText, discountRange, fragmentContainer, mainLayout, mrpText, offersRecycler, physicalBookLayout, titleText, toolbarBinding);
        }
        // Example: with no course_detail_buy in the layout, banner is found, id becomes
        // R.id.course_detail_buy, the null breaks out, and the message names that ID; nothing
        // after it is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
