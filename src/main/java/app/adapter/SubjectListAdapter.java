/*
 * Shows a course's subjects either as a list or as a grid, chosen from AppConfig.isListLayout()
 * each time a holder is created rather than from the view type. Binding then branches on the
 * holder's class, so both kinds of holder are filled correctly even if the setting changes while
 * holders of the other kind still exist. Each row shows the subject name and a logo loaded through
 * AppUtils.loadImage, and its click goes to a listener built with this adapter and the subject.
 * AppConfig.isMarqueeEnabled() decides whether the name scrolls on one line or wraps.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SubCategoryBookBinding;

import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

import config.AppConfig;

import app.ui.binding.EmptyStateBinding;
import utils.AppUtils;

import java.util.List;

public final class SubjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final SubjectClickListener clickListener;
    public final List<MyCourseStudyModel> subjects;

    /**
     * Declares no methods; row clicks are wired through the listener objects created in
     * onBindViewHolder.
     */
    public interface SubjectClickListener {

    }

    public SubjectListAdapter(Context context, List<MyCourseStudyModel> subjects, SubjectClickListener listener) {
        this.context = context;
        this.subjects = subjects;
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a list holder is cast to the grid type, so these two are the only
        // holder classes this adapter may create.
        if (holder instanceof ListSubjectViewHolder) {
            ListSubjectViewHolder viewHolder = (ListSubjectViewHolder) holder;

            MyCourseStudyModel model = this.subjects.get(position);

            ((TextView)viewHolder.binding.nameText).setText(model.getSubject_name());
            ((TextView)viewHolder.binding.nameText).setSelected(AppConfig.isMarqueeEnabled());
            // In list rows the selected state simply follows the marquee setting, so a recycled
            // row is reset in both directions.
            AppUtils.loadImage(context, (CircleImageView) viewHolder.binding.logoImage, model.getSubject_logo());

            ((LinearLayout)viewHolder.binding.rootLayout).setOnClickListener(new ClickActionListener(this, model, 8));
        } else {
            GridSubjectViewHolder viewHolder = (GridSubjectViewHolder) holder;

            MyCourseStudyModel model = subjects.get(position);

            ((TextView)viewHolder.binding.nameText).setText(model.getSubject_name());
            // Grid names either scroll on one line or take exactly two lines (minimum and maximum
            // both 2), so grid cells keep the same text height whatever the name length.
            if (AppConfig.isMarqueeEnabled()) {
                ((TextView)viewHolder.binding.nameText).setSelected(true);
                ((TextView)viewHolder.binding.nameText).setSingleLine(true);
            }
            else {
                ((TextView)viewHolder.binding.nameText).setSingleLine(false);
                ((TextView)viewHolder.binding.nameText).setMinLines(2);
                ((TextView)viewHolder.binding.nameText).setMaxLines(2);
            }

            AppUtils.loadImage(context, (CircleImageView) viewHolder.binding.logoImage, model.getSubject_logo());

            ((LinearLayout)viewHolder.binding.itemLayout).setOnClickListener(new ItemClickListener2(this, model, 11));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the layout comes from config at the moment the holder is created.
        if (AppConfig.isListLayout()) {
            return new ListSubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_subject_element, parent, false));

        } else {
            return new GridSubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false));

        }



    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }

    /********************************** VIEW HOLDER ***************************************/

    public static final class ListSubjectViewHolder extends RecyclerView.ViewHolder {
        public SubCategoryBookBinding binding;

        /**
         * Each required child is found by hand, and missingId is updated before each lookup so the
         * exception names the first view not found. For example, if the logo is found but
         * textView2 is not, the message ends with textView2's resource name.
         */
        public ListSubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            // id of the view being looked up, reported if it is missing
            int missingId = R.id.imageView3;
            CircleImageView logo = (CircleImageView) ViewBindings.findChildViewById(itemView, R.id.imageView3);
            if (logo != null) {
                // The root view must be a LinearLayout; it is passed to the binding both as its
                // root and as its row layout.
                LinearLayout rootLayout = (LinearLayout) itemView;
                missingId = R.id.textView2;
                TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.textView2);
                if (name != null) {
                    missingId = R.id.topicrowcard;
                    CardView card = (CardView) ViewBindings.findChildViewById(itemView, R.id.topicrowcard);
                    if (card != null) {
                        this.binding = new SubCategoryBookBinding(rootLayout, logo, rootLayout, name, card);
                        return;
                    }
                }
            }
            // Reached only after a lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
           }
    }

    public static final class GridSubjectViewHolder extends RecyclerView.ViewHolder {
        public EmptyStateBinding binding;

        public GridSubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            // EmptyStateBinding.bind supplies the three views read in onBindViewHolder: nameText,
            // logoImage and itemLayout.
            this.binding = EmptyStateBinding.bind(itemView);
        }
    }
}
