/*
 * Fetches a list of link items through TelegramViewModel and shows them in a list, or shows a
 * no-data layout instead. onCreateView builds the CachedFileHolder binding from four required
 * children, and onViewCreated starts the fetch with this fragment as its listener.
 * onTelegramLoaded and onNoData each switch which of the two layouts is visible, and a tapped
 * item's link is opened by openTelegramLink.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CachedFileHolder;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.mahesh_guruji.R;
import listeners.TelegramLinksListener;
import utils.AppUtils;
import app.listeners.CallbackDispatcher2;
import app.adapter.TelegramAdapter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Serves as both the fetch listener and the adapter listener.
 */
public final class TelegramFragment2 extends BaseFragment implements TelegramLinksListener, TelegramAdapter.Listener {
    public static final int DEFAULT_INDEX = 0;

    public LinkedHashMap cachedItems = new LinkedHashMap();

    public CachedFileHolder binding;

    public TelegramAdapter telegramAdapter;

    public TelegramFragment2() {
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.cachedItems.clear();
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, so each result replaces
     * the whole list.
     */
    public void onTelegramLoaded(List<TelegramModel> telegramModelList) {
        ((LinearLayout) this.binding.layout).setVisibility(View.GONE);
        ((RecyclerView) this.binding.cachedBytes).setVisibility(View.VISIBLE);
        Context context = this.getContext();
        CallbackDispatcher2 clickDispatcher = new CallbackDispatcher2(this, 10);
        // Item taps are routed through CallbackDispatcher2 with this fragment and the code 10.
        this.telegramAdapter = new TelegramAdapter(context, (List) telegramModelList, clickDispatcher);
        // Orientation 1 is LinearLayoutManager.VERTICAL, with normal (not reversed) order.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this.getContext(), 1, false);
        ((RecyclerView) this.binding.cachedBytes).setLayoutManager(verticalLayoutManager);
        RecyclerView recycler = (RecyclerView) this.binding.cachedBytes;
        recycler.setAdapter(this.telegramAdapter);
    }

    /**
     * The reverse of onTelegramLoaded: the list is hidden and the no-data layout is shown.
     */
    public void onNoData() {
        ((RecyclerView) this.binding.cachedBytes).setVisibility(View.GONE);
        ((LinearLayout) this.binding.layout).setVisibility(View.VISIBLE);
    }

    /**
     * Looks up four required children in order; the first one missing aborts with a
     * NullPointerException naming it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.no_data_image;
        ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            missingId = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                missingId = R.id.no_data_text;
                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    // The root is cast to RelativeLayout only after every lookup has succeeded.
                    missingId = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new CachedFileHolder(root, noDataImage, noDataLayout, noDataText, recycler);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so it lasts only as long as the fragment
        // does.
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // Passes this fragment as the listener, along with the fixed arguments "-1" and "3".
        telegramViewModel.fetch(this, "-1", "3");
    }

    public void openTelegramLink(TelegramModel model) {
        // Opens the item's link with the inherited context field.
        AppUtils.openUrl(model.getLink(), this.context);
    }
}
