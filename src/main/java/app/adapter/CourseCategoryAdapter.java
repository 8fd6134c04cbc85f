/*
 * Shows course categories in a RecyclerView, one card per item with a round logo and the category
 * title. The adapter keeps the caller's list by reference. Each inflated row gets a holder that
 * caches its card, title and logo views. On every bind the adapter loads the logo through Glide
 * and gives the card a ClickDispatcher built from the adapter, the item and mode 1.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {
    public interface OnCategoryClickListener {
    }
    /**
     * Used both to inflate rows and to start Glide loads.
     */
    public Context context;
    public OnCategoryClickListener listener;
    public List<CourseCategoryItem> items;
    public static class CategoryViewHolder
        extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CardView cardView;
        public ImageView logoView;

        public CategoryViewHolder(final View view) {
            super(view);
            this.cardView = view.findViewById(R.id.topicrowcard);
            this.titleView = view.findViewById(R.id.textviewtopic);
            this.logoView = view.findViewById(R.id.logo);
        }
    }
    public CourseCategoryAdapter(Context context, List<CourseCategoryItem> items, OnCategoryClickListener categoryClickListener) {
        this.context = context;
        this.items = items;
        this.listener = categoryClickListener;
    }
    @Override
    public int getItemCount() {
        // Reads the stored list directly, so the caller must notify the adapter after changing
        // that list.
        return this.items.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the row spans the list's width and fits
        // its content whatever the row layout declares.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CategoryViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder viewHolder2 = (CategoryViewHolder) viewHolder;
        CourseCategoryItem model = this.items.get(position);
        // The circle-cropped logo shows app_logo while loading and after a failed load.
        // DiskCacheStrategy.ALL keeps both the source and the cropped image on disk.
        Glide.with(this.context).load(model.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder2.logoView);
        viewHolder2.titleView.setText(model.getExamCategory());
        viewHolder2.cardView.setOnClickListener(new ClickDispatcher(this, model, 1));
    }
}
