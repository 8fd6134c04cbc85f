/*
 * Click handler for a course content PDF entry. When the purchased flag is true it shows a toast
 * asking the user to buy the course. When the flag is false it calls openPdf on the stored
 * CourseContentAdapter with the stored record. The flag, adapter and record are fixed at
 * construction.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class VideoPurchaseClickListener implements View.OnClickListener {
    public final CourseContentAdapter fragment;
    public final boolean purchased;
    public final AllRecordModel video;
    public VideoPurchaseClickListener(boolean purchased, CourseContentAdapter fragment, AllRecordModel allRecordModel) {
        this.purchased = purchased;
        this.fragment = fragment;
        this.video = allRecordModel;
    }
    @Override
    public void onClick(View view) {
        boolean purchased = this.purchased;
        CourseContentAdapter fragment = this.fragment;
        AllRecordModel allRecordModel = this.video;
        if (purchased) {
            // The toast uses the adapter's activity as its context, so that activity must still be
            // alive when the click arrives.
            Toast.makeText(fragment.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            fragment.openPdf(allRecordModel);
        }
    }
}
