/*
 * Watches a NestedScrollView for being scrolled exactly to its bottom, and then, if the owner is
 * not already loading, adds a null row to the adapter, sets the owner's loading flag and posts
 * DialogOrPageRunnable with code 6 to the main looper after 1000 ms.
 */
package app.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class BottomScrollListener(private val owner: TestSubjectiveFragment2) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val fragment = owner
        val bottom = (fragment.binding.scrollView  as NestedScrollView)
            .getChildAt((fragment.binding.scrollView  as NestedScrollView).childCount - 1).bottom
        // Last child's bottom minus (viewport height + scrollY): with bottom 2000, height 800 and
        // scrollY 1200 this is 0, so only an exact end position passes, not a near one.
        val bottomDetector: Int = bottom - ((fragment.binding.scrollView  as NestedScrollView).height + (fragment.binding.scrollView  as NestedScrollView).scrollY)
        // The isLoading check stops repeated scroll callbacks at the bottom from adding more null
        // rows; this listener never sets it back to false.
        if (bottomDetector == 0 && !fragment.isLoading) {
            try {
                // A row is added only when the adapter count differs from recyclerList's size; any
                // exception in this block is caught and ignored.
                if (fragment.recyclerAdapter.getItemCount() != fragment.recyclerList.size) {
                    val subjectives = fragment.recyclerAdapter.subjectives

                    subjectives.add(null)
                    // After the add, the count minus one is the index of the new null row.
                    fragment.recyclerAdapter.notifyItemInserted((fragment.recyclerAdapter.getItemCount()) - 1)
                    fragment.isLoading = true
                    Handler(Looper.getMainLooper()).postDelayed(
                        app.callbacks.DialogOrPageRunnable(fragment, 6), 1000)
                }
            } catch (e : Exception) {

            }
        }
    }
}
