/*
 * Lists note categories, one element_note_categorized row per item. Each row shows the category
 * name on a striped background and sends clicks to an ActionClickListener9 built from the adapter,
 * the category and mode 16. Rows are bound through TitleBinder, whose root view becomes the
 * holder's item view.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.NoteCategoryCallback;
import app.listeners.ActionClickListener9;
import app.ui.binding.TitleBinder;

import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class NoteCategoryAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public NoteCategoryCallback callback;
    public List<NoteCategoryModel> categories;

    public static final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public TitleBinder binding;
        public NoteCategoryViewHolder(final TitleBinder titleBinder) {
            super((LinearLayout) titleBinder.first);
            this.binding = titleBinder;
        }
    }

    /**
     * The activity must implement NoteCategoryCallback, or the cast throws ClassCastException
     * while the adapter is built.
     */
    public NoteCategoryAdapter2(Activity activity, List<NoteCategoryModel> list) {
        this.categories = list;
        this.activity = activity;
        this.callback = (NoteCategoryCallback) activity;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // Inflates with the stored activity rather than the parent's context. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.element_note_categorized, viewGroup, false);
        TitleBinder bind = TitleBinder.bind(inflate);
        return new NoteCategoryViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        NoteCategoryViewHolder viewHolder2 = (NoteCategoryViewHolder) viewHolder;
        // The colour comes from the bind position: positions 0, 2 and 4 get white, and 1, 3 and 5
        // get background_list_grey.
        NoteCategoryModel model = this.categories.get(position);
        ((TextView) viewHolder2.binding.third).setText(model.getCategory());
        ((LinearLayout) viewHolder2.binding.second).setOnClickListener(new ActionClickListener9(this, model, 16));
        // Alternate row backgrounds
        ((LinearLayout) viewHolder2.binding.second).setBackgroundColor(this.activity.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.background_list_grey));
    }
}
