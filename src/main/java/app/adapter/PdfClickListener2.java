/*
 * Click handler for a record's secondary PDF button. A locked record shows a short purchase toast
 * through the adapter's context; otherwise the adapter is asked to open that record's secondary
 * PDF.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class PdfClickListener2 implements View.OnClickListener {
    public final boolean isLocked;
    public final ClassListAdapter adapter;
    public final AllRecordModel video;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The lock state is fixed when the listener is created, not re-read on click.
        if (this.isLocked) {
            Toast.makeText(this.adapter.context, "You have to purchase the course to view this PDF", 0).show();
        } else {
            this.adapter.openSecondaryPdf(this.video);
        }
    }

    public PdfClickListener2(boolean isLocked, ClassListAdapter adapter, AllRecordModel video) {
        this.isLocked = isLocked;
        this.adapter = adapter;
        this.video = video;
    }
}
