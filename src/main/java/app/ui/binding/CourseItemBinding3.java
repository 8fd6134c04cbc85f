/*
 * Plain holder for one course card's views. No inflation or lookup happens here: the caller finds
 * each view and passes it in, and the constructor stores them unchanged.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of folder_new_course_item_layout, one course card of CourseListAdapter2.
 */
public final class CourseItemBinding3 {

    public final LinearLayout root;
    public final TextView discountPercentage;
    public final TextView discountPrice;
    public final Button free;
    public final ImageView image;
    public final TextView price;
    public final LinearLayout priceLayout;
    public final LinearLayout shareLayout;
    public final RecyclerView tags;
    public final TextView title;
    public final Button viewButton;

    /**
     * Arguments map by position across eleven mixed-type parameters. Swapping two of the same
     * type, such as price and discountPrice, still compiles and binds the wrong views. Nulls are
     * kept as given.
     */
    public CourseItemBinding3(LinearLayout root, TextView discountPercentage, TextView discountPrice, Button free, ImageView image, TextView price, LinearLayout priceLayout, LinearLayout shareLayout, RecyclerView tags, TextView title, Button viewButton) {
        this.root = root;
        this.discountPercentage = discountPercentage;
        this.discountPrice = discountPrice;
        this.free = free;
        this.image = image;
        this.price = price;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.tags = tags;
        this.title = title;
        this.viewButton = viewButton;
    }
}
