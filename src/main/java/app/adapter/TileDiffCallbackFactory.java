package app.adapter;

import functions.ZeroArgFunction;
import lambdas.FunctionBase;

/**
 * Lazy initializer for HomeTileAdapter's diff callback; each invoke returns a new
 * TileDiffCallback.
 */
public final class TileDiffCallbackFactory extends FunctionBase implements ZeroArgFunction {
    public static final TileDiffCallbackFactory INSTANCE = new TileDiffCallbackFactory();

    public TileDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TileDiffCallback();
    }
}
