package app.adapter;

import functions.ZeroArgFunction;
import lambdas.FunctionBase;

/**
 * Zero-argument initializer for the lazy diff callback. Each call builds a new
 * TestimonialsDiffCallback. Shared through INSTANCE.
 */
public final class TestimonialsDiffFactory extends FunctionBase implements ZeroArgFunction {
    public static final TestimonialsDiffFactory INSTANCE = new TestimonialsDiffFactory();

    public TestimonialsDiffFactory() {
        super(0);
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        return new TestimonialsDiffCallback();
    }
}
