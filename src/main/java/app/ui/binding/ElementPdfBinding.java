package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

/**
 * Holds the views of the element_pdf layout. The root layout is stored twice, as root and as
 * itemLayout.
 */
public final class ElementPdfBinding {
    public final LinearLayout root;
    public final LinearLayout demoLayout;
    public final TextView mrpText;
    public final LinearLayout mrpLayout;
    public final TextView buyButton;
    public final LinearLayout itemLayout;
    public final LinearLayout linearLayout;
    public final TextView itemName;
    public final TextView viewButton;

    public ElementPdfBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView3, TextView textView4) {
        this.root = linearLayout;
        this.demoLayout = linearLayout2;
        this.mrpText = textView;
        this.mrpLayout = linearLayout3;
        this.buyButton = textView2;
        this.itemLayout = linearLayout4;
        this.linearLayout = linearLayout5;
        this.itemName = textView3;
        this.viewButton = textView4;
    }

    /**
     * Inflated without attaching to viewGroup; attaching is left to the caller. Each required
     * child is checked in turn, and the first one missing stops inflation.
     */
    public static ElementPdfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.element_pdf, viewGroup, false);
        int id = R.id.demo;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = R.id.demo_btn;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.mrp;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = R.id.mrp_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                    if (linearLayout2 != null) {
                        id = R.id.study_item_buy_btn;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView3 != null) {
                            // The image must be present for inflation to succeed, even though the
                            // binding exposes no field for it.
                            id = R.id.study_item_image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                            if (imageView != null) {
                                id = R.id.study_item_lay;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                if (linearLayout3 != null) {
                                    // The inflated root must be a LinearLayout for this cast to
                                    // succeed.
                                    LinearLayout linearLayout4 = (LinearLayout) inflate;
                                    id = R.id.study_item_linear;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (linearLayout5 != null) {
                                        id = R.id.study_item_name;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (textView4 != null) {
                                            id = R.id.study_item_view_Btn;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (textView5 != null) {
                                                // Mapping is demo to demoLayout, mrp to mrpText and
                                                // buy to buyButton. The root fills both the first
                                                // argument and the sixth (itemLayout).
                                                return new ElementPdfBinding(linearLayout4, linearLayout, textView2, linearLayout2, textView3, linearLayout4, linearLayout5, textView4, textView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
