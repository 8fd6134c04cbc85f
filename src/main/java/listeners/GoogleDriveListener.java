/*
 * A marker interface with no members, so implementing it adds no methods.
 */
package listeners;

public interface GoogleDriveListener {
}
