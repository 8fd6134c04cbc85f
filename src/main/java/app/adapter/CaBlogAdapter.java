/*
 * Binds a list of blog models into rows that show each title and a view count. The count is
 * computed from the row's parity, the days elapsed since a fixed start date and the item's numeric
 * id. Each holder wires its whole row and its share layout to dispatcher listeners, which receive
 * the holder together with the fixed codes 23 and 22.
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

import com.tornevo.core.model.CaModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickDispatcher2;
import app.listeners.SwitchClickListener;
import utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CaBlogAdapter extends RecyclerView.Adapter {
    public List<CaModel> items;
    public Context context;
    public String frequency;
    public Activity activity;
    public BlogItemListener holder;

    public CaBlogAdapter(Context context, List items, Activity activity) {
        this.context = context;
        this.items = items;
        this.frequency = "Daily";
        this.activity = activity;
    }

    public final class CaBlogHolder extends RecyclerView.ViewHolder {
        public final CaBlogAdapter adapter = CaBlogAdapter.this;
        public LinearLayout studyItemLayout;
        public TextView nameView;
        public TextView viewCountView;
        public LinearLayout shareLayout;

        public CaBlogHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.ca_item_name);
            studyItemLayout = itemView.findViewById(R.id.ca_study_item_layout);
            final LinearLayout imageView = itemView.findViewById(R.id.btn_view_pdf);
            viewCountView = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);

            studyItemLayout.setOnClickListener(new ClickDispatcher2(this, 23));
            shareLayout.setOnClickListener(new SwitchClickListener(this, 22));
        }
    }

    public interface BlogItemListener {
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_blog, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CaBlogHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaBlogHolder holder = (CaBlogHolder) viewHolder;
        CaModel blog = items.get(position);

        // Even and odd positions select the two per-day multipliers used below.
        int id = position % 2;

        holder.nameView.setText(blog.getTitle());

        // Falls back to the current time if the fixed start date fails to parse.
        Date startDate = Calendar.getInstance().getTime();
        try {
            startDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The shown count grows with the days elapsed since the start date.
        long dayCount = AppUtils.daysBetween(startDate, Calendar.getInstance().getTime());
        // Only the product of multiplier and days feeds the cap test below; the item id is added
        // afterwards.
        long viewCount = 0;

        if (id == 0) {
            viewCount = 2245L;
        } else {
            viewCount = 2276L;
        }

        // Example: an odd row ten days after the start date gives 2276 × 10 = 22760, and an id of
        // "5" then shows 22765.
        viewCount *= dayCount;
        // The id must be a decimal string, otherwise parseLong throws NumberFormatException and
        // binding fails.
        long totalViews = viewCount + Long.parseLong(blog.getId());

        System.out.println(viewCount);

        // The cap checks the product before the id is added. Even rows reach it after 45 days
        // (2245 × 45 = 101025) and odd rows after 44 (2276 × 44 = 100144); from then on the capped
        // string resource is shown instead of a number.
        if (viewCount >= 100000) {
            holder.viewCountView.setText(R.string.view_cap);
        } else {
            holder.viewCountView.setText(String.valueOf(totalViews));
        }
    }
}
