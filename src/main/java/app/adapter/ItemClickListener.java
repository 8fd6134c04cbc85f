/*
 * Shared row click handler for three adapters, chosen by the type code given at construction. Code
 * 0 forwards the NoteCategoryAdapter item at the stored position to that adapter's listener. Code
 * 1 does the same for a CommentAdapter comment. Any other code treats the holder as a
 * TeacherCourseAdapter and shares a text about that course. The holder must be the adapter class
 * that matches the code, or the cast in onClick throws ClassCastException. The position is fixed
 * when the listener is made, so it names the row as it was at bind time.
 */
package app.adapter;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter holder;
    public final int position;
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.holder = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type picks both the cast and the action; for example, 2 or any other value besides 0 and
        // 1 falls to the course-sharing branch.
        switch (this.type) {
            case 0: {
                NoteCategoryAdapter noteCategoryAdapter = (NoteCategoryAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(noteCategoryAdapter, "this$0");
                noteCategoryAdapter.listener.onItemClick(noteCategoryAdapter.list.get(position));
                return;
            }
            case 1: {
                CommentAdapter commentAdapter = (CommentAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                CommentAdapter.CommentActionListener commentListener = commentAdapter.listener;
                // A CommentAdapter may have no listener set; the click then does nothing.
                if (commentListener != null) {
                    commentListener.onItemClick(commentAdapter.comments.get(position));
                }
                return;
            }
            default: {
                TeacherCourseAdapter teacherFreeCourseAdapter = (TeacherCourseAdapter) this.holder;
                int position = this.position;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Below API 33, without the
                // permission, it is requested with code 9 and nothing is shared until the next click.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(teacherFreeCourseAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // The shared text joins course_get, the course name in double quotes,
                    // course_get_from filled with the academy name, a newline, and download_the.
                    String courseName = teacherFreeCourseAdapter.courses.get(position).getCourseName();
                    String text = teacherFreeCourseAdapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" "
                            + teacherFreeCourseAdapter.context.getResources().getString(R.string.course_get_from, "Example Academy") + "\n"
                            + teacherFreeCourseAdapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareText(teacherFreeCourseAdapter.context, text);
                } else {
                    ActivityCompat.requestPermissions(teacherFreeCourseAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }
        }
    }
}
