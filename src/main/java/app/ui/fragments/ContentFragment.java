package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.mahesh_guruji.R;

import app.callbacks.UiEventDispatcher;

/**
 * Screen with pull-to-refresh. A pull runs UiEventDispatcher kind 4, which calls refreshContent().
 */
public class ContentFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;

    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(new UiEventDispatcher(this, 4));
    }

    /**
     * Stops the spinner and builds the view again, so its content is drawn afresh.
     */
    public void refreshContent() {
        refreshLayout.setRefreshing(false);
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
