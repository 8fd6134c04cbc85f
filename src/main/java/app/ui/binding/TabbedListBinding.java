/*
 * Base data binding that keeps a tab strip, a view pager, an empty-state container and a list as
 * public fields. Subclasses look the views up and pass them in, while the constructor hands the
 * root view on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final ViewPager viewPager;
    public final LinearLayout emptyContainer;
    public final RecyclerView recyclerView;

    public TabbedListBinding(View view, TabLayout tabLayout, ViewPager viewPager, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(view);
        this.tabs = tabLayout;
        this.viewPager = viewPager;
        this.emptyContainer = linearLayout;
        this.recyclerView = recyclerView;
    }
}
