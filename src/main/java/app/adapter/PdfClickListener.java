/*
 * Click handler for a ClassListAdapter PDF row. When the row was bound as locked, it shows a short
 * toast asking the user to buy the course. Otherwise it asks the adapter to open the PDF of the
 * stored record. The locked flag is captured at construction and is not read again on click.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener implements View.OnClickListener {
    public final boolean locked;
    public final ClassListAdapter fragment;
    public final AllRecordModel video;

    public PdfClickListener(boolean locked, ClassListAdapter classListAdapter, AllRecordModel allRecordModel) {
        this.locked = locked;
        this.fragment = classListAdapter;
        this.video = allRecordModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean locked = this.locked;
        ClassListAdapter classListAdapter = this.fragment;
        AllRecordModel allRecordModel = this.video;
        Intrinsics.checkNotNullParameter(classListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(allRecordModel, "$video");
        if (locked) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(classListAdapter.context, "You have to purchase the course to view this PDF", 0).show();
        } else {
            classListAdapter.openPdf(allRecordModel);
        }
    }
}
