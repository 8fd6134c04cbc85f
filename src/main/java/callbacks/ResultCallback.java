/*
 * Takes one response of any type, which caller and implementer must agree on.
 */
package callbacks;

public interface ResultCallback {
    void accept(Object response);
}
