/*
 * A zero-argument Kotlin function that returns a fresh SocialHelpDiffCallback on every call; it
 * serves as the initializer for a lazy value.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialHelpFactory extends Lambda implements Function0 {

    public static final SocialHelpFactory FACTORY = new SocialHelpFactory();

    @Override
    public final Object invoke() {
        return new SocialHelpDiffCallback();
    }

    public SocialHelpFactory() {
        super(0);
    }
}
