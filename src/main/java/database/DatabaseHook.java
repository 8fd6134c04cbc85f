package database;

/**
 * Marks a holder whose task runs against the database (see app.callbacks.ConfigHolder); it declares
 * no members.
 */
public interface DatabaseHook {
}
