/*
 * Groups the views of one detail layout so callers reach them as fields instead of looking them up
 * again. Some fields are plain widgets (three RecyclerViews, TextViews, LinearLayouts, a CardView,
 * a SliderView); others are nested binding objects for included sub-layouts. The single
 * constructor only copies its arguments into final fields. Nothing here finds or inflates views,
 * so whoever builds it must already have resolved every reference, all of them marked non-null.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.ui.binding.PoweredByBinding;
public final class DetailBinding {

    /**
     * Nested SliderBinding, normally made by SliderBinding.bind, whose getRoot returns the
     * RelativeLayout that wraps the card slider and its indicator.
     */
    @NonNull
    public final SliderBinding cardSliderBinding;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView title;

    /**
     * Shares its type with secondaryHeader; the two are filled from separate constructor
     * arguments, so which is which depends only on argument order at the call site.
     */
    @NonNull
    public final ResponseHandler headerBinding;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final PoweredByBinding adContainer;

    @NonNull
    public final SliderView slider;
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final SocialsBinding toolbarBinding;

    @NonNull
    public final SliderViewBinding emptyStateBinding;

    @NonNull
    public final ResponseHandler secondaryHeader;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final ContainerHolder bannerBinding;

    @NonNull
    public final TextView subtitle;

    /**
     * Parameter order differs from field declaration order, so a call site must follow the
     * parameter list exactly; swapping same-typed arguments such as recycler, listView and
     * gridView would still compile and bind the wrong view.
     */
    public DetailBinding(@NonNull LinearLayout rootView,
                          @NonNull SliderBinding cardSliderBinding,
                          @NonNull LinearLayout container,
                          @NonNull RecyclerView recycler,
                          @NonNull LinearLayout footer,
                          @NonNull TextView title,
                          @NonNull ResponseHandler headerBinding,
                          @NonNull RelativeLayout root,
                          @NonNull CardView card,
                          @NonNull LinearLayout actions,
                          @NonNull RecyclerView listView,
                          @NonNull PoweredByBinding adContainer,
                          @NonNull SliderView slider,
                          @NonNull LinearLayout bottomBar,
                          @NonNull SocialsBinding toolbarBinding,
                          @NonNull SliderViewBinding emptyStateBinding,
                          @NonNull ResponseHandler secondaryHeader,
                          @NonNull RecyclerView gridView,
                          @NonNull ContainerHolder bannerBinding,
                          @NonNull TextView subtitle) {
        this.cardSliderBinding = cardSliderBinding;
        this.container = container;
        this.recycler = recycler;
        this.footer = footer;
        this.title = title;
        this.headerBinding = headerBinding;
        this.root = root;
        this.card = card;
        this.actions = actions;
        this.listView = listView;
        this.adContainer = adContainer;
        this.slider = slider;
        this.bottomBar = bottomBar;
        this.toolbarBinding = toolbarBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.secondaryHeader = secondaryHeader;
        this.gridView = gridView;
        this.bannerBinding = bannerBinding;
        this.subtitle = subtitle;
    }
}
