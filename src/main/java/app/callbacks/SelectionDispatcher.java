/*
 * Routes selection, database, critical-section and listener callbacks through one class whose two
 * fields carry whatever each branch needs. Only onItemSelected and invoke look at kind. apply
 * always runs first as SQL with second as its arguments, and execute always records second into
 * the upload task held in first. A spinner pick either changes playback speed or switches the live
 * chat mode and reloads the chat.
 */
package app.callbacks;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import events.EventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import upload.UploadTask;

import java.util.List;
import java.util.Objects;

public final class SelectionDispatcher implements Function, MaterialSpinner.OnItemSelectedListener,
        SynchronizationGuard.CriticalSection, ListenerSet.Event {

    public final int kind;
    /**
     * The meaning of first and second depends on the method. They are SQL text with its bind
     * arguments, an upload task with the items to record, a speed list with the player activity,
     * or a live activity with its chat option list.
     */
    public final Object first;
    public final Object second;

    public SelectionDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object database) {
        ((SupportSQLiteDatabase)database).execSQL((String)first, (Object[]) second);
        return null;
    }

    @Override
    public Object execute() {
        UploadTask uploadTask = (UploadTask) first;
        Iterable items = (Iterable) second;
        // Returns null after the upload task's store records the items.
        uploadTask.store.record(items);
        return null;
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        switch (kind) {
            // Kind 1: the speed label at the chosen position, such as "1.5x", is split on x and
            // its first part parsed, giving PlaybackParameters with speed 1.5f. A label with no
            // number before x makes parseFloat throw NumberFormatException.
            case 1:
                List<String> speedList = (List<String>) first;
                CustomExoPlayerActivity playerActivity = (CustomExoPlayerActivity) second;
                String selected = (String) item;
                int playerFlag = CustomExoPlayerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                Object defaultParameters = com.google.android.exoplayer2.PlaybackParameters.DEFAULT;
                Object speed = speedList.get(position);
                Intrinsics.checkNotNullExpressionValue(speed, "speedList[position]");
                CharSequence charSequence = (CharSequence) speed;
                String[] parts = (String[]) StringsKt.split(charSequence, new String[]{"x"}, false, 0).toArray(
                        new String[0]);
                com.google.android.exoplayer2.PlaybackParameters parameters = new com.google.android.exoplayer2.PlaybackParameters(Float.parseFloat(parts[0]));
                com.google.android.exoplayer2.SimpleExoPlayer player = playerActivity.player;
                // With no player yet, the selection changes nothing.
                if (player != null) {
                    player.setPlaybackParameters(parameters);
                    break;
                }
                break;
            default:
                // Other kinds: the option at the chosen position, not the item argument, decides
                // the chat mode. It is "2" for Self Chat and "1" for anything else, and the chat
                // is then reloaded with that mode.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) first;
                List<String> chatList = (List<String>) second;
                String selection = (String) item;
                int liveFlag = ExoLiveActivity.ZERO;
                Objects.requireNonNull(exoLiveActivity);
                if (chatList.get(position).equals("Self Chat")) {
                    exoLiveActivity.chatStatus = "2";
                } else {
                    exoLiveActivity.chatStatus = "1";
                }
                exoLiveActivity.loadChat();
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 4 reports a load, kind 5 a restore, and every other kind a removal to the
        // EventListener passed in.
        switch (kind) {
            case 4:
                EventListener listener = (EventListener) obj;
                listener.onLoaded();
                break;
            case 5:
                listener = (EventListener) obj;
                listener.onRestored();
                break;
            default:
                listener = (EventListener) obj;
                listener.onRemoved();
                break;
        }
    }

}
