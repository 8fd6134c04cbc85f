/*
 * Declares no methods, so implementing it asks nothing of a class.
 */
package app.listeners;

public interface LiveCourseListener {
}
