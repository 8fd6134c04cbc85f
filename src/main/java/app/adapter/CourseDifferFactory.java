package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDifferFactory extends Lambda implements Function0 {

    public static final CourseDifferFactory INSTANCE = new CourseDifferFactory();

    public CourseDifferFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call makes a new CourseDiffCallback, which serves as the diff callback for
        // SubCourseAdapter's differ.
        return new CourseDiffCallback();
    }
}
