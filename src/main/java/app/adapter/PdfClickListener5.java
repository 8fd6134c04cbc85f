/*
 * Handles a tap on a course PDF entry. When unlocked, it opens the PDF viewer with the link, title
 * and save flag, and adds the encryption key only when the record marks the PDF as encrypted. When
 * locked, it shows a short toast asking the user to buy the course.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;
import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener5 implements View.OnClickListener {
    /**
     * Captured when the listener is made, so the lock state at that moment decides the action even
     * if it changes later.
     */
    public final boolean locked;
    public final AllRecordModel pdf;
    public final CourseContentAdapter host;

    public PdfClickListener5(boolean locked, CourseContentAdapter courseContentAdapter, AllRecordModel allRecordModel) {
        this.locked = locked;
        this.host = courseContentAdapter;
        this.pdf = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        boolean locked = this.locked;
        CourseContentAdapter courseContentAdapter = this.host;
        AllRecordModel allRecordModel = this.pdf;
        Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(allRecordModel, "$pdf");
        if (!locked) {
            Intent intent = new Intent(courseContentAdapter.context, PdfViewerActivity.class);
            intent.putExtra("url", allRecordModel.getPdfLink());
            intent.putExtra("title", allRecordModel.getTitle());
            intent.putExtra("save_flag", allRecordModel.getSaveFlag());
            // Only the exact string "1" counts as encrypted; any other value, including null, adds
            // no key extra.
            if (Intrinsics.areEqual("1", allRecordModel.getIsPdfEncrypted())) {
                intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
            }
            courseContentAdapter.context.startActivity(intent);
            return;
        }
        Toast.makeText(courseContentAdapter.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
    }
}
