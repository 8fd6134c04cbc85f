/*
 * Shows one instructor's courses with a search box limited to that instructor. onCreateView
 * inflates the layout and checks every required child view, building the ItemViews binding or
 * failing fast. onViewCreated reads the instructor id from the arguments and wires the binding's
 * views for search, IME action and reset. Course lists arrive through setCourses; search results
 * come through showSearchResults or showNoResult. Those two hide the search trigger and show the
 * reset control, and the reset reloads the instructor's courses. onResume reloads the courses and
 * the selected instructor every time the fragment resumes. Most of the other interface callbacks
 * are empty.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter3;
import listeners.CartResultListener;
import callbacks.CourseListener;
import listeners.CourseView;
import callbacks.SearchListener;
import app.interfaces.SearchView;
import logging.Logger;
import app.ui.binding.ItemViews;
import utils.AppUtils;

import utils.EditTextUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InstructorCoursesFragment extends BasePaymentFragment
        implements CourseView, CartResultListener, CourseListener, SearchView, SearchListener {
    public String teacherId;
    public FragmentActivity activity;
    public CircleImageView instructorImage;
    public TextView nameText;
    public TextView headlineText,descriptionText;
    public LinearLayout detailsLayout;
    public RecyclerView courseList;
    public CourseViewModel courseViewModel;
    public CourseAdapter3 courseAdapter;
    public SearchViewModel searchViewModel;
    public ItemViews binding;
    /**
     * Passed as the index argument of every SearchRequestModel built here.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_instructor, null, false);
        // Each lookup records its id first, so a missing view can be reported by name.
        int missingId = R.id.clear;
        FrameLayout clearButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clear);
        if (clearButton != null) {
            missingId = R.id.course_recycler;
            RecyclerView courseRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    R.id.course_recycler);
            if (courseRecycler != null) {
                missingId = R.id.course_search_layout;
                LinearLayout searchLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        R.id.course_search_layout);
                if (searchLayout != null) {
                    missingId = R.id.features;
                    TextView features = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.features);
                    if (features != null) {
                        missingId = R.id.header;
                        ImageView header = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.header);
                        if (header != null) {
                            missingId = R.id.headline;
                            TextView headline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.headline);
                            if (headline != null) {
                                missingId = R.id.name;
                                TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.name);
                                if (name != null) {
                                    missingId = R.id.name_ll;
                                    LinearLayout nameLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.name_ll);
                                    if (nameLayout != null) {
                                        missingId = R.id.picture;
                                        CircleImageView picture = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.picture);
                                        if (picture != null) {
                                            missingId = R.id.plans;
                                            TextView plans = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.plans);
                                            if (plans != null) {
                                                missingId = R.id.search;
                                                FrameLayout searchButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.search);
                                                if (searchButton != null) {
                                                    missingId = R.id.search_text;
                                                    EditText searchText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.search_text);
                                                    if (searchText != null) {
                                                        // All required views were found. The layout root
                                                        // must be a ScrollView, or this cast throws
                                                        // ClassCastException.
                                                        ScrollView root = (ScrollView) view;
                                                        binding = new ItemViews(root, clearButton, courseRecycler, searchLayout,
                                                                features, header, headline, name, nameLayout, picture, plans,
                                                                searchButton, searchText);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the last id tried, and its
        // resource name goes into the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be set and carry "Teacher_ID", or a null arguments bundle throws
        // NullPointerException here. teacherId scopes both the course fetch and the search
        // request.
        teacherId = getArguments().getString("Teacher_ID");
        activity = getActivity();
        courseList = view.findViewById(R.id.course_recycler);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        nameText = view.findViewById(R.id.name);
        instructorImage = view.findViewById(R.id.picture);
        headlineText = view.findViewById(R.id.headline);
        TextView durationText = view.findViewById(R.id.duration);
        descriptionText = view.findViewById(R.id.features);
        detailsLayout = view.findViewById(R.id.name_ll);
        SharedPreferences.Editor editor = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // The binding's header view is hidden on this screen.
        binding.header.setVisibility(View.GONE);
        // Clicking binding.line runs a search using the text in binding.countText.
        binding.line.setOnClickListener(v -> performSearch());
        // The keyboard's Done action also searches and consumes the event. Other actions return
        // false so the default handling still runs.
        binding.countText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSearch();
                return true;
            }
            return false;
        });
        // Resets the search UI and shows the list again. The instructor's courses are requested
        // again so the list no longer shows search results.
        binding.divider.setOnClickListener(v -> {
            binding.countText.setText("");
            courseViewModel.getInstructorCourses(this, teacherId);
            binding.line.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            courseList.setVisibility(View.VISIBLE);
        });
    }

    public void performSearch() {
        // A blank query shows a toast and sends no request.
        if (EditTextUtils.isBlank((EditText) binding.countText)) {
            Toast.makeText(activity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
            return;
        }

        String query = binding.countText.getText().toString();

        // The query is sent with source "Dashboard", three empty strings, index 0 and the
        // instructor id. With query "math" and id "7", the request carries "math", "Dashboard",
        // "", "", "", 0, "7".
        SearchRequestModel request = new SearchRequestModel(query,
                "Dashboard",
                "",
                "",
                "",
                DEFAULT_INDEX,
                teacherId);
        Logger.debug(request.toString());

        // This fragment is passed as the receiver of the search result.
        searchViewModel.search(this, request, true);
    }


    @Override
    public void showNetworkError() {
        // Only the list is hidden here; the search controls keep their state.
        courseList.setVisibility(View.GONE);
    }

    public void showDiscountApply(CourseModel courseModel) {
    }

    public void showSuccess() {
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // The recycler is reconfigured and given a new adapter on every call. Nested scrolling is
        // off because the layout root is a ScrollView that does the scrolling. Up to 20 off-screen
        // item views are cached.
        courseList.setLayoutManager(new LinearLayoutManager(getContext()));
        courseList.setHasFixedSize(true);
        courseList.setNestedScrollingEnabled(false);
        courseList.setItemViewCacheSize(20);

        courseAdapter = new CourseAdapter3(getActivity(),this, courses,false);
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoResult(String s) {
        // Hides the search trigger and shows the reset control, which the divider click handler
        // reverses.
        binding.line.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        courseList.setVisibility(View.GONE);
    }

    public void showSearchResults(List<CourseModel> courseModels) {
        binding.line.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        // A null or empty result list is handled like no result: a toast is shown and the list is
        // hidden.
        if (AppUtils.isNullOrEmpty(courseModels)) {
            Toast.makeText(activity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseList.setVisibility(View.GONE);
        } else {
            // A non-empty result replaces the adapter, so the list shows only the search results
            // until reset.
            courseList.setVisibility(View.VISIBLE);
            courseList.setLayoutManager(new LinearLayoutManager(getContext()));
            courseList.setHasFixedSize(true);
            courseList.setNestedScrollingEnabled(false);
            courseList.setItemViewCacheSize(20);
            courseAdapter = new CourseAdapter3(getActivity(), this, courseModels, false);
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onCourseSelected(CourseModel txt) {
        // Stores the tapped course on the course view model.
        courseViewModel.setSelectedCourse(txt);
    }

    @Override
    public void onDestroyView() {
        // Clears the saved "CURRENT_INSTRUCTOR" value before the view is torn down.
        AppUtils.getSharedPreferences(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the instructor's courses and
        // drops any search result on screen.
        courseViewModel.getInstructorCourses(this, teacherId);
        courseViewModel.getSelectedInstructor(this);
    }

    /**
     * From here on, the interface callbacks are empty and the lifecycle overrides only call super.
     */
    @Override
    public void onSubscriptionCourses(List<CourseModel> list) {
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> list) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
    }

    @Override
    public void setCoursesWithFolder(List<CourseModel> list) {
    }

    @Override
    public void setQuizSeries(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public void setPaidRecords(List<AllRecordModel> list) {
    }

    @Override
    public void setPaidFilter(boolean loading) {
    }

    public void showEmptyState() {
    }

    @Override
    public void setFreeNotes(List<StudyModel> list) {
    }

    @Override
    public void onNoMoreResults() {
    }

    public void onCancelled() {
    }

    @Override
    public void onTestSelected(TestSeriesModel model) {
    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onQuizSelected(QuizTestSeriesDataModel model) {
    }

    @Override
    public void refreshResults() {
    }

    @Override
    public void setFreeRecords(List<AllRecordYoutubeClassModel> list) {
    }

    public void onCleared() {
    }

    @Override
    public void setPaidNotes(List<PDFNotesDynamicListDataModel> list) {
    }

    @Override
    public void onSearchStarted() {
    }
}
