/*
 * Displays test sections as tappable rows whose background shows whether each section has been
 * attempted. The hosting activity supplies the inflater context. Cast to TestSectionListener, it
 * also answers the attempted check. Holders wrap a binding built by hand from the row layout, and
 * each bind reads the section list by position and attaches a click listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.TestSectionListener;
import app.listeners.ActionClickListener5;
import app.ui.binding.KeysetBuilder;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class TestSectionAdapter2 extends RecyclerView.Adapter {
    public List<TestSectionServerModel> sections;
    public Activity activity;
    public TestSectionListener listener;

    public TestSectionAdapter2(List<TestSectionServerModel> sections, Activity activity) {
        this.sections = sections;
        this.activity = activity;
        // The activity must implement TestSectionListener; otherwise this cast throws
        // ClassCastException at construction.
        listener = (TestSectionListener) activity;
    }

    public static final class TestSectionViewHolder extends RecyclerView.ViewHolder {
        public KeysetBuilder binding;

        public TestSectionViewHolder(KeysetBuilder binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.element_test_section, parent, false);
        // The row root is cast to LinearLayout and passed to the binding twice.
        LinearLayout linearLayout = (LinearLayout) v;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, com.razorpay.R.id.title);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(com.razorpay.R.id.title)));
        }
        KeysetBuilder binding = new KeysetBuilder(linearLayout, linearLayout, textView, 3);
        return new TestSectionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSectionViewHolder testSectionViewHolder = (TestSectionViewHolder) holder;
        // The attempted state is queried on every bind, so a section's background updates only
        // when its row is rebound. Attempted rows get option_selected_drawable and others get
        // round_unattempted_test_option. The click listener receives this adapter and the section.
        TestSectionServerModel each = sections.get(position);
        ((TextView) testSectionViewHolder.binding.primaryId).setText(each.getSectionTitle());
        ((LinearLayout) testSectionViewHolder.binding.parameters)
            .setBackground(activity.getResources().getDrawable(listener.isSectionAttempted(each)
                ? R.drawable.option_selected_drawable
                : R.drawable.round_unattempted_test_option));
        ((LinearLayout) testSectionViewHolder.binding.parameters).setOnClickListener(new ActionClickListener5(this, each, 16));
    }

    @Override
    public final int getItemCount() {
        return sections.size();
    }
}
