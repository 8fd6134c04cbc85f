/*
 * Click handler that closes its owning fragment's secondaryDialog, which must exist by the time of
 * the click.
 */
package app.ui.fragments;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment owner;

    public DismissDialogClickListener(GoogleDriveCourseDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.secondaryDialog.dismiss();
    }
}
