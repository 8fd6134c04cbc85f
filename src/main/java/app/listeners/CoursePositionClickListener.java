package app.listeners;

import android.view.View;

import app.adapter.CourseListAdapter;

/**
 * The course row of CourseListAdapter, by position: kind 2 of ItemClickListener2 opens the course,
 * after the Aadhaar check where the course asks for it.
 */
public final class CoursePositionClickListener implements View.OnClickListener {
    public final ItemClickListener2 delegate;

    public CoursePositionClickListener(CourseListAdapter adapter, int position, int kind) {
        this.delegate = new ItemClickListener2(adapter, position, kind);
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
    }
}
