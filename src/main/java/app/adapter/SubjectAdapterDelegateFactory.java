/*
 * TestSeriesSubjectAdapter passes the shared INSTANCE to LazyKt.lazy and reads the value at once
 * in its constructor, so invoke runs once for each adapter.
 */
package app.adapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Simple factory lambda that creates a TestSeriesSubjectDiffCallback instance
public final class SubjectAdapterDelegateFactory extends Lambda implements Function0 {
    public static final SubjectAdapterDelegateFactory INSTANCE = new SubjectAdapterDelegateFactory();

    public SubjectAdapterDelegateFactory() {
        // Arity 0 matches Function0, which invoke takes no arguments for.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestSeriesSubjectDiffCallback();
    }
}
