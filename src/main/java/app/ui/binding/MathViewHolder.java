/*
 * Holds views for two layouts in shared fields, tagged by type. Type 1 is a layout built around
 * several MathView instances; type 0 has image buttons, plain buttons and an included toolbar
 * binding. The declared field types are wide enough for both, and the comments on container,
 * content and group name what each constructor stores.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.github.kexanie.library.MathView;

public final class MathViewHolder {

	public final int type;
	public final LinearLayout root;
	public final ViewGroup container; //LinearLayout or MathView
	public final ImageView icon;
	public final View divider;
	public final ImageView badge;
	public final View spacer;
	public final Object content; //MathView or ToolbarBinding
	public final Button button;
	public final ViewGroup group; //RelativeLayout or MathView

	/**
	 * Argument order differs from field order: group fills divider, spacer fills group and badge2
	 * fills spacer.
	 */
	public MathViewHolder(LinearLayout root, MathView container, ImageView icon, MathView group, ImageView badge,
			MathView spacer, ImageView badge2, MathView content, Button button) {
		this.type = 1;
		this.root = root;
		this.container = container;
		this.icon = icon;
		this.divider = group;
		this.badge = badge;
		this.group = spacer;
		this.spacer = badge2;
		this.content = content;
		this.button = button;
	}

	public MathViewHolder(LinearLayout root, LinearLayout container, ImageButton divider, RelativeLayout group, ImageView icon,
						  Button button, Button spacer, ImageButton badge,
						  ToolbarBinding content) {
		this.type = 0;
		this.root = root;
		this.container = container;
		this.divider = divider;
		this.group = group;
		this.icon = icon;
		this.button = button;
		this.spacer = spacer;
		this.badge = badge;
		this.content = content;
	}
}
