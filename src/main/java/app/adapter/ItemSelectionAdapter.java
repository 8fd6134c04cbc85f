package app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.listeners.CourseItemClickListener;

/**
 * A list of names to pick one from, shown by an activity (primaryHost) or by a fragment
 * (secondaryHost). A tap goes through CourseItemClickListener (type 2), which hands the name and
 * the host to the listener; the activity wins when both are set.
 */
public final class ItemSelectionAdapter extends NameListAdapter {
    public final SelectionListener listener;
    public final Activity primaryHost;
    public final Fragment secondaryHost;

    public interface SelectionListener {
        void selectWithPrimaryHost(String item, Activity host);

        void selectWithSecondaryHost(String item, Fragment host);
    }

    public ItemSelectionAdapter(List<String> items, SelectionListener listener, Activity primaryHost) {
        super(items);
        this.listener = listener;
        this.primaryHost = primaryHost;
        this.secondaryHost = null;
    }

    public ItemSelectionAdapter(List<String> items, SelectionListener listener, Fragment secondaryHost) {
        super(items);
        this.listener = listener;
        this.primaryHost = null;
        this.secondaryHost = secondaryHost;
    }

    @Override
    public View.OnClickListener rowClick(int position) {
        return new CourseItemClickListener(this, position, 2);
    }
}
