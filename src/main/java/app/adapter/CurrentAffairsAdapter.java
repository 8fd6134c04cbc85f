/*
 * Binds a list of current-affairs records into rows that show each record's title and a computed
 * view count, or a fixed label once that count would be large. RecyclerView calls
 * onCreateViewHolder to inflate a row and wire its click listeners through CaViewHolder, then
 * onBindViewHolder to fill it from items at the given position. getItemCount sizes the list from
 * the same items field, so items must not be null.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher5;
import utils.AppUtils;

import com.tornevo.core.model.CaModel;
import com.tornevo.mahesh_guruji.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CurrentAffairsAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Context context;
    public List<CaModel> items;
    public OnCaItemClickListener listener;
    public String title;

    public interface OnCaItemClickListener {
        void onItemClick(CaModel caModel);
    }

    /**
     * Holds the row's views. The item layout and the share layout each get a listener built with
     * this holder and a numeric selector, so their clicks are handled by those listener classes.
     */
    public final class CaViewHolder extends RecyclerView.ViewHolder {
        public final CurrentAffairsAdapter adapter = CurrentAffairsAdapter.this;
        public LinearLayout itemLayout, shareLayout;
        public TextView titleView, viewCountView;

        public CaViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.ca_item_name);
            itemLayout = (LinearLayout) view.findViewById(R.id.ca_study_item_layout);
            LinearLayout btnViewPdf = view.findViewById(R.id.btn_view_pdf);
            viewCountView = view.findViewById(R.id.view_count);
            shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);

            itemLayout.setOnClickListener(new ClickDispatcher5(this, 20));

            shareLayout.setOnClickListener(new ButtonClickListener(this, 18));
        }

    }

    public CurrentAffairsAdapter(Context context, List<CaModel> list, String title, Activity activity) {
        this.context = context;
        this.items = list;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CaViewHolder caItemViewHolder = (CaViewHolder) viewHolder;
        CaModel caModel = items.get(position);

        caItemViewHolder.titleView.setText(caModel.getTitle());
        // Even positions use 2245 and odd positions 2276 as the multiplier for w, so neighbouring
        // rows show different counts even when their ids are close.
        int numberToAdd = position % 2 == 0 ? 2245 : 2276;
        // Starts as the current time. If the parse below throws, this value is kept and w compares
        // it with the current time again.
        Date date = Calendar.getInstance().getTime();

        try {
            date = new SimpleDateFormat("dd/MM/yyyy").parse("");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // w is the gap between the two dates as AppUtils computes it, and the whole displayed
        // count scales with it.
        long w = AppUtils.getDateDifference(date, Calendar.getInstance().getTime());

        // The shown count is a date-based offset plus the item id; a large offset shows a label instead
        long modifiedNumber = w * numberToAdd + Long.parseLong(caModel.getId());
        System.out.println(w * numberToAdd);
        // Only the offset is tested, not the id. With 2245 the label appears from w = 45 (44 ×
        // 2245 = 98780, 45 × 2245 = 101025); with 2276 it appears from w = 44. Long.parseLong
        // above still runs first, so a non-numeric id throws NumberFormatException even when the
        // label would be shown.
        if (w * numberToAdd >= 100000) {
            caItemViewHolder.viewCountView.setText(R.string.view_cap);
        } else {
            caItemViewHolder.viewCountView.setText(String.valueOf(modifiedNumber));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.element_current_affairs, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and is
        // only as tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CaViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
