/*
 * A Kotlin zero-argument function whose shared INSTANCE serves as the lazy initializer in
 * CourseAdapter5; each invoke builds a new CourseDiffCallback.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseAdapterFactory extends Lambda implements Function0 {
    public static final CourseAdapterFactory INSTANCE = new CourseAdapterFactory();

    public CourseAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
