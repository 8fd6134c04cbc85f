/*
 * Lists links held by an AsyncListDiffer. The count and the rows come from its current list, so a
 * submitted list shows only after the differ has compared it with the old one through
 * SocialLinksDiffCallback. Each row is one TextView whose text comes from the link type and whose
 * tap starts an ACTION_VIEW intent for the URL.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

/**
 * The app's social links (Facebook, Telegram, YouTube...), one labelled button each, that opens
 * the link's URL. The screens submit the links to {@link #differ}.
 */
public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.SocialLinkViewHolder> {
    public final AsyncListDiffer<SocialLinksModel> differ = new AsyncListDiffer<>(this, new SocialLinksDiffCallback());
    /** True when the links fill the cells of a grid, false in a horizontal row. */
    public final boolean grid;

    public SocialLinksAdapter(boolean grid) {
        this.grid = grid;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public SocialLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.social_link_item, parent, false);
        if (grid) {
            // In a grid the button stretches across its cell; in a row it keeps the width set in
            // the layout.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new SocialLinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialLinkViewHolder holder, int position) {
        SocialLinksModel link = differ.getCurrentList().get(position);
        holder.label.setText(AppUtils.formatTitle(link.getType()));
        // The link is captured at bind time. A null or empty URL makes the tap do nothing, so no
        // intent is started for an empty address.
        holder.label.setOnClickListener(v -> {
            if (!AppUtils.isNullOrEmpty(link.getUrl())) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
            }
        });
    }

    public static final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public SocialLinkViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
