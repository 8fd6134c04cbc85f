/*
 * Loads more items into a PDF list or a quiz list as the user scrolls a NestedScrollView to its
 * end. On each scroll event it measures the gap between the last child's bottom and the visible
 * bottom edge; a gap of zero means the end has been reached. The full data already sits in the
 * fragment's recyclerList, and each step copies the next slice of up to 15 items into the adapter
 * until the counts match. The PDF path shows a placeholder and waits one second, guarded by the
 * fragment's hasLoaded flag; the quiz path appends at once.
 */
package app.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.tornevo.core.model.TestPdfModel

/**
 * pageType 0 expects a TestSeriesPdfFragment, and any other value expects a
 * QuizTestTitleFragment. A mismatch throws outside the try blocks.
 */
class PaginationScrollListener(val fragment: BasePaymentFragment, val pageType: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when(pageType) {
            0 -> {
                val fr = (fragment as TestSeriesPdfFragment)
                val scrollView = fr.binding.nestedScroll as NestedScrollView
                val view = scrollView.getChildAt(scrollView.childCount - 1) as View
                // Gap = last child's bottom minus (viewport height + scrollY); for example, bottom
                // 2000, height 800 and scrollY 1200 give 0.
                val diff: Int =
                    (view.bottom - ((fr.binding.nestedScroll as NestedScrollView).height + (fr.binding.nestedScroll as NestedScrollView).scrollY))
                // hasLoaded stays true during the delayed append, so repeated scroll events at the
                // bottom add no second placeholder.
                if (diff == 0 && !fr.hasLoaded) {
                    try {
                        if(fr.recyclerAdapter.itemCount != fr.recyclerList.size) {
                            fr.recyclerAdapter.items.add(null)
                            fr.recyclerAdapter.notifyItemInserted(fr.recyclerAdapter.itemCount - 1)
                            fr.hasLoaded = true
                            // After 1000 ms the placeholder is removed first, so itemCount counts
                            // only real PDFs when it becomes the slice start.
                            Handler(Looper.getMainLooper()).postDelayed({
                                fr.recyclerAdapter.items.removeAt(fr.recyclerAdapter.itemCount - 1)
                                fr.recyclerAdapter.notifyItemRemoved(fr.recyclerAdapter.itemCount)
                                // The next page holds up to 15 PDFs, as the first one does.
                                val from = fr.recyclerAdapter.itemCount
                                // With 15 shown and 40 in recyclerList, this adds items 15 to 29;
                                // with 35 in the list, it adds items 15 to 34.
                                fr.recyclerAdapter.addItems(fr.recyclerList.subList(from, minOf(from + 15, fr.recyclerList.size)) as List<TestPdfModel>)
                                fr.hasLoaded = false
                            }, 1000)
                        }
                    } catch (ignored: Exception){ }
                }
            }

            else -> {//QUIZ
                val fr = (fragment as QuizTestTitleFragment)
                val scrollView = fr.binding.scrollView as NestedScrollView
                val view = scrollView.getChildAt(scrollView.childCount - 1) as View
                val diff: Int = (view.bottom - ((fr.binding.scrollView as NestedScrollView).height + (fr.binding.scrollView as NestedScrollView).scrollY))
                // No flag guards this path: every scroll event at the end appends right away,
                // until the adapter holds the whole list.
                if (diff == 0) {
                    try {
                        if(fr.recyclerAdapter.itemCount != fr.recyclerList.size){
                            // Append the next 15 items, or whatever is left
                            val next = fr.recyclerAdapter.itemCount + 15
                            // With 15 shown, a list of 40 gives next = 30 and adds items 15 to 29,
                            // while a list of 22 adds items 15 to 21.
                            if(fr.recyclerList.size > next) {
                                fr.recyclerAdapter.addItems(fr.recyclerList.subList(fr.recyclerAdapter.itemCount, next))
                            } else {
                                fr.recyclerAdapter.addItems(fr.recyclerList.subList(fr.recyclerAdapter.itemCount, fr.recyclerList.size))
                            }
                        }
                    } catch (ignored: Exception){

                    }
                }
            }
        }
    }
}
