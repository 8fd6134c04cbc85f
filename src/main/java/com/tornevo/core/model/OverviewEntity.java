package com.tornevo.core.model;

import java.util.ArrayList;

/** A test attempt's result summary as the overview screen reads it, with one entry per section. */
public class OverviewEntity {
    public int correct;
    public int incorrect;
    public int unattempted;
    public int total;
    public double score;
    public int totalTimeConsumed;
    public int correctAnswerTimeConsumed;
    public int wrongAnswerTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
}
