/*
 * Lists the PDFs of a test series in a RecyclerView and starts test attempts. onViewCreated gets
 * TestSeriesViewModel, asks it for the selected series with this fragment as listener, builds
 * TestPdfAdapter with a purchase status, and at once passes the view model's PDF list to
 * onTestTitlesLoaded, which switches between the list and the empty state. An attempt goes from
 * checkTestAttempts to the view model and back to onAttemptCountOk or onAttemptLimitReached.
 * onAttemptCountOk picks a test mode and calls openTest, which launches a web view, the section
 * screen or TestActivity. A progress dialog covers the loading, and it is dismissed on pause, stop
 * and destroy.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestPdfAdapter;
import app.listeners.ActionClickListener6;
import listeners.CartResultListener;
import listener.TestSeriesListener;
import listeners.TestSeriesListener2;
import app.ui.binding.DialogBinding;
import app.ui.binding.ScrollFragmentBinding;
import app.upload.CallbackDispatcher;
import utils.AppUtils;
import utils.LoginManager;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class TestSeriesPdfFragment extends BaseFragment implements TestSeriesListener2, CartResultListener {

    /**
     * Start index of the first page taken from recyclerList.
     */
    public static final int DEFAULT_POSITION = 0;

    public ScrollFragmentBinding binding;

    public TestPdfAdapter recyclerAdapter;
    public TestSeriesModel testSeriesModel;
    public TestSeriesListener parentActivity;
    public TestSeriesPdfFragment selfFragment;
    /**
     * Purchase status given to the adapter when no study pass is active.
     */
    public String defaultPurchaseStatus;
    /** The subject whose titles are listed; null lists them all. */
    public String parentId;
    public String title;
    public boolean hasLoaded;
    /**
     * Registered on the nested scroll view's tree observer in onViewCreated and removed in
     * onDestroyView.
     */
    public final PaginationScrollListener scrollListener = new PaginationScrollListener(this, 0);
    /**
     * Holds every loaded PDF, while the adapter may hold only the first 15.
     */
    public List<? extends TestPdfModel> recyclerList;
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onTestTitlesLoaded(@NonNull List<? extends TestTitleModel> testTitleModels, @NonNull List<? extends TestPdfModel> pdfModels, @NonNull List<TestSubjectiveModel> subjectiveModels) {
        if (!AppUtils.isNullOrEmpty(pdfModels)) {
            ((RecyclerView) binding.testPdfList).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.noDataLayout).setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            // The copy means recyclerList, its subList view and the adapter items never alias the
            // caller's list.
            this.recyclerList = copyPdfList(pdfModels);
            this.recyclerAdapter.items.clear();
            final int size = recyclerList.size();
            final int pageSize = 15;
            // Example: 40 PDFs put only indexes 0 to 14 into the adapter through addItems, as a
            // subList view of recyclerList. With 15 or fewer, the adapter's items become the copy
            // itself, so both fields share one list.
            if (size > pageSize) {
                recyclerAdapter.addItems((List<TestPdfModel>) recyclerList.subList(DEFAULT_POSITION, pageSize));
            }
            else {
                final TestPdfAdapter recyclerAdapter = this.recyclerAdapter;
                recyclerAdapter.items = ( List ) recyclerList;
                recyclerAdapter.notifyDataSetChanged();
            }
        }
        else {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            binding.noNetworkLayout.setVisibility(View.GONE);
            ((RecyclerView) binding.testPdfList).setVisibility(View.GONE);
            ((RelativeLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAttemptLimitReached(@NonNull TestTitleModel testTitleModel) {
        final Dialog dialog = new Dialog(context);
        // No title bar and a transparent window background, so only the inflated layout is
        // visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull throws at once if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        ((TextView) dialogBinding.actionButton).setOnClickListener(new ActionClickListener6(testTitleModel, this, dialog, 6));
        dialog.show();
    }

    @Override
    public void onFailed() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.testPdfList).setVisibility(View.GONE);
        ((RecyclerView) binding.testPdfList).setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openTest(@NonNull TestTitleModel testTitleModel) {
        // The chosen title is stored in the view model before any intent is built.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        dismissProgressDialog();
        Intent intent;

        // Any uiType other than "DEFAULT", including null, because equals is called on the
        // literal, opens WebViewActivity with the ids, user id and token passed as query
        // parameters.
        if ( ! "DEFAULT".equals(testTitleModel.getUiType()) ) {
            intent = new Intent(context, WebViewActivity.class);

            intent.putExtra("url", "https://testseries.platform.example/test-attempt?testSeriesId=" + testTitleModel.getTestSeriesId() + "&testId=" + testTitleModel.getId() + "&uiType=" + testTitleModel.getUiType() + "&userId=" + LoginManager.getInstance().getUserId() + "&token=" + LoginManager.getInstance().getToken() + "&baseUrl=https://api.coaching.example/");
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        }
        else{
            // The section screen opens only when the title asks for it and the mode is 1, which
            // onAttemptCountOk sets for a test not yet attempted. The early return skips the
            // deep-link extra.
            if ( "1".equals(testTitleModel.getShowSectionSelector()) && (testSeriesViewModel.getTestMode() == 1) ) {
                intent = new Intent(context, TestSectionActivity.class);
                context.startActivity(intent);
                return;
            }
            intent = new Intent(context, TestActivity.class);
            //checking was Deep Link
            if ( "true".equals(requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false")) ) {
                intent.putExtra("isdeeplink", true);
            }
        }
        context.startActivity(intent);
    }

    /**
     * Shallow copy that holds the same element objects. An empty list gives an empty copy, and a
     * null list throws in the loop.
     */
    public final List<TestPdfModel> copyPdfList(final List<? extends TestPdfModel> list) {
        ArrayList<TestPdfModel> copied = new ArrayList<>();
        for (TestPdfModel pdf : list) {
            copied.add(pdf);
        }
        return copied;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // Inflated without a parent; the container attaches the returned root.
        View view = layoutInflater.inflate(R.layout.fragment_new_test_pdf_layout, null, false);
        // Look up every required child view; the id of the first missing one is reported
        int missingId = R.id.nested_scroll;
        NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll);
        if (nestedScroll != null) {
            missingId = R.id.no_data_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
            if (noDataImage != null) {
                missingId = R.id.no_data_layout;
                RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                if (noDataLayout != null) {
                    missingId = R.id.no_data_text;
                    // This view is only checked for presence and is not passed to the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.no_data_text) != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                            if (swipeRefresh != null) {
                                missingId = R.id.test_pdf_list;
                                RecyclerView testPdfList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_pdf_list);
                                if (testPdfList != null) {
                                    // The layout root must be a RelativeLayout, or the cast
                                    // throws.
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new ScrollFragmentBinding(root, nestedScroll, noDataImage, noDataLayout, noNetworkLayout, swipeRefresh, testPdfList);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed at destroy as well as at pause and stop, so it does not
        // remain once the fragment leaves the screen.
        dismissProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any discount state each time the fragment comes back to the foreground.
        discountViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        this.parentActivity = (TestSeriesListener) this.getActivity();
        this.selfFragment = this;

        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.testSeriesViewModel.getSelectedTestSeries(this);
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new CallbackDispatcher(this, 9));
        FragmentActivity activity = getActivity();
        // With a study pass active, the status comes from the "STACK_PURCHASE_STATUS" preference,
        // defaulting to "0"; otherwise the field value is used.
        String purchaseStatus = AppUtils.isStudyPassActive() ? sharedPreferences.getString("STACK_PURCHASE_STATUS", "0") : defaultPurchaseStatus;
        recyclerAdapter = new TestPdfAdapter(activity, this, testSeriesModel, purchaseStatus);
        // The adapter is set up before it is attached to the list.
        recyclerAdapter.setup();
        ((RecyclerView) binding.testPdfList).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) binding.testPdfList).setAdapter(recyclerAdapter);
        // Only the PDF list matters to onTestTitlesLoaded, so the view model's current PDFs are
        // shown at once and the other two lists are passed empty.
        onTestTitlesLoaded(new ArrayList<>(), testSeriesViewModel.getTestPDF(), new ArrayList<>());
        ((NestedScrollView) binding.nestedScroll).getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void setLoading(final boolean b) {
        // true shows the progress dialog and false dismisses it.
        if ( b ) {
            showProgressDialog();
        }
        else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onAttemptCountOk(@NonNull TestTitleModel testTitleModel, boolean isReattempt) {
        // isReattempt true starts a reattempt through the view model. Otherwise nothing happens while
        // offline, and no dialog is shown.
        if ( isReattempt ) {
            showProgressDialog();
            testSeriesViewModel.reattemptTest(testTitleModel, this);
        }
        else{
            if ( AppUtils.isNetworkAvailable(context) ) {
                showProgressDialog();
                // The order matters: a completed attempt gives mode 3, an unfinished attempt 2 and
                // no attempt 1. The && makes sure getTestPaper is called only for an attempted
                // test.
                if ( isTestAttempted(testTitleModel) && getTestPaper(testTitleModel).isCompleted() ) {
                    setTestMode(3);
                }
                else if ( isTestAttempted(testTitleModel) ) {
                    setTestMode(2);
                }
                else {
                    setTestMode(1);
                }
                // Dismissed before openTest, which dismisses again after recording the chosen
                // title.
                dismissProgressDialog();
                openTest(testTitleModel);
            }
        }
    }

    /**
     * Subjective tests are not opened from this fragment.
     */
    @Override
    public void openSubjectiveTest(@NonNull final TestSubjectiveModel testSubjectiveModel) {
    }

    public void onAttemptStart() {
        showProgressDialog();
    }

    @Override
    public void onCouponApplied(@NonNull final DiscountModel discountModel) {
        dismissProgressDialog();
        // the payments binding is never initialised in this fragment
        throw new IllegalStateException("lateinit property paymentsBinding has not been initialized");
    }

    public void onLoadFailed() {
        dismissProgressDialog();
    }

    @Override
    public void onTestSeriesLoaded(@NonNull TestSeriesModel testSeriesModel) {
        // Stored for later use; the adapter keeps the model it was given at construction.
        this.testSeriesModel = testSeriesModel;
    }

    @NonNull
    @Override
    public TestPaperModel getTestPaper(@NonNull final TestTitleModel testTitleModel) {
        final TestSeriesViewModel viewModel = testSeriesViewModel;
        // Returns the view model's stored attempt for this title, whose isCompleted decides mode 3
        // in onAttemptCountOk.
        return viewModel.getTestAttemptPresent(testTitleModel);
    }

    @Override
    public void setTestMode(final int testMode) {
        testSeriesViewModel.setTestMode(testMode);
    }

    @Override
    public void checkTestAttempts(@NonNull final TestTitleModel testTitleModel, final boolean b) {
        // The flag is passed on unchanged, and this fragment receives the answer through
        // onAttemptCountOk or onAttemptLimitReached.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, b);
    }

    @Override
    public boolean isTestAttempted(@NonNull final TestTitleModel testTitleModel) {
        TestSeriesViewModel viewModel = testSeriesViewModel;
        // Decides between modes 2 and 1 in onAttemptCountOk, and whether getTestPaper is called at
        // all.
        return viewModel.isTestAttemptPresent(testTitleModel);
    }

    @Override
    public void onQuizDataLoaded(@NonNull final QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    /**
     * Emptied each time the view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        // The view has left the window by now: the listener sits in the window's observer.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle bundle) {
    }

}
