/*
 * Click handler shared by CourseContentAdapter folder rows (type 0) and ClassListAdapter PDF rows
 * (any other type). The holder is passed in as a plain adapter and cast according to type, so it
 * must match the type or the cast throws ClassCastException. In both branches a locked row only
 * shows a short purchase toast. An open folder goes to the adapter listener's onRecordOpened, and
 * an open PDF goes to the adapter's openPdf.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecordOptionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter holder;
    public final boolean locked;
    public final AllRecordModel target;
    public final int type;

    public RecordOptionClickListener(boolean locked, RecyclerView.Adapter adapter, AllRecordModel allRecordModel, int type) {
        this.type = type;
        this.locked = locked;
        this.holder = adapter;
        this.target = allRecordModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                boolean locked = this.locked;
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.holder;
                AllRecordModel allRecordModel = this.target;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$folder");
                if (!locked) {
                    courseContentAdapter.listener.onRecordOpened(allRecordModel);
                } else {
                    Toast.makeText(courseContentAdapter.context, "Purchase the course to view the content", 0).show();
                }
                return;
            }
            default: {
                boolean locked = this.locked;
                ClassListAdapter classListAdapter = (ClassListAdapter) this.holder;
                AllRecordModel allRecordModel = this.target;
                Intrinsics.checkNotNullParameter(classListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (locked) {
                    Toast.makeText(classListAdapter.context, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    // This branch behaves the same as PdfClickListener.onClick.
                    classListAdapter.openPdf(allRecordModel);
                }
                return;
            }
        }
    }
}
