/*
 * RecyclerView adapter that shows FreeClassModel rows in one row layout, styled by layoutMode.
 * onCreateViewHolder inflates the row and caches its child views in FreeClassViewHolder.
 * onBindViewHolder sets the title and thumbnail and stripes rows by position parity. In mode 1 it
 * then shows the watch and PDF controls with click listeners; in mode 2 it turns the watch button
 * into a date label and hides the play, live and PDF views. Click listeners receive this adapter
 * and the row's model.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener9;
import app.listeners.MultiActionClickListener;
import utils.AppUtils;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class FreeClassAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FreeClassModel> freeClasses;
    /**
     * Read with intValue() on every bind, so it must not be null; values other than 1 and 2 leave
     * the mode-dependent views as inflated or as a recycled holder last set them.
     */
    public Integer layoutMode;

    public FreeClassAdapter(Context context, Integer layoutMode, List<FreeClassModel> freeClasses) {
        this.context = context;
        this.freeClasses = freeClasses;
        this.layoutMode = layoutMode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FreeClassViewHolder holder = (FreeClassViewHolder) viewHolder;
        FreeClassModel model = this.freeClasses.get(position);
        holder.title.setText(model.getTitle());
        // RecyclerView positions are never negative, so parity is 0 or 1: rows 0, 2, 4 get the
        // first shade and rows 1, 3, 5 the second.
        int parity = position % 2;
        if (parity == 0) {
            holder.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (parity == 1) {
            holder.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }

        AppUtils.loadThumbnail(this.context, holder.icon, model.getFile_link());
        if (this.layoutMode.intValue() == 1) {
            holder.watchButton.setText("Watch");
            holder.dateBadge.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.watchButton.setTextColor(Color.parseColor("#FCFCFC"));
            holder.playImage.setVisibility(View.VISIBLE);
            holder.liveText.setVisibility(View.VISIBLE);
            holder.watchButton.setOnClickListener(new ActionClickListener9(this, model, 19));
            // A pdf link of "0" in any case, or an empty one, hides the button but keeps its space
            // and ends the bind; a null link would throw here.
            if (model.getPdf_link().equalsIgnoreCase("0") || model.getPdf_link().isEmpty()) {
                holder.pdfButton.setVisibility(View.INVISIBLE);
                return;
            }
            holder.pdfButton.setVisibility(View.VISIBLE);
            holder.pdfButton.setOnClickListener(new MultiActionClickListener(this, model, 15));
        } else if (this.layoutMode.intValue() == 2) {
            TextView textView = holder.watchButton;
            // Mode 2 text is the localized live_on string, one space, then the model's date and
            // time string.
            textView.setText(this.context.getResources().getString(R.string.live_on) + " " + model.getDate_and_time());
            holder.dateBadge.setBackgroundResource(R.drawable.youtube_date_backgound);
            // -2 is WRAP_CONTENT for both width and height, so the badge shrinks around its text.
            holder.dateBadge.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            holder.watchButton.setTextColor(Color.parseColor("#FF0000"));
            // Padding in pixels, in left, top, right, bottom order.
            holder.watchButton.setPadding(20, 4, 20, 3);
            holder.playImage.setVisibility(View.GONE);
            holder.liveText.setVisibility(View.GONE);
            holder.pdfButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.youtubeliverow, viewGroup, false);
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT, so each row spans the list's width and is as
        // tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new FreeClassViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.freeClasses.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds only set values.
     */
    public final class FreeClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout dateBadge;
        public TextView watchButton;
        public ImageView playImage;
        public TextView liveText;
        public TextView pdfButton;
        public LinearLayout rowLayout;

        public FreeClassViewHolder(View view) {
            super(view);
            // The icon id comes from a library's R class, unlike the other views.
            this.icon = view.findViewById(com.razorpay.R.id.icon);
            this.title = view.findViewById(R.id.youtubelive_title);
            this.watchButton = view.findViewById(R.id.youtube_watch_btn);
            this.dateBadge = view.findViewById(R.id.youtubelive_watch_layout);
            this.playImage = view.findViewById(R.id.youtubelive_play_image);
            this.liveText = view.findViewById(R.id.youtubeliverow_liveText);
            this.pdfButton = view.findViewById(R.id.viewpdfbutton);
            this.rowLayout = view.findViewById(R.id.youtube_live_row_layout);
        }
    }
}
