/*
 * Handles a tap on a course item's PDF button. A locked item shows a short toast asking the user
 * to buy the course, and an unlocked item asks CourseContentAdapter to open the record's PDF. The
 * lock state and the record are fixed when the listener is built.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class PdfClickListener3 implements View.OnClickListener {
    public final boolean isLocked;
    public final CourseContentAdapter adapter;
    public final AllRecordModel video;

    public PdfClickListener3(boolean isLocked, CourseContentAdapter courseContentAdapter, AllRecordModel allRecordModel) {
        this.isLocked = isLocked;
        this.adapter = courseContentAdapter;
        this.video = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        boolean locked = this.isLocked;
        CourseContentAdapter courseContentAdapter = this.adapter;
        AllRecordModel allRecordModel = this.video;
        if (locked) {
            // The duration 0 is Toast.LENGTH_SHORT, and the adapter's activity serves as the
            // toast's context.
            Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to view this PDF", 0).show();
        } else {
            courseContentAdapter.openPdf(allRecordModel);
        }
    }
}
