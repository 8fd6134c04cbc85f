/*
 * Switches a test's section tabs to the second section when clicked. It updates the activity's
 * selected index, restyles the two tab labels and replaces the section list's adapter. The
 * activity that owns the tabs holds the state, and this listener only writes to it and to the
 * views it was given.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;

import java.util.ArrayList;

import app.adapter.TestSectionAdapter;

public final class TestTabClickListener implements View.OnClickListener {
	public final TextView extra;
	public final TextView payload;
	public final ArrayList primary;
	public final RecyclerView secondary;
	public final TestActivity.SectionTabs this$0;
	
	@Override
	public final void onClick(final View view) {
		final TestActivity.SectionTabs this$0 = this.this$0;
		final TextView extra = this.extra;
		final TextView payload = this.payload;
		final ArrayList primary = this.primary;
		final RecyclerView secondary = this.secondary;
		// Index 1 is fixed here. It is set before the adapter is built because the adapter
		// receives the index at construction.
		this$0.this$0.selectedSectionIndex = 1;
		// extra is restyled as the unselected tab (14sp, colour #818080), and payload as the
		// selected one (16sp, black).
		extra.setTextSize(14.0f);
		extra.setTextColor(Color.parseColor("#818080"));
		payload.setTextSize(16.0f);
		payload.setTextColor(Color.parseColor("#000000"));
		final TestActivity activity = this$0.this$0;
		// A fresh adapter is built on each click from the activity's current section list, its
		// context, the new index and the list passed in as primary.
		final RecyclerView.Adapter<TestSectionAdapter.SectionViewHolder> adapter = new TestSectionAdapter(activity.sectionList, activity.activityContext, activity.selectedSectionIndex, primary);
		secondary.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public TestTabClickListener(TestActivity.SectionTabs this$0, TextView extra, TextView payload, ArrayList primary, RecyclerView secondary) {
		this.this$0 = this$0;
		this.extra = extra;
		this.payload = payload;
		this.primary = primary;
		this.secondary = secondary;
	}
}
