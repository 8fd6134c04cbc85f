/*
 * A zero-argument function whose single shared INSTANCE makes a new TestimonialsDiffCallback on
 * each call. TestimonialsAdapter uses it to create its diff callback lazily.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestimonialsDiffFactory extends Lambda implements Function0 {
    public static final TestimonialsDiffFactory INSTANCE = new TestimonialsDiffFactory();

    public TestimonialsDiffFactory() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return new TestimonialsDiffCallback();
    }
}
