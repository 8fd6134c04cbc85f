/*
 * On click, shows a short toast with the video_not_live_now string, reaching the activity's
 * resources and the context through the holder's adapter at the moment of the click.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.mahesh_guruji.R;

public final class LiveVideoClickListener implements View.OnClickListener    {
  public final LiveVideoAdapter2.UpcomingViewHolder holder;

  public LiveVideoClickListener(LiveVideoAdapter2.UpcomingViewHolder holder) {
        this.holder = holder;
    }

  @Override
  public final void onClick(View view) {
        LiveVideoAdapter2 adapter = holder.adapter;

        String message = adapter.activity.getResources().getString(R.string.video_not_live_now);
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
