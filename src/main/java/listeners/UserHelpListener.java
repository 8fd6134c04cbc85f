/*
 * A marker type with no methods to implement.
 */
package listeners;

public interface UserHelpListener {
}
