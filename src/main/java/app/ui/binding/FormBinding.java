/*
 * Holds the views of three unrelated layouts in one set of generic fields: a video detail screen
 * with tabs and a pager, a registration form, and a quotes list with pull-to-refresh. Each
 * constructor fills all eight fields with its own layout's views, and the trailing field comments
 * list the concrete type each constructor stores. No field records which constructor ran, so
 * callers must know which layout they bound before casting a field back.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FormBinding {

	public final ViewGroup frameContainer; //FrameLayout | ScrollView | ConstraintLayout

	public final View bodyLayout; //RelativeLayout | CircleImageView | ConstraintLayout

	public final TextView titleView; //TextView | EditText

	public final TextView subtitleView; //TextView | EditText

	public final View tabs; //TabLayout | EditText | RecyclerView
	public final View pager;  //ViewPager | EditText | SwipeRefreshLayout
	public final LinearLayout contentLayout;
	public final Object toolbarBinding; //ToolbarBinding | LinearLayout

	/**
	 * Video detail layout: contentLayout is the root and toolbarBinding holds a ToolbarBinding.
	 */
	public FormBinding(LinearLayout rootView, FrameLayout frameLayout, RelativeLayout ryDetailVideo,
					   TextView videoTitle, TabLayout tabLayout, ViewPager viewPager,
					   TextView videoDescription, ToolbarBinding toolbar) {
		this.contentLayout = rootView;
		this.frameContainer = frameLayout;
		this.bodyLayout = ryDetailVideo;
		this.titleView = videoTitle;
		this.tabs = tabLayout;
		this.pager = viewPager;
		this.subtitleView = videoDescription;
		this.toolbarBinding = toolbar;
	}

	/**
	 * Registration form: the four EditTexts fill titleView, subtitleView, tabs and pager in that
	 * order, and toolbarBinding holds the progress-bar LinearLayout.
	 */
	public FormBinding(ScrollView scr, CircleImageView imageView, EditText editTextName,
					   EditText editTextEmail, EditText editTextMobileNumber, EditText editTextDate,
					   LinearLayout registerLayout, LinearLayout progressBarLayout) {
		this.frameContainer = scr;
		this.bodyLayout = imageView;
		this.titleView = editTextName;
		this.subtitleView = editTextEmail;
		this.tabs = editTextMobileNumber;
		this.pager = editTextDate;
		this.contentLayout = registerLayout;
		this.toolbarBinding = progressBarLayout;
	}


	/**
	 * Quotes list: bodyLayout is the empty-state ConstraintLayout, tabs is the RecyclerView, pager
	 * is the SwipeRefreshLayout and subtitleView is the no-item TextView.
	 */
	public FormBinding(ConstraintLayout cons_quotes, TextView textView, ConstraintLayout cons_no_quotes,
					   RecyclerView rv_quotes, SwipeRefreshLayout swipe_quotes, LinearLayout ll_tag,
					   LinearLayout loading, TextView no_item_for_quotes) {
		this.frameContainer = cons_quotes;
		this.titleView = textView;
		this.bodyLayout = cons_no_quotes;
		this.tabs = rv_quotes;
		this.pager = swipe_quotes;
		this.contentLayout = ll_tag;
		this.toolbarBinding = loading;
		this.subtitleView = no_item_for_quotes;
	}
}
