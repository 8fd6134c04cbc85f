package app.doubts;

public final class EntryCreatedLogger implements ob.c_2 {
    public static final EntryCreatedLogger INSTANCE = new EntryCreatedLogger();

    @Override
    public final void a(ob.g_2 task) {
        // Only a true outcome is logged. A false one passes with no log.
        if (task.t()) {
            ym.a_2.b("Created new Entry Successfully");
        }
    }
}
