/*
 * Holds the views of a refreshable list screen in either of two layout shapes, one rooted in a
 * ConstraintLayout and one in a RelativeLayout. The two constructors take different concrete types
 * for root, scrollView and errorView but store them in the same broadly typed fields. Callers must
 * know which constructor was used before casting those fields.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerLayoutBinding {
  public final ViewGroup root;

  public final View scrollView;

  public final View errorView;

  public final TextView messageText;

  public final LinearLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * In this shape scrollView and errorView both receive TextViews rather than a scroll container
   * or a layout.
   */
  public RecyclerLayoutBinding(ConstraintLayout xRoot, RecyclerView xRecyclerView,
      TextView xMessageText, TextView xErrorView, SwipeRefreshLayout xRefreshLayout,
      TextView xScrollView, LinearLayout xContentLayout) {
    root = xRoot;
    recyclerView = xRecyclerView;
    messageText = xMessageText;
    errorView = xErrorView;
    refreshLayout = xRefreshLayout;
    scrollView = xScrollView;
    contentLayout = xContentLayout;
  }

  /**
   * Parameters come in a different order from the first constructor, so a call must match this
   * signature rather than reuse the other one's argument order.
   */
  public RecyclerLayoutBinding(RelativeLayout xRoot, NestedScrollView xScrollView,
      RelativeLayout xErrorView, TextView xMessageText, LinearLayout xContentLayout,
      SwipeRefreshLayout xRefreshLayout, RecyclerView xRecyclerView) {
    root = xRoot;
    scrollView = xScrollView;
    errorView = xErrorView;
    messageText = xMessageText;
    contentLayout = xContentLayout;
    refreshLayout = xRefreshLayout;
    recyclerView = xRecyclerView;
  }
}
