/*
 * Shows PDF study-material categories as cards on the main screen and opens
 * PDFDynamicCategoryActivity for the chosen category. onCreateViewHolder inflates the card layout
 * and binds it with StudyMaterialItemBinding.bind. onBindViewHolder sets the category name and
 * wires both the card and its button to openCategory. openCategory sends only the category string,
 * under the extra key "category".
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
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
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class HomeStudyMaterialAdapter extends RecyclerView.Adapter {

    public MainActivity activity;
    /**
     * The adapter holds this list by reference; changes to it show only after the adapter is
     * notified.
     */
    public List<PDFNotesDynamicDataModel> categories;

    public HomeStudyMaterialAdapter(List<PDFNotesDynamicDataModel> categories, MainActivity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    public final void openCategory(PDFNotesDynamicDataModel category) {
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", category.getCategory());
        activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeStudyMaterialViewHolder viewHolder = (HomeStudyMaterialViewHolder) holder;
        PDFNotesDynamicDataModel category = this.categories.get(position);
        ((TextView) viewHolder.binding.title).setText(category.getCategory());
        ((TextView) viewHolder.binding.title).setSelected(true);

        ((CardView) viewHolder.binding.card).setOnClickListener(v -> openCategory(category));

        ((Button) viewHolder.binding.button).setOnClickListener(v -> openCategory(category));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.horizontal_home_study_material_item, parent, false);
        return new HomeStudyMaterialViewHolder(StudyMaterialItemBinding.bind(v));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final class HomeStudyMaterialViewHolder extends RecyclerView.ViewHolder {
        public StudyMaterialItemBinding binding;

        public HomeStudyMaterialViewHolder(StudyMaterialItemBinding binding) {
            // The binding root is a CardView, and it becomes the holder's item view.
            super((CardView) binding.root);
            this.binding = binding;
        }
    }
}
