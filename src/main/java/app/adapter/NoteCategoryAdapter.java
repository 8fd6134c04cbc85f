/*
 * Binds a list of category strings to RecyclerView rows. Each row shows its string in a
 * TitleBinder's title view, and the background is striped by position. The listener is held
 * alongside for the row click handler, which receives this adapter and the bound position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBinder;
import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import listeners.NoteCategoryListener;
import views.ViewInflater;

import java.util.List;

/**
 * Lists category names as rows with alternating backgrounds. A row click goes to
 * ItemClickListener with mode 0 and the bound position.
 */
public final class NoteCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Row source, read directly by getItemCount and by binding, so whoever owns it must notify the
     * adapter after changing it.
     */
    public final List<String> list;
    public final NoteCategoryListener listener;

    public NoteCategoryAdapter(List<String> list, NoteCategoryListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int colorRes;
        // In TitleBinder, third is the text view, second is the clickable row layout, and first is
        // the root, used only for its context.
        TitleBinder binder = ((NoteCategoryViewHolder) holder).binder;
        TextView titleView = (TextView) binder.third;
        titleView.setText((CharSequence) this.list.get(position));
        LinearLayout linearLayout = (LinearLayout) binder.second;
        Context context = ((LinearLayout) binder.first).getContext();
        // Even positions are white and odd ones grey, so rows 0, 1 and 2 are white, grey and
        // white. Both branches set a color, so a recycled row never keeps an old stripe.
        if (position % 2 == 0) {
            colorRes = R.color.white;
        } else {
            colorRes = R.color.background_list_grey;
        }
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        ((LinearLayout) binder.second).setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_note_categorized, parent, false, "from(parent.context).inf\u2026tegorized, parent, false)");
        return new NoteCategoryViewHolder(view);
    }

    public final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinder binder;

        public NoteCategoryViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder here, so onBindViewHolder only reads the cached
            // views.
            TitleBinder binding = TitleBinder.bind(itemView);
            this.binder = binding;
        }
    }
}
