/*
 * Opens FreeCourseRecordActivity for one topic, passing the adapter's exam and subject ids with
 * the topic's own id; exam and subject ids are read from the adapter at click time, so changes
 * made after the listener was created are picked up.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

public final class TopicClickListener implements View.OnClickListener {
    public final TopicAdapter2 adapter;
    public final AllTopicYoutubeClassModel topic;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, FreeCourseRecordActivity.class);
        intent.putExtra("examid", this.adapter.examId);
        intent.putExtra("subjectid", this.adapter.subjectId);
        intent.putExtra("topicid", this.topic.getTopicid());
        this.adapter.context.startActivity(intent);
    }

    public TopicClickListener(TopicAdapter2 adapter, AllTopicYoutubeClassModel topic) {
        this.adapter = adapter;
        this.topic = topic;
    }
}
