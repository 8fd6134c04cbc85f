package app.adapter;

import functions.ZeroArgFunction;
import lambdas.FunctionBase;

/**
 * Lazy initializer that returns a new StringDiffCallback on each call.
 */
public final class ListFactory extends FunctionBase implements ZeroArgFunction {
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StringDiffCallback();
    }
}
