/*
 * Lists the subjective tests of the selected test series and starts the screen that runs a chosen
 * test. onViewCreated gets PaymentViewModel and TestSeriesViewModel, asks for the selected series
 * (onTestSeriesLoaded stores it), builds the adapter and fills it straight from the view model's
 * subjective list. checkTestAttempts hands a title to the view model with this fragment as
 * listener. onAttemptCountOk then sets a test mode and calls openTest, which launches a web view,
 * a section chooser or the test screen, and onAttemptLimitReached shows a dialog instead. The
 * selected title, the selected subjective test and the test mode all live on TestSeriesViewModel,
 * which the started screens share through it rather than through intent extras.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import app.adapter.SubjectiveTestAdapter;
import app.callbacks.TaskRunnable;
import listeners.CartResultListener;
import listener.TestSeriesListener;
import listeners.TestSeriesListener2;
import app.listeners.ActionClickListener2;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.DialogBinding;
import utils.AppUtils;
import utils.LoginManager;

import app.callbacks.RefreshAndResultDispatcher;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TestSubjectiveFragment2 extends BasePaymentFragment 
        implements TestSeriesListener2, CartResultListener {

    public static final int TEST_MODE_DEFAULT = 0;
    
    public RecyclerLayoutBinding binding;
    /**
     * A private copy of the view model's list; the adapter gets either its first 15 items or the
     * list itself.
     */
    public List<TestSubjectiveModel> recyclerList;
    
    public SubjectiveTestAdapter recyclerAdapter;
    public boolean isLoading;
    public TestSubjectiveFragment2 selfReference;
    
    @Nullable
    public String purchaseStatus;
    @Nullable
    public TestSeriesListener hostActivity;
    @Nullable
    public TestSeriesModel testSeriesModel;
    @Nullable
    public String savedUrl;
    /**
     * Cleared in onDestroyView.
     */
    public LinkedHashMap attemptCache = new LinkedHashMap<>();
    @Nullable
    public TestSeriesViewModel testSeriesViewModel;
    @Nullable
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_test_subjective_layout, null, false);
        // id tracks the view being looked up, so the exception names whichever lookup failed
        // first.
        int id = R.id.nested_scroll;
        NestedScrollView nested = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll);

        if (nested != null) {
            id = R.id.no_data_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);

            if (noDataImage != null) {
                id = R.id.no_data_layout;
                RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);

                if (noDataLayout != null) {
                    id = R.id.no_data_text;
                    TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);

                    if (noDataText != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);

                        if (noNetworkLayout != null) {
                            id = R.id.swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);

                            if (swipeRefresh != null) {
                                id = R.id.test_subjective_list;
                                RecyclerView subjectiveList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_subjective_list);

                                if (subjectiveList != null) {
                                    // The layout root must be a RelativeLayout, or this cast
                                    // throws.
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new RecyclerLayoutBinding(
                                            root,
                                            nested,
                                            noDataLayout,
                                            noDataText,
                                            noNetworkLayout,
                                            swipeRefresh,
                                            subjectiveList
                                    );
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        hostActivity = (TestSeriesListener) activity;
        selfReference = this;

        paymentViewModel = new ViewModelProvider(this)
                .get(PaymentViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this)
                .get(TestSeriesViewModel.class);

        // The adapter below receives testSeriesModel as it stands right after this request.
        testSeriesViewModel.getSelectedTestSeries(this);

        binding.refreshLayout.setOnRefreshListener(new RefreshAndResultDispatcher(this, 7));

        FragmentActivity fa = getActivity();
        TestSeriesModel model = testSeriesModel;
        // With a study pass active, the stored STACK_PURCHASE_STATUS is used, defaulting to "0"
        // when absent. Otherwise the purchaseStatus field is used.
        recyclerAdapter = new SubjectiveTestAdapter(
                fa,
                this,
                model,
                AppUtils.isStudyPassActive() ? 
                    preferences.getString("STACK_PURCHASE_STATUS", "0") : 
                    purchaseStatus
        );
        // setUp is called once, right after construction and before the adapter is attached.
        recyclerAdapter.setUp();

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        binding.recyclerView.setAdapter(recyclerAdapter);

        // The TaskRunnable runs on a new plain thread, off the main thread, and the fragment keeps
        // no handle to it.
        new Thread(new TaskRunnable(this, 4)).start();

        ArrayList<TestTitleModel> titles = new ArrayList<>();
        ArrayList<TestPdfModel> pdfs = new ArrayList<>();
        // Only the subjective list matters here; the title and PDF lists passed alongside are
        // always empty.
        List<TestSubjectiveModel> subjectives = testSeriesViewModel.getTestSubjective();
        Intrinsics.checkNotNullExpressionValue(subjectives, "testSeriesViewModel.testSubjective");
        
        onTestTitlesLoaded(titles, pdfs, subjectives);

        // Registered on the scroll view's tree observer, and removed in onDestroyView.
        scrollListener = new BottomScrollListener(this);
        ((NestedScrollView) binding.scrollView).getViewTreeObserver()
                .addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onTestSeriesLoaded(@NonNull TestSeriesModel testSeriesModel) {
        this.testSeriesModel = testSeriesModel;
    }

    @Override
    public void onAttemptCountOk(@NonNull TestTitleModel titleModel, boolean reattempt) {
        // A reattempt skips the network check and mode selection; the view model handles it with
        // this fragment as listener.
        if (reattempt) {
            showProgressDialog();
            testSeriesViewModel.reattemptTest(titleModel, this);
            return;
        }

        Context ctx = context;
        
        // Without a network the call returns silently, and no dialog or test is opened.
        if (!AppUtils.isNetworkAvailable(ctx)) {
            return;
        }

        showProgressDialog();
        
        // The paper is looked up only for attempted titles, because of the short-circuit. An
        // attempted, completed paper gives mode 3, an attempted but unfinished one gives 2, and a
        // title never attempted gives 1.
        if (isTestAttempted(titleModel) && getTestPaper(titleModel).isCompleted()) {
            setTestMode(3);
        } else {
            setTestMode(isTestAttempted(titleModel) ? 2 : 1);
        }

        dismissProgressDialog();
        openTest(titleModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The progress dialog is dismissed here, in onStop and in onDestroy, so it never outlives
        // the visible fragment.
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen starts with no applied discount.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onTestTitlesLoaded(@NonNull List<? extends TestTitleModel> testTitleModel,
                               @NonNull List<? extends TestPdfModel> testPdfModelList,
                               @NonNull List<TestSubjectiveModel> testSubjectiveModelList) {
        // Both null and empty count as no data and show the error view.
        boolean isEmpty = AppUtils.isNullOrEmpty(testSubjectiveModelList);
        
        if (!isEmpty) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
            
            // The copy keeps later changes to the view model's list out of recyclerList.
            List<TestSubjectiveModel> copied = copyToArrayList(testSubjectiveModelList);
            recyclerList = copied;
            recyclerAdapter.subjectives.clear();
            
            List<TestSubjectiveModel> list = recyclerList;
            
            // With more than 15 items only the first 15 go to the adapter; with 40 items, indices
            // 0 to 14 are shown and the rest stay only in recyclerList. subList is a view backed
            // by recyclerList.
            if (list.size() > 15) {
                List<TestSubjectiveModel> subList = recyclerList;
                recyclerAdapter.addItems(subList.subList(0, 15));
            } else {
                List<TestSubjectiveModel> fullList = recyclerList;
                // Here the adapter and recyclerList share one list object.
                recyclerAdapter.subjectives = fullList;
                recyclerAdapter.notifyDataSetChanged();
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            ((RelativeLayout) binding.errorView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed() {
        // Stops the refresh spinner and shows contentLayout in place of the list.
        binding.refreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttemptLimitReached(@NonNull TestTitleModel testTitleModel) {
        Context ctx = context;
        
        Dialog dialog = new Dialog(ctx);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the dialog layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        
        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.g());
        
        ((TextView) dialogBinding.actionButton).setOnClickListener(new ActionClickListener2(testTitleModel, this, dialog, 4));
        
        dialog.show();
    }

    @Override
    public void checkTestAttempts(@NonNull TestTitleModel testTitleModel, boolean forceRefresh) {
        TestSeriesViewModel vm = testSeriesViewModel;
        vm.getTestAttemptsCount(this, testTitleModel, forceRefresh);
    }

    @Override
    public void setTestMode(int mode) {
        TestSeriesViewModel vm = testSeriesViewModel;
        vm.setTestMode(mode);
    }

    @Override
    public void openTest(@NonNull TestTitleModel testTitleModel) {
        TestSeriesViewModel vm = testSeriesViewModel;
        // The chosen title is stored on the view model before any screen starts, because the
        // launched activities get it from there and not from extras.
        vm.setSelectedTestTitle(testTitleModel);
        
        dismissProgressDialog();
        
        final Intent intent;
        // Any uiType other than "DEFAULT", null included, opens the web view.
        if (!Intrinsics.areEqual("DEFAULT", testTitleModel.getUiType())) {
            intent = new Intent((Context) context, WebViewActivity.class);
            
            StringBuilder url = new StringBuilder("https://exams.example/test-attempt?testSeriesId=");
            TestSeriesModel model = testSeriesModel;
            // Needs testSeriesModel already stored by onTestSeriesLoaded.
            url.append(model.getId());
            url.append("&testId=");
            url.append(testTitleModel.getId());
            url.append("&uiType=");
            url.append(testTitleModel.getUiType());
            url.append("&userId=");
            url.append(LoginManager.getInstance().getUserId());
            url.append("&token=");
            url.append(LoginManager.getInstance().getToken());
            url.append("&baseUrl=https://backend.example/");
            
            String finalUrl = url.toString();
            
            intent.putExtra("url", finalUrl);
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
            
        } else {
            // The section chooser is used only for a fresh attempt, mode 1. With
            // showSectionSelector "1" and mode 2, the TestActivity path below is taken.
            if (Intrinsics.areEqual("1", testTitleModel.getShowSectionSelector())) {
                TestSeriesViewModel viewModel = testSeriesViewModel;
                
                if (viewModel.getTestMode() == 1) {
                    intent = new Intent((Context) context, TestSectionActivity.class);
                    ((Context) context).startActivity(intent);
                    return;
                }
            }
            
            intent = new Intent((Context) context, TestActivity.class);
            FragmentActivity activity = requireActivity();
            SharedPreferences prefs = activity.getSharedPreferences("IS_DEEP_LINK", 0);
            // The flag is read from the "IS_DEEP_LINK" preferences; only the exact string "true"
            // adds the extra, and the default is "false".
            String isDeepLink = prefs.getString("isdeeplink", "false");
            
            if (Intrinsics.areEqual(isDeepLink, "true")) {
                intent.putExtra("isdeeplink", true);
            }
        }
        
        ((Context) context).startActivity(intent);
    }

    @Override
    public void openSubjectiveTest(@NonNull TestSubjectiveModel subjectiveModel) {
        TestSeriesViewModel vm = testSeriesViewModel;
        // TestSubjectiveActivity gets no extras; it relies on this selection being set first.
        vm.setSelectedTestSubjective(subjectiveModel);
        
        FragmentActivity activity = getActivity();
        Intent intent = new Intent(activity, TestSubjectiveActivity.class);
        startActivity(intent);
    }

    public void onRetryClicked() {
        showProgressDialog();
    }

    @Override
    public void onQuizDataLoaded(@Nullable QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Empty implementation
    }

    @Override
    public void onCouponApplied(@Nullable DiscountModel discountModel) {
        dismissProgressDialog();
        
        // The payments binding is never initialized here, so both paths fail
        if (discountModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // true shows the progress dialog and false dismisses it.
        if (isLoading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    public void onDialogDismissed() {
        dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        if (scrollListener != null) {
            // The view has left the window by now: the listener sits in the window's observer.
            requireActivity().getWindow().getDecorView().getViewTreeObserver()
                    .removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
        super.onDestroyView();
        // Runs after super.onDestroyView, so attemptCache is emptied once the view is torn down.
        attemptCache.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

    @Override
    public TestPaperModel getTestPaper(@NonNull TestTitleModel testTitle) {
        TestSeriesViewModel vm = testSeriesViewModel;
        
        TestPaperModel paper = vm.getTestAttemptPresent(testTitle);
        // Throws if the view model has no paper for this title. onAttemptCountOk calls this only
        // after isTestAttempted returns true.
        Intrinsics.checkNotNullExpressionValue(paper, "testSeriesViewModel.getT\u2026ptPresent(testTitleModel)");
        return paper;
    }

    @Override
    public boolean isTestAttempted(@NonNull TestTitleModel testTitleModel) {
        TestSeriesViewModel vm = testSeriesViewModel;
        return vm.isTestAttemptPresent(testTitleModel);
    }

    @NonNull
    public final List<TestSubjectiveModel> copyToArrayList(@NonNull List<TestSubjectiveModel> source) {
        // A shallow copy: order is kept and the items are the same objects, but the list itself is
        // new.
        ArrayList<TestSubjectiveModel> result = new ArrayList<>();
        for (TestSubjectiveModel item : source) {
            result.add(item);
        }
        return result;
    }
}
