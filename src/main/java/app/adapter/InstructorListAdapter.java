/*
 * Shows instructors as rows with a picture and a name, merging each incoming batch by ID so that
 * instructors already listed are skipped. addInstructors is the only way data enters and refreshes
 * every row. Each holder looks up its views once and sets the verified badge from the adapter's
 * showVerified flag when it is created. Each row's main layout gets a click listener carrying the
 * adapter and the instructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class InstructorListAdapter extends RecyclerView.Adapter<InstructorListAdapter.InstructorViewHolder> {

    public Context context;
    public ArrayList<InstructorDataItem> items;

    public boolean showVerified;

    public InstructorListAdapter(Context context, boolean showVerified) {
        this.context = context;
        this.showVerified = showVerified;
        this.items = new ArrayList<>();
    }

    /**
     * For each incoming instructor, scans all current items and appends it only if no ID matches.
     * For example, existing IDs 1 and 2 with incoming 2 and 3 add only 3. A repeat within the same
     * batch is also skipped, since the first copy was already appended. getId() on a stored item
     * must be non-null, because equals is called on it.
     */
    public final void addInstructors(List<InstructorDataItem> instructors) {
        boolean alreadyAdded;
        for (InstructorDataItem instructor : instructors) {

            alreadyAdded = false;

            for (InstructorDataItem item : items) {

                if (item.getId().equals(instructor.getId())) {
                    alreadyAdded = true;
                }
            }
            if (!alreadyAdded) {
                items.add(instructor);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final InstructorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        return new InstructorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_instructor, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull InstructorViewHolder holder, int position) {
        InstructorDataItem item = items.get(position);
        AppUtils.loadImage(context, holder.image, item.getPicture());
        holder.name.setText(item.getName());
        // The features line is hidden on every row.
        holder.features.setVisibility(View.GONE);

        holder.mainLayout.setOnClickListener(new ClickDispatcher(this, item, 7));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {

        public TextView name, features;
        public LinearLayout mainLayout;
        public CircleImageView image;

        public ImageView verifiedBadge;

        public InstructorViewHolder(@NonNull View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.main_layout);
            image = itemView.findViewById(com.razorpay.R.id.image);
            name = itemView.findViewById(R.id.name);
            features = itemView.findViewById(R.id.features);

            verifiedBadge = itemView.findViewById(R.id.verified);

            // A TextView must be selected for a marquee ellipsize in the layout to scroll; this
            // call enables that for both lines.
            name.setSelected(true);
            features.setSelected(true);

            // The badge is set once per holder, so changing showVerified later only affects
            // holders created after the change.
            if(InstructorListAdapter.this.showVerified) {
                verifiedBadge.setVisibility(View.VISIBLE);
            } else {
                verifiedBadge.setVisibility(View.GONE);
            }

        }
    }
}
