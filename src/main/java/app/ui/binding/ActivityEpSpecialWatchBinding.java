package app.ui.binding;

import android.view.View;

import com.tornevo.mahesh_guruji.R;

/**
 * Data binding of R.layout.activity_ep_special_watch, which DataBinderMapperImpl builds from the layout's tagged root. The
 * layout binds no variables, so there is nothing to execute and nothing pending.
 */
public final class ActivityEpSpecialWatchBinding extends BaseViewBinding {
    public ActivityEpSpecialWatchBinding(View rootView) {
        super(rootView);
        rootView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
