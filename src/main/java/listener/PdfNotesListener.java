/*
 * Declares no methods, so implementing it adds nothing to override.
 */
package listener;

public interface PdfNotesListener {
}
