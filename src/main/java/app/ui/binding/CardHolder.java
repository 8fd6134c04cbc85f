/*
 * Immutable holder for a card layout's views (root, divider, title, subtitle and footer), plus an
 * untyped extra value and an int type tag chosen by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CardHolder {
	public final LinearLayout root;
	public final int type;
	public final Object extra;
	public final View footer;
	public final TextView subtitleView;
	public final TextView titleView;
	public final View divider;

	public CardHolder(LinearLayout rootLayout, View divider, TextView titleView, TextView subtitleView,
					  View footer, Object extra, int type) {
		this.type = type;
		this.root = rootLayout;
		this.divider = divider;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.footer = footer;
		this.extra = extra;
	}


	/**
	 * Every type value, including 0, returns the same root layout.
	 */
	public final LinearLayout getRoot() {
		switch(this.type) {
			case 0:
				return this.root;
			default:
				return this.root;
		}
	}


}
