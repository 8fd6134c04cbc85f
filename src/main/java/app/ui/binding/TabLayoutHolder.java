/*
 * Holds either an image list item or a tabbed screen, both rooted at a LinearLayout. Kind 1 has an
 * icon, its RelativeLayout frame and a title. Kind 0 has a title, a TabLayout and a ViewPager.
 * getRootLayout returns root for both kinds, and bind builds kind 1 from an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {

    public final int kind;

    public final LinearLayout root;
    public final TextView title;
    public final View icon;
    public final ViewGroup container;

    public TabLayoutHolder(LinearLayout root, ImageView icon, RelativeLayout container, TextView title) {
        this.kind = 1;
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    /**
     * In kind 0, icon holds the TabLayout and container the ViewPager, so code reading them must
     * check kind before casting.
     */
    public TabLayoutHolder(LinearLayout linearLayout, TextView textView, TabLayout tabLayout, ViewPager viewPager) {
        this.kind = 0;
        this.root = linearLayout;
        this.title = textView;
        this.icon = tabLayout;
        this.container = viewPager;
    }

    public final LinearLayout getRootLayout() {
        return switch (kind) {
            case 0 -> root;
            default -> root;
        };
    }

    /**
     * Kind 1 from image_list_content: image, its frame and title.
     */
    public static TabLayoutHolder bind(View view) {
        return new TabLayoutHolder((LinearLayout) view, (ImageView) view.findViewById(com.tornevo.mahesh_guruji.R.id.icon), (RelativeLayout) view.findViewById(com.tornevo.mahesh_guruji.R.id.container), (TextView) view.findViewById(com.tornevo.mahesh_guruji.R.id.title));
    }
}
