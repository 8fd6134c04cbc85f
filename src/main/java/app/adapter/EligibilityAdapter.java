/*
 * Lists eligibility entries by title, each with a prepare button, on rows that alternate between
 * two background colours. The context and list come in through the constructor and are used as
 * given. The context inflates rows and resolves colours, and the list's size and order decide the
 * rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class EligibilityAdapter extends RecyclerView.Adapter {

    public List<EligibilityListModel> items;
    public Context context;

    public EligibilityAdapter(Context context, List<EligibilityListModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the stored context rather than the parent's, so this context must be able
        // to inflate layouts.
        return new EligibilityViewHolder(LayoutInflater.from(context).inflate(R.layout.new_eligibility_response_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        EligibilityViewHolder holder = (EligibilityViewHolder) viewHolder;

        holder.titleView.setText(items.get(i).getTitle());

        // The handler gets the adapter and this row's position as it stood at bind time.
        holder.prepareButton.setOnClickListener(new ItemClickHandler(this,i, 0));

        // Even positions get white and odd ones grey, so rows 0, 1 and 2 are white, grey and
        // white. Both branches set a colour, so a recycled holder never keeps the other shade.
        if (i % 2 == 0){
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class EligibilityViewHolder extends RecyclerView.ViewHolder{

        public TextView titleView;
        public RelativeLayout rowLayout;
        public Button prepareButton;

        public EligibilityViewHolder(@NonNull View itemView) {
            super(itemView);

            // The three views are looked up once per holder and reused on every bind of that
            // holder.
            titleView = itemView.findViewById(R.id.listViewTitle);
            rowLayout = itemView.findViewById(R.id.layout);
            prepareButton = itemView.findViewById(R.id.prepareNow);

        }
    }
}
