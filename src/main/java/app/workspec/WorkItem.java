package app.workspec;

/**
 * One piece of background work, known by its id.
 */
public final class WorkItem {
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }
}
