package app.ui.binding;

import android.view.View;

import com.tornevo.mahesh_guruji.R;

/**
 * Data binding of R.layout.other_purchase_list_item, which DataBinderMapperImpl builds from the layout's tagged root. The
 * layout binds no variables, so there is nothing to execute and nothing pending.
 */
public final class OtherPurchaseListItemBinding extends BaseViewBinding {
    public OtherPurchaseListItemBinding(View rootView) {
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
