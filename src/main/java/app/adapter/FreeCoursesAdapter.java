/*
 * Shows YouTube class exam models as horizontal course cards in a RecyclerView. Each view holder
 * finds its required child views once, at creation, and wraps them in a BindingHolder.
 * onBindViewHolder then fills the logo, name and formatted category and attaches new click
 * listeners to the card and its view button. The course list is held by reference, and its size is
 * the item count.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingHolder;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.chip.Chip;
import utils.AppUtils;
import views.ViewInflater;

import java.util.List;

public final class FreeCoursesAdapter extends RecyclerView.Adapter {
    public final List<YoutubeClassExamListModel> courses;

    public final class FreeCourseViewHolder extends RecyclerView.ViewHolder {
        public final BindingHolder binding;

        public FreeCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            // id always names the view currently being looked up. Each successful lookup moves it
            // to the next id, so a failure reports the resource that was actually missing.
            int id = R.id.category;
            Chip category = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.category);
            // The lookups run in a fixed order: category, price, thumbnail, title, viewButton. The
            // first null leaves id on that view and falls through to the throw below.
            if (category != null) {
                // The item root is cast to CardView. It is passed to BindingHolder twice, once as
                // the root and once as the card.
                CardView card = (CardView) itemView;
                id = R.id.price;
                TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.price);
                if (price != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.thumbnail);
                    if (thumbnail != null) {
                        id = com.razorpay.R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                        if (title != null) {
                            id = R.id.viewButton;
                            Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.viewButton);
                            if (viewButton != null) {
                                binding = new BindingHolder(card, category, card, price, thumbnail, title, viewButton);
                                return;
                            }
                        }
                    }
                }
            }
            // This line is reached only when a lookup returned null. getResourceName turns the
            // tracked id into its full resource name for the exception message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public FreeCoursesAdapter(@NonNull List<? extends YoutubeClassExamListModel> courses) {
        // The list is cast, not copied. Later changes to the caller's list therefore show up here,
        // but only after the adapter is notified.
        this.courses = (List<YoutubeClassExamListModel>) courses;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FreeCourseViewHolder viewHolder = (FreeCourseViewHolder) holder;
        YoutubeClassExamListModel youtubeClassExamListModel = this.courses.get(position);
        final BindingHolder binding = viewHolder.binding;
        // The exam logo is loaded through AppUtils using the row root's context.
        AppUtils.loadImage(binding.getRoot().getContext(), (ImageView) binding.thumbnail, youtubeClassExamListModel.getExam_logo());
        binding.title.setText(youtubeClassExamListModel.getExam_name());

        ((CardView) binding.card).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(binding, youtubeClassExamListModel, 8));

        ((Button) binding.viewButton).setOnClickListener(new app.listeners.ScreenButtonClickListener(binding, 16));

        ((Chip) binding.category).setText(AppUtils.formatTitle(youtubeClassExamListModel.getExam_category()));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new FreeCourseViewHolder(ViewInflater.inflate(parent, R.layout.horizontal_home_free_courses_item, parent, false, "from(parent.context)\n   \u2026rses_item, parent, false)"));
    }


    @Override
    public int getItemCount() {
        return courses.size();
    }
}
