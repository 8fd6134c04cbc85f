/*
 * Shows one quiz test series: its title, price, features and logo, with the list of its test
 * titles below, filtered for free series and split into a first page of ten. Loading starts in
 * onViewCreated. The selected series arrives through onQuizDataLoaded, which starts the title
 * fetch, and the titles then arrive through onTestTitlesLoaded. Tapping a test goes through
 * checkTestAttempts and onAttemptCountOk to choose a test mode (1, 2 or 3), and openTest then
 * starts the matching activity. Coupon results from the inherited payment flow are drawn into
 * paymentBinding. The options and progress dialogs are closed on pause, stop and destroy.
 */
package app.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.mahesh_guruji.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.adapter.TestSeriesAdapter
import app.ui.binding.DialogBinding
import app.listeners.CallbackDispatcher
import app.listeners.CourseClickHandler
import listeners.CartResultListener
import listeners.TestSeriesListener2
import java.net.InetAddress
import org.apache.commons.net.ntp.NTPUDPClient
import listener.TestSeriesListener
import logging.Logger
import app.ui.binding.DialogPaymentsBinding
import app.ui.binding.ScreenViews
import utils.AppUtils

/**
 * Serves as the listener for the view model's series and title callbacks, for cart and coupon
 * results, and for the adapter's per-row callbacks, so each override here is called from those
 * components and not by the fragment itself.
 */
class QuizTestTitleFragment : BasePaymentFragment(), TestSeriesListener2, CartResultListener,
    TestSeriesAdapter.TestSeriesCallback {
    /**
     * Delegates to the view model, which holds the attempt records, so the adapter and
     * onAttemptCountOk read the same answer.
     */
    override fun isTestAttempted(model: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    /**
     * Stores the mode on the view model rather than on the fragment, because openTest and the
     * started test activity read it from there.
     */
    override fun setTestMode(mode: Int) {
        testSeriesViewModel.testMode = mode
    }

    /**
     * Assigned in onCreateView, so any member that reads it before the view exists throws an
     * uninitialized-property error.
     */
    lateinit var binding: ScreenViews

    lateinit var paymentBinding: DialogPaymentsBinding
    private lateinit var dialogBinding: DialogBinding

    /**
     * Holds every title that passed the filter in onTestTitlesLoaded, including any beyond the
     * first ten that were handed to the adapter.
     */
    lateinit var recyclerList: List<TestTitleModel>
    lateinit var recyclerAdapter: TestSeriesAdapter
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var testSeriesViewModel: TestSeriesViewModel
    @JvmField var optionsDialog: BottomSheetDialog? = null
    @JvmField var subjectId: String? = null
    /**
     * Set by onRefresh and consumed by onResume, so a refresh request results in at most one fetch
     * when the fragment is next resumed.
     */
    private var pendingFetch: Boolean = false
    private val scrollListener = PaginationScrollListener(this, 1)
    val viewCache = LinkedHashMap<Int, View>()

    private lateinit var testSeriesListener: TestSeriesListener

    fun showProgress() {
        showProgressDialog()
    }

    fun hideProgress() {
        dismissProgressDialog()
    }

    /**
     * Only marks that a fetch is wanted; the fetch itself runs in onResume, not on this call.
     */
    override fun onRefresh() {
        pendingFetch = true
    }

    /**
     * A null model means the coupon was rejected. Both branches hide the coupon entry row, show
     * the message row, and differ only in icon, colour and text.
     */
    override fun onCouponApplied(discountModel: DiscountModel?) {
        dismissProgressDialog()
        if (discountModel == null) {
            paymentBinding.couponLayout.setVisibility(View.GONE)
            paymentBinding.couponMessageLayout.setVisibility(View.VISIBLE)
            paymentBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_clear_red,
                    requireActivity().theme
                )
            )
            paymentBinding.couponMessageText.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.red_900
                )
            )
            paymentBinding.couponMessageText.text =
                requireActivity().resources.getString(R.string.invalid_coupon)
        } else {
            // An accepted coupon shows the fixed success string joined to the server's message,
            // for example "Coupon applied successfully - 10% off".
            paymentBinding.couponLayout.setVisibility(View.GONE)
            paymentBinding.couponMessageLayout.setVisibility(View.VISIBLE)
            paymentBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_check_green,
                    requireActivity().theme
                )
            )
            paymentBinding.couponMessageText.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.success
                )
            )
            paymentBinding.couponMessageText.text = String.format(
                "%s - %s",
                requireActivity().resources.getString(R.string.coupon_applied_successfully),
                discountModel.couponMessage
            )
        }
    }

    /**
     * Stops the refresh spinner and swaps the list for the secondary layout; the action row is
     * also hidden, so nothing can be bought while the load has failed.
     */
    override fun onFailed() {
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        binding.listView.visibility = View.GONE
        binding.secondaryRoot.visibility = View.VISIBLE
        binding.actionsLayout.visibility = View.GONE
    }

    /**
     * The selection is stored in the view model before any activity starts, because the started
     * activity gets only the isQuizTestSeries flag and not the title itself.
     */
    override fun openTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissProgressDialog()
        // The section screen is used only when the title asks for a section selector and the mode
        // is 1 (no attempt yet). Modes 2 and 3, or a "0" flag, fall through to TestActivity.
        if ("1" == testTitleModel!!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                val intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                requireContext().startActivity(intent)
                return
            }
        }
        val intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        requireContext().startActivity(intent)
    }

    /**
     * As with openTest, the chosen subjective test travels through the view model, not through the
     * intent.
     */
    override fun openSubjectiveTest(testSubjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(getActivity(), TestSubjectiveActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        layoutContainer: ViewGroup?,
        savedInstances: Bundle?
    ): View {
        // Inflated with no parent, so the layout's root keeps its own size and no container
        // parameters are applied.
        val layoutView = inflater.inflate(
            R.layout.fragment_quiz_test_title_layout,
            null as ViewGroup?,
            false
        )

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(layoutView.resources.getResourceName(id))
        )

        val buyNow = layoutView.findViewById<LinearLayout>(R.id.buy_now) ?: missingView(R.id.buy_now)
        val feature1 = layoutView.findViewById<TextView>(R.id.feature_1) ?: missingView(R.id.feature_1)
        val feature2 = layoutView.findViewById<TextView>(R.id.feature_2) ?: missingView(R.id.feature_2)
        val feature3 = layoutView.findViewById<TextView>(R.id.feature_3) ?: missingView(R.id.feature_3)
        val mockTestLayout = layoutView.findViewById<LinearLayout>(R.id.mock_test_layout)
            ?: missingView(R.id.mock_test_layout)
        val name = layoutView.findViewById<TextView>(R.id.name) ?: missingView(R.id.name)
        val nestedScroll = layoutView.findViewById<NestedScrollView>(R.id.nested_scroll)
            ?: missingView(R.id.nested_scroll)
        val noDataImage = layoutView.findViewById<ImageView>(R.id.no_data_image)
            ?: missingView(R.id.no_data_image)
        val noDataLayout = layoutView.findViewById<RelativeLayout>(R.id.no_data_layout)
            ?: missingView(R.id.no_data_layout)
        val noDataText = layoutView.findViewById<TextView>(R.id.no_data_text)
            ?: missingView(R.id.no_data_text)
        val noNetworkLayout = layoutView.findViewById<LinearLayout>(R.id.no_network_layout)
            ?: missingView(R.id.no_network_layout)
        val offerPrice = layoutView.findViewById<TextView>(R.id.offer_price)
            ?: missingView(R.id.offer_price)
        val packageImage = layoutView.findViewById<ImageView>(R.id.package_image)
            ?: missingView(R.id.package_image)
        val price = layoutView.findViewById<TextView>(R.id.price) ?: missingView(R.id.price)
        val share = layoutView.findViewById<ImageButton>(R.id.share) ?: missingView(R.id.share)
        val shareLayout = layoutView.findViewById<LinearLayout>(R.id.share_layout)
            ?: missingView(R.id.share_layout)
        val shareTv = layoutView.findViewById<TextView>(R.id.share_tv) ?: missingView(R.id.share_tv)
        val swipeRefresh = layoutView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            ?: missingView(R.id.swipe_refresh)
        val listView = layoutView.findViewById<RecyclerView>(R.id.test_title_list)
            ?: missingView(R.id.test_title_list)

        // The root is cast to RelativeLayout, so changing the layout's root tag to another type
        // throws ClassCastException here.
        binding = ScreenViews(
            layoutView as RelativeLayout,
            buyNow,
            feature1,
            feature2,
            feature3,
            mockTestLayout,
            name,
            nestedScroll,
            noDataImage,
            noDataLayout,
            noDataText,
            noNetworkLayout,
            offerPrice,
            packageImage,
            price,
            share,
            shareLayout,
            shareTv,
            swipeRefresh,
            listView
        )
        return binding.root
    }

    /**
     * The options dialog is also closed in onPause and onStop; repeating the call is harmless
     * because dismissOptionsDialog checks isShowing first.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissOptionsDialog()
    }

    override fun onPause() {
        super.onPause()
        dismissOptionsDialog()
    }

    override fun onResume() {
        super.onResume()
        // The discount is cleared on every resume, so a coupon applied earlier has to be applied
        // again after the user leaves and returns.
        paymentViewModel.resetDiscountModel()
        // Uses the series stored by onQuizDataLoaded; with no subjectId argument the fetch asks
        // for "-1".
        if (pendingFetch) {
            pendingFetch = false
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                testSeriesModel.id,
                if (subjectId != null) subjectId else "-1"
            )
        }
    }

    override fun onTestSeriesLoaded(testSeriesModel: TestSeriesModel?) {
    }

    override fun onStop() {
        super.onStop()
        dismissOptionsDialog()
    }

    /**
     * The order matters: arguments, activity listener and view models must be in place before
     * getSelectedQuizTestSeries, whose result is read two lines later.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireArguments throws if the fragment was created without a Bundle; a missing
        // "subjectId" key just leaves the field null.
        subjectId = requireArguments().getString("subjectId")
        // The host activity has to implement TestSeriesListener or this cast throws
        // ClassCastException.
        testSeriesListener = getActivity() as TestSeriesListener
        // Both view models are scoped to this fragment, so each new fragment instance gets fresh
        // ones.
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        // testSeriesModel is read on the next statement, so this call must have delivered
        // onQuizDataLoaded synchronously; otherwise the lateinit read throws.
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        recyclerAdapter =
            TestSeriesAdapter(getActivity(), this, TestSeriesModel(testSeriesModel), this, null)

        // The loading row is added before the adapter is attached and stays until
        // onTestTitlesLoaded clears the adapter's titles.
        recyclerAdapter.addLoading()
        (binding.listView as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding.listView as RecyclerView).adapter = recyclerAdapter

        // The test rows are judged open or closed against an NTP server's time; when the query
        // fails the adapter keeps the device time it started with.
        Thread {
            val client = NTPUDPClient()
            try {
                client.setDefaultTimeout(5000)
                val info = client.getTime(InetAddress.getByName("pool.ntp.org"))
                info.computeDetails()
                recyclerAdapter.nowMillis = info.message.receiveTimeStamp.time
            } catch (ignored: Exception) {
            } finally {
                client.close()
            }
        }.start()

        // Shows whatever titles the view model already holds, with empty PDF and subjective lists,
        // so the screen is filled before the fetch started in onQuizDataLoaded returns.
        val mutableList = testSeriesViewModel.testTitles
        onTestTitlesLoaded(mutableList, ArrayList<TestPdfModel>(), ArrayList<TestSubjectiveModel>())

        (binding.refreshLayout as SwipeRefreshLayout).setOnRefreshListener(
            CallbackDispatcher(this, 5)
        )

        binding.header.setOnClickListener(
            ActionClickListener2(this, 2)
        )

        binding.footerLayout.setOnClickListener(
            MultiClickListener(this, 4)
        )

        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(
            scrollListener
        )
    }

    /**
     * Only testTitleModelList is used; the PDF and subjective lists are ignored.
     */
    override fun onTestTitlesLoaded(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>?,
        testSubjectiveModelList: List<TestSubjectiveModel>?
    ) {
        // A null or empty list takes the else branch, which shows a "No Data" toast and the
        // secondary layout.
        if (!AppUtils.isNullOrEmpty(testTitleModelList as MutableList<*>?)) {
            binding.listView.visibility = View.VISIBLE
            binding.bodyLayout.visibility = View.GONE
            binding.secondaryRoot.visibility = View.GONE
            (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
            // The action row shows only for a series whose isPaid is "0" with an offer price above
            // zero. For example, isPaid "0" with price 0 is hidden by the next check, and isPaid
            // "1" is always hidden.
            binding.actionsLayout.visibility =
                if ("0" == testSeriesModel.isPaid) View.VISIBLE else View.GONE
            if (testSeriesModel.offerPrice.toDouble() <= 0) {
                binding.actionsLayout.visibility = View.GONE
            }
            // A series with isPaid "0" keeps only titles whose freeFlag is "1"; any other series
            // keeps them all. Example: flags "1","0","1" give two rows.
            val mutableList2 = ArrayList<TestTitleModel>()
            for (testTitleModel in testTitleModelList) {
                if ("0" == testSeriesModel.isPaid) {
                    if ("1" == testTitleModel.freeFlag) {
                        mutableList2.add(testTitleModel)
                    }
                } else {
                    mutableList2.add(testTitleModel)
                }
            }
            recyclerList = mutableList2
            recyclerAdapter.testTitles.clear()
            // With 25 titles, only titles 0 to 9 go to the adapter through addItems and
            // recyclerList keeps all 25. With 10 or fewer, the adapter takes the whole list.
            if (recyclerList.size > 10) {
                recyclerAdapter.addItems(recyclerList.subList(0, 10))
            } else {
                // The adapter's list is replaced by recyclerList itself, so the two share one list
                // object from here on.
                recyclerAdapter.testTitles = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        } else {
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
            binding.listView.visibility = View.GONE
            binding.secondaryRoot.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a plain dialog each time. The transparent window background lets the layout's own
     * background show, and dialogBinding is replaced by the newest inflation.
     */
    override fun onAttemptLimitReached(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = DialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.getRoot())
        dialogBinding.actionButton.setOnClickListener(
            CourseClickHandler(testTitleModel, this, 18)
        )
        dialog.show()
    }

    /**
     * Also hides the progress dialog, so any lifecycle step that calls this ends a pending spinner
     * too.
     */
    fun dismissOptionsDialog() {
        if (optionsDialog != null && optionsDialog!!.isShowing()) {
            optionsDialog!!.dismiss()
        }
        dismissProgressDialog()
    }

    override fun onQuizDataLoaded(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
        // The series is stored before the title fetch starts, because onTestTitlesLoaded reads isPaid
        // and offerPrice from it.
        this.testSeriesModel = quizTestSeriesDataModel!!
        // With no subjectId argument the fetch asks for "-1", the same value onResume uses.
        testSeriesViewModel.fetchQuizTestTitles(
            this,
            quizTestSeriesDataModel.id,
            if (subjectId != null) subjectId else "-1"
        )
        Logger.log("Quiz Test Series : %s", quizTestSeriesDataModel.toString())
        // The series' title, price, three features and logo fill the header views each time a
        // series is delivered.
        binding.actionText.text = quizTestSeriesDataModel.title
        binding.bodyText.text = AppUtils.formatPrice(quizTestSeriesDataModel.offerPrice)
        binding.title.text = quizTestSeriesDataModel.feature1
        binding.subtitle.text = quizTestSeriesDataModel.feature2
        binding.detail.text = quizTestSeriesDataModel.feature3
        AppUtils.loadImage(context, binding.image, quizTestSeriesDataModel.logo)
    }

    /**
     * Lets the view model drive the same progress dialog that the fragment's own flows show and
     * hide.
     */
    override fun setLoading(visible: Boolean) {
        if (visible) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * A reattempt is passed to the view model with the spinner left showing. A first or resumed
     * attempt runs only when a network is available; with no network nothing happens and no
     * message is shown.
     */
    override fun onAttemptCountOk(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        if (isReattempt) {
            showProgressDialog()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(context)) {
            showProgressDialog()
            // Mode is 3 when an attempt exists and its paper is completed, 2 when an attempt
            // exists but is not completed, and 1 when none exists. Example: a stored, unfinished
            // paper gives mode 2.
            if (isTestAttempted(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                setTestMode(3)
            } else if (isTestAttempted(testTitleModel)) {
                setTestMode(2)
            } else {
                setTestMode(1)
            }
            // The spinner is closed before the activity starts; openTest dismisses it again, which
            // has no further effect.
            dismissProgressDialog()
            openTest(testTitleModel)
        }
    }

    /**
     * Returns the view model's stored attempt for the title; onAttemptCountOk reads isCompleted
     * from it only after isTestAttempted has returned true.
     */
    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel {
        val testAttemptPresent = testSeriesViewModel.getTestAttemptPresent(testTitleModel)
        return testAttemptPresent
    }

    /**
     * The count is requested from the view model with this fragment passed as the listener, so the
     * outcome comes back through this fragment's callback methods.
     */
    override fun checkTestAttempts(testTitleModel: TestTitleModel?, isFree: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(
            this,
            testTitleModel,
            isFree
        )
    }

    override fun onDestroyView() {
        // The view has left the window by now: the listener sits in the window's observer.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
        // The cache is emptied after super.onDestroyView, so none of its views outlive the
        // destroyed view hierarchy.
        viewCache.clear()
    }

    companion object {
        /**
         * Zero is outside the modes 1, 2 and 3 that onAttemptCountOk sets through setTestMode.
         */
        const val DEFAULT_MODE = 0
    }
}
