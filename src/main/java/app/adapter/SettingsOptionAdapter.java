/*
 * Lists string options with a tick beside the one at selectedIndex. When showSelector is true
 * every row gets view type 1 and a SelectedOptionViewHolder, otherwise type 0 and an
 * OptionViewHolder. Both holder types inflate the same layout and are bound the same way; they
 * differ only in the click listener class and the integer it receives. selectedIndex is final, so
 * the tick stays on the same row for the adapter's whole life.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener5;
import app.ui.binding.TickValueRowBinding;

import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;

import java.util.List;

public final class SettingsOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declares no methods of its own.
     */
    public interface SettingsListener {

    }
    public final List<String> options;
    /**
     * An index outside 0 to size−1, such as −1, leaves every row without a tick.
     */
    public final int selectedIndex;
    public final boolean showSelector;
    public final SettingsListener listener;
    public final int selectedViewType = 1;

    public SettingsOptionAdapter(List<String> items, int selectedIndex, boolean showSelector, SettingsListener listener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.options = items;
        this.selectedIndex = selectedIndex;
        this.showSelector = showSelector;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on showSelector, so every row in one adapter has the same type.
        return this.showSelector ? this.selectedViewType : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both types inflate the same settings row layout; only the holder class differs.
        if (viewType == this.selectedViewType) {
            View view = ViewInflater.inflate(
                    parent,
                    R.layout.player_settings_item_layout,
                    parent,
                    false,
                    "from(parent.context)\n   \u2026em_layout, parent, false)"
            );
            return new SelectedOptionViewHolder(view);
        }
        View view = ViewInflater.inflate(
                parent,
                R.layout.player_settings_item_layout,
                parent,
                false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"
        );
        return new OptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectedOptionViewHolder) {
            String option = this.options.get(position);
            TickValueRowBinding binding =
                    ((SelectedOptionViewHolder) holder).binding;

            // The tick drawable is loaded through Glide on the matching row. Other rows get a null
            // drawable so a recycled row does not keep an old tick.
            if (this.selectedIndex == position) {
                Glide.with(binding.getLayout().getContext())
                        .load(Integer.valueOf(R.drawable.ic_tick)).into(binding.tick);
            } else {
                binding.tick.setImageDrawable(null);
            }

            binding.value.setText(option);
            // Selector rows hand the option text and 15 to ActionClickListener5.
            binding.getLayout().setOnClickListener(new ActionClickListener5(this, option, 15));
        } else {
            String option = this.options.get(position);
            TickValueRowBinding binding =
                    ((OptionViewHolder) holder).binding;

            if (this.selectedIndex == position) {
                Glide.with(binding.getLayout().getContext())
                        .load(Integer.valueOf(R.drawable.ic_tick)).into(binding.tick);
            } else {
                binding.tick.setImageDrawable(null);
            }

            binding.value.setText(option);
            // Plain rows hand the option text and 12 to ClickDispatcher instead.
            binding.getLayout().setOnClickListener(new ClickDispatcher(this, option, 12));
        }
    }

    /**
     * Holds the row binding for rows shown when showSelector is false.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TickValueRowBinding binding;

        public OptionViewHolder(View view) {
            super(view);

            TickValueRowBinding itemLayout = TickValueRowBinding.bind(view);
            this.binding = itemLayout;
        }
    }

    /**
     * Holds the row binding for rows shown when showSelector is true.
     */
    public final class SelectedOptionViewHolder extends RecyclerView.ViewHolder {
        public final TickValueRowBinding binding;

        public SelectedOptionViewHolder(View view) {
            super(view);

            TickValueRowBinding itemLayout = TickValueRowBinding.bind(view);
            this.binding = itemLayout;
        }
    }
}
