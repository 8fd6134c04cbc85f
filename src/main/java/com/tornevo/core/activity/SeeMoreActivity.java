package com.tornevo.core.activity;

/**
 * "See more" of the horizontal home screen's recorded courses: opened with no extras, it lists
 * all courses under the "All courses" heading, as the row it extends does.
 */
public class SeeMoreActivity extends DashboardAllActivity {
}
