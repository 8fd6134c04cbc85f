package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;

/**
 * The send button of the chat overlay: the comment typed there is sent, as in the comment branch
 * of ExoLiveClickListener3.
 */
public final class CourseSelectionListener implements View.OnClickListener {
    public final ExoLiveClickListener3 delegate;

    public CourseSelectionListener(ExoLiveActivity activity, int kind) {
        this.delegate = new ExoLiveClickListener3(activity, kind);
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
    }
}
