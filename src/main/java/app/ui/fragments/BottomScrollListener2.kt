/*
 * Loads the next page of a TestSeriesDetailFragment list when its nested scroll view is scrolled
 * to the bottom. On each scroll change it compares the last child's bottom with the visible
 * window. If no load is running and the adapter count differs from recyclerList's size, it adds a
 * loading row, sets isPurchaseInProgress and posts a runnable on the main thread one second later.
 */
package app.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class BottomScrollListener2(
    private val fragment: TestSeriesDetailFragment,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val view: View = (fragment.binding.nestedScroll as NestedScrollView).getChildAt(
            (fragment.binding.nestedScroll as NestedScrollView).childCount - 1
        )
        // This is how far the last child's bottom lies below the viewport; for example, bottom
        // 2400, height 1800 and scrollY 600 give 0, the exact bottom.
        val diff: Int = view.bottom - ((fragment.binding.nestedScroll as NestedScrollView).height + (fragment.binding.nestedScroll as NestedScrollView)
            .scrollY)

        // Reached the bottom: show the loading row and load the next items after a short delay
        if (diff == 0 && !fragment.isPurchaseInProgress) {
            try {
                if (fragment.recyclerAdapter.itemCount != fragment
                        .recyclerList.size) {
                    fragment.recyclerAdapter.addLoading()
                    // The flag is set before posting, so scroll events during the one-second delay
                    // cannot add a second loading row.
                    fragment.isPurchaseInProgress = true
                    Handler(Looper.getMainLooper()).postDelayed(
                        app.runnables.KeyboardOrNextPageRunnable(fragment, 8),
                        1000L
                    )
                }
            } catch (_: Exception) {
            }
        }
    }
}
