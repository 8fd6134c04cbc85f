/*
 * Declares no methods, so implementing it requires writing no code.
 */
package app.views;

public interface PdfNotesView {
}
