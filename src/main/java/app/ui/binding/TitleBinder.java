/*
 * Serves two roles. As a Provider, get resolves three providers into a context, a string and an
 * int, and builds a SchemaManager through its factory. bind instead wraps a layout whose root is a
 * LinearLayout and which must contain a title TextView.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.razorpay.R;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import javax.inject.Provider;

public final class TitleBinder implements Provider {
	public final Object first;
	public final Object second;
	public final Object third;

	@Override
	public Object get() {
		Context context = (Context) ((Provider) this.first).get();
		String resourceFilter = (String) ((Provider) this.second).get();
		// Unboxing throws NullPointerException if the third provider yields null.
		int defaultValue = (Integer) ((Provider) this.third).get();
		return SchemaManager_Factory.newInstance(context, resourceFilter, defaultValue);
	}

	public TitleBinder(Object first, Object second, Object third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public static TitleBinder bind(View view) {
		LinearLayout rootView = (LinearLayout) view;
		TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);

		// A missing title view fails at once, with the resource name in the message.
		if (titleView == null) {
			final String resourceName = view.getResources().getResourceName(R.id.title);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		} else {
			return new TitleBinder(rootView, rootView, titleView);
		}
	}
}
