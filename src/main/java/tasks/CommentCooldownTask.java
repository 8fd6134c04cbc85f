package tasks;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.NewTestTitleActivity;

/**
 * Runnable posted with a delay; kind picks what it does, and target must be the type that kind
 * casts to: 2 and 4 end a viewer's comment cooldown, 5 shows the failed-payment dialog built just
 * before. For kind 3 the job can't be read
 * from the code, so it only checks its target.
 */
public final class CommentCooldownTask implements Runnable {
    public final Object target;
    public final int kind;

    public CommentCooldownTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((CoreYoutubePlayer2Activity) target).autoPlay = true;
                break;
            case 3: {
                final ExoLiveActivity t = (ExoLiveActivity) target;
                break;
            }
            case 4:
                ((LivePlayer2Activity) target).shouldAutoPlay = true;
                break;
            case 5:
                ((NewTestTitleActivity) target).failedDialog.show();
                break;
            default:
                break;
        }
    }
}
