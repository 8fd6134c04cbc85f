/*
 * Lists instructors as cards, each showing a photo loaded by Glide, a scrolling name and a hidden
 * features line holding the instructor id. Binding reads the item at the position and passes it,
 * with the adapter, to ActionClickListener3 for card clicks. The verified badge is decided once
 * per holder, from showVerifiedBadge, when the holder is constructed.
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

import app.listeners.ActionClickListener3;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class InstructorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Starts false and is read only in the holder constructor, so changing it affects only holders
     * created afterward; cards already built keep their badge state.
     */
    public boolean showVerifiedBadge;
    public List<InstructorDataItem> instructors;

    /**
     * The raw List is stored unchecked, so an element that is not an InstructorDataItem fails with
     * a ClassCastException only when its row is bound.
     */
    public InstructorAdapter2(Context context, List instructors) {
        this.context = context;
        this.instructors = instructors;
        this.showVerifiedBadge = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.teacher_card, parent, false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder itemHolder = (InstructorViewHolder) holder;
        InstructorDataItem dataItem = this.instructors.get(position);

        Glide.with(this.context).load(dataItem.getPicture()).into(itemHolder.photo);
        itemHolder.name.setText(dataItem.getName());
        // The id is written into a view that is hidden on every bind, so it is carried by the card
        // but never shown.
        itemHolder.features.setVisibility(View.GONE);
        itemHolder.features.setText(dataItem.getId());
        itemHolder.container.setOnClickListener(new ActionClickListener3(this, dataItem, 18));
    }

    @Override
    public int getItemCount() {
        return this.instructors.size();
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public CircleImageView photo;
        public TextView name, features;
        public ImageView verifiedIcon;

        public InstructorViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.main_layout);
            // This id is taken from another library's R class, so the card layout must contain a
            // view with that id or photo is null when Glide loads into it.
            this.photo = itemView.findViewById(com.razorpay.R.id.image);
            this.name = itemView.findViewById(R.id.name);
            this.features = itemView.findViewById(R.id.features);
            this.verifiedIcon = itemView.findViewById(R.id.verified);

            // Marking these views selected is what lets a TextView with marquee ellipsizing scroll
            // its text.
            this.name.setSelected(true);
            this.features.setSelected(true);
            if (showVerifiedBadge)
                verifiedIcon.setVisibility(View.VISIBLE);
            else
                verifiedIcon.setVisibility(View.GONE);
        }
    }
}
