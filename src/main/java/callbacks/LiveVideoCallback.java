/*
 * Has no methods, so an implementer writes nothing for it.
 */
package callbacks;

public interface LiveVideoCallback {
}
