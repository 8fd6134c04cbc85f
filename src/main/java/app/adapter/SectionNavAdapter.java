package app.adapter;

import android.view.View;

import java.util.List;

/**
 * Section navigation: one row per section name. A tap goes through IndexClickListener (any mode
 * other than 0), which hands the tapped section to the listener.
 */
public final class SectionNavAdapter extends NameListAdapter {
    public final SectionListener listener;

    public interface SectionListener {
        void onItemSelected(String section);
    }

    public SectionNavAdapter(List<String> items, SectionListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public View.OnClickListener rowClick(int position) {
        return new IndexClickListener(this, position, 1);
    }
}
