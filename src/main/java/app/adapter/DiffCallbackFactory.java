package app.adapter;

// Supplies the diff callback for the lazily created list differ.
public final class DiffCallbackFactory extends il.j_2 implements hl.a_2 {
    public static final DiffCallbackFactory instance = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MatchedQuestionDiffCallback();
    }
}
