/*
 * Shows one test series and lets the user buy it or open its tests. The screen has a header with
 * title, prices and features, and a list of the series' tests. onViewCreated wires the view models
 * and adapter, asks the view model for the selected series, then draws whatever titles the view
 * model already holds; later loads arrive through onTestSeriesLoaded, onTestTitlesLoaded and
 * onFailed. A swipe only marks a refresh, which onResume turns into a fetch. Opening a test runs
 * through attempt checks, an optional password dialog and setTestMode, whose value decides both
 * the web URL and which activity starts. The payment sheet is dismissed on pause, stop and
 * destroy.
 */
package app.ui.fragments

import app.adapter.TestSeriesAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.DialogBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.ResultCallback
import app.listeners.ClickDispatcher3
import app.listeners.MultiClickListener
import app.listeners.CloseClickListener
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.AppConfig
import app.ui.binding.ContentBinding
import app.ui.binding.DialogPaymentsBinding
import app.ui.binding.MultiProvider
import listeners.CartResultListener
import listeners.OfflineTestListener
import listeners.TestAttemptListener
import listener.TestSeriesListener
import listeners.TestSeriesListener2
import logging.Logger
import utils.AppUtils
import utils.LoginManager

class TestSeriesDetailFragment : BaseFragment(), TestSeriesListener2, CartResultListener,
    TestSeriesAdapter.TestSeriesCallback, OfflineTestListener, TestAttemptListener {

    /**
     * Assigned in onCreateView only after every required view was found, so all later view access
     * depends on that method having returned normally.
     */
    lateinit var binding: ContentBinding
    /**
     * Holds the selected series, the cached test titles and the testMode value that buildTestUrl
     * and openTest read when choosing where a test opens.
     */
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Set by casting the host activity in onViewCreated, so a host that does not implement
     * TestSeriesListener fails there with a ClassCastException.
     */
    lateinit var testSeriesListener: TestSeriesListener

    /**
     * Inflated anew each time the bottom sheet is built in showPurchaseOptions; onCouponApplied
     * writes into the latest one and throws UninitializedPropertyAccessException if no sheet was
     * ever built.
     */
    lateinit var paymentsBinding: DialogPaymentsBinding
    /**
     * Set to this fragment in onViewCreated.
     */
    lateinit var testSeriesFragment: TestSeriesDetailFragment
    /**
     * Set to this fragment in onViewCreated and passed to fetchTestAttemptWithUrl as the receiver
     * of that fetch.
     */
    lateinit var testTitleFragmentListener: TestSeriesDetailFragment
    lateinit var recyclerAdapter: TestSeriesAdapter
    /**
     * Set by onTestSeriesLoaded; the list, URL and purchase code all read it, so each of them
     * needs that load to have happened first.
     */
    lateinit var testSeriesModel: TestSeriesModel
    /**
     * Handed to the adapter in onViewCreated only when the study pass is not active; otherwise the
     * stored STACK_PURCHASE_STATUS preference is used instead.
     */
    @JvmField var purchaseStatus: String? = null

    /**
     * Set by onRefresh and cleared by onResume before fetching, so one swipe leads to at most one
     * fetch.
     */
    var isResumeRefreshPending = false
    /**
     * Created with the fragment and added to the nested scroll view's observer at the end of
     * onViewCreated.
     */
    private val scrollListener = BottomScrollListener2(this)
    @JvmField var isPurchaseInProgress = false
    /**
     * Holds the last value passed to onAttemptCountOk; while true, onTestTitleClicked sends
     * DEFAULT tests to the password dialog instead of fetching another attempt.
     */
    var isReattempt = false
    /**
     * Stays null until the first non-custom purchase; dismissPaymentDialog checks for null before
     * touching it.
     */
    var paymentDialog: BottomSheetDialog? = null
    /**
     * -1 means no stored id. onViewCreated fills it from a one-shot preference, and onResume picks
     * which fetch to run by comparing it with -1.
     */
    @JvmField var testSeriesId = -1
    /**
     * Parsed as an Int in one onResume branch and passed on as a string in the other.
     */
    @JvmField var quizTestId: String? = null

    /**
     * Copy of the last title list drawn; when it holds more than 15 items only the first 15 reach
     * the adapter here.
     */
    lateinit var recyclerList: List<TestTitleModel>

    // ── Constant ──────────────────────────────────────────────────────────────

    companion object {
        // Used as the start offset of the strikethrough span, so the strike begins at the first
        // character of the price text.
        const val DEFAULT_FLAG = 0
    }

    // ── Communication with Activity ───────────────────────────────────────────

    override fun setLoading(isVisible: Boolean) {
        // Maps the loading flag onto the base class's progress dialog: true shows it, false
        // dismisses it.
        if (isVisible) showProgressDialog() else dismissProgressDialog()
    }

    // ── Data model binding ────────────────────────────────────────────────────

    override fun onTestSeriesLoaded(model: TestSeriesModel) {
        Logger.info("Test Series : %s", model.toString())
        this.testSeriesModel = model

        // The offer price is shown as the currency string resource, a space, then the raw
        // offerPrice string.
        binding.name.text = model.title
        binding.offerPrice.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            model.offerPrice
        )

        // Both prices are parsed as numbers, so a non-numeric string throws NumberFormatException.
        // For example, price "1000" and offerPrice "799" show the struck-through list price, while
        // equal prices hide it.
        if (model.price.toDouble() > model.offerPrice.toDouble()) {
            binding.price.visibility = VISIBLE
            val strikeSpan = StrikethroughSpan()
            // SPANNABLE buffer type makes the stored text castable to Spannable, which the next
            // statement relies on to lay the strike over the whole string.
            binding.price.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    AppUtils.formatPrice(model.price, model.priceWithoutGst, true)
                ), TextView.BufferType.SPANNABLE
            )
            (binding.price.text as Spannable).setSpan(
                strikeSpan, DEFAULT_FLAG, binding.price.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.price.visibility = GONE
        }

        binding.feature1.text = model.feature1
        binding.feature2.text = model.feature2
        binding.feature3.text = model.feature3

        // skipMemoryCache(true) keeps the logo out of Glide's memory cache, so each bind reloads
        // it through the automatic disk cache or the network.
        Glide.with(this).load(model.logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(true).into(binding.packageImage)
    }

    // ── Test content ──────────────────────────────────────────────────────────

    override fun onTestTitlesLoaded(
        titleList: List<TestTitleModel>,
        pdfList: List<TestPdfModel>?,
        subjectiveList: List<TestSubjectiveModel>?
    ) {
        // The spinner stops on every call, including the early return below.
        binding.swipeRefresh.isRefreshing = false

        if (AppUtils.hasItems(titleList)) {
            // When titles exist and the series is priced and not bought (isPaid "0"), the list is
            // hidden and the no-data layout is shown. The early return leaves the adapter holding
            // its previous contents. An empty list falls through and shows the list view.
            if ("0" == testSeriesModel.isPaid() && testSeriesModel.offerPrice.toDouble() > 0) {
                binding.testTitleList.visibility = GONE
                binding.noDataLayout.visibility = VISIBLE
                return
            }
        }

        // Reaching here means the list is shown: either titles are visible to this user or the
        // list is empty.
        binding.testTitleList.visibility = VISIBLE
        binding.noNetworkLayout.root.visibility = GONE
        binding.noDataLayout.visibility = GONE

        // With the study pass active the mock-test layout is hidden whatever the purchase state.
        if (AppUtils.isStudyPassActive()) {
            binding.mockTestLayout.visibility = GONE
        } else {
            binding.mockTestLayout.visibility =
                if ("0" == testSeriesModel.isPaid()) VISIBLE else GONE
            // Outside stack mode, the mock test layout shows only when isPaid is "0" and
            // offerPrice is above zero. A decimal offerPrice is read as a number.
            if (testSeriesModel.offerPrice.toDouble() <= 0) {
                binding.mockTestLayout.visibility = GONE
            }
        }

        // copyTestTitles builds a new list, so the adapter does not share the caller's list
        // object.
        recyclerList = copyTestTitles(titleList)
        // Clears the adapter's current list before new content goes in; in the over-15 branch
        // addItems then fills it.
        recyclerAdapter.testTitles.clear()

        // Longer lists hand only their first 15 titles to the adapter
        if (recyclerList.size > 15) {
            // For example, 40 titles hand items 0 to 14 to addItems, while 12 titles replace
            // testTitles outright and then redraw the list.
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        } else {
            // Lists of 15 or fewer titles replace the adapter's list with the copy itself.
            recyclerAdapter.testTitles = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows only the no-network layout and hides the list, no-data and mock-test views; the
     * adapter's contents are left as they were.
     */
    override fun onFailed() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = GONE
        binding.noNetworkLayout.root.visibility = VISIBLE
        binding.noDataLayout.visibility = GONE
        binding.mockTestLayout.visibility = GONE
    }

    // ── User interaction ──────────────────────────────────────────────────────

    override fun onRefresh() {
        // This only marks a refresh. The fetch happens in onResume, and the spinner is stopped by
        // onTestTitlesLoaded or onFailed.
        this.isResumeRefreshPending = true
    }

    /**
     * Closes only the progress dialog; an open payment sheet is left as it is.
     */
    fun onDialogDismissed() {
        dismissProgressDialog()
    }

    /**
     * Brings the swipe layout back and hides the fragment container before opening the purchase
     * flow.
     */
    fun onBuyNowRequested() {
        binding.swipeRefresh.visibility = VISIBLE
        binding.fragmentContainer.visibility = GONE
        showPurchaseOptions()
    }

    // ── Purchase callbacks ────────────────────────────────────────────────────

    fun onPaymentCancelled() {}

    /**
     * Hides the progress dialog, then writes the coupon result into the sheet held by
     * paymentsBinding, which must already have been inflated.
     */
    override fun onCouponApplied(discountModel: DiscountModel) {
        dismissProgressDialog()
        applyCouponResult(paymentsBinding, discountModel)
    }

    // ── Quiz data callbacks ───────────────────────────────────────────────────

    override fun onQuizDataLoaded(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        // No view updates needed here
    }

    // Test attempt callbacks

    override fun getTestPaper(testTitleModel: TestTitleModel): TestPaperModel {
        // Delegates to the view model; paired with isTestAttempted in onAttemptCountOk to tell
        // completed from started attempts.
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun isTestAttempted(testTitleModel: TestTitleModel): Boolean {
        // Delegates to the view model to report whether an attempt is stored for this test.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun checkTestAttempts(testTitleModel: TestTitleModel, attemptFlag: Boolean) {
        // Passes this fragment to the view model as the receiver of the attempt-count result.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, attemptFlag)
    }

    override fun onAttemptChecked(hasAccess: Boolean, testTitleModel: TestTitleModel) {
        // With access, the test opens in results mode 3 in TestActivity. Without it, the password
        // dialog is shown, which opens the test straight away when the title has no password.
        if (hasAccess) {
            setTestMode(3)
            val intent = Intent(activityContext, TestActivity::class.java)
            // Reads the flag from the "IS_DEEP_LINK" preference file; a missing key reads as
            // "false", and only the exact string "true" adds the extra.
            if ("true" == requireActivity().getSharedPreferences(
                    "IS_DEEP_LINK",
                    Context.MODE_PRIVATE
                ).getString("isdeeplink", "false")
            ) {
                intent.putExtra("isdeeplink", true)
            }
            activityContext.startActivity(intent)
        } else {
            showPasswordDialog(testTitleModel)
        }
    }

    fun onTestTitleClicked(testTitleModel: TestTitleModel) {
        // The selected title is stored before any screen opens, so the launched screen's code can
        // read it from the view model.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        // Any uiType other than exactly "DEFAULT", null included, opens the web view with the URL
        // built from the current testMode.
        if ("DEFAULT" != testTitleModel.uiType) {
            val intent = Intent(activityContext, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            activityContext.startActivity(intent)
        } else {
            if (isReattempt) {
                showPasswordDialog(testTitleModel)
            } else {
                // Without a pending reattempt, the view model fetches the attempt and reports back
                // to testTitleFragmentListener, which is this fragment.
                testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragmentListener, testTitleModel)
            }
        }
    }

    override fun onAttemptCountOk(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        // Stored first so later calls to onTestTitleClicked see the same reattempt choice.
        this.isReattempt = isReattempt
        if (isReattempt) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(activityContext)) {
            showProgressDialog()
            // Mode choice: completed attempt gives 3, an attempt that is started but not complete
            // gives 2, and no attempt gives 1. Mode 3 makes buildTestUrl use the results path and
            // makes openTest skip the section selector.
            if (isTestAttempted(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                setTestMode(3)
            } else if (isTestAttempted(testTitleModel)) {
                setTestMode(2)
            } else {
                setTestMode(1)
            }
            // The progress dialog spans only the synchronous checks above and is closed before the
            // test is opened.
            dismissProgressDialog()
            onTestTitleClicked(testTitleModel)
        }
    }

    override fun onAttemptLimitReached(testTitle: TestTitleModel) {
        // Builds a title-less dialog with a transparent window background so only the inflated
        // layout is visible.
        val dialog = Dialog(activityContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DialogBinding.inflate(layoutInflater)
        // The action text's listener receives the title, this fragment and the dialog, so it can
        // act on the test and close the dialog.
        dialog.setContentView(dialogBinding.root)
        (dialogBinding.actionText as TextView).setOnClickListener(
            MultiClickListener(
                testTitle,
                this,
                dialog,
                9
            )
        )
        dialog.show()
    }

    override fun openSubjectiveTest(testSubjective: TestSubjectiveModel) {
    }

    // ======================================================================
    //  Lifecycle
    // ======================================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast and the view-model lookups must come first: the lines below use
        // testSeriesViewModel and paymentViewModel.
        testSeriesListener = activity as TestSeriesListener
        testSeriesFragment = this
        testTitleFragmentListener = this
        paymentViewModel =
            ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel =
            ViewModelProvider(this).get(TestSeriesViewModel::class.java)

        try {
            // One-shot value: it is read and then reset to -1, so a later creation without a fresh
            // write sees -1. Any exception is ignored and leaves the value at -1.
            testSeriesId = preferences.getInt("TEST_SERIES_ID", -1)
            preferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (ignored: Exception) {}

        // This must run before the adapter below is constructed, because the adapter reads
        // testSeriesModel, a lateinit property that throws UninitializedPropertyAccessException if
        // onTestSeriesLoaded has not yet set it.
        testSeriesViewModel.getSelectedTestSeries(this)

        // With the study pass active the stored purchase status is used, defaulting to "0";
        // otherwise the purchaseStatus field is used.
        val resolvedPurchaseStatus = if (AppUtils.isStudyPassActive()) {
            preferences.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            purchaseStatus
        }

        recyclerAdapter = TestSeriesAdapter(
            activity, this,
            testSeriesModel, this, resolvedPurchaseStatus
        )
        // A loading row is added before any titles arrive.
        recyclerAdapter.addLoading()

        binding.testTitleList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter

        // Starts a background thread running this runnable with this fragment.
        Thread(app.callbacks.NetworkTimeOrDialogRunnable(this, 4)).start()

        // Draws the titles already cached in the view model with empty pdf and subjective lists.
        // The same call also stops the spinner and sets each layout's visibility, so the first
        // frame matches the cached state.
        onTestTitlesLoaded(
            testSeriesViewModel.testTitles,
            ArrayList<TestPdfModel>(),
            ArrayList<TestSubjectiveModel>()
        )

        // A swipe reaches onRefresh through this callback, which only marks a refresh for
        // onResume.
        binding.swipeRefresh.setOnRefreshListener(ResultCallback(this, 7))
        binding.buyNowText.text = AppUtils.getString(R.string.buy)

        // The buy button is enabled on each view creation, and its click goes through the screen
        // button listener.
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener(app.listeners.ScreenButtonClickListener(this, 23))

        binding.shareLayout.setOnClickListener(CloseClickListener(this, 26))
        // The scroll listener is added to the nested scroll view's own observer.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(
            scrollListener
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the binding is bound to this root further down.
        val root = inflater.inflate(R.layout.fragment_new_test_title_layout, null, false)
        // id tracks the view currently being looked up, so the exception at the end names the
        // first missing view.
        var id = R.id.buy_now
        val buyNow = root.findViewById<LinearLayout>(R.id.buy_now)
        if (buyNow != null) {
            id = R.id.buy_now_text
            val buyNowText = root.findViewById<TextView>(R.id.buy_now_text)
            if (buyNowText != null) {
                id = R.id.feature_1
                val feature1 = root.findViewById<TextView>(R.id.feature_1)
                if (feature1 != null) {
                    id = R.id.feature_2
                    val feature2 = root.findViewById<TextView>(R.id.feature_2)
                    if (feature2 != null) {
                        id = R.id.feature_3
                        val feature3 = root.findViewById<TextView>(R.id.feature_3)
                        if (feature3 != null) {
                            id = R.id.fragment_container
                            val fragmentContainer = root.findViewById<FrameLayout>(R.id.fragment_container)
                            if (fragmentContainer != null) {
                                id = R.id.mock_test_layout
                                val mockTestLayout = root.findViewById<LinearLayout>(R.id.mock_test_layout)
                                if (mockTestLayout != null) {
                                    id = R.id.name
                                    val name = root.findViewById<TextView>(R.id.name)
                                    if (name != null) {
                                        id = R.id.nested_scroll
                                        val nestedScroll = root.findViewById<NestedScrollView>(R.id.nested_scroll)
                                        if (nestedScroll != null) {
                                            id = R.id.no_data_image
                                            if (root.findViewById<ImageView>(R.id.no_data_image) != null) {
                                                id = R.id.no_data_layout
                                                val noDataLayout = root.findViewById<LinearLayout>(R.id.no_data_layout)
                                                if (noDataLayout != null) {
                                                    id = R.id.no_data_text
                                                    if (root.findViewById<TextView>(R.id.no_data_text) != null) {
                                                        id = R.id.no_network_layout
                                                        val noNetworkLayout = root.findViewById<LinearLayout>(R.id.no_network_layout)
                                                        if (noNetworkLayout != null) {
                                                            id = R.id.offer_price
                                                            val offerPrice = root.findViewById<TextView>(R.id.offer_price)
                                                            if (offerPrice != null) {
                                                                id = R.id.package_image
                                                                val packageImage = root.findViewById<ImageView>(R.id.package_image)
                                                                if (packageImage != null) {
                                                                    id = R.id.price
                                                                    val price = root.findViewById<TextView>(R.id.price)
                                                                    if (price != null) {
                                                                        id = R.id.share
                                                                        if (root.findViewById<ImageButton>(R.id.share) != null) {
                                                                            id = R.id.share_layout
                                                                            val shareLayout = root.findViewById<LinearLayout>(R.id.share_layout)
                                                                            if (shareLayout != null) {
                                                                                id = R.id.share_tv
                                                                                if (root.findViewById<TextView>(R.id.share_tv) != null) {
                                                                                    id = R.id.swipe_refresh
                                                                                    val swipeRefresh = root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                                                                                    if (swipeRefresh != null) {
                                                                                        id = R.id.test_title_list
                                                                                        val testTitleList = root.findViewById<RecyclerView>(R.id.test_title_list)
                                                                                        if (testTitleList != null) {
                                                                                            // The binding is created only after every lookup
                                                                                            // above returned a view.
                                                                                            binding = ContentBinding.bind(root)
                                                                                            return root
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries that view's
        // resource name.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    override fun onResume() {
        super.onResume()
        // Discount state is reset on every resume, before any refresh is considered.
        paymentViewModel.resetDiscountModel()
        if (isResumeRefreshPending) {
            isResumeRefreshPending = false
            // For example, testSeriesId 12 with quizTestId null calls fetchQuizTestTitles(this,
            // "12", "-1"); testSeriesId -1 with quizTestId "5" calls fetchTestTitle with 5.
            if (testSeriesId == -1) {
                var testSeriesIdInt = -1
                // toInt throws NumberFormatException if quizTestId is not a whole number.
                if (quizTestId != null) testSeriesIdInt = quizTestId!!.toInt()
                testSeriesViewModel.fetchTestTitle(
                    this, testSeriesModel, true, testSeriesIdInt
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this, testSeriesId.toString(), if (quizTestId != null) quizTestId!! else "-1"
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the payment sheet and progress dialog when the fragment pauses.
        dismissPaymentDialog()
    }

    override fun onStop() {
        super.onStop()
        // Repeats the dismissal on stop; dismissPaymentDialog only dismisses a sheet that is
        // showing.
        dismissPaymentDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the dismissal on destroy for the case where the earlier calls found no open
        // sheet.
        dismissPaymentDialog()
    }

    override fun onDestroyView() {
        // The view has left the window by now: the listener sits in the window's observer.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        // The listener is removed before the base class tears the view down.
        super.onDestroyView()
    }

    /**
     * This override writes nothing into the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    // ── Utility helpers ───────────────────────────────────────────────────────

    fun buildTestUrl(testTitleModel: TestTitleModel): String {
        val sb = StringBuilder("https://portal.example/")
        // testMode 3 picks the results path and any other value the attempt path; the query then
        // carries series id, test id, uiType, user id and token. For example, mode 2, series 7 and
        // test 31 give the attempt path with testSeriesId=7&testId=31.
        sb.append(
            if (testSeriesViewModel.testMode == 3) "test-results" else "test-attempt"
        ).append("?testSeriesId=").append(testSeriesModel.id).append("&testId=")
            .append(testTitleModel.id).append("&uiType=").append(testTitleModel.uiType)
            .append("&userId=").append(LoginManager.getInstance().userId)
            .append("&token=").append(LoginManager.getInstance().token)
            .append("&baseUrl=https://backend.example/")
        return sb.toString()
    }

    /**
     * Shallow copy: a new list holding the same element objects in the same order.
     */
    fun copyTestTitles(source: List<TestTitleModel>): List<TestTitleModel> {
        val result = ArrayList<TestTitleModel>()
        for (item in source) {
            result.add(item)
        }
        return result
    }

    fun showPasswordDialog(testTitleModel: TestTitleModel) {
        // A title with no password skips the dialog entirely and falls through to openTest at the
        // end.
        if (!AppUtils.isNullOrEmpty(testTitleModel.password)) {
            // The progress dialog is closed before the password dialog appears over the screen.
            dismissProgressDialog()
            val dialog = Dialog(activityContext)
            val passwordLayout = layoutInflater.inflate(
                R.layout.test_password_dialog_layout, null, false
            )
            // Same lookup pattern as onCreateView: id names the view being sought for the
            // exception below.
            var id = R.id.header
            val header = passwordLayout.findViewById<FrameLayout>(R.id.header)
            if (header != null) {
                id = R.id.password_et
                val passwordEt = passwordLayout.findViewById<EditText>(R.id.password_et)
                if (passwordEt != null) {
                    id = R.id.submit
                    val submit = passwordLayout.findViewById<Button>(R.id.submit)
                    if (submit != null) {
                        id = com.razorpay.R.id.title
                        val title = passwordLayout.findViewById<TextView>(com.razorpay.R.id.title)
                        if (title != null) {
                            val multiProvider = MultiProvider(
                                passwordLayout as RelativeLayout,
                                header,
                                passwordEt,
                                submit,
                                title
                            )
                            // The provider's root layout becomes the dialog's content, and the
                            // window background is made transparent next.
                            dialog.setContentView(multiProvider.relativeLayout)
                            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                            (multiProvider.quinary as Button).setOnClickListener {
                                // The typed password must equal the title's; a match closes the
                                // dialog and opens the test.
                                if ((multiProvider.tertiary as EditText).text.toString() == testTitleModel.password) {
                                    dialog.dismiss()
                                    openTest(testTitleModel)
                                } else {
                                    // On a mismatch a toast is shown and the dialog stays open for
                                    // another try.
                                    android.widget.Toast.makeText(activityContext, R.string.password_not_matching, android.widget.Toast.LENGTH_SHORT).show()
                                }
                            }
                            dialog.show()
                            return
                        }
                    }
                }
            }
            // Reached only when a required view in the password layout was not found.
            throw NullPointerException("Missing required view with ID: ".plus(passwordLayout.resources.getResourceName(id)))
        }
        // Opens the test directly when the password is empty.
        openTest(testTitleModel)
    }

    fun showPurchaseOptions() {
        // The purchase notification is saved before either payment branch runs.
        val testSeriesDataModel = PurchaseNotificationModel(
            testSeriesModel.title, testSeriesModel.id,
            testSeriesModel.logo, testSeriesModel.offerPrice, testSeriesModel.price,
            "", PurchaseType.TestSeries
        )
        AppUtils.savePurchaseNotification(activityContext, testSeriesDataModel)

        if (AppConfig.isCustomPaymentEnabled()) {
            // The series id is parsed as an Int here, so a non-integer id throws
            // NumberFormatException before the payment form opens.
            customPaymentViewModel.setCurrentOrderModel(
                CustomOrderModel(
                    testSeriesModel.id.toInt(),
                    "0",
                    PurchaseType.TestSeries.key,
                    testSeriesModel.offerPrice,
                    "0",
                    "0",
                    testSeriesModel.examName
                )
            )
            customPaymentViewModel.setPaymentDetailsModel(
                PaymentDetailsModel(
                    testSeriesModel.priceKicker,
                    testSeriesModel.priceWithoutGst,
                    testSeriesModel.logo
                )
            )
            // The custom path ends by starting the payment form activity; no bottom sheet is
            // built.
            startActivity(Intent(activityContext, PaymentFormActivity::class.java))
        } else {
            // Discount state is reset before a fresh sheet is built, so the coupon fields below
            // start empty.
            paymentViewModel.resetDiscountModel()

            // Each call builds a new sheet and replaces the reference held in paymentDialog.
            paymentDialog = BottomSheetDialog(activityContext)
            paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
            paymentDialog!!.setContentView(paymentsBinding.rootScroll)
            paymentDialog!!.setCanceledOnTouchOutside(true)

            // With discounts enabled the coupon message and input are cleared and only the
            // apply-coupon text shows; otherwise coupon entry is hidden.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.couponMessageText.text = ""
                paymentsBinding.couponInput.setText("")
                paymentsBinding.couponMessageLayout.visibility = GONE
                paymentsBinding.applyCouponText.visibility = VISIBLE
            } else {
                paymentsBinding.applyCouponText.visibility = GONE
            }

            paymentsBinding.razorpayLayout.visibility = VISIBLE
            // The installment option is hidden when installmentAmount is empty per
            // AppUtils.isNullOrEmpty, "-1" or "0"; for example "499" shows it.
            paymentsBinding.bharatxLayout.visibility =
                if (AppUtils.isNullOrEmpty(testSeriesModel.installmentAmount) ||
                    "-1" == testSeriesModel.installmentAmount ||
                    "0" == testSeriesModel.installmentAmount
                ) GONE else VISIBLE

            // The sheet's price details come from the series model, with offerPrice parsed as a
            // Double.
            AppUtils.setPaymentDetails(
                paymentsBinding,
                PaymentDetailsModel(
                    testSeriesModel.priceKicker, testSeriesModel.priceWithoutGst,
                    testSeriesModel.logo
                ),
                testSeriesModel.title, testSeriesModel.offerPrice.toDouble()
            )

            // Each sheet control gets its own listener holding this fragment.
            paymentsBinding.applyCouponText.setOnClickListener(ClickDispatcher3(this, 20))
            paymentsBinding.submitCouponLayout.setOnClickListener(
                PaymentOptionClickListener(
                    this,
                    3
                )
            )
            paymentsBinding.razorpayLayout.setOnClickListener(PurchaseClickListener(this, 1))
            paymentsBinding.bharatxLayout.setOnClickListener(com.amplifyframework.devmenu.ClickDispatcher(this, 25))

            // The sheet is shown only if it is not already showing.
            if (!paymentDialog!!.isShowing) {
                paymentDialog!!.show()
            }
        }
    }

    override fun openTest(testTitleModel: TestTitleModel) {
        // Like onTestTitleClicked, any uiType other than exactly "DEFAULT" opens the web view.
        if ("DEFAULT" != testTitleModel.uiType) {
            val intent = Intent(activityContext, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            activityContext.startActivity(intent)
        } else {
            // The section selector opens only when showSectionSelector is "1" and testMode is 1
            // (no prior attempt); modes 2 and 3 go straight to TestActivity.
            if ("1" == testTitleModel.showSectionSelector &&
                testSeriesViewModel.testMode == 1
            ) {
                activityContext.startActivity(Intent(activityContext, TestSectionActivity::class.java))
            } else {
                val intent = Intent(activityContext, TestActivity::class.java)
                if ("true" == requireActivity().getSharedPreferences(
                        "IS_DEEP_LINK",
                        Context.MODE_PRIVATE
                    ).getString("isdeeplink", "false")
                ) {
                    intent.putExtra("isdeeplink", true)
                }
                activityContext.startActivity(intent)
            }
        }
    }

    fun dismissPaymentDialog() {
        // Both the null check and the isShowing check must pass before dismiss is called.
        if (paymentDialog != null && paymentDialog!!.isShowing) {
            paymentDialog!!.dismiss()
        }
        // The progress dialog is closed even when there was no sheet to dismiss.
        dismissProgressDialog()
    }

    // This screen posts no offline test form, so there is nothing to do when one is submitted.
    override fun onSubmitted() {
    }

    /**
     * Shows the base class's progress dialog; it stays up until a dismiss call closes it.
     */
    fun showLoadingState() {
        showProgressDialog()
    }

    override fun setTestMode(testMode: Int) {
        // The mode lives in the view model, where buildTestUrl and openTest read it when opening a
        // test.
        testSeriesViewModel.testMode = testMode
    }
}
