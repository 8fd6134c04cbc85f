/*
 * Builds a new VideoDoubtDiffCallback on each invoke; VideoDoubtAdapter hands it to LazyKt.lazy,
 * which calls it at most once per adapter.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoDoubtAdapterFactory extends Lambda implements Function0 {

    public static final VideoDoubtAdapterFactory INSTANCE = new VideoDoubtAdapterFactory();

    public VideoDoubtAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VideoDoubtDiffCallback();
    }
}
