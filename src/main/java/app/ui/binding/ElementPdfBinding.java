/*
 * Inflates the element_pdf item layout and collects its child views into a binding, failing fast
 * when an expected child is missing. inflate looks up each id in a fixed order. id always holds
 * the id searched last, so the exception message names the first view that was not found. The
 * constructor only stores references and wires no listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

public final class ElementPdfBinding {
    public final LinearLayout root;
    public final LinearLayout demoLayout;
    public final TextView mrpText;
    public final LinearLayout mrpLayout;
    /**
     * Holds the view found under study_item_buy_btn.
     */
    public final TextView buyButton;
    /**
     * Receives the same root view that is stored in root, not the study_item_lay child, because
     * inflate passes the root twice.
     */
    public final LinearLayout itemLayout;
    /**
     * Holds the child found under study_item_linear.
     */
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

    public static ElementPdfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent lets the parent's layout params apply to the root. attachToRoot is
        // false, so the caller attaches the view later.
        View inflate = layoutInflater.inflate(R.layout.element_pdf, viewGroup, false);
        // id is reassigned before every lookup so the failure message below can report the right
        // resource.
        int id = R.id.demo;
        LinearLayout demo = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (demo != null) {
            // demo_btn must exist for inflate to succeed, even though the binding has no field for
            // it; study_item_image and study_item_lay are treated the same way.
            id = R.id.demo_btn;
            TextView demoBtn = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (demoBtn != null) {
                id = R.id.mrp;
                TextView mrp = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (mrp != null) {
                    id = R.id.mrp_layout;
                    LinearLayout mrpLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                    if (mrpLayout != null) {
                        id = R.id.study_item_buy_btn;
                        TextView studyItemBuyBtn = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (studyItemBuyBtn != null) {
                            id = R.id.study_item_image;
                            ImageView studyItemImage = (ImageView) ViewBindings.findChildViewById(inflate, id);
                            if (studyItemImage != null) {
                                id = R.id.study_item_lay;
                                LinearLayout studyItemLay = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                if (studyItemLay != null) {
                                    // Assumes the root of element_pdf is a LinearLayout; any other
                                    // root type throws ClassCastException.
                                    LinearLayout linearLayout4 = (LinearLayout) inflate;
                                    id = R.id.study_item_linear;
                                    LinearLayout studyItemLinear = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (studyItemLinear != null) {
                                        id = R.id.study_item_name;
                                        TextView studyItemName = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (studyItemName != null) {
                                            id = R.id.study_item_view_Btn;
                                            TextView studyItemViewBtn = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (studyItemViewBtn != null) {
                                                // The root view goes into both the root and
                                                // itemLayout positions of the constructor.
                                                return new ElementPdfBinding(linearLayout4, demo, mrp, mrpLayout, studyItemBuyBtn, linearLayout4, studyItemLinear, studyItemName, studyItemViewBtn);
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
        // Reached when any lookup returns null. getResourceName turns the numeric id into its full
        // resource name; for example, a missing mrp view ends the message with the name of
        // R.id.mrp.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
