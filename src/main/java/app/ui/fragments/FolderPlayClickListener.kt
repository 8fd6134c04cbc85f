package app.ui.fragments

import android.view.ViewTreeObserver

/**
 * Scroll listener of StudyPassFragment's scroll view (kind 1): when the list is scrolled to its
 * bottom and no page is loading or the last page has come, it shows the loading row and asks for
 * the next page of stacks.
 */
class FolderPlayClickListener(private val target: Any, private val kind: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val fragment = target as StudyPassFragment
        val scroll = fragment.binding.footerLayout
        val child = scroll.getChildAt(scroll.childCount - 1) ?: return
        if (child.bottom - (scroll.height + scroll.scrollY) <= 0 && !fragment.isLoading && !fragment.isLastPage) {
            fragment.isLoading = true
            fragment.studyPassTeachersAdapter.addLoading()
            fragment.page++
            fragment.dashboardViewModel.getStackList(fragment, fragment.page)
        }
    }
}
