/*
 * Orders installment models in ascending installment-number order, which is used to sort the
 * course's installment list in CourseInstallmentActivity.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class InstallmentNoComparator<T> implements Comparator<CourseInstallationModel> {
    @Override
    public int compare(CourseInstallationModel o1, CourseInstallationModel o2) {
        return ComparisonsKt.compareValues(o1.getInsNo(), o2.getInsNo());
    }
}
