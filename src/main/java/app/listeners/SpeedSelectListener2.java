/*
 * One class serves three callbacks, and what first and second hold depends on which callback is
 * used. Spinner selection expects a speed list and the player activity. The guarded batch load
 * expects an uploader and a transport context. The event callback ignores both fields. The second
 * constructor stores its list in first and the event time in second.
 */
package app.listeners;

import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import scheduling.Uploader;
import kotlin.text.StringsKt;
import runtime.TransportContext;

import java.util.List;

public final class SpeedSelectListener2 implements MaterialSpinner.OnItemSelectedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
   public final Object second;
   public final Object first;

   public SpeedSelectListener2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   public SpeedSelectListener2(AnalyticsListener.EventTime eventInfo, List list) {
      this.second = eventInfo;
      this.first = list;
   }

   /**
    * Runs as the guard's critical section and returns loadBatch's result for that context
    * unchanged.
    */
   @Override
   public final Object execute() {
      // Here first must be an Uploader and second a TransportContext.
      return ((Uploader)this.first).eventStore.loadBatch((TransportContext)this.second);
   }

   @Override
   public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
      List speedList = (List)this.first;
      InstantDoubtsAnswerActivity activity = (InstantDoubtsAnswerActivity)this.second;
      Object speed = speedList.get(position);
      // entries look like "1.5x"; the part before the "x" is the speed
      List parts = StringsKt.split((CharSequence)speed, new String[]{"x"}, false, 0);
      String[] partArray = new String[0];
      ExoPlayer player = activity.player;
      // For "0.75x" the split gives "0.75" and "", and element 0 becomes 0.75f; an entry without
      // "x" is parsed whole, and non-numeric text throws NumberFormatException.
      player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(((String[])parts.toArray(partArray))[0])));
   }

   /**
    * Ignores both fields and just tells the given listener that the player was released.
    */
   @Override
   public final void invoke(Object listener) {
      ((AnalyticsListener)listener).onPlayerReleased();
   }
}
