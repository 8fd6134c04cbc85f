package app.adapter;

import app.functions.ZeroArgFunction;
import app.internal.FunctionBase;

public final class VideoDoubtAdapterFactory extends FunctionBase implements ZeroArgFunction {

    public static final VideoDoubtAdapterFactory INSTANCE = new VideoDoubtAdapterFactory();

    public VideoDoubtAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns a new diff callback on each call. VideoDoubtAdapter's lazy value calls it once.
        return new VideoDoubtDiffCallback();
    }
}
