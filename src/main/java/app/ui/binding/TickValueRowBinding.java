/*
 * Binds a row made of a tick image and a value text inside a LinearLayout root. bind requires both
 * children, throws with the missing ID otherwise, and tags the result with kind 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

public final class TickValueRowBinding {
  public final int kind;
  public final LinearLayout root;

  public final ImageView tick;

  public final TextView value;

  public TickValueRowBinding(LinearLayout xRoot, ImageView xTick, TextView xValue, int $kind) {
    kind = $kind;
    root = xRoot;
    tick = xTick;
    value = xValue;
  }

  /**
   * The root is not looked up by ID, because findChildViewById searches only descendants. It is
   * cast to LinearLayout only after both children have been found.
   */
  public static TickValueRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tick;
      ImageView tick = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new TickValueRowBinding((LinearLayout) rootView, tick, value, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every kind, including 0 and the 1 set by bind, returns the same root, so kind never changes
   * the result.
   */
  public final LinearLayout getLayout() {
    switch (kind) {
      case 0: return root;
      default: return root;
    }
  }
}
