/*
 * Runs a text search over several kinds of content and shows each kind in its own section of one
 * screen. onCreate reads the screen name, exam id, course id and showOnlyFolder flag from the
 * launching Intent, and each search sends them with the typed text to SearchViewModel. Results
 * arrive through the set callbacks (setCourses, setTestSeries, setPaidRecords and the rest). Each
 * of these first dismisses the progress dialog opened in onSearchStarted, then fills or hides its
 * section; showNoResult hides them all. Paid and free recordings load page by page on scroll:
 * previousTotal and canLoadMore, reset by resetAndSearch, are shared by both record lists and
 * decide when searchPage asks for more. Course and video taps hand the chosen item to a view model
 * or to shared preferences, then start another activity.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseListAdapter2;
import app.adapter.CourseListAdapter4;
import adapter.GroupedCourseAdapter;
import app.adapter.MediaRecordAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.ProductAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.TestSeriesAdapter2;
import app.adapter.TestSeriesAdapter3;
import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher6;
import app.listeners.DispatchingClickListener;
import app.listeners.SearchEditorActionListener;
import app.ui.binding.ActivitySearchBinding;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import callbacks.DismissListener;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import callbacks.SearchListener;
import listener.TestSeriesListener;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.AppConfig;

import logging.Logger;


/**
 * Implements several listener interfaces at once, so the adapters and view models built here can
 * take this activity as their callback target.
 */
public class SearchActivity extends BaseActivity implements SearchListener, ProgressTracker, DismissListener, CourseListAdapter2.CourseActionListener, CourseListAdapter4.CourseClickListener, TestSeriesListener {
    public LinearLayoutManager layoutManager;
    public Dialog dialog;
    /**
     * Scroll snapshot that each onScrolled call overwrites: how many child views are on screen,
     * the adapter item count, and the first visible position.
     */
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * True while the scroll listener waits to see a larger item count. It turns false once the
     * count grows past previousTotal, and turns true again right after the next page is requested.
     */
    public boolean canLoadMore = true;
    /**
     * Page value sent by resetAndSearch for a fresh query. searchPage is instead called with
     * previousTotal, so later requests carry an item count.
     */
    public final static int initialPage = 0;
    /**
     * Item count recorded by the scroll listener the last time the count grew. A value of 0 means
     * no record batch has been scrolled since the last reset, which setPaidRecords and
     * setFreeRecords use to decide whether to build a new adapter.
     */
    public int previousTotal = 0;
    /**
     * How close to the end the next page is requested. Example: 20 items, 6 on screen, first
     * visible at 10: 20 - 6 = 14 <= 10 + 4, so a request is made.
     */
    public int visibleThreshold = 4;
    public RecordAdapter recordAdapter;
    public MediaRecordAdapter mediaRecordAdapter;
    public TestSeriesAdapter2 testSeriesAdapter;
    /**
     * Both record lists collect every batch of the current query. The record adapters are built
     * over these same lists, so appending and then notifying shows the new rows; resetAndSearch
     * clears them.
     */
    public ArrayList<AllRecordModel> paidRecords;
    public ArrayList<AllRecordYoutubeClassModel> freeRecords;
    public ActivitySearchBinding binding;
    /**
     * Read from the Intent extras. examId and courseId are sent as empty strings in every request
     * when they are null.
     */
    public String screenName, examId, courseId;
    public Bundle extras;
    public SearchActivity searchActivity;
    public ProgressDialog progressDialog12;
    public TestSeriesViewModel testSeriesViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * When true, every result section is ignored except the folder course list filled by
     * setCourses.
     */
    public boolean showOnlyFolder;
    public VimeoVideoViewModel vimeoViewModel;
    public SearchViewModel searchViewModel;
    public CourseViewModel courseViewModel;
    public GroupedCourseAdapter groupedCourseAdapter;

    @Override
    public void fetchVideoLinks(QualitySelectionListener activity, String courseId, String position, String link) {
        // Folder-course mode is read from shared preferences on each call and passed along with
        // the link details.
        videoRecordViewModel.getVideoDetailsById(activity, courseId, position, link, AppUtils.isFolderCourse(sharedPreferences));
    }

    @Override
    public void updateVideoViews(String position, int courseId) {
        videoRecordViewModel.updateVideoViews(searchActivity, position, courseId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // FLAG_SECURE blocks screenshots and screen recording of this window when the app config
        // disables screenshots.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        searchActivity = this;
        paidRecords = new ArrayList<>();
        freeRecords = new ArrayList<>();
        progressDialog12 = new ProgressDialog(this);
        dialog = new Dialog(this);
        // Each provider is scoped to this activity, so these view models outlive configuration
        // changes and are shared with anything else that uses this activity as owner.
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        courseViewModel = new ViewModelProvider(SearchActivity.this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        // getExtras returns null for an Intent with no extras, so the launcher must send extras.
        // Missing string keys give null, and a missing showOnlyFolder reads as false.
        extras = getIntent().getExtras();
        screenName = extras.getString("ScreenName");

        examId = extras.getString("ExamId");
        courseId = extras.getString("CourseId");
        showOnlyFolder = extras.getBoolean("showOnlyFolder");

        // The keyboard search action, the back button and the search button are each wired through
        // a listener class that receives this activity.
        binding.searchText.setOnEditorActionListener(new SearchEditorActionListener(this));

        binding.back.setOnClickListener(new ClickDispatcher6(this, 15));

        binding.search.setOnClickListener(new DispatchingClickListener(this, 14));


        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any change, deletions included, that leaves three or more characters starts a
                // full reset search. Typing "abcd" therefore searches at "abc" and again at
                // "abcd"; shorter text triggers nothing.
                if (s.length() >= 3) {
                    resetAndSearch(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Asks for more results for the current text without clearing earlier ones, so the new batch
     * is appended by setPaidRecords or setFreeRecords. The scroll listeners pass previousTotal as
     * page, an item count such as 10, not a page index. Empty text shows a toast instead.
     */
    public void searchPage(int page) {
        Logger.log("Start : %s", page);

        if (!binding.searchText.getText().toString().isEmpty()) {
            SearchRequestModel searchRequestModel = new SearchRequestModel(binding.searchText.getText().toString(), screenName, "", examId == null ? "" : examId, courseId == null ? "" : courseId, page, "");
            Logger.log(searchRequestModel.toString());
            // Closes the soft keyboard attached to the search field's window before the request is
            // sent.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
            // Always passes true as the last flag, while resetAndSearch passes its caller's
            // isBack.
            searchViewModel.search(searchActivity, searchRequestModel, true);
        }else{
            Toast.makeText(searchActivity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the query again from initialPage. Setting previousTotal to 0 and canLoadMore to true
     * makes the next record callback rebuild its adapter and re-arm paging. Clearing both record
     * lists drops rows from the previous query. All of this happens only when text is present;
     * empty text keeps the old results and shows a toast.
     */
    public void resetAndSearch(boolean isBack) {
        if (!binding.searchText.getText().toString().isEmpty()) {
            SearchRequestModel searchRequestModel = new SearchRequestModel(binding.searchText.getText().toString(), screenName, "", examId == null ? "" : examId, courseId == null ? "" : courseId, initialPage, "");
            Logger.log(searchRequestModel.toString());
            previousTotal = 0;
            canLoadMore = true;
            paidRecords.clear();
            freeRecords.clear();
            searchViewModel.search(searchActivity, searchRequestModel, isBack);
        } else {
            Toast.makeText(searchActivity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fills the folder course list without checking showOnlyFolder. The adapter type follows
     * AppConfig's course-explore switch, and a new adapter is built on every call, replacing
     * earlier results.
     */
    @Override
    public void setCourses(List<CourseModel> courseModels) {
        onNoMoreResults();
        binding.noDataLayout.setVisibility(View.GONE);
        binding.folderCourseLayout.setVisibility(View.VISIBLE);
        if (AppConfig.isCourseExploreEnabled()){
            CourseListAdapter2 courseListAdapter = new CourseListAdapter2(searchActivity, this, false, this);
            binding.folderCourseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.folderCourseList.setAdapter(courseListAdapter);
            courseListAdapter.addCourses(courseModels);
        } else {
            CourseListAdapter4 courseListAdapter = new CourseListAdapter4(this, false);
            binding.folderCourseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.folderCourseList.setAdapter(courseListAdapter);
            courseListAdapter.addCourses(courseModels);
        }

    }

    @Override
    public void setCoursesWithFolder(List<CourseModel> courseModels) {
        onNoMoreResults();
        if (!showOnlyFolder) {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.courseLayout.setVisibility(View.VISIBLE);
            Logger.log(courseModels.toString());

            // Group the courses by exam category
            SearchActivity activity = searchActivity;
            // Categories become HashMap keys, so group order follows hash iteration, not arrival
            // order, while each group keeps input order. Example: courses in categories A, B, A
            // give group A with the first and third course and group B with the second. A null
            // category is a valid key and forms its own group.
            HashMap<String, ArrayList<CourseModel>> cats = new HashMap<>();
            ArrayList<MyCourseModel> cat = new ArrayList<>();
            for (int i = 0; i < courseModels.size(); i++) {
                if (!cats.containsKey(courseModels.get(i).getExamCategory())) {
                    ArrayList<CourseModel> ch = new ArrayList<>();
                    cats.put(courseModels.get(i).getExamCategory(), ch);
                }
                ArrayList<CourseModel> ch = cats.get(courseModels.get(i).getExamCategory());
                ch.add(courseModels.get(i));
            }
            for (Map.Entry<String, ArrayList<CourseModel>> entry : cats.entrySet()) {
                String key = entry.getKey();
                ArrayList<CourseModel> value = entry.getValue();
                cat.add(new MyCourseModel(key, value));
            }

            groupedCourseAdapter = new GroupedCourseAdapter(activity, cat);
            binding.courseList.setLayoutManager(
                    new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            binding.courseList.setAdapter(groupedCourseAdapter);
            groupedCourseAdapter.notifyDataSetChanged();

            // The section is made visible before the adapter is set and hidden here when the input
            // was empty, so an empty result leaves it hidden.
            if (courseModels.size() == 0) {
                binding.courseLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public  void setTestSeries(List<TestSeriesModel> testSeriesModels) {
        onNoMoreResults();
        if (!showOnlyFolder) {
            Logger.log("setTestSeriesList");
            Logger.log(testSeriesModels.toString());
            binding.noDataLayout.setVisibility(View.GONE);
            binding.testSeriesLayout.setVisibility(View.VISIBLE);

            testSeriesAdapter = new TestSeriesAdapter2(this, testSeriesModels);
            binding.testSeriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
            if (testSeriesModels.size() == 0) {
                binding.testSeriesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both methods only forward the filter and the chosen series to the shared
     * TestSeriesViewModel.
     */
    @Override
    public void setPaidFilter(boolean mine) {
        testSeriesViewModel.setMyTestSeries(mine);
    }

    @Override
    public void onTestSelected(TestSeriesModel testSeriesModel) {
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void setQuizSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {
        onNoMoreResults();
        if (!showOnlyFolder) {
            // Null or empty input hides the quiz section without building an adapter.
            if (!AppUtils.isNullOrEmpty(quizTestSeriesDataModels)) {
                binding.noDataLayout.setVisibility(View.GONE);
                binding.quizSeriesLayout.setVisibility(View.VISIBLE);
                TestSeriesAdapter3 testSeriesAdapter = new TestSeriesAdapter3(this, quizTestSeriesDataModels);
                binding.quizSeriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.quizSeriesList.setAdapter(testSeriesAdapter);
            } else {
                binding.quizSeriesLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQuizSelected(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeriesDataModel);
    }

    @Override
    public void setProducts(List<ProductDataItem> productDataItems) {
        onNoMoreResults();
        if (!showOnlyFolder) {
            Logger.log(productDataItems.toString());
            binding.noDataLayout.setVisibility(View.GONE);
            binding.storeLayout.setVisibility(View.VISIBLE);
            ProductAdapter adapter = new ProductAdapter(productDataItems, this);
            binding.storeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.storeList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            if (productDataItems.size() == 0) {
                binding.storeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setPaidRecords(List<AllRecordModel> allRecordModels) {
        onNoMoreResults();
        if (!showOnlyFolder) {
            Logger.log("setPaidRecords size : " + allRecordModels.size());
            paidRecords.addAll(allRecordModels);
            // previousTotal is 0 only for the first batch after resetAndSearch. Only that batch
            // builds the adapter and attaches the scroll listener. Later batches append to
            // paidRecords, which the adapter was given, and notify it below.
            if (previousTotal == 0) {
                binding.paidRecordList.setVisibility(View.VISIBLE);
                binding.freeRecordList.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.GONE);
                binding.paidRecordList.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(this);
                recordAdapter = new RecordAdapter(this, paidRecords, dialog, "0", null, null);
                binding.paidRecordList.setLayoutManager(layoutManager);
                binding.paidRecordList.setAdapter(recordAdapter);
                recordAdapter.notifyDataSetChanged();

                // Paging runs in two steps. When the item count grows past previousTotal, the
                // listener records the new count and clears canLoadMore. Then, with canLoadMore
                // false, coming within visibleThreshold of the end calls searchPage(previousTotal)
                // and sets canLoadMore back to true, so nothing more is requested until the count
                // grows again. Example: 10 items, 6 children, first visible 0: previousTotal
                // becomes 10, and 4 <= 4 requests page 10.
                binding.paidRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        visibleItemCount = recyclerView.getChildCount();
                        // layoutManager here is the activity field, so the listener reads
                        // whichever manager was last assigned by either record callback.
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                        if (canLoadMore) {
                            if (totalItemCount > previousTotal) {
                                canLoadMore = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (!canLoadMore && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                            //End has been reached, do something
                            searchPage(previousTotal);
                            canLoadMore = true;
                        }
                    }
                });
            } else {
                // Later batches are already in paidRecords, which recordAdapter holds, so a notify
                // is enough. This relies on an earlier batch in this activity having built
                // recordAdapter.
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setFreeRecords(List<AllRecordYoutubeClassModel> allRecordYoutubeClassModels) {
        onNoMoreResults();

        if (!showOnlyFolder) {
            freeRecords.addAll(allRecordYoutubeClassModels);
            if (previousTotal == 0) {
                binding.paidRecordList.setVisibility(View.GONE);
                binding.freeRecordList.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                binding.freeRecordList.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(this);
                mediaRecordAdapter = new MediaRecordAdapter(this, freeRecords, searchActivity);
                binding.freeRecordList.setLayoutManager(layoutManager);
                binding.freeRecordList.setAdapter(mediaRecordAdapter);
            }
            mediaRecordAdapter.notifyDataSetChanged();

            // Registers a scroll listener that uses the same two-step paging rule as the paid list
            // and also reads the shared layoutManager field.
            binding.freeRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore) {
                        if (totalItemCount > previousTotal) {
                            canLoadMore = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    if (!canLoadMore && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                        //End has been reached, do something
                        searchPage(previousTotal);
                        canLoadMore = true;
                    }
                }
            });

        }
    }

    @Override
    public void setPaidNotes(List<PDFNotesDynamicListDataModel> pdfNotesDynamicListDataModels) {
        onNoMoreResults();

        if (!showOnlyFolder) {
            binding.noDataLayout.setVisibility(View.GONE);
            if (!AppUtils.isNullOrEmpty(pdfNotesDynamicListDataModels)) {
                binding.paidNotesLayout.setVisibility(View.VISIBLE);
                PdfNotesAdapter adapter = new PdfNotesAdapter(this);
                binding.paidNotes.setLayoutManager(new LinearLayoutManager(this));
                binding.paidNotes.setAdapter(adapter);
                adapter.appendItems(pdfNotesDynamicListDataModels);
            } else {
                binding.paidNotesLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setFreeNotes(List<StudyModel> studyModels) {
        onNoMoreResults();

        if (!showOnlyFolder) {
            binding.noDataLayout.setVisibility(View.GONE);
            if (!AppUtils.isNullOrEmpty(studyModels)) {
                binding.freeNotesLayout.setVisibility(View.VISIBLE);
                StudyMaterialAdapter studyMaterialAdapter = new StudyMaterialAdapter(this, studyModels, true);
                binding.freeNotes.setLayoutManager(new LinearLayoutManager(this));
                binding.freeNotes.setAdapter(studyMaterialAdapter);
            } else {
                binding.freeNotesLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onCourseOpened(CourseModel courseModel) {
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
        if (AppConfig.isCourseExploreEnabled()){
            startActivity(new Intent(this, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void onCourseSelected(CourseModel courseModel) {
    }

    @Override
    public void onCoursePurchase(CourseModel courseModel) {
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onCourseShared(CourseModel courseModel) {
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    public void onItemSelected(int typeId, String referenceId) {
    }


    @Override
    public void onSearchStarted() {
        progressDialog12.show();
        progressDialog12.setMessage(getResources().getString(R.string.searching));
        progressDialog12.setCancelable(false);
    }

    @Override
    public void onNoMoreResults() {
        if (progressDialog12 != null && progressDialog12.isShowing()) {
            progressDialog12.dismiss();
        }
    }

    @Override
    public void setSelectedRecord(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onPaymentSucceeded(int id, String amount) {

    }

    @Override
    public void onRazorPayOrderCreated(int id, int purchaseType, String title, String amount) {

    }

    @Override
    public void onTestSeriesPaidStatus(String isPaid) {
        refreshResults();
    }

    @Override
    public void openPayment(int id, int purchaseType, String title, String amount) {

    }

    @Override
    public void refreshResults() {
        Intent i = new Intent(this, TestSeriesActivity.class);
        // The key sent is screenName with a lowercase s, unlike the ScreenName key this activity
        // reads from its own Intent.
        i.putExtra("screenName", "SEARCH");
        startActivity(i);
    }

    @Override
    public void playVimeoVideo(AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        vimeoViewModel.fetchVideoLinks(this, allRecordYoutubeClassModel);
    }

    @Override
    public void openStreamingVideo(AllRecordYoutubeClassModel record, List<Progressive> progressive) {
        Logger.log(progressive.toString());

        AllRecordModel allRecordModel = new AllRecordModel(record, progressive.get(0).getUrl(), "-1",
                AppUtils.isNullOrEmpty(record.getThumbnail()) ? AppUtils.getThumbnailFromLink(record.getFile_link()) : record.getThumbnail());
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        startActivity(new Intent(searchActivity, StreamingActivity.class));
    }

    public void onVideoEvent(int userId, int eventId, String eventName, String courseName) {

    }

    public void onTextEvent(String pdfURL) {

    }

    public void onPlayEvent(int userId, int eventId, String eventName, String courseName) {

    }

    /**
     * onStop, onDestroy and onPause all dismiss the progress dialog, so it is not left showing
     * once the activity leaves the foreground or is destroyed.
     */
    @Override
    public void onStop() {
        super.onStop();
        onNoMoreResults();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onNoMoreResults();
    }

    @Override
    public void onPause() {
        super.onPause();
        onNoMoreResults();
    }

    @Override
    public void showNoResult(String message) {
        onNoMoreResults();
        binding.paidRecordList.setVisibility(View.GONE);
        binding.freeRecordList.setVisibility(View.GONE);
        binding.courseLayout.setVisibility(View.GONE);
        binding.testSeriesLayout.setVisibility(View.GONE);
        binding.folderCourseLayout.setVisibility(View.GONE);
        binding.freeNotesLayout.setVisibility(View.GONE);
        binding.paidNotesLayout.setVisibility(View.GONE);
        binding.quizSeriesLayout.setVisibility(View.GONE);
        binding.storeLayout.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.noDataText.setText(message);
    }
}
