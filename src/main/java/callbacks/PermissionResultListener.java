/*
 * No methods are declared, so implementers supply no code.
 */
package callbacks;

public interface PermissionResultListener {
}
