/*
 * Zero-argument Kotlin function returning a new StringDiffCallback each time it is invoked, shared
 * through the single INSTANCE.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListFactory extends Lambda implements Function0 {
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StringDiffCallback();
    }
}
