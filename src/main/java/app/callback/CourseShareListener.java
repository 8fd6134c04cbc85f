/*
 * Declares an empty interface, so implementers take on no methods.
 */
package app.callback;

public interface CourseShareListener {
}
