/*
 * Groups the views of R.layout.activity_search into one object with a public final field per view.
 * inflate builds the tree from the layout and passes its root to bind. bind resolves twenty-one
 * required IDs in a fixed order and calls the constructor only when all are present; the first
 * absent ID stops the search and is named in a thrown NullPointerException. Many fields come as a
 * LinearLayout next to a RecyclerView, but bind checks each ID on its own against the whole tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind obtains it by casting the view it was given.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView searchText;

    /**
     * back and search are typed as plain View, so any view class under those IDs binds without a
     * cast failure; callers that need a subtype must cast themselves.
     */
    @NonNull
    public final View back;

    @NonNull
    public final View search;

    @NonNull
    public final LinearLayout noDataLayout;

    /**
     * Each layout and list field is a separate lookup from the root; nothing here checks that a
     * list sits inside the layout with the matching name.
     */
    @NonNull
    public final LinearLayout folderCourseLayout;

    @NonNull
    public final RecyclerView folderCourseList;

    @NonNull
    public final LinearLayout courseLayout;

    @NonNull
    public final RecyclerView courseList;

    @NonNull
    public final LinearLayout testSeriesLayout;

    @NonNull
    public final RecyclerView testSeriesList;

    @NonNull
    public final LinearLayout quizSeriesLayout;

    @NonNull
    public final RecyclerView quizSeriesList;

    @NonNull
    public final LinearLayout storeLayout;

    @NonNull
    public final RecyclerView storeList;

    /**
     * paidRecordList and freeRecordList have no matching layout field, unlike the other lists
     * here.
     */
    @NonNull
    public final RecyclerView paidRecordList;

    @NonNull
    public final RecyclerView freeRecordList;

    @NonNull
    public final LinearLayout paidNotesLayout;

    @NonNull
    public final RecyclerView paidNotes;

    @NonNull
    public final LinearLayout freeNotesLayout;

    @NonNull
    public final RecyclerView freeNotes;

    /**
     * Looked up last, so it only decides the error message when every earlier ID was found.
     */
    @NonNull
    public final TextView noDataText;

    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView searchText, @NonNull View back, @NonNull View search, @NonNull LinearLayout noDataLayout, @NonNull LinearLayout folderCourseLayout, @NonNull RecyclerView folderCourseList, @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseList, @NonNull LinearLayout testSeriesLayout, @NonNull RecyclerView testSeriesList, @NonNull LinearLayout quizSeriesLayout, @NonNull RecyclerView quizSeriesList, @NonNull LinearLayout storeLayout, @NonNull RecyclerView storeList, @NonNull RecyclerView paidRecordList, @NonNull RecyclerView freeRecordList, @NonNull LinearLayout paidNotesLayout, @NonNull RecyclerView paidNotes, @NonNull LinearLayout freeNotesLayout, @NonNull RecyclerView freeNotes, @NonNull TextView noDataText) {
        this.rootView = rootView;
        this.searchText = searchText;
        this.back = back;
        this.search = search;
        this.noDataLayout = noDataLayout;
        this.folderCourseLayout = folderCourseLayout;
        this.folderCourseList = folderCourseList;
        this.courseLayout = courseLayout;
        this.courseList = courseList;
        this.testSeriesLayout = testSeriesLayout;
        this.testSeriesList = testSeriesList;
        this.quizSeriesLayout = quizSeriesLayout;
        this.quizSeriesList = quizSeriesList;
        this.storeLayout = storeLayout;
        this.storeList = storeList;
        this.paidRecordList = paidRecordList;
        this.freeRecordList = freeRecordList;
        this.paidNotesLayout = paidNotesLayout;
        this.paidNotes = paidNotes;
        this.freeNotesLayout = freeNotesLayout;
        this.freeNotes = freeNotes;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind casts to
        // LinearLayout; passing true would return parent instead.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attaching is done by this direct addView call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the throw after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.search_text;
            // A null result from any lookup breaks straight out of the block, skipping every
            // lookup after it and the return.
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }
            id = R.id.back;
            View back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            // Example: with search_text and back present but no view with ID search, id holds
            // R.id.search at the break, the other eighteen lookups are skipped, and the message
            // names search.
            id = R.id.search;
            View search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.folder_course_layout;
            LinearLayout folderCourseLayout = rootView.findViewById(id);
            if (folderCourseLayout == null) {
                break missingId;
            }
            id = R.id.folder_course_list;
            RecyclerView folderCourseList = rootView.findViewById(id);
            if (folderCourseList == null) {
                break missingId;
            }
            id = R.id.course_layout;
            LinearLayout courseLayout = rootView.findViewById(id);
            if (courseLayout == null) {
                break missingId;
            }
            id = R.id.course_list;
            RecyclerView courseList = rootView.findViewById(id);
            if (courseList == null) {
                break missingId;
            }
            id = R.id.test_series_layout;
            LinearLayout testSeriesLayout = rootView.findViewById(id);
            if (testSeriesLayout == null) {
                break missingId;
            }
            id = R.id.test_series_list;
            RecyclerView testSeriesList = rootView.findViewById(id);
            if (testSeriesList == null) {
                break missingId;
            }
            id = R.id.quiz_series_layout;
            LinearLayout quizSeriesLayout = rootView.findViewById(id);
            if (quizSeriesLayout == null) {
                break missingId;
            }
            id = R.id.quiz_series_list;
            RecyclerView quizSeriesList = rootView.findViewById(id);
            if (quizSeriesList == null) {
                break missingId;
            }
            id = R.id.store_layout;
            LinearLayout storeLayout = rootView.findViewById(id);
            if (storeLayout == null) {
                break missingId;
            }
            id = R.id.store_list;
            RecyclerView storeList = rootView.findViewById(id);
            if (storeList == null) {
                break missingId;
            }
            id = R.id.paid_record_list;
            RecyclerView paidRecordList = rootView.findViewById(id);
            if (paidRecordList == null) {
                break missingId;
            }
            id = R.id.free_record_list;
            RecyclerView freeRecordList = rootView.findViewById(id);
            if (freeRecordList == null) {
                break missingId;
            }
            id = R.id.paid_notes_layout;
            LinearLayout paidNotesLayout = rootView.findViewById(id);
            if (paidNotesLayout == null) {
                break missingId;
            }
            id = R.id.paid_notes;
            RecyclerView paidNotes = rootView.findViewById(id);
            if (paidNotes == null) {
                break missingId;
            }
            id = R.id.free_notes_layout;
            LinearLayout freeNotesLayout = rootView.findViewById(id);
            if (freeNotesLayout == null) {
                break missingId;
            }
            id = R.id.free_notes;
            RecyclerView freeNotes = rootView.findViewById(id);
            if (freeNotes == null) {
                break missingId;
            }
            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }
            // Runs only after all twenty-one lookups succeed; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivitySearchBinding((LinearLayout) rootView, searchText, back, search, noDataLayout, folderCourseLayout, folderCourseList, courseLayout, courseList, testSeriesLayout, testSeriesList, quizSeriesLayout, quizSeriesList, storeLayout, storeList, paidRecordList, freeRecordList, paidNotesLayout, paidNotes, freeNotesLayout, freeNotes, noDataText);
        }
        // Reachable only through a break, so id is always the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
