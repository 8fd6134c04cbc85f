/*
 * Pairs a root container with one view and one extra object, tagged by an int kind; the first
 * constructor stores a ToolbarBinding as the extra.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ViewHolderWrapper {
  public final int kind;
  public final ViewGroup root;

  public final View view;

  public final Object extra;

  public ViewHolderWrapper(ViewGroup xRoot, ViewGroup xView, ToolbarBinding xToolbar,
      int $kind) {
    kind = $kind;
    root = xRoot;
    view = xView;
    extra = xToolbar;
  }

  /**
   * Every kind casts root to LinearLayout, so root must be a LinearLayout or this throws
   * ClassCastException.
   */
  public final LinearLayout getLayout() {
    switch (kind) {
      case 0: return (LinearLayout) root;
      case 1: return (LinearLayout) root;
      case 4: return (LinearLayout) root;
      default: return (LinearLayout) root;
    }
  }

  public ViewHolderWrapper(LinearLayout xRoot, Object xExtra, View xView, int $kind) {
    kind = $kind;
    root = xRoot;
    extra = xExtra;
    view = xView;
  }
}
