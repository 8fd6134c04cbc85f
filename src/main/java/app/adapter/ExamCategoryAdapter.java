/*
 * Shows exam categories in a RecyclerView. Each element_exam_categories row gets a circle-cropped
 * logo and the category name, and its card gets an ActionClickListener10 built from the adapter,
 * the category and mode 4. No Context is stored: inflation takes it from the parent, and image
 * loading takes it from the row being bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener10;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class ExamCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, and getItemCount and onBindViewHolder read it live, so any change to it
     * needs a notify call.
     */
    public final List<CourseCategoryItem> categories;
    public final ExamCategoryListener listener;

    public static final class ExamCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final CardView cardView;
        public final TextView titleView;


        public ExamCategoryViewHolder(View view) {
            super(view);
            this.cardView = view.findViewById(R.id.topicrowcard);
            this.titleView = view.findViewById(R.id.textviewtopic);
            this.logoView = view.findViewById(R.id.logo);
        }
    }

    public interface ExamCategoryListener {
    }

    public ExamCategoryAdapter(List<CourseCategoryItem> list, ExamCategoryListener examCategoryListener) {
        this.categories = list;
        this.listener = examCategoryListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout parameters for the row's XML.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_exam_categories, viewGroup, false);
        return new ExamCategoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ExamCategoryViewHolder viewHolder2 = (ExamCategoryViewHolder) viewHolder;
        CourseCategoryItem model = this.categories.get(position);
        // Glide is tied to the row's Context. app_logo stands in while loading and after a failed
        // load, and both the original and the cropped image are cached on disk.
        Glide.with(viewHolder2.itemView.getContext()).load(model.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder2.logoView);
        viewHolder2.titleView.setText(model.getExamCategory());
        viewHolder2.cardView.setOnClickListener(new ActionClickListener10(this, model, 4));
    }
}
