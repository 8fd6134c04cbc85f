/*
 * A single click handler serves three kinds of target, chosen by type. Type 0 passes the position
 * to an ExoLiveActivity as the selected quiz option. Type 1 shares a course from a
 * TeacherCourseAdapter. Any other type opens the YouTube player for the video at that position in
 * a YoutubeVideoAdapter. The target must be of the class its type expects, or the cast in onClick
 * throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.adapter.TeacherCourseAdapter;
import app.adapter.YoutubeVideoAdapter;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import utils.AppUtils;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Kept as Object so one listener class can serve unrelated targets; onClick casts it according
     * to type.
     */
    public final Object target;
    /**
     * Used as a list index or option number without a range check, so an index outside the
     * adapter's list makes get throw IndexOutOfBoundsException.
     */
    public final int position;

    public OptionClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((ExoLiveActivity) target).onQuizOptionSelected(position);
                break;
            case 1:
                TeacherCourseAdapter adapter = (TeacherCourseAdapter) target;
                int i = position;
                // Below API 33, sharing needs write permission. Without it this click only requests
                // it under code 9 and shares nothing.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String courseName = adapter.courses.get(i).getCourseName();
                    // The text is built from the course_get string, the course name in double
                    // quotes, course_get_from formatted with the academy name, a newline and then
                    // download_the.
                    String text = adapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + adapter.context.getResources().getString(R.string.course_get_from, "Sunrise Academy") + "\n" + adapter.context.getResources().getString(R.string.download_the);

                    AppUtils.shareText(adapter.context, text);
                } else {
                    ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;
            default:
                YoutubeVideoAdapter videoAdapter = (YoutubeVideoAdapter) target;
                int i2 = position;
                Objects.requireNonNull(videoAdapter);
                Intent intent = new Intent(videoAdapter.context, YoutubePlayer2Activity.class);
                // NEW_TASK lets startActivity succeed when the adapter's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The player screen receives two extras, "videoId" from the item's id and "title"
                // from its snippet.
                intent.putExtra("videoId", videoAdapter.items.get(i2).getId().getVideoId());
                intent.putExtra("title", videoAdapter.items.get(i2).getYoutubeChannelVideoSnippetModel().getTitle());
                videoAdapter.context.startActivity(intent);
                break;
        }
    }
}
