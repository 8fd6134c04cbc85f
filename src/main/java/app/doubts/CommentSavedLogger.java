package app.doubts;

public final class CommentSavedLogger implements ob.c_2 {
    public static final CommentSavedLogger INSTANCE = new CommentSavedLogger();

    @Override
    public final void a(ob.g_2 task) {
        // When task.t() is false, task.o() must be non-null, or getMessage() throws.
        boolean isSuccessful = task.t();
        if (isSuccessful) {
            ym.a_2.b("Comment Saved");
        } else {
            ym.a_2.b("Error Saving Comment: %s", task.o().getMessage());
        }
    }
}
