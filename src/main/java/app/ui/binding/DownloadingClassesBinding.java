/*
 * Data-binding class for the downloading-classes screen. The constructor maps the inflated tree
 * into an array, keeps only the root frame, registers itself on the root view and requests a first
 * binding pass. The binding carries no variables, so executeBindings only resets the dirty flags
 * that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;

public final class DownloadingClassesBinding extends BaseViewBinding {
	/**
	 * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root.
	 */
	public static final SparseIntArray idToLayoutMap;

	/**
	 * Starts with all bits set. The constructor narrows it to 1, and executeBindings clears it.
	 */
	public long dirtyFlags = -1;

	public final FrameLayout rootFrame;

	static {
		idToLayoutMap = new SparseIntArray();
		idToLayoutMap.put(R.id.rv_downloading_classes, 1);
		idToLayoutMap.put(R.id.no_item_layout, 2);
		idToLayoutMap.put(R.id.no_corse_image, 3);
		idToLayoutMap.put(R.id.no_item, 4);
	}

	public DownloadingClassesBinding(View rootView) {
		super(rootView);
		// Five slots: the root plus the four mapped IDs. The casts below throw ClassCastException
		// if the layout's view types differ.
		final Object[] objs = ViewDataBinding.mapBindings(rootView, 5, idToLayoutMap);
		final ImageView noCourseImage = (ImageView) objs[3];
		final TextView noItem = (TextView) objs[4];
		final LinearLayout noItemLayout = (LinearLayout) objs[2];
		final RecyclerView rvDownloadingClasses = (RecyclerView) objs[1];
		rootFrame = (FrameLayout) objs[0];
		rootFrame.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0x0L;
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
}
