/*
 * Declares no methods, so it only marks the types implementing it.
 */
package app.listeners;

public interface SignOutHandler {
}
