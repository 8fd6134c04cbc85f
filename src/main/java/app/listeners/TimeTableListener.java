/*
 * Declares no methods; implementing it adds nothing but this type.
 */
package app.listeners;

public interface TimeTableListener {
}
