/*
 * Holds one mutable callback, handle, which every runnable's kind 0 invokes.
 */
package app.callbacks;

public final class TaskState {
    public app.callbacks.TaskContext.Callback handle;
}
