package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragments.AllCourseFragment;
import com.tornevo.core.activity.Exo2Activity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

/**
 * One class serves two unrelated callbacks, and the constructor arguments change meaning. onItemSelected()
 * needs (List of labels, Exo2Activity); onRefresh() needs (AllCourseFragment, key String). Otherwise the
 * casts fail.
 */
public final class SpeedSelectListener implements MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object speedList;     /// List<String> 或 AllCourseFragment
    public final Object activity;      /// Exo2Activity 或 stackedKey 字串參數

    public SpeedSelectListener(
            final Object speedList,
            final Object activity
    ) {
        this.speedList = speedList;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(final MaterialSpinner spinner, final int position, final long id, final Object val) {
        final List speeds = (List) speedList;
        final Exo2Activity exo2Activity = (Exo2Activity) activity;
        final String selectedSpeed = (String) val;      /// 未使用的參數
        // The speed label is read from speeds at position, not from val, so the list must match
        // the spinner order. A label without a leading number throws NumberFormatException.
        final PlaybackParameters v = PlaybackParameters.DEFAULT;
        /// 取 "x" 之前的倍速數值
        final float speed = Float.parseFloat(((String[]) kotlin.text.StringsKt.split(
                (CharSequence) speeds.get(position),
                new String[]{"x"}
        , false, 0).toArray(new String[0]))[0]);
        final PlaybackParameters c = new PlaybackParameters(speed);
        final SimpleExoPlayer player = exo2Activity.player;
        player.setPlaybackParameters(c);
    }

    @Override
    public final void onRefresh() {
        final AllCourseFragment fragment = (AllCourseFragment) speedList;
        final String key = (String) activity;
        // studyPass must be non-null. The fragment itself gets the result for the given key.
        fragment.viewModel.fetchStackedCourses(fragment, key, fragment.studyPass.getId());
    }
}
