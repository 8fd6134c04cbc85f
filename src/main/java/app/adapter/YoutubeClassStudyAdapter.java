/*
 * RecyclerView adapter that shows one grid cell per YoutubeClassStudyModel with the subject name
 * and logo. Taps on a cell go to ActionClickListener3, along with this adapter and that row's
 * model. Holders are inflated from one cell layout and cache the views that binding uses.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener3;
import utils.AppUtils;

import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class YoutubeClassStudyAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<YoutubeClassStudyModel> subjectModels;
    public String label;

    public YoutubeClassStudyAdapter(Context context, List<YoutubeClassStudyModel> subjectModels, String label) {
        this.context = context;
        this.subjectModels = subjectModels;
        this.label = label;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) viewHolder;
        YoutubeClassStudyModel youtubeClassStudyModel = this.subjectModels.get(position);
        subjectViewHolder.subjectName.setText(youtubeClassStudyModel.getSubject_name());
        // Marks the name view selected, the state a TextView needs before marquee ellipsizing
        // scrolls long text.
        subjectViewHolder.subjectName.setSelected(true);
        AppUtils.loadImage(context, subjectViewHolder.subjectLogo, youtubeClassStudyModel.getSubject_logo());
        // A new listener is set on every bind, so a recycled cell never keeps the previous
        // subject's model.
        subjectViewHolder.rootLayout.setOnClickListener(new ActionClickListener3(this, youtubeClassStudyModel, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching gives the cell the parent's layout params
        // and leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_view_subject_element, viewGroup, false);
        return new SubjectViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.subjectModels.size();
    }

    /**
     * Looks up the logo, name and root layout once per inflated cell.
     */
    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView subjectLogo;
        public TextView subjectName;
        public LinearLayout rootLayout;

        public SubjectViewHolder(View view) {
            super(view);
            subjectLogo = view.findViewById(R.id.imageView3);
            subjectName = view.findViewById(R.id.textView2);
            rootLayout = view.findViewById(R.id.mainlayout);
            Button button = view.findViewById(R.id.viewpdfbutton);
            LinearLayout linearLayout = view.findViewById(R.id.youtubelive_watch_layout);
        }
    }
}
