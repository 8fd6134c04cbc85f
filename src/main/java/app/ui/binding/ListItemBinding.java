/*
 * Holds the views of two different list-item layouts in one set of generic fields, tagged by type.
 * Type 0 is an item with apply and remove texts, a host image and a circular progress bar. Type 1
 * is an item with a download icon, a language name and a nested thought list. Each constructor
 * assigns every field, and the comments on the shared fields name the concrete type each
 * constructor stores, so callers should check type before casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding {
	public final int type;

	public final LinearLayout rootLayout;

	public final TextView titleView;

	public final TextView subtitleView;

	public final LinearLayout footerLayout;

	public final ImageView iconView;

	public final TextView countView;

	public final View badgeView; //TextView | ImageView

	public final TextView dateView;

	public final View menuView; //TextView | RecyclerView

	public final View infoLayout; //LinearLayout | Button
	public final View bottomView;  //TextView | ImageView
	public final LinearLayout actionLayout;
	public final View progressView; //ProgressBar | Button
	public final TextView statusView;

	/**
	 * Type 0: the view button layout becomes footerLayout and the linear button layout becomes
	 * actionLayout, while the remove and apply texts land in subtitleView and dateView.
	 */
	public ListItemBinding(LinearLayout rootView, LinearLayout viewButtonLayout,
						   TextView textViewTitle, LinearLayout linearLayoutButton,
						   TextView textViewRemove, TextView textViewApply, ImageView imageViewHost,
						   LinearLayout linearLayout, TextView txtPass,
						   ProgressBar circularProgressBar, TextView textShowPlandetails,
						   TextView installmentTxt, TextView textViewStatusOval,
						   TextView progressBarProcess) {
		this.type = 0;
		this.rootLayout = rootView;
		this.footerLayout = viewButtonLayout;
		this.titleView = textViewTitle;
		this.actionLayout = linearLayoutButton;
		this.subtitleView = textViewRemove;
		this.dateView = textViewApply;
		this.iconView = imageViewHost;
		this.infoLayout = linearLayout;
		this.countView = txtPass;
		this.progressView = circularProgressBar;
		this.statusView = textShowPlandetails;
		this.badgeView = installmentTxt;
		this.bottomView = textViewStatusOval;
		this.menuView = progressBarProcess;
	}

	/**
	 * Both branches return rootLayout, so the result does not depend on type.
	 */
	public final LinearLayout getRootLayout() {
		switch (type) {
			case 0:
				return rootLayout;
			default:
				return rootLayout;
		}
	}

	/**
	 * Type 1: parameter names do not follow field names. For instance, description goes to
	 * titleView and title to subtitleView, and the Button durations fills infoLayout.
	 */
	public ListItemBinding(LinearLayout rootView, TextView description, TextView title,
						   Button durations, ImageView downloadDrawable, ImageView logo,
						   TextView languageName, LinearLayout subject, ImageView thoughtVideo,
						   LinearLayout layoutAddThought, TextView thoughtTitle, RecyclerView thoughtList,
						   TextView thoughtDiscription, Button thoughtDate) {
		this.type = 1;
		this.rootLayout = rootView;
		this.titleView = description;
		this.subtitleView = title;
		this.infoLayout = durations;
		this.iconView = downloadDrawable;
		this.badgeView = logo;
		this.dateView = languageName;
		this.footerLayout = subject;
		this.bottomView = thoughtVideo;
		this.actionLayout = layoutAddThought;
		this.countView = thoughtTitle;
		this.menuView = thoughtList;
		this.statusView = thoughtDiscription;
		this.progressView = thoughtDate;
	}

}
