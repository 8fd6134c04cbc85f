package com.tornevo.core.model;

/** The entries of the navigation drawer; getType is the key a NavDrawerModel carries. */
public enum NavDrawerType {
    HOME, LOGOUT, RATE, SHARE, APP_TUTORIAL, APP_CATEGORY, DOWNLOADS, MY_PURCHASES, MY_DOUBTS, TIMETABLE,
    STUDENT_PROGRESS_REPORT, TESTIMONIAL, ELIGIBILITY_CALCULATOR, HELP, SETTINGS, MY_BOOKS, TERMS_CONDITIONS,
    PRIVACY_POLICY, REFUND_POLICY, REFER_AND_EARN, FEED, SYLLABUS, HELP_CHAT;

    public String getType() {
        return name();
    }
}
