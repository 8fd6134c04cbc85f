/*
 * Shows the Telegram and WhatsApp links for the selected test series. Once the view exists,
 * TestSeriesViewModel reports the selected series to onTestSeriesLoaded. That method asks
 * TelegramViewModel to fetch the links for the series id. The result arrives in onTelegramLoaded
 * or onNoData, which switch between the list and the no-data layout. The layout is bound by hand
 * into a ThemeSixBinding, which these later callbacks read, so onCreateView must succeed before
 * any of them run. A link is opened in openTelegramLink, either in an installed WhatsApp app or
 * through AppUtils.openUrl.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TelegramAdapter;
import app.ui.binding.ThemeSixBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.NotImplementedError;

public final class TelegramFragment3 extends BaseFragment implements listeners.TelegramLinksListener, TelegramAdapter.Listener, listeners.TestSeriesListener2 {
    /**
     * Created empty in the constructor and emptied again in onDestroyView.
     */
    public LinkedHashMap cache;
    public app.ui.binding.ThemeSixBinding binding;
    public com.tornevo.core.viewmodel.TelegramViewModel telegramViewModel;
    public TelegramAdapter telegramAdapter;
    public TelegramFragment3() {
        super();
        cache = new LinkedHashMap<Object, Object>();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // Tracks which child is being looked up, so that on failure the exception below names the
        // first missing one.
        int id = R.id.no_data_image;
        // The four required children are checked in order: image, no-data layout, text, recycler.
        // A null at any step skips the rest and reaches the throw.
        ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        // The layout's root must be a RelativeLayout; this cast assumes it.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new ThemeSixBinding(root, noDataImage, noDataLayout, noDataText, recycler);
                        return root;
                    }
                }
            }
        }
        // For example, if no_data_text is missing, id still holds R.id.no_data_text and the
        // message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // live as long as the fragment, not the activity.
        telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // This fragment is passed as the TestSeriesListener2 callback; the selected series comes
        // back through onTestSeriesLoaded.
        testSeriesViewModel.getSelectedTestSeries(this);
    }

    @java.lang.Override()
    public void onTestSeriesLoaded(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestSeriesModel testSeriesModel) {
        // This fragment is passed as the TelegramLinksListener, along with the series id and the
        // string "3". The result comes back through onTelegramLoaded or onNoData.
        telegramViewModel.fetch(this, testSeriesModel.getId(), "3");
    }

    @java.lang.Override()
    public void onTelegramLoaded(@org.jetbrains.annotations.NotNull()
    java.util.List<com.tornevo.core.model.TelegramModel> telegramModelList) {
        ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        // Each load builds a new adapter and layout manager, replacing any previous ones on the
        // RecyclerView.
        Context context = getContext();
        // The adapter receives this fragment as its TelegramAdapter.Listener.
        TelegramAdapter.Listener itemCallback = this;
        telegramAdapter = new TelegramAdapter(context, (List) telegramModelList, itemCallback);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(telegramAdapter);
    }

    @java.lang.Override()
    public void onNoData() {
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
    }

    @java.lang.Override()
    public void openTelegramLink(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TelegramModel model) {
        // WhatsApp links open in an installed WhatsApp app, other links go through the in-app handler
        if (model.getLink().contains("wa.me") || model.getLink().contains("whatsapp.com")) {
            // Either the standard or the business WhatsApp package is enough. A toast appears only
            // when both are missing, and then nothing is opened.
            if (!AppUtils.isPackageInstalled(AppUtils.getString(R.string.whatsapp_package), Appx.appInstance.getPackageManager())
                    && !AppUtils.isPackageInstalled(AppUtils.getString(R.string.whatsapp_business_package),
                    Appx.appInstance.getPackageManager())) {
                Toast.makeText(getContext(), getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
            } else {
                // ACTION_VIEW leaves it to the system to pick the app that handles the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
            }
        } else {
            // Any link that contains neither "wa.me" nor "whatsapp.com" is handed to
            // AppUtils.openUrl together with the host activity.
            AppUtils.openUrl(model.getLink(), baseActivity);
        }
    }

    @java.lang.Override()
    public void onTestTitlesLoaded(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.tornevo.core.model.TestTitleModel> testTitles, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.tornevo.core.model.TestPdfModel> testPdfs, @org.jetbrains.annotations.NotNull()
    java.util.List<com.tornevo.core.model.TestSubjectiveModel> testSubjectives) {
    }

    @java.lang.Override()
    public void onQuizDataLoaded(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.QuizTestSeriesDataModel model) {
    }

    @java.lang.Override()
    public void onAttemptCountOk(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestTitleModel model, boolean isSelected) {
    }

    @java.lang.Override()
    public void checkTestAttempts(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestTitleModel model, boolean isChecked) {
    }

    @java.lang.Override()
    public void openSubjectiveTest(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestSubjectiveModel model) {
    }

    @java.lang.Override()
    public void setTestMode(int position) {
    }

    @java.lang.Override()
    public void onFailed() {
    }

    @java.lang.Override()
    public boolean isTestAttempted(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestTitleModel model) {
        return false;
    }

    @java.lang.Override()
    public void openTest(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestTitleModel model) {
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the cache is emptied whenever the view is
        // destroyed.
        cache.clear();
    }

    @java.lang.Override()
    public void setLoading(boolean isLoading) {
    }

    @java.lang.Override()
    public void onAttemptLimitReached(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestTitleModel model) {
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.tornevo.core.model.TestPaperModel getTestPaper(@org.jetbrains.annotations.NotNull()
    com.tornevo.core.model.TestTitleModel model) {
        throw new NotImplementedError();
    }
    public static final int DEFAULT_POSITION = 0;
}
