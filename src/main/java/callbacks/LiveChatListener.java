/*
 * No methods are declared, so implementing it adds no duties.
 */
package callbacks;

public interface LiveChatListener {
}
