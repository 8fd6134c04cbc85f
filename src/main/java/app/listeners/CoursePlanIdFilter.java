/*
 * Predicate that keeps CoursePricingPlansModel entries whose id equals the string given at
 * construction; an element of any other type fails at the cast.
 */
package app.listeners;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CoursePricingPlansModel;

import java.util.function.Predicate;

/**
 * Matches pricing plans whose id equals the given one.
 */
public final class CoursePlanIdFilter implements Predicate {

    public final String courseId;

    public CoursePlanIdFilter(String planId) {
        this.courseId = planId;
    }

    @Override
    public final boolean test(Object plan) {
        String planId = this.courseId;
        CoursePricingPlansModel model = (CoursePricingPlansModel) plan;
        int defaultState = SliderCourseActivity.defaultState;
        // equals is called on the plan's id, so a plan with a null id throws, while a null stored
        // id never matches.
        return model.getId().equals(planId);
    }
}
