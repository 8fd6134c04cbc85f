/*
 * Declares no methods, so implementing it adds no members to a type.
 */
package app.interfaces;

public interface DownloadScreenListener {
}
