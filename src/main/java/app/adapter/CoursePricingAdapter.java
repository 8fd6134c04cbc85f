/*
 * Shows the pricing plans of one course as RecyclerView rows, one row per entry in the course's
 * plan list. onCreateViewHolder inflates the plan row, and PricingViewHolder resolves its three
 * text views into a ToolbarBinding. onBindViewHolder fills in price, validity and an optional
 * struck-through MRP, stripes the rows, and attaches a click handler built from this adapter and
 * the bound plan. The course and listener given to the constructor are kept in public fields.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ActionClickListener5;
import app.ui.binding.ToolbarBinding;
import androidx.core.content.ContextCompat;
import utils.AppUtils;
import views.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePricingAdapter extends RecyclerView.Adapter<CoursePricingAdapter.PricingViewHolder> {
    public final CourseModel course;
    public PlanSelectListener listener;

    public interface PlanSelectListener {
        void onPlanClicked(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);
    }

    public final class PricingViewHolder extends RecyclerView.ViewHolder {
        public final ToolbarBinding binding;
        public final View view;

        public PricingViewHolder(View view) {
            super(view);
            this.view = view;
            // id always holds the ID being looked up, so the exception names the first view
            // missing from the layout. Lookups stop at that view.
            int id = R.id.mrp;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp);
            if (textView != null) {
                id = R.id.price;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                if (textView2 != null) {
                    id = R.id.validity;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.validity);
                    if (textView3 != null) {
                        // The views are passed in the order mrp, price, validity. onBindViewHolder
                        // reads them back as titleView for the MRP, iconView for the price and
                        // source for the validity.
                        this.binding = new ToolbarBinding((RelativeLayout) view, textView, textView2, textView3, 1);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public CoursePricingAdapter(CourseModel model, PlanSelectListener listener) {
        // Both arguments are checked here, so a null model or listener throws at construction
        // rather than when a row is first bound.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.course = model;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is read from the course on every call, so the rows follow that list, though a
        // change still needs a notify call before it is drawn.
        return this.course.getPricingPlans().size();
    }

    @Override
    public void onBindViewHolder(PricingViewHolder pricingViewHolder, int i10) {
        CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.course.getPricingPlans().get(i10);
        ToolbarBinding binding = pricingViewHolder.binding;
        // Rows alternate by position parity: even rows are white and odd rows grey, e.g. position
        // 3 gives 3 % 2 = 1 and a grey background. Both cases set a colour, so a recycled row
        // never keeps its old one.
        int i11 = i10 % 2;
        if (i11 != 0) {
            if (i11 == 1) {
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
            }
        } else {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        }
        ((TextView) binding.iconView).setText(new StringBuilder("\u20b9 ").append(coursePricingPlansModel.getPrice()).toString());
        ((TextView) binding.source).setText(new StringBuilder("for ").append(coursePricingPlansModel.getValidity()).append(" months").toString());
        // Price and validity are always written, e.g. price 499 and validity 6 show "₹ 499" and
        // "for 6 months". The MRP view is hidden when the MRP is null, empty or exactly "0".
        // Otherwise it shows "₹ " plus the MRP, and 16 (Paint.STRIKE_THRU_TEXT_FLAG) is OR-ed into
        // the existing paint flags so the text is struck through.
        if (AppUtils.isNullOrEmpty(coursePricingPlansModel.getMrp()) || Intrinsics.areEqual(coursePricingPlansModel.getMrp(), "0")) {
            ((TextView) binding.titleView).setVisibility(View.GONE);
        } else {
            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
            ((TextView) binding.titleView).setText(new StringBuilder("\u20b9 ").append(coursePricingPlansModel.getMrp()).toString());
            ((TextView) binding.titleView).setPaintFlags(16 | ((TextView) binding.titleView).getPaintFlags());
        }
        // The handler is rebuilt on each bind, so a recycled row acts on the plan it now shows.
        binding.getRoot().setOnClickListener(new ActionClickListener5(this, coursePricingPlansModel, 4));
    }

    @Override
    public PricingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.course_pricing_plan_item, parent, false, "from(parent.context)\n   …plan_item, parent, false)");
        return new PricingViewHolder(view);
    }
}
