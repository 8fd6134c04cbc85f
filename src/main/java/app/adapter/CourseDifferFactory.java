package app.adapter;

import app.functions.ZeroArgFunction;
import app.internal.FunctionBase;

public final class CourseDifferFactory extends FunctionBase implements ZeroArgFunction {

    public static final CourseDifferFactory INSTANCE = new CourseDifferFactory();

    public CourseDifferFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call makes a new PlayerOwner, which serves as the diff callback for
        // SubCourseAdapter's differ.
        return new PlayerOwner();
    }
}
