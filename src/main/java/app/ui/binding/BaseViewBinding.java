/*
 * Abstract base that hands a layout's root view to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
	public BaseViewBinding(View rootView) {
		super(rootView);
	}
}
