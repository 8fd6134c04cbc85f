package app.doubts;

/**
 * Shared no-op completion callback. The task's outcome is never read.
 */
public final class EmptyCallback implements ob.c_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void a(ob.g_2 task) {
    }
}
