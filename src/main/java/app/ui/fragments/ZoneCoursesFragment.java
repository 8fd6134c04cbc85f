package app.ui.fragments;

/**
 * The courses tab of a zone: the course list of AllCourseFragment, with the zone's arguments.
 */
public class ZoneCoursesFragment extends AllCourseFragment {
}
