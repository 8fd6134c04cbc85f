// Stand-in for AndroidX Data Binding's ViewDataBinding (androidx.databinding), which Maven Central
// does not serve: the base of the generated bindings, under the member names that they call.
// mapBindings collects a layout's views into slots, requestRebind asks for a binding pass (run at
// once), executeBindings is the pass itself, hasPendingBindings tells whether one is pending and
// notifyChange tells observers of a change (none register).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    public final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Slot 0 holds the root; a view whose id the map names goes in that slot, and a view tagged
     * "binding_N" in slot N.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewIds) {
        Object[] slots = new Object[numBindings];
        slots[0] = root;
        collect(root, slots, viewIds);
        return slots;
    }

    private static void collect(View view, Object[] slots, SparseIntArray viewIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (index < slots.length && slots[index] == null) {
                slots[index] = view;
            }
        }
        if (viewIds != null && view.getId() != View.NO_ID) {
            int index = viewIds.get(view.getId(), -1);
            if (index >= 0 && index < slots.length && slots[index] == null) {
                slots[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), slots, viewIds);
            }
        }
    }

    /** Writes the bound values to the views; a binding with no expressions has none. */
    public void executeBindings() {
    }

    /** Whether values wait to be written. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Runs a binding pass now when one is pending. */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Tells this binding's observers that its values changed; no observer registers in this app. */
    public void notifyChange() {
    }
}
