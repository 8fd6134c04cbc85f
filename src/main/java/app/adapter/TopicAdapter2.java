/*
 * Shows a list of topics as cards with a round logo and a name. The topics, the context and the
 * exam and subject IDs are given at construction. Rows are inflated from alltopicrow and bound by
 * position. Each card click is handled by a listener that gets the adapter and the topic.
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

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class TopicAdapter2 extends RecyclerView.Adapter {

    public Context context;
    public String subjectId;
    public String examId;
    public List<AllTopicYoutubeClassModel> topics;

    public TopicAdapter2(Context context, List<AllTopicYoutubeClassModel> list, String examId, String subjectId) {
        this.context = context;
        this.topics = list;
        this.examId = examId;
        this.subjectId = subjectId;
    }

    @Override
    public final int getItemCount() {
        return this.topics.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list's width and is
        // as tall as its content. These replace the params set at inflation.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new TopicViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        AllTopicYoutubeClassModel allTopicYoutubeClassModel = this.topics.get(position);
        // The logo is cropped to a circle, and DiskCacheStrategy.ALL caches both the original and
        // the transformed image on disk.
        Glide.with(this.context).load(allTopicYoutubeClassModel.getTopic_logo()).apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.logo);
        holder.topicName.setText(allTopicYoutubeClassModel.getTopic_name());
        holder.card.setOnClickListener(new TopicClickListener(this, allTopicYoutubeClassModel));
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public ImageView logo;
        public TextView topicName;

        public TopicViewHolder(View view) {
            super(view);
            // These lookups are unchecked; a missing ID leaves null here, which fails later when
            // the row is bound.
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.topicName = (TextView) view.findViewById(R.id.textviewtopic);
            this.logo = (ImageView) view.findViewById(R.id.logo);
        }
    }
}
