/*
 * Declares no methods, so a class can implement it with no code.
 */
package app.tasks;

public interface OnTaskSuccessListener {
}
