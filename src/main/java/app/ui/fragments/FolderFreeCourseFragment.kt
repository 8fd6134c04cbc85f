/*
 * Lists a folder's free courses in a paged RecyclerView and sends taps to the detail, explore or
 * purchase screens. onViewCreated picks one of two adapters by AppConfig.isNewUi() and asks
 * FolderCourseViewModel for the first page at offset 0. A scroll listener asks for further pages
 * once the list reaches its last row. Each page arrives through showCourses, which swaps the
 * trailing null placeholder for the new courses, or shows the empty state when nothing has been
 * loaded. The isNewUi() result must not change while the fragment lives, because only the adapter
 * it chose is initialized and every later call checks the flag again.
 */
package app.ui.fragments

import app.listeners.PurchaseActivity
import app.adapter.CourseListAdapter2
import app.adapter.CourseListAdapter4
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerContainerBinding
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.mahesh_guruji.R
import config.AppConfig
import listeners.CourseListCallback
import utils.AppUtils
import app.ui.binding.EmptyStateBinding

/**
 * Serves as its own list callback and as the click listener for both adapters, so the view model
 * and either adapter call back into this instance.
 */
class FolderFreeCourseFragment : BasePaymentFragment(), CourseListCallback,
     CourseListAdapter4.CourseClickListener, CourseListAdapter2.CourseActionListener
 {
    lateinit var binding: RecyclerContainerBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseListAdapter4
    lateinit var newUICourseAdapter: CourseListAdapter2
    // True from the moment a placeholder is appended until showCourses removes it; while true, no
    // further page is requested.
    var isLoadingMore: Boolean = false
    private lateinit var activity: PurchaseActivity
    // Must be set before onViewCreated reads it; if left empty, the header shows a fixed default
    // text instead.
    @JvmField var folderTitle = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root: View = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        // id tracks the view currently being looked up, so a failed lookup makes the exception
        // below name that view.
        var id = R.id.courses_recycler
        val coursesRecycler: RecyclerView? = root.findViewById(R.id.courses_recycler)
        if (coursesRecycler != null) {
            id = R.id.no_data
            val noData: View? = root.findViewById(R.id.no_data)
            if (noData != null) {
                val binding: EmptyStateBinding = EmptyStateBinding.bind(noData)
                val title: TextView? = root.findViewById(com.razorpay.R.id.title)
                if (title != null) {
                    // The root is cast to LinearLayout, so the layout's root element must be a
                    // LinearLayout or this cast throws.
                    this.binding = RecyclerContainerBinding(
                        root as LinearLayout,
                        coursesRecycler,
                        binding,
                        title
                    )
                    return root
                }
                id = com.razorpay.R.id.title
            }
        }
        // Reached only when one of the three required views is absent from the inflated layout.
        val missingId: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        activity = requireActivity() as PurchaseActivity
        if(!AppUtils.isNullOrEmpty(folderTitle)){
            binding.emptyText.text = folderTitle
        }else{
            binding.emptyText.text = "Folder Free Courses"
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        // Only the adapter built here is initialized; the other lateinit stays unset and touching
        // it throws.
        if (AppConfig.isNewUi()) {
            newUICourseAdapter = CourseListAdapter2(activity, this, false, this)
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter4(this, true)
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = courseAdapter
        }

        // Offset 0 loads the first page; the result comes back through showCourses.
        folderCourseViewModel.getFolderFreeCourse(0, this)

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Ignores scroll events until the last row is reached, and also while a page is
                // already being loaded.
                if (!AppUtils.isAtBottom(binding.recycler)) return

                if (isLoadingMore) return

                // Show a loading placeholder at the end while the next page is fetched
                if (AppConfig.isNewUi()) {
                    // A null entry is the loading placeholder; showCourses removes it when the
                    // page arrives.
                    newUICourseAdapter.courses.add(null)
                    newUICourseAdapter.notifyItemInserted(newUICourseAdapter.getItemCount() - 1)
                } else {
                    courseAdapter.courses.add(null)
                    courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1)
                }
                isLoadingMore = true
                if (AppConfig.isNewUi()) {
                    // The offset leaves out the placeholder: with 20 courses shown the count
                    // becomes 21, and the request starts from offset 20.
                    folderCourseViewModel.getFolderFreeCourse(
                        newUICourseAdapter.getItemCount() - 1,
                        this@FolderFreeCourseFragment
                    )
                } else {
                    folderCourseViewModel.getFolderFreeCourse(
                        courseAdapter.getItemCount() - 1,
                        this@FolderFreeCourseFragment
                    )
                }
            }

        })
    }

    // An empty or null page shows the empty state only when the adapter holds nothing yet.
    // Otherwise it still removes the placeholder and resets isLoadingMore, then adds the page.
    override fun showCourses(courses: List<CourseModel>?) {
        if (AppConfig.isNewUi()) {
            if (AppUtils.isNullOrEmpty(courses)) {
                if (newUICourseAdapter.getItemCount() == 0) {
                    showNoCourses()
                    return
                }
            }

            binding.recycler.visibility = View.VISIBLE
            binding.adapter.root.visibility = View.GONE

            // Remove the loading placeholder before appending the new page
            if (newUICourseAdapter.getItemCount() != 0) {
                // On the first page the count is 0 and nothing is removed; on later pages the last
                // item is the placeholder added in onScrolled.
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.getItemCount() - 1)
                // After the removal the count equals the removed index: with 21 items, index 20 is
                // removed and position 20 is notified.
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount())
                isLoadingMore = false
            }
            newUICourseAdapter.addCourses(courses)
        } else {
            if (AppUtils.isNullOrEmpty(courses)) {
                if (courseAdapter.getItemCount() == 0) {
                    showNoCourses()
                    return
                }
            }

            binding.recycler.visibility = View.VISIBLE
            binding.adapter.root.visibility = View.GONE

            if (courseAdapter.getItemCount() != 0) {
                courseAdapter.courses.removeAt(courseAdapter.getItemCount() - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.getItemCount())
                isLoadingMore = false
            }
            courseAdapter.addCourses(courses)
        }
    }

    override fun onCourseSelected(course: CourseModel?) {}

    // Runs after a completed payment: shows a toast and a purchase notification through the host
    // activity, then finishes that activity.
    override fun onPaymentSuccess2() {
        Toast.makeText(
            baseContext,
            resources.getString(R.string.transaction_successful),
            Toast.LENGTH_LONG
        ).show()
        activity.showPurchaseNotification(AppUtils.getPurchaseNotification(baseContext))
         activity.finish()
    }

    // Stores the course in the view model before opening the tab contents screen.
    override fun onCoursePurchase(course: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(course)
        startActivity(
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        )

    }
    // Hides the list and shows the empty-state view with a fixed message.
    fun showNoCourses() {
        binding.recycler.visibility = View.GONE
        binding.adapter.root.visibility = View.VISIBLE
        (binding.adapter.messageText as TextView).text = "No Courses"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

     // The same flag that chose the adapter also chooses the screen: explore for the new UI,
     // detail otherwise. In both cases the course is stored first.
     override fun onCourseOpened(course: CourseModel?) {
         folderCourseViewModel.setSelectedCourse(course)
         if (AppConfig.isNewUi()) {
             var intent = Intent(
                 requireContext(),
                 FolderCourseExploreActivity::class.java
             )
             startActivity(intent)
         } else {
             var intent = Intent(
                 requireContext(),
                 FolderCourseDetailActivity::class.java
             )
             startActivity(intent)
         }

    }
     // Sharing opens the same tab contents screen as a purchase, after storing the course.
     override fun onCourseShared(course: CourseModel?) {
         folderCourseViewModel.setSelectedCourse(course)
         val intent = Intent(
             requireContext(),
             FolderCourseTabContentsActivity::class.java
         )
         startActivity(intent)
     }

}
