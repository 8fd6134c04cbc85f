/*
 * Maps a type string to an Android Intent for the screen that handles it, and keeps the list of
 * known type strings. The TileType singleton holds one String constant per type, an ALL_TYPES list
 * of those constants, and a FOLDER_COURSES subset. getTileActivity tests the given string against
 * the constants and builds the matching Intent. Some types add extras, and the folder filter types
 * first store a filter in shared preferences. An unknown string yields a blank Intent, any
 * exception yields an Intent for MainActivity, and callers reach the methods through INSTANCE.
 */
package com.tornevo.core.model;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;

import java.util.ArrayList;

import utils.AppUtils;

import kotlin.collections.CollectionsKt;

import config.AppConfig;

/**
 * Final, with a private constructor, so INSTANCE below is the only object of this type.
 */
public final class TileType {
    /**
     * Created eagerly when the class loads; the getters and getTileActivity are instance methods,
     * so callers go through this field.
     */
    public static final TileType INSTANCE = new TileType();

    /**
     * Each constant's value is the same text as its name. getTileActivity compares with
     * String.equals, so a type must match exactly, case included: "paid_courses" matches nothing
     * and falls through to the blank Intent.
     */
    public static final String PAID_COURSES = "PAID_COURSES";
    public static final String CATEGORIZED_COURSES = "CATEGORIZED_COURSES";
    public static final String FOLDER_COURSES_FILTER_ONE = "FOLDER_COURSES_FILTER_ONE";
    public static final String FOLDER_COURSES_FILTER_TWO = "FOLDER_COURSES_FILTER_TWO";
    public static final String FOLDER_COURSES_FILTER_THREE = "FOLDER_COURSES_FILTER_THREE";
    public static final String FOLDER_COURSES_FILTER_FOUR = "FOLDER_COURSES_FILTER_FOUR";
    public static final String FOLDER_COURSES_FILTER_FIVE = "FOLDER_COURSES_FILTER_FIVE";
    public static final String FOLDER_COURSES_FILTER_SIX = "FOLDER_COURSES_FILTER_SIX";
    public static final String FOLDER_COURSES_FILTER_SEVEN = "FOLDER_COURSES_FILTER_SEVEN";
    public static final String FOLDER_COURSES_FILTER_EIGHT = "FOLDER_COURSES_FILTER_EIGHT";
    public static final String PAID_COURSES_FILTER_ONE = "PAID_COURSES_FILTER_ONE";
    public static final String PAID_COURSES_FILTER_TWO = "PAID_COURSES_FILTER_TWO";
    public static final String PAID_COURSES_FILTER_THREE = "PAID_COURSES_FILTER_THREE";
    public static final String PAID_COURSES_FILTER_FOUR = "PAID_COURSES_FILTER_FOUR";
    public static final String FEATURED_CLASSES = "FEATURED_CLASSES";
    public static final String FREE_COURSES = "FREE_COURSES";
    public static final String TEST_SERIES = "TEST_SERIES";
    public static final String DAILY_QUIZ = "DAILY_QUIZ";
    public static final String STUDY_MATERIAL = "STUDY_MATERIAL";
    public static final String CURRENT_AFFAIRS = "CURRENT_AFFAIRS";

    public static final String JOB_ALERTS = "JOB_ALERTS";
    public static final String PREVIOUS_YEAR = "PREVIOUS_YEAR";

    public static final String NOTES = "NOTES";
    public static final String BOOKS = "BOOKS";
    public static final String DISCUSSION = "DISCUSSION";
    public static final String BLOG = "BLOG";
    public static final String NEW_BLOG = "NEW_BLOG";
    public static final String E_BOOKS = "E_BOOKS";

    public static final String ZOOM_CLASSES = "ZOOM_CLASSES";
    public static final String SHORTS = "SHORTS";
    public static final String ONLY_BOOKS = "ONLY_BOOKS";
    public static final String PDF_TIMETABLE = "PDF_TIMETABLE";
    public static final String SYLLABUS = "SYLLABUS";
    public static final String TEACHERS = "TEACHERS";
    public static final String TIMETABLE = "TIMETABLE";
    public static final String AUDIO = "AUDIO";
    public static final String PDF_DYNAMIC = "PDF_DYNAMIC";
    public static final String EXTERNAL_BOOK = "EXTERNAL_BOOK";
    public static final String QUICK_LINKS = "QUICK_LINKS";
    public static final String CURRENT_AFFAIRS_BYTES = "CURRENT_AFFAIRS_BYTES";
    public static final String FEED = "FEED";
    public static final String COUNSELLING = "COUNSELLING";
    public static final String INSTANT_DOUBTS = "INSTANT_DOUBTS";
    public static final String FREE_PAID_COURSE = "FREE_PAID_COURSE";
    public static final String QUIZ_SERIES = "QUIZ_SERIES";
    public static final String QR_CODE = "QR_CODE";
    public static final String PREVIOUS_YEAR_WITH_EXAMS = "PREVIOUS_YEAR_WITH_EXAMS";
    public static final String MOCK_TEST_PDF = "MOCK_TEST_PDF";
    public static final String CATEGORIZED_BOOKS = "CATEGORIZED_BOOKS";
    public static final String OFFLINE_CENTRES = "OFFLINE_CENTRES";
    public static final String FOLDER_LEVEL_COURSES = "FOLDER_LEVEL_COURSES";

    public static final String CURRENT_AFFAIRS_QUIZ = "CURRENT_AFFAIRS_QUIZ";
    public static final String FOLDER_FREE_COURSE = "FOLDER_FREE_COURSE";
    public static final String LINKED_COURSES = "LINKED_COURSES";
    public static final String MARKET_NEWS = "MARKET_NEWS";
    public static final String STOCK_TRACKER = "STOCK_TRACKER";

    /**
     * Holds every type constant declared above, in an order of its own rather than declaration
     * order, built once through Kotlin's arrayListOf, which returns a mutable java.util.ArrayList.
     */
    private static final ArrayList<String> ALL_TYPES = CollectionsKt.arrayListOf(new String[]{PAID_COURSES, CATEGORIZED_COURSES, FEATURED_CLASSES, FREE_COURSES, TEST_SERIES, DAILY_QUIZ, STUDY_MATERIAL, CURRENT_AFFAIRS, JOB_ALERTS, PREVIOUS_YEAR, NOTES, BOOKS, DISCUSSION, BLOG, E_BOOKS, ZOOM_CLASSES, ONLY_BOOKS, PDF_TIMETABLE, SYLLABUS, TEACHERS, TIMETABLE, AUDIO, PDF_DYNAMIC, EXTERNAL_BOOK, QUICK_LINKS, CURRENT_AFFAIRS_BYTES, FEED, COUNSELLING, INSTANT_DOUBTS, FREE_PAID_COURSE, QUIZ_SERIES, QR_CODE, PREVIOUS_YEAR_WITH_EXAMS, MOCK_TEST_PDF, CATEGORIZED_BOOKS, OFFLINE_CENTRES, NEW_BLOG, FOLDER_LEVEL_COURSES, SHORTS, PAID_COURSES_FILTER_ONE, PAID_COURSES_FILTER_TWO, PAID_COURSES_FILTER_THREE, PAID_COURSES_FILTER_FOUR, FOLDER_COURSES_FILTER_ONE, FOLDER_COURSES_FILTER_TWO, FOLDER_COURSES_FILTER_THREE, FOLDER_COURSES_FILTER_FOUR, FOLDER_COURSES_FILTER_FIVE, FOLDER_COURSES_FILTER_SIX, FOLDER_COURSES_FILTER_SEVEN, FOLDER_COURSES_FILTER_EIGHT, CURRENT_AFFAIRS_QUIZ, FOLDER_FREE_COURSE, LINKED_COURSES, MARKET_NEWS, STOCK_TRACKER});
    /**
     * The folder-course subset: FOLDER_LEVEL_COURSES plus the eight FOLDER_COURSES_FILTER
     * constants. getTileActivity sends FOLDER_LEVEL_COURSES to a different activity than the eight
     * filter types.
     */
    private static final ArrayList<String> FOLDER_COURSES = CollectionsKt.arrayListOf(new String[]{FOLDER_LEVEL_COURSES, FOLDER_COURSES_FILTER_ONE, FOLDER_COURSES_FILTER_TWO, FOLDER_COURSES_FILTER_THREE, FOLDER_COURSES_FILTER_FOUR, FOLDER_COURSES_FILTER_FIVE, FOLDER_COURSES_FILTER_SIX, FOLDER_COURSES_FILTER_SEVEN, FOLDER_COURSES_FILTER_EIGHT});

    /**
     * Private so that no instance besides INSTANCE can be made.
     */
    private TileType() {
    }

    /**
     * Returns the static list itself, not a copy, so any add or remove by a caller changes the
     * list every other caller sees.
     */
    public final ArrayList<String> getALL_TYPES() {
        return ALL_TYPES;
    }

    /**
     * Same sharing as getALL_TYPES: the returned list is the single static FOLDER_COURSES
     * instance.
     */
    public final ArrayList<String> getFOLDER_COURSES() {
        return FOLDER_COURSES;
    }

    /**
     * Builds the Intent for one type. context is passed to every Intent constructor and, for
     * folder filter types, to the preference lookup. type may be null, since each test calls
     * equals on the constant rather than on type.
     */
    public final Intent getTileActivity(Context context, String type) {
        try {
            // Starting value, returned unchanged when no constant equals type; it names no
            // component or action, so it resolves to no activity. The tests below are separate ifs
            // rather than else-if, so all of them run and the last one whose constant equals type
            // sets the result.
            Intent intent = new Intent();
            // Reads AppConfig.isAlternateCourseLayoutEnabled on each call, so a change to that
            // setting takes effect on the next call without rebuilding anything here.
            if (PAID_COURSES.equals(type)) {
                intent = AppConfig.isAlternateCourseLayoutEnabled() ? new Intent(context, ExampurStyleCourseActivity.class) : new Intent(context, CourseActivity.class);
            }
            if (CATEGORIZED_COURSES.equals(type)) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }
            if (FEATURED_CLASSES.equals(type)) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
            }
            if (FREE_COURSES.equals(type)) {
                intent = new Intent(context, FreeClassActivity.class);
            }
            if (TEST_SERIES.equals(type)) {
                intent = new Intent(context, TestSeriesActivity.class);
            }
            if (DAILY_QUIZ.equals(type)) {
                intent = new Intent(context, DailyQuizActivity.class);
            }
            // STUDY_MATERIAL is the plain case of StudyMaterialActivity; BOOKS, E_BOOKS,
            // ONLY_BOOKS and CATEGORIZED_BOOKS below reuse the same activity and are told apart
            // only by the extras each adds, if any.
            if (STUDY_MATERIAL.equals(type)) {
                intent = new Intent(context, StudyMaterialActivity.class);
            }
            if (CURRENT_AFFAIRS.equals(type)) {
                intent = new Intent(context, CurrentAffairsActivity.class);
            }

            if (JOB_ALERTS.equals(type)) {
                intent = new Intent(context, JobAlertActivity.class);
            }
            if (PREVIOUS_YEAR.equals(type)) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
            }
            if (SHORTS.equals(type)) {
                intent = new Intent(context, ShortsActivity.class);
            }

            if (NOTES.equals(type)) {
                intent = new Intent(context, NoteActivity.class);
            }
            // BOOKS adds no extras, so it produces an Intent equivalent to the one for
            // STUDY_MATERIAL.
            if (BOOKS.equals(type)) {
                intent = new Intent(context, StudyMaterialActivity.class);
            }
            // Opens DoubtActivity with the boolean extra isMyDoubt set to false. Extra keys in
            // this method are bare string literals with no shared constant, so renaming one here
            // means matching it wherever the extra is read.
            if (DISCUSSION.equals(type)) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if (BLOG.equals(type)) {
                intent = new Intent(context, BlogActivity.class);
            }
            // E_BOOKS differs from BOOKS only by the isEBook extra set to true.
            if (E_BOOKS.equals(type)) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
            }
            if (ZOOM_CLASSES.equals(type)) {
                intent = new Intent(context, ZoomRecordActivity.class);
            }
            // ONLY_BOOKS and CATEGORIZED_BOOKS both set isBook to true and differ only in two
            // flags: here categorizedBook is false and onlyBook true, and in CATEGORIZED_BOOKS the
            // two are swapped.
            if (ONLY_BOOKS.equals(type)) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
            }
            if (PDF_TIMETABLE.equals(type)) {
                intent = new Intent(context, TableActivity.class);
            }
            if (SYLLABUS.equals(type)) {
                intent = new Intent(context, SyllabusActivity.class);
            }
            if (TEACHERS.equals(type)) {
                intent = new Intent(context, TeachersActivity.class);
            }
            if (TIMETABLE.equals(type)) {
                intent = new Intent(context, TimeTableVideoActivity.class);
            }
            if (AUDIO.equals(type)) {
                intent = new Intent(context, AudioActivity.class);
            }
            if (PDF_DYNAMIC.equals(type)) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
            }
            if (EXTERNAL_BOOK.equals(type)) {
                intent = new Intent(context, ExternalBookActivity.class);
            }
            if (QUICK_LINKS.equals(type)) {
                intent = new Intent(context, QuickLinksActivity.class);
            }
            if (CURRENT_AFFAIRS_BYTES.equals(type)) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
            }

            if (NEW_BLOG.equals(type)) {
                intent = new Intent(context, NewBlogActivity.class);
            }
            // FOLDER_LEVEL_COURSES opens FolderLevelCoursesActivity and stores no filter
            // preference, unlike the FOLDER_COURSES_FILTER types further down that share
            // FolderCoursesActivity.
            if (FOLDER_LEVEL_COURSES.equals(type)) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
            }
            if (FEED.equals(type)) {
                intent = new Intent(context, FeedActivity.class);
            }
            if (COUNSELLING.equals(type)) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            // Shares CourseActivity with PAID_COURSES when the alternate layout is off; the
            // is_paid_free_course extra set to true is the only thing that tells the two apart in
            // the Intent.
            if (FREE_PAID_COURSE.equals(type)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if (INSTANT_DOUBTS.equals(type)) {
                intent = new Intent(context, UploadImageActivity.class);
            }
            if (QUIZ_SERIES.equals(type)) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
            }
            if (QR_CODE.equals(type)) {
                intent = new Intent(context, QRScannerActivity.class);
            }
            if (PREVIOUS_YEAR_WITH_EXAMS.equals(type)) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }
            if (MOCK_TEST_PDF.equals(type)) {
                intent = new Intent(context, MockTestPDFActivity.class);
            }
            // Mirror of ONLY_BOOKS with categorizedBook true and onlyBook false.
            if (CATEGORIZED_BOOKS.equals(type)) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
            }
            if (OFFLINE_CENTRES.equals(type)) {
                intent = new Intent(context, OfflineCenterActivity.class);
            }
            // The paid filter types all open CourseActivity and pass their filter as the filter
            // extra, read from AppConfig at call time; for PAID_COURSES_FILTER_TWO the extra holds
            // whatever AppConfig.getPaidCourseFilterTwo returns at that moment.
            if (PAID_COURSES_FILTER_ONE.equals(type)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
            }
            if (PAID_COURSES_FILTER_ONE.equals(type)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterOne());
            }
            if (PAID_COURSES_FILTER_TWO.equals(type)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterTwo());
            }
            if (PAID_COURSES_FILTER_THREE.equals(type)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterThree());
            }
            if (PAID_COURSES_FILTER_FOUR.equals(type)) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", AppConfig.getPaidCourseFilterFour());
            }
            // The eight folder filter types pass their filter through shared preferences under
            // NEW_COURSE_FILTER rather than as an extra, then open FolderCoursesActivity. The
            // write happens when this method is called, whether or not the Intent is ever started,
            // and it replaces any earlier value: building the Intent for FILTER_ONE and then
            // FILTER_TWO leaves the FILTER_TWO value stored. apply updates the in-memory
            // preferences at once and writes to disk in the background.
            if (FOLDER_COURSES_FILTER_ONE.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterOne()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (FOLDER_COURSES_FILTER_TWO.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterTwo()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (FOLDER_COURSES_FILTER_THREE.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterThree()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (FOLDER_COURSES_FILTER_FOUR.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFour()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (FOLDER_COURSES_FILTER_FIVE.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterFive()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (FOLDER_COURSES_FILTER_SIX.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterSix()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (FOLDER_COURSES_FILTER_SEVEN.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterSeven()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (FOLDER_COURSES_FILTER_EIGHT.equals(type)) {
                AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCourseFilterEight()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            // The remaining types each map to their own activity with no extras, except
            // MARKET_NEWS.
            if (CURRENT_AFFAIRS_QUIZ.equals(type)) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
            }
            if (FOLDER_FREE_COURSE.equals(type)) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
            }
            if (LINKED_COURSES.equals(type)) {
                intent = new Intent(context, LinkedCourseActivity.class);
            }

            // Opens the generic WebViewActivity with a fixed address in the url extra rather than
            // a dedicated screen.
            if (MARKET_NEWS.equals(type)) {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "http://marketnews.example/");
            }

            if (STOCK_TRACKER.equals(type)) {
                intent = new Intent(context, StockTrackerActivity.class);
            }
            // Reached after every test has run; the result is whichever Intent the last matching
            // test assigned, or the blank starting Intent.
            return intent;

        } catch (Exception e) {
            // Any exception thrown while building, for example from an AppConfig getter or the
            // preference write, is swallowed and replaced by an Intent for MainActivity; the
            // exception itself is neither logged nor rethrown.
            return new Intent(context, MainActivity.class);
        }
    }
}
