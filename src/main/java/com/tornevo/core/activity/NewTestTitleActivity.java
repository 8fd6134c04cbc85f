/*
 * Shows one test series as tabs of test titles, PDFs, subjective tests and an optional Telegram
 * page, and runs the purchase of that series through Razorpay checkout. onCreate binds the views,
 * reads the intent extras and asks TestSeriesViewModel for the series, passing this activity as
 * the listener. onTestSeriesLoaded then requests the titles, and onTestTitlesLoaded turns the
 * non-empty lists into tabs, a single page or the no-data layout. For a purchase,
 * onRazorPayOrderCreated stores paymentItemId, paymentSubjectId and purchaseAmount, and the
 * payment callbacks later read them, so it must run before onPaymentSuccess or onPaymentError.
 */
package com.tornevo.core.activity;

import app.ui.binding.FormBinding;
import app.ui.binding.ToolbarBinding;
import app.listeners.PurchaseActivity;
import app.ui.fragments.BasePaymentFragment;
import app.ui.fragments.TelegramFragment3;
import app.ui.fragments.TestSeriesDetailFragment;
import app.ui.fragments.TestSeriesPdfFragment;
import app.ui.fragments.TestSubjectiveFragment2;
import app.auth.ApiVersionPrefs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.PaymentResultListener;

import app.interfaces.QuizTestTitleView;
import listener.TestSeriesListener;
import listeners.TestSeriesListener2;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;

import tasks.CommentCooldownTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.navigation.FragmentNavigator;

import config.AppConfig;


import logging.Logger;

import kotlin.text.StringsKt;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the listener for the view model's loading, test and payment callbacks as well as
 * Razorpay's PaymentResultListener, so the purchase flow and the tab building share its fields.
 */
public final class NewTestTitleActivity extends PurchaseActivity implements QuizTestTitleView, TestSeriesListener, PaymentResultListener, TestSeriesListener2, TestSeriesPaymentListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Carries isPurchased. onTestSeriesLoaded overwrites it with the series' paid flag, and it
     * becomes the arguments of the page when only one tab remains.
     */
    public Bundle bundle;
    public String title;
    public FormBinding binding;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * -1 means the intent gave no id, which also selects the getSelectedTestSeries path in
     * onCreate and the fetchTestTitle path in onTestSeriesLoaded.
     */
    public int testId = -1;
    /**
     * When non-empty, only one tab is offered: "pdf" (any case) gives the PDF tab, "subject" gives
     * the subjective tab, and any other value gives test titles.
     */
    public String compulsoryTab;
    public String subjectId;
    /**
     * Purchase status as text from the intent, replaced by onTestSeriesPaidStatus; the Telegram
     * tab needs it to equal "1", and each new adapter copies it.
     */
    public String isPurchased;

    /**
     * Set by onRazorPayOrderCreated and read later by onPaymentSuccess, onPaymentError and the
     * submitPurchase callbacks.
     */
    public int paymentItemId;
    public int paymentSubjectId;

    public TestPagerAdapter testPagerAdapter;

    /**
     * Pages are keyed only by title text, so the order and content of fragmentTitles decide both
     * the tab labels and which fragment each position builds.
     */
    public static final class TestPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final ArrayList<String> fragmentTitles;
        public final String isPurchased;
        public final String subjectId;

        public TestPagerAdapter(FragmentManager fm, String isPurchased, String subjectId) {
            // 1: only the current fragment is resumed
            super(fm, 1);
            this.isPurchased = isPurchased;
            this.subjectId = subjectId;
            // Four fixed slots, one per tab kind: 0 test titles, 1 PDFs, 2 subjective, 3 Telegram.
            // An empty string means the slot is unused. onTestTitlesLoaded fills slots and then drops
            // the empty ones, so the tab order always follows this slot order.
            this.fragmentTitles = FragmentNavigator.createArrayList("", "", "", "");
        }

        /**
         * Picks the fragment by comparing the title, ignoring case, with the four tab string
         * resources; a title matching none of them falls back to the test-title fragment. Each
         * fragment gets a fresh bundle with isPurchased and subjectId, and the non-Telegram ones
         * also get the two values in their own fields.
         */
        public Fragment createFragment(int position) {
            String title = fragmentTitles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("isPurchased", isPurchased);
            bundle.putString("subjectId", subjectId);

            BasePaymentFragment fragment;
            if (StringsKt.equals(title, AppUtils.getString(R.string.test_title_title), true)) {
                TestSeriesDetailFragment detailFragment = new TestSeriesDetailFragment();
                detailFragment.purchaseStatus = isPurchased;
                detailFragment.quizTestId = subjectId;
                fragment = detailFragment;
            } else if (StringsKt.equals(title, AppUtils.getString(R.string.test_pdf_title), true)) {
                TestSeriesPdfFragment pdfFragment = new TestSeriesPdfFragment();
                pdfFragment.defaultPurchaseStatus = isPurchased;
                pdfFragment.parentId = subjectId;
                fragment = pdfFragment;
            } else if (StringsKt.equals(title, AppUtils.getString(R.string.test_subjective_title), true)) {
                TestSubjectiveFragment2 subjectiveFragment = new TestSubjectiveFragment2();
                subjectiveFragment.purchaseStatus = isPurchased;
                subjectiveFragment.savedUrl = subjectId;
                fragment = subjectiveFragment;
            } else if (StringsKt.equals(title, AppUtils.getString(R.string.test_telegram_title), true)) {
                fragment = new TelegramFragment3();
            } else {
                TestSeriesDetailFragment detailFragment = new TestSeriesDetailFragment();
                detailFragment.purchaseStatus = isPurchased;
                detailFragment.quizTestId = subjectId;
                fragment = detailFragment;
            }
            // Telegram pages receive their data only through this bundle, since no fields are set
            // on them.
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Four before onTestTitlesLoaded prunes the list, then the number of non-empty titles.
            return fragmentTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitles.get(position);
        }

        /**
         * Builds a new fragment on every call; FragmentPagerAdapter only calls this when no
         * fragment is already attached for that position.
         */
        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }
    }

    /**
     * Assigned from the "IS_DEEP_LINK" preferences in onCreate; both purchase callbacks reset its
     * "isdeeplink" entry to "false".
     */
    public SharedPreferences deepLinkSharedPrefs;
    public String purchaseTitle;
    /**
     * Price times 100, so a price of "499" is stored as 49900.0.
     */
    public double purchaseAmount;
    /**
     * Sends the finished payment to the server under the user id, item, payment id str, subject
     * and amount, with the last three arguments fixed at "0", "0" and "-1". A successful reply
     * clears the saved purchase and closes the screen, while a non-success reply only files a
     * referral lead and leaves the screen open.
     */
    public void submitPurchase(String str) {
        showLoadingDialog();
        Logger.log("Purchase Amount : " + this.purchaseAmount);
        // String.valueOf on the double sends the amount with a decimal, e.g. 49900.0 goes as
        // "49900.0"; parseInt needs the stored user id to be numeric.
        ApiClient.getInstance(this).getApiService().purchaseTestSeries(Integer.parseInt(userSession.getUserId()), this.paymentItemId, str, this.paymentSubjectId, String.valueOf(this.purchaseAmount), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                dismissProgressDialog();
                // Any 2xx reply counts as recorded, so the PurchaseModel saved in onPaymentSuccess
                // is dropped and the stored "PAID_TEST_SERIES_API_VERSION" value is reset.
                if (response.isSuccessful()) {
                    testSeriesViewModel.resetPurchaseModel();
                    new ApiVersionPrefs(NewTestTitleActivity.this).resetVersion("PAID_TEST_SERIES_API_VERSION");
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(NewTestTitleActivity.this, getResources().getString(R.string.transaction_successful), 1).show();
                    showPurchaseNotification(AppUtils.getPurchaseNotification(NewTestTitleActivity.this));
                    // A missing entry reads as "false", and the comparison ignores case, so only a
                    // stored "true" in any case triggers the reset.
                    if (StringsKt.equals("true", deepLinkSharedPrefs.getString("isdeeplink", "false"), true)) {
                        deepLinkSharedPrefs.edit().putString("isdeeplink", "false").apply();
                    }
                    NewTestTitleActivity.this.finish();
                    return;
                }
                // Reached for non-2xx replies; the payment went through but the server did not
                // accept it, and the screen stays open.
                submitReferralLeads("Purchase Table not Updated", paymentSubjectId, paymentItemId, true);
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable th) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                Logger.log("onFailure : onPaymentSuccess");
                // A network failure closes the wait and says so; the saved purchase stays, for
                // MainActivity to send at the next start. The deep-link flag is cleared.
                dismissProgressDialog();
                Toast.makeText(NewTestTitleActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                if (StringsKt.equals("true", deepLinkSharedPrefs.getString("isdeeplink", "false"), true)) {
                    deepLinkSharedPrefs.edit().putString("isdeeplink", "false").apply();
                }
            }
        });
    }

    public FailedPaymentDialog failedDialog;
    /**
     * Builds a FailedPaymentDialog that cannot be cancelled by back or an outside touch, then
     * posts a CommentCooldownTask with this activity and 5 to run on the main thread after 200 ms.
     */
    @Override
    public void showProgressDialogDelayed() {
        this.failedDialog = new FailedPaymentDialog(this, this);
        this.failedDialog.setCancelable(false);
        this.failedDialog.setCanceledOnTouchOutside(false);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new CommentCooldownTask(this, 5), 200);
    }

    /**
     * Maps the view model's loading flag onto the shared progress dialog.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Binds each required view by id in turn, then sets up the toolbar, reads the extras and
     * starts loading. When a view is missing, the nested checks fall through to the exception at
     * the end.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 is the FLAG_SECURE window flag, which keeps the screen out of screenshots and
        // recordings.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_new_test_title, null, false);
        // i always holds the id being checked, so the exception names the first missing view; for
        // example, with no tab_view_pager in the layout, i is R.id.tab_view_pager when the checks
        // fall through.
        int i = R.id.fragment_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_container);
        if (frameLayout != null) {
            i = R.id.no_data_image;
            // The no-data image is only required to exist; it is not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.no_data_image) != null) {
                i = R.id.no_data_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
                if (relativeLayout != null) {
                    i = R.id.no_data_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_data_text);
                    if (textView != null) {
                        i = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                        if (tabLayout != null) {
                            i = R.id.tab_view_pager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.tab_view_pager);
                            if (viewPager != null) {
                                i = R.id.test_series_heading;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.test_series_heading);
                                if (textView2 != null) {
                                    i = R.id.toolbar;
                                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (findChildViewById != null) {
                                        ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws.
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        this.binding = new FormBinding(linearLayout, frameLayout, relativeLayout, textView, tabLayout, viewPager, textView2, bind);
                                        setContentView(linearLayout);
                                        setSupportActionBar(((ToolbarBinding) binding.toolbarBinding).toolbar);
                                        if (getSupportActionBar() != null) {
                                            getSupportActionBar().setTitle("");
                                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                            getSupportActionBar().show();
                                        } else {
                                            Logger.log("TOOLBAR NULL");
                                        }
                                        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
                                        this.title = String.valueOf(getIntent().getStringExtra("title"));
                                        // If the intent has no extras, checkNotNull throws and the
                                        // empty catch leaves testId at -1 and the other fields
                                        // null, so loading still goes on with the selected series.
                                        try {
                                            SharedPreferences sharedPreferences = getSharedPreferences("IS_DEEP_LINK", 0);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(Con…_DEEP_LINK, MODE_PRIVATE)");
                                            this.deepLinkSharedPrefs = sharedPreferences;
                                            Bundle extras = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras);
                                            // A missing "testid" falls back to -1, so the
                                            // currently selected series is loaded instead.
                                            this.testId = extras.getInt("testid", -1);
                                            Bundle extras2 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras2);
                                            this.subjectId = extras2.getString("subjectId");
                                            // Stores the id even when it is -1.
                                            preferences.edit().putInt("TEST_SERIES_ID", this.testId).apply();
                                            Bundle extras3 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras3);
                                            this.isPurchased = extras3.getString("isPurchased");
                                            Bundle extras4 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras4);
                                            this.compulsoryTab = extras4.getString("compulsoryTab");
                                        } catch (Exception unused) {
                                        }

                                        // A null or empty title falls back to the literal "Test
                                        // Series".
                                        binding.subtitleView.setText(AppUtils.isNullOrEmpty(title) ? "Test Series" : title);
                                        this.bundle = new Bundle();
                                        this.bundle.putString("isPurchased", isPurchased);

                                        // Chooses the load path: with no id it loads the currently
                                        // selected series, otherwise it fetches the series by id.
                                        if (testId == -1) {
                                            testSeriesViewModel.getSelectedTestSeries(this);
                                        } else {
                                            testSeriesViewModel.fetchTestSeriesById(this, testId, this);
                                        }
                                        // Returning here is the only way past the exception below,
                                        // so it is reached only when every required view was
                                        // found.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views above was not found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Closing the progress dialog here and in onPause and onStop keeps it from being left on a
     * window that is going away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

    /**
     * Returns true for every item, so none is passed on; only the up arrow has an effect.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    /**
     * Razorpay calls this when checkout fails; the error code is ignored, the user sees a failure
     * toast, and a "Payment Gateway Error" lead is filed with the stored item and subject.
     */
    @Override
    public void onPaymentError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        Logger.log("onPaymentError :" + str);
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), 1).show();
        submitReferralLeads("Payment Gateway Error", paymentSubjectId, paymentItemId, true);
    }

    /**
     * Saves the purchase locally before posting it, so the record exists even when submitPurchase
     * fails; str is the payment id Razorpay returns.
     */
    @Override
    public void onPaymentSuccess(String str) {
        Logger.log("onPaymentSuccess");
        String str2 = userSession.getUserId();
        Intrinsics.checkNotNullExpressionValue(str2, "loginManager.userId");
        testSeriesViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(str2), paymentItemId, str, paymentSubjectId, String.valueOf(purchaseAmount)));
        submitPurchase(str);
        updateAvailableCredits();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    /**
     * Records what is being bought and opens checkout. For example, price "499" and title "Maths"
     * give purchaseAmount 49900.0 and the description "Buying a Test Series : Maths". A
     * non-numeric price makes parseDouble throw before checkout opens.
     */
    @Override
    public void onRazorPayOrderCreated(int testSeriesId, int subjectId, String title, String price) {
        Intrinsics.checkNotNullParameter(title, "desc");
        Intrinsics.checkNotNullParameter(price, "amount");
        this.paymentItemId = testSeriesId;
        this.paymentSubjectId = subjectId;
        this.purchaseTitle = "Buying a Test Series : " + title;
        this.purchaseAmount = Double.parseDouble(price) * 100.0d;
        // The two trailing zeros are passed unchanged on every purchase from this screen.
        openRazorpayCheckout(this, testSeriesId, subjectId, this.purchaseTitle, this.purchaseAmount, 0, 0);
    }

    /**
     * Runs after the series loads and starts the second load, of its titles, whose result arrives
     * in onTestTitlesLoaded.
     */
    @Override
    public void onTestSeriesLoaded(TestSeriesModel testSeries) {
        Intrinsics.checkNotNullParameter(testSeries, "testSeriesModel");

        // Only the activity bundle changes here; the adapter reads the isPurchased field, which is
        // changed only by onTestSeriesPaidStatus.
        bundle.putString("isPurchased", testSeries.isPaid());

        binding.subtitleView.setText(testSeries.getTitle());
        if (testId == -1) {
            // A subjectId that is not numeric makes parseInt throw; a missing one becomes -1.
            this.testSeriesViewModel.fetchTestTitle(this, testSeries, true, subjectId != null ? Integer.parseInt(subjectId) : -1);
        } else {
            // Both ids go as strings, with "-1" standing in for a missing subject.
            testSeriesViewModel.fetchQuizTestTitles(this, String.valueOf(testId), subjectId == null ? "-1" : subjectId);
        }
    }

    @Override
    public void openTest(TestTitleModel titleModel) {

    }
  
    @Override
    public void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void setTestSeries(List<TestSeriesModel> list) {

    }

    /**
     * Must arrive before onTestTitlesLoaded to affect the tabs, since the adapter copies
     * isPurchased when it is built.
     */
    @Override
    public void onTestSeriesPaidStatus(String isPaid) {
        this.isPurchased = isPaid;
    }

    /**
     * Passes the item id and text on to the payment view model's checksum step, with the trailing
     * 3, 0, 0, 0 fixed for this screen.
     */
    @Override
    public void onPaymentSucceeded(int i, String textInfo) {
        this.paymentViewModel.generateChecksum(this, this, textInfo, i, 3, 0, 0, 0);
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitleModel) {
        throw new NotImplementedError();
    }

    @Override
    public void onAttemptLimitReached(TestTitleModel testTitleModel) {

    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public void selectTest(TestSeriesModel testSeriesModel) {

    }

    @Override
    public void clearSelection() {

    }

    @Override
    public void clearTestTitles() {

    }

    /**
     * Fills the four slots from the lists, removes the empty slots and lays out the result. For
     * example, with titles and subjective tests but no PDFs and no Telegram, the slots are
     * [titles, "", subjective, ""] and end as two tabs. With compulsoryTab "pdf", only slot 1 is
     * filled and the single-page path runs.
     */
    @Override
    public void onTestTitlesLoaded(List<? extends TestTitleModel> list, List<? extends TestPdfModel> list2, List<TestSubjectiveModel> list3) {
        Intrinsics.checkNotNullParameter(list, "testTitleModelList");
        Intrinsics.checkNotNullParameter(list2, "testPdfModelList");
        Intrinsics.checkNotNullParameter(list3, "testSubjectiveModelList");
        // A new adapter is built on each load from the current isPurchased and subjectId.
        testPagerAdapter = new TestPagerAdapter(getSupportFragmentManager(), isPurchased, subjectId);
        String str = compulsoryTab;
        if (str == null || str.length() == 0) {
            if (!AppUtils.isNullOrEmpty(list)) {
                testPagerAdapter.fragmentTitles.set(0, AppUtils.getString(R.string.test_title_title));
            }
            if (!AppUtils.isNullOrEmpty(list2)) {
                testPagerAdapter.fragmentTitles.set(1, AppUtils.getString(R.string.test_pdf_title));
            }
            if (!AppUtils.isNullOrEmpty(list3)) {
                testPagerAdapter.fragmentTitles.set(2, AppUtils.getString(R.string.test_subjective_title));
            }
            // Telegram needs all three: config loaded, its test-title flag equal to "1", and
            // isPurchased equal to "1".
            if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getTest().getTELEGRAM_IN_TEST_TITLE()) && "1".equals(isPurchased)) {
                testPagerAdapter.fragmentTitles.set(3, AppUtils.getString(R.string.test_telegram_title));
            }
        } else if (StringsKt.equals(compulsoryTab, "pdf", true)) {
            testPagerAdapter.fragmentTitles.set(1, AppUtils.getString(R.string.test_pdf_title));
        } else if (StringsKt.equals(compulsoryTab, "subject", true)) {
            testPagerAdapter.fragmentTitles.set(2, AppUtils.getString(R.string.test_subjective_title));
        } else {
            testPagerAdapter.fragmentTitles.set(0, AppUtils.getString(R.string.test_title_title));
        }

        // Keep only the tabs that got a title
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = testPagerAdapter.fragmentTitles.iterator();
        while (it.hasNext()) {
            String next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "title");
            if (next.length() > 0) {
                arrayList.add(next);
            }
        }
        testPagerAdapter.fragmentTitles.clear();
        testPagerAdapter.fragmentTitles.addAll(arrayList);

        // With one tab, the tab strip and pager are hidden and the page is placed straight into
        // the frame container.
        if (testPagerAdapter.getCount() == 1) {
            ((TabLayout) binding.tabs).setVisibility(View.GONE);
            ((ViewPager) binding.pager).setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.GONE);
            binding.frameContainer.setVisibility(View.VISIBLE);
            Fragment item = testPagerAdapter.getItem(0);
            // This replaces the bundle createFragment set, so the single page gets the activity
            // bundle, whose isPurchased came from the loaded series.
            item.setArguments(bundle);
            FragmentNavigator.replaceFragment(this, binding.frameContainer.getId(), item, item.getClass().getSimpleName());
        } else if (testPagerAdapter.getCount() == 0) {
            onFailed();
        } else {
            ((ViewPager) binding.pager).setVisibility(View.VISIBLE);
            ((TabLayout) binding.tabs).setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.GONE);
            binding.frameContainer.setVisibility(View.GONE);
            ((ViewPager) binding.pager).setAdapter(testPagerAdapter);

            // Every page is kept alive beside the visible one. In this branch there are at least
            // two tabs, so the limit is count minus one; for example, four tabs give 3.
            int i = 1;
            if (testPagerAdapter.getCount() > 1) {
                i = testPagerAdapter.getCount() - 1;
            }

            // Up to three tabs share the width equally; four tabs scroll.
            if (testPagerAdapter.getCount() <= 3) {
                ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_FIXED);
            } else {
                ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            ((ViewPager) binding.pager).setOffscreenPageLimit(i);
            ((TabLayout) binding.tabs).setupWithViewPager(((ViewPager) binding.pager));
            ((ViewPager) binding.pager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(((TabLayout) binding.tabs)));
            ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(((ViewPager) binding.pager)));
        }
    }

    @Override
    public void checkTestAttempts(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public void onAttemptCountOk(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public void onPaymentStatus(String str) {

    }

    /**
     * Wrapper over the shared progress dialog.
     */
    public void showLoadingState() {
        showLoadingDialog();
    }

    public void hideLoadingState() {
      dismissProgressDialog();
    }

    /**
     * Shows only the no-data layout; it is used both for a failed load and when no tab got a
     * title.
     */
    @Override
    public void onFailed() {
        ((TabLayout) binding.tabs).setVisibility(View.GONE);
        ((ViewPager) binding.pager).setVisibility(View.GONE);
        binding.frameContainer.setVisibility(View.GONE);
        binding.bodyLayout.setVisibility(View.VISIBLE);
    }

    public void onRetryClicked() {

    }

    @Override
    public void setTestMode(int i) {

    }

    /**
     * Reports every test as not attempted.
     */
    @Override
    public boolean isTestAttempted(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void showTestTitles(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void openSubjectiveTest(TestSubjectiveModel testSubjectiveModel) {

    }

	/**
	 * Hands the four arguments to the view model's payment call, adding a fixed 0.
	 */
	@Override
    public void openPayment(int i, int i2, String str, String str2) {
		testSeriesViewModel.callPaymentApi(this, i, i2, str, str2, 0);
	}

}
