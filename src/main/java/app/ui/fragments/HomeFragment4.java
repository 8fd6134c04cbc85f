/*
 * Builds a home screen with an image slider decoded from shared preferences, a three-column grid
 * of six fixed category tiles and a greeting line. onCreateView inflates the layout and assembles
 * a ScrollFragmentBinding from required child views, throwing if any is absent. onViewCreated then
 * sets up prefs, the session and the tile lists, calls setupSlider, fills the grid and calls
 * fetchSliderData on the dashboard view model with this fragment as callback. onResume writes the
 * greeting from the session name. context13 is set in onAttach and cleared in onDetach, so
 * onViewCreated and onResume depend on running between those two calls.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeGridAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import listeners.CategoryCallback;
import app.interfaces.HomeView;
import config.AppConfig;
import app.ui.binding.ScrollFragmentBinding;
import app.ui.binding.SliderBinding;
import utils.AppUtils;
import utils.DateUtils;
import app.utils.GridSpacingDecoration;
import utils.LoginManager;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.mahesh_guruji.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment4 extends BaseFragment implements HomeView, CategoryCallback {

    /**
     * Set in onAttach and cleared in onDetach; used to build prefs and the session and to read
     * string resources.
     */
    public Context context13;
    public SharedPreferences prefs;
    public LoginManager session;
    public ScrollFragmentBinding binding;
    public SettingViewModel settingViewModel;
    public DashboardViewModel dashboardViewModel7;
    /**
     * categoryNames, tileIcons and tileBackgrounds are parallel lists: entry i of each makes up
     * tile i, and items holds the GridModel built from them.
     */
    public ArrayList items, categoryNames, tileIcons, tileBackgrounds;
    public Type sliderType;
    public List<SliderModel> sliderModels;

    /**
     * Set to this in onViewCreated and passed as the callback to fetchSliderData.
     */
    public HomeFragment4 self;



    /**
     * Decodes the SLIDER_LIST JSON into SliderModel objects and shows either the card slider or
     * the normal slider according to AppConfig; the visibility switch happens even when there is
     * nothing to show. With no stored value Gson returns null for the null string, so no adapter
     * is installed.
     */
    @Override
    public final void setupSlider() {
        // The TypeToken subclass keeps the generic type List<SliderModel>, so Gson builds
        // SliderModel elements instead of plain maps.
        sliderType = new SliderTypeToken().getType();
        sliderModels = new Gson().fromJson(prefs.getString("SLIDER_LIST", null), sliderType);


        ((LinearLayout) binding.normalSlider).setVisibility(AppConfig.isCardSliderEnabled() ? View.GONE : View.VISIBLE);
        ((SliderBinding) binding.cardSlider).getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
        // Null when the preference has never been written.
        if (sliderModels != null) {
            if (AppConfig.isCardSliderEnabled()) {
                SliderAdapter cardAdapter = new SliderAdapter(sliderModels);
                ((CardSliderViewPager) ((SliderBinding) binding.cardSlider).second).setAdapter(cardAdapter);
            } else {
                // Slides advance every 10 seconds once startAutoCycle runs, with white and gray
                // marking the selected and unselected indicators.
                SliderAdapter2 sliderAdapter = new SliderAdapter2(getActivity(), sliderModels, false);
                ((SliderView) binding.slider).setSliderAdapter(sliderAdapter);
                ((SliderView) binding.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) binding.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.slider).setAutoCycleDirection(2);
                ((SliderView) binding.slider).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.slider).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.slider).setScrollTimeInSec(10);
                ((SliderView) binding.slider).startAutoCycle();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context13 = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.similar_tile_home_fragment, container, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = R.id.card_slider_layout;
        // Each lookup runs only if the one before succeeded, so the first missing view stops the
        // chain and control falls through to the throw below with id naming that view.
        View second = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (second != null) {
            // This local shadows the binding field; it is the card slider's own binding, passed
            // into ScrollFragmentBinding.
            SliderBinding binding = SliderBinding.bind(second);
            id = R.id.grid_recycler;
            RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.grid_recycler);
            if (gridView != null) {
                id = R.id.language_holder;
                RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
                if (languageHolder != null) {
                    id = R.id.normal_slider;
                    LinearLayout normalSlider = (LinearLayout) ViewBindings.findChildViewById(view, R.id.normal_slider);
                    if (normalSlider != null) {
                        id = R.id.slider;
                        SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                        if (slider != null) {
                            id = com.razorpay.R.id.title;
                            // The title view must exist for the screen to build, yet it is not
                            // passed into the binding.
                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.user_name;
                                TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                if (userName != null) {
                                    this.binding = new ScrollFragmentBinding((LinearLayout) view, binding, gridView, languageHolder, normalSlider, slider, userName);
                                    // Created here, scoped to this fragment, so it already exists
                                    // when onViewCreated calls fetchSliderData.
                                    this.dashboardViewModel7 = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return this.binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onDetach() {
        // Cleared so the fragment stops holding the host context once detached.
        this.context13 = null;
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null or empty name gives the plain hello_blank text. Otherwise the first letter is
        // upper-cased and the rest lower-cased: a name "aNNA" becomes "Anna", shown as the hello_
        // string, a space, "Anna" and " !".
        if (this.session.getName() == null || this.session.getName().isEmpty() || this.session.getName().length() <= 0) {
            ((TextView) this.binding.userName).setText(this.context13.getResources().getString(R.string.hello_blank));
            return;
        }
        ((TextView) this.binding.userName).setText(String.format("%s %s%s !", this.context13.getResources().getString(R.string.hello_), this.session.getName().substring(0, 1).toUpperCase(), this.session.getName().substring(1).toLowerCase()));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        this.prefs = AppUtils.getSharedPreferences(this.context13);
        this.session = new LoginManager(this.context13);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.items = new ArrayList();
        this.categoryNames = new ArrayList();
        this.tileIcons = new ArrayList();
        this.tileBackgrounds = new ArrayList();
        // The language holder is hidden, though it still gets a click listener.
        this.binding.languageHolder.setVisibility(View.GONE);
        this.binding.languageHolder.setOnClickListener(new PurchaseClickListener(this, 4));
        // Must come after prefs is set, because setupSlider reads SLIDER_LIST from it.
        setupSlider();
        // Six names; tileIcons and tileBackgrounds must each hold at least as many entries, since
        // the loop below reads all three lists at the same index and a shorter list would throw
        // IndexOutOfBoundsException.
        this.categoryNames.add("Live");
        this.categoryNames.add("1 on 1");
        this.categoryNames.add("Pre Recorded");
        this.categoryNames.add("Diet & Workout Chart");
        this.categoryNames.add("Yoga");
        this.categoryNames.add("HIIT & Functional");
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_1));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_2));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_3));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_4));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_5));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_6));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_1));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_2));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_3));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_4));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_5));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_6));
        // One grid tile per name, with its icon and background.
        for (int i = 0; i < this.categoryNames.size(); i++) {
            // The last argument is the tile's position; for i = 2 this builds "Pre Recorded" with
            // ic_similar_tile_3 and ic_similar_item_bg_3.
            this.items.add(new GridModel((String) this.categoryNames.get(i), (Integer) this.tileIcons.get(i), (Integer) this.tileBackgrounds.get(i), 0, i));
        }
        ((RecyclerView) this.binding.gridRecycler).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) this.binding.gridRecycler).addItemDecoration(new GridSpacingDecoration(3, DateUtils.dpToPx(this.context13, 0)));
        ((RecyclerView) this.binding.gridRecycler).setHasFixedSize(true);
        // The third adapter argument is passed as null.
        HomeGridAdapter gridAdapter = new HomeGridAdapter(getContext(), this.items, null);
        ((RecyclerView) this.binding.gridRecycler).setAdapter(gridAdapter);
        // The slider has already been filled from stored preferences at this point; this call
        // passes the fragment as the callback.
        this.dashboardViewModel7.fetchSliderData(this.self,false);
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Casts the host to MainActivity, so hosting this fragment in any other activity throws
     * ClassCastException here.
     */
    @Override
    public final void hideLoading() {
        ((MainActivity) getActivity()).dismissProgressDialog();
    }

    /**
     * The category list is ignored; the grid uses only the fixed tiles built in onViewCreated.
     */
    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> list) {
    }

}
