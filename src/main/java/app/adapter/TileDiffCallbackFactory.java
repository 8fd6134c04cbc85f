/*
 * A stateless Function0 singleton that builds a new TileDiffCallback on each invoke.
 * HomeTileAdapter passes INSTANCE to LazyKt.lazy.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TileDiffCallbackFactory extends Lambda implements Function0 {
    public static final TileDiffCallbackFactory INSTANCE = new TileDiffCallbackFactory();

    public TileDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TileDiffCallback();
    }
}
