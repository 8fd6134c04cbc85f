/*
 * Lists topics as clickable cards with a logo and a name. Each holder finds its card, name and
 * logo views once by ID. onBindViewHolder fills them from the AllTopicModel at the position and
 * attaches an ItemClickListener carrying the adapter and that model.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;

import com.tornevo.core.model.AllTopicModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllTopicModel> topics;
    public TopicClickListener clickListener;

    public TopicAdapter(Context context, List<AllTopicModel> topics, TopicClickListener topicClickListener) {
        this.context = context;
        this.topics = topics;
        this.clickListener = topicClickListener;
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView topicName;

        /**
         * Views are looked up once here, so binding does not search the view tree each time.
         */
        public TopicViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.topicName = (TextView) view.findViewById(R.id.textviewtopic);
            this.logo = (ImageView) view.findViewById(R.id.logo);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each row fills the list's width and wraps
        // its content height, replacing the layout params from inflation.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new TopicViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        AllTopicModel topicModel = topics.get(position);
        AppUtils.loadImage(context, holder.logo, topicModel.getTopic_logo());
        holder.topicName.setText(topicModel.getTopic_name());
        // A new listener per bind ties the card to the current topic, so a recycled card never
        // reports the previous one.
        holder.card.setOnClickListener(new ItemClickListener(this, topicModel, 15));
    }

    @Override
    public final int getItemCount() {
        return topics.size();
    }

    /** Redraws every row after the list was replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Declares no methods; the adapter only stores the instance passed to its constructor.
     */
    public interface TopicClickListener {
    }
}
