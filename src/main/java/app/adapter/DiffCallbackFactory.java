package app.adapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Supplies the diff callback for the lazily created list differ.
public final class DiffCallbackFactory extends Lambda implements Function0 {
    public static final DiffCallbackFactory instance = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MatchedQuestionDiffCallback();
    }
}
