package androidx.emoji2.text;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;
    public f_2(final Object target,
               final Object first,
               final Object second,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
    @Override
    public void run() {
        switch(kind) {
            default: {
                // Runs on its own thread: fetchFileSize opens a connection and posts the label
                // update back to the UI thread.
                final StreamingActivity t = (StreamingActivity) target;
                StreamingActivity.fetchFileSize(t, (String) first, (VideoDownloadQuality) second);
            }
        }
    }
}
