/*
 * Renders sections, each with a title and a nested two-column grid of that section's items
 * supplied by ExamListAdapter. The sections list is held by reference, and each bind builds a new
 * inner layout manager and adapter for the nested grid.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SectionModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

    public Context context;
    public ArrayList<SectionModel> sections;

    public SectionAdapter(Context context, ArrayList<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @NonNull
    @Override
    public final SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_search_course_section, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        SectionModel section = sections.get(position);
        holder.title.setText(section.getSectionLabel());

        // The nested grid does not scroll on its own, so scroll gestures go to the outer list;
        // setHasFixedSize says adapter changes will not resize the grid.
        holder.itemList.setHasFixedSize(true);
        holder.itemList.setNestedScrollingEnabled(false);

        // A new layout manager and adapter on every bind make a recycled holder show only the
        // current section's items, at the cost of building them again each time.
        holder.itemList.setLayoutManager(new GridLayoutManager(context, 2));
        ExamListAdapter itemListAdapter = new ExamListAdapter(context, section.getItemArrayList());
        holder.itemList.setAdapter(itemListAdapter);
    }

    @Override
    public final int getItemCount() {
        return sections.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView itemList;

        /**
         * Child views are looked up once per holder and reused across binds.
         */
        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(com.razorpay.R.id.title);
            itemList = itemView.findViewById(R.id.search_item_list);

        }
    }
}
