/*
 * Lists label and number pairs as numbered rows. There is one row per entry of numbers, and labels
 * is read at the same position, so labels needs at least as many entries or binding throws
 * IndexOutOfBoundsException.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeveloperOptionBinding;

import com.tornevo.mahesh_guruji.R;
import views.ViewInflater;

import java.util.List;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter {
    public final List<String> labels;
    public final List<Integer> numbers;

    public DeveloperOptionAdapter(List<Integer> numbers, List<String> labels) {
        this.numbers = numbers;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return this.numbers.size();
    }

    /**
     * The row number is the position plus one. For example, position 0 with label "A" and number 3
     * shows "1. A - 3".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) ((DeveloperOptionViewHolder) holder).binding.title).setText((position + 1) + ". " + this.labels.get(position) + " - " + this.numbers.get(position).intValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DeveloperOptionViewHolder(ViewInflater.inflate(viewGroup, R.layout.developer_option_layout, viewGroup, false, "from(parent.context).inf…on_layout, parent, false)"));
    }


    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final DeveloperOptionBinding binding;

        public DeveloperOptionViewHolder(View view) {
            super(view);
            // The holder fails as soon as it is created: a layout without the title view throws a
            // NullPointerException naming that resource, instead of failing later while binding.
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (textView == null) {
                String resourceName = view.getResources().getResourceName(com.razorpay.R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                this.binding = new DeveloperOptionBinding((CardView) view, textView);
            }
        }
    }
}
