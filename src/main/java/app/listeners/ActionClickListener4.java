package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;

import app.adapter.CourseAdapter;

/**
 * One name for two click listeners: a course row of CourseAdapter runs the course branch of
 * ActionClickListener, and a payment or coupon button of a course screen runs
 * StartPaymentClickListener, where kind picks the screen. MainActivity's upsell header runs
 * ActionClickListener's kind 0.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public ActionClickListener4(CourseModel course, CourseAdapter courseAdapter) {
        this.delegate = new ActionClickListener(course, courseAdapter);
    }

    public ActionClickListener4(BaseActivity target, int courseId, int planId, int kind) {
        this.delegate = new StartPaymentClickListener(target, courseId, planId, kind);
    }

    public ActionClickListener4(MainActivity activity, CourseModel courseModel, int kind) {
        this.delegate = new ActionClickListener(activity, courseModel, kind);
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
    }
}
