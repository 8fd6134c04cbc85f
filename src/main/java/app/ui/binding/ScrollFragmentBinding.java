/*
 * Collects the views of a home-style screen into one object, including two nested slider bindings
 * and a nested toolbar binding. bind checks nineteen child IDs in a fixed order, stops at the
 * first missing one and calls the twenty-argument constructor. The three shorter constructors let
 * other screens reuse this type for a subset of views, leaving the remaining fields null in that
 * instance. All inflate overloads route through the three-argument form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.similar_tile_home_fragment.
 */
public final class ScrollFragmentBinding implements ViewBinding {
    /**
     * Declared as ViewGroup so the shorter constructors can take either a LinearLayout or a
     * RelativeLayout root.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * Nested binding over the child with ID binding, built by SliderBinding.bind inside bind.
     */
    @NonNull
    public final SliderBinding binding;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final RelativeLayout languageHolder;

    @NonNull
    public final LinearLayout normalSlider;

    @NonNull
    public final SliderView slider;

    @NonNull
    public final TextView userName;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView testPdfList;

    /**
     * Bound from the card_slider_layout child; the slider-only constructor makes it the same
     * object as binding.
     */
    @NonNull
    public final SliderBinding cardSlider;

    /**
     * In the slider-only constructor this is the same RecyclerView as gridView.
     */
    @NonNull
    public final RecyclerView gridRecycler;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView webviewPlayerView;

    /**
     * Typed as View because bind supplies a LinearLayout here while the video constructor supplies
     * a RelativeLayout.
     */
    @NonNull
    public final View playerLayout;

    /**
     * Typed as View; bind passes whatever view carries R.id.rate, and the video constructor passes
     * a Button.
     */
    @NonNull
    public final View rate;

    public ScrollFragmentBinding(@NonNull ViewGroup rootView, @NonNull SliderBinding binding, @NonNull RecyclerView gridView, @NonNull RelativeLayout languageHolder, @NonNull LinearLayout normalSlider, @NonNull SliderView slider, @NonNull TextView userName, @NonNull NestedScrollView nestedScroll, @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout, @NonNull LinearLayout noNetworkLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testPdfList, @NonNull SliderBinding cardSlider, @NonNull RecyclerView gridRecycler, @NonNull ImageView fullscreen, @NonNull ToolbarBinding toolbar, @NonNull WebView webviewPlayerView, @NonNull View playerLayout, @NonNull View rate) {
        this.rootView = rootView;
        this.binding = binding;
        this.gridView = gridView;
        this.languageHolder = languageHolder;
        this.normalSlider = normalSlider;
        this.slider = slider;
        this.userName = userName;
        this.nestedScroll = nestedScroll;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.swipeRefresh = swipeRefresh;
        this.testPdfList = testPdfList;
        this.cardSlider = cardSlider;
        this.gridRecycler = gridRecycler;
        this.fullscreen = fullscreen;
        this.toolbar = toolbar;
        this.webviewPlayerView = webviewPlayerView;
        this.playerLayout = playerLayout;
        this.rate = rate;
    }

    /** The test PDF list's views; its root is a RelativeLayout. */
    public ScrollFragmentBinding(RelativeLayout root, NestedScrollView nestedScroll, ImageView noDataImage, RelativeLayout noDataLayout, LinearLayout noNetworkLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testPdfList) {
        // Fills only the scroll, empty-state, refresh and list slots, six views after the root.
        // The six slots before them and the seven after them, including the slider and toolbar
        // bindings, are null in this instance, so reading them yields null.
        this(root, null, null, null, null, null, null, nestedScroll, noDataImage, noDataLayout, noNetworkLayout, swipeRefresh, testPdfList, null, null, null, null, null, null, null);
    }

    /** The video doubt player's views, in the order that screen binds them. */
    public ScrollFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView download, @NonNull ImageView fullscreen, @NonNull RelativeLayout playerLayout, @NonNull Button rate, @NonNull ToolbarBinding toolbar, @NonNull WebView webviewPlayerView) {
        // Maps the player views onto the last five slots in constructor order. The fourteen slots
        // before them, from binding through gridRecycler, stay null.
        this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, fullscreen, toolbar, webviewPlayerView, playerLayout, rate);
    }

    /**
     * Sets fields directly instead of chaining. The first seven come from the arguments,
     * cardSlider and gridRecycler repeat binding and gridView, and the remaining eleven fields are
     * null.
     */
    public ScrollFragmentBinding(LinearLayout rootView, SliderBinding binding, RecyclerView gridView, RelativeLayout languageHolder, LinearLayout normalSlider, SliderView slider, TextView userName) {
        this.rootView = rootView;
        this.binding = binding;
        this.gridView = gridView;
        this.languageHolder = languageHolder;
        this.normalSlider = normalSlider;
        this.slider = slider;
        this.userName = userName;
        this.nestedScroll = null;
        this.noDataImage = null;
        this.noDataLayout = null;
        this.noNetworkLayout = null;
        this.swipeRefresh = null;
        this.testPdfList = null;
        // Aliases: on this instance cardSlider and gridRecycler reach exactly the same objects as
        // binding and gridView.
        this.cardSlider = binding;
        this.gridRecycler = gridView;
        this.fullscreen = null;
        this.toolbar = null;
        this.webviewPlayerView = null;
        this.playerLayout = null;
        this.rate = null;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ScrollFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout root itself, so bind gets the tree
        // it must search; attaching is a separate step.
        View root = inflater.inflate(R.layout.similar_tile_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ScrollFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // An included layout is first found as one view and then bound through its own binding
            // class. Any exception SliderBinding.bind throws leaves this method directly rather
            // than reaching the exception at the end.
            id = R.id.binding;
            View bindingView = rootView.findViewById(id);
            if (bindingView == null) {
                break missingId;
            }
            SliderBinding binding = SliderBinding.bind(bindingView);
            id = R.id.grid_view;
            RecyclerView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }
            id = R.id.language_holder;
            RelativeLayout languageHolder = rootView.findViewById(id);
            if (languageHolder == null) {
                break missingId;
            }
            id = R.id.normal_slider;
            LinearLayout normalSlider = rootView.findViewById(id);
            if (normalSlider == null) {
                break missingId;
            }
            id = R.id.slider;
            SliderView slider = rootView.findViewById(id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = rootView.findViewById(id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.no_data_image;
            ImageView noDataImage = rootView.findViewById(id);
            if (noDataImage == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.test_pdf_list;
            RecyclerView testPdfList = rootView.findViewById(id);
            if (testPdfList == null) {
                break missingId;
            }
            // The second slider binding comes from card_slider_layout, a different ID from
            // binding, so the two SliderBinding fields wrap separate subtrees.
            id = R.id.card_slider_layout;
            View cardSliderView = rootView.findViewById(id);
            if (cardSliderView == null) {
                break missingId;
            }
            SliderBinding cardSlider = SliderBinding.bind(cardSliderView);
            id = R.id.grid_recycler;
            RecyclerView gridRecycler = rootView.findViewById(id);
            if (gridRecycler == null) {
                break missingId;
            }
            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }
            // Same two-step pattern for the toolbar: find the included view, then let
            // ToolbarBinding.bind resolve its children.
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.webview_player_view;
            WebView webviewPlayerView = rootView.findViewById(id);
            if (webviewPlayerView == null) {
                break missingId;
            }
            id = R.id.player_layout;
            // Looked up as a LinearLayout and stored in the View-typed playerLayout field.
            LinearLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.rate;
            View rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }
            // The cast accepts only a LinearLayout root even though the field is a ViewGroup.
            // gridView, testPdfList and gridRecycler share the RecyclerView type, so a swapped
            // argument here would still compile but bind the wrong list.
            return new ScrollFragmentBinding((LinearLayout) rootView, binding, gridView, languageHolder, normalSlider, slider, userName, nestedScroll, noDataImage, noDataLayout, noNetworkLayout, swipeRefresh, testPdfList, cardSlider, gridRecycler, fullscreen, toolbar, webviewPlayerView, playerLayout, rate);
        }
        // id holds whichever lookup failed; for example, with the toolbar view absent it is
        // R.id.toolbar, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
