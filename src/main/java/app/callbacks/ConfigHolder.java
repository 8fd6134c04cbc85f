/*
 * Holds the task that a kind 0 TaskRunnable runs.
 */
package app.callbacks;

import database.DatabaseHook;

public final class ConfigHolder implements DatabaseHook {
    public TaskContext.Task config;
}
