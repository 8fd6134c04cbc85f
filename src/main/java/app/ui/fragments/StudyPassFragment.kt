/*
 * Shows the study-pass screen, with a banner slider and a paged list of StudyPassDataModel rows in
 * an InstructorAdapter. onCreateView finds and checks each required view, then wraps them in a
 * StudyPassBinding. onViewCreated attaches the adapter, shows any cached rows and asks
 * dashboardViewModel for slider and list data. It also registers a scroll listener on the footer
 * layout. The view model's callbacks use the shared page, isLoading and isLastPage fields to
 * choose whether to clear rows, append them or stop paging, and onDestroyView unregisters the
 * listener from the decor view's tree observer.
 */
package app.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.tornevo.mahesh_guruji.R
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import app.ui.binding.StudyPassBinding
import app.ui.binding.SliderBinding
import listeners.CategoryCallback
import listeners.RecordVideoListener
import listeners.SliderDataCallback
import utils.AppUtils
import config.AppConfig
import app.adapter.InstructorAdapter
import app.adapter.SliderAdapter
import app.adapter.SliderAdapter2

class StudyPassFragment : BasePaymentFragment(), SliderDataCallback,
    RecordVideoListener, CategoryCallback {

    companion object {
        /**
         * This is the page number of a fresh load, and setStackList clears the adapter only when
         * page equals it.
         */
        private const val INITIAL_PAGE = 0
    }

    lateinit var binding: StudyPassBinding
    lateinit var studyPassTeachersAdapter: InstructorAdapter

    /**
     * setStackList sets isLoading back to false when a response arrives for a non-empty adapter,
     * and it sets isLastPage when a later page comes back empty.
     */
    var isLoading = false
    var isLastPage = false
    var page = INITIAL_PAGE
    /**
     * This is kept so that onDestroyView can remove the listener, and it is null before
     * onViewCreated and after onDestroyView.
     */
    private var scrollListener: FolderPlayClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the root's XML layout params are not
        // applied, and the root must be a LinearLayout for the cast below.
        val view = inflater.inflate(R.layout.fragment_study_pass, null, false)

        val sliderLayout = view.findViewById<View>(R.id.card_slider_layout)
        // This is null when the card slider layout is absent, and the check below throws in that
        // case before the !! is reached.
        val sliderLayoutBinding: SliderBinding? = sliderLayout?.let { SliderBinding.bind(it) }

        val languageHolder = view.findViewById<android.widget.RelativeLayout>(R.id.language_holder)
        val nestedScroll = view.findViewById<androidx.core.widget.NestedScrollView>(R.id.nested_scroll)
        val normalSlider = view.findViewById<android.widget.FrameLayout>(R.id.normal_slider)
        val slider = view.findViewById<com.smarteist.autoimageslider.SliderView>(R.id.slider)
        val stackedRecycler = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.stacked_recycler)
        val usernamemain = view.findViewById<android.widget.TextView>(R.id.usernamemain)
        val usernamemain1 = view.findViewById<android.widget.TextView>(R.id.usernamemain1)

        // The first missing view throws with its resource name, so a layout without one of these
        // ids fails here during inflation.
        if (sliderLayout == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.card_slider_layout)}")
        if (languageHolder == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.language_holder)}")
        if (nestedScroll == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nested_scroll)}")
        if (normalSlider == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.normal_slider)}")
        if (slider == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.slider)}")
        if (stackedRecycler == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stacked_recycler)}")
        if (usernamemain == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.usernamemain)}")
        if (usernamemain1 == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.usernamemain1)}")

        binding = StudyPassBinding(
            view as LinearLayout,
            sliderLayoutBinding!!,
            languageHolder,
            nestedScroll,
            normalSlider,
            slider,
            stackedRecycler,
            usernamemain,
            usernamemain1
        )
        return binding.layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinearLayoutManager defaults to a vertical list.
        binding.filterSpinner.layoutManager = LinearLayoutManager(context)
        // The adapter exists before any fetch starts, so setStackList, including the cached call
        // below, can read its itemCount.
        studyPassTeachersAdapter =
            InstructorAdapter(
                requireActivity() as MainActivity,
                false
            )
        binding.filterSpinner.adapter = studyPassTeachersAdapter

        dashboardViewModel.fetchStudyPassSlider(this, false)
        // Cached rows from an earlier load appear right away, before the network response.
        if (!AppUtils.isNullOrEmpty(dashboardViewModel.cachedStackList)) {
            setStackList(dashboardViewModel.cachedStackList as ArrayList<StudyPassDataModel>)
        }
        // Page 0 clears the adapter in setStackList, so the cached rows are replaced when the
        // response arrives.
        dashboardViewModel.getStackList(this, page)

        // The listener is kept in scrollListener so that onDestroyView can unregister it.
        scrollListener = FolderPlayClickListener(
            this, 1
        )
        binding.footerLayout.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    /**
     * Stacked categories are not shown on this screen, so this callback does nothing.
     */
    override fun onStackedCategoriesLoaded(stackCategories: List<CourseCategoryItem>) {

    }

    override fun setStudyPassSlider(sliderList: List<SliderModel>) {
        // The card slider and the auto-cycling slider are mutually exclusive, chosen by
        // AppConfig.isCardSliderEnabled().
        binding.actionButton.visibility = if (AppConfig.isCardSliderEnabled()) View.GONE else View.VISIBLE
        binding.headerLayout.root.visibility = if (AppConfig.isCardSliderEnabled()) View.VISIBLE else View.GONE
        // With a null or empty list, only the visibility changes above take effect and no adapter
        // is set.
        if (!AppUtils.isNullOrEmpty(sliderList)) {
            if (AppConfig.isCardSliderEnabled()) {
                val sliderAdapter = SliderAdapter(sliderList)
                (binding.headerLayout.second as com.github.islamkhsh.CardSliderViewPager).setAdapter(sliderAdapter)
            } else {
                // The third argument is true here and false in setupSlider, and it is passed to
                // SliderAdapter2 unchanged.
                val sliderAdapter = SliderAdapter2(activity, sliderList, true)
                binding.sortSpinner.setSliderAdapter(sliderAdapter)
                binding.sortSpinner.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.sortSpinner.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.sortSpinner.setAutoCycleDirection(2)
                binding.sortSpinner.setIndicatorSelectedColor(Color.WHITE)
                binding.sortSpinner.setIndicatorUnselectedColor(Color.GRAY)
                // The scroll time is fixed at 10 seconds here, while setupSlider takes it from
                // AppConfig.
                binding.sortSpinner.setScrollTimeInSec(10)
                binding.sortSpinner.startAutoCycle()
            }
        }
    }

    /**
     * This builds the same slider from dashboardViewModel.sliderData, but it toggles sortSpinner's
     * visibility rather than actionButton's when choosing between the two sliders.
     */
    override fun setupSlider() {
        val sliderList = dashboardViewModel.sliderData
        binding.sortSpinner.visibility = if (AppConfig.isCardSliderEnabled()) View.GONE else View.VISIBLE
        binding.headerLayout.root.visibility = if (AppConfig.isCardSliderEnabled()) View.VISIBLE else View.GONE
        if (!AppUtils.isNullOrEmpty(sliderList)) {
            if (AppConfig.isCardSliderEnabled()) {
                val sliderAdapter = SliderAdapter(sliderList)
                (binding.headerLayout.second as com.github.islamkhsh.CardSliderViewPager).setAdapter(sliderAdapter)
            } else {
                val sliderAdapter = SliderAdapter2(activity, sliderList, false)
                binding.sortSpinner.setSliderAdapter(sliderAdapter)
                binding.sortSpinner.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.sortSpinner.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.sortSpinner.setAutoCycleDirection(2)
                binding.sortSpinner.setIndicatorSelectedColor(Color.WHITE)
                binding.sortSpinner.setIndicatorUnselectedColor(Color.GRAY)
                binding.sortSpinner.setScrollTimeInSec(AppConfig.getSliderScrollTime())
                binding.sortSpinner.startAutoCycle()
            }
        }
    }

    /**
     * An empty response while the adapter is empty hides the list. Otherwise any loading row is
     * removed, a page-0 response replaces the rows, later pages append, and an empty later page
     * sets isLastPage.
     */
    override fun setStackList(stackList: List<StudyPassDataModel>) {
        if (AppUtils.isNullOrEmpty(stackList) && studyPassTeachersAdapter.itemCount == 0) {
            binding.filterSpinner.visibility = View.GONE
        } else {
            // A non-empty adapter means earlier rows are shown, so loading is marked finished and
            // removeLoading runs before new rows are added.
            if (studyPassTeachersAdapter.itemCount != 0) {
                isLoading = false
                studyPassTeachersAdapter.removeLoading()
            }

            if (!AppUtils.isNullOrEmpty(stackList)) {
                binding.filterSpinner.visibility = View.VISIBLE
                // On later pages, page is above INITIAL_PAGE, so the new rows are appended after
                // the existing ones.
                if (page == INITIAL_PAGE) {
                    studyPassTeachersAdapter.clear()
                }
                // Each entry's apiUrl is compared with this value exactly, so the trailing slash
                // is removed first.
                val apiUrl = (
                    "https://portal.example/").removeSuffix(
                    "/"
                )
                // Drop the entry that points back to this app's own API
                for (sModelStack in stackList) {
                    // Only the first match that has a non-empty picture is removed. The break ends
                    // the for-each loop right after removing from the list it is iterating.
                    if (sModelStack.apiUrl == apiUrl && sModelStack.picture.isNotEmpty()) {
                        (stackList as MutableList<StudyPassDataModel>).remove(sModelStack)
                        break
                    }
                }

                studyPassTeachersAdapter.addItems(stackList)
            } else {
                // An empty page after rows are already shown means there is nothing more to page
                // in.
                isLastPage = true
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the field afterwards drops this fragment's reference to the listener, which was
        // built with the fragment itself.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        super.onDestroyView()
    }
}
