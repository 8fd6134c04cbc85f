/*
 * Shows notes for an optional filter string. onCreateView inflates the layout, finds the list,
 * gets a NoteViewModel scoped to this fragment and asks it for notes with the filter, passing this
 * fragment as the NoteListener.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StudyMaterialAdapter;
import app.interfaces.NoteListener;
import com.tornevo.core.viewmodel.NoteViewModel;
import com.tornevo.mahesh_guruji.R;

public class NoteFragment extends BaseFragment implements NoteListener {

    public NoteViewModel viewModel;
    public RecyclerView recyclerView;
    public StudyMaterialAdapter adapter;
    public NoteFragment fragment;
    public String filter;

    /**
     * The no-argument form, which Android uses when it recreates a fragment, sets the filter to an
     * empty string.
     */
    public NoteFragment() {
        filter = "";
    }

    /**
     * A filter given here is held only in the field and is not saved to the fragment arguments.
     */
    public NoteFragment(String filter) {
        this.filter = filter;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        fragment = this;
        viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        recyclerView = view.findViewById(R.id.list);

        viewModel.getNotes(fragment, filter);
        return view;
    }

}
