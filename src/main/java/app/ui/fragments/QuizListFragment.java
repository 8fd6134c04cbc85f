/*
 * Shows a paged list of quiz titles for one exam name, with the name "latest" using a separate
 * view model call. The first page loads from offset 0 in onViewCreated; each later page loads when
 * the list is scrolled to the bottom, behind a null placeholder row and the isLoadingMore flag
 * that blocks duplicate requests. The view model answers through setQuizTitles or setLatestQuiz,
 * which remove the placeholder, append the rows and decide whether the empty state shows. Tapping
 * a quiz opens QuizFragment in the given container, or a default one.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;
import app.ui.binding.EmptyStateBinding;
import app.navigation.FragmentNavigator;
import app.adapter.QuizAdapter;

import java.util.List;
import com.google.gson.Gson;

public class QuizListFragment extends BaseFragment implements callbacks.QuizTitlesCallbacks, QuizAdapter.QuizActionListener {
    public app.ui.binding.CourseTabsBinding binding;
    public FragmentActivity activity;
    public QuizMainViewModel viewModel;
    public QuizAdapter quizAdapter;
    /**
     * -1 means no container was supplied; openQuiz then uses R.id.dq_fragment_container.
     */
    public int containerId = -1;
    /**
     * A null name disables both the first load and paging, since onViewCreated and the scroll
     * listener each check it.
     */
    public String examName;

    public boolean isLoadingMore = false;

    public QuizListFragment fragment;

    public QuizListFragment() {
        // Required empty public constructor
    }

    /**
     * Always loads the "current affairs" exam, shown in the container whose id is passed in.
     */
    public QuizListFragment(int containerId) {
        examName = "current affairs";
        this.containerId = containerId;
    }

    /**
     * The exam is stored both in the arguments and directly in examName; onViewCreated reads only
     * the field.
     */
    public static QuizListFragment newInstance(String exam) {
        QuizListFragment quizFragment = new QuizListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("serialize", null);
        bundle.putString("exam", exam);
        quizFragment.setArguments(bundle);
        quizFragment.examName = exam;
        return quizFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only two children are required here; the missing-id message works as in the other
        // fragments.
        View view = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.no_data_layout;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                return (binding = new app.ui.binding.CourseTabsBinding((LinearLayout) view, emptyStateBinding, recyclerView, 5)).getRoot();
            }
            // Reached only when the recycler lookup failed, so the message names
            // quiz_list_recycler; if no_data_layout was missing, the original id is kept.
            missingId = R.id.quiz_list_recycler;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        fragment = this;
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        quizAdapter = new QuizAdapter(fragment, this);
        ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.recycler).setAdapter(quizAdapter);

        // "latest" is matched case-insensitively and uses a different view model call than named
        // exams.
        if (examName != null) {
            if (examName.equalsIgnoreCase("latest")) {
                viewModel.getLatestQuiz(0, this);
            } else {
                viewModel.getQuizTitles(0, examName, this);
            }
        }

        ((RecyclerView) binding.recycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads at most one page at a time: isLoadingMore stays true until a result
                // callback clears it.
                if (examName != null && AppUtils.isAtBottom((RecyclerView) binding.recycler) && !isLoadingMore) {
                    // a null item shows the loading row while the next page loads
                    quizAdapter.items.add(null);
                    quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);
                    isLoadingMore = true;
                    if (examName.equalsIgnoreCase("Latest")) {
                        // The offset is the item count minus the placeholder just added; for
                        // example, 20 loaded rows plus the null row give a count of 21 and an
                        // offset of 20.
                        viewModel.getLatestQuiz(quizAdapter.getItemCount() - 1, fragment);
                    } else {
                        viewModel.getQuizTitles(quizAdapter.getItemCount() - 1, examName, fragment);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public void openQuiz(QuizTitleModel quizModel) {
        int cId = containerId;

        if (containerId == -1) {
            cId = R.id.dq_fragment_container;
        }
        FragmentNavigator.showFragment(activity, cId, new QuizFragment(quizModel,cId,false), "QuizFragment");
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel quizTitleModel) {
        // Stores the chosen quiz as JSON under CURRENT_QUIZ_MODEL in the inherited preferences.
        preferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    @Override
    public void onQuizAttempted(QuizTitleModel quizTitleModel) {
        // The quiz id must be a numeric string; anything else makes parseInt throw
        // NumberFormatException.
        insertLead("Attempted", 5, Integer.parseInt(quizTitleModel.getId()));
    }

    @Override
    public void setQuizExams(List<QuizExam> list) {

    }

    @Override
    public void setQuizTitles(List<QuizTitleModel> list) {
        showEmptyState(AppUtils.isNullOrEmpty(list) && quizAdapter.getItemCount() == 0);
        // The placeholder is removed before new rows are appended, so it never sits between pages.
        if (isLoadingMore) {
            quizAdapter.removeLoadingItem();
            isLoadingMore = false;
        }
        quizAdapter.addItems((List) list);
    }

    @Override
    public void setLatestQuiz(List<QuizTitleModel> list) {
        showEmptyState(AppUtils.isNullOrEmpty(list) && quizAdapter.getItemCount() == 0);
        if (isLoadingMore) {
            quizAdapter.removeLoadingItem();
            isLoadingMore = false;
        }
        // A null response appends nothing, though the placeholder has already been removed above.
        if (list != null) {
            quizAdapter.addItems((List) list);
        }
    }

    /**
     * Switches between the list and the empty layout, and sets the "no quiz available" text every
     * time.
     */
    public final void showEmptyState(boolean show) {
        ((RecyclerView) binding.recycler).setVisibility(show ? View.GONE : View.VISIBLE);
        ((EmptyStateBinding) binding.emptyState).getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        ((TextView) ((EmptyStateBinding) binding.emptyState).messageText).setText(AppUtils.getString(R.string.no_quiz_available));
    }
}
