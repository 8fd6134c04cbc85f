/*
 * Shows search results as sections: each row inflates a section layout, shows a group's key as its
 * title and fills an inner vertical list with the group's value through a CourseListAdapter4 that
 * shares this adapter's click listener. The group list is kept by reference, not copied, so
 * whoever changes it must notify this adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyCourseModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.CourseListAdapter4;

/**
 * Search results grouped by exam category: each row holds the category title and a nested list of
 * its course cards, whose clicks go to the given listener.
 */
public final class GroupedCourseAdapter extends RecyclerView.Adapter<GroupedCourseAdapter.GroupViewHolder> {

    public final CourseListAdapter4.CourseClickListener listener;
    public final List<MyCourseModel> groups;

    public GroupedCourseAdapter(CourseListAdapter4.CourseClickListener listener, List<MyCourseModel> groups) {
        this.listener = listener;
        this.groups = groups;
    }

    @NonNull
    @Override
    public final GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_search_course_section, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        MyCourseModel group = groups.get(position);
        holder.title.setText(group.getKey());
        // The inner list leaves nested scrolling off, so drags and flings move the outer list
        // rather than being taken by each section.
        holder.courseList.setNestedScrollingEnabled(false);
        holder.courseList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false));
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps courses from the group it showed before.
        CourseListAdapter4 courseAdapter = new CourseListAdapter4(listener, false);
        holder.courseList.setAdapter(courseAdapter);
        courseAdapter.addCourses(group.getValue());
    }

    @Override
    public final int getItemCount() {
        return groups.size();
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView courseList;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            courseList = itemView.findViewById(R.id.search_item_list);
        }
    }
}
