package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_free_test_series.
 */
public final class PricingPlansDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final RecyclerView plansRecycler;

    @NonNull
    public final RecyclerView plansList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View courseDetailDescription;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final View playVideo;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ImageView studyMaterialImage;

    @NonNull
    public final View includeStudyMaterial;

    @NonNull
    public final View skip;

    @NonNull
    public final LinearLayout faqLayout;

    @NonNull
    public final LinearLayout facultyLayout;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final TextView title;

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

    @NonNull
    public final TextView courseDetailBuy;

    @NonNull
    public final LinearLayout webViewlayout;

    @NonNull
    public final LinearLayout playerLayout;

    @NonNull
    public final View imageOutline;

    @NonNull
    public final RecyclerView facultyRecycler;

    @NonNull
    public final RecyclerView faqRecycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView courseRecycler;

    @NonNull
    public final TextView studyMaterialTitle;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final TextView studyMaterialPrice;

    @NonNull
    public final PlayerView playerView;

    public PricingPlansDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull ToolbarBinding toolbarBinding, @NonNull RecyclerView plansRecycler, @NonNull RecyclerView plansList, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recycler, @NonNull ToolbarBinding toolbar, @NonNull View courseDetailDescription, @NonNull ImageView thumbnail, @NonNull View playVideo, @NonNull NoDataBinding noData, @NonNull ImageView studyMaterialImage, @NonNull View includeStudyMaterial, @NonNull View skip, @NonNull LinearLayout faqLayout, @NonNull LinearLayout facultyLayout, @NonNull RecyclerView offers, @NonNull TextView title, @NonNull View installmentBuy, @NonNull TextView courseDetailPrice, @NonNull TextView mrp, @NonNull TextView discountRange, @NonNull View physicalBook, @NonNull TextView courseDetailBuy, @NonNull LinearLayout webViewlayout, @NonNull LinearLayout playerLayout, @NonNull View imageOutline, @NonNull RecyclerView facultyRecycler, @NonNull RecyclerView faqRecycler, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView courseRecycler, @NonNull TextView studyMaterialTitle, @NonNull TextView discountPrice, @NonNull TextView studyMaterialPrice, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.plansRecycler = plansRecycler;
        this.plansList = plansList;
        this.recyclerView = recyclerView;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.courseDetailDescription = courseDetailDescription;
        this.thumbnail = thumbnail;
        this.playVideo = playVideo;
        this.noData = noData;
        this.studyMaterialImage = studyMaterialImage;
        this.includeStudyMaterial = includeStudyMaterial;
        this.skip = skip;
        this.faqLayout = faqLayout;
        this.facultyLayout = facultyLayout;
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
        this.refresh = refresh;
        this.courseRecycler = courseRecycler;
        this.studyMaterialTitle = studyMaterialTitle;
        this.discountPrice = discountPrice;
        this.studyMaterialPrice = studyMaterialPrice;
        this.playerView = playerView;
    }

    public PricingPlansDialogBinding(LinearLayout arg0, FrameLayout arg1, ToolbarBinding arg2, int arg3) {
        this.rootView = arg0;
        this.container = arg1;
        this.toolbarBinding = arg2;
        this.plansRecycler = null;
        this.plansList = null;
        this.recyclerView = null;
        this.recycler = null;
        this.toolbar = arg2;
        this.courseDetailDescription = null;
        this.thumbnail = null;
        this.playVideo = null;
        this.noData = null;
        this.studyMaterialImage = null;
        this.includeStudyMaterial = null;
        this.skip = null;
        this.faqLayout = null;
        this.facultyLayout = null;
        this.offers = null;
        this.title = null;
        this.installmentBuy = null;
        this.courseDetailPrice = null;
        this.mrp = null;
        this.discountRange = null;
        this.physicalBook = null;
        this.courseDetailBuy = null;
        this.webViewlayout = null;
        this.playerLayout = null;
        this.imageOutline = null;
        this.facultyRecycler = null;
        this.faqRecycler = null;
        this.refresh = null;
        this.courseRecycler = null;
        this.studyMaterialTitle = null;
        this.discountPrice = null;
        this.studyMaterialPrice = null;
        this.playerView = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PricingPlansDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricingPlansDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PricingPlansDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_free_test_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PricingPlansDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.toolbar_binding;
            View toolbarBindingView = rootView.findViewById(id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);
            id = R.id.plans_recycler;
            RecyclerView plansRecycler = rootView.findViewById(id);
            if (plansRecycler == null) {
                break missingId;
            }
            id = R.id.plans_list;
            RecyclerView plansList = rootView.findViewById(id);
            if (plansList == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.course_detail_description;
            View courseDetailDescription = rootView.findViewById(id);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.playVideo;
            View playVideo = rootView.findViewById(id);
            if (playVideo == null) {
                break missingId;
            }
            id = R.id.no_data;
            View noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }
            NoDataBinding noData = NoDataBinding.bind(noDataView);
            id = R.id.study_material_image;
            ImageView studyMaterialImage = rootView.findViewById(id);
            if (studyMaterialImage == null) {
                break missingId;
            }
            id = R.id.include_study_material;
            View includeStudyMaterial = rootView.findViewById(id);
            if (includeStudyMaterial == null) {
                break missingId;
            }
            id = R.id.skip;
            View skip = rootView.findViewById(id);
            if (skip == null) {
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
            TextView courseDetailBuy = rootView.findViewById(id);
            if (courseDetailBuy == null) {
                break missingId;
            }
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
            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.course_recycler;
            RecyclerView courseRecycler = rootView.findViewById(id);
            if (courseRecycler == null) {
                break missingId;
            }
            id = R.id.study_material_title;
            TextView studyMaterialTitle = rootView.findViewById(id);
            if (studyMaterialTitle == null) {
                break missingId;
            }
            id = R.id.discount_price;
            TextView discountPrice = rootView.findViewById(id);
            if (discountPrice == null) {
                break missingId;
            }
            id = R.id.study_material_price;
            TextView studyMaterialPrice = rootView.findViewById(id);
            if (studyMaterialPrice == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }
            return new PricingPlansDialogBinding((LinearLayout) rootView, container, toolbarBinding, plansRecycler, plansList, recyclerView, recycler, toolbar, courseDetailDescription, thumbnail, playVideo, noData, studyMaterialImage, includeStudyMaterial, skip, faqLayout, facultyLayout, offers, title, installmentBuy, courseDetailPrice, mrp, discountRange, physicalBook, courseDetailBuy, webViewlayout, playerLayout, imageOutline, facultyRecycler, faqRecycler, refresh, courseRecycler, studyMaterialTitle, discountPrice, studyMaterialPrice, playerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
