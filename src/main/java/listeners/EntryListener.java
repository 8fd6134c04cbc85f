/*
 * Adds nothing to DoubtEntryListener, so implementers only provide onSuccess.
 */
package listeners;

public interface EntryListener extends DoubtEntryListener {
}
