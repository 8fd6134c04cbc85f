/*
 * An interface without methods, so implementers need no code.
 */
package callbacks;

public interface ForgotPasswordListener {
}
