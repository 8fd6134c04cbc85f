/*
 * Click listener that makes the host fragment's coupon progress layout visible and never hides it
 * again.
 */
package app.ui.fragments;

import android.view.View;

public final class ShowOnClickListener
        implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment host;

    public ShowOnClickListener(GoogleDriveCourseDetailFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.host.couponProgressLayout.setVisibility(View.VISIBLE);
    }
}
