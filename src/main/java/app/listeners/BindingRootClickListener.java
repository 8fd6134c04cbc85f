package app.listeners;

import android.view.View;

import app.ui.binding.FolderItemBinding;

/**
 * A tap anywhere on a folder row does what its open button does. kind 21 is the folder row, the
 * only kind its callers pass.
 */
public final class BindingRootClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderItemBinding binding;

    public BindingRootClickListener(FolderItemBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.openButton.callOnClick();
    }
}
