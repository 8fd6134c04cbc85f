/*
 * Click handler for a PDF entry in `CourseContentAdapter`. It shows a short toast when the course
 * must be bought first, and otherwise asks the adapter to open the PDF.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener4 implements View.OnClickListener {
    public final boolean isPurchaseRequired;
    public final CourseContentAdapter owner;
    public final AllRecordModel video;

    @Override
    public final void onClick(View view) {
        boolean z = isPurchaseRequired;
        CourseContentAdapter courseContentAdapter = owner;
        AllRecordModel allRecordModel = video;
        Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(allRecordModel, "$video");
        // The flag is fixed when the listener is built, so a later purchase takes effect only
        // after the row is bound again.
        if (z) {
            Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            courseContentAdapter.openPdf2(allRecordModel);
        }
    }

    public PdfClickListener4(final boolean b, final CourseContentAdapter owner, final AllRecordModel video) {
        this.isPurchaseRequired = b;
        this.owner = owner;
        this.video = video;
    }
}
