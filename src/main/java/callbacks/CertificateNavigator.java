/*
 * Declares no methods, so implementing it needs no code written.
 */
package callbacks;

public interface CertificateNavigator {
}
