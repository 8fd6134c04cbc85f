/*
 * Declares no methods, so implementing it adds nothing a class must write.
 */
package app.ui.listeners;

public interface ProgressListener {
}
