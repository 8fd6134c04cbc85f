/*
 * Marker interface: it declares no methods, so implementing it adds nothing.
 */
package app.ui.fragments;

public interface CourseHomeListener {
}
