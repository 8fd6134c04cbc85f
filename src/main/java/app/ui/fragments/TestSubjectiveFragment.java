/*
 * Shows the selected subjective test's title and time, read from TestSubjectiveViewModel once the
 * view exists, and binds the paper button to ActionClickListener5 with that test. On each resume
 * it asks the host, when one was given, to select tab 0 so that the tab bar matches this page.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ActionClickListener5;
import callbacks.SubjectivePresenter;

/**
 * The first tab of a subjective test: shows the selected test and opens its question paper.
 */
public class TestSubjectiveFragment extends BaseFragment {
    public static final int classMarker = 0;

    public SubjectivePresenter host;
    public FragmentActivity activity;
    public TestSubjectiveViewModel viewModel;

    public TestSubjectiveFragment() {
    }

    /**
     * The no-argument constructor leaves host null, and onResume then skips the tab selection.
     */
    public TestSubjectiveFragment(SubjectivePresenter host) {
        this.host = host;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null)
            host.selectTab(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_subjective, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // The view model is scoped to this fragment, so the selected test is whatever that
        // instance holds.
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        TestSubjectiveModel model = viewModel.getSelectedTestSubjective();
        // With no test selected, the views stay empty.
        if (model == null) return;
        ((TextView) view.findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.minutes)).setText(model.getTime() + " " + getString(R.string.minutes));
        // Kind 19 picks the paper action in ActionClickListener5, and the test model is handed
        // over with it.
        view.findViewById(R.id.view_paper).setOnClickListener(new ActionClickListener5(this, model, 19));
    }
}
