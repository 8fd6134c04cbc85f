/*
 * Shows study-material categories as horizontal cards, each with its title and two click targets.
 * The card and button listeners receive this adapter and the row's category. openCategory starts
 * PDFDynamicCategoryActivity from the hosting MainActivity and passes the category name under the
 * "category" extra. The category list is held by reference, and its size is the item count.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StudyMaterialItemBinding;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.mahesh_guruji.R;
import views.ViewInflater;

import java.util.List;

public final class StudyMaterialCategoryAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final List<StudyMaterialUniqueCategoryData> categories;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialItemBinding binding;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The generated binding resolves the card, title and button from the item view once,
            // when the holder is created.
            binding = StudyMaterialItemBinding.bind(itemView);
        }
    }

    public StudyMaterialCategoryAdapter(@NonNull List<StudyMaterialUniqueCategoryData> list, @NonNull MainActivity activity) {
        this.categories = list;
        this.activity = activity;
    }

    /**
     * The only data the new screen receives from here is the category name string, stored under
     * the key "category".
     */
    public final void openCategory(StudyMaterialUniqueCategoryData categoryData) {
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", categoryData.getCategory());
        activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        StudyMaterialUniqueCategoryData categoryData = this.categories.get(position);
        final StudyMaterialItemBinding binding = viewHolder.binding;
        ((TextView) binding.title).setText(categoryData.getCategory());
        ((TextView) binding.title).setSelected(true);

        ((CardView) binding.card).setOnClickListener((new ItemClickListener2(this, categoryData, 13)));

        ((Button) binding.button).setOnClickListener((new ClickActionListener(this, categoryData, 10)));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ViewInflater.inflate(parent, R.layout.horizontal_home_study_material_item, parent, false, "from(parent.context)\n   \u2026rial_item, parent, false)"));
    }



    @Override
    public int getItemCount() {
        return categories.size();
    }
}
