/*
 * Binds the views of the course upsell dialog. inflate creates the dialog layout without a parent,
 * looks up four required children in order and builds a variant 1 binding. If a child is not
 * found, it throws a NullPointerException that names that id. A second constructor lets a caller
 * build a LinearLayout-rooted binding with any variant, and getRoot uses variant to decide how to
 * return the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;

public final class CourseUpsellDialogBinding {
    public final int variant;
    public final ViewGroup root;
    public final Object finalPrice;
    public final View header;
    public final ViewGroup proceedButton;
    public final Object upSellRecycler;

    /**
     * The variant is chosen by the caller; passing 0 makes getRoot cast the root to LinearLayout.
     */
    public CourseUpsellDialogBinding(LinearLayout linearLayout, Object finalPrice, ViewGroup header, ViewGroup proceed, Object upSellRecycler, int variant) {
        this.variant = variant;
        this.root = linearLayout;
        this.finalPrice = finalPrice;
        this.header = header;
        this.proceedButton = proceed;
        this.upSellRecycler = upSellRecycler;
    }

    /**
     * Fixes variant 1. The FrameLayout given as header is stored in proceedButton, and the Button
     * given as proceed is stored in header.
     */
    public CourseUpsellDialogBinding(RelativeLayout relativeLayout, TextView finalPrice, FrameLayout header, Button proceed, RecyclerView upSellRecycler) {
        this.variant = 1;
        this.root = relativeLayout;
        this.finalPrice = finalPrice;
        this.proceedButton = header;
        this.header = proceed;
        this.upSellRecycler = upSellRecycler;
    }

    public static CourseUpsellDialogBinding inflate(LayoutInflater from) {
        View root = from.inflate(R.layout.course_upsell_dialog_layout, (ViewGroup) null, false);
        int id = R.id.final_price;
        TextView finalPrice = (TextView) ViewBindings.findChildViewById(root, id);
        if (finalPrice != null) {
            id = R.id.header;
            FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (header != null) {
                id = R.id.proceed;
                Button proceed = (Button) ViewBindings.findChildViewById(root, id);
                if (proceed != null) {
                    id = R.id.up_sell_recycler;
                    RecyclerView upSellRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (upSellRecycler != null) {
                        // The root must be a RelativeLayout, or this cast throws even after all
                        // lookups succeeded.
                        return new CourseUpsellDialogBinding((RelativeLayout) root, finalPrice, header, proceed, upSellRecycler);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root: a LinearLayout for bindings built with the first constructor, the RelativeLayout
     * for those built by inflate.
     */
    public final ViewGroup getRoot() {
        // Only variant 0 casts; any other value returns the stored ViewGroup as it is.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return this.root;
        }
    }
}
