/*
 * Shows free exam courses grouped by category in a sectioned list, with an empty-state layout as
 * fallback. onViewCreated sets up the list, then either renders the view model's cached courses or
 * requests them with this fragment as the listener. onResume requests them again each time the
 * screen returns. setFreeCourses and noData update the views, so both need the binding built in
 * onCreateView.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.adapter.SectionAdapter;
import app.interfaces.FreeClassesListener;
import app.ui.binding.FragmentSubscriptionCoursesBinding;
import utils.AppUtils;
import timber.log.Timber;

public class FreeCoursesFragment extends BasePaymentFragment implements FreeClassesListener {

    public FreeCoursesViewModel freeCoursesViewModel;
    public FragmentSubscriptionCoursesBinding binding;
    /**
     * Shown above the list; a blank or null value shows "Select Exam". A fragment recreated by the
     * system goes through the no-argument constructor, so this is null in that case.
     */
    public String examTitle;

    public FreeCoursesFragment() {}

    public FreeCoursesFragment(String examTitle) {
        this.examTitle = examTitle;
    }

    /**
     * This screen ignores free class and study lists.
     */
    @Override
    public final void setFreeClasses(List<FreeClassModel> freeClassModels) {
    }

    @Override
    public final void setYoutubeClassStudy(List<YoutubeClassStudyModel> studyClassModels) {
    }

    @Override
    public final void setFreeCourses(List<YoutubeClassExamListModel> examListModels) {
        // Exams whose totalvideos is "0" are skipped. The rest are grouped by category in
        // first-seen order, since LinkedHashMap keeps insertion order. Example: A in X, B in Y, C
        // in X gives section X with A and C, then section Y with B.
        if (!AppUtils.isNullOrEmpty(examListModels)) {
            Map<String, ArrayList<YoutubeClassExamListModel>> examsByCategory = new LinkedHashMap<>();
            final ArrayList<SectionModel> sectionModels = new ArrayList<>();
            SectionAdapter sectionAdapter;
            final ArrayList<String> examTitles = new ArrayList<>();
            for (int i = 0; i < examListModels.size(); i++) {
                // getTotalvideos must not be null, or equalsIgnoreCase throws.
                final String examTotalVideos = examListModels.get(i).getTotalvideos();
                if (!examTotalVideos.equalsIgnoreCase("0")) {
                    if (!examsByCategory.containsKey(examListModels.get(i).getExam_category())) {
                        examsByCategory.put(examListModels.get(i).getExam_category(), new ArrayList<>());
                    }
                    Objects.requireNonNull(examsByCategory.get(examListModels.get(i)
                            .getExam_category())).add(examListModels.get(i));
                }

                // examTitles collects distinct exam names, and here it only decides between
                // showing the list and showing the empty state.
                if (!examTotalVideos.equalsIgnoreCase("0"))
                    if (!examTitles.contains(examListModels.get(i)
                            .getExam_name()))
                        examTitles.add(examListModels.get(i)
                                .getExam_name());
            }
            Timber.d("Exam Title Size : %s", examTitles.size());

            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : examsByCategory.entrySet()) {
                sectionModels.add(new SectionModel(entry.getKey(), entry.getValue()));
            }

            // The adapter is set even when every exam was filtered out; in that case noData then
            // hides the list.
            sectionAdapter = new SectionAdapter(context, sectionModels);
            ((RecyclerView) binding.recyclerView).setAdapter(sectionAdapter);

            // No categories available
            if (examTitles.isEmpty()) {
                noData();
            } else {
                ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
                ((TextView) binding.title).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.noItemsLayout).setVisibility(View.GONE);
            }
        } else
            noData();
    }

    @Override
    public final void noData() {
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((TextView) binding.title).setVisibility(View.GONE);
        ((LinearLayout) binding.noItemsLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the binding by hand. id tracks which child lookup is in progress, so a missing
        // list, empty-state layout or title is named in the NullPointerException message.
        View view = inflater.inflate(R.layout.fragment_free_course_bottom, container, false);
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            id = R.id.no_items_layout;
            LinearLayout noItemsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    R.id.no_items_layout);
            if (noItemsLayout != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    return (NestedScrollView) (binding = new FragmentSubscriptionCoursesBinding((NestedScrollView) view,
                            recyclerView, noItemsLayout, title)).root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests the list on every resume, including the first. When the cache is empty, both
        // onViewCreated and this method request it.
        freeCoursesViewModel.getFreeCourses(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.title).setText(AppUtils.isBlank(examTitle) ?
                "Select Exam" : examTitle);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        // Created here, before onResume reads it, because onViewCreated runs before onResume.
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(mLayoutManager);

        // Cached courses are rendered at once, without a new request.
        if (AppUtils.isNullOrEmpty(freeCoursesViewModel.getCachedFreeCourses()))
            freeCoursesViewModel.getFreeCourses(this);
        else
            setFreeCourses(freeCoursesViewModel.getCachedFreeCourses());
    }
}
