package app.adapter;

// Simple factory lambda that creates a TestSeriesSubjectDiffCallback instance
public final class SubjectAdapterDelegateFactory extends il.j_2 implements hl.a_2 {
    public static final SubjectAdapterDelegateFactory INSTANCE = new SubjectAdapterDelegateFactory();

    public SubjectAdapterDelegateFactory() {
        super(0);
    }

    /**
     * Returns a new TestSeriesSubjectDiffCallback on every call; INSTANCE is the one shared
     * factory.
     */
    @Override
    public final Object invoke() {
        return new TestSeriesSubjectDiffCallback();
    }
}
