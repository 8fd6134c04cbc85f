/*
 * Click handler shared by two adapters and chosen by mode: mode 0 casts its owner to
 * QualityAdapter2 and passes the stream at position plus that adapter's video model to its
 * listener; any other mode casts to SectionNavAdapter and passes the item at position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexClickListener implements View.OnClickListener {
    // 0: quality list, otherwise section navigation
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;

    public IndexClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // A mode that does not match the owner's class throws ClassCastException.
                QualityAdapter2 qa = (QualityAdapter2) owner;
                qa.listener.onStreamSelected(qa.streams.get(position), qa.videoModel);
                return;
            }
            default: {
                SectionNavAdapter na = (SectionNavAdapter) owner;
                na.listener.onItemSelected(na.items.get(position));
                return;
            }
        }
    }
}
