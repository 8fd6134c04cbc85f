/*
 * Binds StudyModel rows from a fixed list. Each bind uses the free and purchased status to decide
 * whether the row is open. Open rows show only a view-PDF button; other rows show the price, a buy
 * button and, when a demo PDF exists, a demo button. Button taps go to listener objects built from
 * the holder, the item and a mode number, and the holder keeps a reference to this adapter for
 * them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.StudyModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.listeners.BuyNowClickListener;
import app.listeners.ClickDispatcher;
import app.ui.binding.StudyMaterialRowBinding;
import com.amplifyframework.devmenu.ClickDispatcher2;
import utils.AppUtils;

/**
 * Rows of study material PDFs. A free or bought PDF opens in the viewer; any other shows its
 * price and a buy button, and a demo button when it has a demo PDF.
 */
public final class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.StudyMaterialViewHolder> {
    public final Context context;
    public final List<StudyModel> materials;
    /** True when the rows are search results. */
    public final boolean fromSearch;

    public StudyMaterialAdapter(Context context, List<StudyModel> materials, boolean fromSearch) {
        this.context = context;
        this.materials = materials;
        this.fromSearch = fromSearch;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return materials == null ? 0 : materials.size();
    }

    @NonNull
    @Override
    public StudyMaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        return new StudyMaterialViewHolder(this, StudyMaterialRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyMaterialViewHolder holder, int position) {
        StudyModel item = materials.get(position);
        holder.binding.title.setText(item.getTitle());
        // Visibility is set in both branches because holders are recycled; a row without an image
        // must not keep the previous row's picture.
        if (AppUtils.isNullOrEmpty(item.getImage())) {
            holder.binding.image.setVisibility(View.GONE);
        } else {
            holder.binding.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImage()).into(holder.binding.image);
        }
        // A free or purchased status of "1" makes the row open; any other value, null included,
        // leaves it for sale.
        boolean open = "1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus());
        // The PDF button is enabled on every bind, whatever state its holder had before.
        holder.binding.pdfButton.setEnabled(true);
        if (open) {
            holder.binding.price.setVisibility(View.GONE);
            holder.binding.demoButton.setVisibility(View.GONE);
            holder.binding.pdfButton.setText(R.string.view_pdf);
            holder.binding.pdfButton.setOnClickListener(new ClickDispatcher(holder, item, 16));
        } else {
            holder.binding.price.setVisibility(View.VISIBLE);
            // Example: a price of 199 shows as "₹ 199".
            holder.binding.price.setText("\u20B9 " + item.getPrice());
            holder.binding.demoButton.setVisibility(AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE);
            holder.binding.demoButton.setOnClickListener(new ClickDispatcher2(holder, item, 17));
            holder.binding.pdfButton.setText(R.string.buy_now);
            // pdfButton gets a different listener class in each branch, so a recycled holder never
            // keeps the open-row listener on a row that is for sale.
            holder.binding.pdfButton.setOnClickListener(new BuyNowClickListener(holder, item, 16));
        }
    }

    public static final class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialAdapter adapter;
        public final StudyMaterialRowBinding binding;

        public StudyMaterialViewHolder(StudyMaterialAdapter adapter, StudyMaterialRowBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
