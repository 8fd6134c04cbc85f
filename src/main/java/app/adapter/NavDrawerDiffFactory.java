/*
 * Singleton zero-argument Kotlin function whose invoke returns a new NavDrawerDiffCallback each
 * call; NavDrawerAdapter passes it to LazyKt.lazy.
 */
package app.adapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NavDrawerDiffFactory extends Lambda implements Function0 {
    public static final NavDrawerDiffFactory INSTANCE = new NavDrawerDiffFactory();

    public NavDrawerDiffFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NavDrawerDiffCallback();
    }
}
