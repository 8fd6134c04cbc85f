/*
 * Shows a paged list of PDF notes for one list id, with pull-to-refresh, a progress bar, and a "no
 * data" layout. onCreateView builds the view binding by hand, then wires the adapter and scroll
 * listener and requests the first page through
 * PDFNotesDynamicViewModel.getPDFNotesDynamicList(this, listId, offset). Pages come back through
 * showPdfNotes, which appends them to the adapter. setLoading keeps the loading flag and the
 * progress bar in step, and the scroll listener checks that flag before asking for the next page.
 * The list id is kept in the fragment arguments so a recreated fragment can restore it.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import utils.AppUtils;
import app.callbacks.CallbackDispatcher2;
import app.adapter.PdfNotesAdapter;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;
import java.util.Objects;

import app.ui.binding.FragmentPdfNotesBinding;
public class PdfNotesFragment extends BaseFragment implements app.views.PdfNotesView {
    public PDFNotesDynamicViewModel viewModel;
    public PdfNotesAdapter adapter;
    
    /**
     * The no-argument constructor leaves this at its initial value; a fragment that Android
     * recreates through it reads the list id back from its arguments in onCreateView.
     */
    public String listId = "";
    
    /**
     * Created in onCreateView; every method that touches the views relies on it having been set.
     */
    public FragmentPdfNotesBinding binding;

    /** Whether a page request is pending, so scrolling at the end asks for the next page once. */
    public boolean loading;
    
    /**
     * Stops any refresh, then picks one of three cases. A non-empty page is appended. An empty
     * page while rows are already shown changes nothing, e.g. 10 rows plus an empty page leaves
     * the 10. An empty page with no rows shows the "no data" layout.
     */
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNoteList) {
        if (((SwipeRefreshLayout) binding.swipeRefresh).isRefreshing()) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        }
        if (adapter.getItemCount() != 0 || !AppUtils.isNullOrEmpty(pdfNoteList)) {
            if (!AppUtils.isNullOrEmpty(pdfNoteList)) {
                ((RelativeLayout) binding.noDataLayout).setVisibility(View.GONE);
                ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
                adapter.appendItems(pdfNoteList);
                return;
            }
            return;
        }
        // onStatusUpdate only switches which layout is visible; it does not display the message
        // string.
        onStatusUpdate(getString(R.string.no_data_available));
    }
    
    public void setLoading(boolean loading) {
        this.loading = loading;
        ((ProgressBar) binding.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Hides the list and shows the "no data" layout.
     */
    @Override
    public void onStatusUpdate(String message) {
        ((RelativeLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }
    
    public void showStudyList(List<StudyModel> studyList) {
        if (((SwipeRefreshLayout) binding.swipeRefresh).isRefreshing()) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        }
        throw null;
    }
    
    public PdfNotesFragment(String listId) {
        this.listId = listId;
        Bundle args = new Bundle();
        args.putString("listId", listId);
        setArguments(args);
    }
    
    public PdfNotesFragment() { }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A list id set by the constructor wins; the arguments are read only when it is missing,
        // as after recreation.
        if (AppUtils.isNullOrEmpty(listId) && getArguments() != null) listId = getArguments().getString("listId");
        View view = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, container, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that was not found.
        int i = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            i = R.id.no_live_course_image;
            ImageView noLiveCourseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noLiveCourseImage != null) {
                i = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        i = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            // The binding is built only when all five views were found.
                            binding = new FragmentPdfNotesBinding((FrameLayout) view, noDataLayout, noLiveCourseImage,
                                    progressBar, recyclerView, swipeRefresh);
                            viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                            
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                            // The adapter starts empty; rows reach it only through appendItems in
                            // showPdfNotes.
                            adapter = new PdfNotesAdapter(getActivity());
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                            
                            // The first page is requested at offset 0.
                            viewModel.getPDFNotesDynamicList(this, listId, 0);
                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new CallbackDispatcher2(this, 6));
                            ((RecyclerView) binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                }
                                
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    // Load the next page once the last item is reached
                                    boolean isEndOfList;
                                    if (recyclerView.getAdapter().getItemCount() != 0) {
                                        Objects.requireNonNull(recyclerView.getLayoutManager());
                                        int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                                        // The end is reached only when the very last row is fully
                                        // visible; with 12 rows that is position 11.
                                        isEndOfList = lastItemPosition != -1 && lastItemPosition == recyclerView.getAdapter().getItemCount() - 1;
                                    } else {
                                        isEndOfList = false;
                                    }
                                    // The loading flag is changed only through setLoading; this
                                    // listener never sets it itself.
                                    if(isEndOfList && !loading){
                                        PdfNotesFragment fragment = PdfNotesFragment.this;
                                        // Each time the condition holds while no page is pending, a
                                        // request is sent with adapter.h() as its last argument.
                                        fragment.viewModel.getPDFNotesDynamicList(fragment, listId, fragment.adapter.getItemCount());
                                    }
                                }
                            });
                            // Returns the inflated FrameLayout held by the binding.
                            return binding.rootView;
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the id in i into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
