/*
 * bind looks up both views once from an inflated view, so callers don't have to search the tree
 * again.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.no_internet: its root layout and its message text. Callers cast the fields.
 */
public final class ItemProvider {
    public final Object layout;
    public final Object text;

    public ItemProvider(LinearLayout layout, TextView text) {
        this.layout = layout;
        this.text = text;
    }

    /**
     * The passed view must itself be the LinearLayout root. If the text view is missing, binding
     * fails at once and the message names the resource id.
     */
    public static ItemProvider bind(View view) {
        TextView text = view.findViewById(R.id.no_internet_text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.no_internet_text));
        }
        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new ItemProvider((LinearLayout) view, text);
    }
}
